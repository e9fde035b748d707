/*
 * Holds the four views of the message list screen as final fields set once by the protected
 * constructor: an EmptyListLayout, a MessageOperateLayout, the message RecyclerView and a
 * TitleBarLayout. The inflate overloads default a missing parent to null with no attachment and a
 * missing component to DataBindingUtil's default, then all call ViewDataBinding.inflateInternal
 * with R.layout.activity_message_list. The bind overloads do the same for a view that is already
 * inflated. A concrete subclass chosen by the library supplies the views.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.EmptyListLayout;
import com.solvovex.lonely.ui.views.MessageOperateLayout;
import com.solvovex.lonely.ui.views.TitleBarLayout;

public abstract class MessageListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final EmptyListLayout emptyListLayout;
    @androidx.annotation.NonNull
    public final MessageOperateLayout messageOperateLayout;
    @androidx.annotation.NonNull
    public final RecyclerView messageRecyclerView;
    @androidx.annotation.NonNull
    public final TitleBarLayout titleBar;
    /**
     * Subclasses pass in the views they found in the layout; this class only stores them and
     * forwards the first three arguments to ViewDataBinding.
     */
    protected MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyListLayout emptyListLayout
        , MessageOperateLayout messageOperateLayout
        , RecyclerView messageRecyclerView
        , TitleBarLayout titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyListLayout = emptyListLayout;
        this.messageOperateLayout = messageOperateLayout;
        this.messageRecyclerView = messageRecyclerView;
        this.titleBar = titleBar;
    }

    @androidx.annotation.NonNull
    public static MessageListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Resolves the default component now and continues through the four-argument overload with
        // no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MessageListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With no parent, the inflated root is not attached and gets no parent layout params; a
        // caller that adds it to a container should use the three-argument overload instead.
        return inflate(inflater, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static MessageListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MessageListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Casting the library's result throws ClassCastException if activity_message_list does not
        // map to a subclass of this type.
        return (MessageListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, bindingComponent);
    }

    public static MessageListBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The view must be the root inflated from activity_message_list, since the layout id
        // chooses which binding class is built.
        return (MessageListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_message_list);
    }

}
