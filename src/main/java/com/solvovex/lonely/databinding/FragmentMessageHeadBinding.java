package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

/**
 * Handles for fragment_message_head: five LinearLayouts paired by name with five TextViews.
 */
public abstract class FragmentMessageHeadBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout layoutOne;

    @androidx.annotation.NonNull
    public final LinearLayout layoutTwo;

    @androidx.annotation.NonNull
    public final LinearLayout layoutThree;

    @androidx.annotation.NonNull
    public final LinearLayout layoutFour;

    @androidx.annotation.NonNull
    public final LinearLayout layoutFive;

    @androidx.annotation.NonNull
    public final TextView textOne;

    @androidx.annotation.NonNull
    public final TextView textTwo;

    @androidx.annotation.NonNull
    public final TextView textThree;

    @androidx.annotation.NonNull
    public final TextView textFour;

    @androidx.annotation.NonNull
    public final TextView textFive;

    /**
     * Ten same-typed arguments are bound by position. The first five become layoutOne to
     * layoutFive and the next five become textOne to textFive. Reordering any within a group
     * compiles and silently swaps views; passing linearLayout2 first, for example, makes layoutOne
     * the second layout. Nulls are stored unchecked.
     */
    protected FragmentMessageHeadBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.layoutOne = linearLayout;
        this.layoutTwo = linearLayout2;
        this.layoutThree = linearLayout3;
        this.layoutFour = linearLayout4;
        this.layoutFive = linearLayout5;
        this.textOne = textView;
        this.textTwo = textView2;
        this.textThree = textView3;
        this.textFour = textView4;
        this.textFive = textView5;
    }

    public static FragmentMessageHeadBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageHeadBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The cast holds only for a view whose layout is fragment_message_head.
        return (FragmentMessageHeadBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_message_head);
    }

    @androidx.annotation.NonNull
    public static FragmentMessageHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentMessageHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // With z true the root joins viewGroup. With z false, viewGroup only shapes the root's
        // layout parameters.
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentMessageHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (FragmentMessageHeadBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_message_head, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentMessageHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Detached inflate; the root's layout parameters are not resolved.
        return (FragmentMessageHeadBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_message_head, null, false, obj);
    }
}
