/*
 * Concrete binding for a layout with a ConstraintLayout root. The root holds a TitleBarLayout
 * (toolbar), a SmartRefreshLayout (refresh_layout), a RecyclerView (list) and an EmptyListLayout
 * (empty_layout), and all four go to CustomDramaRecordBinding. mapBindings fills five slots, the
 * private constructor casts them and tags the root, and invalidateAll marks it dirty. The layout
 * has no variables, so executeBindings only resets the dirty flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class RefreshListBinding2 extends CustomDramaRecordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 4 follow the order of these ids, and slot 0 is the root, so the count is 5.
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.refresh_layout, 2);
    viewsWithIds.put(R.id.list, 3);
    viewsWithIds.put(R.id.empty_layout, 4);
  }
  // non-zero while bindings are pending
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public RefreshListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments come in reverse slot order, 4, 3, 2, 1, to match the superclass parameters
    // (empty layout, list, refresh layout, toolbar). Each cast names an exact class, so a
    // different view type in the XML throws here.
    super(bindingComponent, root, 0
        , (com.solvovex.lonely.ui.views.EmptyListLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        , (com.solvovex.lonely.ui.views.TitleBarLayout) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, which later runs executeBindings and sets the
    // flag to 0.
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
