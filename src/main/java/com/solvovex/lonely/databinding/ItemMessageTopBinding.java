/*
 * Binds the avatar image, name text and three divider views of the item_message_top layout to
 * final fields. bind wraps an already inflated view tree and inflate builds a new one from
 * R.layout.item_message_top. The overloads without a component fill in DataBindingUtil's default
 * component before delegating to the deprecated variants.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class ItemMessageTopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    /**
     * The three dividers are plain Views, so callers get only View's methods, such as changing
     * visibility.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * The three View parameters are distinguished only by position, so passing them in another
     * order compiles but swaps which divider each field points to.
     */
    protected ItemMessageTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarImage, TextView nameText, View topDivider, View middleDivider,
        View bottomDivider) {
        // Java requires the super call first; the binding state then lives in ViewDataBinding and
        // the five views in the fields below.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

    public static ItemMessageTopBinding bind(@NonNull View view) {
        // Forwards DataBindingUtil's default component, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed on as the DataBindingComponent, typed as Object.
     */
    @Deprecated
    public static ItemMessageTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of an inflated item_message_top layout, whose
        // binding is this type.
        return (ItemMessageTopBinding)bind(component, view, R.layout.item_message_top);
    }

    @NonNull
    public static ItemMessageTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed on as the DataBindingComponent, typed as Object.
     */
    @Deprecated
    @NonNull
    public static ItemMessageTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the root is added to parent; with false, parent only supplies
        // layout parameters.
        return (ItemMessageTopBinding)inflateInternal(inflater, R.layout.item_message_top, parent, attachToParent, component);
    }

    /**
     * The component is handed on as the DataBindingComponent, typed as Object.
     */
    @Deprecated
    @NonNull
    public static ItemMessageTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the returned view unattached and its root layout_ attributes
        // unresolved until the caller adds it.
        return (ItemMessageTopBinding)inflateInternal(inflater, R.layout.item_message_top, null, false, component);
    }
}
