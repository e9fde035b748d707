/*
 * Gives typed access to four views of R.layout.activity_official_drama_task_fail: two FrameLayout
 * containers named for cancel and confirm, and title and content text views. Instances are made
 * only through the static inflate and bind methods, which defer to the data binding library and
 * pass the found views to the protected constructor of a concrete subclass.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public abstract class ActivityOfficialDramaTaskFailBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout flCancel;

    @androidx.annotation.NonNull
    public final FrameLayout flConfirm;

    @androidx.annotation.NonNull
    public final TextView tvTaskFailContent;

    @androidx.annotation.NonNull
    public final TextView tvTaskFailTitle;

    /**
     * The title comes before the content in this argument list, while the fields declare content
     * first. A subclass must follow the parameter order, because both text views share a type and
     * a swap would not be caught by the compiler.
     */
    protected ActivityOfficialDramaTaskFailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flCancel
        , FrameLayout flConfirm
        , TextView tvTaskFailTitle
        , TextView tvTaskFailContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCancel = flCancel;
        this.flConfirm = flConfirm;
        this.tvTaskFailTitle = tvTaskFailTitle;
        this.tvTaskFailContent = tvTaskFailContent;
    }

    @androidx.annotation.NonNull
    public static ActivityOfficialDramaTaskFailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityOfficialDramaTaskFailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // When attachToParent is true, the root is added to parent in the same step as inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_official_drama_task_fail, parent, attachToParent, component);
    }


    @androidx.annotation.NonNull
    public static ActivityOfficialDramaTaskFailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityOfficialDramaTaskFailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false, so the caller must place the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_official_drama_task_fail, null, false, component);
    }


    public static ActivityOfficialDramaTaskFailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOfficialDramaTaskFailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must come from the same layout for this cast to hold.
        return (ActivityOfficialDramaTaskFailBinding)bind(component, view, R.layout.activity_official_drama_task_fail);
    }
}
