/*
 * Wires a ConstraintLayout-rooted view tree to the view fields declared by MatchingItemBinding.
 * mapBindings walks root once and fills 20 slots using the sViewsWithIds table. The private
 * constructor casts each slot to the type the superclass expects, and keeps slot 0 as its own
 * rootLayout. No variables are declared and nothing is observed, so only mDirtyFlags changes:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it and executeBindings
 * clears it.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class MatchingRecordItemBinding extends MatchingItemBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view id -> index in the bindings array
  static {
    // Indexes run from 1 to 19 with none skipped. Index 0 is left for the root, which gives the 20
    // slots requested below.
    sViewsWithIds.put(R.id.tv_line, 1);
    sViewsWithIds.put(R.id.iv_day, 2);
    sViewsWithIds.put(R.id.ll_day, 3);
    sViewsWithIds.put(R.id.tv_month, 4);
    sViewsWithIds.put(R.id.iv_line, 5);
    sViewsWithIds.put(R.id.tv_day, 6);
    sViewsWithIds.put(R.id.cl_content, 7);
    sViewsWithIds.put(R.id.tv_time, 8);
    sViewsWithIds.put(R.id.tv_right_select, 9);
    sViewsWithIds.put(R.id.cl_header, 10);
    sViewsWithIds.put(R.id.iv_right_head, 11);
    sViewsWithIds.put(R.id.fl_right_head, 12);
    sViewsWithIds.put(R.id.iv_left_head, 13);
    sViewsWithIds.put(R.id.fl_left_head, 14);
    sViewsWithIds.put(R.id.tv_mathcn_name, 15);
    sViewsWithIds.put(R.id.tv_task, 16);
    sViewsWithIds.put(R.id.view_bottom_content, 17);
    sViewsWithIds.put(R.id.tv_no_more, 18);
    sViewsWithIds.put(R.id.view_bottom, 19);
  }

  // views
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  public MatchingRecordItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // sIncludes is null, so no included layouts are expected. The resulting array is used only by
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private MatchingRecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: no observable is tracked. The casts follow the superclass parameters,
    // not slot order. For example, the first argument is slot 7 (R.id.cl_content) and the last two
    // are slots 19 and 17, both plain Views, so swapping them would still compile.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.ImageView) bindings[2]
        , (com.solvovex.lonely.ui.views.CircleImageView) bindings[13]
        , (android.widget.ImageView) bindings[5]
        , (com.solvovex.lonely.ui.views.CircleImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[17]
        );
    // Slot 0 is the root ConstraintLayout, which the superclass does not take, so it is stored
    // here.
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag now that mapBindings has finished with it; setRootTag then links this
    // binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called after all fields are assigned, so the rebind it requests finds a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones starting value with 0x1, the only bit this class uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Reports success for any variableId while storing nothing.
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
      // No view is updated here. Zeroing the flags makes hasPendingBindings return false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
