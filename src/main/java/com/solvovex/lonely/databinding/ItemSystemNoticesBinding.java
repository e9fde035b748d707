/*
 * Binds the item_system_notices layout and exposes a CircleImageView and two TextViews as final
 * fields. bind wraps a view that is already inflated, and inflate builds the layout. The shorter
 * overloads supply DataBindingUtil's default component and forward to the deprecated overloads,
 * which call ViewDataBinding and cast the result to this type.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class ItemSystemNoticesBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CircleImageView avatar;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView timeText;

    /**
     * titleText and timeText share a type and bind by position. Swapping them compiles but puts
     * each view in the other field.
     */
    protected ItemSystemNoticesBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar, TextView titleText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.titleText = titleText;
        this.timeText = timeText;
    }

    public static ItemSystemNoticesBinding bind(@androidx.annotation.NonNull View view) {
        // Uses DataBindingUtil's default component, so the result matches the two-argument bind
        // with that component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSystemNoticesBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for view under
        // item_system_notices is not of this class.
        return (ItemSystemNoticesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_system_notices);
    }

    @androidx.annotation.NonNull
    public static ItemSystemNoticesBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Inflates with the default component and no parent, so the row has no parent layout
        // parameters.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemSystemNoticesBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // attachToRoot true adds the root to viewGroup at once. For a list row it must be false so the list
        // can add the row itself.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemSystemNoticesBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Every inflate overload reaches inflateInternal here or in the next method, with the
        // fixed item_system_notices id.
        return (ItemSystemNoticesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_system_notices, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemSystemNoticesBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with viewGroup null and attachToRoot false.
        return (ItemSystemNoticesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_system_notices, null, false, bindingComponent);
    }
}
