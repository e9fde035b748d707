package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.EmptyListLayout;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.MoreOperationLayout;
import com.solvovex.lonely.ui.views.dynamic.DynamicBottomEditLayout;
import com.solvovex.lonely.ui.views.recycleview.EditPageRecyclerView;

/**
 * Base binding for the dynamic comment dialog. Every view field is set once in the constructor and
 * is never null.
 */
public abstract class DialogDynamicCommentBinding extends ViewDataBinding {

    @NonNull
    public final DynamicBottomEditLayout bottomEditLayout;
    @NonNull
    public final EmptyListLayout emptyListLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final LayoutToast toast;
    @NonNull
    public final MoreOperationLayout moreOperationLayout;
    @NonNull
    public final EditPageRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View bottomDivider;

    /**
     * The parameter order must match the subclass call. dividerView and bottomDivider are both
     * View, so swapping them still compiles but binds each name to the other view.
     */
    protected DialogDynamicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DynamicBottomEditLayout bottomEditLayout, EmptyListLayout emptyListLayout,
        View dividerView, ImageView closeImage, LayoutToast toast,
        MoreOperationLayout moreOperationLayout, EditPageRecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, TextView titleText, View bottomDivider) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomEditLayout = bottomEditLayout;
        this.emptyListLayout = emptyListLayout;
        this.dividerView = dividerView;
        this.closeImage = closeImage;
        this.toast = toast;
        this.moreOperationLayout = moreOperationLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
    }

    public static DialogDynamicCommentBinding bind(@NonNull View view) {
        // Uses the default component. The view must be the root of a dialog_dynamic_comment
        // layout.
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
    public static DialogDynamicCommentBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding class. The cast holds only while
        // dialog_dynamic_comment maps to this type.
        return (DialogDynamicCommentBinding)bind(component, view, R.layout.dialog_dynamic_comment);
    }

    @NonNull
    public static DialogDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDynamicCommentBinding inflateWithAttach(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must not be null, as LayoutInflater requires.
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
    public static DialogDynamicCommentBinding inflateWithAttachAndComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot true, the tree is added to root. Otherwise root only supplies layout
        // params.
        return (DialogDynamicCommentBinding)inflateInternal(inflater, R.layout.dialog_dynamic_comment, root, attachToRoot, bindingComponent);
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
    public static DialogDynamicCommentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the returned root unattached.
        return (DialogDynamicCommentBinding)inflateInternal(inflater, R.layout.dialog_dynamic_comment, null, false, component);
    }

}
