/*
 * Exposes five views of the layout_title_bar_dynamic layout as final typed fields: two ImageViews,
 * a ConstraintLayout and two TextViews. The bind methods attach to a tree already inflated from
 * that layout, and the inflate methods create one. Both go through ViewDataBinding helpers keyed
 * by the layout id and cast to this abstract type. A concrete subclass fills the fields through
 * the constructor.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class TitleBarDynamicBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView imageViewOne;

    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayout;

    @androidx.annotation.NonNull
    public final ImageView imageViewTwo;

    @androidx.annotation.NonNull
    public final TextView textViewOne;

    @androidx.annotation.NonNull
    public final TextView textViewTwo;

    /**
     * The two ImageView and two TextView arguments are interchangeable to the compiler. Swapping
     * textViewOne and textViewTwo in a subclass call would compile but cross the fields, so the
     * argument order must be kept.
     */
    protected TitleBarDynamicBinding(
            java.lang.Object _bindingComponent,
            View _root,
            int localFieldCount,
            ImageView imageViewOne,
            ConstraintLayout constraintLayout,
            ImageView imageViewTwo,
            TextView textViewOne,
            TextView textViewTwo
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.imageViewOne = imageViewOne;
        this.constraintLayout = constraintLayout;
        this.imageViewTwo = imageViewTwo;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
    }

    /**
     * Uses DataBindingUtil's default component, which stays null until one is set.
     */
    public static TitleBarDynamicBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleBarDynamicBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (TitleBarDynamicBinding)bind(component, view, R.layout.layout_title_bar_dynamic);
    }

    @androidx.annotation.NonNull
    public static TitleBarDynamicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TitleBarDynamicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TitleBarDynamicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates with LayoutInflater's root and attachToRoot rules, then binds the new tree and
        // casts the result.
        return (TitleBarDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_bar_dynamic, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TitleBarDynamicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates detached, with no parent, so the caller must add the root view and supply its
        // layout params.
        return (TitleBarDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_bar_dynamic, null, false, component);
    }

}
