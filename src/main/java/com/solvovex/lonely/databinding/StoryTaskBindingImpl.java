/*
 * Maps a tree with a RelativeLayout root into DramaStoryDialogBinding, passing it a close
 * ImageView, a LinearLayout and two RecyclerViews. The public constructor fills a five-slot array
 * by id. The private one casts the slots, hands them to the parent and calls invalidateAll. Only
 * mDirtyFlags is tracked: it is set on invalidation and cleared by executeBindings, which updates
 * no view.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;

public class StoryTaskBindingImpl extends DramaStoryDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These puts fill slots 1 to 4 and slot 0 is the root, so mapBindings gets a count of 5.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.layout_story_task, 2);
    sViewsWithIds.put(R.id.recycle_story_task, 3);
    sViewsWithIds.put(R.id.recycle_story_content, 4);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  public StoryTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

  private StoryTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's parameter order puts slot 4, R.id.recycle_story_content, ahead of slot 3,
    // R.id.recycle_story_task. Passing them in slot order would hand each RecyclerView to the
    // other's parameter.
    super(bindingComponent, root, 0, (ImageView) bindings[1],
      (LinearLayout) bindings[2], (RecyclerView) bindings[4], (RecyclerView) bindings[3]);
    this.rootLayout = (RelativeLayout) bindings[0];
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
