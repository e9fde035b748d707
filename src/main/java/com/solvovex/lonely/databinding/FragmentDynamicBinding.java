/*
 * Holds typed references to the views of the fragment_dynamic layout and provides static factories
 * that inflate that layout or bind an existing view to it. Each overload reaches
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_dynamic. The resulting instance
 * hands its views to the protected constructor, which fixes them in public final fields for
 * callers to use.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.imageWatcher.ImageWatcher;

public abstract class FragmentDynamicBinding extends ViewDataBinding {
    /**
     * Typed as the custom ImageWatcher, so callers reach its methods without a cast.
     */
    @androidx.annotation.NonNull
    public final ImageWatcher imageWatcher;
    @androidx.annotation.NonNull
    public final ImageView ivBack;
    @androidx.annotation.NonNull
    public final LayoutToast layoutToast;
    @androidx.annotation.NonNull
    public final LinearLayout llContainer;
    /**
     * Nothing here sets an adapter or layout manager, so callers must supply both through this
     * reference before the list can show items.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as SmartRefreshLayout, so refresh listeners can be attached directly on this
     * reference.
     */
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout rlContainer;
    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * Parameter order departs from the field list: ivBack precedes imageWatcher, and llContainer
     * precedes layoutToast. Callers must pass the views in this sequence.
     */
    protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageWatcher imageWatcher, LinearLayout llContainer,
            LayoutToast layoutToast, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            RelativeLayout rlContainer, TextView tvTitle) {
        // Java requires this call first, so ViewDataBinding gets the root and local field count
        // before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.imageWatcher = imageWatcher;
        this.llContainer = llContainer;
        this.layoutToast = layoutToast;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlContainer = rlContainer;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses DataBindingUtil's default component, which may be null.
     */
    public static FragmentDynamicBinding bindView(@androidx.annotation.NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link  #bindView(View)} which uses the default binding component.
     */
    @Deprecated
    public static FragmentDynamicBinding bindView(@androidx.annotation.NonNull View view,
                                                    @androidx.annotation.Nullable Object bindingComponent) {
        // The cast expects the binding registered for fragment_dynamic, so the view must come from
        // that layout.
        return (FragmentDynamicBinding)bind(bindingComponent, view, R.layout.fragment_dynamic);
    }

    @androidx.annotation.NonNull
    public static FragmentDynamicBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with no parent and no attaching.
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentDynamicBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                       @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link  #inflateView(LayoutInflater, ViewGroup, boolean)} which uses the default
     * binding component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentDynamicBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                       @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                       @androidx.annotation.Nullable Object bindingComponent) {
        // root and attachToRoot reach inflateInternal unchanged.
        return (FragmentDynamicBinding)inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link  #inflateView(LayoutInflater)} which uses the default binding component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentDynamicBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                       @androidx.annotation.Nullable Object bindingComponent) {
        // With no parent, the layout's root gets no layout parameters until it is added to a
        // container.
        return (FragmentDynamicBinding)inflateInternal(inflater, R.layout.fragment_dynamic, null, false, bindingComponent);
    }
}
