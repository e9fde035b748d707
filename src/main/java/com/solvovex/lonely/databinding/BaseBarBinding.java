/*
 * Holds typed references to the views of the base_bar layout and offers static factories that
 * inflate that layout or bind an existing view to it. The layout's views here are three ImageView,
 * three TextView, two FrameLayout and one LinearLayout. Every overload ends in
 * ViewDataBinding.bind or inflateInternal keyed by R.layout.base_bar. The returned instance's
 * views land in the public final fields through the protected constructor.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class BaseBarBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView ivFirst;
    @androidx.annotation.NonNull
    public final ImageView ivSecond;
    @androidx.annotation.NonNull
    public final ImageView ivThird;
    @androidx.annotation.NonNull
    public final FrameLayout flFirst;
    @androidx.annotation.NonNull
    public final FrameLayout flSecond;
    @androidx.annotation.NonNull
    public final LinearLayout llContainer;
    @androidx.annotation.NonNull
    public final TextView tvFirst;
    @androidx.annotation.NonNull
    public final TextView tvSecond;
    @androidx.annotation.NonNull
    public final TextView tvThird;

    /**
     * Parameters interleave types (ivFirst, flFirst, ivSecond, tvFirst and so on) instead of
     * following the field order. The three ImageView and three TextView slots each share a type,
     * so a reordered call compiles yet binds the wrong views.
     */
    protected BaseBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFirst, FrameLayout flFirst, ImageView ivSecond, TextView tvFirst,
            FrameLayout flSecond, ImageView ivThird, TextView tvSecond, TextView tvThird,
            LinearLayout llContainer) {
        // Java requires this call first, so the root and local field count reach ViewDataBinding
        // before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.flFirst = flFirst;
        this.ivSecond = ivSecond;
        this.tvFirst = tvFirst;
        this.flSecond = flSecond;
        this.ivThird = ivThird;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.llContainer = llContainer;
    }

    /**
     * Relies on DataBindingUtil's default component, which may be null if none has been set.
     */
    public static BaseBarBinding bindView(@androidx.annotation.NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link  #bindView(View)} which uses the default binding component.
     */
    @Deprecated
    public static BaseBarBinding bindView(@androidx.annotation.NonNull View view,
                                            @androidx.annotation.Nullable Object bindingComponent) {
        // The view must be inflated from base_bar, because the cast expects the binding registered
        // for that layout id.
        return (BaseBarBinding)bind(bindingComponent, view, R.layout.base_bar);
    }

    @androidx.annotation.NonNull
    public static BaseBarBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BaseBarBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged to the deprecated four-argument overload.
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link  #inflateView(LayoutInflater, ViewGroup, boolean)} which uses the default
     * binding component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static BaseBarBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                               @androidx.annotation.Nullable Object bindingComponent) {
        return (BaseBarBinding)inflateInternal(inflater, R.layout.base_bar, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link  #inflateView(LayoutInflater)} which uses the default binding component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static BaseBarBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable Object bindingComponent) {
        // Neither parent nor attaching is used, so the caller must add the returned root view to a
        // container itself.
        return (BaseBarBinding)inflateInternal(inflater, R.layout.base_bar, null, false, bindingComponent);
    }
}
