/*
 * Holds typed references to the views of the fragment_new_mine layout and offers static factories
 * that produce them. Callers either inflate the layout through inflateView, which hands
 * R.layout.fragment_new_mine to ViewDataBinding.inflateInternal, or wrap a view that is already
 * inflated through bindView, which passes the same id to ViewDataBinding.bind. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and calls the
 * overload that takes one, so every path ends in one of those two library calls, whose result is
 * cast to this type.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.BlurringView;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.personal.EditVoiceSignLayout;

/**
 * Every view field is public and final and is set once in the constructor, so a caller holding the
 * binding keeps the same view objects for its whole life; NonNull is only an annotation here, with
 * no runtime check behind it.
 */
public abstract class FragmentNewMineBinding extends ViewDataBinding {
    @androidx.annotation.NonNull

    public final BlurringView blurringView;


    @androidx.annotation.NonNull

    public final EditVoiceSignLayout voiceSignLayout;


    @androidx.annotation.NonNull

    public final CircleImageView avatarImage;


    @androidx.annotation.NonNull

    public final TextView titleText;


    @androidx.annotation.NonNull

    public final TextView subtitleText;


    @androidx.annotation.NonNull

    public final TextView detailText;


    @androidx.annotation.NonNull

    public final CircleImageView secondAvatarImage;


    @androidx.annotation.NonNull

    public final ImageView iconImage;


    @androidx.annotation.NonNull

    public final ImageView secondIconImage;


    @androidx.annotation.NonNull

    public final ImageView thirdIconImage;


    /**
     * Thirteen fields here share the LinearLayout type, from this one through signLayout; a
     * listener attached to the wrong one still compiles, so the field name is the only guard.
     */
    @androidx.annotation.NonNull

    public final LinearLayout menuItemLayout;


    @androidx.annotation.NonNull

    public final LinearLayout followItemLayout;


    @androidx.annotation.NonNull

    public final LinearLayout fansItemLayout;


    @androidx.annotation.NonNull

    public final LinearLayout likeItemLayout;


    @androidx.annotation.NonNull

    public final LinearLayout ownAttentionLayout;


    @androidx.annotation.NonNull

    public final LinearLayout historyItemLayout;


    @androidx.annotation.NonNull

    public final LinearLayout walletItemLayout;


    @androidx.annotation.NonNull

    public final LinearLayout vipItemLayout;


    @androidx.annotation.NonNull

    public final RelativeLayout bannerLayout;


    @androidx.annotation.NonNull

    public final LinearLayout settingsLayout;


    @androidx.annotation.NonNull

    public final LinearLayout feedbackLayout;


    @androidx.annotation.NonNull

    public final LinearLayout aboutLayout;


    @androidx.annotation.NonNull

    public final FrameLayout container;


    @androidx.annotation.NonNull

    public final LinearLayout tagLayout;


    @androidx.annotation.NonNull

    public final LinearLayout signLayout;


    /**
     * The seven TextView fields from here to walletCountText also sit side by side in the
     * constructor; since they share a type, reordering those arguments would compile but put each
     * count in the wrong view.
     */
    @androidx.annotation.NonNull

    public final TextView postCountText;


    @androidx.annotation.NonNull

    public final TextView followCountText;


    @androidx.annotation.NonNull

    public final TextView fansCountText;


    @androidx.annotation.NonNull

    public final TextView likeCountText;


    @androidx.annotation.NonNull

    public final TextView collectCountText;


    @androidx.annotation.NonNull

    public final TextView historyCountText;


    @androidx.annotation.NonNull

    public final TextView walletCountText;

