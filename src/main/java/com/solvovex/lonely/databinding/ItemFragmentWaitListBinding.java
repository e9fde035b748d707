package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

/**
 * Handles for item_fragment_wait_list: an avatar and seven text views.
 */
public abstract class ItemFragmentWaitListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CircleImageView avatar;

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

    @androidx.annotation.NonNull
    public final TextView textSix;

    @androidx.annotation.NonNull
    public final TextView textSeven;

    /**
     * The seven TextView arguments map in order to textOne through textSeven. Reordering them
     * compiles but shifts every label; passing textView3 first, for example, puts the third view
     * in textOne. Nulls pass unchecked.
     */
    protected ItemFragmentWaitListBinding(Object obj, View view, int i, CircleImageView circleImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i);
        this.avatar = circleImageView;
        this.textOne = textView;
        this.textTwo = textView2;
        this.textThree = textView3;
        this.textFour = textView4;
        this.textFive = textView5;
        this.textSix = textView6;
        this.textSeven = textView7;
    }

    public static ItemFragmentWaitListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFragmentWaitListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The cast holds only for a view inflated from item_fragment_wait_list.
        return (ItemFragmentWaitListBinding) ViewDataBinding.bind(obj, view, R.layout.item_fragment_wait_list);
    }

    @androidx.annotation.NonNull
    public static ItemFragmentWaitListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemFragmentWaitListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // When the caller attaches the row itself, as RecyclerView adapters must, z has to be
        // false.
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemFragmentWaitListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (ItemFragmentWaitListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_fragment_wait_list, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemFragmentWaitListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // The row is inflated with no parent, so its root's layout parameters are discarded.
        return (ItemFragmentWaitListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_fragment_wait_list, null, false, obj);
    }
}
