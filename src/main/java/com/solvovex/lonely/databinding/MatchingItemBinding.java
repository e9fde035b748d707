/*
 * Declares the typed view fields for the matching item layout and the static factories that create
 * them. Each inflate overload fills in what the caller left out, either a null parent with no
 * attachment or the default binding component. All of them end in ViewDataBinding.inflateInternal
 * with R.layout.adapter_matching_layout. The bind overloads wrap an already inflated view of that
 * layout through ViewDataBinding.bind. Either way the library builds the concrete subclass, which
 * supplies the views to the protected constructor, and the result is cast to this type.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;

/**
 * This class only holds view references; callers read the views directly through these final
 * fields, and subclasses do the binding work.
 */
public abstract class MatchingItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout infoLayout;
    @androidx.annotation.NonNull
    public final FrameLayout leftAvatarFrame;
    @androidx.annotation.NonNull
    public final FrameLayout rightAvatarFrame;
    @androidx.annotation.NonNull
    public final ImageView leftAvatarBg;
    @androidx.annotation.NonNull
    public final CircleImageView leftAvatar;
    @androidx.annotation.NonNull
    public final ImageView rightAvatarBg;
    @androidx.annotation.NonNull
    public final CircleImageView rightAvatar;
    @androidx.annotation.NonNull
    public final ConstraintLayout bottomLayout;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView distanceText;
    @androidx.annotation.NonNull
    public final TextView cityText;
    @androidx.annotation.NonNull
    public final TextView timeText;
    @androidx.annotation.NonNull
    public final TextView statusText;
    @androidx.annotation.NonNull
    public final TextView tagText;
    @androidx.annotation.NonNull
    public final TextView toggleButton;
    @androidx.annotation.NonNull
    public final View topDivider;
    @androidx.annotation.NonNull
    public final View bottomDivider;
    /**
     * Each view is stored once and never reassigned; _bindingComponent, _root and _localFieldCount
     * are passed to ViewDataBinding unchanged.
     */
    protected MatchingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout
        , ConstraintLayout infoLayout
        , FrameLayout leftAvatarFrame
        , FrameLayout rightAvatarFrame
        , ImageView leftAvatarBg
        , CircleImageView leftAvatar
        , ImageView rightAvatarBg
        , CircleImageView rightAvatar
        , ConstraintLayout bottomLayout
        , TextView titleText
        , TextView subtitleText
        , TextView distanceText
        , TextView cityText
        , TextView timeText
        , TextView statusText
        , TextView tagText
        , TextView toggleButton
        , View topDivider
        , View bottomDivider
        ) {
        // Java requires the superclass to be built first, so the fields are assigned only after
        // this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.leftAvatarFrame = leftAvatarFrame;
        this.rightAvatarFrame = rightAvatarFrame;
        this.leftAvatarBg = leftAvatarBg;
        this.leftAvatar = leftAvatar;
        this.rightAvatarBg = rightAvatarBg;
        this.rightAvatar = rightAvatar;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.distanceText = distanceText;
        this.cityText = cityText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.tagText = tagText;
        this.toggleButton = toggleButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @androidx.annotation.NonNull
    public static MatchingItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Takes whatever component DataBindingUtil holds as its default at call time, then goes
        // through the two-argument and four-argument overloads.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MatchingItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view whose root gets no layout
        // params from a parent; the caller must add it to a container itself.
        return inflate(inflater, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static MatchingItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and only supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MatchingItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding built for adapter_matching_layout is
        // not a MatchingItemBinding subclass.
        return (MatchingItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_matching_layout, root, attachToRoot, bindingComponent);
    }

    public static MatchingItemBinding bind(@androidx.annotation.NonNull View view) {
        // For a view that is already inflated, for instance a reused item view; no new views are
        // created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchingItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The view must be the root inflated from adapter_matching_layout, because the library
        // chooses the binding class from that layout id; the result is cast just as in inflate.
        return (MatchingItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_matching_layout);
    }

    /** The same as inflate(LayoutInflater, ViewGroup, boolean), under the name its caller uses. */
    @androidx.annotation.NonNull
    public static MatchingItemBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }
}
