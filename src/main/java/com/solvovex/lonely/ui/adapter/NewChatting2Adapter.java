/*
 * Binds each InnerThemeListBean to one chat row: data_type 2 shows an ad image, 3 an empty row, 1
 * a full message, and any other value hides both sections. Message rows show avatar, name, sex and
 * age badge, online mark, pendant frame, rank crown and VIP state, plus either rich text or a
 * voice clip. One MediaPlayer serves all rows; playingPosition records which row's clip it holds,
 * and each item's voicePlay flag drives that row's play or pause icon and wave animation. Taps on
 * head, row and send-error icon go to the ItemActionListener, and stopPlayback lets the host halt
 * audio and reset the playing row.
 */
package com.solvovex.lonely.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.data.gift.GiftManager;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.RichTextHelper;
import com.solvovex.lonely.util.TimeUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.activity.WebViewActivity;

import java.util.List;

/**
 * Rows are wrapped in ContentHolder, and binding happens in convert, which the base adapter calls
 * for each visible position.
 */
public class NewChatting2Adapter extends BaseQuickAdapter<InnerThemeListBean, NewChatting2Adapter.ContentHolder> {

    /**
     * Screen density, read from the Activity's display metrics on the first type-1 bind while it
     * is still 0, then kept for the adapter's life.
     */
    private float screenDensity;


    /**
     * Callbacks for taps on a message row; each gets the holder's layout position at tap time, so
     * it matches the current list rather than the list at bind time.
     */
    public interface ItemActionListener {
        void onRootClick(int position);
        void onHeadClick(int position);
        void onSendErrorClick(int position);
    }

    private final List<InnerThemeListBean> items;
    /**
     * Latest progress thread; a new play replaces the reference, and each thread ends by itself
     * once the player is no longer playing.
     */
    private Thread progressThread;
    private ItemActionListener actionListener;

    /**
     * The same list is kept as items. A null list is allowed, and stopPlayback uses the adapter's
     * current data.
     */
    public NewChatting2Adapter(@androidx.annotation.Nullable List<InnerThemeListBean> data) {
        // All rows use one layout whatever their data_type; convert switches sections inside it on
        // and off.
        super(R.layout.item_chatting_linearlayout, data);
        this.items = data;
    }

    @Override
    @SuppressLint({"NewApi", "ResourceType"})
    protected void convert(ContentHolder holder, InnerThemeListBean item) {

        // The top spacer shows only above the first row, and not when that row is an ad (2) or
        // blank (3) item; both branches set visibility because holders are recycled.
        if (holder.getLayoutPosition() == 0 && item.getData_type() != 2 && item.getData_type() != 3 ) {
            holder.getView(R.id.tv_bg_top).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_bg_top).setVisibility(View.GONE);
        }

