/*
 * Concrete binding for a layout with a RelativeLayout root that holds three LinearLayouts, three
 * CircleImageViews and a RecyclerView, all handed to ThreeHeadBinding. The LinearLayouts are
 * btn_fuhaobang, btn_meilibang and btn_renqibang, the CircleImageViews are iv_fuhao, iv_meili and
 * iv_renqi, and the RecyclerView is head_recyclerview. The public constructor fills eight slots
 * with mapBindings. The private constructor casts each slot, tags the root and marks the binding
 * dirty. With no variables, executeBindings only clears the dirty flag.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class RankingBinding extends ThreeHeadBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // The slots alternate between layout and image: 1, 3 and 5 are the LinearLayouts, 2, 4 and 6
    // the CircleImageViews, and 7 the list. Slot 0 is the root, so eight slots are requested.
    viewsWithIds.put(R.id.btn_fuhaobang, 1);
    viewsWithIds.put(R.id.iv_fuhao, 2);
    viewsWithIds.put(R.id.btn_meilibang, 3);
    viewsWithIds.put(R.id.iv_meili, 4);
    viewsWithIds.put(R.id.btn_renqibang, 5);
    viewsWithIds.put(R.id.iv_renqi, 6);
    viewsWithIds.put(R.id.head_recyclerview, 7);
  }
  // non-zero while bindings are pending
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public RankingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }
  private RankingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the three layouts, then the list, then the three images, so the slots
    // are read as 1, 3, 5, 7, 2, 4, 6. Adding a view means updating the map, the slot count and
    // this argument list together.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.solvovex.lonely.ui.views.CircleImageView) bindings[2]
        , (com.solvovex.lonely.ui.views.CircleImageView) bindings[4]
        , (com.solvovex.lonely.ui.views.CircleImageView) bindings[6]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * True while the dirty flag is non-zero, which includes its starting value of -1 and the 1 set
   * by invalidateAll.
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
