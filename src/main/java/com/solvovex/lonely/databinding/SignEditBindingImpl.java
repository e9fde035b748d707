/*
 * A concrete binding for the sign edit layout. It has no bound variables and no observed fields,
 * so its only work is wiring views and managing one dirty flag. The public constructor asks
 * ViewDataBinding.mapBindings to fill a six-slot array, using the view ids registered in
 * sViewsWithIds. The private constructor passes the cast entries to the superclass in that class's
 * parameter order and keeps slot 0 as the root LinearLayout. invalidateAll marks the binding dirty
 * and requests a rebind. executeBindings then only clears the flag, so hasPendingBindings turns
 * false again.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.TitleBarLayout;

public class SignEditBindingImpl extends EditUserSignBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id is mapped to its slot in the bindings array. Slots 1 to 5 hold the id'd views, and
    // slot 0 holds the root, which is why mapBindings is asked for 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.et_sign, 2);
    sViewsWithIds.put(R.id.tv_total, 3);
    sViewsWithIds.put(R.id.tip_2, 4);
    sViewsWithIds.put(R.id.tv_hint, 5);
  }

  @NonNull
  private final LinearLayout bottomSpace;

  public SignEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SignEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order rather than the slot order: slot 2
    // (et_sign), then 1 (title_bar), then 5, 4 and 3.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (TitleBarLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.bottomSpace = (LinearLayout) bindings[0];
    // Clearing the root's tag drops the marker used during mapping. setRootTag then stores this
    // binding on the root, where later lookups find it.
    this.bottomSpace.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules a rebind. The first executeBindings will then run
    // and clear it.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending, and there are no child bindings to query.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this binding uses, since it has no variables needing bits of
        // their own.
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
    // No observable fields are registered, so there is never a change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, running the bindings just resets the flag to zero.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
