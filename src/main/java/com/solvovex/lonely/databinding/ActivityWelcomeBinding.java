package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

/**
 * Base binding for activity_welcome. It has no view fields, so it only wraps the root view.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityWelcomeBinding bind(@NonNull View view) {
        // Uses the default component. The view must be the root of an activity_welcome layout, or
        // no binding of this type results.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * @param view The view hierarchy that should be bound
     * @param component
     *         The DataBindingComponent in use.
     * @return A binding with {@code view} as its root view.
     */
    @Deprecated
    public static ActivityWelcomeBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on activity_welcome mapping to this binding class.
        return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are ignored and the view is
        // unattached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWelcomeBinding inflateWithAttach(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must not be null.
        return inflateWithAttachAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root
     *         The root. Can be null if desired.
     * @param attachToRoot
     *         Whether the inflated views are attached to {@code root}.
     * @param bindingComponent
     *         The DataBindingComponent in use.
     * @return The binding.
     */
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflateWithAttachAndComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root.
        return (ActivityWelcomeBinding)inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * @param inflater The LayoutInflater used to inflate the views.
     * @param component
     *         The DataBindingComponent in use.
     * @return The binding.
     */
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the caller to attach the returned root.
        return (ActivityWelcomeBinding)inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
    }

}
