/*
 * Connects MainActivity's view fields to the views of its window and routes clicks on fifteen
 * views to its onViewClicked method. The constructor looks up each view by resource id and assigns
 * typed fields on the activity. For each clickable view it also attaches a debouncing listener and
 * keeps the view in a private field. unbind reverses this: it clears the activity's fields,
 * removes every listener it set and drops its own references. The constructor must run before
 * unbind, and unbind works only once per instance.
 */
package com.solvovex.lonely;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;
import com.solvovex.lonely.ui.views.CustomViewPager;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.MessageOperateLayout;

/**
 * Implements the Unbinder contract so the activity can hold this object and call unbind when its
 * views should be released.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from construction until unbind, and a null value is what
   * marks the binding as already cleared.
   */
  private MainActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners. The activity's own
   * fields are nulled separately, and some clickable views have no activity field at all.
   */
  private View ivAddView;

  private View rlFabuNewView;

  private View flCustomAdView;

  private View flOneView;

  private View flTwoView;

  private View clThreeView;

  private View flFourView;

  private View btnFabuWenziView;

  private View btnFabuYuyinView;

  private View btnPlpYuyinView;

  private View btnPlpWenziView;

  private View btnDongtaiView;

  private View btnFabuCloseView;

  private View btnCustomAdCloseView;

  private View flAddView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so lookups cover the whole window. The layout must
    // already be set on the activity, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // Stored first so unbind can find the activity later; nothing else in the constructor reads
    // this field.
    this.target = target;

    // Scratch reference reused for each clickable view before it is stored in its own field.
    View view;
    // The quoted string only feeds the error message if the lookup or cast fails; it has no effect
    // on which view is found.
    target.viewpagerMain = Utils.findRequiredViewAsType(source, R.id.viewpager_main, "field 'viewpagerMain'", ViewPager.class);
    target.rbtnMain1 = Utils.findRequiredViewAsType(source, R.id.rbtn_main_1, "field 'rbtnMain1'", ImageView.class);
    target.ivHomeNew1 = Utils.findRequiredViewAsType(source, R.id.iv_home_new_1, "field 'ivHomeNew1'", ImageView.class);
    target.rbtnMain2 = Utils.findRequiredViewAsType(source, R.id.rbtn_main_2, "field 'rbtnMain2'", ImageView.class);
    target.imageDynamic = Utils.findRequiredViewAsType(source, R.id.image_dynamic, "field 'imageDynamic'", ImageView.class);
    target.ivHomeNew2 = Utils.findRequiredViewAsType(source, R.id.iv_home_new_2, "field 'ivHomeNew2'", ImageView.class);
    target.rbtnMain3 = Utils.findRequiredViewAsType(source, R.id.rbtn_main_3, "field 'rbtnMain3'", ImageView.class);
    target.ivHomeNew3 = Utils.findRequiredViewAsType(source, R.id.iv_home_new_3, "field 'ivHomeNew3'", ImageView.class);
    target.rbtnMain4 = Utils.findRequiredViewAsType(source, R.id.rbtn_main_4, "field 'rbtnMain4'", ImageView.class);
    target.llFourChild = Utils.findRequiredViewAsType(source, R.id.ll_four_child, "field 'llFourChild'", LinearLayout.class);
    target.ivHomeNew4 = Utils.findRequiredViewAsType(source, R.id.iv_home_new_4, "field 'ivHomeNew4'", ImageView.class);
    target.mLayoutToast = Utils.findRequiredViewAsType(source, R.id.m_layout_toast, "field 'mLayoutToast'", LayoutToast.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    // A clickable view that also has a field takes two steps: an untyped lookup whose description
    // names both the field and the method, then a cast. The same View object therefore serves as
    // both the field value and the listener host.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // The debouncing listener drops a repeat click that arrives before its posted re-enable runs,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener calls the same method with the clicked view, so telling the sources apart
        // is left to onViewClicked, which receives the view itself.
        target.onViewClicked(clickedView);
      }
    });
    target.rl_all_gonggao = Utils.findRequiredViewAsType(source, R.id.rl_all_gonggao, "field 'rl_all_gonggao'", RelativeLayout.class);
    target.ll_gonggao = Utils.findRequiredViewAsType(source, R.id.ll_gonggao, "field 'll_gonggao'", LinearLayout.class);
    target.tv_send_name = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tv_send_name'", TextView.class);
    target.tv_receive_name = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tv_receive_name'", TextView.class);
    target.tv_guangbo_liwu = Utils.findRequiredViewAsType(source, R.id.tv_guangbo_liwu, "field 'tv_guangbo_liwu'", TextView.class);
    target.iv_guangbo_liwu = Utils.findRequiredViewAsType(source, R.id.iv_guangbo_liwu, "field 'iv_guangbo_liwu'", ImageView.class);
    // Declared as HorizontalScrollView, so the layout element must be that class or a subclass for
    // the cast to succeed.
    target.rl_all_gonggao_laba = Utils.findRequiredViewAsType(source, R.id.rl_all_gonggao_laba, "field 'rl_all_gonggao_laba'", HorizontalScrollView.class);
    target.ll_gonggao_dalaba = Utils.findRequiredViewAsType(source, R.id.ll_gonggao_dalaba, "field 'll_gonggao_dalaba'", LinearLayout.class);
    target.iv_guangbo_laba_iv01 = Utils.findRequiredViewAsType(source, R.id.iv_guangbo_laba_iv01, "field 'iv_guangbo_laba_iv01'", ImageView.class);
    // This and the other head images expect the app's CircleImageView, so replacing the layout
    // element with a plain ImageView would fail the cast.
    target.iv_guangbo_laba_iv02 = Utils.findRequiredViewAsType(source, R.id.iv_guangbo_laba_iv02, "field 'iv_guangbo_laba_iv02'", CircleImageView.class);
    target.gonggao_laba_tv_name = Utils.findRequiredViewAsType(source, R.id.gonggao_laba_tv_name, "field 'gonggao_laba_tv_name'", TextView.class);
    target.gonggao_laba_tv_content = Utils.findRequiredViewAsType(source, R.id.gonggao_laba_tv_content, "field 'gonggao_laba_tv_content'", TextView.class);
    target.ll_other_all = Utils.findRequiredViewAsType(source, R.id.ll_other_all, "field 'll_other_all'", LinearLayout.class);
    target.iv_guangbo_laba_iv_other = Utils.findRequiredViewAsType(source, R.id.iv_guangbo_laba_iv_other, "field 'iv_guangbo_laba_iv_other'", CircleImageView.class);
    target.gonggao_laba_tv_name_other = Utils.findRequiredViewAsType(source, R.id.gonggao_laba_tv_name_other, "field 'gonggao_laba_tv_name_other'", TextView.class);
    target.tv_guangbo_num = Utils.findRequiredViewAsType(source, R.id.tv_guangbo_num, "field 'tv_guangbo_num'", TextView.class);
    // Same field-plus-listener pattern as iv_add; rlFabuNewView keeps the view for unbind.
    view = Utils.findRequiredView(source, R.id.rl_fabu_new, "field 'rl_fabu_new' and method 'onViewClicked'");
    target.rl_fabu_new = Utils.castView(view, R.id.rl_fabu_new, "field 'rl_fabu_new'", RelativeLayout.class);
    rlFabuNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rbtnMainTv1 = Utils.findRequiredViewAsType(source, R.id.rbtn_main_tv_1, "field 'rbtnMainTv1'", TextView.class);
    target.rbtnMainTv2 = Utils.findRequiredViewAsType(source, R.id.rbtn_main_tv_2, "field 'rbtnMainTv2'", TextView.class);
    target.rbtnMainTv3 = Utils.findRequiredViewAsType(source, R.id.rbtn_main_tv_3, "field 'rbtnMainTv3'", TextView.class);
    target.rbtnMainTv4 = Utils.findRequiredViewAsType(source, R.id.rbtn_main_tv_4, "field 'rbtnMainTv4'", TextView.class);
    target.rl_supei = Utils.findRequiredViewAsType(source, R.id.rl_supei, "field 'rl_supei'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    // btn_hulue and btn_jietong are bound as fields only, and this class sets no listener on them.
    target.btn_hulue = Utils.findRequiredViewAsType(source, R.id.btn_hulue, "field 'btn_hulue'", ImageView.class);
    target.btn_jietong = Utils.findRequiredViewAsType(source, R.id.btn_jietong, "field 'btn_jietong'", ImageView.class);
    // The ad container and btn_custom_ad_close get separate listeners, so onViewClicked sees them
    // as distinct views.
    view = Utils.findRequiredView(source, R.id.fl_custom_ad, "field 'fl_custom_ad' and method 'onViewClicked'");
    target.fl_custom_ad = Utils.castView(view, R.id.fl_custom_ad, "field 'fl_custom_ad'", FrameLayout.class);
    flCustomAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.iv_custom_ad = Utils.findRequiredViewAsType(source, R.id.iv_custom_ad, "field 'iv_custom_ad'", ImageView.class);
    // viewTop is a plain View field, so no cast step is needed.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // mViewPagerGuide must be the app's CustomViewPager, unlike viewpagerMain, which accepts any
    // ViewPager.
    target.mViewPagerGuide = Utils.findRequiredViewAsType(source, R.id.viewPager_guide, "field 'mViewPagerGuide'", CustomViewPager.class);
    target.commonDramaTipsLayout = Utils.findRequiredViewAsType(source, R.id.layout_common_drama_tips, "field 'commonDramaTipsLayout'", CommonDramaTipsLayout.class);
    target.messageOperateLayout = Utils.findRequiredViewAsType(source, R.id.message_operate_layout, "field 'messageOperateLayout'", MessageOperateLayout.class);
    // From here on, views are bound for clicks only: the activity gets no field for them, and the
    // private field here is the only reference kept.
    view = Utils.findRequiredView(source, R.id.fl_one, "method 'onViewClicked'");
    flOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_two, "method 'onViewClicked'");
    flTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_three, "method 'onViewClicked'");
    clThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_four, "method 'onViewClicked'");
    flFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fabu_wenzi, "method 'onViewClicked'");
    btnFabuWenziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fabu_yuyin, "method 'onViewClicked'");
    btnFabuYuyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_plp_yuyin, "method 'onViewClicked'");
    btnPlpYuyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_plp_wenzi, "method 'onViewClicked'");
    btnPlpWenziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dongtai, "method 'onViewClicked'");
    btnDongtaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Close buttons are ordinary click targets; nothing here hides any panel, so that behaviour
    // rests entirely with onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_fabu_close, "method 'onViewClicked'");
    btnFabuCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_custom_ad_close, "method 'onViewClicked'");
    btnCustomAdCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last binding. A new clickable view needs a field declared above, a block like this one and a
    // matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.fl_add, "method 'onViewClicked'");
    flAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared before anything else, so a second call finds null
    // and throws instead of touching the views twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of this layout; any activity
    // code that runs afterwards must expect these fields to be null.
    target.viewpagerMain = null;
    target.rbtnMain1 = null;
    target.ivHomeNew1 = null;
    target.rbtnMain2 = null;
    target.imageDynamic = null;
    target.ivHomeNew2 = null;
    target.rbtnMain3 = null;
    target.ivHomeNew3 = null;
    target.rbtnMain4 = null;
    target.llFourChild = null;
    target.ivHomeNew4 = null;
    target.mLayoutToast = null;
    target.llTab = null;
    target.ivAdd = null;
    target.rl_all_gonggao = null;
    target.ll_gonggao = null;
    target.tv_send_name = null;
    target.tv_receive_name = null;
    target.tv_guangbo_liwu = null;
    target.iv_guangbo_liwu = null;
    target.rl_all_gonggao_laba = null;
    target.ll_gonggao_dalaba = null;
    target.iv_guangbo_laba_iv01 = null;
    target.iv_guangbo_laba_iv02 = null;
    target.gonggao_laba_tv_name = null;
    target.gonggao_laba_tv_content = null;
    target.ll_other_all = null;
    target.iv_guangbo_laba_iv_other = null;
    target.gonggao_laba_tv_name_other = null;
    target.tv_guangbo_num = null;
    target.rl_fabu_new = null;
    target.rbtnMainTv1 = null;
    target.rbtnMainTv2 = null;
    target.rbtnMainTv3 = null;
    target.rbtnMainTv4 = null;
    target.rl_supei = null;
    target.tv_name = null;
    target.iv_head = null;
    target.btn_hulue = null;
    target.btn_jietong = null;
    target.fl_custom_ad = null;
    target.iv_custom_ad = null;
    target.viewTop = null;
    target.mViewPagerGuide = null;
    target.commonDramaTipsLayout = null;
    target.messageOperateLayout = null;

    // Each anonymous listener captures the final target, so leaving it on a view would keep the
    // activity reachable from that view. The listener is detached before the field holding the
    // view is nulled.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    rlFabuNewView.setOnClickListener(null);
    rlFabuNewView = null;
    flCustomAdView.setOnClickListener(null);
    flCustomAdView = null;
    flOneView.setOnClickListener(null);
    flOneView = null;
    flTwoView.setOnClickListener(null);
    flTwoView = null;
    clThreeView.setOnClickListener(null);
    clThreeView = null;
    flFourView.setOnClickListener(null);
    flFourView = null;
    btnFabuWenziView.setOnClickListener(null);
    btnFabuWenziView = null;
    btnFabuYuyinView.setOnClickListener(null);
    btnFabuYuyinView = null;
    btnPlpYuyinView.setOnClickListener(null);
    btnPlpYuyinView = null;
    btnPlpWenziView.setOnClickListener(null);
    btnPlpWenziView = null;
    btnDongtaiView.setOnClickListener(null);
    btnDongtaiView = null;
    btnFabuCloseView.setOnClickListener(null);
    btnFabuCloseView = null;
    btnCustomAdCloseView.setOnClickListener(null);
    btnCustomAdCloseView = null;
    // Must mirror the constructor: a clickable view bound there but not cleared here keeps its
    // listener after unbind.
    flAddView.setOnClickListener(null);
    flAddView = null;
  }
}
