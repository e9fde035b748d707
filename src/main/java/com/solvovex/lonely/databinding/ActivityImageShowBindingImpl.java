/*
 * Connects the image-showing screen's view tree to the fields of LargeImageActivityBinding,
 * supplying a view pager and a title bar found by id. The public constructor maps the tree into a
 * three-slot array. The private constructor hands those slots to the parent and then marks the
 * binding dirty. invalidateAll sets mDirtyFlags and requests a rebind, and executeBindings clears
 * it without touching any view.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.TitleBarLayout;
import com.solvovex.lonely.ui.views.imageShow.ShowImagesViewPager;

public class ActivityImageShowBindingImpl extends LargeImageActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; R.id.vp_images fills slot 1 and R.id.title_bar slot 2, which matches the
    // count of 3 given to mapBindings.
    sViewsWithIds.put(R.id.vp_images, 1);
    sViewsWithIds.put(R.id.title_bar, 2);
  }

  /**
   * Starts at -1L, with all bits set, so hasPendingBindings reports true before the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityImageShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private ActivityImageShowBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The parent takes the title bar first, so slot 2 is passed before slot 1.
    super(bindingComponent, root, 0, (TitleBarLayout) bindings[2],
      (ShowImagesViewPager) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding on the root view after the root's own tag has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
