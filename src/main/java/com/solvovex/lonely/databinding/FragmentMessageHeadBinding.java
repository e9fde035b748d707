/*
 * Exposes five LinearLayouts and five TextViews from the fragment_message_head layout as final
 * typed fields. Instances come from bind, for a view already inflated from that layout, or from
 * inflate, which builds it. The shorter overloads insert DataBindingUtil's default component and
 * forward to the deprecated overloads, which call ViewDataBinding and cast the result to this
 * type. A binding keeps the same ten views for its whole life.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class FragmentMessageHeadBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor from the first LinearLayout argument.
     */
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

    /**
     * Final and set once in the constructor from the first TextView argument.
     */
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
     * compiles and silently swaps views; passing layoutTwo first, for example, makes layoutOne
     * the second layout. Nulls are stored unchecked.
     */
    protected FragmentMessageHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour, LinearLayout layoutFive, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
        // The superclass receives the binding component, the root and the local field count before
        // any field is set. The fields are final, so this constructor is the only place they are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    /**
     * Delegates with DataBindingUtil's default component, so the result equals a two-argument bind
     * with that component.
     */
    public static FragmentMessageHeadBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageHeadBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // If the binding created for view under fragment_message_head is not of this class, the
        // cast throws ClassCastException.
        return (FragmentMessageHeadBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_message_head);
    }

    @androidx.annotation.NonNull
    public static FragmentMessageHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Uses the default component and no parent, so the root is returned detached and without
        // layout parameters from a parent.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentMessageHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // With attachToRoot true the root joins viewGroup. With attachToRoot false, viewGroup only shapes the root's
        // layout parameters.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentMessageHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Every inflate path reaches inflateInternal through here or the next method, each with
        // the fixed fragment_message_head id.
        return (FragmentMessageHeadBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_message_head, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentMessageHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with viewGroup null and attachToRoot false.
        return (FragmentMessageHeadBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_message_head, null, false, bindingComponent);
    }
}
