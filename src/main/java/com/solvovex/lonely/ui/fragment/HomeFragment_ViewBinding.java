/*
 * Binds HomeFragment to its views: the constructor fills the fragment's fields with views found
 * under a root view and attaches a debouncing click listener to eleven of them, every one
 * forwarding to the fragment's single onViewClicked(View), which has to branch on the view it
 * receives. The kan_guang_gao, lao_yi_xing and lao_new groups each follow one pattern of text,
 * progress bar, icon, time text, time row and a clickable button. The binding keeps its own
 * reference to each clicked view, and unbind() uses those references to detach the listeners after
 * nulling the fragment's fields. unbind() may run only once per binding.
 */
package com.solvovex.lonely.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solvovex.lonely.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; null means the bindings are already
   * cleared, and a further unbind then throws.
   */
  private HomeFragment target;

  /**
   * Views that get a click listener are held here so unbind can detach them; the eleven fields
   * match the eleven listeners set in the constructor.
   */
  private View jinbiBtnKanGuangGaoView;

  private View jinbiBtnLaoYiXingView;

  private View jinbiBtnLaoNewView;

  private View jinbiBtnQianDaoView;

  private View jinbiBtnQianDaoVipView;

  private View jinbiBtnBuyJinbiView;

  private View jinbiRlAllView;

  private View jinbiBtnDianwoView;

  private View jinbiBtnCloseView;

  private View btnXiangqinView;

  private View jinbiLlAllView;

  /**
   * Runs on the UI thread and searches only under source; any missing or mistyped view throws at
   * once, leaving the fields assigned and listeners attached before it in place.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if no view with this id exists under source or it is not of the named
    // class; the quoted text only labels the field in that error.
    target.jinbiTvKanGuangGao = Utils.findRequiredViewAsType(source, R.id.jinbi_tv_kan_guang_gao, "field 'jinbiTvKanGuangGao'", TextView.class);
    target.jinbiProgressbarKanGuangGao = Utils.findRequiredViewAsType(source, R.id.jinbi_prpgressbar_kan_guang_gao, "field 'jinbiProgressbarKanGuangGao'", ProgressBar.class);
    target.jinbiIvKanGuangGao = Utils.findRequiredViewAsType(source, R.id.jinbi_iv_kan_guang_gao, "field 'jinbiIvKanGuangGao'", ImageView.class);
    target.jinbiTvTimeKanGuangGao = Utils.findRequiredViewAsType(source, R.id.jinbi_tv_time_kan_guang_gao, "field 'jinbiTvTimeKanGuangGao'", TextView.class);
    target.jinbiLlTimeKanGuangGao = Utils.findRequiredViewAsType(source, R.id.jinbi_ll_time_kan_guang_gao, "field 'jinbiLlTimeKanGuangGao'", LinearLayout.class);
    // Where one view both fills a field and gets a listener, it is found untyped first, so the
    // cast copy goes to the fragment while the untyped one is kept for unbind.
    view = Utils.findRequiredView(source, R.id.jinbi_btn_kan_guang_gao, "field 'jinbiBtnKanGuangGao' and method 'onViewClicked'");
    target.jinbiBtnKanGuangGao = Utils.castView(view, R.id.jinbi_btn_kan_guang_gao, "field 'jinbiBtnKanGuangGao'", RelativeLayout.class);
    jinbiBtnKanGuangGaoView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, and the
    // anonymous class captures target, so this view keeps the fragment reachable until unbind
    // clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jinbiTvLaoYiXing = Utils.findRequiredViewAsType(source, R.id.jinbi_tv_lao_yi_xing, "field 'jinbiTvLaoYiXing'", TextView.class);
    target.jinbiProgressbarLaoYiXing = Utils.findRequiredViewAsType(source, R.id.jinbi_prpgressbar_lao_yi_xing, "field 'jinbiProgressbarLaoYiXing'", ProgressBar.class);
    // The class passed must match the layout: jinbiIvLaoYiXing is requested as a TextView, so a
    // view that is not a TextView at this id makes the constructor throw.
    target.jinbiIvLaoYiXing = Utils.findRequiredViewAsType(source, R.id.jinbi_iv_lao_yi_xing, "field 'jinbiIvLaoYiXing'", TextView.class);
    target.jinbiTvTimeLaoYiXing = Utils.findRequiredViewAsType(source, R.id.jinbi_tv_time_lao_yi_xing, "field 'jinbiTvTimeLaoYiXing'", TextView.class);
    target.jinbiLlTimeLaoYiXing = Utils.findRequiredViewAsType(source, R.id.jinbi_ll_time_lao_yi_xing, "field 'jinbiLlTimeLaoYiXing'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jinbi_btn_lao_yi_xing, "field 'jinbiBtnLaoYiXing' and method 'onViewClicked'");
    target.jinbiBtnLaoYiXing = Utils.castView(view, R.id.jinbi_btn_lao_yi_xing, "field 'jinbiBtnLaoYiXing'", RelativeLayout.class);
    jinbiBtnLaoYiXingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jinbiTvLaoNew = Utils.findRequiredViewAsType(source, R.id.jinbi_tv_lao_new, "field 'jinbiTvLaoNew'", TextView.class);
    target.jinbiProgressbarLaoNew = Utils.findRequiredViewAsType(source, R.id.jinbi_progressbar_lao_new, "field 'jinbiProgressbarLaoNew'", ProgressBar.class);
    target.jinbiIvLaoNew = Utils.findRequiredViewAsType(source, R.id.jinbi_iv_lao_new, "field 'jinbiIvLaoNew'", TextView.class);
    target.jinbiTvTimeLaoNew = Utils.findRequiredViewAsType(source, R.id.jinbi_tv_time_lao_new, "field 'jinbiTvTimeLaoNew'", TextView.class);
    target.jinbiLlTimeLaoNew = Utils.findRequiredViewAsType(source, R.id.jinbi_ll_time_lao_new, "field 'jinbiLlTimeLaoNew'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jinbi_btn_lao_new, "field 'jinbiBtnLaoNew' and method 'onViewClicked'");
    target.jinbiBtnLaoNew = Utils.castView(view, R.id.jinbi_btn_lao_new, "field 'jinbiBtnLaoNew'", RelativeLayout.class);
    jinbiBtnLaoNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jinbiTvQianDao = Utils.findRequiredViewAsType(source, R.id.jinbi_tv_qian_dao, "field 'jinbiTvQianDao'", TextView.class);
    target.jinbiTvQianDaoVip = Utils.findRequiredViewAsType(source, R.id.jinbi_tv_qian_dao_vip, "field 'jinbiTvQianDaoVip'", TextView.class);
    target.jinbiIvQianDao = Utils.findRequiredViewAsType(source, R.id.jinbi_iv_qian_dao, "field 'jinbiIvQianDao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jinbi_btn_qian_dao, "field 'jinbiBtnQianDao' and method 'onViewClicked'");
    target.jinbiBtnQianDao = Utils.castView(view, R.id.jinbi_btn_qian_dao, "field 'jinbiBtnQianDao'", RelativeLayout.class);
    jinbiBtnQianDaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinbi_btn_qian_dao_vip, "field 'jinbiBtnQianDaoVip' and method 'onViewClicked'");
    target.jinbiBtnQianDaoVip = Utils.castView(view, R.id.jinbi_btn_qian_dao_vip, "field 'jinbiBtnQianDaoVip'", RelativeLayout.class);
    jinbiBtnQianDaoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jinbiTvAllJinbiNum = Utils.findRequiredViewAsType(source, R.id.jinbi_tv_all_jinbi_num, "field 'jinbiTvAllJinbiNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jinbi_btn_buy_jinbi, "field 'jinbiBtnBuyJinbi' and method 'onViewClicked'");
    target.jinbiBtnBuyJinbi = Utils.castView(view, R.id.jinbi_btn_buy_jinbi, "field 'jinbiBtnBuyJinbi'", TextView.class);
    jinbiBtnBuyJinbiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // jinbi_rl_all and jinbi_ll_all are separate ids: this one fills a field and gets a listener,
    // the later one only a listener, and both report to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.jinbi_rl_all, "field 'jinbiRlAll' and method 'onViewClicked'");
    target.jinbiRlAll = Utils.castView(view, R.id.jinbi_rl_all, "field 'jinbiRlAll'", RelativeLayout.class);
    jinbiRlAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jinbiTvDianwo = Utils.findRequiredViewAsType(source, R.id.jinbi_tv_dianwo, "field 'jinbiTvDianwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jinbi_btn_dianwo, "field 'jinbiBtnDianwo' and method 'onViewClicked'");
    target.jinbiBtnDianwo = Utils.castView(view, R.id.jinbi_btn_dianwo, "field 'jinbiBtnDianwo'", LinearLayout.class);
    jinbiBtnDianwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llKanGuangGao = Utils.findRequiredViewAsType(source, R.id.ll_kan_guang_gao, "field 'llKanGuangGao'", LinearLayout.class);
    target.llLaoYiXing = Utils.findRequiredViewAsType(source, R.id.ll_lao_yi_xing, "field 'llLaoYiXing'", LinearLayout.class);
    target.llLaoNew = Utils.findRequiredViewAsType(source, R.id.ll_lao_new, "field 'llLaoNew'", LinearLayout.class);
    target.llQiandao = Utils.findRequiredViewAsType(source, R.id.ll_qiandao, "field 'llQiandao'", LinearLayout.class);
    target.llQiandaoVip = Utils.findRequiredViewAsType(source, R.id.ll_qiandao_vip, "field 'llQiandaoVip'", LinearLayout.class);
    target.tv_top_bg = Utils.findRequiredViewAsType(source, R.id.tv_top_bg, "field 'tv_top_bg'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Looked up without a class, so the field takes any View and no cast can fail for it.
    target.view_dian = Utils.findRequiredView(source, R.id.view_dian, "field 'view_dian'");
    target.btn_pipei = Utils.findRequiredViewAsType(source, R.id.btn_pipei, "field 'btn_pipei'", ImageView.class);
    // The last three views are bound for clicks only; no fragment field receives them, so the
    // binding's own fields are the only references unbind has to them.
    view = Utils.findRequiredView(source, R.id.jinbi_btn_close, "method 'onViewClicked'");
    jinbiBtnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xiangqin, "method 'onViewClicked'");
    btnXiangqinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinbi_ll_all, "method 'onViewClicked'");
    jinbiLlAllView = view;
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
    // Must be called once, after construction; @CallSuper means a subclass that overrides it still
    // has to call this one.
    HomeFragment target = this.target;
    // The local copy and the early null make a repeated call fail here before anything is cleared
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping these views reachable once unbind has
    // run.
    target.jinbiTvKanGuangGao = null;
    target.jinbiProgressbarKanGuangGao = null;
    target.jinbiIvKanGuangGao = null;
    target.jinbiTvTimeKanGuangGao = null;
    target.jinbiLlTimeKanGuangGao = null;
    target.jinbiBtnKanGuangGao = null;
    target.jinbiTvLaoYiXing = null;
    target.jinbiProgressbarLaoYiXing = null;
    target.jinbiIvLaoYiXing = null;
    target.jinbiTvTimeLaoYiXing = null;
    target.jinbiLlTimeLaoYiXing = null;
    target.jinbiBtnLaoYiXing = null;
    target.jinbiTvLaoNew = null;
    target.jinbiProgressbarLaoNew = null;
    target.jinbiIvLaoNew = null;
    target.jinbiTvTimeLaoNew = null;
    target.jinbiLlTimeLaoNew = null;
    target.jinbiBtnLaoNew = null;
    target.jinbiTvQianDao = null;
    target.jinbiTvQianDaoVip = null;
    target.jinbiIvQianDao = null;
    target.jinbiBtnQianDao = null;
    target.jinbiBtnQianDaoVip = null;
    target.jinbiTvAllJinbiNum = null;
    target.jinbiBtnBuyJinbi = null;
    target.jinbiRlAll = null;
    target.jinbiTvDianwo = null;
    target.jinbiBtnDianwo = null;
    target.llKanGuangGao = null;
    target.llLaoYiXing = null;
    target.llLaoNew = null;
    target.llQiandao = null;
    target.llQiandaoVip = null;
    target.tv_top_bg = null;
    target.tablayout = null;
    target.viewPager = null;
    target.view_dian = null;
    target.btn_pipei = null;

    // Each listener holds target, so any left attached would keep the fragment reachable from its
    // view; detaching goes through the binding's own references because three of these views have
    // no fragment field.
    jinbiBtnKanGuangGaoView.setOnClickListener(null);
    jinbiBtnKanGuangGaoView = null;
    jinbiBtnLaoYiXingView.setOnClickListener(null);
    jinbiBtnLaoYiXingView = null;
    jinbiBtnLaoNewView.setOnClickListener(null);
    jinbiBtnLaoNewView = null;
    jinbiBtnQianDaoView.setOnClickListener(null);
    jinbiBtnQianDaoView = null;
    jinbiBtnQianDaoVipView.setOnClickListener(null);
    jinbiBtnQianDaoVipView = null;
    jinbiBtnBuyJinbiView.setOnClickListener(null);
    jinbiBtnBuyJinbiView = null;
    jinbiRlAllView.setOnClickListener(null);
    jinbiRlAllView = null;
    jinbiBtnDianwoView.setOnClickListener(null);
    jinbiBtnDianwoView = null;
    // These three views were bound for clicks only, so only this binding can detach their
    // listeners.
    jinbiBtnCloseView.setOnClickListener(null);
    jinbiBtnCloseView = null;
    btnXiangqinView.setOnClickListener(null);
    btnXiangqinView = null;
    jinbiLlAllView.setOnClickListener(null);
    jinbiLlAllView = null;
  }
}
