/*
 * Holds typed references to the views of the item_mine_followlist layout, among them the app's
 * RoundImageView, an androidx legacy Space and two plain View fields. inflateView overloads
 * inflate the layout through ViewDataBinding.inflateInternal, bindView wraps an existing view
 * through ViewDataBinding.bind, and overloads without a component first fill in
 * DataBindingUtil.getDefaultComponent(). inflateViewInGroup and inflate both route to the
 * three-argument inflateView, so three names give the same result.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.RoundImageView;

public abstract class ItemMineFollowlistBinding extends ViewDataBinding {
    @androidx.annotation.NonNull

    public final RoundImageView avatarImage;


    @androidx.annotation.NonNull

    public final ImageView followImage;


    /**
     * The Space here comes from androidx.legacy.widget, not android.widget, as the import shows; a
     * layout change to the other Space class would need this type changed too.
     */
    @androidx.annotation.NonNull

    public final Space spacer;


    @androidx.annotation.NonNull

    public final TextView nameText;


    @androidx.annotation.NonNull

    public final TextView ageText;


    @androidx.annotation.NonNull

    public final TextView descText;


    @androidx.annotation.NonNull

    public final TextView actionText;


    /**
     * dividerView and bottomDivider are typed only as View, so callers can use only the methods of
     * View on them without a cast.
     */
    @androidx.annotation.NonNull

    public final View dividerView;


    @androidx.annotation.NonNull

    public final View bottomDivider;

    /**
     * Protected, so only a subclass or this package constructs it; arguments follow field
     * declaration order after the three ViewDataBinding values.
     */
    protected ItemMineFollowlistBinding(Object bindingComponent, View view, int localFieldCount
            , com.solvovex.lonely.ui.views.RoundImageView avatarImage
            , android.widget.ImageView followImage
            , androidx.legacy.widget.Space spacer
            , android.widget.TextView nameText
            , android.widget.TextView ageText
            , android.widget.TextView descText
            , android.widget.TextView actionText
            , android.view.View dividerView
            , android.view.View bottomDivider
    ) {
        // Runs first as a super call with the root view and component; the assignments after it
        // store each view argument as given.
        super(bindingComponent, view, localFieldCount);
        this.avatarImage = avatarImage;
        this.followImage = followImage;
        this.spacer = spacer;
        this.nameText = nameText;
        this.ageText = ageText;
        this.descText = descText;
        this.actionText = actionText;
        this.dividerView = dividerView;
        this.bottomDivider = bottomDivider;
    }
    /**
     * Reaches the component overload that inflates with no parent and attachToRoot false, so the
     * returned root stays unattached.
     */
    @androidx.annotation.NonNull
    public static ItemMineFollowlistBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemMineFollowlistBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; the cast to this type works only while the library's binding for this layout id
     * is of this type.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemMineFollowlistBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                        @androidx.annotation.Nullable Object component) {
        return (ItemMineFollowlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_followlist, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemMineFollowlistBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable Object component) {
        return (ItemMineFollowlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_followlist, null, false, component);
    }

    public static ItemMineFollowlistBinding bindView(@androidx.annotation.NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same layout id as the inflate paths, but binds a view the caller already has instead of
     * creating one.
     */
    @Deprecated
    public static ItemMineFollowlistBinding bindView(@androidx.annotation.NonNull View view,
                                                     @androidx.annotation.Nullable Object component) {
        return (ItemMineFollowlistBinding) ViewDataBinding.bind(component, view, R.layout.item_mine_followlist);
    }

    /** The same as inflateView(LayoutInflater, ViewGroup, boolean), under the name its caller uses. */
    @androidx.annotation.NonNull
    public static ItemMineFollowlistBinding inflateViewInGroup(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the three-argument inflateView, so the default component and the same
        // parent and attach rules apply.
        return inflateView(inflater, parent, attachToParent);
    }

    /** The same as inflateView(LayoutInflater, ViewGroup, boolean), under the name its caller uses. */
    @androidx.annotation.NonNull
    public static ItemMineFollowlistBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Same delegation as inflateViewInGroup; the two names give identical results for
        // identical arguments.
        return inflateView(inflater, parent, attachToParent);
    }
}
