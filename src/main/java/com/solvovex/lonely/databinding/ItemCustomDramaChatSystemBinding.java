/*
 * Holds typed references to the views of the item_custom_drama_chat_system layout, including a
 * FlexboxLayout from the Google flexbox library and the app's CircleImageView. The static
 * inflateView overloads inflate the layout through ViewDataBinding.inflateInternal, bindView wraps
 * an existing view through ViewDataBinding.bind, and overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating. inflateViewInGroup adds a second name
 * for the three-argument inflateView, so both names produce the same result.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

public abstract class ItemCustomDramaChatSystemBinding extends ViewDataBinding {
    /**
     * leftFrame and rightFrame, like leftLayout and rightLayout further down, are same-typed
     * pairs; the names alone keep the two sides apart.
     */
    @androidx.annotation.NonNull

    public final FrameLayout leftFrame;


    @androidx.annotation.NonNull

    public final FrameLayout rightFrame;


    /**
     * Typed as FlexboxLayout rather than a platform ViewGroup, so callers can use its flex
     * settings without a cast.
     */
    @androidx.annotation.NonNull

    public final FlexboxLayout tagsLayout;


    @androidx.annotation.NonNull

    public final CircleImageView avatarImage;


    /**
     * Four ImageView fields, firstImage through fourthImage, share one type, and the constructor
     * takes them in that order; moving an argument shifts which view each name refers to.
     */
    @androidx.annotation.NonNull

    public final ImageView firstImage;


    @androidx.annotation.NonNull

    public final ImageView secondImage;


    @androidx.annotation.NonNull

    public final ImageView thirdImage;


    @androidx.annotation.NonNull

    public final ImageView fourthImage;


    @androidx.annotation.NonNull

    public final LinearLayout leftLayout;


    @androidx.annotation.NonNull

    public final LinearLayout rightLayout;


    /**
     * Six TextView fields follow, titleText through statusText, all of one type, so an
     * argument-order mistake in the constructor would compile silently.
     */
    @androidx.annotation.NonNull

    public final TextView titleText;


    @androidx.annotation.NonNull

    public final TextView subtitleText;


    @androidx.annotation.NonNull

    public final TextView contentText;


    @androidx.annotation.NonNull

    public final TextView timeText;


    @androidx.annotation.NonNull

    public final TextView countText;


    @androidx.annotation.NonNull

    public final TextView statusText;

    /**
     * Protected, so instances come from a subclass; it takes the root view, component and count
     * for ViewDataBinding, then one argument per view field in declaration order.
     */
    protected ItemCustomDramaChatSystemBinding(Object bindingComponent, View view, int localFieldCount
            , android.widget.FrameLayout leftFrame
            , android.widget.FrameLayout rightFrame
            , com.google.android.flexbox.FlexboxLayout tagsLayout
            , com.solvovex.lonely.ui.views.CircleImageView avatarImage
            , android.widget.ImageView firstImage
            , android.widget.ImageView secondImage
            , android.widget.ImageView thirdImage
            , android.widget.ImageView fourthImage
            , android.widget.LinearLayout leftLayout
            , android.widget.LinearLayout rightLayout
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
            , android.widget.TextView contentText
            , android.widget.TextView timeText
            , android.widget.TextView countText
            , android.widget.TextView statusText
    ) {
        // Must come first as a super call; the sixteen assignments after it copy each argument
        // into the same-named field without checking for null.
        super(bindingComponent, view, localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.tagsLayout = tagsLayout;
        this.avatarImage = avatarImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.countText = countText;
        this.statusText = statusText;
    }
    /**
     * Goes through the component overload, which inflates with a null parent and attachToRoot
     * false, leaving the root detached.
     */
    @androidx.annotation.NonNull
    public static ItemCustomDramaChatSystemBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the parent lets the inflater create layout params for the layout's root element even
     * when attachToRoot is false.
     */
    @androidx.annotation.NonNull
    public static ItemCustomDramaChatSystemBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                               @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; the cast succeeds only while the library's binding for this layout id is of this
     * type, and throws ClassCastException otherwise.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemCustomDramaChatSystemBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                               @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                               @androidx.annotation.Nullable Object component) {
        return (ItemCustomDramaChatSystemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_drama_chat_system, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemCustomDramaChatSystemBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                               @androidx.annotation.Nullable Object component) {
        return (ItemCustomDramaChatSystemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_drama_chat_system, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating again, with the default
     * component.
     */
    public static ItemCustomDramaChatSystemBinding bindView(@androidx.annotation.NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCustomDramaChatSystemBinding bindView(@androidx.annotation.NonNull View view,
                                                            @androidx.annotation.Nullable Object component) {
        return (ItemCustomDramaChatSystemBinding) ViewDataBinding.bind(component, view, R.layout.item_custom_drama_chat_system);
    }

    /** The same as inflateView(LayoutInflater, ViewGroup, boolean), under the name its caller uses. */
    @androidx.annotation.NonNull
    public static ItemCustomDramaChatSystemBinding inflateViewInGroup(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Goes through the three-argument inflateView, so it picks up the default component and
        // the same parent and attach rules.
        return inflateView(inflater, parent, attachToParent);
    }
}
