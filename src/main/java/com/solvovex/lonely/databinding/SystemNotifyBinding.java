/*
 * Gives typed access to an ImageView, two TextViews, a CommonDramaTipsLayout and a RecyclerView
 * from the activity_system_notify layout. Callers get an instance from bind, for a view already
 * inflated from that layout, or from inflate, which builds it. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding and cast
 * the result. All five fields are final and set once in the constructor.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;

public abstract class SystemNotifyBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView icon;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView timeText;

    @androidx.annotation.NonNull
    public final CommonDramaTipsLayout emptyTips;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * titleText and timeText are both TextView and map by position. Passing timeText first would
     * compile and store that view in titleText. Nulls are stored without a check.
     */
    protected SystemNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView titleText, TextView timeText, CommonDramaTipsLayout emptyTips, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.timeText = timeText;
        this.emptyTips = emptyTips;
        this.recyclerView = recyclerView;
    }

    public static SystemNotifyBinding bind(@androidx.annotation.NonNull View view) {
        // Uses DataBindingUtil's default component, so the result equals a two-argument bind with
        // that component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SystemNotifyBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // ClassCastException is thrown if the binding made for view under activity_system_notify
        // is of another class.
        return (SystemNotifyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_system_notify);
    }

    @androidx.annotation.NonNull
    public static SystemNotifyBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is returned detached and without parent layout
        // parameters.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SystemNotifyBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // viewGroup still supplies layout parameters when attachToRoot is false and the root is left
        // unattached.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SystemNotifyBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Every inflate path ends here or in the next method, each passing the fixed
        // activity_system_notify id to inflateInternal.
        return (SystemNotifyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_system_notify, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SystemNotifyBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Same as the four-argument form with viewGroup null and attachToRoot false.
        return (SystemNotifyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_system_notify, null, false, bindingComponent);
    }
}
