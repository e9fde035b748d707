/*
 * Gives typed, final access to the five views of the activity_black_name_list layout: an
 * EmptyListLayout, a LayoutToast, a RecyclerView, a SmartRefreshLayout and a TitleBarLayout. The
 * static factories either inflate that layout anew or attach to a view tree already built from it.
 * Both routes end in the ViewDataBinding base class, keyed by the layout id, and the result is
 * cast down to this abstract type. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.EmptyListLayout;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.TitleBarLayout;

public abstract class ActivityBlackNameListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final EmptyListLayout emptyListLayout;

    @androidx.annotation.NonNull
    public final LayoutToast layoutToast;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @androidx.annotation.NonNull
    public final TitleBarLayout titleBarLayout;

    /**
     * The base constructor runs first and keeps the root view and the binding component. Each view
     * argument is then stored in the field of the same name, so a subclass must pass the views in
     * exactly this order.
     */
    protected ActivityBlackNameListBinding(
            java.lang.Object _bindingComponent,
            View _root,
            int localFieldCount,
            EmptyListLayout emptyListLayout,
            LayoutToast layoutToast,
            RecyclerView recyclerView,
            SmartRefreshLayout smartRefreshLayout,
            TitleBarLayout titleBarLayout
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.emptyListLayout = emptyListLayout;
        this.layoutToast = layoutToast;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBarLayout = titleBarLayout;
    }

    /**
     * Passes whatever component DataBindingUtil currently holds as its default on to the
     * two-argument overload. That default is null until one has been set.
     */
    public static ActivityBlackNameListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBlackNameListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ActivityBlackNameListBinding)bind(component, view, R.layout.activity_black_name_list);
    }

    @androidx.annotation.NonNull
    public static ActivityBlackNameListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is given but attachToRoot is false, LayoutInflater uses root only to build the
     * layout params of the inflated top view and does not add that view to it.
     */
    @androidx.annotation.NonNull
    public static ActivityBlackNameListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityBlackNameListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ActivityBlackNameListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_black_name_list, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityBlackNameListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is passed, so the layout_ attributes on the layout's top element have nothing
        // to resolve against. The caller must supply layout params when the view is added
        // somewhere.
        return (ActivityBlackNameListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_black_name_list, null, false, component);
    }

}
