/*
 * Binds a bottom dialog layout with a close icon and four texts, and no data expressions. The
 * public constructor maps five ids plus the root into a 6-slot array. The private constructor
 * passes them to the superclass, tags the root and marks the binding dirty, after which the shared
 * dirty flag under the object's lock governs invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class LogoutDialogBinding extends LayoutCommonBottomDialogBinding {

  @androidx.annotation.Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * The five ids take slots 1 to 5, and slot 0 is the root, giving the size 6 passed to
   * mapBindings.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.tv_login_out, 4);
    sViewsWithIds.put(R.id.tv_think, 5);
  }
  // views
  @androidx.annotation.NonNull
  private final RelativeLayout mRootLayout;
  // non-zero while bindings are pending
  private long mDirtyFlags = -1L;

  public LogoutDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Superclass order: iv_close (1), tv_content (3), tv_login_out (4), tv_think (5), tv_title (2).
   * Each view must have the class named in its cast.
   */
  private LogoutDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // The root must be a RelativeLayout; its tag is cleared, then it is tagged with this binding.
    this.mRootLayout = (RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flag starts at -1, so this returns true until the first executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
      // Every id is accepted and ignored; there are no variables to hold.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags; no view takes a value from data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
