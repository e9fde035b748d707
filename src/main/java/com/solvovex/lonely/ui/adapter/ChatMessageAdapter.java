package com.solvovex.lonely.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingAdapter;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.bean.PrivateUserDetailBean;
import com.solvovex.lonely.data.gift.GiftManager;
import com.solvovex.lonely.databinding.ItemChattingLoadingBinding;
import com.solvovex.lonely.databinding.ItemPrivateChatBinding;
import com.solvovex.lonely.databinding.ItemPrivateChatSelfBinding;
import com.solvovex.lonely.databinding.ItemPrivateChatSystemBinding;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.RichTextHelper;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.Utils2;
import com.solvovex.lonely.ui.activity.MyVipActivity;
import com.solvovex.lonely.ui.activity.UserInfoNewActivity;
import com.solvovex.lonely.ui.activity.WebViewActivity;
import com.solvovex.lonely.ui.views.ChattingRootView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 私聊聊天界面适配器
 */
public class ChatMessageAdapter extends BaseBindingAdapter implements ChattingRootView.ChattingLoadListener {

    /**
     * Profile of the other party, used only by the system row with getMt() 10 to draw a profile
     * header. Until setTargetUser supplies it, that row hides both of its frames.
     */
    PrivateUserDetailBean.TargetUserBean targetUser;
    /**
     * Receives row clicks. Most handlers skip the call when it is null. Positions are usually read
     * with holder.getLayoutPosition() at click time, so they match the list even after rows were
     * inserted above.
     */
    ChatItemListener itemListener;
    /**
     * The caller's list itself, stored by reference, so changes made here (such as inserting the
     * loading placeholder at index 0) are visible to the caller and the reverse. Every adapter
     * index below refers to this list.
     */
    List<PrivateChatItemBean> messages;
    /**
     * Set while a voice clip is preparing: it points at the loading frames on that row's icon.
     * onPrepared, the error listener, stopPlaying and every failed click path stop it and set it
     * back to null, so a non-null value means a load is in flight.
     */
    private AnimationDrawable voiceAnimation;
    /**
     * 加载更多loading
     */
    private ItemChattingLoadingBinding loadingBinding;
    private String voiceKey;
    /**
     * Written on the UI thread and read by the progress thread, hence volatile. While true, the
     * poller stops posting progress and sleeps in 50 ms steps until it turns false, so dragging
     * the seek bar or pausing is not overwritten by player positions.
     */
    volatile boolean isSeeking;
    /**
     * The newest progress poller. Every resume, prepare or seek-stop assigns a fresh thread here,
     * and a running AudioProgressRunnable returns as soon as it sees that it is no longer this
     * thread, so only one poller updates the views.
     */
    private volatile Thread progressThread;
    /**
     * Set by a click on another party's voice row whose getS1() was not yet 2. The next load then
     * shows the loading animation on dotIcon, and the flag is cleared as soon as that load
     * consumes it.
     */
    private boolean autoPlayPending;
    /**
     * Field initializers run after super(context), so context is already set here. This value caps
     * thumbnail sides. If it is 540 px, a tall image marked s=1 gets 324 by 540 px, because
     * 3*540/5 is 324.
     */
    private int imageMaxSize = Utils2.dp2px(context, 180);
    /**
     * One player for every voice row. Before each new source it is reset, which returns it to the
     * Idle state that setDataSource requires. Because it is final, it is never recreated after
     * releasePlayer.
     */
    final MediaPlayer voicePlayer = new MediaPlayer();
    /**
     * True after a pause and false after a clip completes. Combined with playingPosition, it
     * decides whether a click resumes the current clip or loads the clip again from the start.
     */
    private boolean isVoicePaused = false;
    /**
     * Index in messages of the row whose clip is loaded, or -1 when none is. The progress poller
     * and the completion texts read getDuration() from messages.get(playingPosition).
     */
    int playingPosition = -1;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the adapter. The
     * progress thread and the completion callbacks post view changes through it, because views may
     * only be touched on that thread.
     */
    private Handler mainHandler = new Handler();

    /**
     * The four values below size voice bubbles as minVoiceWidth + voiceWidthStep * seconds, so a
     * clip of 60 seconds reaches availableWidth.
     */
    int screenWidth = KeyboardUtils2.getScreenWidth();
    int minVoiceWidth = KeyboardUtils2.dp2px(60);
    int availableWidth = (screenWidth - KeyboardUtils2.dp2px(150));
    /**
     * Integer division. With a 1080 px screen, minVoiceWidth 180 px and 150 dp equal to 450 px,
     * this is (630 - 180) / 60 = 7, so a 10-second clip gets a bubble 180 + 70 = 250 px wide.
     */
    int voiceWidthStep = (availableWidth - minVoiceWidth) / 60;

    /**
     * 会话类型
     */
    private int chatType;

    /**
     * 当前会话id
     */
    private String conversationId;

    /**
     * 我的用户id
     */
    private int myUserId;

    /**
     * 对方头像挂件id
     */
    private int hatGiftId;

    private float density;

    /**
     * Callbacks that the hosting screen implements. onCardClick receives item.getPd() rather than
     * a row index, and onActionClick receives the position captured at bind time rather than the
     * position at click time.
     */
    public interface ChatItemListener {
        void onItemClick(int position);

        /**
         * 点击头像
         * @param position
         */
        void onAvatarClick(int position);

        /**
         * 重发发送失败的消息
         * @param position
         */
        void onResendClick(int position);

        /**
         * 播放语音
         * @param position
         */
        void onVoiceClick(int position);

        /**
         * 查看图片或视频
         * @param position
         */
        void onImageClick(int position);

        /**
         * Fired from the blue clickable part of an own message's status hint when getSelfStatus()
         * is 2 and getCode() is 160018.
         */
        void onLinkClick(int position);

        /**
         * 查看礼物消息
         * @param position
         */
        void onGiftClick(int position);

        /**
         * contentText is the text of the row's main text view (priceText or textView1) for most
         * rows, and item.getC1() for the mt 4 and mt 5 rows of either side.
         */
        void onItemLongClick(View view, int position, String contentText);

        /**
         * Receives item.getPd() of an mt 11 card row, not an adapter position.
         */
        void onCardClick(int position);

        /**
         * Receives the position passed to onBindItem, for rows whose getMt() is 20 to 24.
         */
        void onActionClick(int position);
    }

