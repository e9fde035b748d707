/*
 * Wires a dialog layout rooted at an EditPageScrollView to the views declared by
 * DialogScoreBinding. mapBindings fills 18 slots through sViewsWithIds. The constructor passes all
 * of them to the superclass, including the root in slot 0, so this class declares no root field of
 * its own. As in the other bindings, mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it without touching any view.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class ScoreSuggestDialogBinding extends DialogScoreBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view id -> index in the bindings array
  static {
    // Children take indexes 1 to 17. Index 0 stays free for the root scroll view, which makes 18
    // slots.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_subtitle, 3);
    sViewsWithIds.put(R.id.tv_like_tips, 4);
    sViewsWithIds.put(R.id.space_score, 5);
    sViewsWithIds.put(R.id.iv_like, 6);
    sViewsWithIds.put(R.id.tv_like_drama_tips, 7);
    sViewsWithIds.put(R.id.space_score_drama, 8);
    sViewsWithIds.put(R.id.score_rating_bar, 9);
    sViewsWithIds.put(R.id.tv_score, 10);
    sViewsWithIds.put(R.id.et_suggest, 11);
    sViewsWithIds.put(R.id.tv_suggest_keyword, 12);
    sViewsWithIds.put(R.id.tv_tips, 13);
    sViewsWithIds.put(R.id.tv_commit, 14);
    sViewsWithIds.put(R.id.tv_cancel, 15);
    sViewsWithIds.put(R.id.tv_middle_commit, 16);
    sViewsWithIds.put(R.id.view_edit, 17);
  }

  public ScoreSuggestDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // sIncludes is null, so no included layouts are expected; only the private constructor reads
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ScoreSuggestDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameters, not slot order. Slot 0 is cast to
    // EditPageScrollView and passed fifth, and slot 6 (R.id.iv_like) becomes a
    // LottieAnimationView. Eleven arguments are TextViews, so a wrong slot among them would
    // compile without error.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (com.solvovex.lonely.ui.views.score.PercentRatingBar) bindings[9]
        , (com.solvovex.lonely.ui.views.scroll.EditPageScrollView) bindings[0]
        , (androidx.legacy.widget.Space) bindings[5]
        , (androidx.legacy.widget.Space) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[17]
        );
    // Uses the inherited pageScrollView field instead of a local root field to clear the root's
    // tag before setRootTag links this binding to root.
    this.pageScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with 0x1; any non-zero value marks a rebind as
        // pending.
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
    // Accepts any variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags and writes no view, so hasPendingBindings stays false until invalidateAll
    // is called again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
