/*
 * Connects a FourFragment to the views of its inflated layout, and later lets go of them, using
 * Butter Knife's helpers. The constructor looks up each id under the given root view and casts the
 * result to the type of the matching fragment field. It stores the view in that field, and it
 * gives eighteen views a debounced click listener. Every listener forwards to the fragment's one
 * onViewClicked method. Each clickable view is also kept in a viewNN field so that unbind can
 * detach its listener. The constructor runs on the UI thread, and unbind can succeed only once
 * afterwards.
 */
package com.solvovex.lonely.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.SwitchButton;

public class FourFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here as its "already cleared"
   * marker, so it must be set before any view is bound.
   */
  private FourFragment target;

  /**
   * view02 through view19 each hold one view that got a click listener. For view08–view19 (views
   * bound only for clicks) these fields are the only references the binder keeps, and without them
   * unbind could not remove those listeners.
   */
  private View view02;

  private View view03;

  private View view04;

  private View view05;

  private View view06;

  private View view07;

  private View view08;

  private View view09;

  private View view10;

  private View view11;

  private View view12;

  private View view13;

  private View view14;

  private View view15;

  private View view16;

  private View view17;

  private View view18;

  private View view19;

  /**
   * source is the root searched for every id. A missing id or a view of the wrong class makes the
   * Butter Knife helper throw, and the description string names the field or method in that
   * message. Fields assigned before the failing lookup stay set on target.
   */
  @UiThread
  public FourFragment_ViewBinding(final FourFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each view that needs both a typed field and a listener, or a
    // listener alone.
    View view;
    // Looks up R.id.iv_mine_head and casts it to CircleImageView in one call. A view of another
    // class fails here rather than at first use in the fragment.
    target.ivMineHead = Utils.findRequiredViewAsType(source, R.id.iv_mine_head, "field 'ivMineHead'", CircleImageView.class);
    target.txtMineName = Utils.findRequiredViewAsType(source, R.id.txt_mine_name, "field 'txtMineName'", TextView.class);
    target.txtMineIntroduce = Utils.findRequiredViewAsType(source, R.id.txt_mine_introduce, "field 'txtMineIntroduce'", TextView.class);
    // Found as a plain View first, because the same instance must both be cast into a typed field
    // and receive a listener. The description therefore mentions both the field and the method.
    view = Utils.findRequiredView(source, R.id.llayout_mine_self, "field 'llayoutMineSelf' and method 'onViewClicked'");
    target.llayoutMineSelf = Utils.castView(view, R.id.llayout_mine_self, "field 'llayoutMineSelf'", RelativeLayout.class);
    view02 = view;
    // Butter Knife's debouncing shares one enabled flag across all such listeners. After a tap
    // reaches doClick, further taps on any debounced view are ignored until the main thread
    // re-enables the flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click in this class lands in the same target.onViewClicked, so that method has to
        // tell the eighteen views apart, for example by v.getId(). v is the same instance stored
        // in view02.
        target.onViewClicked(v);
      }
    });
    // These lookups are field-only and get no listener here, so taps on them do not reach
    // onViewClicked through this binder.
    target.txtMineFollowNum = Utils.findRequiredViewAsType(source, R.id.txt_mine_follow_num, "field 'txtMineFollowNum'", TextView.class);
    target.llayoutMineFollow = Utils.findRequiredViewAsType(source, R.id.llayout_mine_follow, "field 'llayoutMineFollow'", LinearLayout.class);
    target.txtMineFansNum = Utils.findRequiredViewAsType(source, R.id.txt_mine_fans_num, "field 'txtMineFansNum'", TextView.class);
    target.llayoutMineFans = Utils.findRequiredViewAsType(source, R.id.llayout_mine_fans, "field 'llayoutMineFans'", LinearLayout.class);
    target.txtMineBlacksNum = Utils.findRequiredViewAsType(source, R.id.txt_mine_blacks_num, "field 'txtMineBlacksNum'", TextView.class);
    target.llayoutMineBlacks = Utils.findRequiredViewAsType(source, R.id.llayout_mine_blacks, "field 'llayoutMineBlacks'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llayout_setting, "field 'llayoutSetting' and method 'onViewClicked'");
    target.llayoutSetting = Utils.castView(view, R.id.llayout_setting, "field 'llayoutSetting'", LinearLayout.class);
    view03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFensiRedDot = Utils.findRequiredViewAsType(source, R.id.tv_fensi_red_dot, "field 'tvFensiRedDot'", TextView.class);
    target.txt_mine_mark = Utils.findRequiredViewAsType(source, R.id.txt_mine_mark, "field 'txt_mine_mark'", TextView.class);
    target.iv_huangguan = Utils.findRequiredViewAsType(source, R.id.iv_huangguan, "field 'iv_huangguan'", ImageView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    // Cast to FrameLayout, so the layout must declare this id as a FrameLayout or a subclass, or
    // binding stops here.
    target.iv_mine_head_bg = Utils.findRequiredViewAsType(source, R.id.iv_mine_head_bg, "field 'iv_mine_head_bg'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'll_vip' and method 'onViewClicked'");
    target.ll_vip = Utils.castView(view, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
    view04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The vip fields are bound as separate views from ll_vip above. Only ll_vip forwards clicks.
    target.fl_vip = Utils.findRequiredViewAsType(source, R.id.fl_vip, "field 'fl_vip'", FrameLayout.class);
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    target.tv_vip_content = Utils.findRequiredViewAsType(source, R.id.tv_vip_content, "field 'tv_vip_content'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.switchSettingYejianmoshi = Utils.findRequiredViewAsType(source, R.id.switch_setting_yejianmoshi, "field 'switchSettingYejianmoshi'", SwitchButton.class);
    target.iv_online_yes = Utils.findRequiredViewAsType(source, R.id.iv_online_yes, "field 'iv_online_yes'", ImageView.class);
    target.iv_yinshen = Utils.findRequiredViewAsType(source, R.id.iv_yinshen, "field 'iv_yinshen'", ImageView.class);
    target.tv_mine_jinbi_num = Utils.findRequiredViewAsType(source, R.id.tv_mine_jinbi_num, "field 'tv_mine_jinbi_num'", TextView.class);
    target.iv_huahuan = Utils.findRequiredViewAsType(source, R.id.iv_huahuan, "field 'iv_huahuan'", ImageView.class);
    target.tv_mine_zuanshi_num = Utils.findRequiredViewAsType(source, R.id.tv_mine_zuanshi_num, "field 'tv_mine_zuanshi_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayout_mine_wode_zuanshi, "field 'llayout_mine_wode_zuanshi' and method 'onViewClicked'");
    target.llayout_mine_wode_zuanshi = Utils.castView(view, R.id.llayout_mine_wode_zuanshi, "field 'llayout_mine_wode_zuanshi'", LinearLayout.class);
    view05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_wode_shouyi, "field 'llayout_mine_wode_shouyi' and method 'onViewClicked'");
    target.llayout_mine_wode_shouyi = Utils.castView(view, R.id.llayout_mine_wode_shouyi, "field 'llayout_mine_wode_shouyi'", LinearLayout.class);
    view06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_qianyue, "field 'llayout_mine_qianyue' and method 'onViewClicked'");
    target.llayout_mine_qianyue = Utils.castView(view, R.id.llayout_mine_qianyue, "field 'llayout_mine_qianyue'", LinearLayout.class);
    view07 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_id = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'll_id'", LinearLayout.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.tv_zan_num = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tv_zan_num'", TextView.class);
    target.tv_zan_red_dot = Utils.findRequiredViewAsType(source, R.id.tv_zan_red_dot, "field 'tv_zan_red_dot'", TextView.class);
    // Bound with findRequiredView and no cast, so by Java's typing the fragment field must be
    // declared as View or a supertype.
    target.view_xian_shouyi = Utils.findRequiredView(source, R.id.view_xian_shouyi, "field 'view_xian_shouyi'");
    // From here to the end, views are bound for clicks only. The description names just the
    // method, and no target field is assigned, so the fragment cannot reach these views through
    // fields.
    view = Utils.findRequiredView(source, R.id.fl_zan, "method 'onViewClicked'");
    view08 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_guanzhu, "method 'onViewClicked'");
    view09 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_fensi, "method 'onViewClicked'");
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_heimingdan, "method 'onViewClicked'");
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as above. The listener captures the final target parameter, which keeps the
    // fragment reachable for as long as the view holds the listener.
    view = Utils.findRequiredView(source, R.id.llayout_mine_wodejinbi, "method 'onViewClicked'");
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_liwu, "method 'onViewClicked'");
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_paihangbang, "method 'onViewClicked'");
    view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_qq_kefu, "method 'onViewClicked'");
    view15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_mark, "method 'onViewClicked'");
    view16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_id_fuzhi, "method 'onViewClicked'");
    view17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_mine_kefu, "method 'onViewClicked'");
    view18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last listener goes on view19. Any new clickable id needs its own viewNN field, plus a
    // matching detach line in unbind.
    view = Utils.findRequiredView(source, R.id.llayout_setting_vip, "method 'onViewClicked'");
    view19 = view;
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
    FourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the 35 fields the constructor assigned, so the fragment keeps no references to
    // views of a torn-down layout. A field added in the constructor needs a matching line here.
    target.ivMineHead = null;
    target.txtMineName = null;
    target.txtMineIntroduce = null;
    target.llayoutMineSelf = null;
    target.txtMineFollowNum = null;
    target.llayoutMineFollow = null;
    target.txtMineFansNum = null;
    target.llayoutMineFans = null;
    target.txtMineBlacksNum = null;
    target.llayoutMineBlacks = null;
    target.llayoutSetting = null;
    target.tvFensiRedDot = null;
    target.txt_mine_mark = null;
    target.iv_huangguan = null;
    target.iv_sex = null;
    target.iv_mine_head_bg = null;
    target.ll_vip = null;
    target.fl_vip = null;
    target.tv_vip = null;
    target.tv_vip_content = null;
    target.iv_vip = null;
    target.switchSettingYejianmoshi = null;
    target.iv_online_yes = null;
    target.iv_yinshen = null;
    target.tv_mine_jinbi_num = null;
    target.iv_huahuan = null;
    target.tv_mine_zuanshi_num = null;
    target.llayout_mine_wode_zuanshi = null;
    target.llayout_mine_wode_shouyi = null;
    target.llayout_mine_qianyue = null;
    target.ll_id = null;
    target.tv_id = null;
    target.tv_zan_num = null;
    target.tv_zan_red_dot = null;
    target.view_xian_shouyi = null;

    // Removing each listener also drops the anonymous listener that captured target. Each viewNN
    // is then nulled so the binder itself releases the views. The click-only views from view08 on
    // are released only by these lines.
    view02.setOnClickListener(null);
    view02 = null;
    view03.setOnClickListener(null);
    view03 = null;
    view04.setOnClickListener(null);
    view04 = null;
    view05.setOnClickListener(null);
    view05 = null;
    view06.setOnClickListener(null);
    view06 = null;
    view07.setOnClickListener(null);
    view07 = null;
    view08.setOnClickListener(null);
    view08 = null;
    view09.setOnClickListener(null);
    view09 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
    view15.setOnClickListener(null);
    view15 = null;
    view16.setOnClickListener(null);
    view16 = null;
    view17.setOnClickListener(null);
    view17 = null;
    view18.setOnClickListener(null);
    view18 = null;
    view19.setOnClickListener(null);
    view19 = null;
  }
}
