/*
 * Gives typed access to nine views of the home_select_dialog layout: a button, an image, a
 * container, three radio buttons with a RadioGroup, a RecyclerView and a title. bind wraps a view
 * already inflated from that layout, and inflate builds it. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding and cast
 * the result. Each field is final and assigned once in the constructor, so it keeps the same view
 * for the binding's life.
 */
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
     * Arguments bind by position. radioOne, radioTwo and radioThree share a type, so swapping them
     * compiles but reassigns the views. For example, passing radioThree first stores that view in
     * radioOne. Nulls are stored without a check.
     */
    protected HomeSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, ImageView closeIcon, LinearLayout container, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RadioGroup radioGroup, RecyclerView listView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
        this.container = container;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioGroup = radioGroup;
        this.listView = listView;
        this.titleText = titleText;
    }

    public static HomeSelectDialogBinding bind(@androidx.annotation.NonNull View view) {
        // Uses DataBindingUtil's default component, so the result matches a two-argument bind with
        // that component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeSelectDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // ClassCastException is thrown if the binding made for view under home_select_dialog is of
        // a different class.
        return (HomeSelectDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.home_select_dialog);
    }

    @androidx.annotation.NonNull
    public static HomeSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Inflates with the default component and no parent, so the root is returned detached and
        // without parent layout parameters.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static HomeSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // attachToRoot true attaches the root to viewGroup immediately.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HomeSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // viewGroup and attachToRoot pass unchanged to inflateInternal, together with the fixed
        // home_select_dialog id.
        return (HomeSelectDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_select_dialog, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HomeSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Same as the four-argument form with viewGroup null and attachToRoot false.
        return (HomeSelectDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_select_dialog, null, false, bindingComponent);
    }
}