    /**
     * Protected, so only a subclass or this package can build one; it takes the root view and
     * component for ViewDataBinding plus one argument per view field, in declaration order.
     */
    protected FragmentNewMineBinding(Object bindingComponent, View view, int localFieldCount
            , BlurringView blurringView
            , com.solvovex.lonely.ui.views.personal.EditVoiceSignLayout voiceSignLayout
            , com.solvovex.lonely.ui.views.CircleImageView avatarImage
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
            , android.widget.TextView detailText
            , com.solvovex.lonely.ui.views.CircleImageView secondAvatarImage
            , android.widget.ImageView iconImage
            , android.widget.ImageView secondIconImage
            , android.widget.ImageView thirdIconImage
            , android.widget.LinearLayout menuItemLayout
            , android.widget.LinearLayout followItemLayout
            , android.widget.LinearLayout fansItemLayout
            , android.widget.LinearLayout likeItemLayout
            , android.widget.LinearLayout ownAttentionLayout
            , android.widget.LinearLayout historyItemLayout
            , android.widget.LinearLayout walletItemLayout
            , android.widget.LinearLayout vipItemLayout
            , android.widget.RelativeLayout bannerLayout
            , android.widget.LinearLayout settingsLayout
            , android.widget.LinearLayout feedbackLayout
            , android.widget.LinearLayout aboutLayout
            , android.widget.FrameLayout container
            , android.widget.LinearLayout tagLayout
            , android.widget.LinearLayout signLayout
            , android.widget.TextView postCountText
            , android.widget.TextView followCountText
            , android.widget.TextView fansCountText
            , android.widget.TextView likeCountText
            , android.widget.TextView collectCountText
            , android.widget.TextView historyCountText
            , android.widget.TextView walletCountText
    ) {
        // Has to run first, as Java requires of a super call; the root view and component go to
        // ViewDataBinding, and localFieldCount is passed on unchanged.
        super(bindingComponent, view, localFieldCount);
        // Each argument goes into the field of the same name with no null check, so a null would
        // only show up when a caller uses that field.
        this.blurringView = blurringView;
        this.voiceSignLayout = voiceSignLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.secondAvatarImage = secondAvatarImage;
        this.iconImage = iconImage;
        this.secondIconImage = secondIconImage;
        this.thirdIconImage = thirdIconImage;
        this.menuItemLayout = menuItemLayout;
        this.followItemLayout = followItemLayout;
        this.fansItemLayout = fansItemLayout;
        this.likeItemLayout = likeItemLayout;
        this.ownAttentionLayout = ownAttentionLayout;
        this.historyItemLayout = historyItemLayout;
        this.walletItemLayout = walletItemLayout;
        this.vipItemLayout = vipItemLayout;
        this.bannerLayout = bannerLayout;
        this.settingsLayout = settingsLayout;
        this.feedbackLayout = feedbackLayout;
        this.aboutLayout = aboutLayout;
        this.container = container;
        this.tagLayout = tagLayout;
        this.signLayout = signLayout;
        this.postCountText = postCountText;
        this.followCountText = followCountText;
        this.fansCountText = fansCountText;
        this.likeCountText = likeCountText;
        this.collectCountText = collectCountText;
        this.historyCountText = historyCountText;
        this.walletCountText = walletCountText;
    }
    /**
     * Delegates to the component overload below, which passes a null parent and attachToRoot
     * false, so the returned root has no parent until the caller adds it somewhere.
     */
    @androidx.annotation.NonNull
    public static FragmentNewMineBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent given, the inflater can build layout params for the layout's root element;
     * attachToRoot decides whether that root is also added to the parent.
     */
    @androidx.annotation.NonNull
    public static FragmentNewMineBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked Deprecated, steering callers to the overload that supplies the default component; the
     * cast holds only while the library's binding for this layout is of this type, and throws
     * ClassCastException otherwise.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentNewMineBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                     @androidx.annotation.Nullable Object component) {
        return (FragmentNewMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_mine, root, attachToRoot, component);
    }

    /**
     * Root is fixed to null and attachToRoot to false; the one-argument inflateView ends here.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentNewMineBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable Object component) {
        return (FragmentNewMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_mine, null, false, component);
    }

    /**
     * Wraps an existing view from this layout instead of inflating a new one, using the default
     * component.
     */
    public static FragmentNewMineBinding bindView(@androidx.annotation.NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the view and layout id to ViewDataBinding.bind and casts the result as the inflate
     * paths do.
     */
    @Deprecated
    public static FragmentNewMineBinding bindView(@androidx.annotation.NonNull View view,
                                                  @androidx.annotation.Nullable Object component) {
        return (FragmentNewMineBinding) ViewDataBinding.bind(component, view, R.layout.fragment_new_mine);
    }
}
