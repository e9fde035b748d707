/*
 * Binds the item_chatting_last_user layout and exposes its one named view, a CircleImageView, as
 * the final avatar field. bind wraps a view that is already inflated, and inflate builds the
 * layout. The non-deprecated overloads add DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding and cast the result to this type.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class ItemChattingLastUserBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CircleImageView avatar;

    /**
     * Sets avatar once, after the superclass has taken the component, the root and the local field
     * count.
     */
    protected ItemChattingLastUserBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }

    public static ItemChattingLastUserBinding bind(@androidx.annotation.NonNull View view) {
        // Uses DataBindingUtil's default component, so the result matches the two-argument bind
        // with that component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChattingLastUserBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for this view under
        // item_chatting_last_user is not of this class.
        return (ItemChattingLastUserBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_chatting_last_user);
    }

    @androidx.annotation.NonNull
    public static ItemChattingLastUserBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the row gets no parent layout parameters. The three-argument
        // form accepts a parent that supplies them.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemChattingLastUserBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // When the caller adds the row itself, as RecyclerView adapters must, attachToRoot has to be false.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemChattingLastUserBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // All inflate overloads end here or in the next method, each with the fixed
        // item_chatting_last_user id.
        return (ItemChattingLastUserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_chatting_last_user, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemChattingLastUserBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with viewGroup null and attachToRoot false.
        return (ItemChattingLastUserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_chatting_last_user, null, false, bindingComponent);
    }
}
