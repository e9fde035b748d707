/*
 * Holds typed references to the views of the include_layout_title_bar_classic layout and creates
 * them either by inflating that layout through ViewDataBinding.inflateInternal or by binding an
 * existing view through ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() before delegating, so all entry points end in those two
 * calls.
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

public abstract class IncludeLayoutTitleBarClassicBinding extends ViewDataBinding {
    /**
     * backImage and rightIconImage are both ImageView, just as titleText and actionText are both
     * TextView; swapping same-typed constructor arguments compiles but binds the wrong view.
     */
    @androidx.annotation.NonNull

    public final ImageView backImage;


    /**
     * The only field typed as the androidx ConstraintLayout, so its constraint-specific methods
     * need no cast.
     */
    @androidx.annotation.NonNull

    public final ConstraintLayout titleBarLayout;


    @androidx.annotation.NonNull

    public final ImageView rightIconImage;


    @androidx.annotation.NonNull

    public final TextView titleText;


    @androidx.annotation.NonNull

    public final TextView actionText;

    protected IncludeLayoutTitleBarClassicBinding(Object bindingComponent, View view, int localFieldCount
            , android.widget.ImageView backImage
            , androidx.constraintlayout.widget.ConstraintLayout titleBarLayout
            , android.widget.ImageView rightIconImage
            , android.widget.TextView titleText
            , android.widget.TextView actionText
    ) {
        // Gives ViewDataBinding the root view and component first, as a super call must; the five
        // assignments after it store each argument unchecked.
        super(bindingComponent, view, localFieldCount);
        this.backImage = backImage;
        this.titleBarLayout = titleBarLayout;
        this.rightIconImage = rightIconImage;
        this.titleText = titleText;
        this.actionText = actionText;
    }
    /**
     * Inflates with no parent and without attaching, by way of the component overload that passes
     * null and false.
     */
    @androidx.annotation.NonNull
    public static IncludeLayoutTitleBarClassicBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static IncludeLayoutTitleBarClassicBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                  @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; the cast to this type holds only while the library's binding for this layout id
     * is of this type.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static IncludeLayoutTitleBarClassicBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                  @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                                  @androidx.annotation.Nullable Object component) {
        return (IncludeLayoutTitleBarClassicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_layout_title_bar_classic, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static IncludeLayoutTitleBarClassicBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                  @androidx.annotation.Nullable Object component) {
        return (IncludeLayoutTitleBarClassicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_layout_title_bar_classic, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout rather than creating one, with the default
     * component filled in.
     */
    public static IncludeLayoutTitleBarClassicBinding bindView(@androidx.annotation.NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeLayoutTitleBarClassicBinding bindView(@androidx.annotation.NonNull View view,
                                                               @androidx.annotation.Nullable Object component) {
        return (IncludeLayoutTitleBarClassicBinding) ViewDataBinding.bind(component, view, R.layout.include_layout_title_bar_classic);
    }
}
