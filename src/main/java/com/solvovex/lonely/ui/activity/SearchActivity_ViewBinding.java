/*
 * Binds SearchActivity's search field, result list and cancel button to the activity, and releases
 * them again. The constructor looks up each view by id and fails if any is absent. It routes
 * cancel clicks through a debouncing listener to onViewClicked. unbind clears the same references
 * and may run only once.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.ClearEditText;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View cancelView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no source view given, lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'recycleList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_search_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.recycleList = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