    /**
     * context must be an Activity, because it is cast to Activity to read display metrics; any
     * other Context throws ClassCastException here. The list is kept by reference, not copied.
     */
    public ChatMessageAdapter(Context context,List messages, int chatType, String conversationId, int hatGiftId) {
        super(context);
        this.messages = messages;
        this.chatType = chatType;
        this.conversationId = conversationId;
        this.hatGiftId = hatGiftId;
        // Read once from preferences with 0 as the default. getItemViewType compares each
        // message's getSu() with it to choose the own-message layout, and the margin logic uses it
        // to group consecutive messages from the same sender.
        this.myUserId = SpUtils.getInt("userid", 0);
        // Metrics come from the Activity's default display; only density is kept from them.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        density = dm.density;
        // The listener is installed once for the whole life of the shared player, so it covers
        // every clip that is loaded later.
        voicePlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (voiceAnimation != null) {
                    voiceAnimation.stop();
                    voiceAnimation = null;
                }
                // Rebinding the playing row redraws its icon from the item state. The loading
                // animation was already stopped just above.
                if (playingPosition >= 0) {
                    notifyItemChanged(playingPosition);
                }
                ToastUtils.showText("播放失败");
                // Returning false makes MediaPlayer call the completion listener next, when one
                // has been set. The last startPlayback installs that listener, so an error during
                // playback also resets the player and the row's controls.
                return false;
            }
        });
    }

    /**
     * 根据礼物id获取礼物图片
     * @param giftId
     * @return
     */
    private String getGiftPic(int giftId) {
        // Looks the gift up in GiftManager. Returns an empty string when the id is unknown or the
        // lookup throws, so callers can pass the result straight to Glide or to string
        // concatenation without a null check.
        String giftPicUrl = "";
        try {
            AllGiftsBean.AllGiftBean.ValueBean giftBean = GiftManager.getInstance().getGiftById(giftId);
            giftPicUrl = giftBean == null ? "" : giftBean.getPic_middle();
        }catch (Exception e) {
        }
        return giftPicUrl;
    }

    /**
     * 根据礼物id获取礼物名称
     * @param giftId
     * @return
     */
    private String getGiftName(int giftId) {
        // Same lookup as getGiftPic, but returns the gift's Chinese alias, or an empty string. An
        // unknown gift with count 3 therefore renders as "送3个" followed by nothing.
        String giftName = "";
        try {
            AllGiftsBean.AllGiftBean.ValueBean giftBean = GiftManager.getInstance().getGiftById(giftId);
            giftName = giftBean == null ? "" : giftBean.getChinese_alias();
        }catch (Exception e) {
        }
        return giftName;
    }

    /**
     * 自己石头剪刀布设置
     * @param iv
     * @param s
     */
    private void setSelfRpsIcon(ImageView iv, String s){
        // Only "1", "2" and "3" have images. Any other string leaves the view's current image in
        // place, which the callers preset to the first frame. Callers pass getC1() only after
        // checking that it is not empty.
        if (s.equals("1")){
            iv.setImageResource(R.drawable.icon_caiquan_my_1);
        }else if (s.equals("2")){
            iv.setImageResource(R.drawable.icon_caiquan_my_2);
        }else if (s.equals("3")){
            iv.setImageResource(R.drawable.icon_caiquan_my_3);
        }
    }

    /**
     * 别人石头剪刀布设置
     * @param iv
     * @param s
     */
    private void setOtherRpsIcon(ImageView iv, String s){
        // Variant of setSelfRpsIcon used for the other party's rows: same three codes, mirrored
        // image set, and any unknown code leaves the preset image.
        if (s.equals("1")){
            iv.setImageResource(R.drawable.icon_caiquan_other_1);
        }else if (s.equals("2")){
            iv.setImageResource(R.drawable.icon_caiquan_other_2);
        }else if (s.equals("3")){
            iv.setImageResource(R.drawable.icon_caiquan_other_3);
        }
    }

    /**
     * 色子设置
     * @param iv
     * @param s
     */
    private void setDiceIcon(ImageView iv, String s) {
        // Maps "1" to "6" to the six dice faces. Callers first set dice_f1 on the view, so an
        // out-of-range value such as "7" shows that default face.
        if (s.equals("1")){
            iv.setImageResource(R.drawable.dice1);
        }else if (s.equals("2")){
            iv.setImageResource(R.drawable.dice2);
        }else if (s.equals("3")){
            iv.setImageResource(R.drawable.dice3);
        }else if (s.equals("4")){
            iv.setImageResource(R.drawable.dice4);
        }else if (s.equals("5")){
            iv.setImageResource(R.drawable.dice5);
        }else if (s.equals("6")){
            iv.setImageResource(R.drawable.dice6);
        }
    }

    /**
     * Returns the shared player to Idle. playingPosition, isVoicePaused and the row animations are
     * left as they are.
     */
    public void resetVoicePlayer() {
        voicePlayer.reset();
    }

    /**
     * Frees the player's native resources. The field is final and never rebuilt, so later voice
     * clicks reach a released player; callers are expected to invoke this when the chat screen
     * goes away.
     */
    public void releasePlayer() {
        if (voicePlayer != null) {
            voicePlayer.release();
        }
    }

    /**
     * Listener may be set or replaced at any time; handlers read the field when a click happens,
     * not when the row is bound.
     */
    public void setItemListener(ChatItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * A full rebind is needed because the profile header (system row with getMt() 10) reads
     * targetUser only while it binds.
     */
    public void setTargetUser(PrivateUserDetailBean.TargetUserBean targetUser) {
        this.targetUser = targetUser;
        notifyDataSetChanged();
    }

    /**
     * Stops the current clip and leaves no row marked as playing.
     */
    public void stopPlaying() {
        // isSeeking stays true afterwards, so a poller that is still alive waits in its inner
        // sleep loop instead of writing stale positions. The next prepare or resume sets it back
        // to false.
        isSeeking = true;
        if (voicePlayer.isPlaying()) {
            voicePlayer.stop();
        }
        // The playing row's animator flag is cleared, and the row rebound, only while
        // voiceAnimation is held, that is while a clip is still loading. playingPosition is reset
        // to -1 in every case.
        if (voiceAnimation != null) {
            voiceAnimation.stop();
            voiceAnimation = null;
            if (playingPosition >= 0) {
                messages.get(playingPosition).setAnimator(0);
                notifyItemChanged(playingPosition);

            }
        }
        // Set after the rebind above, so notifyItemChanged still receives the old index.
        playingPosition = -1;
    }

    /**
     * Maps view types to layouts: -1 is the loading spinner, 0 is the other party's row, 1 is the
     * own row, and anything else (in practice 2) is the system row. The text bubble's maximum
     * width depends only on the screen, so it is set once per holder rather than on every bind.
     */
    @Override
    protected BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return inflateBindingHolder(R.layout.item_chatting_loading, parent);
        }else if (viewType == 0) {
            // For example, on a 1080 px screen where 135 dp equals 405 px, the other party's text
            // bubble wraps at 675 px.
            BindingViewHolder holder = inflateBindingHolder(R.layout.item_private_chat, parent);
            ((ItemPrivateChatBinding)holder.binding).priceText.setMaxWidth(ScreenUtils.getScreenWidth(context) - Utils2.dp2px(context, 135));
            return holder;
        }else if (viewType == 1) {
            BindingViewHolder holder = inflateBindingHolder(R.layout.item_private_chat_self, parent);
            ((ItemPrivateChatSelfBinding)holder.binding).textView1.setMaxWidth(ScreenUtils.getScreenWidth(context) - Utils2.dp2px(context, 135));
            return holder;
        }else {
            return inflateBindingHolder(R.layout.item_private_chat_system, parent);
        }
    }

    /**加载更多事件**/
    @Override
    public void onTopReached() {
        // With zero or one message, no placeholder is inserted. Otherwise a type -1 bean goes to
        // index 0 unless one is already there, so repeated top-reached events do not stack
        // spinners.
        if (messages.size() <= 1) {
            return;
        }
        // Inserting at 0 moves every real message down by one index; rows bound from here on read
        // the new positions.
        if (messages.get(0).getType() != -1) {
            messages.add(0, new PrivateChatItemBean(-1));
            notifyItemInserted(0);

        }
    }

    /**取消加载更多**/
    @Override
    public void removeLoadingItem() {
        // Uses the same size guard as onTopReached. The spinner animation is stopped through
        // loadingBinding, the last loading row that was bound, before the placeholder bean is
        // removed.
        if (messages.size() <= 1) {
            return;
        }
        /**停止加载更多loading**/
        if (loadingBinding != null) {
            ((AnimationDrawable)(loadingBinding.loadingImage.getDrawable())).stop();
        }
        /**移除loading界面**/
        if (messages.get(0).getType() == -1) {
            // Only a type -1 bean at the head is removed, so a call made when no spinner is
            // showing leaves real messages alone.
            messages.remove(0);
            notifyItemRemoved(0);
        }
    }

    /**
     * Counts the loading placeholder as well as real messages.
     */
    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * The order of the checks matters: the placeholder is recognised first, then the system codes,
     * then the sender. A system code sent by the user therefore still renders centered. For
     * example, an mt 1 message whose getSu() equals myUserId gives 1, and the same message from
     * anyone else gives 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (messages != null) {
            PrivateChatItemBean bean = messages.get(position);
            if(bean.getType() == -1) {
                return bean.getType();
            }else if (bean.getMt() == 53 || bean.getMt() == 54 || bean.getMt() == 55 || bean.getMt() == 56 || bean.getMt() == 57 || bean.getMt() == 58 || bean.getMt() == 59 || bean.getMt() == 160017 || bean.getMt() == 10) {
                return 2;
            }else if (bean.getSu() == myUserId) {
                return 1;
            }else {
                return 0;
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * The listeners created below capture the bind-time item and position. Handlers that report
     * clicks mostly read holder.getLayoutPosition() instead, which stays correct after rows shift.
     */
    @Override
    @SuppressLint("NewApi")
    protected void onBindItem(BindingViewHolder holder, final int position) {
        // The binding's class, which comes from the view type chosen in createItemHolder, decides
        // which of the branches below runs.
        ViewDataBinding binding = holder.binding;
        // Final so that the anonymous listeners can use it; it is the bean as it was when the row
        // was bound.
        final PrivateChatItemBean item = messages.get(position);

        if (binding instanceof ItemChattingLoadingBinding) {
            // Kept so that removeLoadingItem can stop the spinner and setLoadingVisible can resize
            // it.
            loadingBinding = (ItemChattingLoadingBinding)binding;
            AnimationDrawable animation = (AnimationDrawable) ((ItemChattingLoadingBinding) binding).loadingImage.getDrawable();
            animation.start();
        }else if (binding instanceof ItemPrivateChatSystemBinding) {
            ItemPrivateChatSystemBinding systemBinding = (ItemPrivateChatSystemBinding)binding;
            // When targetUser is still null, both the text line and the header stay hidden. The
            // row fills in after setTargetUser triggers a rebind.
            if (item.getMt() == 10) {
                if (targetUser != null) {
                    systemBinding.deleteText.setVisibility(View.GONE);
                    systemBinding.leftFrame.setVisibility(View.VISIBLE);
                    systemBinding.leftFrame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            UserInfoNewActivity.launch(context,targetUser.getUser_id());
                        }
                    });
                    // override(108) asks Glide for a 108 px request size for the avatar.
                    Glide.with(context).load(targetUser.getPortrait()).override(108).into(systemBinding.avatarImage);
                    systemBinding.contentText.setText(targetUser.getName());
                    // timeText is cleared rather than left alone, so a recycled header does not
                    // show an older introduction.
                    if (!TextUtils.isEmpty(targetUser.getIntroduce())) {
                        systemBinding.timeText.setText(targetUser.getIntroduce());
                    }else {
                        systemBinding.timeText.setText("");
                    }
                    if (targetUser.getOnline() == 1) {
                        systemBinding.statusImage.setVisibility(View.VISIBLE);
                    }else {
                        systemBinding.statusImage.setVisibility(View.GONE);
                    }
                    // Sex "1" and "2" choose the badge colour and icon; any other value, or an
                    // empty one, hides the badge. An age of 0 shows the sex character instead of a
                    // number.
                    if (!TextUtils.isEmpty(targetUser.getSex()) && targetUser.getSex().equals("1")) {
                        systemBinding.actionLayout.setVisibility(View.VISIBLE);
                        systemBinding.actionLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
                        systemBinding.badgeImage.setImageResource(R.drawable.icon_nan_luo);
                        // Age is shown as a plain number, for example 25 becomes "25".
                        if (targetUser.getAge() != 0) {
                            systemBinding.replyText.setText(targetUser.getAge()+"");
                        }else {
                            systemBinding.replyText.setText("男");
                        }
                    }else if (!TextUtils.isEmpty(targetUser.getSex()) && targetUser.getSex().equals("2")) {
                        systemBinding.actionLayout.setVisibility(View.VISIBLE);
                        systemBinding.actionLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_nv_ff8dba));
                        systemBinding.badgeImage.setImageResource(R.drawable.icon_nv_luo);
                        if (targetUser.getAge() != 0) {
                            systemBinding.replyText.setText(targetUser.getAge()+"");
                        }else {
                            systemBinding.replyText.setText("女");
                        }
                    }else {
                        systemBinding.actionLayout.setVisibility(View.GONE);
                    }
                    /**头像挂件**/
                    if (targetUser.getPendant().getPendant_id() > 0) {
                        // A pendant id above 0 shows the matching gift picture. If the lookup
                        // throws, the image is hidden; if the gift is unknown, an empty string is
                        // loaded.
                        systemBinding.vipImage.setVisibility(View.VISIBLE);
                        try {
                            AllGiftsBean.AllGiftBean.ValueBean giftById = GiftManager.getInstance().getGiftById(targetUser.getPendant().getPendant_id());
                            Glide.with(context).load(giftById == null ? "" : giftById.getPic_middle()).into(systemBinding.vipImage);
                        }catch (Exception  e) {
                            systemBinding.vipImage.setVisibility(View.GONE);
                        }
                    }else {
                        systemBinding.vipImage.setVisibility(View.GONE);
                    }

                    // INVISIBLE rather than GONE, so the layout keeps the city bubble's space when
                    // no city is set.
                    if (TextUtils.isEmpty(targetUser.getCity())) {
                        systemBinding.bubbleLayout.setVisibility(View.INVISIBLE);
                    }else {
                        systemBinding.bubbleLayout.setVisibility(View.VISIBLE);
                        systemBinding.nameText.setText(targetUser.getCity());
                    }
                    //标签
                    List<String> labels = new ArrayList<>();
                    // The tag list is the constellation, when present, followed by each label's
                    // alias in order.
                    if (!TextUtils.isEmpty(targetUser.getConstellation())) {
                        labels.add(targetUser.getConstellation());
                    }
                    for (int i = 0;i < targetUser.getLabel().size();i++) {
                        labels.add(targetUser.getLabel().get(i).getAlias());
                    }
                    // A recycled header may still hold tags from its last bind, so they are
                    // cleared before new ones are added.
                    systemBinding.tagsLayout.removeAllViews();
                    for (int i = 0;i < labels.size();i++) {
                        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // The right margin, like the padding below, is in raw pixels and is not
                        // scaled by density.
                        params.setMargins(0, 0, 30 - 0, 0);

                        TextView tv = new TextView(context);

                        // Night mode is read from the "yejianmoshi" preference. An empty value or
                        // "NO" means day styling; any other non-empty value means night styling.
                        // The same test recurs throughout onBindItem.
                        if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", ""))) {
                            if (SpUtils.getString("yejianmoshi", "").equals("NO")) {
                                // 不是夜间模式
                                tv.setBackground(context.getResources().getDrawable(R.drawable.btn_onclick_style_lxlx));
                            } else {
                                // 夜间模式
                                tv.setBackground(context.getResources().getDrawable(R.drawable.btn_onclick_style_lxlx_yejian));
                            }
                        } else {
                            // 不是夜间模式
                            tv.setBackground(context.getResources().getDrawable(R.drawable.btn_onclick_style_lxlx));
                        }
                        tv.setText(labels.get(i));
                        tv.setTextSize(12);
                        tv.setGravity(Gravity.CENTER);
                        // Padding in raw pixels: 30 px on the sides and 9 px top and bottom.
                        tv.setPadding(30, 9, 30, 9);
                        if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", ""))) {
                            if (SpUtils.getString("yejianmoshi", "").equals("NO")) {
                                // 不是夜间模式
                                tv.setTextColor(context.getResources().getColor(R.color.color_violet_80809D));
                            }else {
                                tv.setTextColor(context.getResources().getColor(R.color.color_C1BBD1));
                            }
                        }else {
                            tv.setTextColor(context.getResources().getColor(R.color.color_violet_80809D));
                        }

                        tv.setLayoutParams(params);
                        systemBinding.tagsLayout.addView(tv);
                    }
                    // Only the first non-zero rank is shown, checked in the order consume, charm,
                    // popularity. Ranks 1 to 3 get a matching icon and any other value hides the
                    // icon. For example, consume 0 and charm 2 show the second charm icon.
                    if (targetUser.getConsume_rank() != 0){ //财富榜
                        switch (targetUser.getConsume_rank()){
                            case 1:
                                systemBinding.levelImage.setVisibility(View.VISIBLE);
                                systemBinding.levelImage.setImageResource(R.drawable.icon_faxian_fuhao_01);
                                break;
                            case 2:
                                systemBinding.levelImage.setVisibility(View.VISIBLE);
                                systemBinding.levelImage.setImageResource(R.drawable.icon_faxian_fuhao_02);
                                break;
                            case 3:
                                systemBinding.levelImage.setVisibility(View.VISIBLE);
                                systemBinding.levelImage.setImageResource(R.drawable.icon_faxian_fuhao_03);
                                break;
                            default:
                                systemBinding.levelImage.setVisibility(View.GONE);
                                break;
                        }
                    }else if (targetUser.getCharm_rank() != 0){ //魅力榜
                        // Reached only when consume_rank is 0.
                        switch (targetUser.getCharm_rank()){
                            case 1:
                                systemBinding.levelImage.setVisibility(View.VISIBLE);
                                systemBinding.levelImage.setImageResource(R.drawable.icon_faxian_meili_01);
                                break;
                            case 2:
                                systemBinding.levelImage.setVisibility(View.VISIBLE);
                                systemBinding.levelImage.setImageResource(R.drawable.icon_faxian_meili_02);
                                break;
                            case 3:
                                systemBinding.levelImage.setVisibility(View.VISIBLE);
                                systemBinding.levelImage.setImageResource(R.drawable.icon_faxian_meili_03);
                                break;
                            default:
                                systemBinding.levelImage.setVisibility(View.GONE);
                                break;
                        }
                    }else if (targetUser.getPopularity_rank() != 0){
                        switch (targetUser.getPopularity_rank()){
                            case 1:
                                systemBinding.levelImage.setVisibility(View.VISIBLE);
                                systemBinding.levelImage.setImageResource(R.drawable.icon_faxian_renqi_01);
                                break;
                            case 2:
                                systemBinding.levelImage.setVisibility(View.VISIBLE);
                                systemBinding.levelImage.setImageResource(R.drawable.icon_faxian_renqi_02);
                                break;
                            case 3:
                                systemBinding.levelImage.setVisibility(View.VISIBLE);
                                systemBinding.levelImage.setImageResource(R.drawable.icon_faxian_renqi_03);
                                break;
                            default:
                                systemBinding.levelImage.setVisibility(View.GONE);
                                break;
                        }
                    }else {
                        systemBinding.levelImage.setVisibility(View.GONE);
                    }

                    // An is_vip of 1 shows the name in yellow and the getVip() value in
                    // rightFrame. Otherwise the name colour follows the night-mode preference and
                    // rightFrame is hidden.
                    if (targetUser.getIs_vip() == 1) {
                        systemBinding.contentText.setTextColor(context.getResources().getColor(R.color.color_yellow_FFDE71));
                        systemBinding.rightFrame.setVisibility(View.VISIBLE);
                        systemBinding.copyText.setText(""+targetUser.getVip());
                    }else {
                        // Same night-mode test as the tag colours, applied to the name text.
                        if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", ""))) {
                            if (SpUtils.getString("yejianmoshi", "").equals("NO")) {
                                // 不是夜间模式
                                systemBinding.contentText.setTextColor(context.getResources().getColor(R.color.black));
                            }else {
                                systemBinding.contentText.setTextColor(context.getResources().getColor(R.color.color_C1BBD1));
                            }
                        }else {
                            systemBinding.contentText.setTextColor(context.getResources().getColor(R.color.black));
                        }
                        systemBinding.rightFrame.setVisibility(View.GONE);
                    }
                }else {
                    // Header requested but no profile yet: nothing is shown.
                    systemBinding.deleteText.setVisibility(View.GONE);
                    systemBinding.leftFrame.setVisibility(View.GONE);
                }
            }else {
                // Any system code other than 10 shows only the centered text line.
                systemBinding.deleteText.setVisibility(View.VISIBLE);
                systemBinding.leftFrame.setVisibility(View.GONE);
                // The notice text in getC1() must hold at least two '#' separators. For "A#B#C",
                // "A" is shown, then a blue, non-underlined clickable "B" that opens
                // MyVipActivity, then "C". With fewer parts, split[1] or split[2] throws
                // ArrayIndexOutOfBoundsException.
                if (item.getMt() == 160017) {
                    String[] split = item.getC1().split("\\#");
                    systemBinding.deleteText.setText(split[0]);
                    SpannableString spannableString = new SpannableString(split[1]);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            MyVipActivity.start(context);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);// 下划线
                            ds.setColor(Color.BLUE); // 字体颜色
                        }
                    };

                    // The span covers the whole middle piece, so every character of it is
                    // clickable.
                    spannableString.setSpan(clickableSpan,0,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Appended after setText(split[0]), so the three pieces end up in their
                    // original order.
                    systemBinding.deleteText.append(spannableString);
                    systemBinding.deleteText.append(split[2]);
                    // Without LinkMovementMethod, taps on a TextView never reach the
                    // ClickableSpan.
                    systemBinding.deleteText.setMovementMethod(LinkMovementMethod.getInstance());
                }else {
                    // Other system codes render getC1() through RichTextHelper; the meaning of the
                    // true flag lies in that helper.
                    systemBinding.deleteText.setText(RichTextHelper.buildRichText(context, item.getC1(), true, systemBinding.deleteText));
                }
            }
        }else {
            // The other party's row. Each getMt() branch below shows its own group and sets the
            // other groups GONE, because recycled holders keep their previous state.
            if (binding instanceof ItemPrivateChatBinding) {
                ItemPrivateChatBinding itemBinding = (ItemPrivateChatBinding) binding;
                // The top margin is 0 when the previous message also came from someone other than
                // the user, and 10 dp after an own message, so runs of messages from the same
                // sender sit tighter. The first row always gets 0.
                if (position > 0) {
                    PrivateChatItemBean lastItem = messages.get(position-1);
                    FrameLayout.LayoutParams margin = (FrameLayout.LayoutParams) itemBinding.bottomRow.getLayoutParams();
                    // The params object is changed in place. For example, the previous getSu()
                    // equals myUserId, so the top margin becomes 10 dp.
                    margin.setMargins(0, lastItem.getSu() != myUserId ? 0 : Utils2.dp2px(context, 10), 0, 0);
                }else {
                    FrameLayout.LayoutParams margin = (FrameLayout.LayoutParams) itemBinding.bottomRow.getLayoutParams();
                    margin.setMargins(0, 0, 0, 0);
                }
                // Avatar clicks report the row's position at click time.
                itemBinding.avatarBorder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onAvatarClick(holder.getLayoutPosition());
                        }
                    }
                });
                // The bubble, thumbnail and footer long-press handlers below all report the text
                // currently shown in priceText.
                itemBinding.bubbleContainer.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (itemListener != null) {
                            itemListener.onItemLongClick(v, holder.getLayoutPosition(), itemBinding.priceText.getText().toString());
                        }
                        return true;
                    }
                });
                itemBinding.thumbnail.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (itemListener != null) {
                            itemListener.onItemLongClick(v, holder.getLayoutPosition(), itemBinding.priceText.getText().toString());
                        }
                        return true;
                    }
                });
                itemBinding.footerBar.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (itemListener != null) {
                            itemListener.onItemLongClick(v, holder.getLayoutPosition(), itemBinding.priceText.getText().toString());
                        }
                        return true;
                    }
                });
                // The avatar comes from item.getImg(); while loading and on failure the default
                // head image is shown.
                Glide.with(context).load(item.getImg()).override(120).placeholder(R.mipmap.icon_head_default).error(R.mipmap.icon_head_default).into(itemBinding.avatarBorder);
                // hatGiftId is fixed in the constructor, so the same avatar decoration appears on
                // every row from the other party.
                if (hatGiftId > 0) {
                    itemBinding.levelIcon.setVisibility(View.VISIBLE);
                    try {
                        AllGiftsBean.AllGiftBean.ValueBean giftById = GiftManager.getInstance().getGiftById(hatGiftId);
                        Glide.with(context).load(giftById == null ? "" : giftById.getPic_middle()).into(itemBinding.levelIcon);
                    }catch (Exception e) {
                        itemBinding.levelIcon.setVisibility(View.GONE);
                    }

                }else {
                    itemBinding.levelIcon.setVisibility(View.GONE);
                }
                // chatType 1 hides both read labels. In chatType 2, mt 1 rows show the label in
                // tagText and other rows in shareText. A getRn() of 0 reads "未读"; 3 reads "已读 3 ".
                // Other chatType values leave both labels as the last bind set them.
                if (chatType == 1) {
                    itemBinding.shareText.setVisibility(View.GONE);
                    itemBinding.tagText.setVisibility(View.GONE);
                } else if (chatType == 2) {
                    if (item.getMt() == 1) {
                        itemBinding.tagText.setVisibility(View.VISIBLE);
                        // String concatenation binds tighter than the ternary, so the else part is
                        // the full "已读 N " text.
                        itemBinding.tagText.setText(item.getRn() == 0 ? "未读" : "已读 " + item.getRn()+" ");
                        itemBinding.shareText.setVisibility(View.GONE);
                    }else {
                        itemBinding.tagText.setVisibility(View.GONE);
                        itemBinding.shareText.setVisibility(View.VISIBLE);
                        itemBinding.shareText.setText(item.getRn() == 0 ? "未读" : "已读 " + item.getRn()+" ");
                    }
                }
                // Sender labels appear only in chatType 2 and only when getLabel() is not empty.
                if (chatType == 2) {
                    if (!TextUtils.isEmpty(item.getLabel())) {
                        itemBinding.titleText.setVisibility(View.VISIBLE);
                        itemBinding.titleText.setText(item.getLabel());
                    }else {
                        itemBinding.titleText.setVisibility(View.GONE);
                    }
                } else {
                    itemBinding.titleText.setVisibility(View.GONE);
                }
                // A non-empty getTm() is shown above the message.
                if (TextUtils.isEmpty(item.getTm())) {
                    itemBinding.hintText.setVisibility(View.GONE);
                }else {
                    itemBinding.hintText.setVisibility(View.VISIBLE);
                    itemBinding.hintText.setText(item.getTm());
                }
                // Text rows, getMt() 1, and getMt() 60, which uses its own background and white
                // text.
                if (item.getMt() == 1 || item.getMt() == 60) {
                    //文本
                    itemBinding.bottomRow.setVisibility(View.VISIBLE);
                    // Only the bubble row and priceText stay visible; every other content group of
                    // the row is hidden.
                    itemBinding.rightRow.setVisibility(View.GONE);
                    itemBinding.videoFrame.setVisibility(View.GONE);
                    itemBinding.footerRow.setVisibility(View.GONE);
                    itemBinding.priceText.setVisibility(View.VISIBLE);
                    // mt 60 appends three spaces to the text and uses a 25 dp left padding with
                    // its own background, instead of the night or day bubble used for mt 1.
                    if (item.getMt() == 60) {
                        itemBinding.priceText.setText(RichTextHelper.buildRichText(context, item.getC1() + "   ", true, itemBinding.priceText));
                        itemBinding.priceText.setPadding(ScreenUtils.dp2px(context, 25), ScreenUtils.dp2px(context, 5), ScreenUtils.dp2px(context, 18), ScreenUtils.dp2px(context, 5));
                        itemBinding.priceText.setBackground(context.getDrawable(R.drawable.icon_bierenpiaoliuping));
                        itemBinding.priceText.setTextColor(context.getResources().getColor(R.color.white));
                    }else {
                        itemBinding.priceText.setText(RichTextHelper.buildRichText(context, item.getC1(), true, itemBinding.priceText));
                        itemBinding.priceText.setPadding(ScreenUtils.dp2px(context, 15), 5, ScreenUtils.dp2px(context, 15), ScreenUtils.dp2px(context, 5));
                        // Night styling applies only when the preference is non-empty and not
                        // "NO"; every other case falls through to the day bubble.
                        if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
                            itemBinding.priceText.setBackground(context.getDrawable(R.drawable.icon_qipaobieren_night));
                            itemBinding.priceText.setTextColor(context.getResources().getColor(R.color.color_C1BBD1));
                        }else {
                            itemBinding.priceText.setBackground(context.getDrawable(R.drawable.icon_qipaobieren));
                            itemBinding.priceText.setTextColor(context.getResources().getColor(R.color.black));
                        }
                    }
                    // The groups that belong to other message kinds are hidden after the text is
                    // set.
                    itemBinding.linkFrame.setVisibility(View.GONE);
                    itemBinding.fileFrame.setVisibility(View.GONE);
                    itemBinding.replyContainer.setVisibility(View.GONE);
                    itemBinding.imageFrame.setVisibility(View.GONE);
                    itemBinding.audioFrame.setVisibility(View.GONE);
                    itemBinding.nameRow.setVisibility(View.GONE);
                    itemBinding.actionRow.setVisibility(View.GONE);
                    itemBinding.timeRow.setVisibility(View.GONE);
                    // Long-pressing the text itself gives the same callback as the bubble, so the
                    // listener also covers the TextView.
                    itemBinding.priceText.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (itemListener != null) {
                                itemListener.onItemLongClick(v, holder.getLayoutPosition(), itemBinding.priceText.getText().toString());
                            }
                            return true;
                        }
                    });

                } else if (item.getMt() == 7) {
                    //骰子
                    itemBinding.bottomRow.setVisibility(View.VISIBLE);
                    // Dice rows (getMt() 7): fileFrame holds the game, sendIcon plays the rolling
                    // frames and retryIcon shows the result face.
                    itemBinding.rightRow.setVisibility(View.GONE);
                    itemBinding.videoFrame.setVisibility(View.GONE);
                    itemBinding.footerRow.setVisibility(View.GONE);
                    itemBinding.priceText.setVisibility(View.GONE);
                    itemBinding.linkFrame.setVisibility(View.GONE);
                    itemBinding.fileFrame.setVisibility(View.VISIBLE);
                    itemBinding.replyContainer.setVisibility(View.GONE);
                    itemBinding.imageFrame.setVisibility(View.GONE);
                    itemBinding.audioFrame.setVisibility(View.GONE);
                    itemBinding.nameRow.setVisibility(View.GONE);
                    itemBinding.actionRow.setVisibility(View.GONE);
                    itemBinding.timeRow.setVisibility(View.GONE);

                    // The rock-paper-scissors animation view shares fileFrame, so it is hidden
                    // here.
                    itemBinding.rpsAnimImage.setVisibility(View.GONE);
                    itemBinding.sendIcon.setVisibility(View.VISIBLE);   //骰子动画
                    // dice_f1 is preset so that setDiceIcon leaves a valid face when getC1() holds
                    // an unknown value.
                    itemBinding.retryIcon.setImageResource(R.drawable.dice_f1);


                    // With no result yet, both game views are hidden and the rolling frames are
                    // stopped.
                    if (TextUtils.isEmpty(item.getC1())) {
                        itemBinding.sendIcon.setVisibility(View.GONE);
                        itemBinding.retryIcon.setVisibility(View.GONE);
                        ((AnimationDrawable) itemBinding.sendIcon.getDrawable()).stop();

                    } else {
                        // 动画
                        if (!messages.get(position).getShaiZi() && messages.get(position).getS1() == 1){
                            // The roll animates only when getShaiZi() is false and getS1() is 1.
                            // setShaiZi(true) is stored on the bean, so later rebinds of the same
                            // message skip straight to the result and the animation plays once per
                            // bean.
                            itemBinding.sendIcon.setVisibility(View.VISIBLE);   //动画
                            ((AnimationDrawable) itemBinding.sendIcon.getDrawable()).start();
                            // Written through messages.get(position), which is the same object as
                            // item.
                            messages.get(position).setShaiZi(true);
                            itemBinding.retryIcon.setVisibility(View.GONE);

                            // 动画结束后显示结果
                            itemBinding.sendIcon.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // After 1000 ms the rolling frames are hidden and the face
                                    // from getC1() replaces them. The runnable uses the bind-time
                                    // binding, so it still updates this holder if the holder was
                                    // rebound in the meantime.
                                    itemBinding.sendIcon.setVisibility(View.GONE);
                                    ((AnimationDrawable) itemBinding.sendIcon.getDrawable()).stop();
                                    setDiceIcon(itemBinding.retryIcon,item.getC1());
                                    itemBinding.retryIcon.setVisibility(View.VISIBLE);
                                }
                            }, 1000);
                        }else {
                            // 不动画
                            itemBinding.sendIcon.setVisibility(View.GONE);
                            ((AnimationDrawable) itemBinding.sendIcon.getDrawable()).stop();
                            // Already animated, or getS1() is not 1: the face is shown at once.
                            setDiceIcon(itemBinding.retryIcon,item.getC1());
                            itemBinding.retryIcon.setVisibility(View.VISIBLE);
                        }
                    }

                    // fileFrame reports the priceText content, as the other long-press handlers of
                    // this row do.
                    itemBinding.fileFrame.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (itemListener != null) {
                                itemListener.onItemLongClick(v, holder.getLayoutPosition(), itemBinding.priceText.getText().toString());
                            }
                            return true;
                        }
                    });

                } else if (item.getMt() == 13) {
                    //石头剪刀布
                    itemBinding.bottomRow.setVisibility(View.VISIBLE);
                    // Rock-paper-scissors rows (getMt() 13) follow the same sequence as the dice
                    // branch, using rpsAnimImage for the frames.
                    itemBinding.rightRow.setVisibility(View.GONE);
                    itemBinding.videoFrame.setVisibility(View.GONE);
                    itemBinding.footerRow.setVisibility(View.GONE);
                    itemBinding.priceText.setVisibility(View.GONE);
                    itemBinding.linkFrame.setVisibility(View.GONE);
                    itemBinding.fileFrame.setVisibility(View.VISIBLE);
                    itemBinding.replyContainer.setVisibility(View.GONE);
                    itemBinding.imageFrame.setVisibility(View.GONE);
                    itemBinding.audioFrame.setVisibility(View.GONE);
                    itemBinding.nameRow.setVisibility(View.GONE);
                    itemBinding.actionRow.setVisibility(View.GONE);
                    itemBinding.timeRow.setVisibility(View.GONE);

                    // The dice frames share fileFrame, so sendIcon is hidden here.
                    itemBinding.rpsAnimImage.setVisibility(View.VISIBLE);
                    itemBinding.sendIcon.setVisibility(View.GONE);   //骰子
                    // The first of the other party's hand images is preset, so an unknown code
                    // from getC1() still shows a hand.
                    itemBinding.retryIcon.setImageResource(R.drawable.icon_caiquan_other_1);

                    // No result yet: nothing of the game is shown and its frames are stopped.
                    if (TextUtils.isEmpty(item.getC1())) {
                        itemBinding.rpsAnimImage.setVisibility(View.GONE);
                        itemBinding.retryIcon.setVisibility(View.GONE);
                        ((AnimationDrawable) itemBinding.rpsAnimImage.getDrawable()).stop();

                    } else {
                        // 动画
                        if (!messages.get(position).getShaiZi() && messages.get(position).getS1() == 1){

                            itemBinding.rpsAnimImage.setVisibility(View.VISIBLE);
                            ((AnimationDrawable) itemBinding.rpsAnimImage.getDrawable()).start();
                            // The bean is marked so that the one-second animation runs once; later
                            // rebinds take the else branch.
                            messages.get(position).setShaiZi(true);
                            itemBinding.retryIcon.setVisibility(View.GONE);

                            // 动画结束后显示结果
                            itemBinding.rpsAnimImage.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    itemBinding.rpsAnimImage.setVisibility(View.GONE);
                                    ((AnimationDrawable) itemBinding.rpsAnimImage.getDrawable()).stop();
                                    // Uses the other-party image set, since this row belongs to
                                    // the other party.
                                    setOtherRpsIcon(itemBinding.retryIcon,item.getC1());
                                    itemBinding.retryIcon.setVisibility(View.VISIBLE);
                                }
                            }, 1000);
                        }else {
                            // The result is shown directly, without animation.
                            itemBinding.rpsAnimImage.setVisibility(View.GONE);
                            ((AnimationDrawable) itemBinding.rpsAnimImage.getDrawable()).stop();
                            setOtherRpsIcon(itemBinding.retryIcon,item.getC1());
                            itemBinding.retryIcon.setVisibility(View.VISIBLE);
                        }
                    }

                    itemBinding.fileFrame.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (itemListener != null) {
                                itemListener.onItemLongClick(v, holder.getLayoutPosition(), itemBinding.priceText.getText().toString());
                            }
                            return true;
                        }
                    });

                }else if (item.getMt() == 8 || item.getMt() == 9) {
                    //礼物
                    itemBinding.bottomRow.setVisibility(View.VISIBLE);
                    // Gift rows (getMt() 8 or 9). getGm() 1 gives the compact text-plus-gift
                    // bubble (replyContainer); any other value gives the large gift card
                    // (imageFrame).
                    itemBinding.rightRow.setVisibility(View.GONE);
                    itemBinding.videoFrame.setVisibility(View.GONE);
                    itemBinding.footerRow.setVisibility(View.GONE);
                    itemBinding.priceText.setVisibility(View.GONE);
                    itemBinding.linkFrame.setVisibility(View.GONE);
                    itemBinding.fileFrame.setVisibility(View.GONE);
                    itemBinding.audioFrame.setVisibility(View.GONE);
                    itemBinding.nameRow.setVisibility(View.GONE);
                    itemBinding.actionRow.setVisibility(View.GONE);
                    itemBinding.timeRow.setVisibility(View.GONE);

                    // The compact form shows the count text and the gift picture, and only reacts
                    // to long presses.
                    if (item.getGm() == 1) { //文本+礼物
                        itemBinding.replyContainer.setVisibility(View.VISIBLE);
                        itemBinding.imageFrame.setVisibility(View.GONE);
                        // A getGn() of 0 is shown as one gift: with gift name X, 0 reads "送1个X"
                        // and 3 reads "送3个X".
                        itemBinding.likeText.setText(item.getGn() == 0 ? "送1个" + getGiftName(item.getGt()) : "送" + item.getGn() + "个" + getGiftName(item.getGt()));
                        Glide.with(context).load(getGiftPic(item.getGt())).into(itemBinding.vipIcon);
                        itemBinding.replyContainer.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (itemListener != null) {
                                    itemListener.onItemLongClick(v, holder.getLayoutPosition(), itemBinding.priceText.getText().toString());
                                }
                                return true;
                            }
                        });
                    } else {//礼物
                        itemBinding.replyContainer.setVisibility(View.GONE);
                        itemBinding.imageFrame.setVisibility(View.VISIBLE);
                        itemBinding.countText.setText(item.getGn() == 0 ? "送1个" + getGiftName(item.getGt()) : "送" + item.getGn() + "个" + getGiftName(item.getGt()));
                        Glide.with(context).load(getGiftPic(item.getGt())).into(itemBinding.badgeIcon);
                        // The large card also opens the gift through onGiftClick, with the
                        // click-time position; this handler calls itemListener without a null
                        // check.
                        itemBinding.imageFrame.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                itemListener.onGiftClick(holder.getLayoutPosition());
                            }
                        });
                        itemBinding.imageFrame.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (itemListener != null) {
                                    itemListener.onItemLongClick(v, holder.getLayoutPosition(), itemBinding.priceText.getText().toString());
                                }
                                return true;
                            }
                        });
                    }
                } else if (item.getMt() == 2) {
                    //视频,图片
                    itemBinding.bottomRow.setVisibility(View.VISIBLE);
                    // Image or video rows (getMt() 2): the thumbnail size comes from query
                    // parameters of the getC1() URI, and the picture itself from getC2().
                    itemBinding.rightRow.setVisibility(View.GONE);
                    itemBinding.linkFrame.setVisibility(View.GONE);
                    itemBinding.priceText.setVisibility(View.GONE);
                    itemBinding.footerRow.setVisibility(View.GONE);
                    itemBinding.videoFrame.setVisibility(View.VISIBLE);
                    itemBinding.fileFrame.setVisibility(View.GONE);
                    itemBinding.replyContainer.setVisibility(View.GONE);
                    itemBinding.imageFrame.setVisibility(View.GONE);
                    itemBinding.audioFrame.setVisibility(View.GONE);
                    itemBinding.nameRow.setVisibility(View.GONE);
                    itemBinding.actionRow.setVisibility(View.GONE);
                    itemBinding.timeRow.setVisibility(View.GONE);

                    // sw and sh are parsed before s is looked at, so even an s=1 or s=4 URI needs
                    // both. A missing one reaches Integer.parseInt(null), which throws
                    // NumberFormatException and selects the catch branch.
                    try {
                        Uri uri = Uri.parse(item.getC1());
                        String scale = uri.getQueryParameter("s");
                        int sw = Integer.parseInt(uri.getQueryParameter("sw"));
                        int sh = Integer.parseInt(uri.getQueryParameter("sh"));
                        if (!TextUtils.isEmpty(scale)) {
                            // s=1 and s=4 show the long-image mark. For example, with imageMaxSize
                            // 540 px, s=1 sizes the thumbnail 324 by 540 px and s=4 sizes it 540
                            // by 324 px.
                            itemBinding.longImageMark.setVisibility(Integer.parseInt(scale) == 1 || Integer.parseInt(scale) == 4 ? View.VISIBLE : View.GONE);
                            if (Integer.parseInt(scale) == 1) {
                                itemBinding.thumbnail.getLayoutParams().width = 3*imageMaxSize/5;
                                itemBinding.thumbnail.getLayoutParams().height = imageMaxSize;
                            } else if (Integer.parseInt(scale) == 4) {
                                itemBinding.thumbnail.getLayoutParams().width = imageMaxSize;
                                itemBinding.thumbnail.getLayoutParams().height = 3*imageMaxSize/5;
                            }else {
                                // Any other s value uses sw and sh directly as pixel sizes.
                                itemBinding.thumbnail.getLayoutParams().width = sw;
                                itemBinding.thumbnail.getLayoutParams().height = sh;
                            }
                        }else {
                            // Without s, the mark is hidden and the raw sw and sh are used.
                            itemBinding.longImageMark.setVisibility(View.GONE);
                            itemBinding.thumbnail.getLayoutParams().width = sw;
                            itemBinding.thumbnail.getLayoutParams().height = sh;
                        }
                    }catch (Exception e) {
                        // Any parse failure falls back to WRAP_CONTENT with no mark, letting
                        // Glide's result size the view.
                        itemBinding.thumbnail.setLayoutParams(new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT)
                        );
                        itemBinding.longImageMark.setVisibility(View.GONE);
                    }
                    // centerCrop fills the fixed box; the placeholder shows while loading and also
                    // on failure.
                    Glide.with(context).load(item.getC2()).centerCrop().placeholder(R.mipmap.bg_custom_drama_default).error(R.mipmap.bg_custom_drama_default).into(itemBinding.thumbnail);

                    // The image viewer opens only for beans whose isSelf() is false, reported with
                    // the click-time position.
                    itemBinding.thumbnail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!item.isSelf() && itemListener != null) {
                                itemListener.onImageClick(holder.getLayoutPosition());
                            }
                        }
                    });
                } else if (item.getMt() == -6) {   //系统语音
                    // Voice rows of getMt() -6 on the other side: a play button, a seek bar in
                    // milliseconds and an optional description in getC2().
                    itemBinding.bottomRow.setVisibility(View.VISIBLE);
                    itemBinding.videoFrame.setVisibility(View.GONE);
                    itemBinding.linkFrame.setVisibility(View.GONE);
                    itemBinding.priceText.setVisibility(View.GONE);
                    itemBinding.footerRow.setVisibility(View.GONE);
                    itemBinding.rightRow.setVisibility(View.VISIBLE);
                    // remarkText stays visible until getS1() becomes 2, which the footer click
                    // sets on first play.
                    itemBinding.remarkText.setVisibility(item.getS1() == 2 ? View.GONE : View.VISIBLE);
                    // Progress text starts at "0/" plus getDuration() plus the seconds symbol, and
                    // is rewritten as the clip plays.
                    itemBinding.stateText.setText("0/" + item.getDuration() + context.getString(R.string.jmui_symbol_second));
                    itemBinding.progressSeek.setProgress(0);
                    // Without a thumb the bar reads as idle; the handlers below add the thumb once
                    // playback or dragging starts.
                    itemBinding.progressSeek.setThumb(null);
                    itemBinding.voiceDescText.setVisibility(TextUtils.isEmpty(item.getC2()) ? View.GONE : View.VISIBLE);
                    itemBinding.fileFrame.setVisibility(View.GONE);
                    itemBinding.replyContainer.setVisibility(View.GONE);
                    itemBinding.imageFrame.setVisibility(View.GONE);
                    itemBinding.audioFrame.setVisibility(View.GONE);
                    itemBinding.nameRow.setVisibility(View.GONE);
                    itemBinding.actionRow.setVisibility(View.GONE);
                    itemBinding.timeRow.setVisibility(View.GONE);
                    // The seek bar is shared with the poller. isSeeking pauses the poller while
                    // the user drags, and releasing the thumb seeks the player and starts a new
                    // poller, which replaces any older one through progressThread.
                    itemBinding.progressSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            itemBinding.progressSeek.setThumb(context.getResources().getDrawable(R.mipmap.small_playing_line));
                            itemBinding.stateText.setText(progress/1000 + "/" + item.getDuration() + context.getString(R.string.jmui_symbol_second));
                        }
                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                            itemBinding.progressSeek.setThumb(context.getResources().getDrawable(R.mipmap.small_playing_line));
                            // Set on touch down, so the poller stops writing positions that would
                            // move the thumb under the user's finger.
                            isSeeking = true;
                        }
                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            itemBinding.progressSeek.setThumb(context.getResources().getDrawable(R.mipmap.small_playing_line));
                            itemBinding.stateText.setText(seekBar.getProgress()/1000 + "/" + item.getDuration() + context.getString(R.string.jmui_symbol_second));
                            // Progress is in milliseconds because onPrepared sets the maximum to
                            // mp.getDuration(). A thumb at 12500 seeks to 12.5 s and the text
                            // shows 12.
                            voicePlayer.seekTo(seekBar.getProgress());
                            isSeeking = false;
                            // The new thread is stored before it starts, so the old poller sees
                            // the change on its next check and returns.
                            progressThread = new Thread(new AudioProgressRunnable(ChatMessageAdapter.this, itemBinding));
                            progressThread.start(); //恢复
                        }
                    });

                    // When a description exists, the text and the seek bar are widened together so
                    // the bubble fits the longer of the two.
                    if (!TextUtils.isEmpty(item.getC2())) {
                        itemBinding.voiceDescText.setText(RichTextHelper.buildRichText(context, item.getC2(), false, itemBinding.voiceDescText));
                        int w = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
                        // An UNSPECIFIED spec of 0 measures the text's natural single-pass width
                        // without constraints.
                        itemBinding.voiceDescText.measure(w, w);
                        int tw = itemBinding.voiceDescText.getMeasuredWidth();
                        // Integer division happens before the multiplication. If 170 dp is 510 px,
                        // 510/60 is 8, so a 30-second clip gives 8*30+16 = 256 px.
                        int bw = Utils2.dp2px(context, 170)/60 * item.getDuration() + 16;
                        ViewGroup.LayoutParams seekLayout = itemBinding.progressSeek.getLayoutParams();
                        ViewGroup.LayoutParams textLayout =  itemBinding.voiceDescText.getLayoutParams();
                        // The wider of the text and the bar is capped at 210 dp. The seek bar
                        // takes that width minus 55 dp, but never less than 30 dp.
                        int maxWidth = Math.max(tw, bw);
                        if (maxWidth > Utils2.dp2px(context, 210)) {
                            maxWidth = Utils2.dp2px(context, 210);
                        }
                        // For example, with 55 dp = 165 px and 30 dp = 90 px, a 256 px width
                        // leaves 91 px for the bar, while 240 px would leave 75 px and be raised
                        // to 90 px.
                        if (maxWidth - Utils2.dp2px(context, 55) < Utils2.dp2px(context, 30)) {
                            seekLayout.width = Utils2.dp2px(context, 30);
                        }else {
                            seekLayout.width = maxWidth - Utils2.dp2px(context, 55);
                        }
                        textLayout.width = maxWidth;
                        itemBinding.progressSeek.setLayoutParams(seekLayout);
                        itemBinding.voiceDescText.setLayoutParams(textLayout);
                    }
                    // isAnimator() is 1 while loading and 2 while playing, as set by the click and
                    // prepare paths. A row rebound mid-load takes over the shared voiceAnimation
                    // on its own icon. When no animation is held, the flag is cleared and the play
                    // icon shown.
                    if (item.isAnimator() > 0) {
                        if (voiceAnimation != null) {
                            // Value 1 shows the loading frames; value 2 shows the other-party play
                            // icon.
                            itemBinding.dotIcon.setImageResource(item.isAnimator() == 1 ? R.drawable.jmui_voice_loading_send : R.drawable.icon_chat_other_play);
                            voiceAnimation = (AnimationDrawable) itemBinding.dotIcon.getDrawable();
                            voiceAnimation.start();
                        }else {
                            // No load is in flight, so the flag is cleared and the row shows plain
                            // play.
                            item.setAnimator(0);
                            itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_play);
                        }
                    }else {
                        itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_play);
                    }

                    // The bar stays disabled until startPlayback enables it, so it cannot be
                    // dragged before a clip is loaded.
                    itemBinding.progressSeek.setEnabled(false);
                    // The play button toggles the shared player for this row: pause if it is
                    // playing here, resume if paused here, otherwise reset and load this clip from
                    // getC1().
                    itemBinding.footerBar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Playback is refused with a toast when external storage is not
                            // mounted.
                            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                Toast.makeText(context, context.getString(R.string.jmui_sdcard_not_exist_toast), Toast.LENGTH_SHORT).show();
                            } else {
                                // First play of the other party's clip: the listener is notified
                                // with the click-time position, and autoPlayPending is set only
                                // when getS1() was not yet 2. getS1() is then set to 2 so the
                                // remark stays hidden on rebinds.
                                if (!item.isSelf() && itemListener != null) {
                                    itemListener.onVoiceClick(holder.getLayoutPosition());
                                    if (item.getS1() != 2) {
                                        autoPlayPending = true;
                                    }
                                    itemBinding.remarkText.setVisibility(View.GONE);
                                    item.setS1(2);
                                }
                                // Compares against the bind-time position. Pausing sets isSeeking
                                // so the poller idles while the clip is paused.
                                if (voicePlayer.isPlaying() && playingPosition == position) {
                                    itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_play);
                                    itemBinding.progressSeek.setThumb(context.getResources().getDrawable(R.mipmap.small_playing_line));
                                    isSeeking = true;
                                    pausePlayback();
                                } else {
                                    try {
                                        // Resume: start the player again and replace the poller.
                                        // The clip continues from where it was paused, because no
                                        // reset happens on this path.
                                        if (isVoicePaused && playingPosition == position) {
                                            itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_pause);
                                            itemBinding.progressSeek.setThumb(context.getResources().getDrawable(R.mipmap.small_playing_line));
                                            item.setAnimator(2);
                                            startPlayback();
                                            isSeeking = false;
                                            // The thread is assigned before start so that any
                                            // older poller sees it and exits.
                                            progressThread = new Thread(new AudioProgressRunnable(ChatMessageAdapter.this, itemBinding));
                                            progressThread.start(); //恢复
                                        } else {
                                            // Remembers the row that was playing, so its animator
                                            // flag can be cleared and the row rebound once this
                                            // row takes over.
                                            int temp = -1;
                                            if (playingPosition >= 0) {
                                                temp = playingPosition;
                                            }
                                            // setDataSource is only allowed in the Idle state, and
                                            // reset returns the player there from any state,
                                            // including Stopped after stopPlaying.
                                            voicePlayer.reset();

                                            // Keeps an older poller quiet until the new clip is
                                            // prepared.
                                            isSeeking = true;
                                            itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_play);
                                            itemBinding.progressSeek.setProgress(0);
                                            itemBinding.progressSeek.setThumb(null);
                                            // Claimed before setDataSource, so a failure below
                                            // still leaves this row as playingPosition.
                                            playingPosition = position;
                                            // getC1() is used as the media URI. A null value makes
                                            // Uri.parse throw NullPointerException, which the
                                            // first catch handles with a file-not-found toast.
                                            voicePlayer.setDataSource(context, Uri.parse(item.getC1()));
                                            // A pending first play shows the loading frames while
                                            // the clip prepares; they become the shared
                                            // voiceAnimation that onPrepared stops.
                                            if (autoPlayPending) {
                                                itemBinding.dotIcon.setImageResource(R.drawable.jmui_voice_loading_send);
                                                voiceAnimation = (AnimationDrawable) itemBinding.dotIcon.getDrawable();
                                                if (voiceAnimation != null) {
                                                    item.setAnimator(1);
                                                    voiceAnimation.start();
                                                }
                                                autoPlayPending = false;
                                            } else {
                                                // Without a pending first play the row is still
                                                // marked as loading, but no animation is started.
                                                item.setAnimator(1);
                                            }
                                            // Rebinding the previous row lets onBindItem redraw it
                                            // as idle from its cleared flag.
                                            if (temp >= 0 && temp != playingPosition) {
                                                messages.get(temp).setAnimator(0);
                                                notifyItemChanged(temp);
                                            }

                                            // Installed before prepareAsync, so it is in place
                                            // when preparation finishes.
                                            voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                                @Override
                                                public void onPrepared(MediaPlayer mp) {
                                                    isSeeking = false;
                                                    itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_pause);
                                                    itemBinding.progressSeek.setThumb(context.getResources().getDrawable(R.mipmap.small_playing_line));
                                                    // The bar maximum is the clip length in
                                                    // milliseconds, which keeps progress/1000 in whole
                                                    // seconds.
                                                    itemBinding.progressSeek.setMax(mp.getDuration());
                                                    // The loading frames end once the clip is ready.
                                                    if (voiceAnimation != null) {
                                                        voiceAnimation.stop();
                                                        voiceAnimation = null;
                                                    }
                                                    item.setAnimator(2);
                                                    startPlayback();
                                                    // A fresh poller for the new clip replaces any
                                                    // earlier one.
                                                    progressThread = new Thread(new AudioProgressRunnable(ChatMessageAdapter.this, itemBinding));
                                                    progressThread.start(); //恢复
                                                }
                                            });
                                            // Returns at once; playback starts later in
                                            // onPrepared, on the thread that owns the player's
                                            // callbacks.
                                            voicePlayer.prepareAsync();
                                        }
                                    } catch (NullPointerException e) {
                                        //找不到对应声音播放本地文件
                                        if (voiceAnimation != null) {
                                            // Each failure path below drops the loading frames and
                                            // restores the play icon. NullPointerException and
                                            // IOException also show a file-not-found toast; the
                                            // others only print the trace.
                                            voiceAnimation.stop();
                                            voiceAnimation = null;
                                        }
                                        // The icon goes back to play, so the row no longer looks
                                        // busy.
                                        itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_play);
                                        ToastUtils.showText(context.getString(R.string.jmui_file_not_found_toast));
                                    } catch (IllegalArgumentException e) {
                                        if (voiceAnimation != null) {
                                            voiceAnimation.stop();
                                            voiceAnimation = null;
                                        }
                                        // Same cleanup for a rejected URI.
                                        itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_play);
                                        e.printStackTrace();
                                    } catch (SecurityException e) {
                                        if (voiceAnimation != null) {
                                            voiceAnimation.stop();
                                            voiceAnimation = null;
                                        }
                                        itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_play);
                                        e.printStackTrace();
                                    } catch (IllegalStateException e) {
                                        if (voiceAnimation != null) {
                                            voiceAnimation.stop();
                                            voiceAnimation = null;
                                        }
                                        itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_play);
                                        e.printStackTrace();
                                    } catch (IOException e) {
                                        if (voiceAnimation != null) {
                                            voiceAnimation.stop();
                                            voiceAnimation = null;
                                        }
                                        itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_play);
                                        ToastUtils.showText(context.getString(R.string.jmui_file_not_found_toast));
                                    }
                                }
                            }
                        }

                        // The seek bar is enabled while paused, so the user can move to another
                        // point before resuming.
                        private void pausePlayback() {
                            voicePlayer.pause();
                            // The player stays Paused, so a later resume continues from the same
                            // position.
                            itemBinding.progressSeek.setEnabled(true);
                            isVoicePaused = true;
                        }

                        // Starts the prepared or paused player and enables seeking. The completion
                        // listener is installed again on every start, so it always refers to this
                        // row's views and item.
                        private void startPlayback() {
                            voicePlayer.start();
                            itemBinding.progressSeek.setEnabled(true);
                            // On completion the player is reset, so isVoicePaused is false and the
                            // next click takes the full load path again.
                            voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    // Clearing the flag makes later rebinds show the idle icon.
                                    item.setAnimator(0);
                                    voicePlayer.reset();
                                    itemBinding.progressSeek.setEnabled(false);
                                    isVoicePaused = false;
                                    // After 700 ms the text shows the full length, for example
                                    // "30/30" plus the seconds symbol.
                                    mainHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            itemBinding.stateText.setText(item.getDuration() + "/" + item.getDuration() + context.getString(R.string.jmui_symbol_second));
                                        }
                                    },700);
                                    // After 1000 ms the icon, bar and thumb return to their idle
                                    // state.
                                    mainHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_play);
                                            itemBinding.progressSeek.setProgress(0);
                                            itemBinding.progressSeek.setThumb(null);
                                        }
                                    },1000);
                                }
                            });
                        }
                    });
                } else if (item.getMt() == 5) {
                    // Card rows (getMt() 5): getUt() and getUd() show only when not empty, and
                    // getC1() is the address shown and opened.
                    itemBinding.bottomRow.setVisibility(View.VISIBLE);
                    itemBinding.rightRow.setVisibility(View.GONE);
                    itemBinding.videoFrame.setVisibility(View.GONE);
                    itemBinding.linkFrame.setVisibility(View.GONE);
                    itemBinding.priceText.setVisibility(View.GONE);
                    itemBinding.audioFrame.setVisibility(View.GONE);
                    itemBinding.footerRow.setVisibility(View.VISIBLE);
                    // The visibility check and the setText run separately, so an empty value is
                    // still written but stays hidden.
                    itemBinding.weightText.setVisibility(TextUtils.isEmpty(item.getUt()) ? View.GONE : View.VISIBLE);
                    itemBinding.weightText.setText(item.getUt());
                    itemBinding.locationText.setVisibility(TextUtils.isEmpty(item.getUd()) ? View.GONE : View.VISIBLE);
                    itemBinding.locationText.setText(item.getUd());
                    itemBinding.ageText.setText(item.getC1());
                    itemBinding.fileFrame.setVisibility(View.GONE);
                    itemBinding.replyContainer.setVisibility(View.GONE);
                    itemBinding.imageFrame.setVisibility(View.GONE);
                    itemBinding.nameRow.setVisibility(View.GONE);
                    itemBinding.actionRow.setVisibility(View.GONE);
                    itemBinding.timeRow.setVisibility(View.GONE);

                    itemBinding.footerRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url = null;
                            if (item.getC1().startsWith("http")) {
                                url = item.getC1();
                            }else {
                                url = "http://"+item.getC1();
                            }
                            WebViewActivity.startForShowUrl(context, "yes",url);
                        }
                    });
                    // The long press reports getC1() instead of a text view's content.
                    itemBinding.footerRow.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (itemListener != null) {
                                itemListener.onItemLongClick(v, holder.getLayoutPosition(), item.getC1());
                            }
                            return true;
                        }
                    });
                }else if (item.getMt() == 20 || item.getMt() == 21 || item.getMt() == 22 || item.getMt() == 23 || item.getMt() == 24) {
                    // Rows for getMt() 20 to 24 show getC1() in nameRow.
                    itemBinding.bottomRow.setVisibility(View.VISIBLE);
                    itemBinding.rightRow.setVisibility(View.GONE);
                    itemBinding.videoFrame.setVisibility(View.GONE);
                    itemBinding.footerRow.setVisibility(View.GONE);
                    itemBinding.priceText.setVisibility(View.GONE);
                    itemBinding.linkFrame.setVisibility(View.GONE);
                    itemBinding.fileFrame.setVisibility(View.GONE);
                    itemBinding.replyContainer.setVisibility(View.GONE);
                    itemBinding.imageFrame.setVisibility(View.GONE);
                    itemBinding.audioFrame.setVisibility(View.GONE);
                    itemBinding.nameRow.setVisibility(View.VISIBLE);
                    itemBinding.actionRow.setVisibility(View.GONE);
                    itemBinding.timeRow.setVisibility(View.GONE);
                    itemBinding.replyText.setText(item.getC1());

                    // Reports the bind-time position, not the click-time one.
                    itemBinding.nameRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemListener.onActionClick(position);
                        }
                    });
                }else if (item.getMt() == 11) {
                    // Card rows for getMt() 11: getC1() as title and getLe() as description.
                    itemBinding.bottomRow.setVisibility(View.VISIBLE);
                    itemBinding.rightRow.setVisibility(View.GONE);
                    itemBinding.videoFrame.setVisibility(View.GONE);
                    itemBinding.footerRow.setVisibility(View.GONE);
                    itemBinding.priceText.setVisibility(View.GONE);
                    itemBinding.linkFrame.setVisibility(View.GONE);
                    itemBinding.fileFrame.setVisibility(View.GONE);
                    itemBinding.replyContainer.setVisibility(View.GONE);
                    itemBinding.imageFrame.setVisibility(View.GONE);
                    itemBinding.audioFrame.setVisibility(View.GONE);
                    itemBinding.nameRow.setVisibility(View.GONE);
                    itemBinding.actionRow.setVisibility(View.VISIBLE);
                    itemBinding.timeRow.setVisibility(View.GONE);
                    itemBinding.cardTitleText.setText(item.getC1());
                    itemBinding.cardDescText.setText(item.getLe());
                    // Passes getPd() to onCardClick instead of a row index.
                    itemBinding.actionRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemListener.onCardClick(item.getPd());
                        }
                    });
                }else if (item.getMt() == 12) {
                    // getMt() 12 rows show getC1(), getHt(), and the count from getHn() after a
                    // multiplication sign, for example "×5".
                    itemBinding.bottomRow.setVisibility(View.VISIBLE);
                    itemBinding.rightRow.setVisibility(View.GONE);
                    itemBinding.videoFrame.setVisibility(View.GONE);
                    itemBinding.footerRow.setVisibility(View.GONE);
                    itemBinding.priceText.setVisibility(View.GONE);
                    itemBinding.linkFrame.setVisibility(View.GONE);
                    itemBinding.fileFrame.setVisibility(View.GONE);
                    itemBinding.replyContainer.setVisibility(View.GONE);
                    itemBinding.imageFrame.setVisibility(View.GONE);
                    itemBinding.audioFrame.setVisibility(View.GONE);
                    itemBinding.nameRow.setVisibility(View.GONE);
                    itemBinding.actionRow.setVisibility(View.GONE);
                    itemBinding.timeRow.setVisibility(View.VISIBLE);
                    itemBinding.privateGiftText.setText(item.getC1());
                    itemBinding.privateGiftTitleText.setText(item.getHt());
                    itemBinding.privateGiftCountText.setText("×" + item.getHn());
                }else if (item.getMt() == 4) {
                    // Image-link rows (getMt() 4).
                    itemBinding.bottomRow.setVisibility(View.VISIBLE);
                    itemBinding.rightRow.setVisibility(View.GONE);
                    itemBinding.videoFrame.setVisibility(View.GONE);
                    itemBinding.footerRow.setVisibility(View.GONE);
                    itemBinding.priceText.setVisibility(View.GONE);
                    itemBinding.linkFrame.setVisibility(View.VISIBLE);
                    itemBinding.fileFrame.setVisibility(View.GONE);
                    itemBinding.replyContainer.setVisibility(View.GONE);
                    itemBinding.imageFrame.setVisibility(View.GONE);
                    itemBinding.audioFrame.setVisibility(View.GONE);
                    itemBinding.nameRow.setVisibility(View.GONE);
                    itemBinding.actionRow.setVisibility(View.GONE);
                    itemBinding.timeRow.setVisibility(View.GONE);

                    // With a null getC1(), the method returns after the visibility changes, before
                    // any listener is set or image loaded.
                    if (item.getC1() == null) {
                        return;
                    }

                    // The long press reports getC1().
                    itemBinding.linkFrame.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (itemListener != null) {
                                itemListener.onItemLongClick(v, holder.getLayoutPosition(), item.getC1());
                            }
                            return true;
                        }
                    });
                    // An empty click listener: the frame is clickable, but a tap does nothing.
                    itemBinding.linkFrame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                    // Values not starting with "http" are treated as local file paths and loaded
                    // through a file Uri.
                    if (!item.getC1().startsWith("http")) {
                        Glide.with(context).load(Uri.fromFile(new File(item.getC1()))).centerCrop().into(itemBinding.linkImage);
                    }else {
                        Glide.with(context).load(item.getC1()).centerCrop().into(itemBinding.linkImage);
                    }
                }else if (item.getMt() == 61 || item.getMt() == 6) {
                    //语音
                    itemBinding.bottomRow.setVisibility(View.VISIBLE);
                    // Voice bubbles (getMt() 6 and 61). The width grows with the clip length, and
                    // a tap goes to AudioClickListener.
                    itemBinding.rightRow.setVisibility(View.GONE);
                    itemBinding.videoFrame.setVisibility(View.GONE);
                    itemBinding.priceText.setVisibility(View.GONE);
                    itemBinding.linkFrame.setVisibility(View.GONE);
                    itemBinding.audioFrame.setVisibility(View.VISIBLE);
                    itemBinding.footerRow.setVisibility(View.GONE);
                    itemBinding.fileFrame.setVisibility(View.GONE);
                    itemBinding.replyContainer.setVisibility(View.GONE);
                    itemBinding.imageFrame.setVisibility(View.GONE);
                    itemBinding.nameRow.setVisibility(View.GONE);
                    itemBinding.actionRow.setVisibility(View.GONE);
                    itemBinding.timeRow.setVisibility(View.GONE);

                    // mt 61 has its own bubble, animation and white text; mt 6 follows the
                    // night-mode preference.
                    if (item.getMt() == 61) {
                        itemBinding.audioFrame.setPadding(ScreenUtils.dp2px(context, 25), ScreenUtils.dp2px(context, 5), ScreenUtils.dp2px(context, 18), ScreenUtils.dp2px(context, 5));
                        itemBinding.audioFrame.setBackground(context.getDrawable(R.drawable.icon_bierenpiaoliuping));
                        itemBinding.checkIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.anim_yuyin_plp_other_117));
                        itemBinding.durationText.setTextColor(context.getResources().getColor(R.color.white));
                    }else {
                        itemBinding.audioFrame.setPadding(ScreenUtils.dp2px(context, 15), ScreenUtils.dp2px(context, 5), ScreenUtils.dp2px(context, 15), ScreenUtils.dp2px(context, 5));
                        // Night and day styling differ in background, animation and text colour.
                        if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", ""))) {
                            if (SpUtils.getString("yejianmoshi", "").equals("NO")) {
                                // 不是夜间模式
                                itemBinding.audioFrame.setBackground(context.getDrawable(R.drawable.icon_qipaobieren));
                                itemBinding.checkIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.anim_yuyin_other_117));
                                itemBinding.durationText.setTextColor(context.getResources().getColor(R.color.black));
                            }else {
                                itemBinding.audioFrame.setBackground(context.getDrawable(R.drawable.icon_qipaobieren_night));
                                itemBinding.checkIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.anim_yuyin_plp_other_117));
                                itemBinding.durationText.setTextColor(context.getResources().getColor(R.color.color_C1BBD1));
                            }
                        }else {
                            itemBinding.audioFrame.setBackground(context.getDrawable(R.drawable.icon_qipaobieren));
                            itemBinding.checkIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.anim_yuyin_other_117));
                            itemBinding.durationText.setTextColor(context.getResources().getColor(R.color.black));
                        }
                    }

                    // Only mt 6 shows the remark, and only until getS1() is 2.
                    if (item.getMt() == 6) {
                        itemBinding.remarkText.setVisibility(item.getS1() == 2 ? View.GONE : View.VISIBLE);
                    }else {
                        itemBinding.remarkText.setVisibility(View.GONE);
                    }

                    // The animation runs only on the row that owns the playing clip. Every other
                    // bound row is shown on its first frame and stopped, so a recycled holder does
                    // not keep animating.
                    AnimationDrawable animationDrawable = (AnimationDrawable) itemBinding.checkIcon.getDrawable();
                    // playingPosition and isPlaying are both checked; a paused or finished clip
                    // shows the still frame.
                    if(playingPosition == position && voicePlayer.isPlaying()){
                        animationDrawable.start();
                    }else{
                        // selectDrawable(0) puts the drawable on its first frame before stopping
                        // it.
                        animationDrawable.selectDrawable(0);//显示第一帧
                        animationDrawable.stop();
                    }
                    // and holds the length in seconds used for the bubble width; it stays 0 when
                    // no length is known.
                    int and = 0;
                    if (item.getDuration() > 0) {
                        and = item.getDuration();
                        itemBinding.durationText.setText(item.getDuration() + "''");
                    }else {
                        try{
                            // Without getDuration(), the length comes from the "t" query parameter
                            // of getC1(). If that is missing or not a number, the text reads "0''"
                            // and the bubble keeps the minimum width.
                            and = Integer.parseInt(Uri.parse(item.getC1()).getQueryParameter("t"));
                            itemBinding.durationText.setText(Integer.parseInt(Uri.parse(item.getC1()).getQueryParameter("t")) + "''");
                        }catch (Exception e) {
                            // Parse failure: the zero length is shown and and stays 0.
                            itemBinding.durationText.setText("0''");
                        }
                    }
                    // Bubble width is minVoiceWidth + voiceWidthStep * seconds. With 180 px and a
                    // step of 7, a 20-second clip gets 320 px.
                    ViewGroup.LayoutParams margin = itemBinding.bubbleBody.getLayoutParams();
                    margin.width = minVoiceWidth + voiceWidthStep*and;
                    itemBinding.bubbleBody.setLayoutParams(margin);
                    // A new listener is created on every bind, holding this bind's item, holder,
                    // binding and position.
                    itemBinding.bubbleBody.setOnClickListener(new AudioClickListener(this, item, holder, itemBinding, position));
                } else {
                    // Any getMt() not handled above hides the message row entirely.
                    itemBinding.bottomRow.setVisibility(View.GONE);
                }
            }else if (binding instanceof ItemPrivateChatSelfBinding) {
                // The user's own row. Each branch shows its own group inside linearLayout8 and
                // hides the others; the send-status block at the end then runs for every type.
                ItemPrivateChatSelfBinding selfBinding = (ItemPrivateChatSelfBinding)binding;

                // Mirror of the other side: the top margin is 0 when the previous message was also
                // the user's, and 10 dp after someone else's message.
                if (position > 0) {
                    PrivateChatItemBean lastItem = messages.get(position-1);
                    FrameLayout.LayoutParams margin = (FrameLayout.LayoutParams) selfBinding.linearLayout8.getLayoutParams();
                    margin.setMargins(0, lastItem.getSu() == myUserId ? 0 : Utils2.dp2px(context, 10), 0, 0);
                }else {
                    FrameLayout.LayoutParams margin = (FrameLayout.LayoutParams) selfBinding.linearLayout8.getLayoutParams();
                    margin.setMargins(0, 0, 0, 0);
                }

                // isHideContent() hides the whole content block, whatever the type.
                if (item.isHideContent()) {
                    selfBinding.contentLayout.setVisibility(View.GONE);
                }else {
                    selfBinding.contentLayout.setVisibility(View.VISIBLE);
                }
                Glide.with(context).load(item.getImg()).override(120).placeholder(R.mipmap.icon_head_default).error(R.mipmap.icon_head_default).into(selfBinding.circleImageView2);

                // A gift id stored under "huahuan_key" decorates the user's own avatar. Values of
                // 0 or less, or a failed lookup, hide it.
                int huahuanId = SpUtils.getInt("huahuan_key",0);
                if (huahuanId > 0){
                    selfBinding.imageView6.setVisibility(View.VISIBLE);
                    try {
                        AllGiftsBean.AllGiftBean.ValueBean huahuanBean = GiftManager.getInstance().getGiftById(huahuanId);
                        Glide.with(context).load(huahuanBean == null ? "" : huahuanBean.getPic_middle()).into(selfBinding.imageView6);
                    }catch (Exception e) {
                        selfBinding.imageView6.setVisibility(View.GONE);
                    }
                }else {
                    selfBinding.imageView6.setVisibility(View.GONE);
                }

                // Avatar click reports the click-time position, as on the other side.
                selfBinding.circleImageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onAvatarClick(holder.getLayoutPosition());
                        }
                    }
                });
                // The bubble, image and textView18 long-press handlers all report textView1's
                // current text.
                selfBinding.bubbleContainer.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (itemListener != null) {
                            itemListener.onItemLongClick(v, holder.getLayoutPosition(), selfBinding.textView1.getText().toString());
                        }
                        return true;
                    }
                });
                selfBinding.circleImageView3.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (itemListener != null) {
                            itemListener.onItemLongClick(v, holder.getLayoutPosition(), selfBinding.textView1.getText().toString());
                        }
                        return true;
                    }
                });
                selfBinding.textView18.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (itemListener != null) {
                            itemListener.onItemLongClick(v, holder.getLayoutPosition(), selfBinding.textView1.getText().toString());
                        }
                        return true;
                    }
                });

                // type holds getMt() for the own-row branches; some of them call getMt() again.
                int type = item.getMt();
                // Text and mt 60 rows; mt 60 uses its own background, white text and a wider left
                // padding.
                if (type == 1 || type == 60) { // 文本和表情
                    selfBinding.linearLayout8.setVisibility(View.VISIBLE);
                    selfBinding.systemVoiceLayout.setVisibility(View.GONE);
                    selfBinding.pictureFrame.setVisibility(View.GONE);
                    selfBinding.cardLayout.setVisibility(View.GONE);
                    selfBinding.textView1.setVisibility(View.VISIBLE);

                    // mt 60 has a fixed style; mt 1 follows the night-mode preference.
                    if (item.getMt() == 60) {
                        selfBinding.textView1.setText(RichTextHelper.buildRichText(context, item.getC1(), true, selfBinding.textView1));
                        selfBinding.textView1.setPadding(ScreenUtils.dp2px(context, 25), ScreenUtils.dp2px(context, 5), ScreenUtils.dp2px(context, 18), ScreenUtils.dp2px(context, 5));
                        selfBinding.textView1.setBackground(context.getDrawable(R.drawable.icon_wodepiaoliuping));
                        selfBinding.textView1.setTextColor(context.getResources().getColor(R.color.white));
                    }else {
                        selfBinding.textView1.setText(RichTextHelper.buildRichText(context, item.getC1(), true, selfBinding.textView1));
                        selfBinding.textView1.setPadding(ScreenUtils.dp2px(context, 15), ScreenUtils.dp2px(context, 5), ScreenUtils.dp2px(context, 15), ScreenUtils.dp2px(context, 5));
                        if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", ""))) {
                            if (SpUtils.getString("yejianmoshi", "").equals("NO")) {
                                // 不是夜间模式
                                selfBinding.textView1.setBackground(context.getDrawable(R.drawable.icon_qipaoziji));
                                selfBinding.textView1.setTextColor(context.getResources().getColor(R.color.black));
                            }else {
                                selfBinding.textView1.setBackground(context.getDrawable(R.drawable.icon_qipaoziji_night));
                                selfBinding.textView1.setTextColor(context.getResources().getColor(R.color.color_C1BBD1));
                            }
                        }else {
                            selfBinding.textView1.setBackground(context.getDrawable(R.drawable.icon_qipaoziji));
                            selfBinding.textView1.setTextColor(context.getResources().getColor(R.color.black));
                        }
                    }

                    // The other content groups are hidden after the text and style are set.
                    selfBinding.linkFrame.setVisibility(View.GONE);
                    selfBinding.gameFrame.setVisibility(View.GONE);
                    selfBinding.textGiftLayout.setVisibility(View.GONE);
                    selfBinding.giftLayout.setVisibility(View.GONE);
                    selfBinding.voiceFrame.setVisibility(View.GONE);
                    selfBinding.serviceLayout.setVisibility(View.GONE);
                    selfBinding.infoCardLayout.setVisibility(View.GONE);
                    selfBinding.privateGiftLayout.setVisibility(View.GONE);
                    selfBinding.textView1.setText(RichTextHelper.buildRichText(context, item.getC1(), true, selfBinding.textView1));

                    // Long press on the text itself, so the TextView does not swallow the gesture.
                    selfBinding.textView1.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (itemListener != null) {
                                itemListener.onItemLongClick(v, holder.getLayoutPosition(), selfBinding.textView1.getText().toString());
                            }
                            return true;
                        }
                    });
                } else if (item.getMt() == 61 || item.getMt() == 6) { //语音
                    // Own voice bubbles (getMt() 6 and 61); taps go to VideoClickListener.
                    selfBinding.linearLayout8.setVisibility(View.VISIBLE);
                    selfBinding.systemVoiceLayout.setVisibility(View.GONE);
                    selfBinding.pictureFrame.setVisibility(View.GONE);
                    selfBinding.cardLayout.setVisibility(View.GONE);
                    selfBinding.textView1.setVisibility(View.GONE);
                    selfBinding.linkFrame.setVisibility(View.GONE);
                    selfBinding.gameFrame.setVisibility(View.GONE);
                    selfBinding.textGiftLayout.setVisibility(View.GONE);
                    selfBinding.giftLayout.setVisibility(View.GONE);
                    selfBinding.voiceFrame.setVisibility(View.VISIBLE);
                    selfBinding.serviceLayout.setVisibility(View.GONE);
                    selfBinding.infoCardLayout.setVisibility(View.GONE);
                    selfBinding.privateGiftLayout.setVisibility(View.GONE);

                    // mt 61 uses its own background and white duration text. mt 6 uses the night
                    // or day bubble with a violet or grey duration.
                    if (item.getMt() == 61) {
                        selfBinding.voiceFrame.setPadding(ScreenUtils.dp2px(context, 25), ScreenUtils.dp2px(context, 5), ScreenUtils.dp2px(context, 18), ScreenUtils.dp2px(context, 5));
                        selfBinding.voiceFrame.setBackground(context.getDrawable(R.drawable.icon_wodepiaoliuping));
                        selfBinding.imageView13.setImageDrawable(context.getResources().getDrawable(R.drawable.anim_yuyin_plp_my_117));
                        selfBinding.textView12.setTextColor(context.getResources().getColor(R.color.white));
                    }else {
                        selfBinding.voiceFrame.setPadding(ScreenUtils.dp2px(context, 15), ScreenUtils.dp2px(context, 5), ScreenUtils.dp2px(context, 15), ScreenUtils.dp2px(context, 5));
                        if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", ""))) {
                            if (SpUtils.getString("yejianmoshi", "").equals("NO")) {
                                // 不是夜间模式
                                selfBinding.voiceFrame.setBackground(context.getDrawable(R.drawable.icon_qipaoziji));
                                selfBinding.imageView13.setImageDrawable(context.getResources().getDrawable(R.drawable.anim_yuyin_plp_my_117));
                                selfBinding.textView12.setTextColor(context.getResources().getColor(R.color.color_violet_716DFF));
                            }else {
                                selfBinding.voiceFrame.setBackground(context.getDrawable(R.drawable.icon_qipaoziji_night));
                                selfBinding.imageView13.setImageDrawable(context.getResources().getDrawable(R.drawable.anim_yuyin_plp_my_117));
                                selfBinding.textView12.setTextColor(context.getResources().getColor(R.color.color_C1BBD1));
                            }
                        }else {
                            selfBinding.voiceFrame.setBackground(context.getDrawable(R.drawable.icon_qipaoziji));
                            selfBinding.imageView13.setImageDrawable(context.getResources().getDrawable(R.drawable.anim_yuyin_plp_my_117));
                            selfBinding.textView12.setTextColor(context.getResources().getColor(R.color.color_violet_716DFF));
                        }
                    }

                    // As on the other side, only the playing row animates; the rest are reset to
                    // their first frame.
                    AnimationDrawable animationDrawable = (AnimationDrawable) selfBinding.imageView13.getDrawable();
                    if(playingPosition == position && voicePlayer.isPlaying()){
                        animationDrawable.start();
                    }else{
                        animationDrawable.selectDrawable(0);//显示第一帧
                        animationDrawable.stop();
                    }
                    // The length comes from getDuration(), or the "t" parameter of getC1(), or 0
                    // when neither works.
                    int and = 0;
                    if (item.getDuration() > 0) {
                        and = item.getDuration();
                        selfBinding.textView12.setText(and+"''");
                    }else {
                        try{
                            and = Integer.parseInt(Uri.parse(item.getC1()).getQueryParameter("t"));
                            selfBinding.textView12.setText(Integer.parseInt(Uri.parse(item.getC1()).getQueryParameter("t"))+"''");
                        }catch (Exception e) {
                            selfBinding.textView12.setText("0''");
                        }
                    }
                    // Same width formula as the other party's voice bubble.
                    ViewGroup.LayoutParams margin = selfBinding.voiceBubble.getLayoutParams();
                    margin.width = minVoiceWidth + voiceWidthStep * and;
                    selfBinding.voiceBubble.setLayoutParams(margin);
                    // VideoClickListener receives the bind-time position, which it also passes to
                    // onVoiceClick.
                    selfBinding.voiceBubble.setOnClickListener(new VideoClickListener(this, item, position, selfBinding));
                }else if (type == 7) {  //色子
                    // Own dice rows (getMt() 7). Unlike the other side, the roll animates while
                    // getC1() is still empty and the result replaces it once a value arrives.
                    selfBinding.linearLayout8.setVisibility(View.VISIBLE);
                    selfBinding.systemVoiceLayout.setVisibility(View.GONE);
                    selfBinding.pictureFrame.setVisibility(View.GONE);
                    selfBinding.cardLayout.setVisibility(View.GONE);
                    selfBinding.textView1.setVisibility(View.GONE);
                    selfBinding.linkFrame.setVisibility(View.GONE);
                    selfBinding.gameFrame.setVisibility(View.VISIBLE);
                    selfBinding.textGiftLayout.setVisibility(View.GONE);
                    selfBinding.giftLayout.setVisibility(View.GONE);
                    selfBinding.voiceFrame.setVisibility(View.GONE);
                    selfBinding.serviceLayout.setVisibility(View.GONE);
                    selfBinding.infoCardLayout.setVisibility(View.GONE);
                    selfBinding.privateGiftLayout.setVisibility(View.GONE);

                    // The rock-paper-scissors frames share gameFrame, so they are hidden here.
                    selfBinding.rpsAnimImage.setVisibility(View.GONE);  //石头剪刀布
                    selfBinding.diceAnimImage.setVisibility(View.VISIBLE);    //骰子动画
                    // dice_f1 is preset as the fallback face for unknown results.
                    selfBinding.gameResultImage.setImageResource(R.drawable.dice_f1);

                    // 没有结果时播放动画
                    if (TextUtils.isEmpty(item.getC1())) {
                        // No result yet: the rolling frames are shown and the result image is
                        // hidden.
                        selfBinding.diceAnimImage.setVisibility(View.VISIBLE);
                        selfBinding.gameResultImage.setVisibility(View.GONE);
                        // The frames are started only once per bean (getShaiZi()), and not again
                        // if they are already running.
                        if (!item.getShaiZi()) {
                            // isRunning prevents a restart, which would jump back to the first
                            // frame on every rebind.
                            if (!((AnimationDrawable) selfBinding.diceAnimImage.getDrawable()).isRunning()){
                                ((AnimationDrawable) selfBinding.diceAnimImage.getDrawable()).start();
                            }
                            // The mark is stored on the bean, so later rebinds while still waiting
                            // leave the animation as it is.
                            messages.get(position).setShaiZi(true);
                        }
                    } else {
                        // Result present: the frames stop and the face for getC1() is shown.
                        selfBinding.diceAnimImage.setVisibility(View.GONE);
                        selfBinding.gameResultImage.setVisibility(View.VISIBLE);
                        ((AnimationDrawable) selfBinding.diceAnimImage.getDrawable()).stop();
                        //设置不同类型
                        setDiceIcon(selfBinding.gameResultImage,item.getC1());
                    }

                    selfBinding.gameFrame.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (itemListener != null) {
                                itemListener.onItemLongClick(v, holder.getLayoutPosition(), selfBinding.textView1.getText().toString());
                            }
                            return true;
                        }
                    });
                }else if (type == 13) { //石头剪刀布
                    // Own rock-paper-scissors rows (getMt() 13), with the same wait-then-show
                    // sequence as the own dice branch.
                    selfBinding.linearLayout8.setVisibility(View.VISIBLE);
                    selfBinding.systemVoiceLayout.setVisibility(View.GONE);
                    selfBinding.pictureFrame.setVisibility(View.GONE);
                    selfBinding.cardLayout.setVisibility(View.GONE);
                    selfBinding.textView1.setVisibility(View.GONE);
                    selfBinding.linkFrame.setVisibility(View.GONE);
                    selfBinding.gameFrame.setVisibility(View.VISIBLE);
                    selfBinding.textGiftLayout.setVisibility(View.GONE);
                    selfBinding.giftLayout.setVisibility(View.GONE);
                    selfBinding.voiceFrame.setVisibility(View.GONE);
                    selfBinding.serviceLayout.setVisibility(View.GONE);
                    selfBinding.infoCardLayout.setVisibility(View.GONE);
                    selfBinding.privateGiftLayout.setVisibility(View.GONE);

                    // The dice frames are hidden so only the hand animation shows.
                    selfBinding.rpsAnimImage.setVisibility(View.VISIBLE);  //石头剪刀布动画
                    selfBinding.diceAnimImage.setVisibility(View.GONE);
                    selfBinding.gameResultImage.setImageResource(R.drawable.icon_caiquan_my_1);

                    // 没有结果时播放动画
                    if (TextUtils.isEmpty(item.getC1())) {
                        selfBinding.rpsAnimImage.setVisibility(View.VISIBLE);
                        selfBinding.gameResultImage.setVisibility(View.GONE);
                        // Started at most once per bean while no result is present.
                        if (!item.getShaiZi()) {
                            if (!((AnimationDrawable) selfBinding.rpsAnimImage.getDrawable()).isRunning()){
                                ((AnimationDrawable) selfBinding.rpsAnimImage.getDrawable()).start();
                            }
                            messages.get(position).setShaiZi(true);
                        }
                    } else {
                        // The result uses the user's own hand image set.
                        selfBinding.rpsAnimImage.setVisibility(View.GONE);
                        selfBinding.gameResultImage.setVisibility(View.VISIBLE);
                        ((AnimationDrawable) selfBinding.rpsAnimImage.getDrawable()).stop();
                        //设置不同类型
                        setSelfRpsIcon(selfBinding.gameResultImage,item.getC1());
                    }

                    selfBinding.gameFrame.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (itemListener != null) {
                                itemListener.onItemLongClick(v, holder.getLayoutPosition(), selfBinding.textView1.getText().toString());
                            }
                            return true;
                        }
                    });
                }else if (type == 8 || type == 9) {   //礼物
                    // Own gift rows; getGm() 1 uses the compact text-plus-gift layout and anything
                    // else the large gift card.
                    selfBinding.linearLayout8.setVisibility(View.VISIBLE);
                    selfBinding.systemVoiceLayout.setVisibility(View.GONE);
                    selfBinding.pictureFrame.setVisibility(View.GONE);
                    selfBinding.cardLayout.setVisibility(View.GONE);
                    selfBinding.textView1.setVisibility(View.GONE);
                    selfBinding.linkFrame.setVisibility(View.GONE);
                    selfBinding.gameFrame.setVisibility(View.GONE);
                    selfBinding.voiceFrame.setVisibility(View.GONE);
                    selfBinding.serviceLayout.setVisibility(View.GONE);
                    selfBinding.infoCardLayout.setVisibility(View.GONE);
                    selfBinding.privateGiftLayout.setVisibility(View.GONE);

                    // The count text follows the same rule as the other side: a getGn() of 0 reads
                    // as one gift.
                    if (item.getGm() == 1) { //文本+礼物
                        selfBinding.textGiftLayout.setVisibility(View.VISIBLE);
                        selfBinding.giftLayout.setVisibility(View.GONE);
                        selfBinding.textGiftText.setText(item.getGn() == 0 ? "送1个" + getGiftName(item.getGt()) : "送" + item.getGn() + "个" + getGiftName(item.getGt()));
                        Glide.with(context).load(getGiftPic(item.getGt())).into(selfBinding.imageView5);
                        selfBinding.textGiftLayout.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (itemListener != null) {
                                    itemListener.onItemLongClick(v, holder.getLayoutPosition(), selfBinding.textView1.getText().toString());
                                }
                                return true;
                            }
                        });
                    } else {//礼物
                        selfBinding.textGiftLayout.setVisibility(View.GONE);
                        selfBinding.giftLayout.setVisibility(View.VISIBLE);
                        selfBinding.textView7.setText(item.getGn() == 0 ? "送1个" + getGiftName(item.getGt()) : "送" + item.getGn() + "个" + getGiftName(item.getGt()));
                        Glide.with(context).load(getGiftPic(item.getGt())).into(selfBinding.imageView8);
                        // The large gift card calls onGiftClick with the click-time position,
                        // without a null check on the listener.
                        selfBinding.giftLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                itemListener.onGiftClick(holder.getLayoutPosition());
                            }
                        });
                        selfBinding.giftLayout.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (itemListener != null) {
                                    itemListener.onItemLongClick(v, holder.getLayoutPosition(), selfBinding.textView1.getText().toString());
                                }
                                return true;
                            }
                        });
                    }
                }else if (type == 2) {  //视频,图片
                    // Own image rows (getMt() 2). Sizes come from the local file when isSelf() is
                    // true, otherwise from the URI parameters, as on the other side.
                    selfBinding.linearLayout8.setVisibility(View.VISIBLE);
                    selfBinding.systemVoiceLayout.setVisibility(View.GONE);
                    selfBinding.linkFrame.setVisibility(View.GONE);
                    selfBinding.textView1.setVisibility(View.GONE);
                    selfBinding.cardLayout.setVisibility(View.GONE);
                    selfBinding.pictureFrame.setVisibility(View.VISIBLE);
                    selfBinding.gameFrame.setVisibility(View.GONE);
                    selfBinding.textGiftLayout.setVisibility(View.GONE);
                    selfBinding.giftLayout.setVisibility(View.GONE);
                    selfBinding.voiceFrame.setVisibility(View.GONE);
                    selfBinding.serviceLayout.setVisibility(View.GONE);
                    selfBinding.infoCardLayout.setVisibility(View.GONE);
                    selfBinding.privateGiftLayout.setVisibility(View.GONE);

                    // When isSelf() is true, getC2() is treated as a local file path for both size
                    // and picture.
                    if (item.isSelf()) {
                        // 只读取本地图片尺寸
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With inJustDecodeBounds, BitmapFactory reads only the image size into
                        // options and allocates no pixels.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(item.getC2(), options);
                        int sw = options.outWidth;
                        int sh = options.outHeight;
                        options.inJustDecodeBounds = false;
                        // Images smaller than imageMaxSize on both sides keep their pixel size;
                        // larger ones are fitted. For example, with a 540 px limit, 300 by 200
                        // stays 300 by 200.
                        if (sw < imageMaxSize && sh < imageMaxSize) {
                            selfBinding.circleImageView3.getLayoutParams().width = sw;
                            selfBinding.circleImageView3.getLayoutParams().height = sh;
                        } else {
                            // Landscape: the width becomes the limit and the height is capped at
                            // 4/5 of it. With 540 px, a 1200 by 800 image becomes 540 by 432.
                            if (sw > sh) {
                                // 4/5 of 540 is 432, so any height above 432 is cut to 432.
                                if (sh > imageMaxSize*4/5) {
                                    selfBinding.circleImageView3.getLayoutParams().height = 4*imageMaxSize/5;
                                }else {
                                    selfBinding.circleImageView3.getLayoutParams().height = sh;
                                }
                                selfBinding.circleImageView3.getLayoutParams().width = imageMaxSize;
                            } else {
                                // Portrait or square: the height becomes the limit and the width
                                // is capped at 4/5. A 600 by 2000 image becomes 432 by 540.
                                if (sw > 4*imageMaxSize/5) {
                                    selfBinding.circleImageView3.getLayoutParams().width = 4*imageMaxSize/5;
                                }else {
                                    selfBinding.circleImageView3.getLayoutParams().width = sw;
                                }
                                selfBinding.circleImageView3.getLayoutParams().height = imageMaxSize;
                            }
                        }
                        selfBinding.longImageMark.setVisibility(View.GONE);
                        // The local file is loaded through a file Uri with the same placeholder
                        // and crop as remote images.
                        Glide.with(context).load(Uri.fromFile(new File(item.getC2()))).centerCrop().placeholder(R.mipmap.bg_custom_drama_default).error(R.mipmap.bg_custom_drama_default).into(selfBinding.circleImageView3);
                    } else {
                        // Remote images: same s, sw and sh handling as the other party's image
                        // branch, including the WRAP_CONTENT fallback.
                        try {
                            Uri uri = Uri.parse(item.getC1());
                            String scale = uri.getQueryParameter("s");
                            int sw = Integer.parseInt(uri.getQueryParameter("sw"));
                            int sh = Integer.parseInt(uri.getQueryParameter("sh"));
                            if (!TextUtils.isEmpty(scale)) {
                                selfBinding.longImageMark.setVisibility(Integer.parseInt(scale) == 1 || Integer.parseInt(scale) == 4 ? View.VISIBLE : View.GONE);
                                if (Integer.parseInt(scale) == 1) {
                                    selfBinding.circleImageView3.getLayoutParams().width = 3*imageMaxSize/5;
                                    selfBinding.circleImageView3.getLayoutParams().height = imageMaxSize;
                                } else if (Integer.parseInt(scale) == 4) {
                                    selfBinding.circleImageView3.getLayoutParams().width = imageMaxSize;
                                    selfBinding.circleImageView3.getLayoutParams().height = 3*imageMaxSize/5;
                                }else {
                                    selfBinding.circleImageView3.getLayoutParams().width = sw;
                                    selfBinding.circleImageView3.getLayoutParams().height = sh;
                                }
                            }else {
                                selfBinding.longImageMark.setVisibility(View.GONE);
                                selfBinding.circleImageView3.getLayoutParams().width = sw;
                                selfBinding.circleImageView3.getLayoutParams().height = sh;
                            }
                        }catch (Exception e) {
                            selfBinding.circleImageView3.setLayoutParams(new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.WRAP_CONTENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT)
                            );
                            selfBinding.longImageMark.setVisibility(View.GONE);
                        }
                        Glide.with(context).load(item.getC2()).centerCrop().placeholder(R.mipmap.bg_custom_drama_default).error(R.mipmap.bg_custom_drama_default).into(selfBinding.circleImageView3);
                    }

                    // The viewer opens only when isSelf() is false, so locally held images do not
                    // open it.
                    selfBinding.circleImageView3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!item.isSelf() && itemListener != null) {
                                itemListener.onImageClick(holder.getLayoutPosition());
                            }
                        }
                    });
                }else if (item.getMt() == -6) {   //系统语音
                    // Own voice rows of getMt() -6, with the same seek bar, description sizing and
                    // play logic as the other side but using the own icons.
                    selfBinding.linearLayout8.setVisibility(View.VISIBLE);
                    selfBinding.pictureFrame.setVisibility(View.GONE);
                    selfBinding.linkFrame.setVisibility(View.GONE);
                    selfBinding.textView1.setVisibility(View.GONE);
                    selfBinding.cardLayout.setVisibility(View.GONE);
                    selfBinding.systemVoiceLayout.setVisibility(View.VISIBLE);
                    selfBinding.gameFrame.setVisibility(View.GONE);
                    selfBinding.textGiftLayout.setVisibility(View.GONE);
                    selfBinding.giftLayout.setVisibility(View.GONE);
                    selfBinding.voiceFrame.setVisibility(View.GONE);
                    selfBinding.serviceLayout.setVisibility(View.GONE);
                    selfBinding.infoCardLayout.setVisibility(View.GONE);
                    selfBinding.privateGiftLayout.setVisibility(View.GONE);

                    // The text starts at "0/" plus the length plus the seconds symbol.
                    selfBinding.textView2.setText("0/" + item.getDuration() + context.getString(R.string.jmui_symbol_second));
                    selfBinding.seekBar1.setProgress(0);
                    selfBinding.seekBar1.setThumb(null);
                    selfBinding.voiceDescText.setVisibility(TextUtils.isEmpty(item.getC2()) ? View.GONE : View.VISIBLE);
                    // The drag handling matches the other side; releasing the thumb starts a
                    // VideoProgressRunnable, which drives seekBar1 and textView2.
                    selfBinding.seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            selfBinding.seekBar1.setThumb(context.getResources().getDrawable(R.mipmap.icon_chat_playing_line));
                            selfBinding.textView2.setText(progress/1000 + "/" + item.getDuration() + context.getString(R.string.jmui_symbol_second));
                        }
                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                            selfBinding.seekBar1.setThumb(context.getResources().getDrawable(R.mipmap.icon_chat_playing_line));
                            isSeeking = true;
                        }
                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            selfBinding.seekBar1.setThumb(context.getResources().getDrawable(R.mipmap.icon_chat_playing_line));
                            selfBinding.textView2.setText(seekBar.getProgress()/1000 + "/" + item.getDuration() + context.getString(R.string.jmui_symbol_second));
                            voicePlayer.seekTo(seekBar.getProgress());
                            isSeeking = false;
                            // Assigned before start, so the previous poller sees the change and
                            // exits.
                            progressThread = new Thread(new VideoProgressRunnable(ChatMessageAdapter.this, selfBinding));
                            progressThread.start(); //恢复
                        }
                    });

                    // The sizing is the same as the other side: the wider of text and bar, capped
                    // at 210 dp, with the bar 55 dp narrower but at least 30 dp.
                    if (!TextUtils.isEmpty(item.getC2())) {
                        selfBinding.voiceDescText.setText(RichTextHelper.buildRichText(context, item.getC2(), false, selfBinding.voiceDescText));
                        int w = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
                        int h = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
                        selfBinding.voiceDescText.measure(w, h);
                        int tw = selfBinding.voiceDescText.getMeasuredWidth();
                        // Integer division first: if 170 dp is 510 px, a 10-second clip gives
                        // 8*10+16 = 96 px.
                        int bw = Utils2.dp2px(context, 170)/60 * item.getDuration() + 16;
                        ViewGroup.LayoutParams seekLayout = selfBinding.seekBar1.getLayoutParams();
                        ViewGroup.LayoutParams textLayout =  selfBinding.voiceDescText.getLayoutParams();
                        int maxWidth = Math.max(tw, bw);
                        if (maxWidth > Utils2.dp2px(context, 210)) {
                            maxWidth = Utils2.dp2px(context, 210);
                        }
                        if (maxWidth - Utils2.dp2px(context, 55) < Utils2.dp2px(context, 30)) {
                            seekLayout.width = Utils2.dp2px(context, 30);
                        }else {
                            seekLayout.width = maxWidth - Utils2.dp2px(context, 55);
                        }
                        textLayout.width = maxWidth;
                        selfBinding.seekBar1.setLayoutParams(seekLayout);
                        selfBinding.voiceDescText.setLayoutParams(textLayout);
                    }
                    // Takes over the shared loading animation when this row is mid-load; otherwise
                    // the flag is cleared and the play icon shown.
                    if (item.isAnimator() > 0) {
                        if (voiceAnimation != null) {
                            selfBinding.imageView14.setImageResource(item.isAnimator() == 1 ? R.drawable.jmui_voice_loading_send : R.mipmap.icon_chat_self_play);
                            voiceAnimation = (AnimationDrawable) selfBinding.imageView14.getDrawable();
                            voiceAnimation.start();
                        }else {
                            item.setAnimator(0);
                            selfBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_play);
                        }
                    }else {
                        selfBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_play);
                    }

                    // Disabled until startPlayback enables it.
                    selfBinding.seekBar1.setEnabled(false);
                    // Same toggle as the other side's footer: pause, resume, or reset and load
                    // getC1(). There is no listener call and no autoPlayPending handling here.
                    selfBinding.textView18.setOnClickListener(new View.OnClickListener() {
                        @SuppressLint("ResourceAsColor")
                        @Override
                        public void onClick(View v) {
                            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                Toast.makeText(context, context.getString(R.string.jmui_sdcard_not_exist_toast), Toast.LENGTH_SHORT).show();
                            } else {
                                // Compares against the bind-time position.
                                if (voicePlayer.isPlaying() && playingPosition == position) {
                                    selfBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_play);
                                    selfBinding.seekBar1.setThumb(context.getResources().getDrawable(R.mipmap.icon_chat_playing_line));
                                    isSeeking = true;
                                    pausePlayback();
                                } else {
                                    try {
                                        // Resume continues from the paused position, with a new
                                        // poller.
                                        if (isVoicePaused && playingPosition == position) {
                                            selfBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_pause);
                                            selfBinding.seekBar1.setThumb(context.getResources().getDrawable(R.mipmap.icon_chat_playing_line));
                                            item.setAnimator(2);
                                            startPlayback();
                                            isSeeking = false;
                                            progressThread = new Thread(new VideoProgressRunnable(ChatMessageAdapter.this, selfBinding));
                                            progressThread.start(); //恢复
                                        } else {
                                            // The previous row is remembered so it can be marked
                                            // idle and rebound.
                                            int temp = -1;
                                            if (playingPosition >= 0) {
                                                temp = playingPosition;
                                            }
                                            voicePlayer.reset();

                                            isSeeking = true;
                                            selfBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_play);
                                            selfBinding.seekBar1.setProgress(0);
                                            selfBinding.seekBar1.setThumb(null);
                                            playingPosition = position;
                                            voicePlayer.setDataSource(context, Uri.parse(item.getC1()));
                                            // The row is marked as loading, but no animation
                                            // starts, because voiceAnimation is not set on this
                                            // path.
                                            item.setAnimator(1);
                                            // The previous row's flag is cleared and it is
                                            // rebound, unless it is this same row.
                                            if (temp >= 0 && temp != playingPosition) {
                                                messages.get(temp).setAnimator(0);
                                                notifyItemChanged(temp);
                                            }

                                            // On prepare the bar maximum becomes the length in
                                            // milliseconds, then playback and a new poller start.
                                            voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                                @Override
                                                public void onPrepared(MediaPlayer mp) {
                                                    isSeeking = false;
                                                    selfBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_pause);
                                                    selfBinding.seekBar1.setThumb(context.getResources().getDrawable(R.mipmap.icon_chat_playing_line));
                                                    selfBinding.seekBar1.setMax(mp.getDuration());
                                                    if (voiceAnimation != null) {
                                                        voiceAnimation.stop();
                                                        voiceAnimation = null;
                                                    }
                                                    item.setAnimator(2);
                                                    startPlayback();
                                                    progressThread = new Thread(new VideoProgressRunnable(ChatMessageAdapter.this, selfBinding));
                                                    progressThread.start(); //恢复
                                                }
                                            });
                                            voicePlayer.prepareAsync();
                                        }
                                    } catch (NullPointerException e) {
                                        //找不到对应声音播放本地文件
                                        if (voiceAnimation != null) {
                                            voiceAnimation.stop();
                                            voiceAnimation = null;
                                        }
                                        selfBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_play);
                                        ToastUtils.showText(context.getString(R.string.jmui_file_not_found_toast));
                                    } catch (IllegalArgumentException e) {
                                        if (voiceAnimation != null) {
                                            voiceAnimation.stop();
                                            voiceAnimation = null;
                                        }
                                        selfBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_play);
                                        e.printStackTrace();
                                    } catch (SecurityException e) {
                                        if (voiceAnimation != null) {
                                            voiceAnimation.stop();
                                            voiceAnimation = null;
                                        }
                                        selfBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_play);
                                        e.printStackTrace();
                                    } catch (IllegalStateException e) {
                                        if (voiceAnimation != null) {
                                            voiceAnimation.stop();
                                            voiceAnimation = null;
                                        }
                                        selfBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_play);
                                        e.printStackTrace();
                                    } catch (IOException e) {
                                        if (voiceAnimation != null) {
                                            voiceAnimation.stop();
                                            voiceAnimation = null;
                                        }
                                        selfBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_play);
                                        ToastUtils.showText(context.getString(R.string.jmui_file_not_found_toast));
                                    }
                                }
                            }
                        }

                        // The bar stays enabled while paused so the user can seek before resuming.
                        private void pausePlayback() {
                            voicePlayer.pause();
                            selfBinding.seekBar1.setEnabled(true);
                            isVoicePaused = true;
                        }

                        // The completion listener is set again on every start, so it always points
                        // at this row.
                        private void startPlayback() {
                            voicePlayer.start();
                            selfBinding.seekBar1.setEnabled(true);
                            // On completion the player is reset; after 700 ms the text shows the
                            // full length, and after 1000 ms the icon and bar are idle.
                            voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @SuppressLint("ResourceAsColor")
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    item.setAnimator(0);
                                    voicePlayer.reset();
                                    selfBinding.seekBar1.setEnabled(false);
                                    isVoicePaused = false;
                                    mainHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            selfBinding.textView2.setText(item.getDuration() + "/" + item.getDuration() + context.getString(R.string.jmui_symbol_second));
                                        }
                                    },700);
                                    mainHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            selfBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_play);
                                            selfBinding.seekBar1.setProgress(0);
                                            selfBinding.seekBar1.setThumb(null);
                                        }
                                    },1000);
                                }
                            });
                        }
                    });
                }else if (type == 5) {    //名片
                    // Own card rows (getMt() 5): pictureFrame stays visible but its image and mark
                    // are hidden, so only cardLayout shows inside it.
                    selfBinding.linearLayout8.setVisibility(View.VISIBLE);
                    // pictureFrame hosts cardLayout here, which is why it is shown while
                    // circleImageView3 is hidden.
                    selfBinding.pictureFrame.setVisibility(View.VISIBLE);
                    selfBinding.linkFrame.setVisibility(View.GONE);
                    // A recycled image row may have left the image visible, so it is hidden
                    // explicitly.
                    selfBinding.circleImageView3.setVisibility(View.GONE);
                    selfBinding.longImageMark.setVisibility(View.GONE);
                    selfBinding.textView1.setVisibility(View.GONE);
                    selfBinding.systemVoiceLayout.setVisibility(View.GONE);
                    selfBinding.cardLayout.setVisibility(View.VISIBLE);
                    selfBinding.gameFrame.setVisibility(View.GONE);
                    selfBinding.textGiftLayout.setVisibility(View.GONE);
                    selfBinding.giftLayout.setVisibility(View.GONE);
                    selfBinding.voiceFrame.setVisibility(View.GONE);
                    selfBinding.serviceLayout.setVisibility(View.GONE);
                    selfBinding.infoCardLayout.setVisibility(View.GONE);
                    selfBinding.privateGiftLayout.setVisibility(View.GONE);

                    selfBinding.textView15.setVisibility(TextUtils.isEmpty(item.getUt()) ? View.GONE : View.VISIBLE);
                    selfBinding.textView15.setText(item.getUt());
                    selfBinding.textView13.setVisibility(TextUtils.isEmpty(item.getUd()) ? View.GONE : View.VISIBLE);
                    selfBinding.textView13.setText(item.getUd());
                    selfBinding.textView14.setText(item.getC1());

                    selfBinding.cardLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // url is built fresh on each click from the bound item.
                            String url = null;
                            if (item.getC1().startsWith("http")) {
                                url = item.getC1();
                            }else {
                                url = "http://"+item.getC1();
                            }
                            WebViewActivity.startForShowUrl(context, "yes",url);
                        }
                    });
                    // The long press reports getC1().
                    selfBinding.cardLayout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (itemListener != null) {
                                itemListener.onItemLongClick(v, holder.getLayoutPosition(), item.getC1());
                            }
                            return true;
                        }
                    });
                }else if (type == 20 || type == 21 || type == 22 || type == 23 || type == 24) {
                    // getMt() 20 to 24 on the own side use serviceLayout with getC1().
                    selfBinding.linearLayout8.setVisibility(View.VISIBLE);
                    selfBinding.systemVoiceLayout.setVisibility(View.GONE);
                    selfBinding.pictureFrame.setVisibility(View.GONE);
                    selfBinding.cardLayout.setVisibility(View.GONE);
                    selfBinding.textView1.setVisibility(View.GONE);
                    selfBinding.linkFrame.setVisibility(View.GONE);
                    selfBinding.gameFrame.setVisibility(View.GONE);
                    selfBinding.textGiftLayout.setVisibility(View.GONE);
                    selfBinding.giftLayout.setVisibility(View.GONE);
                    selfBinding.voiceFrame.setVisibility(View.GONE);
                    selfBinding.serviceLayout.setVisibility(View.VISIBLE);
                    selfBinding.infoCardLayout.setVisibility(View.GONE);
                    selfBinding.privateGiftLayout.setVisibility(View.GONE);

                    selfBinding.textView11.setText(item.getC1());
                    // Bind-time position is passed to onActionClick, without a null check on the
                    // listener.
                    selfBinding.serviceLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemListener.onActionClick(position);
                        }
                    });
                }else if (type == 11) {
                    // getMt() 11 cards on the own side: getC1() and getLe().
                    selfBinding.linearLayout8.setVisibility(View.VISIBLE);
                    selfBinding.systemVoiceLayout.setVisibility(View.GONE);
                    selfBinding.pictureFrame.setVisibility(View.GONE);
                    selfBinding.cardLayout.setVisibility(View.GONE);
                    selfBinding.textView1.setVisibility(View.GONE);
                    selfBinding.linkFrame.setVisibility(View.GONE);
                    selfBinding.gameFrame.setVisibility(View.GONE);
                    selfBinding.textGiftLayout.setVisibility(View.GONE);
                    selfBinding.giftLayout.setVisibility(View.GONE);
                    selfBinding.voiceFrame.setVisibility(View.GONE);
                    selfBinding.serviceLayout.setVisibility(View.GONE);
                    selfBinding.infoCardLayout.setVisibility(View.VISIBLE);
                    selfBinding.privateGiftLayout.setVisibility(View.GONE);

                    selfBinding.textView4.setText(item.getC1());
                    selfBinding.textView5.setText(item.getLe());
                    // Passes getPd() to onCardClick.
                    selfBinding.infoCardLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemListener.onCardClick(item.getPd());
                        }
                    });
                }else if (type == 12) {
                    // getMt() 12 on the own side: getC1(), getHt(), and "×" followed by getHn().
                    selfBinding.linearLayout8.setVisibility(View.VISIBLE);
                    selfBinding.systemVoiceLayout.setVisibility(View.GONE);
                    selfBinding.pictureFrame.setVisibility(View.GONE);
                    selfBinding.cardLayout.setVisibility(View.GONE);
                    selfBinding.textView1.setVisibility(View.GONE);
                    selfBinding.linkFrame.setVisibility(View.GONE);
                    selfBinding.gameFrame.setVisibility(View.GONE);
                    selfBinding.textGiftLayout.setVisibility(View.GONE);
                    selfBinding.giftLayout.setVisibility(View.GONE);
                    selfBinding.voiceFrame.setVisibility(View.GONE);
                    selfBinding.serviceLayout.setVisibility(View.GONE);
                    selfBinding.infoCardLayout.setVisibility(View.GONE);
                    selfBinding.privateGiftLayout.setVisibility(View.VISIBLE);

                    selfBinding.textView8.setText(item.getC1());
                    selfBinding.textView9.setText(item.getHt());
                    selfBinding.textView3.setText("×" + item.getHn());
                } else if (type == 4) {
                    // Own image-link rows (getMt() 4), loaded into imageView10.
                    selfBinding.linearLayout8.setVisibility(View.VISIBLE);
                    selfBinding.systemVoiceLayout.setVisibility(View.GONE);
                    selfBinding.pictureFrame.setVisibility(View.GONE);
                    selfBinding.cardLayout.setVisibility(View.GONE);
                    selfBinding.textView1.setVisibility(View.GONE);
                    selfBinding.linkFrame.setVisibility(View.VISIBLE);
                    selfBinding.gameFrame.setVisibility(View.GONE);
                    selfBinding.textGiftLayout.setVisibility(View.GONE);
                    selfBinding.giftLayout.setVisibility(View.GONE);
                    selfBinding.voiceFrame.setVisibility(View.GONE);
                    selfBinding.serviceLayout.setVisibility(View.GONE);
                    selfBinding.infoCardLayout.setVisibility(View.GONE);
                    selfBinding.privateGiftLayout.setVisibility(View.GONE);

                    // With a null getC1(), the method returns here, so the send-status block below
                    // is also skipped for this row.
                    if (item.getC1() == null) {
                        return;
                    }

                    selfBinding.linkFrame.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (itemListener != null) {
                                itemListener.onItemLongClick(v, holder.getLayoutPosition(), item.getC1());
                            }
                            return true;
                        }
                    });
                    selfBinding.linkFrame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                    // Values not starting with "http" load as local files.
                    if (!item.getC1().startsWith("http")) {
                        Glide.with(context).load(Uri.fromFile(new File(item.getC1()))).centerCrop().into(selfBinding.imageView10);
                    }else {
                        Glide.with(context).load(item.getC1()).centerCrop().into(selfBinding.imageView10);
                    }
                } else {
                    // Unknown types hide the content block, but the status block below still runs.
                    selfBinding.linearLayout8.setVisibility(View.GONE);
                }
                //设置自己发的msg状态
                if (item.isSelf()) {
                    // For beans whose isSelf() is true, the hint shows getTm() when it is not
                    // empty, and the rest of the block reflects getSelfStatus(): 1 sending, 2
                    // failed, anything else sent.
                    selfBinding.statusHintText.setVisibility(TextUtils.isEmpty(item.getTm()) ? View.GONE : View.VISIBLE);
                    // A failed send with code 160018 shows a hint split on '#' into three parts;
                    // the middle one is a blue link to onLinkClick. getTm() needs at least two '#'
                    // characters, otherwise split[1] or split[2] throws
                    // ArrayIndexOutOfBoundsException.
                    if (item.getSelfStatus() == 2 && item.getCode() == 160018) {
                        // For "A#B#C", "A" is set first and "B" and "C" are appended below.
                        String[] split = item.getTm().split("\\#");
                        selfBinding.statusHintText.setText(split[0]);
                        SpannableString spannableString = new SpannableString(split[1]);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                if (itemListener != null) {
                                    itemListener.onLinkClick(holder.getLayoutPosition());
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);// 下划线
                                ds.setColor(Color.BLUE); // 字体颜色
                            }
                        };

                        spannableString.setSpan(clickableSpan,0,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        selfBinding.statusHintText.append(spannableString);
                        selfBinding.statusHintText.append(split[2]);
                        // Needed for taps to reach the ClickableSpan.
                        selfBinding.statusHintText.setMovementMethod(LinkMovementMethod.getInstance());
                        // The linked hint gets a grey background; the plain hint below uses
                        // gray_00_bg.
                        selfBinding.statusHintText.setBackground(context.getResources().getDrawable(R.drawable.gray_bg));
                    }else {
                        // Any other case shows getTm() as plain text.
                        selfBinding.statusHintText.setText(item.getTm());
                        selfBinding.statusHintText.setBackground(context.getResources().getDrawable(R.drawable.gray_00_bg));
                    }
                    // Sending: the spinner in imageView2 runs, and the read label and resend
                    // button are hidden.
                    if (item.getSelfStatus() == 1) { //发送中
                        selfBinding.readStatusText.setVisibility(View.GONE);
                        selfBinding.resendImage.setVisibility(View.GONE);
                        ((AnimationDrawable)(selfBinding.imageView2.getDrawable())).start();
                        selfBinding.imageView2.setVisibility(View.VISIBLE);

                        selfBinding.resendImage.setBackground(context.getResources().getDrawable(R.drawable.gray_00_bg));
                    } else if (item.getSelfStatus() == 2) { //发送失败
                        // Failed: the spinner and dice frames stop and the resend button appears.
                        selfBinding.readStatusText.setVisibility(View.GONE);
                        selfBinding.imageView2.setVisibility(View.GONE);
                        selfBinding.resendImage.setVisibility(View.VISIBLE);
                        selfBinding.resendImage.setBackground(context.getResources().getDrawable(R.drawable.gray_00_bg));
                        ((AnimationDrawable)(selfBinding.imageView2.getDrawable())).stop();
                        ((AnimationDrawable)selfBinding.diceAnimImage.getDrawable()).stop();
                        // Resend reports the click-time position.
                        selfBinding.resendImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (itemListener != null) {
                                    itemListener.onResendClick(holder.getLayoutPosition());
                                }
                            }
                        });
                    } else {
                        // Sent: chatType 1 always reads "未读"; other chat types read "已读 1 ".
                        selfBinding.resendImage.setBackground(context.getResources().getDrawable(R.drawable.gray_00_bg));
                        selfBinding.readStatusText.setVisibility(View.VISIBLE);
                        if (chatType == 1) {
                            selfBinding.readStatusText.setText("未读");
                        }else {
                            selfBinding.readStatusText.setText("已读 1 ");
                        }
                        selfBinding.resendImage.setVisibility(View.GONE);
                        ((AnimationDrawable)(selfBinding.imageView2.getDrawable())).stop();
                        selfBinding.imageView2.setVisibility(View.GONE);
                    }
                }else {
                    // Own messages whose isSelf() is false show getTm() when present, no spinner
                    // and no resend button. The read label comes from getS1() or getRn().
                    if (TextUtils.isEmpty(item.getTm())) {
                        selfBinding.statusHintText.setVisibility(View.GONE);
                    }else {
                        selfBinding.statusHintText.setVisibility(View.VISIBLE);
                        selfBinding.statusHintText.setText(item.getTm());
                    }
                    selfBinding.resendImage.setVisibility(View.GONE);
                    ((AnimationDrawable)(selfBinding.imageView2.getDrawable())).stop();
                    selfBinding.imageView2.setVisibility(View.GONE);
                    selfBinding.readStatusText.setVisibility(View.VISIBLE);
                    // chatType 1: a getS1() of 2 reads "已读", anything else "未读".
                    if (chatType == 1) {
                        selfBinding.readStatusText.setText(item.getS1() == 2 ? "已读" : "未读");
                    }else if (chatType == 2) {
                        // chatType 2: a getRn() of 0 reads "已读 1 " and 4 reads "已读 4 ". Other chat
                        // types leave the label text as it was.
                        selfBinding.readStatusText.setText(item.getRn()  == 0 ? "已读 1 " : "已读 " + item.getRn()+" ");
                    }
                }
            }
        }



    }

    /**
     * Background poller for the shared player. It works with either row binding, keeping whichever
     * of the two casts applies, and posts each update to the UI thread.
     */
    class AudioProgressRunnable implements Runnable {
        ViewDataBinding audioBinding;
        ChatMessageAdapter adapter;

        public AudioProgressRunnable(ChatMessageAdapter adapter, ViewDataBinding audioBinding) {
            this.adapter = adapter;
            this.audioBinding = audioBinding;
        }

        /**
         * The bindings are captured in final locals once, so every posted runnable writes to the
         * views this poller was started for.
         */
        @SuppressLint("ResourceAsColor")
        @Override
        public void run() {
            int progress;
            // Exactly one of the two locals is non-null when a supported binding is passed; with
            // another binding type, both are null and the posts change nothing.
            ItemPrivateChatBinding itemBinding = audioBinding instanceof ItemPrivateChatBinding ? (ItemPrivateChatBinding) audioBinding : null;
            ItemPrivateChatSelfBinding selfBinding = audioBinding instanceof ItemPrivateChatSelfBinding ? (ItemPrivateChatSelfBinding) audioBinding : null;
            try {
                // Loops while the position is short of the length. The getters run on this
                // background thread on every pass.
                while ((progress = voicePlayer.getCurrentPosition()) < voicePlayer.getDuration()) {
                    if (progressThread != Thread.currentThread()) {
                        return; // a newer progress thread owns the player now
                    }
                    // While not seeking, the position is posted and the thread sleeps 50 ms, which
                    // gives about 20 updates a second.
                    if (!isSeeking) {
                        final int current = progress;
                        // Text in whole seconds: a position of 12345 ms with a 30-second item
                        // reads "12/30" plus the seconds symbol.
                        final String text = (progress/1000) + "/" + messages.get(playingPosition).getDuration() + context.getString(R.string.jmui_symbol_second);
                        // Views are changed only inside the posted runnable, on the handler's
                        // thread.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (itemBinding != null) {
                                    itemBinding.progressSeek.setProgress(current);
                                    itemBinding.stateText.setText(text);
                                } else if (selfBinding != null) {
                                    selfBinding.seekBar1.setProgress(current);
                                    selfBinding.textView2.setText(text);
                                }
                            }
                        });
                        Thread.sleep(50);
                    }else {
                        // While seeking, it idles in 50 ms steps until isSeeking clears, then
                        // re-reads the position.
                        Thread.sleep(50);
                        while (isSeeking) {
                            Thread.sleep(50);
                        }
                    }
                }
                // The loop ended because the position reached the length, so the finished state is
                // shown.
                showDone(itemBinding, selfBinding);
            } catch (InterruptedException e) {
            } catch (NullPointerException e) {
                // A NullPointerException also ends in the finished display; an interrupt ends the
                // thread silently.
                showDone(itemBinding, selfBinding);
            }
        }

        /** Shows the whole duration and a full bar, on the main thread. */
        private void showDone(ItemPrivateChatBinding itemBinding, ItemPrivateChatSelfBinding selfBinding) {
            // The length of the item at playingPosition is used on both sides, for example "30/30"
            // plus the seconds symbol; the bar is set to its maximum.
            final String doneText = messages.get(playingPosition).getDuration() + "/" + messages.get(playingPosition).getDuration() + context.getString(R.string.jmui_symbol_second);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (itemBinding != null) {
                        itemBinding.stateText.setText(doneText);
                        itemBinding.progressSeek.setProgress(itemBinding.progressSeek.getMax());
                    } else if (selfBinding != null) {
                        selfBinding.textView2.setText(doneText);
                        selfBinding.seekBar1.setProgress(selfBinding.seekBar1.getMax());
                    }
                }
            });
        }
    }

    /**
     * Poller started for own-row voice bindings; it only narrows the binding type.
     */
    class VideoProgressRunnable implements Runnable {
        ItemPrivateChatSelfBinding audioBinding;
        ChatMessageAdapter adapter;

        public VideoProgressRunnable(ChatMessageAdapter adapter, ItemPrivateChatSelfBinding audioBinding) {
            this.adapter = adapter;
            this.audioBinding = audioBinding;
        }

        /**
         * The delegated run executes on this same thread, so its check against progressThread
         * still compares the right thread.
         */
        @Override
        public void run() {
            // the self row's seekBar1 and textView2 are updated as AudioProgressRunnable does it
            new AudioProgressRunnable(adapter, audioBinding).run();
        }
    }

    /**
     * Click handler for the user's own voice bubbles (getMt() 6 and 61). It drives the shared
     * player like the other handlers and also animates the bubble icon in imageView13.
     */
    class VideoClickListener implements View.OnClickListener {
        private PrivateChatItemBean item;
        private ChatMessageAdapter adapter;
        private ItemPrivateChatSelfBinding itemBinding;
        private int position;

        /**
         * position is the bind-time index; it is used both for the playing check and for
         * onVoiceClick.
         */
        public VideoClickListener(ChatMessageAdapter adapter, PrivateChatItemBean item, int position, ItemPrivateChatSelfBinding itemBinding) {
            this.adapter = adapter;
            this.item = item;
            this.position = position;
            this.itemBinding = itemBinding;
        }

        /**
         * The same toggle as the other handlers: pause, resume, or reset and load getC1().
         */
        @SuppressLint("ResourceAsColor")
        @Override
        public void onClick(View v) {
            // Nothing plays unless external storage is mounted.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Toast.makeText(context, context.getString(R.string.jmui_sdcard_not_exist_toast), Toast.LENGTH_SHORT).show();
            } else {
                // For beans whose isSelf() is false, the listener hears of the first play; the
                // duration text is hidden and getS1() becomes 2.
                if (itemListener != null && !item.isSelf()) {
                    itemListener.onVoiceClick(position);
                    itemBinding.textView12.setVisibility(View.GONE);
                    item.setS1(2);
                }
                // Pausing sets isSeeking so the poller idles.
                if (voicePlayer.isPlaying() && playingPosition == position) {
                    itemBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_play);
                    itemBinding.seekBar1.setThumb(context.getResources().getDrawable(R.mipmap.icon_chat_playing_line));
                    adapter.isSeeking = true;
                    pausePlayback();
                } else {
                    try {
                        // Resume path: restart the player and replace the poller.
                        if (adapter.isVoicePaused && playingPosition == position) {
                            itemBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_pause);
                            itemBinding.seekBar1.setThumb(context.getResources().getDrawable(R.mipmap.icon_chat_playing_line));
                            item.setAnimator(2);
                            startPlayback();
                            adapter.isSeeking = false;
                            adapter.progressThread = new Thread(new VideoProgressRunnable(adapter, itemBinding));
                            adapter.progressThread.start(); //恢复
                        } else {
                            // The previous row is remembered, to be marked idle and rebound.
                            int temp = -1;
                            if (playingPosition >= 0) {
                                temp = playingPosition;
                            }
                            // Back to Idle, so setDataSource is allowed.
                            voicePlayer.reset();

                            // Quiets the old poller until onPrepared clears the flag.
                            isSeeking = true;
                            itemBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_play);
                            itemBinding.seekBar1.setProgress(0);
                            itemBinding.seekBar1.setThumb(null);
                            playingPosition = position;
                            voicePlayer.setDataSource(context, Uri.parse(item.getC1()));
                            // Marks loading without starting an animation on this path.
                            item.setAnimator(1);
                            if (temp >= 0 && temp != playingPosition) {
                                messages.get(temp).setAnimator(0);
                                notifyItemChanged(temp);
                            }

                            // On prepare: the bar maximum becomes the length in milliseconds, any
                            // loading frames stop, and playback and a new poller start.
                            voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    adapter.isSeeking = false;
                                    itemBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_pause);
                                    itemBinding.seekBar1.setThumb(context.getResources().getDrawable(R.mipmap.icon_chat_playing_line));
                                    itemBinding.seekBar1.setMax(mp.getDuration());
                                    if (adapter.voiceAnimation != null) {
                                        adapter.voiceAnimation.stop();
                                        adapter.voiceAnimation = null;
                                    }
                                    item.setAnimator(2);
                                    startPlayback();
                                    adapter.progressThread = new Thread(new VideoProgressRunnable(adapter, itemBinding));
                                    adapter.progressThread.start(); //恢复
                                }
                            });
                            // Returns immediately; start happens in onPrepared.
                            voicePlayer.prepareAsync();
                        }
                    } catch (NullPointerException e) {
                        //找不到对应声音播放本地文件
                        if (adapter.voiceAnimation != null) {
                            // The failure paths drop the loading frames and restore the play icon;
                            // NullPointerException and IOException also show a toast.
                            adapter.voiceAnimation.stop();
                            adapter.voiceAnimation = null;
                        }
                        itemBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_play);
                        ToastUtils.showText(context.getString(R.string.jmui_file_not_found_toast));
                    } catch (IllegalArgumentException e) {
                        if (adapter.voiceAnimation != null) {
                            adapter.voiceAnimation.stop();
                            adapter.voiceAnimation = null;
                        }
                        itemBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_play);
                        e.printStackTrace();
                    } catch (SecurityException e) {
                        if (adapter.voiceAnimation != null) {
                            adapter.voiceAnimation.stop();
                            adapter.voiceAnimation = null;
                        }
                        itemBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_play);
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        if (adapter.voiceAnimation != null) {
                            adapter.voiceAnimation.stop();
                            adapter.voiceAnimation = null;
                        }
                        itemBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_play);
                        e.printStackTrace();
                    } catch (IOException e) {
                        if (adapter.voiceAnimation != null) {
                            adapter.voiceAnimation.stop();
                            adapter.voiceAnimation = null;
                        }
                        itemBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_play);
                        ToastUtils.showText(context.getString(R.string.jmui_file_not_found_toast));
                    }
                }
            }
        }

        /**
         * Pausing also stops the bubble animation on its first frame, and the bar stays enabled
         * for seeking.
         */
        private void pausePlayback() {
            voicePlayer.pause();
            itemBinding.seekBar1.setEnabled(true);
            // The bubble icon is an AnimationDrawable set during bind, so it can be rewound and
            // stopped here.
            AnimationDrawable bubbleAnimation = (AnimationDrawable) itemBinding.imageView13.getDrawable();
            bubbleAnimation.selectDrawable(0);
            bubbleAnimation.stop();
            isVoicePaused = true;
        }

        /**
         * Starts playback and the bubble animation, and installs a completion listener for this
         * row.
         */
        private void startPlayback() {
            voicePlayer.start();
            itemBinding.seekBar1.setEnabled(true);
            ((AnimationDrawable) itemBinding.imageView13.getDrawable()).start();
            // On completion the player is reset and the bubble goes still; the length text appears
            // after 700 ms and the idle icon and bar after 1000 ms.
            voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void onCompletion(MediaPlayer mp) {
                    item.setAnimator(0);
                    voicePlayer.reset();
                    itemBinding.seekBar1.setEnabled(false);
                    AnimationDrawable bubbleAnimation = (AnimationDrawable) itemBinding.imageView13.getDrawable();
                    bubbleAnimation.selectDrawable(0);
                    bubbleAnimation.stop();
                    isVoicePaused = false;
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            itemBinding.textView2.setText(item.getDuration() + "/" + item.getDuration() + context.getString(R.string.jmui_symbol_second));
                        }
                    },700);
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            itemBinding.imageView14.setImageResource(R.mipmap.icon_chat_self_play);
                            itemBinding.seekBar1.setProgress(0);
                            itemBinding.seekBar1.setThumb(null);
                        }
                    },1000);
                }
            });
        }
    }

    /**
     * Click handler for the other party's voice bubbles (getMt() 6 and 61). It shares the player
     * state with the other handlers and animates checkIcon while playing.
     */
    class AudioClickListener implements View.OnClickListener {
        private PrivateChatItemBean item;
        private ChatMessageAdapter adapter;
        private BindingViewHolder holder;
        private ItemPrivateChatBinding itemBinding;
        private int position;

        /**
         * holder is kept so that onVoiceClick receives the click-time position; position is the
         * bind-time index used for the playing check.
         */
        public AudioClickListener(ChatMessageAdapter adapter, PrivateChatItemBean item, BindingViewHolder holder, ItemPrivateChatBinding itemBinding, int position) {
            this.adapter = adapter;
            this.item = item;
            this.holder = holder;
            this.position = position;
            this.itemBinding = itemBinding;
        }

        /**
         * Same toggle as the footer handler of the getMt() -6 row, plus the bubble animation.
         */
        @SuppressLint("ResourceAsColor")
        @Override
        public void onClick(View v) {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Toast.makeText(context, context.getString(R.string.jmui_sdcard_not_exist_toast), Toast.LENGTH_SHORT).show();
            } else {
                // First play of the other party's clip: notifies the listener, hides the remark
                // and sets getS1() to 2.
                if (itemListener != null && !item.isSelf()) {
                    itemListener.onVoiceClick(holder.getLayoutPosition());
                    // Assigned, not only set: a clip already played (getS1() 2) turns the flag
                    // off, so no loading frames appear for it.
                    autoPlayPending = item.getS1() != 2;
                    itemBinding.remarkText.setVisibility(View.GONE);
                    item.setS1(2);
                }
                // Pauses when this row is the one playing.
                if (voicePlayer.isPlaying() && playingPosition == position) {
                    itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_play);
                    itemBinding.progressSeek.setThumb(context.getResources().getDrawable(R.mipmap.small_playing_line));
                    adapter.isSeeking = true;
                    pausePlayback();
                } else {
                    try {
                        // Resume continues from the paused position and starts a new poller.
                        if (isVoicePaused && playingPosition == position) {
                            itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_pause);
                            itemBinding.progressSeek.setThumb(context.getResources().getDrawable(R.mipmap.small_playing_line));
                            item.setAnimator(2);
                            startPlayback();
                            adapter.isSeeking = false;
                            adapter.progressThread = new Thread(new AudioProgressRunnable(adapter, itemBinding));
                            adapter.progressThread.start(); //恢复
                        } else {
                            // The previous row is remembered, to be marked idle and rebound.
                            int temp = -1;
                            if (playingPosition >= 0) {
                                temp = playingPosition;
                            }
                            voicePlayer.reset();

                            isSeeking = true;
                            itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_play);
                            itemBinding.progressSeek.setProgress(0);
                            itemBinding.progressSeek.setThumb(null);
                            playingPosition = position;
                            voicePlayer.setDataSource(context, Uri.parse(item.getC1()));
                            // A pending first play shows the loading frames on dotIcon as the
                            // shared voiceAnimation until onPrepared stops them.
                            if (autoPlayPending) {
                                itemBinding.dotIcon.setImageResource(R.drawable.jmui_voice_loading_send);
                                voiceAnimation = (AnimationDrawable) itemBinding.dotIcon.getDrawable();
                                if (voiceAnimation != null) {
                                    item.setAnimator(1);
                                    voiceAnimation.start();
                                }
                                autoPlayPending = false;
                            } else {
                                item.setAnimator(1);
                            }
                            // The previous row's flag is cleared and it is rebound, unless it is
                            // this same row.
                            if (temp >= 0 && temp != playingPosition) {
                                messages.get(temp).setAnimator(0);
                                notifyItemChanged(temp);
                            }

                            // On prepare the bar maximum becomes the length in milliseconds; then
                            // playback and a fresh poller start.
                            voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    adapter.isSeeking = false;
                                    itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_pause);
                                    itemBinding.progressSeek.setThumb(context.getResources().getDrawable(R.mipmap.small_playing_line));
                                    itemBinding.progressSeek.setMax(mp.getDuration());
                                    if (adapter.voiceAnimation != null) {
                                        adapter.voiceAnimation.stop();
                                        adapter.voiceAnimation = null;
                                    }
                                    item.setAnimator(2);
                                    startPlayback();
                                    adapter.progressThread = new Thread(new AudioProgressRunnable(adapter, itemBinding));
                                    adapter.progressThread.start(); //恢复
                                }
                            });
                            // Preparation runs asynchronously; a failure before it is caught
                            // below.
                            voicePlayer.prepareAsync();
                        }
                    } catch (NullPointerException e) {
                        //找不到对应声音播放本地文件
                        if (adapter.voiceAnimation != null) {
                            // Each failure path drops the loading frames and restores the play
                            // icon.
                            adapter.voiceAnimation.stop();
                            adapter.voiceAnimation = null;
                        }
                        itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_play);
                        ToastUtils.showText(context.getString(R.string.jmui_file_not_found_toast));
                    } catch (IllegalArgumentException e) {
                        if (adapter.voiceAnimation != null) {
                            adapter.voiceAnimation.stop();
                            adapter.voiceAnimation = null;
                        }
                        itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_play);
                        e.printStackTrace();
                    } catch (SecurityException e) {
                        if (adapter.voiceAnimation != null) {
                            adapter.voiceAnimation.stop();
                            adapter.voiceAnimation = null;
                        }
                        itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_play);
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        if (adapter.voiceAnimation != null) {
                            adapter.voiceAnimation.stop();
                            adapter.voiceAnimation = null;
                        }
                        itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_play);
                        e.printStackTrace();
                    } catch (IOException e) {
                        if (adapter.voiceAnimation != null) {
                            adapter.voiceAnimation.stop();
                            adapter.voiceAnimation = null;
                        }
                        itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_play);
                        ToastUtils.showText(context.getString(R.string.jmui_file_not_found_toast));
                    }
                }
            }
        }

        /**
         * Pausing stops the bubble animation on its first frame and leaves the bar enabled for
         * seeking.
         */
        private void pausePlayback() {
            voicePlayer.pause();
            itemBinding.progressSeek.setEnabled(true);
            // checkIcon was given an AnimationDrawable during bind, so the cast holds for these
            // rows.
            AnimationDrawable bubbleAnimation = (AnimationDrawable) itemBinding.checkIcon.getDrawable();
            bubbleAnimation.selectDrawable(0);
            bubbleAnimation.stop();
            isVoicePaused = true;
        }

        /**
         * Starts the player and the bubble animation, then installs this row's completion
         * handling.
         */
        private void startPlayback() {
            voicePlayer.start();
            itemBinding.progressSeek.setEnabled(true);
            ((AnimationDrawable) itemBinding.checkIcon.getDrawable()).start();
            // On completion the player is reset, the bubble goes still and isVoicePaused is
            // cleared.
            voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void onCompletion(MediaPlayer mp) {
                    item.setAnimator(0);
                    voicePlayer.reset();
                    itemBinding.progressSeek.setEnabled(false);
                    AnimationDrawable bubbleAnimation = (AnimationDrawable) itemBinding.checkIcon.getDrawable();
                    bubbleAnimation.selectDrawable(0);
                    bubbleAnimation.stop();
                    isVoicePaused = false;
                    // After 700 ms the full length is shown; after 1000 ms the icon and bar return
                    // to idle.
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            itemBinding.stateText.setText(item.getDuration() + "/" + item.getDuration() + context.getString(R.string.jmui_symbol_second));
                        }
                    },700);
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            itemBinding.dotIcon.setImageResource(R.drawable.icon_chat_other_play);
                            itemBinding.progressSeek.setProgress(0);
                            itemBinding.progressSeek.setThumb(null);
                        }
                    },1000);
                }
            });
        }
    }

    /**
     * loading界面显示和隐藏
     **/
    public void setLoadingVisible(boolean showing) {
        // Has no effect until a loading row has been bound, because loadingBinding is set only in
        // onBindItem.
        if (loadingBinding != null) {
            if (showing) {
                // Showing restores full width and content height.
                loadingBinding.loadingImage.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            } else {
                // Hiding collapses the spinner to 1 px tall instead of removing it, so the
                // placeholder row stays in the list.
                loadingBinding.loadingImage.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
        }
    }

}
