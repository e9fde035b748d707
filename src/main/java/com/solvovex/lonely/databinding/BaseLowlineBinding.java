/*
 * Binds the base_lowline layout. It exposes no views as fields, so the binding offers only its
 * root and what ViewDataBinding itself provides. The bind methods wrap a view that is already
 * inflated, and the inflate methods create the layout. The short overloads pass DataBindingUtil's
 * default component into the deprecated ones, which do the work and cast the result.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class BaseLowlineBinding extends ViewDataBinding {

    /**
     * Takes only the arguments ViewDataBinding needs, because this binding stores no child views.
     */
    protected BaseLowlineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static BaseLowlineBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseLowlineBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // ClassCastException follows if the binding made for this view under base_lowline is not
        // of this class.
        return (BaseLowlineBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.base_lowline);
    }

    @androidx.annotation.NonNull
    public static BaseLowlineBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Goes through the two-argument inflate, so the root is created with no parent and
        // returned detached.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BaseLowlineBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // attachToRoot true attaches the root to viewGroup immediately. False leaves attaching to the caller.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BaseLowlineBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Passes viewGroup and attachToRoot unchanged to inflateInternal, together with the fixed
        // base_lowline layout id.
        return (BaseLowlineBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.base_lowline, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BaseLowlineBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Behaves like the four-argument form with a null parent and attachToRoot false. The root
        // comes back detached and without layout parameters from a parent.
        return (BaseLowlineBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.base_lowline, null, false, bindingComponent);
    }
}
