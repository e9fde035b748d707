/*
 * Connects a VoiceZhiBoActivity to its layout. The constructor looks up each required view by
 * resource id inside a source view and stores typed references in the activity's fields. It also
 * attaches a debouncing click listener to 22 views, and each of those listeners forwards to the
 * activity's onViewClicked. Clickable views that the activity also keeps as fields are found once,
 * then both assigned and wired; the rest live only in this object's private fields so their
 * listeners can be removed later. unbind() must follow the constructor and run at most once: it
 * clears the activity's 43 view fields, detaches every listener and drops the activity reference.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.LiWuViews;
import com.solvovex.lonely.ui.views.MsgEditText;
import com.solvovex.lonely.ui.views.VoiceRecycleView;
import com.solvovex.lonely.ui.views.VoiceRelativeLayout;
import com.solvovex.lonely.ui.views.YaoQingViews;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;

/**
 * Implements Unbinder so the owner can release every binding through one unbind() call.
 */
public class VoiceZhiBoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null in unbind(), which is how a second unbind() call is
   * detected.
   */
  private VoiceZhiBoActivity target;

  /**
   * Each of these 22 fields keeps a view that received a click listener, so unbind() can remove
   * that listener later; some of these views are also stored on the activity, others only here.
   */
  private View viewIvEmojiDelete;

  private View viewFlayoutChatEmoji;

  private View viewBtnHuanpaidui;

  private View viewFlayoutChatUnreadDown;

  private View viewFlAllYaoqing;

  private View viewBtnBjyyBofang;

  private View viewBtnBiaoqing;

  private View viewBtnYouxi;

  private View viewFlZhiboLiwu;

  private View viewFlayoutChatSend;

  private View viewBarRightPic;

  private View viewBtnWenzi;

  private View viewViewAll;

  private View viewBtnVoiceApple;

  private View viewBarRightZuixiaohua;

  private View viewBtnBangdan;

  private View viewBtnGonggao;

  private View viewRlYaoqing;

  private View viewLlBjyyView;

  private View viewBtnBjyyClose;

  private View viewTvPchatCaiquan;

  private View viewTvPchatYouyi;

  /**
   * Searches the activity's window decor view, so every required id is looked up across the whole
   * window; the content view must already be set, or the required lookups below throw.
   */
  @UiThread
  public VoiceZhiBoActivity_ViewBinding(VoiceZhiBoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds everything in one pass on the UI thread. Typed lookups assign activity fields directly,
   * while clickable views are found, cast if the activity keeps them, remembered here and given a
   * listener. A missing id or wrong view type throws IllegalStateException whose message carries
   * the quoted description, such as field 'recycleChatting'; binding stops there, leaving earlier
   * fields already set.
   */
  @UiThread
  public VoiceZhiBoActivity_ViewBinding(final VoiceZhiBoActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view between its lookup, its optional cast and
    // its listener setup.
    View view;
    // findRequiredViewAsType both finds the view and checks its type, so a layout with a plain
    // RecyclerView at recycle_chatting fails here at bind time instead of later at use.
    target.recycleChatting = Utils.findRequiredViewAsType(source, R.id.recycle_chatting, "field 'recycleChatting'", VoiceRecycleView.class);
    target.recycle_user_list = Utils.findRequiredViewAsType(source, R.id.recycle_user_list, "field 'recycle_user_list'", RecyclerView.class);
    target.vr_voiceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.vr_voiceRelativeLayout, "field 'vr_voiceRelativeLayout'", VoiceRelativeLayout.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", MsgEditText.class);
    // The description names both the field and the method, so a missing view reports every binding
    // that needed it.
    view = Utils.findRequiredView(source, R.id.iv_emoji_delete, "field 'ivEmojiDelete' and method 'onViewClicked'");
    // castView checks the already-found view against ImageView; the lookup and the cast are
    // separate steps because the same view object also needs the listener below.
    target.ivEmojiDelete = Utils.castView(view, R.id.iv_emoji_delete, "field 'ivEmojiDelete'", ImageView.class);
    // Kept here as well as on the activity, because unbind() nulls the activity field before it
    // removes this listener.
    viewIvEmojiDelete = view;
    // The debouncing listener drops a click that arrives while an earlier click from any listener
    // of this type is still pending on the main thread, so a fast double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same handler and passes itself as v, so any per-view
        // behaviour has to be chosen from v inside the handler.
        target.onViewClicked(v);
      }
    });
    // Begins a run of plain typed lookups; none of these views get a listener here.
    target.llayoutChatEmojiRoot = Utils.findRequiredViewAsType(source, R.id.llayout_chat_emoji_root, "field 'llayoutChatEmojiRoot'", LinearLayout.class);
    target.vpEmoji = Utils.findRequiredViewAsType(source, R.id.vp_emoji, "field 'vpEmoji'", ViewPager.class);
    target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'llDot'", LinearLayout.class);
    target.ivChatEmoji = Utils.findRequiredViewAsType(source, R.id.iv_chat_emoji, "field 'ivChatEmoji'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flayout_chat_emoji, "field 'flayoutChatEmoji' and method 'onViewClicked'");
    target.flayoutChatEmoji = Utils.castView(view, R.id.flayout_chat_emoji, "field 'flayoutChatEmoji'", FrameLayout.class);
    viewFlayoutChatEmoji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llayout_txt = Utils.findRequiredViewAsType(source, R.id.llayout_txt, "field 'llayout_txt'", LinearLayout.class);
    target.ll_all_caozuo = Utils.findRequiredViewAsType(source, R.id.ll_all_caozuo, "field 'll_all_caozuo'", LinearLayout.class);
    target.tv_num_all = Utils.findRequiredViewAsType(source, R.id.tv_num_all, "field 'tv_num_all'", TextView.class);
    // Looked up as ImageView, so the view at tv_maikefeng must be an ImageView or a subclass, or
    // binding throws.
    target.tv_maikefeng = Utils.findRequiredViewAsType(source, R.id.tv_maikefeng, "field 'tv_maikefeng'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_huanpaidui, "field 'btn_huanpaidui' and method 'onViewClicked'");
    target.btn_huanpaidui = Utils.castView(view, R.id.btn_huanpaidui, "field 'btn_huanpaidui'", TextView.class);
    viewBtnHuanpaidui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTexiaoBg = Utils.findRequiredViewAsType(source, R.id.iv_texiao_bg, "field 'ivTexiaoBg'", ImageView.class);
    target.ivTexiaoZhong = Utils.findRequiredViewAsType(source, R.id.iv_texiao_zhong, "field 'ivTexiaoZhong'", ImageView.class);
    target.rlTexiaoAll = Utils.findRequiredViewAsType(source, R.id.rl_texiao_all, "field 'rlTexiaoAll'", RelativeLayout.class);
    target.tv_liwu_donghua_num = Utils.findRequiredViewAsType(source, R.id.tv_liwu_donghua_num, "field 'tv_liwu_donghua_num'", TextView.class);
    target.fl_rank_one = Utils.findRequiredViewAsType(source, R.id.fl_rank_one, "field 'fl_rank_one'", FrameLayout.class);
    target.fl_rank_two = Utils.findRequiredViewAsType(source, R.id.fl_rank_two, "field 'fl_rank_two'", FrameLayout.class);
    target.fl_rank_three = Utils.findRequiredViewAsType(source, R.id.fl_rank_three, "field 'fl_rank_three'", FrameLayout.class);
    // The three rank images must be CircleImageView instances; a plain ImageView at these ids
    // would fail the type check.
    target.iv_img_rank_one = Utils.findRequiredViewAsType(source, R.id.iv_img_rank_one, "field 'iv_img_rank_one'", CircleImageView.class);
    target.iv_img_rank_two = Utils.findRequiredViewAsType(source, R.id.iv_img_rank_two, "field 'iv_img_rank_two'", CircleImageView.class);
    target.iv_img_rank_three = Utils.findRequiredViewAsType(source, R.id.iv_img_rank_three, "field 'iv_img_rank_three'", CircleImageView.class);
    target.bar_txt_title = Utils.findRequiredViewAsType(source, R.id.bar_txt_title, "field 'bar_txt_title'", TextView.class);
    target.ll_all_liwu = Utils.findRequiredViewAsType(source, R.id.ll_all_liwu, "field 'll_all_liwu'", LinearLayout.class);
    target.liWuViews = Utils.findRequiredViewAsType(source, R.id.liWuViews, "field 'liWuViews'", LiWuViews.class);
    view = Utils.findRequiredView(source, R.id.flayout_chat_unread_down, "field 'flayoutChatUnreadDown' and method 'onViewClicked'");
    target.flayoutChatUnreadDown = Utils.castView(view, R.id.flayout_chat_unread_down, "field 'flayoutChatUnreadDown'", FrameLayout.class);
    viewFlayoutChatUnreadDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtChatUnreadDown = Utils.findRequiredViewAsType(source, R.id.txt_chat_unread_down, "field 'txtChatUnreadDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_all_yaoqing, "field 'fl_all_yaoqing' and method 'onViewClicked'");
    target.fl_all_yaoqing = Utils.castView(view, R.id.fl_all_yaoqing, "field 'fl_all_yaoqing'", FrameLayout.class);
    viewFlAllYaoqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The type check is a cast, so the views at these ids must be these app view classes or their
    // subclasses.
    target.yaoQingViews = Utils.findRequiredViewAsType(source, R.id.yaoQingViews, "field 'yaoQingViews'", YaoQingViews.class);
    target.bgMusicRecycleView = Utils.findRequiredViewAsType(source, R.id.bgMusicRecycleView, "field 'bgMusicRecycleView'", CXRecyclerView.class);
    target.tv_bjyy_title = Utils.findRequiredViewAsType(source, R.id.tv_bjyy_title, "field 'tv_bjyy_title'", TextView.class);
    target.tv_bjyy_author = Utils.findRequiredViewAsType(source, R.id.tv_bjyy_author, "field 'tv_bjyy_author'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bjyy_bofang, "field 'btn_bjyy_bofang' and method 'onViewClicked'");
    target.btn_bjyy_bofang = Utils.castView(view, R.id.btn_bjyy_bofang, "field 'btn_bjyy_bofang'", ImageView.class);
    viewBtnBjyyBofang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_bjyy_all = Utils.findRequiredViewAsType(source, R.id.ll_bjyy_all, "field 'll_bjyy_all'", LinearLayout.class);
    target.ll_bjyy_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bjyy_bottom, "field 'll_bjyy_bottom'", LinearLayout.class);
    // The seek bar is bound but gets no listener in this class.
    target.seekBar_chatting_item = Utils.findRequiredViewAsType(source, R.id.seekBar_chatting_item, "field 'seekBar_chatting_item'", SeekBar.class);
    target.ll_emoji = Utils.findRequiredViewAsType(source, R.id.ll_emoji, "field 'll_emoji'", LinearLayout.class);
    target.ll_youxi = Utils.findRequiredViewAsType(source, R.id.ll_youxi, "field 'll_youxi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_biaoqing, "field 'btn_biaoqing' and method 'onViewClicked'");
    target.btn_biaoqing = Utils.castView(view, R.id.btn_biaoqing, "field 'btn_biaoqing'", FrameLayout.class);
    viewBtnBiaoqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_youxi is cast to FrameLayout, so the layout must declare a FrameLayout or subclass at
    // that id.
    view = Utils.findRequiredView(source, R.id.btn_youxi, "field 'btn_youxi' and method 'onViewClicked'");
    target.btn_youxi = Utils.castView(view, R.id.btn_youxi, "field 'btn_youxi'", FrameLayout.class);
    viewBtnYouxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views only take clicks and are not stored on the activity, so
    // findRequiredView is used without a cast and the description names only the method.
    view = Utils.findRequiredView(source, R.id.fl_zhibo_liwu, "method 'onViewClicked'");
    viewFlZhiboLiwu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flayout_chat_send, "method 'onViewClicked'");
    viewFlayoutChatSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_right_pic, "method 'onViewClicked'");
    viewBarRightPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wenzi, "method 'onViewClicked'");
    viewBtnWenzi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_all, "method 'onViewClicked'");
    viewViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voice_apple, "method 'onViewClicked'");
    viewBtnVoiceApple = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_right_zuixiaohua, "method 'onViewClicked'");
    viewBarRightZuixiaohua = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bangdan, "method 'onViewClicked'");
    viewBtnBangdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gonggao, "method 'onViewClicked'");
    viewBtnGonggao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yaoqing, "method 'onViewClicked'");
    viewRlYaoqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bjyy_view, "method 'onViewClicked'");
    viewLlBjyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bjyy_close, "method 'onViewClicked'");
    viewBtnBjyyClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pchat_caiquan, "method 'onViewClicked'");
    viewTvPchatCaiquan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding: a new clickable view needs a field above, a block like this one, and matching
    // lines in unbind().
    view = Utils.findRequiredView(source, R.id.tv_pchat_youyi, "method 'onViewClicked'");
    viewTvPchatYouyi = view;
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
    // Reads the field into a local first, so the guard and the clearing below work on the same
    // value.
    VoiceZhiBoActivity target = this.target;
    // A second call fails here with a clear message instead of reaching the already-null view
    // fields below, where setOnClickListener would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before anything else marks the bindings as gone even if a later step
    // throws.
    this.target = null;

    // Nulling the activity's fields drops its view references; activity code that reads them after
    // this point gets null.
    target.recycleChatting = null;
    target.recycle_user_list = null;
    target.vr_voiceRelativeLayout = null;
    target.editContent = null;
    target.ivEmojiDelete = null;
    target.llayoutChatEmojiRoot = null;
    target.vpEmoji = null;
    target.llDot = null;
    target.ivChatEmoji = null;
    target.flayoutChatEmoji = null;
    target.llayout_txt = null;
    target.ll_all_caozuo = null;
    target.tv_num_all = null;
    target.tv_maikefeng = null;
    target.btn_huanpaidui = null;
    target.ivTexiaoBg = null;
    target.ivTexiaoZhong = null;
    target.rlTexiaoAll = null;
    target.tv_liwu_donghua_num = null;
    target.fl_rank_one = null;
    target.fl_rank_two = null;
    target.fl_rank_three = null;
    target.iv_img_rank_one = null;
    target.iv_img_rank_two = null;
    target.iv_img_rank_three = null;
    target.bar_txt_title = null;
    target.ll_all_liwu = null;
    target.liWuViews = null;
    target.flayoutChatUnreadDown = null;
    target.txtChatUnreadDown = null;
    target.fl_all_yaoqing = null;
    target.yaoQingViews = null;
    target.bgMusicRecycleView = null;
    target.tv_bjyy_title = null;
    target.tv_bjyy_author = null;
    target.btn_bjyy_bofang = null;
    target.ll_bjyy_all = null;
    target.ll_bjyy_bottom = null;
    target.seekBar_chatting_item = null;
    target.ll_emoji = null;
    target.ll_youxi = null;
    target.btn_biaoqing = null;
    target.btn_youxi = null;

    // Each anonymous listener captures the activity, so removing it breaks the path from the view
    // back to the activity before the view reference itself is dropped.
    viewIvEmojiDelete.setOnClickListener(null);
    viewIvEmojiDelete = null;
    viewFlayoutChatEmoji.setOnClickListener(null);
    viewFlayoutChatEmoji = null;
    viewBtnHuanpaidui.setOnClickListener(null);
    viewBtnHuanpaidui = null;
    viewFlayoutChatUnreadDown.setOnClickListener(null);
    viewFlayoutChatUnreadDown = null;
    viewFlAllYaoqing.setOnClickListener(null);
    viewFlAllYaoqing = null;
    viewBtnBjyyBofang.setOnClickListener(null);
    viewBtnBjyyBofang = null;
    viewBtnBiaoqing.setOnClickListener(null);
    viewBtnBiaoqing = null;
    viewBtnYouxi.setOnClickListener(null);
    viewBtnYouxi = null;
    viewFlZhiboLiwu.setOnClickListener(null);
    viewFlZhiboLiwu = null;
    viewFlayoutChatSend.setOnClickListener(null);
    viewFlayoutChatSend = null;
    viewBarRightPic.setOnClickListener(null);
    viewBarRightPic = null;
    viewBtnWenzi.setOnClickListener(null);
    viewBtnWenzi = null;
    viewViewAll.setOnClickListener(null);
    viewViewAll = null;
    viewBtnVoiceApple.setOnClickListener(null);
    viewBtnVoiceApple = null;
    viewBarRightZuixiaohua.setOnClickListener(null);
    viewBarRightZuixiaohua = null;
    viewBtnBangdan.setOnClickListener(null);
    viewBtnBangdan = null;
    viewBtnGonggao.setOnClickListener(null);
    viewBtnGonggao = null;
    viewRlYaoqing.setOnClickListener(null);
    viewRlYaoqing = null;
    viewLlBjyyView.setOnClickListener(null);
    viewLlBjyyView = null;
    viewBtnBjyyClose.setOnClickListener(null);
    viewBtnBjyyClose = null;
    viewTvPchatCaiquan.setOnClickListener(null);
    viewTvPchatCaiquan = null;
    viewTvPchatYouyi.setOnClickListener(null);
    viewTvPchatYouyi = null;
  }
}
