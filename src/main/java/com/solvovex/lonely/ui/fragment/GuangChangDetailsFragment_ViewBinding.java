/*
 * Looks up GuangChangDetailsFragment's eleven bound views by id and stores them in its fields.
 * Clicks on the avatar and the like button are both routed to onViewClicked through debouncing
 * listeners. unbind nulls the fields, detaches both listeners and can run only once.
 */
package com.solvovex.lonely.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.banner.CircleIndicator;

public class GuangChangDetailsFragment_ViewBinding implements Unbinder {
  private GuangChangDetailsFragment target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the fields are
   * cleared.
   */
  private View headClickView;
  private View likeClickView;

  @UiThread
  public GuangChangDetailsFragment_ViewBinding(final GuangChangDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    // findRequiredView is used first because the untyped view is needed for the listener and the
    // typed one for the field; the message names both the field and the method in case of failure.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    headClickView = view;
    // DebouncingOnClickListener ignores a repeated click that arrives before the previous one has
    // been handled, so a quick double tap on the like button does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.llayoutChatRoot = Utils.findRequiredViewAsType(source, R.id.llayout_chat_root, "field 'llayoutChatRoot'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_like, "field 'btn_like' and method 'onViewClicked'");
    target.btn_like = Utils.castView(view, R.id.btn_like, "field 'btn_like'", ImageView.class);
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuangChangDetailsFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of touching
    // already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.ivHead = null;
    target.tvCity = null;
    target.llPosition = null;
    target.llayoutChatRoot = null;
    target.tv_content = null;
    target.tv_title = null;
    target.btn_like = null;
    target.tv_like_num = null;
    target.tv_time = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // fragment after unbind.
    headClickView.setOnClickListener(null);
    headClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
  }
}
