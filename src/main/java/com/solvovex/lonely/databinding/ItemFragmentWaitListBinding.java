/*
 * Holds a CircleImageView and seven TextViews from the item_fragment_wait_list layout as final
 * typed fields. bind wraps a view already inflated from that layout, and inflate builds one. Each
 * short overload inserts DataBindingUtil's default component and forwards to a deprecated
 * overload, which calls ViewDataBinding and casts the result. The field values never change after
 * the constructor, so a binding keeps its views for its whole life.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class ItemFragmentWaitListBinding extends ViewDataBinding {

    /**
     * Assigned from the first view argument. Its type differs from the seven TextViews, so the
     * compiler rejects swapping it with one of them.
     */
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
     * compiles but shifts every label; passing textThree first, for example, puts the third view
     * in textOne. Nulls pass unchecked.
     */
    protected ItemFragmentWaitListBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven) {
        // The superclass receives the component, the root and the local field count before the
        // eight view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }

    public static ItemFragmentWaitListBinding bind(@androidx.annotation.NonNull View view) {
        // Uses DataBindingUtil's default component, so the result equals a two-argument bind with
        // that component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFragmentWaitListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // If the binding made for view under item_fragment_wait_list is of another class, the cast
        // throws ClassCastException.
        return (ItemFragmentWaitListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_fragment_wait_list);
    }

    @androidx.annotation.NonNull
    public static ItemFragmentWaitListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the row is returned detached and without parent layout
        // parameters.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemFragmentWaitListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // When the caller attaches the row itself, as RecyclerView adapters must, attachToRoot has to be
        // false.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemFragmentWaitListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // viewGroup and attachToRoot go unchanged to inflateInternal with the fixed
        // item_fragment_wait_list id.
        return (ItemFragmentWaitListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_fragment_wait_list, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemFragmentWaitListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Behaves like the four-argument form with viewGroup null and attachToRoot false.
        return (ItemFragmentWaitListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_fragment_wait_list, null, false, bindingComponent);
    }
}
