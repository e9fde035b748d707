/*
 * Binds the views of the layout_add_msg layout to final fields: two ConstraintLayout containers,
 * four rounded photo views and two text views. bind wraps an existing view tree and inflate builds
 * a new one from R.layout.layout_add_msg, each returning the result cast to this type. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated variants.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.RoundImageView;

public abstract class LayoutAddMsgBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * photoA to photoD are four RoundImageView fields of the same type; only their constructor
     * position decides which view each one holds.
     */
    @NonNull
    public final RoundImageView photoA;

    @NonNull
    public final RoundImageView photoB;

    @NonNull
    public final RoundImageView photoC;

    @NonNull
    public final RoundImageView photoD;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * Because the four photo parameters and the two TextView parameters share types, reordering
     * them still compiles but binds the fields to different views.
     */
    protected LayoutAddMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, ConstraintLayout contentLayout, RoundImageView photoA,
        RoundImageView photoB, RoundImageView photoC, RoundImageView photoD, TextView titleText,
        TextView descriptionText) {
        // Java requires the super call first; the component, root view and local field count go to
        // ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentLayout = contentLayout;
        this.photoA = photoA;
        this.photoB = photoB;
        this.photoC = photoC;
        this.photoD = photoD;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public static LayoutAddMsgBinding bind(@NonNull View view) {
        // Forwards DataBindingUtil's default component, which is null unless one was set through
        // setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed on as the DataBindingComponent, typed as Object.
     */
    @Deprecated
    public static LayoutAddMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated layout_add_msg layout for the binding returned
        // for that layout id, and so this cast, to match.
        return (LayoutAddMsgBinding)bind(component, view, R.layout.layout_add_msg);
    }

    @NonNull
    public static LayoutAddMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAddMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed on as the DataBindingComponent, typed as Object.
     */
    @Deprecated
    @NonNull
    public static LayoutAddMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout parameters.
        return (LayoutAddMsgBinding)inflateInternal(inflater, R.layout.layout_add_msg, parent, attachToParent, component);
    }

    /**
     * The component is handed on as the DataBindingComponent, typed as Object.
     */
    @Deprecated
    @NonNull
    public static LayoutAddMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the returned view is attached nowhere, and its root layout_
        // attributes have no parent to apply to until the caller adds it.
        return (LayoutAddMsgBinding)inflateInternal(inflater, R.layout.layout_add_msg, null, false, component);
    }
}
