/*
 * Wires a RelativeLayout-rooted view tree to the view fields declared by
 * FragmentRankingHeadBinding. The public constructor has mapBindings walk root once and fill a
 * 23-slot array through the sViewsWithIds table. The private constructor then casts each slot to
 * the type the superclass expects. No variables or observed fields exist, so the only binding
 * state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reports it and executeBindings
 * clears it without writing to any view.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class AvatarTierBinding extends FragmentRankingHeadBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view id -> index in the bindings array
  static {
    // Slots run from 1 to 22 with no gaps. Index 0 is not in this table and receives the root, so
    // mapBindings is asked for 23 slots.
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.iv_huangguang_yin, 2);
    sViewsWithIds.put(R.id.fl_yin, 3);
    sViewsWithIds.put(R.id.iv_head_yin, 4);
    sViewsWithIds.put(R.id.tv_name_yin, 5);
    sViewsWithIds.put(R.id.iv_sex_yin, 6);
    sViewsWithIds.put(R.id.fl_vip_yin, 7);
    sViewsWithIds.put(R.id.tv_vip_yin, 8);
    sViewsWithIds.put(R.id.iv_huangguang_jin, 9);
    sViewsWithIds.put(R.id.fl_jin, 10);
    sViewsWithIds.put(R.id.iv_head_jin, 11);
    sViewsWithIds.put(R.id.tv_name_jin, 12);
    sViewsWithIds.put(R.id.iv_sex_jin, 13);
    sViewsWithIds.put(R.id.fl_vip_jin, 14);
    sViewsWithIds.put(R.id.tv_vip_jin, 15);
    sViewsWithIds.put(R.id.iv_huangguang_tong, 16);
    sViewsWithIds.put(R.id.fl_tong, 17);
    sViewsWithIds.put(R.id.iv_head_tong, 18);
    sViewsWithIds.put(R.id.tv_name_tong, 19);
    sViewsWithIds.put(R.id.iv_sex_tong, 20);
    sViewsWithIds.put(R.id.fl_vip_tong, 21);
    sViewsWithIds.put(R.id.tv_vip_tong, 22);
  }

  // views
  @androidx.annotation.NonNull
  private final RelativeLayout rootLayout;

  public AvatarTierBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // sIncludes is null, so no included layouts are expected. Only the private constructor below
    // reads the returned array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private AvatarTierBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the local field count, which agrees with onFieldChange observing nothing. The casts
    // follow the superclass parameter list rather than slot order: the first argument is slot 10
    // (R.id.fl_jin) and the seventh is slot 1 (R.id.iv_bg). Changing either the id table or the
    // superclass signature means pairing these casts again by hand.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[17]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[21]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.solvovex.lonely.ui.views.CircleImageView) bindings[11]
        , (com.solvovex.lonely.ui.views.CircleImageView) bindings[18]
        , (com.solvovex.lonely.ui.views.CircleImageView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[8]
        );
    // Slot 0 is the root; it is not among the superclass arguments, so it is kept in this class's
    // own field.
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag once mapBindings is done with it, before setRootTag attaches this
    // binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, after every field is set, so the rebind it requests runs against a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with the single bit 0x1. Any non-zero value counts
        // as pending.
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
    // Returns true for any variableId and stores nothing.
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
      // Clearing the flags is the entire binding step, so hasPendingBindings returns false from
      // here until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
