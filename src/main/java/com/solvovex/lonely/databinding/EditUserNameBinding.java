/*
 * Holds typed references to an EditText, a TitleBarLayout and three TextViews from the
 * activity_edit_user_name layout. Callers get an instance from bind, for a view already inflated
 * from that layout, or from inflate, which builds the layout. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding and cast the result. Every field is final and set once in the constructor.
 */
package com.solvovex.lonely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.TitleBarLayout;

public abstract class EditUserNameBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final EditText userNameInput;

    @androidx.annotation.NonNull
    public final TitleBarLayout titleBar;

    @androidx.annotation.NonNull
    public final TextView firstText;

    @androidx.annotation.NonNull
    public final TextView secondText;

    @androidx.annotation.NonNull
    public final TextView thirdText;

    /**
     * Arguments map by position. firstText, secondText and thirdText share a type, so swapping
     * them compiles but changes which view each field holds. For example, passing thirdText first
     * puts that view in firstText.
     */
    protected EditUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText userNameInput, TitleBarLayout titleBar, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userNameInput = userNameInput;
        this.titleBar = titleBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static EditUserNameBinding bind(@androidx.annotation.NonNull View view) {
        // Uses DataBindingUtil's default component, so the result matches the two-argument bind
        // with that component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditUserNameBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast throws ClassCastException when the binding made for the view under this layout
        // is of another class.
        return (EditUserNameBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_edit_user_name);
    }

    @androidx.annotation.NonNull
    public static EditUserNameBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Routes to the two-argument inflate, so the root is created with no parent and returned
        // unattached.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static EditUserNameBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to viewGroup at once.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EditUserNameBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the next method. Both pass the fixed
        // activity_edit_user_name id to inflateInternal.
        return (EditUserNameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_edit_user_name, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EditUserNameBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Behaves like the four-argument form with viewGroup null and attachToRoot false.
        return (EditUserNameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_edit_user_name, null, false, bindingComponent);
    }
}
