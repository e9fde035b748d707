/*
 * Looks up the fans screen's back arrow, title, swipe-menu list and empty-state layout under a
 * root view and stores each one in a field of the activity. It also routes back-arrow clicks to
 * the activity's no-argument onViewClicked. unbind later clears those fields and the click
 * listener. Each required lookup fails at construction when its id is missing or the view has the
 * wrong type, so the layout must already be in place.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.EmptyListLayout;

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  private View viewBarLeftClick;

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target) {
    // With no root given, the search starts at the window's decor view, which covers the whole
    // content hierarchy of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansActivity_ViewBinding(final MyFansActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_left_click, "field 'barLeftClick' and method 'onViewClicked'");
    target.barLeftClick = Utils.castView(view, R.id.bar_left_click, "field 'barLeftClick'", ImageView.class);
    // The clicked view is kept here because unbind needs it to remove the listener after the
    // target's fields are nulled.
    viewBarLeftClick = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the next frame, so a
    // double tap closes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.barTxtTitle = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'barTxtTitle'", TextView.class);
    target.recycleMyfans = Utils.findRequiredViewAsType(source, R.id.recycle_myfans, "field 'recycleMyfans'", SwipeMenuRecyclerView.class);
    target.emptyListLayout = Utils.findRequiredViewAsType(source, R.id.empty_list_layout, "field 'emptyListLayout'", EmptyListLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barLeftClick = null;
    target.barTxtTitle = null;
    target.recycleMyfans = null;
    target.emptyListLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    viewBarLeftClick.setOnClickListener(null);
    viewBarLeftClick = null;
  }
}
