/*
 * Concrete binding for a layout with a RelativeLayout root that holds a view with id basebar and a
 * RecyclerView with id recycle_myblack; both are handed to MyBlacksBinding. Construction runs
 * mapBindings over the root with three slots, casts what it found, tags the root and marks the
 * binding dirty. The layout has no variables, so a rebind only clears the dirty flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class MyBlackListBinding extends MyBlacksBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, so these two ids take slots 1 and 2, and the count passed to mapBindings
    // is 3.
    viewsWithIds.put(R.id.basebar, 1);
    viewsWithIds.put(R.id.recycle_myblack, 2);
  }
  // non-zero while bindings are pending
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public MyBlackListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private MyBlackListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // basebar is cast only to View, so its class in the XML can change. recycle_myblack must stay
    // a RecyclerView, or this cast throws.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and requests a rebind; executeBindings later sets it back to 0.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
