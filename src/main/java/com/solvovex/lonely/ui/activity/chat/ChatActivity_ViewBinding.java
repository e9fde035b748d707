/*
 * Connects ChatActivity's fields to the views in its layout and routes clicks on twelve of those
 * views to its single onViewClicked method, following ButterKnife's Unbinder pattern. The
 * constructor looks up each id under a root view and casts the view to the field's declared type.
 * For each clickable view it keeps the view in a private field and installs a
 * DebouncingOnClickListener that forwards the clicked view to onViewClicked. unbind reverses this:
 * it nulls every bound field on the activity, detaches each stored click listener and drops the
 * references. It may run only once per binding.
 */
package com.solvovex.lonely.ui.activity.chat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.ChattingRootView;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;
import com.solvovex.lonely.ui.views.DramaInviteLayout;
import com.solvovex.lonely.ui.views.LayoutToast;
import com.solvovex.lonely.ui.views.MoreOperationLayout;
import com.solvovex.lonely.ui.views.anim.VideoAnimView;
import com.solvovex.lonely.ui.views.chat.AddMsgLayout;
import com.solvovex.lonely.ui.views.chat.ChatInputLayout;
import com.solvovex.lonely.ui.views.chat.ChatVoiceRecordLayout;
import com.solvovex.lonely.ui.views.chat.OutlineRecyclerView;
import com.solvovex.lonely.ui.views.customdaram.CustomDramaUnlockLayout;
import com.solvovex.lonely.ui.views.loading.LoadingLayout;
import com.solvovex.lonely.ui.views.officialdrama.MusicPlayLayout;
import com.solvovex.lonely.ui.views.privatechat.ChatTitleLayout;
import com.solvovex.lonely.ui.views.privatechat.CustomDramaChatTitleLayout;
import com.solvovex.lonely.ui.views.privatechat.CustomDramaChatTopLayout;
import com.solvovex.lonely.ui.views.privatechat.DramaTipsEndLayout;
import com.solvovex.lonely.ui.views.privatechat.GiftLayout;
import com.solvovex.lonely.ui.views.privatechat.OfficialDramaChatTopLayout;
import com.solvovex.lonely.ui.views.privatechat.PrivateChatTopLayout;
import com.solvovex.lonely.ui.views.privatechat.emoji.ChatEmojiLayout;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null marks the binding as already
   * cleared.
   */
  private ChatActivity target;
  /**
   * These twelve fields hold only the views that received click listeners. unbind needs them to
   * detach those listeners, including for the three views that have no field on the activity.
   */
  private View flayoutChatUnreadDownView;
  private View btnLianmaiPicView;
  private View ivChatRecordView;
  private View flFugaiView;
  private View btnLiwuTishiCloseView;
  private View ivAddTimeView;
  private View viewBgView;
  private View ivEmojiView;
  private View flGotoChatView;
  private View btnPchatPicView;
  private View btnLiwuTishiSongView;
  private View flShareView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The string names the field so the failure points at the binding that broke.
    target.recycleChatting = Utils.findRequiredViewAsType(source, R.id.recycle_chatting, "field 'recycleChatting'", OutlineRecyclerView.class);
    target.chatRootView = Utils.findRequiredViewAsType(source, R.id.chatrootview, "field 'chatRootView'", ChattingRootView.class);
    target.lLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.llayout_empty, "field 'lLayoutEmpty'", LinearLayout.class);
    target.txtChatUnreadUp = Utils.findRequiredViewAsType(source, R.id.txt_chat_unread_up, "field 'txtChatUnreadUp'", TextView.class);
    target.fLayoutChatUnreadUp = Utils.findRequiredViewAsType(source, R.id.flayout_chat_unread_up, "field 'fLayoutChatUnreadUp'", FrameLayout.class);
    target.txtChatSocketView = Utils.findRequiredViewAsType(source, R.id.txt_chat_socketview, "field 'txtChatSocketView'", TextView.class);
    target.txtChatUnreadDown = Utils.findRequiredViewAsType(source, R.id.txt_chat_unread_down, "field 'txtChatUnreadDown'", TextView.class);
    // Clickable views are bound in two steps: find the raw view, then cast it for the activity
    // field. The raw view is kept separately so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.flayout_chat_unread_down, "field 'fLayoutChatUnreadDown' and method 'onViewClicked'");
    target.fLayoutChatUnreadDown = Utils.castView(view, R.id.flayout_chat_unread_down, "field 'fLayoutChatUnreadDown'", FrameLayout.class);
    flayoutChatUnreadDownView = view;
    // The listener swallows rapid repeat clicks and passes the view to onViewClicked. Since all
    // twelve clickable views share that one method, onViewClicked has to tell them apart by the
    // view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same find, cast, keep and listen sequence as above. From here on each clickable view repeats
    // it.
    view = Utils.findRequiredView(source, R.id.btn_lianmai_pic, "field 'btnLianMaiPic' and method 'onViewClicked'");
    target.btnLianMaiPic = Utils.castView(view, R.id.btn_lianmai_pic, "field 'btnLianMaiPic'", ImageView.class);
    btnLianmaiPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.giftLayout = Utils.findRequiredViewAsType(source, R.id.gift_layout, "field 'giftLayout'", GiftLayout.class);
    // The activity field here keeps the underscore name iv_chat_record, and its message string
    // uses that same name.
    view = Utils.findRequiredView(source, R.id.iv_chat_record, "field 'iv_chat_record' and method 'onViewClicked'");
    target.iv_chat_record = Utils.castView(view, R.id.iv_chat_record, "field 'iv_chat_record'", ImageView.class);
    ivChatRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clickable container whose clicks reach onViewClicked like the buttons do.
    view = Utils.findRequiredView(source, R.id.fl_fugai, "field 'flFuGai' and method 'onViewClicked'");
    target.flFuGai = Utils.castView(view, R.id.fl_fugai, "field 'flFuGai'", FrameLayout.class);
    flFugaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAllLiWuTiShi = Utils.findRequiredViewAsType(source, R.id.ll_all_liwu_tishi, "field 'llAllLiWuTiShi'", LinearLayout.class);
    // Clickable view inside the llAllLiWuTiShi group bound just above it.
    view = Utils.findRequiredView(source, R.id.btn_liwu_tishi_close, "field 'btnLiWuTiShiClose' and method 'onViewClicked'");
    target.btnLiWuTiShiClose = Utils.castView(view, R.id.btn_liwu_tishi_close, "field 'btnLiWuTiShiClose'", ImageView.class);
    btnLiwuTishiCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chatEmojiLayout = Utils.findRequiredViewAsType(source, R.id.chat_emoji_layout, "field 'chatEmojiLayout'", ChatEmojiLayout.class);
    // A run of plain lookups with no listeners. Each still throws if the layout lacks the id or
    // the view has another class.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", CustomDramaChatTitleLayout.class);
    target.chatTitleLayout = Utils.findRequiredViewAsType(source, R.id.chat_title_layout, "field 'chatTitleLayout'", ChatTitleLayout.class);
    target.chatTopLayoutCustom = Utils.findRequiredViewAsType(source, R.id.chat_top_layout_custom, "field 'chatTopLayoutCustom'", CustomDramaChatTopLayout.class);
    target.chatTopLayoutOfficial = Utils.findRequiredViewAsType(source, R.id.chat_top_layout_official, "field 'chatTopLayoutOfficial'", OfficialDramaChatTopLayout.class);
    target.dramaTipsEndLayout = Utils.findRequiredViewAsType(source, R.id.drama_end_tips_layout, "field 'dramaTipsEndLayout'", DramaTipsEndLayout.class);
    target.commonDramaTipsLayout = Utils.findRequiredViewAsType(source, R.id.common_drama_tips_layout, "field 'commonDramaTipsLayout'", CommonDramaTipsLayout.class);
    target.privateChatTopLayout = Utils.findRequiredViewAsType(source, R.id.private_chat_top_layout, "field 'privateChatTopLayout'", PrivateChatTopLayout.class);
    target.layoutToast = Utils.findRequiredViewAsType(source, R.id.layout_toast, "field 'layoutToast'", LayoutToast.class);
    target.dramaInviteLayout = Utils.findRequiredViewAsType(source, R.id.drama_invite_layout, "field 'dramaInviteLayout'", DramaInviteLayout.class);
    target.customDramaUnlockLayout = Utils.findRequiredViewAsType(source, R.id.custom_drama_unlock_layout, "field 'customDramaUnlockLayout'", CustomDramaUnlockLayout.class);
    target.lLayoutText = Utils.findRequiredViewAsType(source, R.id.llayout_txt, "field 'lLayoutText'", LinearLayout.class);
    target.llOfficialBottom = Utils.findRequiredViewAsType(source, R.id.ll_official_bottom, "field 'llOfficialBottom'", LinearLayout.class);
    // Bound with findRequiredView and no cast, because the activity field is a plain View.
    target.chatViewTop = Utils.findRequiredView(source, R.id.chat_view_top, "field 'chatViewTop'");
    target.moreOperationLayout = Utils.findRequiredViewAsType(source, R.id.more_operation_layout, "field 'moreOperationLayout'", MoreOperationLayout.class);
    target.viewOperation = Utils.findRequiredView(source, R.id.view_operation, "field 'viewOperation'");
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    // Clickable view, bound like the earlier ones.
    view = Utils.findRequiredView(source, R.id.iv_add_time, "field 'ivAddTime' and method 'onViewClicked'");
    target.ivAddTime = Utils.castView(view, R.id.iv_add_time, "field 'ivAddTime'", ImageView.class);
    ivAddTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.musicPlayLayout = Utils.findRequiredViewAsType(source, R.id.music_play_layout, "field 'musicPlayLayout'", MusicPlayLayout.class);
    // viewBg is a plain View field, so it skips castView. The same view is stored both on the
    // activity and in viewBgView.
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    target.viewBg = view;
    viewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
    target.ivBgMask = Utils.findRequiredViewAsType(source, R.id.iv_bg_mask, "field 'ivBgMask'", ImageView.class);
    target.addMsgLayout = Utils.findRequiredViewAsType(source, R.id.add_msg_layout, "field 'addMsgLayout'", AddMsgLayout.class);
    target.chatInputLayout = Utils.findRequiredViewAsType(source, R.id.chat_input_layout, "field 'chatInputLayout'", ChatInputLayout.class);
    target.clInput = Utils.findRequiredViewAsType(source, R.id.cl_input, "field 'clInput'", ConstraintLayout.class);
    target.chatVoiceRecordLayout = Utils.findRequiredViewAsType(source, R.id.chat_voice_record_layout, "field 'chatVoiceRecordLayout'", ChatVoiceRecordLayout.class);
    // Clickable emoji view. The chatEmojiLayout bound earlier is a separate, non-clickable lookup.
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onViewClicked'");
    target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
    ivEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.layoutBottomOperate = Utils.findRequiredViewAsType(source, R.id.layout_bottom_operate, "field 'layoutBottomOperate'", LinearLayout.class);
    target.flLayoutChatMenu = Utils.findRequiredViewAsType(source, R.id.fllayout_chatmenu, "field 'flLayoutChatMenu'", FrameLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // Clickable container. Its text view tvGotoChat is bound next without a listener.
    view = Utils.findRequiredView(source, R.id.fl_goto_chat, "field 'flGotoChat' and method 'onViewClicked'");
    target.flGotoChat = Utils.castView(view, R.id.fl_goto_chat, "field 'flGotoChat'", FrameLayout.class);
    flGotoChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGotoChat = Utils.findRequiredViewAsType(source, R.id.tv_goto_chat, "field 'tvGotoChat'", TextView.class);
    target.lottieAnimationViewFail = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view_fail, "field 'lottieAnimationViewFail'", LottieAnimationView.class);
    target.videoAnimView = Utils.findRequiredViewAsType(source, R.id.video_anim_view, "field 'videoAnimView'", VideoAnimView.class);
    target.mImageQuestion = Utils.findRequiredViewAsType(source, R.id.image_question, "field 'mImageQuestion'", ImageView.class);
    // Bound only for its click. The message names just the method, no activity field receives this
    // view, and it is reachable only through btnPchatPicView.
    view = Utils.findRequiredView(source, R.id.btn_pchat_pic, "method 'onViewClicked'");
    btnPchatPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Listener-only binding, like btn_pchat_pic.
    view = Utils.findRequiredView(source, R.id.btn_liwu_tishi_song, "method 'onViewClicked'");
    btnLiwuTishiSongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last listener-only binding. Its stored view is released at the end of unbind.
    view = Utils.findRequiredView(source, R.id.fl_share, "method 'onViewClicked'");
    flShareView = view;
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
    ChatActivity target = this.target;
    // A second call to unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call fails at the check above instead of
    // partly redoing the work.
    this.target = null;

    // Nulls every view field assigned in the constructor, so the activity holds no views after
    // unbind.
    target.recycleChatting = null;
    target.chatRootView = null;
    target.lLayoutEmpty = null;
    target.txtChatUnreadUp = null;
    target.fLayoutChatUnreadUp = null;
    target.txtChatSocketView = null;
    target.txtChatUnreadDown = null;
    target.fLayoutChatUnreadDown = null;
    target.btnLianMaiPic = null;
    target.giftLayout = null;
    target.iv_chat_record = null;
    target.flFuGai = null;
    target.llAllLiWuTiShi = null;
    target.btnLiWuTiShiClose = null;
    target.chatEmojiLayout = null;
    target.titleLayout = null;
    target.chatTitleLayout = null;
    target.chatTopLayoutCustom = null;
    target.chatTopLayoutOfficial = null;
    target.dramaTipsEndLayout = null;
    target.commonDramaTipsLayout = null;
    target.privateChatTopLayout = null;
    target.layoutToast = null;
    target.dramaInviteLayout = null;
    target.customDramaUnlockLayout = null;
    target.lLayoutText = null;
    target.llOfficialBottom = null;
    target.chatViewTop = null;
    target.moreOperationLayout = null;
    target.viewOperation = null;
    target.rlAll = null;
    target.ivAddTime = null;
    target.musicPlayLayout = null;
    target.viewBg = null;
    target.flRoot = null;
    target.ivBgMask = null;
    target.addMsgLayout = null;
    target.chatInputLayout = null;
    target.clInput = null;
    target.chatVoiceRecordLayout = null;
    target.ivEmoji = null;
    target.ivBg = null;
    target.layoutBottomOperate = null;
    target.flLayoutChatMenu = null;
    target.loadingLayout = null;
    target.flGotoChat = null;
    target.tvGotoChat = null;
    target.lottieAnimationViewFail = null;
    target.videoAnimView = null;
    target.mImageQuestion = null;

    // Removing each listener breaks the link from the view back to the activity through target,
    // which matters if the view outlives the activity.
    flayoutChatUnreadDownView.setOnClickListener(null);
    flayoutChatUnreadDownView = null;
    btnLianmaiPicView.setOnClickListener(null);
    btnLianmaiPicView = null;
    ivChatRecordView.setOnClickListener(null);
    ivChatRecordView = null;
    flFugaiView.setOnClickListener(null);
    flFugaiView = null;
    btnLiwuTishiCloseView.setOnClickListener(null);
    btnLiwuTishiCloseView = null;
    ivAddTimeView.setOnClickListener(null);
    ivAddTimeView = null;
    viewBgView.setOnClickListener(null);
    viewBgView = null;
    ivEmojiView.setOnClickListener(null);
    ivEmojiView = null;
    flGotoChatView.setOnClickListener(null);
    flGotoChatView = null;
    btnPchatPicView.setOnClickListener(null);
    btnPchatPicView = null;
    btnLiwuTishiSongView.setOnClickListener(null);
    btnLiwuTishiSongView = null;
    // The last of the twelve listener views is detached and released.
    flShareView.setOnClickListener(null);
    flShareView = null;
  }
}
