/*
 * Gives typed access to the two RelativeLayout views of the activity_about_our layout. The bind
 * methods wrap a view that is already inflated, and the inflate methods build the layout first.
 * Each short overload passes DataBindingUtil's default component to a deprecated overload, which
 * does the work and casts the ViewDataBinding result. The class is abstract, so every instance
 * returned is of a concrete subclass.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class AboutOurBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RelativeLayout leftLayout;

    @androidx.annotation.NonNull
    public final RelativeLayout rightLayout;

    /**
     * The two layouts are stored in the order given. Swapping the same-typed leftLayout and
     * rightLayout arguments still compiles, but it puts each view in the other field.
     */
    protected AboutOurBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout leftLayout, RelativeLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    /**
     * Uses DataBindingUtil's default component, so the result is the same as calling the
     * two-argument bind with that component.
     */
    public static AboutOurBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutOurBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast assumes the binding made for view under activity_about_our is of this class.
        // Any other type fails here with ClassCastException.
        return (AboutOurBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_about_our);
    }

    @androidx.annotation.NonNull
    public static AboutOurBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static AboutOurBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AboutOurBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (AboutOurBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_about_our, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AboutOurBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false. The root comes back unattached and gets no
        // layout parameters from a parent.
        return (AboutOurBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_about_our, null, false, bindingComponent);
    }
}
