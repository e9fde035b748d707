/*
 * Maps a tree with a LinearLayout root into WebViewActivityBinding, handing it the R.id.basebar
 * view and the R.id.parent FrameLayout. Construction fills a three-slot array and forwards it to
 * the parent. invalidateAll then marks the binding dirty and requests a rebind. executeBindings
 * only clears the dirty flag: setVariable stores nothing, and no observable fields are counted.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class BaseBarBindingImpl extends WebViewActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // R.id.basebar lands in slot 1 and R.id.parent in slot 2; slot 0 holds the root, which gives
    // the count of 3 in mapBindings.
    sViewsWithIds.put(R.id.basebar, 1);
    sViewsWithIds.put(R.id.parent, 2);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  public BaseBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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

  private BaseBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[1], (FrameLayout) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag registers this binding on the root view.
    this.rootLayout.setTag(null);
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
