/*
 * Binds the chat message row layout to its views with no data expressions. The public constructor
 * walks the inflated tree once, using the static id-to-slot table to put 53 identified views plus
 * the root into a 54-slot array. The private constructor passes those views to the superclass in
 * its parameter order, tags the root and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty flag under the object's lock: the first
 * sets it and requests a rebind, the second reads it, and the third only clears it.
 */
package com.solvovex.lonely.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.R;

public class ChatMessageBinding extends ItemPrivateChatSelfBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to build for this tree.
   */
  @androidx.annotation.Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
   * ids take slots 1 to 53 and the constructor asks mapBindings for 54. Adding a view needs a new
   * unused slot here, a larger size in the public constructor and a matching superclass argument.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots follow the layout's order, so llayout_root takes 1 and iv_huahuan, the last id, takes
    // 53.
    sViewsWithIds.put(R.id.llayout_root, 1);
    sViewsWithIds.put(R.id.txt_pchat_time, 2);
    sViewsWithIds.put(R.id.layout_chat_self_content, 3);
    sViewsWithIds.put(R.id.iv_chat_senderror, 4);
    sViewsWithIds.put(R.id.iv_chat_sendloading, 5);
    sViewsWithIds.put(R.id.txt_chat_readstatus, 6);
    sViewsWithIds.put(R.id.flayout_content_root, 7);
    sViewsWithIds.put(R.id.flayout_pchat_pic, 8);
    sViewsWithIds.put(R.id.iv_pchat_pic, 9);
    sViewsWithIds.put(R.id.txt_longpic, 10);
    sViewsWithIds.put(R.id.llayout_link, 11);
    sViewsWithIds.put(R.id.txt_link_title, 12);
    sViewsWithIds.put(R.id.txt_link_des, 13);
    sViewsWithIds.put(R.id.txt_link_link, 14);
    sViewsWithIds.put(R.id.tv_pchat_txt, 15);
    sViewsWithIds.put(R.id.llayout_audio_root, 16);
    sViewsWithIds.put(R.id.voice_fl, 17);
    sViewsWithIds.put(R.id.msg_content, 18);
    sViewsWithIds.put(R.id.voice_iv, 19);
    sViewsWithIds.put(R.id.seekBar_chatting_item, 20);
    sViewsWithIds.put(R.id.voice_length_tv, 21);
    sViewsWithIds.put(R.id.fllayout_video, 22);
    sViewsWithIds.put(R.id.iv_chat_videopath, 23);
    sViewsWithIds.put(R.id.iv_chat_videopath_preview2, 24);
    sViewsWithIds.put(R.id.flayout_pchat_youxi, 25);
    sViewsWithIds.put(R.id.iv_shazi_yincang, 26);
    sViewsWithIds.put(R.id.iv_shazi, 27);
    sViewsWithIds.put(R.id.iv_caiquan, 28);
    sViewsWithIds.put(R.id.flayout_pchat_flower, 29);
    sViewsWithIds.put(R.id.tv_liwu_content, 30);
    sViewsWithIds.put(R.id.iv_flower, 31);
    sViewsWithIds.put(R.id.flayout_pchat_liwu_zuanshi, 32);
    sViewsWithIds.put(R.id.iv_liwu_zuanshi, 33);
    sViewsWithIds.put(R.id.tv_liwu_zuanshi, 34);
    sViewsWithIds.put(R.id.flayout_pchat_plp_voice, 35);
    sViewsWithIds.put(R.id.ll_voice, 36);
    sViewsWithIds.put(R.id.tv_voice, 37);
    sViewsWithIds.put(R.id.rl_voice, 38);
    sViewsWithIds.put(R.id.iv_voice, 39);
    sViewsWithIds.put(R.id.ll_pchat_lianmai, 40);
    sViewsWithIds.put(R.id.iv_lianmai, 41);
    sViewsWithIds.put(R.id.tv_lianmai, 42);
    sViewsWithIds.put(R.id.ll_pchat_paidui_yaoqing, 43);
    sViewsWithIds.put(R.id.tv_paidui_type, 44);
    sViewsWithIds.put(R.id.tv_paidui_name, 45);
    sViewsWithIds.put(R.id.iv_paidui_yaoqing, 46);
    sViewsWithIds.put(R.id.ll_pchat_laba_yaoqing, 47);
    sViewsWithIds.put(R.id.tv_laba_type, 48);
    sViewsWithIds.put(R.id.tv_laba_name, 49);
    sViewsWithIds.put(R.id.tv_laba_num, 50);
    sViewsWithIds.put(R.id.iv_laba_yaoqing, 51);
    sViewsWithIds.put(R.id.iv_pchat_head, 52);
    sViewsWithIds.put(R.id.iv_huahuan, 53);
  }
  // views
  @androidx.annotation.NonNull
  private final FrameLayout mRootLayout;
  // non-zero while bindings are pending
  private long mDirtyFlags = -1L;

  /**
   * mapBindings fills an Object array of 54 from root, putting each view found under a table id
   * into its slot; for example the view with R.id.flayout_content_root lands in slot 7.
   */
  public ChatMessageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the superclass parameter order, not slot order, and here they run
   * alphabetically by id: flayout_content_root (slot 7) comes first and llayout_root (slot 1) is
   * thirty-first, among 53 view arguments that use each slot once. Each cast must match the view's
   * real class or construction throws ClassCastException. The leading 0 is the count of observed
   * local fields, which fits onFieldChange never reporting a change.
   */
  private ChatMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.FrameLayout) bindings[32]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[35]
        , (android.widget.FrameLayout) bindings[25]
        , (android.widget.FrameLayout) bindings[22]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.solvovex.lonely.ui.views.CircleImageView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[53]
        , (android.widget.ImageView) bindings[51]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[46]
        , (com.solvovex.lonely.ui.views.CircleImageView) bindings[52]
        , (com.solvovex.lonely.ui.views.CircleImageView) bindings[9]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[47]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[18]
        , (android.widget.RelativeLayout) bindings[38]
        , (android.widget.SeekBar) bindings[20]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[21]
        );
    // Slot 0 holds the root, so the layout's top view must be a FrameLayout for this cast to
    // succeed.
    this.mRootLayout = (FrameLayout) bindings[0];
    // Clears the tag the root carried from the layout; setRootTag then stores this binding on the
    // root view so it can be looked up from that view.
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 and schedules a rebind, so executeBindings runs later and clears the
    // pending state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is only one thing to rebind: the whole,
        // expression-free layout.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; requestRebind schedules executePendingBindings instead of running
    // it at once.
    requestRebind();
  }

  /**
   * Returns true from construction, where the flag starts at -1 with every bit set, until
   * executeBindings clears it. It returns true again after each invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns true for any id and stores nothing, because this binding declares no variables.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  /**
   * No observable fields are registered, so a field change never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No expressions are bound, so executing consists only of clearing the flags under the same lock
   * that invalidateAll and hasPendingBindings use.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
