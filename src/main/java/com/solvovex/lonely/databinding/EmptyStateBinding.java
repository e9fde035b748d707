/*
 * Concrete binding for a layout with a RelativeLayout root that holds three text views,
 * txt_empty_des, txt_empty_net and txt_empty_retry, which are handed to EmptyViewErrorBinding. The
 * public constructor walks the view tree once with mapBindings. The private constructor then casts
 * the views it found, tags the root and marks the binding dirty. The layout has no variables or
 * observed fields, so executeBindings only clears the dirty flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class EmptyStateBinding extends EmptyViewErrorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.txt_empty_des, 1);
    viewsWithIds.put(R.id.txt_empty_net, 2);
    viewsWithIds.put(R.id.txt_empty_retry, 3);
  }
  // non-zero while bindings are pending
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public EmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 2 and 3 go to the superclass in the order set by viewsWithIds; changing one without
    // the other hands the wrong text view to each field.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // setRootTag stores this binding on the root, so a later bind on the same view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * mDirtyFlags starts at -1, so this reports true even before the first invalidateAll. It stays
   * true until executeBindings sets it to 0.
   */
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
