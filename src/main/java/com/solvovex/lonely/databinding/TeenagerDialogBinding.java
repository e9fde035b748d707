/*
 * Concrete binding for a layout with a ConstraintLayout root that holds a LinearLayout
 * (ll_dialog), four TextViews, a Button (btn_i_know) and an ImageView (iv); all of them go to
 * AdolescentDialogBinding. The TextViews are tv_title, tv_content, tv_look_teenager and
 * tv_no_hint. The public constructor fills eight slots with mapBindings. The private constructor
 * casts them, tags the root and marks the binding dirty. With no variables, executeBindings only
 * clears the dirty flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class TeenagerDialogBinding extends AdolescentDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 7 follow these ids, and slot 0 is the root, so the count is 8.
    viewsWithIds.put(R.id.ll_dialog, 1);
    viewsWithIds.put(R.id.tv_title, 2);
    viewsWithIds.put(R.id.tv_content, 3);
    viewsWithIds.put(R.id.tv_look_teenager, 4);
    viewsWithIds.put(R.id.btn_i_know, 5);
    viewsWithIds.put(R.id.tv_no_hint, 6);
    viewsWithIds.put(R.id.iv, 7);
  }
  // non-zero while bindings are pending
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public TeenagerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }
  private TeenagerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is button (slot 5), image (7), layout (1), then the text views from
    // slots 3, 4, 6 and 2. The four text views share a type, so mixing up their slots compiles but
    // gives each superclass field the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and requests a rebind; until executeBindings runs,
    // hasPendingBindings returns true.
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
    // Every id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole rebind, since no values are bound to these views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
