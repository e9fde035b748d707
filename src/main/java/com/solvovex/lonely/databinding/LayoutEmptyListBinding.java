/*
 * Holds typed references to the three views of the layout_empty_list layout, an ImageView and two
 * TextViews. inflateView overloads inflate the layout through ViewDataBinding.inflateInternal,
 * bindView wraps an existing view through ViewDataBinding.bind, and the three-argument inflate is
 * another name for the matching inflateView. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() first.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

/**
 * The fields are public and final and set only in the constructor, so the views a caller reads
 * stay the same for the life of the binding.
 */
public abstract class LayoutEmptyListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull

    public final ImageView emptyImage;


    @androidx.annotation.NonNull

    public final TextView titleText;


    @androidx.annotation.NonNull

    public final TextView descText;

    /**
     * Protected; titleText and descText share the TextView type, so swapping their arguments still
     * compiles but shows each text in the other's view.
     */
    protected LayoutEmptyListBinding(Object bindingComponent, View view, int localFieldCount
            , android.widget.ImageView emptyImage
            , android.widget.TextView titleText
            , android.widget.TextView descText
    ) {
        // Must come first as a super call, passing the root view and component to ViewDataBinding
        // before the fields are stored.
        super(bindingComponent, view, localFieldCount);
        this.emptyImage = emptyImage;
        this.titleText = titleText;
        this.descText = descText;
    }
    /**
     * Inflates with no parent and attachToRoot false, by way of the component overload below.
     */
    @androidx.annotation.NonNull
    public static LayoutEmptyListBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LayoutEmptyListBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; the cast to this type holds only while the library's binding for this layout id
     * is of this type.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutEmptyListBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                     @androidx.annotation.Nullable Object component) {
        return (LayoutEmptyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_list, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutEmptyListBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable Object component) {
        return (LayoutEmptyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_list, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating again, with the
     * default component filled in.
     */
    public static LayoutEmptyListBinding bindView(@androidx.annotation.NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEmptyListBinding bindView(@androidx.annotation.NonNull View view,
                                                  @androidx.annotation.Nullable Object component) {
        return (LayoutEmptyListBinding) ViewDataBinding.bind(component, view, R.layout.layout_empty_list);
    }

    /** The same as inflateView(LayoutInflater, ViewGroup, boolean), under the name its caller uses. */
    @androidx.annotation.NonNull
    public static LayoutEmptyListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Goes through the three-argument inflateView, so the default component and the same
        // parent and attach rules apply.
        return inflateView(inflater, parent, attachToParent);
    }
}
