/*
 * Wires a ConstraintLayout-rooted message list screen to the four views declared by
 * MessageListBinding. mapBindings fills 5 slots through sViewsWithIds: four mapped children and
 * the root at index 0. The constructor casts the children into the superclass and keeps the root
 * itself. The dirty-flag methods only track whether a rebind is pending, because there are no
 * variables or observed fields to apply.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class MessageOperateListBinding extends MessageListBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view id -> index in the bindings array
  static {
    // Indexes 1 to 4 are mapped. Slot 0, the root, is not in the table, so 5 slots are needed.
    sViewsWithIds.put(R.id.tv_message_title, 1);
    sViewsWithIds.put(R.id.rv_message_list, 2);
    sViewsWithIds.put(R.id.emptyLayout, 3);
    sViewsWithIds.put(R.id.message_operate_layout, 4);
  }

  // views
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  public MessageOperateListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // sIncludes is null, so no included layouts are expected, and mapBindings walks the tree only
    // once per construction.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MessageOperateListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order: slot 3 (R.id.emptyLayout) comes first
    // and slot 1 (the title bar) comes last. A mismatch between a slot's view and its cast type
    // throws ClassCastException here.
    super(bindingComponent, root, 0
        , (com.solvovex.lonely.ui.views.EmptyListLayout) bindings[3]
        , (com.solvovex.lonely.ui.views.MessageOperateLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.solvovex.lonely.ui.views.TitleBarLayout) bindings[1]
        );
    // The root ConstraintLayout from slot 0 is stored here because the superclass does not take
    // it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapBindings has read it; setRootTag then links this binding to
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag bit 0x1, then requests a rebind; hasPendingBindings stays true
        // until executeBindings runs.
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
    // Returns true for every variableId without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flags is all this step does; no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
