/*
 * Binds SearchFindActivity's search layout and result list, wires its back and search buttons, and
 * releases them all on unbind. Both buttons get debouncing listeners that pass the clicked view to
 * the same onViewClicked, which tells them apart by id. Each lookup fails if its view is missing
 * from the layout. unbind clears every field and listener the constructor set.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.edit.SearchEditLayout;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;

public class SearchFindActivity_ViewBinding implements Unbinder {
  private SearchFindActivity target;

  private View backView;

  private View searchView;

  @UiThread
  public SearchFindActivity_ViewBinding(SearchFindActivity target) {
    // Without a source view, lookups use the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFindActivity_ViewBinding(final SearchFindActivity target, View source) {
    this.target = target;

    View view;
    target.searchEditLayout = Utils.findRequiredViewAsType(source, R.id.search_edit_layout, "field 'searchEditLayout'", SearchEditLayout.class);
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'recycleList'", CXRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bar_left_click, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFindActivity target = this.target;
    // unbind may run once: the first call sets target to null, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditLayout = null;
    target.recycleList = null;

    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
