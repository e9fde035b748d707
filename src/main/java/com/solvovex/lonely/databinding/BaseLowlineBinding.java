package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

/**
 * Binding for base_lowline. It exposes no child views, only the root through getRoot.
 */
public abstract class BaseLowlineBinding extends ViewDataBinding {

    /**
     * With no view fields, the constructor only forwards to ViewDataBinding.
     */
    protected BaseLowlineBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static BaseLowlineBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseLowlineBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The cast holds only when view was inflated from base_lowline.
        return (BaseLowlineBinding) ViewDataBinding.bind(obj, view, R.layout.base_lowline);
    }

    @androidx.annotation.NonNull
    public static BaseLowlineBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BaseLowlineBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // z true attaches the root to viewGroup immediately. False leaves attaching to the caller.
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BaseLowlineBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (BaseLowlineBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.base_lowline, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BaseLowlineBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // There is no parent, so the root's own layout parameters are dropped.
        return (BaseLowlineBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.base_lowline, null, false, obj);
    }
}
