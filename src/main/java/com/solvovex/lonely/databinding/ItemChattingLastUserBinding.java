package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

/**
 * Handles for item_chatting_last_user, a row with a single avatar view.
 */
public abstract class ItemChattingLastUserBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CircleImageView avatar;

    /**
     * The lone CircleImageView becomes avatar. A null is stored as given.
     */
    protected ItemChattingLastUserBinding(Object obj, View view, int i, CircleImageView circleImageView) {
        super(obj, view, i);
        this.avatar = circleImageView;
    }

    public static ItemChattingLastUserBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChattingLastUserBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The cast holds only when view is the root of item_chatting_last_user.
        return (ItemChattingLastUserBinding) ViewDataBinding.bind(obj, view, R.layout.item_chatting_last_user);
    }

    @androidx.annotation.NonNull
    public static ItemChattingLastUserBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemChattingLastUserBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // When the caller adds the row itself, as RecyclerView adapters must, z has to be false.
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemChattingLastUserBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (ItemChattingLastUserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_chatting_last_user, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemChattingLastUserBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // With no parent, the root's layout parameters are discarded.
        return (ItemChattingLastUserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_chatting_last_user, null, false, obj);
    }
}
