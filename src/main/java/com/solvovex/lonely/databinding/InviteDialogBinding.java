/*
 * Maps 22 views of a layout by id into slots 1 to 22 of a 23-entry array from
 * ViewDataBinding.mapBindings, with the root ConstraintLayout in slot 0. The private constructor
 * then casts each slot and passes the views in the superclass's parameter order. No variables or
 * observable fields are bound, so the only state is a dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.ReverseAnimLayout;

public class InviteDialogBinding extends AlertMatchNoticeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  // view id -> slot in the bindings array
  static {
    // A slot changed here must change with its cast in the private constructor, or a view lands in
    // the wrong field or fails the cast.
    viewIdMap.put(R.id.iv_top, 1);
    viewIdMap.put(R.id.iv_close, 2);
    viewIdMap.put(R.id.fl_close, 3);
    viewIdMap.put(R.id.cl_content, 4);
    viewIdMap.put(R.id.cl_invite, 5);
    viewIdMap.put(R.id.fl_head, 6);
    viewIdMap.put(R.id.iv_head, 7);
    viewIdMap.put(R.id.tv_user_name, 8);
    viewIdMap.put(R.id.tv_tips, 9);
    viewIdMap.put(R.id.cl_find, 10);
    viewIdMap.put(R.id.iv_id, 11);
    viewIdMap.put(R.id.iv_title, 12);
    viewIdMap.put(R.id.anim_layout, 13);
    viewIdMap.put(R.id.tv_invite_content, 14);
    viewIdMap.put(R.id.cl_zhubo, 15);
    viewIdMap.put(R.id.fl_head_zhubo, 16);
    viewIdMap.put(R.id.iv_head_zhubo, 17);
    viewIdMap.put(R.id.tv_user_name_zhubo, 18);
    viewIdMap.put(R.id.tv_tips_zhubo, 19);
    viewIdMap.put(R.id.tv_total_count, 20);
    viewIdMap.put(R.id.fl_join, 21);
    viewIdMap.put(R.id.tv_join, 22);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 reads as all bits dirty until the constructor's invalidateAll narrows it to 0x1.
   */
  private long dirtyFlags = -1L;

  public InviteDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewIdMap));
  }

  private InviteDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, consistent with onFieldChange returning false. Arguments run
    // in the superclass's order, not in slot order: slot 13, R.id.anim_layout, comes first as a
    // ReverseAnimLayout.
    super(bindingComponent, root, 0, (ReverseAnimLayout) bindings[13],
        (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[10],
        (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[15],
        (FrameLayout) bindings[3], (FrameLayout) bindings[6],
        (FrameLayout) bindings[16], (FrameLayout) bindings[21],
        (ImageView) bindings[2], (CircleImageView) bindings[7],
        (CircleImageView) bindings[17], (ImageView) bindings[12],
        (ImageView) bindings[1], (TextView) bindings[11],
        (TextView) bindings[14], (TextView) bindings[22],
        (TextView) bindings[9], (TextView) bindings[19],
        (TextView) bindings[20], (TextView) bindings[8],
        (TextView) bindings[18]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind right after construction.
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
      // Accepts any id and reports it as set, storing nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only resets the flag, so hasPendingBindings returns false until the next invalidateAll; no
      // view is updated.
      this.dirtyFlags = 0;
    }
  }
}
