package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;

/**
 * Handles for home_select_dialog: a confirm button, a close icon, a container, three radio buttons
 * with their group, a list and a title.
 */
public abstract class HomeSelectDialogBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final Button confirmButton;

    @androidx.annotation.NonNull
    public final ImageView closeIcon;

    @androidx.annotation.NonNull
    public final LinearLayout container;

    @androidx.annotation.NonNull
    public final RadioButton radioOne;

    @androidx.annotation.NonNull
    public final RadioButton radioTwo;

    @androidx.annotation.NonNull
    public final RadioButton radioThree;

    @androidx.annotation.NonNull
    public final RadioGroup radioGroup;

    @androidx.annotation.NonNull
    public final RecyclerView listView;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Fields take arguments by position. The three RadioButtons share a type, so reordering them
     * compiles but swaps radioOne, radioTwo and radioThree. RadioButton is also a Button and
     * RadioGroup is also a LinearLayout, so either could land in the confirmButton or container
     * slot without a compile error. Nothing is checked for null.
     */
    protected HomeSelectDialogBinding(Object obj, View view, int i, Button button, ImageView imageView, LinearLayout linearLayout, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.confirmButton = button;
        this.closeIcon = imageView;
        this.container = linearLayout;
        this.radioOne = radioButton;
        this.radioTwo = radioButton2;
        this.radioThree = radioButton3;
        this.radioGroup = radioGroup;
        this.listView = recyclerView;
        this.titleText = textView;
    }

    public static HomeSelectDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeSelectDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The cast holds only for a view inflated from home_select_dialog.
        return (HomeSelectDialogBinding) ViewDataBinding.bind(obj, view, R.layout.home_select_dialog);
    }

    @androidx.annotation.NonNull
    public static HomeSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static HomeSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // z true attaches the root to viewGroup immediately.
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HomeSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (HomeSelectDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_select_dialog, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HomeSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // The root is inflated with no parent, so its layout parameters are not applied.
        return (HomeSelectDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_select_dialog, null, false, obj);
    }
}
