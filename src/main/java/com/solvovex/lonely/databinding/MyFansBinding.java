/*
 * Binds a layout with a RelativeLayout root by mapping three views by id into slots 1 to 3 of a
 * four-entry array, slot 0 being the root, and passing them to the superclass constructor. With no
 * variables or observable fields, the only state is a single dirty flag. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.EmptyListLayout;

public class MyFansBinding extends ActivityMyFansBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  // view id -> slot in the bindings array
  static {
    // Slot numbers, not the order of the puts, decide where each view lands: R.id.recycle_myfans
    // goes to slot 2 though it is put last.
    viewIdMap.put(R.id.basebar, 1);
    viewIdMap.put(R.id.layout_empty, 3);
    viewIdMap.put(R.id.recycle_myfans, 2);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public MyFansBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  private MyFansBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order: slot 1 as a plain View, then slot 3 as
    // EmptyListLayout, then slot 2 as SwipeMenuRecyclerView.
    super(bindingComponent, root, 0, (View) bindings[1],
        (EmptyListLayout) bindings[3],
        (SwipeMenuRecyclerView) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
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
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
