package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.RoundImageView;

/**
 * Base binding for the item_banner layout. Every view field is set once in the constructor and is
 * never null.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bannerRoot;
    @NonNull
    public final ImageView bannerImage1;
    @NonNull
    public final RoundImageView bannerRoundImage1;
    @NonNull
    public final CircleImageView bannerCircleImage;
    @NonNull
    public final RoundImageView bannerRoundImage2;
    @NonNull
    public final ImageView bannerImage2;
    @NonNull
    public final ImageView bannerImage3;
    @NonNull
    public final ImageView bannerImage4;
    @NonNull
    public final RelativeLayout bannerOverlayLayout;
    @NonNull
    public final TextView bannerTitleText;
    @NonNull
    public final TextView bannerSubtitleText;
    @NonNull
    public final TextView bannerTagText;
    @NonNull
    public final TextView bannerCountText;

    /**
     * The parameter order must match the subclass call. Many parameters share a type: four
     * ImageViews, two RoundImageViews, two RelativeLayouts and four TextViews. Any swap within a
     * group still compiles but binds the wrong view.
     */
    protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout bannerRoot, ImageView bannerImage1, RoundImageView bannerRoundImage1,
        CircleImageView bannerCircleImage, RoundImageView bannerRoundImage2,
        ImageView bannerImage2, ImageView bannerImage3, ImageView bannerImage4,
        RelativeLayout bannerOverlayLayout, TextView bannerTitleText, TextView bannerSubtitleText,
        TextView bannerTagText, TextView bannerCountText) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerRoot = bannerRoot;
        this.bannerImage1 = bannerImage1;
        this.bannerRoundImage1 = bannerRoundImage1;
        this.bannerCircleImage = bannerCircleImage;
        this.bannerRoundImage2 = bannerRoundImage2;
        this.bannerImage2 = bannerImage2;
        this.bannerImage3 = bannerImage3;
        this.bannerImage4 = bannerImage4;
        this.bannerOverlayLayout = bannerOverlayLayout;
        this.bannerTitleText = bannerTitleText;
        this.bannerSubtitleText = bannerSubtitleText;
        this.bannerTagText = bannerTagText;
        this.bannerCountText = bannerCountText;
    }

    public static ItemBannerBinding bind(@NonNull View view) {
        // Uses the default component. The view must be the root of an item_banner layout.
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
    public static ItemBannerBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding class. The cast holds only while item_banner maps to
        // this type.
        return (ItemBannerBinding)bind(component, view, R.layout.item_banner);
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBannerBinding inflateWithAttach(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must not be null, as LayoutInflater requires.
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
    public static ItemBannerBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // For list items, pass the parent with attachToRoot false, so layout params apply without
        // adding the view twice.
        return (ItemBannerBinding)inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, bindingComponent);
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
    public static ItemBannerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the returned root unattached.
        return (ItemBannerBinding)inflateInternal(inflater, R.layout.item_banner, null, false, component);
    }

}
