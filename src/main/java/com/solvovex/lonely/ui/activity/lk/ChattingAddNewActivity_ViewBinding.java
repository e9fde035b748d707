/*
 * Attaches the chat publishing screen's widgets to the fields of a ChattingAddNewActivity and
 * routes ten of them to its onViewClicked handler. The constructor looks up each widget by
 * resource id under one root view, checks its type, and assigns it to the matching activity field.
 * For each clickable widget it also installs a debouncing listener and keeps its own reference to
 * that widget. unbind reverses this: it nulls every activity field, detaches every listener and
 * marks the binding as spent. The binding must be built on the UI thread once the layout is in
 * place, and unbind may run only once.
 */
package com.solvovex.lonely.ui.activity.lk;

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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.MsgEditText;
import com.solvovex.lonely.ui.views.VoiceTouchButton;

/**
 * One instance serves one activity instance; the only state it keeps is the target and the ten
 * clickable views it must later detach.
 */
public class ChattingAddNewActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null from construction until the first unbind, and unbind
   * uses null here to reject a second call.
   */
  private ChattingAddNewActivity activity;

  /**
   * This and the following nine View fields are kept only so unbind can clear their click
   * listeners; the activity's own fields are nulled independently.
   */
  private View chatSendView;

  private View publishLeftClickView;

  private View imageTextPublishView;

  private View voicePublishView;

  private View publishCloseView;

  private View publishVoiceLeftClickView;

  private View chatSendVoiceView;

  private View voiceIconView;

  private View resetRecordView;

  /**
   * The btn_huanyihuan view is bound only for its click and has no field on the activity, so this
   * is the sole reference the binding keeps to it.
   */
  private View huanyihuanButtonView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise every required lookup fails and construction throws.
   */
  @UiThread
  public ChattingAddNewActivity_ViewBinding(ChattingAddNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view to search under; all lookups are by id within source, so a layout missing
   * any listed id makes construction fail rather than leave a null field.
   */
  @UiThread
  public ChattingAddNewActivity_ViewBinding(final ChattingAddNewActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent; the description string
    // only feeds that error message. The local view is reused for every clickable widget below.
    view = Utils.findRequiredView(source, R.id.flayout_chat_send, "field 'flayoutChatSend' and method 'onViewClicked'");
    // castView re-checks the found view against the declared class and throws if the layout uses a
    // different widget type, so layout and field types must change together.
    activity.flayoutChatSend = Utils.castView(view, R.id.flayout_chat_send, "field 'flayoutChatSend'", RelativeLayout.class);
    chatSendView = view;
    // Each anonymous listener captures the final activity parameter, so the view holds a reference
    // to the activity until unbind clears it. The debouncing base class drops repeated clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten clickable views forward to this single method with the clicked view, so
        // onViewClicked must tell them apart by the view it receives, for example by its id.
        activity.onViewClicked(v);
      }
    });
    // Views that only need a field, with no click handling, go through findRequiredViewAsType,
    // which combines the required lookup and the type check in one call.
    activity.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", MsgEditText.class);
    activity.ivChatSend = Utils.findRequiredViewAsType(source, R.id.iv_chat_send, "field 'ivChatSend'", ImageView.class);
    activity.layoutPublishStatusOperate = Utils.findRequiredViewAsType(source, R.id.layout_publish_status_operate, "field 'layoutPublishStatusOperate'", RelativeLayout.class);
    activity.layoutPublishButton = Utils.findRequiredViewAsType(source, R.id.layout_publish_button, "field 'layoutPublishButton'", RelativeLayout.class);
    activity.layoutPublishVoice = Utils.findRequiredViewAsType(source, R.id.layout_publish_voice, "field 'layoutPublishVoice'", RelativeLayout.class);
    activity.layoutPublishViewpointHead = Utils.findRequiredViewAsType(source, R.id.layout_publish_viewpoint_head, "field 'layoutPublishViewpointHead'", RelativeLayout.class);
    activity.layoutPublishViewpoint = Utils.findRequiredViewAsType(source, R.id.layout_publish_viewpoint, "field 'layoutPublishViewpoint'", RelativeLayout.class);
    activity.layoutOtherPublish = Utils.findRequiredViewAsType(source, R.id.layout_other_publish, "field 'layoutOtherPublish'", RelativeLayout.class);
    // The field is typed as the app's VoiceTouchButton, so the layout must declare that class at
    // iv_start_record or the type check throws.
    activity.ivStartRecord = Utils.findRequiredViewAsType(source, R.id.iv_start_record, "field 'ivStartRecord'", VoiceTouchButton.class);
    activity.ivPublishLeftPic = Utils.findRequiredViewAsType(source, R.id.iv_publish_left_pic, "field 'ivPublishLeftPic'", ImageView.class);
    // Same lookup, assign, remember and listen sequence as the send button; each clickable view's
    // local reference is saved before its listener is set.
    view = Utils.findRequiredView(source, R.id.publish_left_click, "field 'publishLeftClick' and method 'onViewClicked'");
    activity.publishLeftClick = Utils.castView(view, R.id.publish_left_click, "field 'publishLeftClick'", FrameLayout.class);
    publishLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvPublishTitle = Utils.findRequiredViewAsType(source, R.id.tv_publish_title, "field 'tvPublishTitle'", TextView.class);
    activity.flayout = Utils.findRequiredViewAsType(source, R.id.flayout, "field 'flayout'", FrameLayout.class);
    activity.layoutPopupwindowTitle = Utils.findRequiredViewAsType(source, R.id.layout_popupwindow_title, "field 'layoutPopupwindowTitle'", LinearLayout.class);
    activity.ivSupportTip = Utils.findRequiredViewAsType(source, R.id.iv_support_tip, "field 'ivSupportTip'", ImageView.class);
    activity.ivImageTextPublish = Utils.findRequiredViewAsType(source, R.id.iv_image_text_publish, "field 'ivImageTextPublish'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_image_text_publish, "field 'layoutImageTextPublish' and method 'onViewClicked'");
    activity.layoutImageTextPublish = Utils.castView(view, R.id.layout_image_text_publish, "field 'layoutImageTextPublish'", RelativeLayout.class);
    imageTextPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.ivVoicePublish = Utils.findRequiredViewAsType(source, R.id.iv_voice_publish, "field 'ivVoicePublish'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_voice_publish, "field 'layoutVoicePublish' and method 'onViewClicked'");
    activity.layoutVoicePublish = Utils.castView(view, R.id.layout_voice_publish, "field 'layoutVoicePublish'", RelativeLayout.class);
    voicePublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.ivVideoPublish = Utils.findRequiredViewAsType(source, R.id.iv_video_publish, "field 'ivVideoPublish'", ImageView.class);
    activity.layoutVideoPublish = Utils.findRequiredViewAsType(source, R.id.layout_video_publish, "field 'layoutVideoPublish'", RelativeLayout.class);
    activity.layoutPublishOperate = Utils.findRequiredViewAsType(source, R.id.layout_publish_operate, "field 'layoutPublishOperate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_publish_close, "field 'layoutPublishClose' and method 'onViewClicked'");
    activity.layoutPublishClose = Utils.castView(view, R.id.layout_publish_close, "field 'layoutPublishClose'", LinearLayout.class);
    publishCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.llayoutRoot = Utils.findRequiredViewAsType(source, R.id.llayout_root, "field 'llayoutRoot'", RelativeLayout.class);
    activity.tvPublishVoiceCountdownTip = Utils.findRequiredViewAsType(source, R.id.tv_publish_voice_countdown_tip, "field 'tvPublishVoiceCountdownTip'", TextView.class);
    activity.ivPublishVoiceLeftPic = Utils.findRequiredViewAsType(source, R.id.iv_publish_voice_left_pic, "field 'ivPublishVoiceLeftPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.publish_voice_left_click, "field 'publishVoiceLeftClick' and method 'onViewClicked'");
    activity.publishVoiceLeftClick = Utils.castView(view, R.id.publish_voice_left_click, "field 'publishVoiceLeftClick'", FrameLayout.class);
    publishVoiceLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvPublishVoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_publish_voice_title, "field 'tvPublishVoiceTitle'", TextView.class);
    activity.ivChatSendVoice = Utils.findRequiredViewAsType(source, R.id.iv_chat_send_voice, "field 'ivChatSendVoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flayout_chat_send_voice, "field 'flayoutChatSendVoice' and method 'onViewClicked'");
    activity.flayoutChatSendVoice = Utils.castView(view, R.id.flayout_chat_send_voice, "field 'flayoutChatSendVoice'", RelativeLayout.class);
    chatSendVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.layoutPublishVoiceHead = Utils.findRequiredViewAsType(source, R.id.layout_publish_voice_head, "field 'layoutPublishVoiceHead'", RelativeLayout.class);
    // The voice panel has its own MsgEditText separate from editContent, so both text inputs exist
    // at once and each must be present in the layout.
    activity.editContentVoice = Utils.findRequiredViewAsType(source, R.id.edit_content_voice, "field 'editContentVoice'", MsgEditText.class);
    activity.tvEditContentVoice = Utils.findRequiredViewAsType(source, R.id.tv_edit_content_voice, "field 'tvEditContentVoice'", TextView.class);
    // Besides being assigned to the activity's voiceIv field, this view also reports clicks; the
    // binding stores it in voiceIconView for later detachment.
    view = Utils.findRequiredView(source, R.id.voice_iv, "field 'voiceIv' and method 'onViewClicked'");
    activity.voiceIv = Utils.castView(view, R.id.voice_iv, "field 'voiceIv'", ImageView.class);
    voiceIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.seekBarChattingItem = Utils.findRequiredViewAsType(source, R.id.seekBar_chatting_item, "field 'seekBarChattingItem'", SeekBar.class);
    activity.voiceLengthTv = Utils.findRequiredViewAsType(source, R.id.voice_length_tv, "field 'voiceLengthTv'", TextView.class);
    activity.layoutSeekBar = Utils.findRequiredViewAsType(source, R.id.layout_seekBar, "field 'layoutSeekBar'", RelativeLayout.class);
    activity.ivShadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'ivShadow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_reset_record, "field 'ivResetRecord' and method 'onViewClicked'");
    activity.ivResetRecord = Utils.castView(view, R.id.iv_reset_record, "field 'ivResetRecord'", ImageView.class);
    resetRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.ivTextButton = Utils.findRequiredViewAsType(source, R.id.iv_text_button, "field 'ivTextButton'", ImageView.class);
    activity.tvPublishStatus = Utils.findRequiredViewAsType(source, R.id.tv_publish_status, "field 'tvPublishStatus'", TextView.class);
    activity.ll_yuju_all = Utils.findRequiredViewAsType(source, R.id.ll_yuju_all, "field 'll_yuju_all'", LinearLayout.class);
    // The RecyclerView is only located here; no adapter or layout manager is attached by the
    // binding, so the activity must set those itself.
    activity.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    // The description names only the method because no activity field receives this view; a
    // missing btn_huanyihuan still aborts construction.
    view = Utils.findRequiredView(source, R.id.btn_huanyihuan, "method 'onViewClicked'");
    huanyihuanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper means any subclass that overrides unbind must call this version, or the activity
   * fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the fields below be cleared through target after the shared
    // field has already been nulled.
    ChattingAddNewActivity target = activity;
    // A second unbind on the same instance throws IllegalStateException here, before anything else
    // is touched.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that even if a later step throws, the binding is already marked as spent
    // and will not run again.
    activity = null;

    // Nulls every field set in the constructor so the activity stops holding views after teardown;
    // any activity code that touches these fields afterwards gets a NullPointerException.
    target.flayoutChatSend = null;
    target.editContent = null;
    target.ivChatSend = null;
    target.layoutPublishStatusOperate = null;
    target.layoutPublishButton = null;
    target.layoutPublishVoice = null;
    target.layoutPublishViewpointHead = null;
    target.layoutPublishViewpoint = null;
    target.layoutOtherPublish = null;
    target.ivStartRecord = null;
    target.ivPublishLeftPic = null;
    target.publishLeftClick = null;
    target.tvPublishTitle = null;
    target.flayout = null;
    target.layoutPopupwindowTitle = null;
    target.ivSupportTip = null;
    target.ivImageTextPublish = null;
    target.layoutImageTextPublish = null;
    target.ivVoicePublish = null;
    target.layoutVoicePublish = null;
    target.ivVideoPublish = null;
    target.layoutVideoPublish = null;
    target.layoutPublishOperate = null;
    target.layoutPublishClose = null;
    target.llayoutRoot = null;
    target.tvPublishVoiceCountdownTip = null;
    target.ivPublishVoiceLeftPic = null;
    target.publishVoiceLeftClick = null;
    target.tvPublishVoiceTitle = null;
    target.ivChatSendVoice = null;
    target.flayoutChatSendVoice = null;
    target.layoutPublishVoiceHead = null;
    target.editContentVoice = null;
    target.tvEditContentVoice = null;
    target.voiceIv = null;
    target.seekBarChattingItem = null;
    target.voiceLengthTv = null;
    target.layoutSeekBar = null;
    target.ivShadow = null;
    target.ivResetRecord = null;
    target.ivTextButton = null;
    target.tvPublishStatus = null;
    target.ll_yuju_all = null;
    target.recycle_view = null;

    // Removing each listener breaks the view-to-activity reference held by the captured activity
    // parameter; the binding's own view reference is dropped right after.
    chatSendView.setOnClickListener(null);
    chatSendView = null;
    publishLeftClickView.setOnClickListener(null);
    publishLeftClickView = null;
    imageTextPublishView.setOnClickListener(null);
    imageTextPublishView = null;
    voicePublishView.setOnClickListener(null);
    voicePublishView = null;
    publishCloseView.setOnClickListener(null);
    publishCloseView = null;
    publishVoiceLeftClickView.setOnClickListener(null);
    publishVoiceLeftClickView = null;
    chatSendVoiceView.setOnClickListener(null);
    chatSendVoiceView = null;
    voiceIconView.setOnClickListener(null);
    voiceIconView = null;
    resetRecordView.setOnClickListener(null);
    resetRecordView = null;
    // The last clickable view is detached the same way; after this, the binding holds no
    // references to views or to the activity.
    huanyihuanButtonView.setOnClickListener(null);
    huanyihuanButtonView = null;
  }
}
