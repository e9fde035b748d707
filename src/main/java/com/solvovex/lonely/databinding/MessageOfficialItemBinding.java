/*
 * Wraps the ten views of the layout_message_official_item layout in final typed fields so callers
 * skip id lookups. The bind methods attach to an existing view tree built from that layout, and
 * the inflate methods create one. Every path passes the layout id to a ViewDataBinding helper and
 * casts the result to this abstract type. The concrete subclass fills the fields once, through the
 * protected constructor.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class MessageOfficialItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayout;

    @androidx.annotation.NonNull
    public final FrameLayout frameLayoutOne;

    @androidx.annotation.NonNull
    public final FrameLayout frameLayoutTwo;

    @androidx.annotation.NonNull
    public final CircleImageView circleImageViewOne;

    @androidx.annotation.NonNull
    public final CircleImageView circleImageViewTwo;

    @androidx.annotation.NonNull
    public final TextView textViewOne;

    @androidx.annotation.NonNull
    public final TextView textViewTwo;

    @androidx.annotation.NonNull
    public final TextView textViewThree;

    @androidx.annotation.NonNull
    public final TextView textViewFour;

    /**
     * Declared as a plain View, so any widget-specific method needs a cast first.
     */
    @androidx.annotation.NonNull
    public final View view;

    /**
     * Four TextView arguments, two FrameLayout and two CircleImageView share types. If the
     * subclass passed textViewThree where textViewFour belongs, both fields would silently point
     * at the wrong views, so the argument order must match the field order.
     */
    protected MessageOfficialItemBinding(
            java.lang.Object _bindingComponent,
            View _root,
            int localFieldCount,
            ConstraintLayout constraintLayout,
            FrameLayout frameLayoutOne,
            FrameLayout frameLayoutTwo,
            CircleImageView circleImageViewOne,
            CircleImageView circleImageViewTwo,
            TextView textViewOne,
            TextView textViewTwo,
            TextView textViewThree,
            TextView textViewFour,
            View view
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.frameLayoutOne = frameLayoutOne;
        this.frameLayoutTwo = frameLayoutTwo;
        this.circleImageViewOne = circleImageViewOne;
        this.circleImageViewTwo = circleImageViewTwo;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.view = view;
    }

    /**
     * Uses DataBindingUtil's current default component, which is null when none has been
     * registered.
     */
    public static MessageOfficialItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageOfficialItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects the binding implementation for this layout, and the cast narrows
        // the base-class result to this type.
        return (MessageOfficialItemBinding)bind(component, view, R.layout.layout_message_official_item);
    }

    @androidx.annotation.NonNull
    public static MessageOfficialItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MessageOfficialItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MessageOfficialItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates the layout with LayoutInflater's root and attachToRoot rules, binds the new
        // tree, and casts the result.
        return (MessageOfficialItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_message_official_item, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MessageOfficialItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the inflated top view is left detached and its layout_ attributes are
        // not resolved.
        return (MessageOfficialItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_message_official_item, null, false, component);
    }

}
