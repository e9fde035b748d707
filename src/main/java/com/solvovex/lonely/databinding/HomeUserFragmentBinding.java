/*
 * Holds direct references to the views of the home_user_fragment layout, so callers reach each
 * view through a final field instead of looking it up by id. Instances come only from subclasses,
 * since the class is abstract and its constructor protected. The static bind and inflate overloads
 * pass R.layout.home_user_fragment to ViewDataBinding's bind or inflateInternal and cast the
 * result to this type. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated ones, which do the work. The included top layout is
 * held as a nested binding and registered with this one during construction.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.home.RefreshTextLayout;
import com.solvovex.lonely.ui.views.home.SwitchDramaLayout;

public abstract class HomeUserFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds the binding of the included top layout, not a View, so the views inside that layout
     * are reached through this object's own fields.
     */
    @NonNull
    public final HomeTopCeilingBinding includedLayout;

    @NonNull
    public final LayoutToast toastView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Space spaceView;

    @NonNull
    public final SwitchDramaLayout switchDramaLayout;

    @NonNull
    public final RefreshTextLayout refreshTextLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Arguments are matched to fields only by position; several parameters share a type (five
     * TextViews, two plain Views), so passing two of them in swapped order still compiles but
     * points the fields at the wrong views.
     */
    protected HomeUserFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootLayout, HomeTopCeilingBinding includedLayout,
        LayoutToast toastView, RelativeLayout contentLayout, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, Space spaceView, SwitchDramaLayout switchDramaLayout,
        RefreshTextLayout refreshTextLayout, TextView titleText, TextView nameText,
        TextView timeText, TextView statusText, TextView countText, View topDivider,
        View bottomDivider) {
        // Java requires the super call first; the component, root view and local field count go to
        // ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.includedLayout = includedLayout;
        // Registers the included binding as a child of this one so ViewDataBinding manages it
        // together with this binding; it must follow the assignment above because it reads the
        // field just set.
        setContainedBinding(this.includedLayout);
        this.toastView = toastView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.spaceView = spaceView;
        this.switchDramaLayout = switchDramaLayout;
        this.refreshTextLayout = refreshTextLayout;
        this.titleText = titleText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.countText = countText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public static HomeUserFragmentBinding bind(@NonNull View view) {
        // DataBindingUtil.getDefaultComponent() returns whatever was set with setDefaultComponent,
        // or null if nothing was, and that value is forwarded as the component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed on as the DataBindingComponent, typed as Object.
     */
    @Deprecated
    public static HomeUserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated home_user_fragment layout; the cast
        // relies on the binding produced for that layout id being this type.
        return (HomeUserFragmentBinding)bind(component, view, R.layout.home_user_fragment);
    }

    @NonNull
    public static HomeUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed on as the DataBindingComponent, typed as Object.
     */
    @Deprecated
    @NonNull
    public static HomeUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With a parent and attachToParent true, the inflated root is added to parent; with a
        // parent and false, the parent only supplies layout parameters and the caller must add the
        // view itself.
        return (HomeUserFragmentBinding)inflateInternal(inflater, R.layout.home_user_fragment, parent, attachToParent, component);
    }

    /**
     * The component is handed on as the DataBindingComponent, typed as Object.
     */
    @Deprecated
    @NonNull
    public static HomeUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the layout_ attributes on the root have no parent to resolve
        // against, and the returned view is attached nowhere until the caller adds it.
        return (HomeUserFragmentBinding)inflateInternal(inflater, R.layout.home_user_fragment, null, false, component);
    }
}
