/*
 * Exposes five views of the layout_edit_voice_sign layout as final fields: a ConstraintLayout, two
 * ImageViews, a ColorLottieAnimView and a TextView. The static bind methods attach to a tree
 * already inflated from that layout. The inflate methods create a new one. All of them go through
 * ViewDataBinding helpers keyed by the layout id and cast the result to this abstract type, whose
 * concrete subclass passes the views in through the constructor.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.anim.ColorLottieAnimView;

public abstract class EditVoiceSignBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayout;

    @androidx.annotation.NonNull
    public final ImageView imageViewOne;

    @androidx.annotation.NonNull
    public final ImageView imageViewTwo;

    @androidx.annotation.NonNull
    public final ColorLottieAnimView colorLottieAnimView;

    @androidx.annotation.NonNull
    public final TextView textView;

    /**
     * imageViewOne and imageViewTwo share a type, so swapping their arguments in a subclass call
     * would compile but cross the two fields. The order shown here is the contract.
     */
    protected EditVoiceSignBinding(
            java.lang.Object _bindingComponent,
            View _root,
            int localFieldCount,
            ConstraintLayout constraintLayout,
            ImageView imageViewOne,
            ImageView imageViewTwo,
            ColorLottieAnimView colorLottieAnimView,
            TextView textView
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.colorLottieAnimView = colorLottieAnimView;
        this.textView = textView;
    }

    /**
     * Falls back to DataBindingUtil's default component, which stays null until the app sets one.
     */
    public static EditVoiceSignBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditVoiceSignBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (EditVoiceSignBinding)bind(component, view, R.layout.layout_edit_voice_sign);
    }

    @androidx.annotation.NonNull
    public static EditVoiceSignBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static EditVoiceSignBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards the arguments. Whether the result is
        // attached to root follows attachToRoot, as LayoutInflater defines it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EditVoiceSignBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (EditVoiceSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_edit_voice_sign, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EditVoiceSignBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attachment. The returned binding's root view must be
        // added to a container by the caller before it is shown.
        return (EditVoiceSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_edit_voice_sign, null, false, component);
    }

}
