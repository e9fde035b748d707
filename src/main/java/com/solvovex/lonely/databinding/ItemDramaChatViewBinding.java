package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

/**
 * Base binding for item_drama_chat_view. It exposes a single text view, set once and never null.
 */
public abstract class ItemDramaChatViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ItemDramaChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

    public static ItemDramaChatViewBinding bind(@NonNull View view) {
        // Uses the default component. The view must be the root of an item_drama_chat_view layout.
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
    public static ItemDramaChatViewBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding class. The cast holds only while item_drama_chat_view
        // maps to this type.
        return (ItemDramaChatViewBinding)bind(component, view, R.layout.item_drama_chat_view);
    }

    @NonNull
    public static ItemDramaChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are ignored and the view is
        // unattached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDramaChatViewBinding inflateWithAttach(@NonNull LayoutInflater inflater,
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
    public static ItemDramaChatViewBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // For list rows, pass the parent with attachToRoot false, so layout params apply while the
        // view is left unattached.
        return (ItemDramaChatViewBinding)inflateInternal(inflater, R.layout.item_drama_chat_view, root, attachToRoot, bindingComponent);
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
    public static ItemDramaChatViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the caller to attach the returned root.
        return (ItemDramaChatViewBinding)inflateInternal(inflater, R.layout.item_drama_chat_view, null, false, component);
    }

}
