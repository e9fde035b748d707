/*
 * Holds typed references to the views of the layout_custom_drama_unlock layout and creates them by
 * inflating that layout through ViewDataBinding.inflateInternal or by binding an existing view
 * through ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate, and inflateViewInGroup is another name for
 * the three-argument inflateView. The layout carries two Space views of different classes, which
 * is why one of them is written with its full package name.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class LayoutCustomDramaUnlockBinding extends ViewDataBinding {
    @androidx.annotation.NonNull

    public final ImageView coverImage;


    @androidx.annotation.NonNull

    public final ImageView lockImage;


    @androidx.annotation.NonNull

    public final LinearLayout infoLayout;


    /**
     * Typed as android.widget.Space, the class the import brings in.
     */
    @androidx.annotation.NonNull

    public final Space spacer;


    /**
     * Both Space classes share the simple name Space, so only one can be imported; this one, from
     * androidx.legacy.widget, has to be written in full here and in the constructor.
     */
    @androidx.annotation.NonNull

    public final androidx.legacy.widget.Space legacySpacer;


    @androidx.annotation.NonNull

    public final TextView titleText;


    @androidx.annotation.NonNull

    public final TextView priceText;


    @androidx.annotation.NonNull

    public final TextView unlockText;


    /**
     * Typed only as View, so only the methods of View are available on it without a cast.
     */
    @androidx.annotation.NonNull

    public final View dividerView;

    /**
     * Protected; the two Space arguments differ in class, so passing them in the wrong order fails
     * to compile, unlike the three same-typed TextView arguments.
     */
    protected LayoutCustomDramaUnlockBinding(Object bindingComponent, View view, int localFieldCount
            , android.widget.ImageView coverImage
            , android.widget.ImageView lockImage
            , android.widget.LinearLayout infoLayout
            , android.widget.Space spacer
            , androidx.legacy.widget.Space legacySpacer
            , android.widget.TextView titleText
            , android.widget.TextView priceText
            , android.widget.TextView unlockText
            , android.view.View dividerView
    ) {
        // Runs first with the root view and component; every assignment after it stores its
        // argument without a null check.
        super(bindingComponent, view, localFieldCount);
        this.coverImage = coverImage;
        this.lockImage = lockImage;
        this.infoLayout = infoLayout;
        this.spacer = spacer;
        this.legacySpacer = legacySpacer;
        this.titleText = titleText;
        this.priceText = priceText;
        this.unlockText = unlockText;
        this.dividerView = dividerView;
    }
    /**
     * Goes through the component overload that inflates with a null parent and attachToRoot false,
     * so the root is returned detached.
     */
    @androidx.annotation.NonNull
    public static LayoutCustomDramaUnlockBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LayoutCustomDramaUnlockBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                             @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; the cast holds only while the library's binding for this layout id is of this
     * type.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutCustomDramaUnlockBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                             @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                             @androidx.annotation.Nullable Object component) {
        return (LayoutCustomDramaUnlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_drama_unlock, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutCustomDramaUnlockBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                             @androidx.annotation.Nullable Object component) {
        return (LayoutCustomDramaUnlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_drama_unlock, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one, using the
     * default component.
     */
    public static LayoutCustomDramaUnlockBinding bindView(@androidx.annotation.NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCustomDramaUnlockBinding bindView(@androidx.annotation.NonNull View view,
                                                          @androidx.annotation.Nullable Object component) {
        return (LayoutCustomDramaUnlockBinding) ViewDataBinding.bind(component, view, R.layout.layout_custom_drama_unlock);
    }

    /** The same as inflateView(LayoutInflater, ViewGroup, boolean), under the name its caller uses. */
    @androidx.annotation.NonNull
    public static LayoutCustomDramaUnlockBinding inflateViewInGroup(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Routes to the three-argument inflateView, so it shares its default component and its
        // parent and attach rules.
        return inflateView(inflater, parent, attachToParent);
    }
}
