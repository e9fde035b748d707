/*
 * Binds the picture-picker item layout with no data expressions. The public constructor collects
 * six identified views plus the root into a 7-slot array. The private constructor hands them to
 * the superclass, tags the root and marks the binding dirty. The dirty flag, shared under the
 * object's lock, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class ChatPicAddBinding extends ItemChatSelectpicDynamicBinding {

  @androidx.annotation.Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * The ids take slots 1 to 6 and the root takes slot 0, hence the size 7 passed to mapBindings.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fllayout_root, 1);
    sViewsWithIds.put(R.id.layout_stroke, 2);
    sViewsWithIds.put(R.id.iv_chat_pic, 3);
    sViewsWithIds.put(R.id.layout_add, 4);
    sViewsWithIds.put(R.id.image_add, 5);
    sViewsWithIds.put(R.id.iv_img_play, 6);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout mRootLayout;
  // non-zero while bindings are pending
  private long mDirtyFlags = -1L;

  public ChatPicAddBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * The superclass order is fllayout_root (slot 1), image_add (5), iv_img_play (6), iv_chat_pic
   * (3, cast to CircleImageView), layout_add (4), layout_stroke (2). A view of another class fails
   * its cast here.
   */
  private ChatPicAddBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.solvovex.lonely.ui.views.CircleImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        );
    // Slot 0 is the root, which must be a LinearLayout; its layout tag is cleared before the
    // binding is stored on it.
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
