/*
 * Holds typed references to the views of the layout_chat_title layout: two ImageViews, a
 * ConstraintLayout and two TextViews. The inflateView overloads inflate that layout through
 * ViewDataBinding.inflateInternal, bindView wraps an existing view through ViewDataBinding.bind,
 * and inflateViewInGroup is one more name for the three-argument inflateView. Overloads lacking a
 * component pass DataBindingUtil.getDefaultComponent() on to the ones that take it.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class LayoutChatTitleBinding extends ViewDataBinding {
    /**
     * backImage and moreImage share the ImageView type, as titleText and subtitleText share
     * TextView, so swapping constructor arguments inside a pair compiles but binds the wrong view.
     */
    @androidx.annotation.NonNull

    public final ImageView backImage;


    @androidx.annotation.NonNull

    public final ConstraintLayout rootLayout;


    @androidx.annotation.NonNull

    public final ImageView moreImage;


    @androidx.annotation.NonNull

    public final TextView titleText;


    @androidx.annotation.NonNull

    public final TextView subtitleText;

    /**
     * Protected, so instances come from a subclass; after the root view, component and count, the
     * five view arguments follow field declaration order.
     */
    protected LayoutChatTitleBinding(Object bindingComponent, View view, int localFieldCount
            , android.widget.ImageView backImage
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.ImageView moreImage
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
    ) {
        // Must be the first statement; it passes the root view and component to ViewDataBinding
        // before each field is assigned from its argument unchecked.
        super(bindingComponent, view, localFieldCount);
        this.backImage = backImage;
        this.rootLayout = rootLayout;
        this.moreImage = moreImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    @androidx.annotation.NonNull
    public static LayoutChatTitleBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, the inflater can give the layout's root element layout params; attachToRoot
     * decides whether it is also added to that parent.
     */
    @androidx.annotation.NonNull
    public static LayoutChatTitleBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutChatTitleBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                     @androidx.annotation.Nullable Object component) {
        return (LayoutChatTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_title, root, attachToRoot, component);
    }

    /**
     * The one-argument inflateView lands here, with root null and attachToRoot false.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutChatTitleBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable Object component) {
        return (LayoutChatTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_title, null, false, component);
    }

    public static LayoutChatTitleBinding bindView(@androidx.annotation.NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutChatTitleBinding bindView(@androidx.annotation.NonNull View view,
                                                  @androidx.annotation.Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id, so it holds only while that
        // binding is of this type.
        return (LayoutChatTitleBinding) ViewDataBinding.bind(component, view, R.layout.layout_chat_title);
    }

    /** The same as inflateView(LayoutInflater, ViewGroup, boolean), under the name its caller uses. */
    @androidx.annotation.NonNull
    public static LayoutChatTitleBinding inflateViewInGroup(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the three-argument inflateView, so the default component is filled in
        // there.
        return inflateView(inflater, parent, attachToParent);
    }
}
