/*
 * Gives typed access to the views of the fragment_personal layout through final fields, so callers
 * need no view lookups. Instances come only from the static factories. inflate and
 * inflateWithAttach add the default DataBindingComponent and pass through to the deprecated
 * component variants, which call ViewDataBinding.inflateInternal. bind wraps an already inflated
 * view through ViewDataBinding.bind. The constructor is protected, so a concrete subclass supplies
 * the views, and it links three nested bindings of included layouts to this one.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;
import com.solvovex.lonely.ui.views.DramaInviteLayout;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.MoreOperationLayout;
import com.solvovex.lonely.ui.views.TitleBarLayout;

/**
 * Left abstract. Each factory casts whatever binding the library builds for fragment_personal to
 * this type, so it throws a ClassCastException if that binding is not a subclass.
 */
public abstract class FragmentPersonalBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CommonDramaTipsLayout dramaTipsLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final DramaInviteLayout dramaInviteLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout headerLayout;
    /**
     * toolbarInclude, headerInclude and statsInclude are whole nested bindings rather than views,
     * and the constructor attaches each one to this binding.
     */
    @NonNull
    public final IncludeLayoutMineTabLayoutBinding toolbarInclude;
    @NonNull
    public final PersonalContentBinding headerInclude;
    @NonNull
    public final PersonalHeaderBinding statsInclude;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LayoutToast toast;
    @NonNull
    public final MoreOperationLayout moreOperationLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView signText;
    @NonNull
    public final TitleBarLayout titleBarLayout;
    @NonNull
    public final View dividerView;

    /**
     * A subclass must pass the views in exactly this parameter order. Neighbours of the same type,
     * such as headerLayout and bottomLayout or nameText and signText, would still compile if
     * swapped but would point at the wrong views.
     */
    protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CommonDramaTipsLayout dramaTipsLayout, ConstraintLayout rootLayout,
        DramaInviteLayout dramaInviteLayout, FrameLayout contentFrame, ImageView avatarImage,
        LinearLayout headerLayout,
        IncludeLayoutMineTabLayoutBinding toolbarInclude,
        PersonalContentBinding headerInclude, PersonalHeaderBinding statsInclude,
        LinearLayout bottomLayout, LayoutToast toast, MoreOperationLayout moreOperationLayout,
        TextView nameText, TextView signText, TitleBarLayout titleBarLayout, View dividerView) {
        // _localFieldCount sizes the base class's table of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.dramaTipsLayout = dramaTipsLayout;
        this.rootLayout = rootLayout;
        this.dramaInviteLayout = dramaInviteLayout;
        this.contentFrame = contentFrame;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.toolbarInclude = toolbarInclude;
        // This call must follow the assignment because it reads the final field. It makes this
        // binding the container of the included one, so the included binding's rebinds are handled
        // through this binding.
        setContainedBinding(this.toolbarInclude);
        this.headerInclude = headerInclude;
        setContainedBinding(this.headerInclude);
        this.statsInclude = statsInclude;
        setContainedBinding(this.statsInclude);
        this.bottomLayout = bottomLayout;
        this.toast = toast;
        this.moreOperationLayout = moreOperationLayout;
        this.nameText = nameText;
        this.signText = signText;
        this.titleBarLayout = titleBarLayout;
        this.dividerView = dividerView;
    }

    public static FragmentPersonalBinding bind(@NonNull View view) {
        // Uses whatever component was set on DataBindingUtil, which is null when none was set.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * @param view The view hierarchy that should be bound
     * @param component
     *         The DataBindingComponent in use.
     * @return A binding with {@code view} as its root view.
     */
    @Deprecated
    public static FragmentPersonalBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // The fragment_personal layout id tells the library which binding class to build for the
        // view.
        return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null root and attachToRoot false, so the caller must add getRoot() to a
        // view tree itself.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalBinding inflateWithAttach(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the views are added to root. With a root but false, root only
        // supplies the layout parameters.
        return inflateWithAttachAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root
     *         The root. Can be null if desired.
     * @param attachToRoot
     *         Whether the inflated views are attached to {@code root}.
     * @param bindingComponent
     *         The DataBindingComponent in use.
     * @return The binding.
     */
    @Deprecated
    @NonNull
    public static FragmentPersonalBinding inflateWithAttachAndComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (FragmentPersonalBinding)inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * @param inflater The LayoutInflater used to inflate the views.
     * @param component
     *         The DataBindingComponent in use.
     * @return The binding.
     */
    @Deprecated
    @NonNull
    public static FragmentPersonalBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentPersonalBinding)inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
    }

}