        // Fades in rows 1 up to MainActivity.maxVisibleItems - 1, once per item. Row 0 and rows
        // already animated are shown at once.
        if (holder.getLayoutPosition() != 0 && holder.getLayoutPosition() < MainActivity.maxVisibleItems && item.getAnimAlready() == false) {
            // Alpha is zeroed before starting so the row does not appear at full opacity during
            // the start delay.
            holder.getView(R.id.llayout_chat_root).setAlpha(0f);
            ObjectAnimator animator = ObjectAnimator.ofFloat(holder.getView(R.id.llayout_chat_root), "alpha", 0, 1);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    holder.getView(R.id.llayout_chat_root).setAlpha(1f);
                    // The flag is set only when the fade ends, so a rebind before then runs the
                    // fade again.
                    item.setAnimAlready(true);
                }
            });
            animator.setDuration(animDuration);
            // Delay grows with position: with the defaults of 300 and 100 ms, row 3 waits 300 ms
            // and then fades in over 300 ms, which staggers the rows.
            animator.setStartDelay((long) animDelayStep * holder.getLayoutPosition());
            animator.start();
        } else {
            // Row 0 and rows at or past the limit are marked as animated too, so scrolling back to
            // them never fades them.
            holder.getView(R.id.llayout_chat_root).setAlpha(1f);
            item.setAnimAlready(true);
        }

        //广告
        if (item.getData_type() == 2) {

            // Ad rows show only the image card and hide the message body.
            Glide.with(mContext).load(item.getUrl()).into((ImageView) holder.getView(R.id.iv_advertising));
            holder.getView(R.id.cardViewHeadPic).setVisibility(View.VISIBLE);
            holder.getView(R.id.rl_all).setVisibility(View.GONE);

            holder.getView(R.id.iv_advertising).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    item.getLnk_url();
                    // An ad with no link does nothing when tapped.
                    if (TextUtils.isEmpty(item.getLnk_url())) {
                        return;
                    }
                    // Links containing action=ad open with an empty mode string, the rest with
                    // "show"; both append the user id from preferences (default 0) as a uid
                    // parameter joined with &, which assumes the link already has a query string.
                    if(!TextUtils.isEmpty(item.getLnk_url()) && item.getLnk_url().contains("action=ad")) {

                        WebViewActivity.start(mContext, "", item.getLnk_url() +"&uid=" + SpUtils.getInt("userid", 0));

                    } else {
                        WebViewActivity.start(mContext, "show", item.getLnk_url() +"&uid=" + SpUtils.getInt("userid", 0));

                    }

                }
            });

        } else if (item.getData_type() == 3) {

            // Type 3 hides both the ad card and the message body, leaving only the empty row.
            holder.getView(R.id.cardViewHeadPic).setVisibility(View.GONE);
            holder.getView(R.id.rl_all).setVisibility(View.GONE);

        } else if (item.getData_type() == 1) {

            holder.getView(R.id.cardViewHeadPic).setVisibility(View.GONE);
            holder.getView(R.id.rl_all).setVisibility(View.VISIBLE);

            // Content types 4 and 5 are shown as a voice bubble instead of text.
            if (item.getContent_type() == 4 || item.getContent_type() == 5) {
                holder.getView(R.id.txt_theme_content).setVisibility(View.GONE);
                holder.getView(R.id.ll_voice).setVisibility(View.VISIBLE);

                // Icon and wave animation follow the item's voicePlay flag, so a recycled holder
                // shows the state of the item it now displays.
                if (item.getVoicePlay()) {

                    holder.setImageResource(R.id.btn_bofang, R.drawable.icon_chat_other_pause);
                    ((AnimationDrawable)((ImageView)holder.getView(R.id.iv_voice)).getDrawable()).start();

                } else {

                    holder.setImageResource(R.id.btn_bofang, R.drawable.icon_chat_other_play);
                    ((AnimationDrawable)((ImageView)holder.getView(R.id.iv_voice)).getDrawable()).stop();
                }

                // Duration is followed by two apostrophes, e.g. 12 shows as 12''.
                holder.setText(R.id.tv_voice, item.getDuration() + "''");


            } else {

                holder.getView(R.id.txt_theme_content).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_voice).setVisibility(View.GONE);
            }

            // Attached for every type-1 row, though the view is visible only for voice content.
            holder.getView(R.id.ll_voice).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // videoPath holds the audio URI; when it is empty, playback is refused with a
                    // toast.
                    if (TextUtils.isEmpty(item.getVideoPath())) {
                        ToastUtils.showText("语音格式错误，不能播放！");
                        return;
                    }

                    // Pauses only when this row is flagged playing and the shared player is
                    // actually running; otherwise the tap resumes or starts playback.
                    if (item.getVoicePlay() && mediaPlayer.isPlaying()) {
                        pausePlayback();
                        item.setVoicePlay(false);
                        ((AnimationDrawable)((ImageView)holder.getView(R.id.iv_voice)).getDrawable()).stop();
                        holder.setImageResource(R.id.btn_bofang, R.drawable.icon_chat_other_play);
                    } else {

                        try {
                            // Same row as the loaded clip: resumes without preparing again, since
                            // a pause keeps the data source. After completion playingPosition is
                            // -1, so a finished clip goes through the prepare path again.
                            if (playingPosition == holder.getLayoutPosition()) {

                                holder.setImageResource(R.id.btn_bofang, R.drawable.icon_chat_other_pause);
                                item.setVoicePlay(true);
                                playingPosition = holder.getLayoutPosition();
                                startPlayback();
                                ((AnimationDrawable)((ImageView)holder.getView(R.id.iv_voice)).getDrawable()).start();
                                // The thread starts after start(), so its isPlaying loop does not
                                // end at once.
                                progressThread = new Thread(new ProgressRunnable(NewChatting2Adapter.this, holder));
                                progressThread.start();

                            } else {
                                // Another row: reset drops the previous source so a new one can be
                                // set, and all UI updates wait for onPrepared.
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource(mContext, Uri.parse(item.getVideoPath()));

                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {


                                        // Before this row takes over, the old row's flag is
                                        // cleared and that row is rebound so its icon reverts; the
                                        // bounds check covers a list that has shrunk since.
                                        if (playingPosition != -1 && playingPosition < mData.size()) {
                                            mData.get(playingPosition).setVoicePlay(false);
                                            notifyItemChanged(playingPosition);
                                        }

                                        // The bar's maximum is the clip length in milliseconds,
                                        // the same unit as getCurrentPosition, which
                                        // ProgressRunnable writes.
                                        holder.setMax(R.id.progress_bar, mp.getDuration());
                                        holder.setImageResource(R.id.btn_bofang, R.drawable.icon_chat_other_pause);
                                        item.setVoicePlay(true);
                                        // The position is recorded only once the clip is prepared;
                                        // a tap on this row before then takes the reset path
                                        // again.
                                        playingPosition = holder.getLayoutPosition();
                                        startPlayback();
                                        ((AnimationDrawable)((ImageView)holder.getView(R.id.iv_voice)).getDrawable()).start();
                                        progressThread = new Thread(new ProgressRunnable(NewChatting2Adapter.this, holder));
                                        progressThread.start();

                                    }
                                });

                                // Preparation runs asynchronously, so this click handler returns
                                // before the clip is ready.
                                mediaPlayer.prepareAsync();
                            }
                        } catch (Exception e) {
                            // An exception from reset, setDataSource or prepareAsync shows a
                            // generic toast.
                            ToastUtils.showText("播放错误，请稍后重试");
                        }
                    }
                }

                // Pausing keeps the data source, which the same-row resume branch depends on.
                private void pausePlayback() {
                    mediaPlayer.pause();
                }

                // The completion listener is replaced on every start and captures this holder and
                // item, so completion resets the row that started last.
                private void startPlayback() {
                    mediaPlayer.start();

                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            item.setVoicePlay(false);
                            ((AnimationDrawable)((ImageView)holder.getView(R.id.iv_voice)).getDrawable()).stop();
                            // Clearing playingPosition makes the next tap on this row prepare the
                            // clip again.
                            playingPosition = -1;
                            // The play icon and progress reset after a one-second delay.
                            holder.getView(R.id.btn_bofang).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    holder.setImageResource(R.id.btn_bofang, R.drawable.icon_chat_other_play);
                                    holder.setProgress(R.id.progress_bar, 0);
                                }
                            }, 1000);

                        }
                    });
                }
            });

            if (screenDensity == 0) {
                DisplayMetrics dm = new DisplayMetrics();
                // This cast requires the adapter's context to be an Activity.
                Activity activity = (Activity) this.mContext;
                activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                screenDensity = dm.density;
            }

            holder.getView(R.id.iv_chat_senderror).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onSendErrorClick(holder.getLayoutPosition());
                    }
                }
            });

            holder.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onHeadClick(holder.getLayoutPosition());
                    }
                }
            });

            holder.getView(R.id.llayout_chat_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onRootClick(holder.getLayoutPosition());
                    }
                }
            });


            // Own messages format last_at2 through TimeUtils; other authors' messages show the raw
            // string.
            if (item.isSelf()) { //自己发布

                holder.setText(R.id.txt_time, TimeUtils.formatSmartDateTime(item.getLast_at2()) );

                // selfStatus 1 shows the loading animation, 2 the error icon, and any other value
                // neither; the loader animation is stopped whenever it is hidden.
                if (item.getSelfStatus() == 1) { //发送中

                    holder.getView(R.id.iv_chat_senderror).setVisibility(View.GONE);
                    ((AnimationDrawable)((ImageView)holder.getView(R.id.iv_chat_sendloading)).getDrawable()).start();
                    holder.getView(R.id.iv_chat_sendloading).setVisibility(View.VISIBLE);

                } else if (item.getSelfStatus() == 2) { //发送失败

                    holder.getView(R.id.iv_chat_senderror).setVisibility(View.VISIBLE);
                    ((AnimationDrawable)((ImageView)holder.getView(R.id.iv_chat_sendloading)).getDrawable()).stop();
                    holder.getView(R.id.iv_chat_sendloading).setVisibility(View.GONE);

                } else { //发送成功

                    holder.getView(R.id.iv_chat_senderror).setVisibility(View.GONE);
                    ((AnimationDrawable)((ImageView)holder.getView(R.id.iv_chat_sendloading)).getDrawable()).stop();
                    holder.getView(R.id.iv_chat_sendloading).setVisibility(View.GONE);
                }

            } else {

                holder.setText(R.id.txt_time, item.getLast_at2() );
                holder.getView(R.id.iv_chat_senderror).setVisibility(View.GONE);
                ((AnimationDrawable)((ImageView)holder.getView(R.id.iv_chat_sendloading)).getDrawable()).stop();
                holder.getView(R.id.iv_chat_sendloading).setVisibility(View.GONE);
            }

            item.getPortrait_thumb();
            // The avatar comes from the author object, is scaled to 108 px, and uses the default
            // head image while loading and on failure.
            Glide.with(mContext).load(item.getAuthor().getPortrait_thumb()).override(108).placeholder(R.mipmap.icon_head_default).error(R.mipmap.icon_head_default).into(((ImageView) holder.getView(R.id.iv_head)));
            holder.setText(R.id.txt_name, item.getAuthor().getName());

            // Sex "1" and "2" pick a blue or a pink badge that shows the age when nonzero and a
            // sex word otherwise; any other value hides the badge.
            if (!TextUtils.isEmpty(item.getAuthor().getSex()) && item.getAuthor().getSex().equals("1")) {

                holder.getView(R.id.ll_sex).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
                ((ImageView) holder.getView(R.id.iv_sex)).setImageResource(R.drawable.icon_nan_luo);

                if (item.getAuthor().getAge() != 0) {
                    ((TextView) holder.getView(R.id.tv_sex)).setText(item.getAuthor().getAge() + "");
                } else {
                    ((TextView) holder.getView(R.id.tv_sex)).setText("男");
                }

            } else if (!TextUtils.isEmpty(item.getAuthor().getSex()) && item.getAuthor().getSex().equals("2")) {

                holder.getView(R.id.ll_sex).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_sex).setBackground(mContext.getResources().getDrawable(R.drawable.bg_nv_ff8dba));
                ((ImageView) holder.getView(R.id.iv_sex)).setImageResource(R.drawable.icon_nv_luo);

                if (item.getAuthor().getAge() != 0) {
                    ((TextView) holder.getView(R.id.tv_sex)).setText(item.getAuthor().getAge() + "");
                } else {
                    ((TextView) holder.getView(R.id.tv_sex)).setText("女");
                }
            } else {
                holder.getView(R.id.ll_sex).setVisibility(View.GONE);
            }


            // The online mark shows only for the exact string "1".
            if (!TextUtils.isEmpty(item.getAuthor().getOnline()) && item.getAuthor().getOnline().equals("1")) {

                holder.getView(R.id.iv_zaixian).setVisibility(View.VISIBLE);

            } else {
                holder.getView(R.id.iv_zaixian).setVisibility(View.GONE);
            }

            // Rich text is built against the target TextView; empty content clears text left over
            // from a recycled row.
            if (!TextUtils.isEmpty(item.getContent())) {
                holder.setText(R.id.txt_theme_content, RichTextHelper.buildRichText(mContext, item.getContent(), false, (TextView) holder.getView(R.id.txt_theme_content)));
            } else {
                holder.setText(R.id.txt_theme_content, "");
            }

            //查询头像东东框
            if (item.getAuthor().getPendant() != null && item.getAuthor().getPendant().getPendant_id() > 0) {
                // A pendant id above 0 shows the frame; the id is looked up in GiftManager, a
                // missing gift loads an empty URL, and any exception hides the frame.
                holder.getView(R.id.iv_huahuan).setVisibility(View.VISIBLE);
                try {
                    AllGiftsBean.AllGiftBean.ValueBean allGiftBean = GiftManager.getInstance().getGiftById(item.getAuthor().getPendant().getPendant_id());
                    String url = allGiftBean == null ? "" : allGiftBean.getPic_middle();
                    Glide.with(mContext).load(url).into((ImageView) holder.getView(R.id.iv_huahuan));
                } catch (Exception e) {
                    holder.getView(R.id.iv_huahuan).setVisibility(View.GONE);
                }
            } else {
                holder.getView(R.id.iv_huahuan).setVisibility(View.GONE);
            }


            //皇冠排名显示  富豪  魅力  人气
            if ( item.getConsume_rank() != 0) {

                //富豪皇冠
                switch (item.getConsume_rank()) {
                    // Only the first nonzero rank among consume, charm and popularity is used, and
                    // 1 to 3 choose the gold, silver and bronze crown and ring; e.g. consume_rank
                    // 0 with charm_rank 2 shows the silver charm crown.
                    case 1:
                        holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan, R.drawable.image_huangguang_fuhao_jin);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_jin));
                        break;
                    case 2:
                        holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan, R.drawable.image_huangguang_fuhao_yin);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_yin));
                        break;
                    case 3:
                        holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan, R.drawable.image_huangguang_fuhao_tong);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_tong));
                        break;
                    default:
                        holder.getView(R.id.iv_huangguan).setVisibility(View.GONE);
                        // A rank above 3 is handled like no rank: the crown is hidden and the ring
                        // background cleared.
                        holder.getView(R.id.fl_jiangpai).setBackgroundColor(mContext.getResources().getColor(R.color.alpha_all));
                }


            } else if ( item.getCharm_rank() != 0) {

                //魅力皇冠
                switch (item.getCharm_rank()) {
                    case 1:
                        holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan, R.drawable.image_huangguan_meili_jin);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_jin));
                        break;
                    case 2:
                        holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan, R.drawable.image_huangguan_meili_yin);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_yin));
                        break;
                    case 3:
                        holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan, R.drawable.image_huangguan_meili_tong);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_tong));
                        break;
                    default:
                        holder.getView(R.id.iv_huangguan).setVisibility(View.GONE);
                        holder.getView(R.id.fl_jiangpai).setBackgroundColor(mContext.getResources().getColor(R.color.alpha_all));
                }

            } else if (item.getPopularity_rank() != 0) {

                //人气皇冠
                switch (item.getPopularity_rank()) {
                    case 1:
                        holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan, R.drawable.image_huangguan_renqi_jin);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_jin));
                        break;
                    case 2:
                        holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan, R.drawable.image_huangguan_renqi_yin);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_yin));
                        break;
                    case 3:
                        holder.getView(R.id.iv_huangguan).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_huangguan, R.drawable.image_huangguan_renqi_tong);
                    holder.getView(R.id.fl_jiangpai).setBackground(mContext.getResources().getDrawable(R.drawable.bg_quan_tong));
                        break;
                    default:
                        holder.getView(R.id.iv_huangguan).setVisibility(View.GONE);
                        holder.getView(R.id.fl_jiangpai).setBackgroundColor(mContext.getResources().getColor(R.color.alpha_all));
                }

            } else {//无排名
                holder.getView(R.id.iv_huangguan).setVisibility(View.GONE);
                holder.getView(R.id.fl_jiangpai).setBackgroundColor(mContext.getResources().getColor(R.color.alpha_all));
            }


            //设置vip
            if (!TextUtils.isEmpty(item.getAuthor().getIs_vip()) && item.getAuthor().getIs_vip().equals("1")) {//VIP

            // VIP is the string "1": the name turns gold-brown and the badge shows the author's
            // vip text.
            holder.setTextColor(R.id.txt_name, mContext.getResources().getColor(R.color.color_yellow_A68652));
            holder.getView(R.id.fl_vip).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_vip, item.getAuthor().getVip());
        } else {
            // A non-VIP name's colour depends on the "yejianmoshi" preference: empty or "NO" gives
            // black, any other value the alternate colour.
            if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) || SpUtils.getString("yejianmoshi", "").equals("NO")){
                holder.setTextColor(R.id.txt_name, mContext.getResources().getColor(R.color.black));
            }else{
                holder.setTextColor(R.id.txt_name, mContext.getResources().getColor(R.color.color_C1BBD1));
            }
            holder.getView(R.id.fl_vip).setVisibility(View.GONE);
        }

        } else {
            // Unknown data types hide both the ad card and the message body.
            holder.getView(R.id.cardViewHeadPic).setVisibility(View.GONE);
            holder.getView(R.id.rl_all).setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ContentHolder holder, int position) {
        // Only delegates to the base adapter.
        super.onBindViewHolder(holder, position);
    }

    /**
     * Builds two horizontal layout managers per holder, both with horizontal scrolling turned off.
     */
    public static class ContentHolder extends BaseViewHolder {
        LinearLayoutManager firstLayoutManager;
        LinearLayoutManager secondLayoutManager;

        public ContentHolder(View view) {
            super(view);
            firstLayoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            secondLayoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
        }
    }

    /**
     * Null is allowed; every click handler checks for it before calling.
     */
    public void setActionListener(ItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Fade length in ms and the per-row start delay step; setAnimTiming changes them.
     */
    private int animDuration = 300;
    private int animDelayStep = 100;

    /**
     * Affects only fades started after the call.
     */
    public void setAnimTiming(int animDuration, int animDelayStep) {
        this.animDuration = animDuration;
        this.animDelayStep = animDelayStep;
    }

    /**
     * Layout position of the row whose clip the player holds, or -1 when there is none.
     */
    private int playingPosition = -1;

    /**
     * A single player shared by every row; it is package-visible, and ProgressRunnable reads it.
     */
    final MediaPlayer mediaPlayer = new MediaPlayer();


    /**
     * 停止语音播放
     */
    public void stopPlayback() {
        // Exceptions from the player are caught and dropped, so callers never see them.
        try {
            if (mData == null) return;
            // Acts only while audio is playing; a paused clip keeps its source and
            // playingPosition.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                // Reset after stop, so the next tap on any row goes through setDataSource again,
                // and with playingPosition back at -1 the same row prepares again too.
                mediaPlayer.reset();
                if (playingPosition != -1 && playingPosition < mData.size()) {
                    mData.get(playingPosition).setVoicePlay(false);
                    notifyItemChanged(playingPosition);
                }
                playingPosition = -1;
            }
        } catch (Exception e) { }
    }
}
