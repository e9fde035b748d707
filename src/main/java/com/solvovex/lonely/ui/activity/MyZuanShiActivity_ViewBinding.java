/*
 * Connects MyZuanShiActivity to its layout. The constructor assigns the title, the finish text,
 * the list and the balance text by id. It attaches debouncing click listeners to the finish text
 * and to the back area, and both forward to onViewClicked. unbind clears those fields and detaches
 * both listeners; it may run once only, and a second call throws.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;

public class MyZuanShiActivity_ViewBinding implements Unbinder {
  private MyZuanShiActivity target;

  private View viewBarLeftClick;

  private View viewTvFinish;

  @UiThread
  public MyZuanShiActivity_ViewBinding(MyZuanShiActivity target) {
    // Views are searched from the decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZuanShiActivity_ViewBinding(final MyZuanShiActivity target, View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'navTitle'", TextView.class);
    // The same view serves as the tvFinish field and as a click source, so it is looked up once
    // and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    viewTvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The debouncing listener drops a click that follows another before the first is handled, so
      // a double tap does not open two bill screens.
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.tv_golds = Utils.findRequiredViewAsType(source, R.id.tv_golds, "field 'tv_golds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_left_click, "method 'onViewClicked'");
    viewBarLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZuanShiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so any later unbind call fails the
    // check above.
    this.target = null;

    target.navTitle = null;
    target.tvFinish = null;
    target.mRecycleView = null;
    target.tv_golds = null;

    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
    viewBarLeftClick.setOnClickListener(null);
    viewBarLeftClick = null;
  }
}
