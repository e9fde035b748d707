/*
 * Binds a layout whose root is a ConstraintLayout. An id table sends eight views into slots 1 to 8
 * of a nine-entry array from mapBindings, and the private constructor casts them into the
 * superclass's parameter order. Nothing is bound beyond that, so the only state is a dirty flag
 * that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.OfficialDramaTitleBarLayout;

public class TitleBarBinding2 extends ActivityDramaMatchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  // view id -> slot in the bindings array
  static {
    // Slot 0 is left for the root layout cast in the private constructor, which is why mapBindings
    // is asked for 9 entries with 8 ids listed.
    viewIdMap.put(R.id.title_bar, 1);
    viewIdMap.put(R.id.iv_top, 2);
    viewIdMap.put(R.id.iv_center, 3);
    viewIdMap.put(R.id.tv_lave_count, 4);
    viewIdMap.put(R.id.cl_match, 5);
    viewIdMap.put(R.id.tv_match, 6);
    viewIdMap.put(R.id.tv_drama_invite, 7);
    viewIdMap.put(R.id.layout_toast, 8);
  }

  @NonNull
  private final ConstraintLayout rootLayout7;

  private long dirtyFlags = -1L;

  public TitleBarBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
  }

  private TitleBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order differs from the slots: slot 5, R.id.cl_match, is passed first as a
    // ConstraintLayout, and slot 1, R.id.title_bar, fifth as an OfficialDramaTitleBarLayout.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[5],
        (ImageView) bindings[3], (ImageView) bindings[2],
        (LayoutToast) bindings[8], (OfficialDramaTitleBarLayout) bindings[1],
        (TextView) bindings[7], (TextView) bindings[4],
        (TextView) bindings[6]);
    this.rootLayout7 = (ConstraintLayout) bindings[0];
    this.rootLayout7.setTag(null);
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
      // Clears the flag without updating any view, so hasPendingBindings returns false until the
      // next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
