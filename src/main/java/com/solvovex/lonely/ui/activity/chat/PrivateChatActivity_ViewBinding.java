/*
 * Binds the private chat screen's views into PrivateChatActivity fields and routes clicks from
 * sixteen views to the activity's single onViewClicked handler. The constructor looks up each view
 * by id under a source view and casts it to the field's type. For clickable views it installs a
 * debouncing listener and also keeps the view in a private field here. unbind reverses this: it
 * clears the activity's view fields and detaches every stored listener. It may run only once per
 * binding, because the target reference it checks is cleared on the first call.
 */
package com.solvovex.lonely.ui.activity.chat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.ChattingRootView;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.MsgEditText;
import com.solvovex.lonely.ui.views.VoiceTouchNewButton;
import com.solvovex.lonely.ui.views.privatechat.GiftLayout;
import com.solvovex.lonely.ui.views.privatechat.PrivateChatTitleLayout;
import com.solvovex.lonely.ui.views.privatechat.emoji.ChatEmojiLayout;

/**
 * Implements Unbinder so the owner can keep this object and release all bindings through one
 * unbind call.
 */
public class PrivateChatActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set in the constructor and nulled by unbind, which treats null as the sign
   * that bindings were already cleared.
   */
  private PrivateChatActivity activity;

  /**
   * Views that received click listeners, kept only so unbind can remove those listeners; several
   * of them, such as the flower and send containers, have no matching activity field.
   */
  private View unreadDownFlayout;
  private View lianmaiPicView;
  private View chatRecordView;
  private View fugaiView;
  private View liwuTishiCloseView;
  private View lianmaiView;
  private View flowerView;
  private View chatEmojiView;
  private View chatSendView;
  private View picView;
  private View cancelSendView;
  private View cancelSend2View;
  private View confirmSendView;
  private View confirmSend2View;
  private View tishiOkView;
  private View liwuTishiSongView;

  /**
   * Convenience form for binding an activity: the window's decor view is the search root, so any
   * view in the whole window hierarchy can be found.
   */
  @UiThread
  public PrivateChatActivity_ViewBinding(PrivateChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup eagerly. Each required lookup throws IllegalStateException, naming the
   * field or method from its description string, when the id is absent. A layout missing any of
   * these ids therefore fails here rather than later with a null field.
   */
  @UiThread
  public PrivateChatActivity_ViewBinding(PrivateChatActivity target, View source) {
    activity = target;
    // findRequiredViewAsType combines lookup and cast; a view of the wrong class also fails with
    // IllegalStateException instead of a ClassCastException later.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", MsgEditText.class);
    target.recycleChatting = Utils.findRequiredViewAsType(source, R.id.recycle_chatting, "field 'recycleChatting'", RecyclerView.class);
    target.chatrootview = Utils.findRequiredViewAsType(source, R.id.chatrootview, "field 'chatrootview'", ChattingRootView.class);
    target.llayoutEmpty = Utils.findRequiredViewAsType(source, R.id.llayout_empty, "field 'llayoutEmpty'", LinearLayout.class);
    target.txtChatUnreadUp = Utils.findRequiredViewAsType(source, R.id.txt_chat_unread_up, "field 'txtChatUnreadUp'", TextView.class);
    target.flayoutChatUnreadUp = Utils.findRequiredViewAsType(source, R.id.flayout_chat_unread_up, "field 'flayoutChatUnreadUp'", FrameLayout.class);
    target.txtChatSocketview = Utils.findRequiredViewAsType(source, R.id.txt_chat_socketview, "field 'txtChatSocketview'", TextView.class);
    target.txtChatUnreadDown = Utils.findRequiredViewAsType(source, R.id.txt_chat_unread_down, "field 'txtChatUnreadDown'", TextView.class);
    // Reused holder for views that need both a field assignment and a click listener, or only a
    // listener.
    View view;
    // Two-step pattern for views that are both fields and click sources: find once, cast for the
    // field, remember the raw view for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.flayout_chat_unread_down, "field 'flayoutChatUnreadDown' and method 'onViewClicked'");
    target.flayoutChatUnreadDown = Utils.castView(view, R.id.flayout_chat_unread_down, "field 'flayoutChatUnreadDown'", FrameLayout.class);
    unreadDownFlayout = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners and re-enables
    // it by posting to the main thread. Two taps in the same frame, even on different buttons
    // here, therefore reach the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this binding calls the same method with the clicked view, so
        // onViewClicked must branch on the view it receives to tell the sources apart.
        target.onViewClicked(v);
      }
    });
    // Fields bound without listeners need only the one-step typed lookup; this binding keeps no
    // reference to them beyond the activity field.
    target.ivChatEmoji = Utils.findRequiredViewAsType(source, R.id.iv_chat_emoji, "field 'ivChatEmoji'", ImageView.class);
    target.ivChatSend = Utils.findRequiredViewAsType(source, R.id.iv_chat_send, "field 'ivChatSend'", ImageView.class);
    target.flayoutChatPicRoot = Utils.findRequiredViewAsType(source, R.id.flayout_chat_pic_root, "field 'flayoutChatPicRoot'", FrameLayout.class);
    target.editContentVoice = Utils.findRequiredViewAsType(source, R.id.edit_content_voice, "field 'editContentVoice'", MsgEditText.class);
    target.tvEditContentVoice = Utils.findRequiredViewAsType(source, R.id.tv_edit_content_voice, "field 'tvEditContentVoice'", TextView.class);
    target.ivWave = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'ivWave'", ImageView.class);
    target.tvPublishVoiceCountdownTip = Utils.findRequiredViewAsType(source, R.id.tv_publish_voice_countdown_tip, "field 'tvPublishVoiceCountdownTip'", TextView.class);
    target.layoutPrivateChatRecordWindow = Utils.findRequiredViewAsType(source, R.id.layout_private_chat_record_window, "field 'layoutPrivateChatRecordWindow'", LinearLayout.class);
    target.layoutRecordOperate1 = Utils.findRequiredViewAsType(source, R.id.layout_record_operate1, "field 'layoutRecordOperate1'", LinearLayout.class);
    target.layoutRecordOperate2 = Utils.findRequiredViewAsType(source, R.id.layout_record_operate2, "field 'layoutRecordOperate2'", LinearLayout.class);
    target.iv_pchat_pic_suo = Utils.findRequiredViewAsType(source, R.id.iv_pchat_pic_suo, "field 'iv_pchat_pic_suo'", ImageView.class);
    // Same find, cast, store and listen sequence as the unread-down container; the description
    // names both field and method, so a missing id reports both bindings.
    view = Utils.findRequiredView(source, R.id.btn_lianmai_pic, "field 'btn_lianmai_pic' and method 'onViewClicked'");
    target.btn_lianmai_pic = Utils.castView(view, R.id.btn_lianmai_pic, "field 'btn_lianmai_pic'", FrameLayout.class);
    lianmaiPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_pchat_lianmai_suo = Utils.findRequiredViewAsType(source, R.id.iv_pchat_lianmai_suo, "field 'iv_pchat_lianmai_suo'", ImageView.class);
    // The announcement and broadcast views below are plain typed lookups; their mixed ImageView
    // and CircleImageView types must be compatible with the view class the layout declares at each
    // id.
    target.rl_all_gonggao = Utils.findRequiredViewAsType(source, R.id.rl_all_gonggao, "field 'rl_all_gonggao'", RelativeLayout.class);
    target.ll_gonggao = Utils.findRequiredViewAsType(source, R.id.ll_gonggao, "field 'll_gonggao'", LinearLayout.class);
    target.tv_send_name = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tv_send_name'", TextView.class);
    target.tv_receive_name = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tv_receive_name'", TextView.class);
    target.tv_guangbo_liwu = Utils.findRequiredViewAsType(source, R.id.tv_guangbo_liwu, "field 'tv_guangbo_liwu'", TextView.class);
    target.iv_guangbo_liwu = Utils.findRequiredViewAsType(source, R.id.iv_guangbo_liwu, "field 'iv_guangbo_liwu'", ImageView.class);
    target.rl_all_gonggao_laba = Utils.findRequiredViewAsType(source, R.id.rl_all_gonggao_laba, "field 'rl_all_gonggao_laba'", HorizontalScrollView.class);
    target.ll_gonggao_dalaba = Utils.findRequiredViewAsType(source, R.id.ll_gonggao_dalaba, "field 'll_gonggao_dalaba'", LinearLayout.class);
    target.iv_guangbo_laba_iv01 = Utils.findRequiredViewAsType(source, R.id.iv_guangbo_laba_iv01, "field 'iv_guangbo_laba_iv01'", ImageView.class);
    target.iv_guangbo_laba_iv02 = Utils.findRequiredViewAsType(source, R.id.iv_guangbo_laba_iv02, "field 'iv_guangbo_laba_iv02'", CircleImageView.class);
    target.gonggao_laba_tv_name = Utils.findRequiredViewAsType(source, R.id.gonggao_laba_tv_name, "field 'gonggao_laba_tv_name'", TextView.class);
    target.gonggao_laba_tv_content = Utils.findRequiredViewAsType(source, R.id.gonggao_laba_tv_content, "field 'gonggao_laba_tv_content'", TextView.class);
    target.ll_other_all = Utils.findRequiredViewAsType(source, R.id.ll_other_all, "field 'll_other_all'", LinearLayout.class);
    target.iv_guangbo_laba_iv_other = Utils.findRequiredViewAsType(source, R.id.iv_guangbo_laba_iv_other, "field 'iv_guangbo_laba_iv_other'", CircleImageView.class);
    target.gonggao_laba_tv_name_other = Utils.findRequiredViewAsType(source, R.id.gonggao_laba_tv_name_other, "field 'gonggao_laba_tv_name_other'", TextView.class);
    target.tv_guangbo_num = Utils.findRequiredViewAsType(source, R.id.tv_guangbo_num, "field 'tv_guangbo_num'", TextView.class);
    // Custom view classes such as GiftLayout, ChatEmojiLayout and PrivateChatTitleLayout are cast
    // the same way, so the layout must inflate those classes or subclasses at these ids.
    target.giftLayout = Utils.findRequiredViewAsType(source, R.id.gift_layout, "field 'giftLayout'", GiftLayout.class);
    target.ivTexiaoBg = Utils.findRequiredViewAsType(source, R.id.iv_texiao_bg, "field 'ivTexiaoBg'", ImageView.class);
    target.ivTexiaoZhong = Utils.findRequiredViewAsType(source, R.id.iv_texiao_zhong, "field 'ivTexiaoZhong'", ImageView.class);
    target.rlTexiaoAll = Utils.findRequiredViewAsType(source, R.id.rl_texiao_all, "field 'rlTexiaoAll'", RelativeLayout.class);
    // iv_chat_record is cast to ImageView, so the layout must declare that id as an ImageView or
    // subclass, or the cast throws.
    view = Utils.findRequiredView(source, R.id.iv_chat_record, "field 'iv_chat_record' and method 'onViewClicked'");
    target.iv_chat_record = Utils.castView(view, R.id.iv_chat_record, "field 'iv_chat_record'", ImageView.class);
    chatRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // button_record gets no click listener in this binding; only its field is set.
    target.button_record = Utils.findRequiredViewAsType(source, R.id.button_record, "field 'button_record'", VoiceTouchNewButton.class);
    target.ll_all_tishi = Utils.findRequiredViewAsType(source, R.id.ll_all_tishi, "field 'll_all_tishi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_fugai, "field 'fl_fugai' and method 'onViewClicked'");
    target.fl_fugai = Utils.castView(view, R.id.fl_fugai, "field 'fl_fugai'", FrameLayout.class);
    fugaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_all_liwu_tishi = Utils.findRequiredViewAsType(source, R.id.ll_all_liwu_tishi, "field 'll_all_liwu_tishi'", LinearLayout.class);
    // The close button is cast to ImageView while most other click sources are FrameLayout
    // containers; the cast type follows each field's declared type.
    view = Utils.findRequiredView(source, R.id.btn_liwu_tishi_close, "field 'btn_liwu_tishi_close' and method 'onViewClicked'");
    target.btn_liwu_tishi_close = Utils.castView(view, R.id.btn_liwu_tishi_close, "field 'btn_liwu_tishi_close'", ImageView.class);
    liwuTishiCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lianmai, "field 'btn_lianmai' and method 'onViewClicked'");
    target.btn_lianmai = Utils.castView(view, R.id.btn_lianmai, "field 'btn_lianmai'", FrameLayout.class);
    lianmaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chatEmojiLayout = Utils.findRequiredViewAsType(source, R.id.chat_emoji_layout, "field 'chatEmojiLayout'", ChatEmojiLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", PrivateChatTitleLayout.class);
    // From here on the click sources have no activity field; the description names only the
    // method, and the private field below is the only reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.flayout_chat_flower, "method 'onViewClicked'");
    flowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flayout_chat_emoji, "method 'onViewClicked'");
    chatEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flayout_chat_send, "method 'onViewClicked'");
    chatSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pchat_pic, "method 'onViewClicked'");
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cancel and confirm come in pairs with distinct ids; each id needs its own required lookup,
    // so the layout has to contain all four.
    view = Utils.findRequiredView(source, R.id.layout_cancel_send, "method 'onViewClicked'");
    cancelSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cancel_send2, "method 'onViewClicked'");
    cancelSend2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_confirm_send, "method 'onViewClicked'");
    confirmSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_confirm_send2, "method 'onViewClicked'");
    confirmSend2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tishi_ok, "method 'onViewClicked'");
    tishiOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_liwu_tishi_song, "method 'onViewClicked'");
    liwuTishiSongView = view;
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
    PrivateChatActivity target = activity;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding used, so the next call fails at the null
    // check.
    activity = null;

    // Nulling the activity's view fields drops its references to the view tree; activity code that
    // runs after unbind will see null in these fields.
    target.editContent = null;
    target.recycleChatting = null;
    target.chatrootview = null;
    target.llayoutEmpty = null;
    target.txtChatUnreadUp = null;
    target.flayoutChatUnreadUp = null;
    target.txtChatSocketview = null;
    target.txtChatUnreadDown = null;
    target.flayoutChatUnreadDown = null;
    target.ivChatEmoji = null;
    target.ivChatSend = null;
    target.flayoutChatPicRoot = null;
    target.editContentVoice = null;
    target.tvEditContentVoice = null;
    target.ivWave = null;
    target.tvPublishVoiceCountdownTip = null;
    target.layoutPrivateChatRecordWindow = null;
    target.layoutRecordOperate1 = null;
    target.layoutRecordOperate2 = null;
    target.iv_pchat_pic_suo = null;
    target.btn_lianmai_pic = null;
    target.iv_pchat_lianmai_suo = null;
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
    target.giftLayout = null;
    target.ivTexiaoBg = null;
    target.ivTexiaoZhong = null;
    target.rlTexiaoAll = null;
    target.iv_chat_record = null;
    target.button_record = null;
    target.ll_all_tishi = null;
    target.fl_fugai = null;
    target.ll_all_liwu_tishi = null;
    target.btn_liwu_tishi_close = null;
    target.btn_lianmai = null;
    target.chatEmojiLayout = null;
    target.titleLayout = null;

    // Each anonymous listener captured target, so removing them stops the views from keeping the
    // activity reachable; the stored views are then released too.
    unreadDownFlayout.setOnClickListener(null);
    unreadDownFlayout = null;
    lianmaiPicView.setOnClickListener(null);
    lianmaiPicView = null;
    chatRecordView.setOnClickListener(null);
    chatRecordView = null;
    fugaiView.setOnClickListener(null);
    fugaiView = null;
    liwuTishiCloseView.setOnClickListener(null);
    liwuTishiCloseView = null;
    // Every stored view here was assigned in the constructor, so these calls rely on unbind
    // following a completed constructor.
    lianmaiView.setOnClickListener(null);
    lianmaiView = null;
    flowerView.setOnClickListener(null);
    flowerView = null;
    chatEmojiView.setOnClickListener(null);
    chatEmojiView = null;
    chatSendView.setOnClickListener(null);
    chatSendView = null;
    picView.setOnClickListener(null);
    picView = null;
    cancelSendView.setOnClickListener(null);
    cancelSendView = null;
    cancelSend2View.setOnClickListener(null);
    cancelSend2View = null;
    confirmSendView.setOnClickListener(null);
    confirmSendView = null;
    confirmSend2View.setOnClickListener(null);
    confirmSend2View = null;
    tishiOkView.setOnClickListener(null);
    tishiOkView = null;
    liwuTishiSongView.setOnClickListener(null);
    liwuTishiSongView = null;
  }
}
