/*
 * Binds the complaint form layout, with its title bar, input field, text and button, and no data
 * expressions. The public constructor maps five ids plus the root into a 6-slot array. The private
 * constructor passes them to the superclass, tags the root and marks the binding dirty, and the
 * usual dirty flag under the object's lock drives invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class ComplaintBinding extends FeedbackMineBinding {

  @androidx.annotation.Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Five ids take slots 1 to 5 with the root at 0, so mapBindings is given 6.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.ll_layout, 2);
    sViewsWithIds.put(R.id.et_complaint_content, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.btn_opinion, 5);
  }
  // views
  @androidx.annotation.NonNull
  private final ConstraintLayout mRootLayout;
  // non-zero while bindings are pending
  private long mDirtyFlags = -1L;

  public ComplaintBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Superclass order: btn_opinion (5), et_complaint_content (3), ll_layout (2), layout (1, cast to
   * TitleBarLayout), tv_content (4). Each cast must match the layout's view class.
   */
  private ComplaintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (com.solvovex.lonely.ui.views.TitleBarLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // The root in slot 0 must be a ConstraintLayout; its tag is cleared and replaced by this
    // binding.
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only dirty bit, and the rebind request then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag starts at -1, so this is true until the first executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole rebind, because no view is fed from data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
