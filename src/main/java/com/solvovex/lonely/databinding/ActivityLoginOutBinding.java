package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

/**
 * Base binding for activity_login_out. It exposes the button and the message text, which are set
 * once in the constructor and never null.
 */
public abstract class ActivityLoginOutBinding extends ViewDataBinding {

    @NonNull
    public final Button loginOutButton;
    @NonNull
    public final TextView messageText;

    protected ActivityLoginOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button loginOutButton, TextView messageText) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginOutButton = loginOutButton;
        this.messageText = messageText;
    }

    public static ActivityLoginOutBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil. The view must be the root of an
        // activity_login_out layout.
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
    public static ActivityLoginOutBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding class. The cast holds only while activity_login_out
        // maps to this type.
        return (ActivityLoginOutBinding)bind(component, view, R.layout.activity_login_out);
    }

    @NonNull
    public static ActivityLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied and the view
        // is left unattached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginOutBinding inflateWithAttach(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must be non-null, as LayoutInflater requires.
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
    public static ActivityLoginOutBinding inflateWithAttachAndComponent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLoginOutBinding)inflateInternal(inflater, R.layout.activity_login_out, root, attachToRoot, bindingComponent);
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
    public static ActivityLoginOutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false means the caller must add the returned root to a
        // container itself.
        return (ActivityLoginOutBinding)inflateInternal(inflater, R.layout.activity_login_out, null, false, component);
    }

}
