/*
 * Binds a refreshable list layout, made of a refresh container, a RecyclerView and a toast view,
 * with no data expressions. The public constructor maps three ids plus the root into a 4-slot
 * array. The private constructor passes them to the superclass, tags the root and marks the
 * binding dirty, and the dirty flag under the object's lock ties invalidateAll, hasPendingBindings
 * and executeBindings together.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class RefreshListBinding3 extends FragmentWaitListBinding {

  @androidx.annotation.Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Three ids take slots 1 to 3 after the root at 0, so mapBindings gets 4.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.swipe_layout, 1);
    sViewsWithIds.put(R.id.list, 2);
    sViewsWithIds.put(R.id.toast_layout, 3);
  }
  // views
  @androidx.annotation.NonNull
  private final FrameLayout mRootLayout;
  // non-zero while bindings are pending
  private long mDirtyFlags = -1L;

  public RefreshListBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * Superclass order is the reverse of the slots: toast_layout (3) as LayoutToast, list (2) as
   * RecyclerView, swipe_layout (1) as SmartRefreshLayout. Each cast requires that exact view class
   * in the layout.
   */
  private RefreshListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.solvovex.lonely.ui.views.LayoutToast) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
    // The root in slot 0 must be a FrameLayout; its layout tag is replaced by this binding.
    this.mRootLayout = (FrameLayout) bindings[0];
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
        // True from construction, when the flag is -1, and after each invalidateAll, until
        // executeBindings runs.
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
    // Nothing is bound, so clearing the flags completes the rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
