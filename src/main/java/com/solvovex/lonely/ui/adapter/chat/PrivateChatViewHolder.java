/*
 * Binds one row of the drama chat list. ChatAdapter hands each row to a PrivateChatViewHolder and
 * calls bindMessage with that row's PrivateChatItemBean. bindMessage first hides the optional
 * sections, then picks one layout by the item's mt value and sends that layout's clicks to the
 * adapter's ChatEventListener. Voice playback relies on state kept on the adapter, not on the
 * holder: a single MediaPlayer, playingPosition, the playing, paused and stopped flags,
 * playingAnimation, playThread and handler. Through that shared state, and through
 * notifyItemChanged, starting audio in one row can reset another row. A last step sets the clip
 * layout's top margin from whether the cancel text ended up visible.
 */
package com.solvovex.lonely.ui.adapter.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bytedance.applog.tracker.Tracker;
import com.google.gson.Gson;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingViewHolder;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.bean.ArtInfo;
import com.solvovex.lonely.bean.MatchNoticeRespBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.OfficialDramaInfoBean;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.bean.SelectAnswerBean;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.drama.MatchCountdownManager;
import com.solvovex.lonely.drama.MusicPlayerManager;
import com.solvovex.lonely.drama.OfficialDramaManager;
import com.solvovex.lonely.data.message.MessageListManager;
import com.solvovex.lonely.viewmodel.ThemeListManager;
import com.solvovex.lonely.databinding.ItemCustomDramaChatBinding;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.AppUtils;
import com.solvovex.lonely.util.CommonUtils;
import com.solvovex.lonely.util.ScreenUtils3;
import com.solvovex.lonely.util.GenderUtils;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.NumberUtils;
import com.solvovex.lonely.util.NumberUtils2;
import com.solvovex.lonely.util.RichTextHelper;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.Utils2;
import com.solvovex.lonely.ui.activity.WebViewActivity;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaChatMatchingActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchActivity;
import com.solvovex.lonely.ui.views.officialdrama.MessageTipsLayout;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Holders are reused for different rows, so nothing per row lives in this class apart from the
 * binding. State that must survive a rebind is kept on the bean (animator, s1, shaiZi, c1) or on
 * the adapter, and every bind recomputes the views from that state.
 */
public class PrivateChatViewHolder extends BaseBindingViewHolder<ItemCustomDramaChatBinding> {

    /**
     * The adapter's single MediaPlayer is shared by every holder. Both voice types (mt 61/6 and mt
     * -6) reset it and load their own source, so starting one row's audio ends whatever another
     * row was playing.
     */
    final MediaPlayer mediaPlayer;
    final ChatAdapter.ChatEventListener listener;
    final ChatAdapter adapter;

    /**
     * Copied once from adapter.sideMargin and adapter.charsPerLine. Only the mt 61/6 voice bubble
     * uses them, computing its width as baseWidth + widthPerSecond * seconds + 48dp.
     */
    private final int baseWidth;
    private final int widthPerSecond;
    /**
     * Holds adapter.bubbleMaxWidth and sizes the mt 2 picture when its "s" parameter is 1 or 4.
     * The mt 17 and mt 18 branches declare a local screenWidth that shadows this field; those
     * branches use the real device screen width instead.
     */
    private final int screenWidth;

    public PrivateChatViewHolder(@NonNull ItemCustomDramaChatBinding binding, ChatAdapter adapter) {
        super(binding);
        this.adapter = adapter;
        this.listener = adapter.listener;
        this.mediaPlayer = adapter.player;
        this.baseWidth = adapter.sideMargin;
        this.widthPerSecond = adapter.charsPerLine;
        this.screenWidth = adapter.bubbleMaxWidth;
        // Storing the holder as the item view's tag lets any code that holds only the item View
        // get back to this holder.
        itemView.setTag(this);
    }



    /**
     * 计算语音/回复气泡根据时长调整的宽度
     */
    private int calcVoiceBubbleWidth(int parentWidth, int duration) {
        // The bar width is fixed at 140dp, and the room left up to parentWidth is divided into 60
        // steps. NumberUtils2.clampedStep receives the base width, that step size, the duration
        // and parentWidth. Example at density 2 with parentWidth 500: barWidth is 280, maxExtra is
        // 220, and the step is 220 / 60 = 3 after integer division.
        int barWidth = ScreenUtils3.dpToPx(140);
        int maxExtra = parentWidth - barWidth;
        return NumberUtils2.clampedStep(barWidth, maxExtra / 60, duration, parentWidth);
    }

    /**
     * Chooses the circleMark avatar by sessionType. Type 4 shows a bundled default icon picked by
     * GenderUtils.isFemale(). Type 3 prefers adapter.getRightImage() and falls back to the item's
     * img when that is empty or the adapter is null. Any other type loads the item's img. All
     * network heads are requested at 38dp.
     */
    private void loadAvatar(int sessionType, PrivateChatItemBean item) { 
        if (sessionType == 4) { 
            binding.circleMark.setImageResource(GenderUtils.isFemale()
                    ? R.mipmap.icon_default_girl
                    : R.mipmap.icon_default_boy);
        } else if (sessionType == 3) { 
            String avatar = adapter == null ? "" : adapter.getRightImage();
            if (!TextUtils.isEmpty(avatar)) {
                ImageLoader.loadHeadWithSize(binding.circleMark, avatar, ScreenUtils.dp2px(getItemContext(), 38));
            } else {
                ImageLoader.loadHeadWithSize(binding.circleMark, item.getImg(), ScreenUtils.dp2px(getItemContext(), 38));
            }
        } else { 
            ImageLoader.loadHeadWithSize(binding.circleMark, item.getImg(), ScreenUtils.dp2px(getItemContext(), 38));
        }
    }

    /**
     * The separator follows visible directly. The divider appears only when visible is true and
     * tagRow is GONE, so its result depends on tagRow's state at call time. bindMessage hides
     * dividerView at its start, so a call made after binding has the last word.
     */
    public void setContentVisible(boolean visible) {
        binding.separatorView.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.dividerView.setVisibility(visible && binding.tagRow.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    /**
     * position is the adapter position at bind time. Click and player callbacks capture it for
     * playingPosition checks, while most listener calls pass getLayoutPosition(), read when the
     * click happens. userId is compared only in mt 18, to find the other party. sessionType drives
     * the avatar and the mt 30 label.
     */
    public void bindMessage(int position, PrivateChatItemBean currentItem, PrivateChatItemBean adjacentItem,
                            int userId, int sessionType) {

        // Rows are recycled, so every bind first hides the sections an earlier message type may
        // have shown. It also makes contentLayout and tagRow visible again. Each type branch below
        // then turns on only what it needs.
        loadAvatar(sessionType, currentItem);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.bodyLayout.setVisibility(View.GONE);
        binding.imageFrame.setVisibility(View.GONE);
        binding.answerLayout.setVisibility(View.GONE);
        binding.dramaInfoLayout.setVisibility(View.GONE);
        binding.dividerView.setVisibility(View.GONE);
        binding.messageTips.setVisibility(View.GONE);
        binding.taskFailLayout.setVisibility(View.GONE);
        binding.tagRow.setVisibility(View.VISIBLE);

        // An item flagged isCustom_drama_input_ing ignores mt entirely. It shows only headerLayout
        // with the Lottie animation restarted, and hides every content section, the time layout
        // and the status layout.
        if (currentItem.isCustom_drama_input_ing()) {
            binding.bodyLayout.setVisibility(View.GONE);
            binding.tagRow.setVisibility(View.VISIBLE);
            binding.buttonRow.setVisibility(View.GONE);
            binding.stickerFrame.setVisibility(View.GONE);
            binding.optionRow.setVisibility(View.GONE);
            binding.authorText.setVisibility(View.GONE);
            binding.cancelText.setVisibility(View.GONE);

            binding.lottieView.clearAnimation();
            binding.lottieView.playAnimation();

            binding.overlayFrame.setVisibility(View.GONE);
            binding.extraFrame.setVisibility(View.GONE);
            binding.voiceLayout.setVisibility(View.GONE);
            binding.videoFrame.setVisibility(View.GONE);
            binding.quoteLayout.setVisibility(View.GONE);
            binding.replyText.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.statusLayout.setVisibility(View.GONE);
            binding.timeLayout.setVisibility(View.GONE);

            // This 16dp margin is recomputed by the last step of bindMessage. Because cancelText
            // is hidden in this branch, that step also gives 16dp.
            ViewGroup.MarginLayoutParams clipParams = (ViewGroup.MarginLayoutParams) binding.clipLayout.getLayoutParams();
            clipParams.topMargin = ScreenUtils.dp2px(getItemContext(), 16);
            binding.clipLayout.setLayoutParams(clipParams);
        }else {
            // Non-typing rows stop any Lottie animation the holder was running for an earlier
            // typing item, and hide the header that went with it.
            binding.lottieView.clearAnimation();
            binding.lottieView.cancelAnimation();

            binding.headerLayout.setVisibility(View.GONE);

            // Tapping the avatar calls the listener's onMessageLongClick with the position read at
            // tap time.
            binding.circleMark.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (listener != null) {
                    listener.onMessageLongClick(getLayoutPosition());
                }
            });

            // clipLayout, roundBanner and dialogLayout all pass authorText's current text to
            // onOptionClick. authorText is filled only for mt 1 and 60; for other types the string
            // is whatever the view last held. quoteLayout passes an empty string instead. Each
            // handler returns true, which consumes the long press so no click fires after it.
            binding.clipLayout.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onOptionClick(v, getLayoutPosition(), binding.authorText.getText().toString());
                }
                return true;
            });

            binding.roundBanner.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onOptionClick(v, getLayoutPosition(), binding.authorText.getText().toString());
                }
                return true;
            });

            binding.dialogLayout.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onOptionClick(v, getLayoutPosition(), binding.authorText.getText().toString());
                }
                return true;
            });

            binding.quoteLayout.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onOptionClick(v, getLayoutPosition(), "");
                }
                return true;
            });

            // cancelText shows the item's tm when tm is non-empty. Its visibility here later
            // decides whether the clip layout gets an 8dp or a 16dp top margin.
            if (TextUtils.isEmpty(currentItem.getTm())) {
                binding.cancelText.setVisibility(View.GONE);
            } else {
                binding.cancelText.setVisibility(View.VISIBLE);
                binding.cancelText.setText(currentItem.getTm());
            }

            // These three layouts belong to mt 17, 18 and 51. Hiding them here means only those
            // branches can show them again.
            binding.timeLayout.setVisibility(View.GONE);
            binding.statusLayout.setVisibility(View.GONE);
            binding.actionLayout.setVisibility(View.GONE);

            // mt 1 and 60 show only authorText. c1 is turned into rich text by RichTextHelper with
            // its flag set to true, and authorText's own long press gets the same option handler
            // as the bubble.
            if (currentItem.getMt() == 1 || currentItem.getMt() == 60) {
                binding.tagRow.setVisibility(View.VISIBLE);
                binding.buttonRow.setVisibility(View.GONE);
                binding.stickerFrame.setVisibility(View.GONE);
                binding.optionRow.setVisibility(View.GONE);
                binding.authorText.setVisibility(View.VISIBLE);
                binding.overlayFrame.setVisibility(View.GONE);
                binding.extraFrame.setVisibility(View.GONE);
                binding.voiceLayout.setVisibility(View.GONE);
                binding.videoFrame.setVisibility(View.GONE);
                binding.quoteLayout.setVisibility(View.GONE);
                binding.replyText.setVisibility(View.GONE);
                binding.authorText.setText(RichTextHelper.buildRichText(getItemContext(), currentItem.getC1(), true, binding.authorText));
                binding.authorText.setOnLongClickListener(v -> {
                    if (listener != null) {
                        listener.onOptionClick(v, getLayoutPosition(), binding.authorText.getText().toString());
                    }
                    return true;
                });
            } else if (currentItem.getMt() == 61 || currentItem.getMt() == 6) {
                binding.tagRow.setVisibility(View.VISIBLE);
                binding.buttonRow.setVisibility(View.GONE);
                binding.stickerFrame.setVisibility(View.GONE);
                binding.optionRow.setVisibility(View.GONE);
                binding.authorText.setVisibility(View.GONE);
                binding.overlayFrame.setVisibility(View.GONE);
                binding.extraFrame.setVisibility(View.GONE);
                binding.voiceLayout.setVisibility(View.GONE);
                binding.videoFrame.setVisibility(View.GONE);
                binding.quoteLayout.setVisibility(View.VISIBLE);
                binding.replyText.setVisibility(View.GONE);
                binding.colorLottie.setColor(R.color.blackreal);
                if (adapter.playingPosition == position && mediaPlayer.isPlaying()) {
                    binding.colorLottie.clearAnimation();
                    binding.colorLottie.playAnimation();
                } else {
                    binding.colorLottie.pauseAnimation();
                    binding.colorLottie.setProgress(0f);
                    binding.colorLottie.clearAnimation();
                }
                // The duration comes from the item when it is positive; otherwise it comes from
                // the "t" query parameter of the c1 URI. A missing or non-numeric "t" makes
                // parseInt throw, so the catch shows 0'' and duration stays 0. The label is the
                // number of seconds followed by two apostrophes.
                int duration;
                if (currentItem.getDuration() > 0) {
                    duration = currentItem.getDuration();
                    binding.tipText.setText(currentItem.getDuration() + "''");
                } else {
                    duration = 0;
                    try {
                        duration = Integer.parseInt(Uri.parse(currentItem.getC1()).getQueryParameter("t"));
                        binding.tipText.setText(Integer.parseInt(Uri.parse(currentItem.getC1()).getQueryParameter("t")) + "''");
                    } catch (Exception parseException) {
                        binding.tipText.setText("0''");
                    }
                }
                // Example: baseWidth 100 px, widthPerSecond 5 and a 12-second clip give 100 + 60
                // px plus 48dp. Nothing here caps the width, so long clips grow the bubble
                // linearly.
                ViewGroup.LayoutParams quoteParams = binding.quoteLayout.getLayoutParams();
                quoteParams.width = baseWidth + widthPerSecond * duration + ScreenUtils.dp2px(getItemContext(), 48);
                binding.quoteLayout.setLayoutParams(quoteParams);
                // A tap toggles playback of this clip. An empty c1 only shows a toast. For
                // messages not sent by the user, onGiftClick is reported on every tap when a
                // listener exists, and s1 is set to 2.
                binding.quoteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        if (TextUtils.isEmpty(currentItem.getC1())) {
                            ToastUtils.showText("语音格式错误，不能播放！");
                            return;
                        }
                        if (!currentItem.isSelf() && listener != null) {
                            listener.onGiftClick(getLayoutPosition());
                            currentItem.setS1(2);
                        }
                        // Tapping the row that is playing stops and resets the shared player and
                        // sets playingPosition to -1. It also parks colorLottie at frame 0 and
                        // resumes the background music manager paused at start.
                        if (adapter.playingPosition == position && mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                            adapter.playingPosition = -1;
                            binding.colorLottie.pauseAnimation();
                            binding.colorLottie.setProgress(0f);
                            binding.colorLottie.clearAnimation();
                            MusicPlayerManager.getInstance().resume();
                        } else {
                            // Otherwise background music is paused and the player is reset, so a
                            // used MediaPlayer may accept a new data source. The player is then
                            // loaded with c1, and playback starts later in onPrepared.
                            try {
                                MusicPlayerManager.getInstance().pause();
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource(getItemContext(), Uri.parse(currentItem.getC1()));
                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer player) {
                                        // If another row was playing, its animator flag is cleared
                                        // and notifyItemChanged queues it for a rebind. That
                                        // rebind runs after playingPosition has moved to this row,
                                        // so the old row shows its stopped state. Only after that
                                        // does the player start and colorLottie begin animating
                                        // here.
                                        try {
                                            adapter.stopped = false;
                                            if (adapter.playingPosition != -1) {
                                                PrivateChatItemBean playingItem = adapter.getMessageAt(adapter.playingPosition);
                                                if (playingItem != null) {
                                                    playingItem.setAnimator(0);
                                                }
                                                adapter.notifyItemChanged(adapter.playingPosition);
                                            }
                                            adapter.playingPosition = position;
                                            if (player != null) {
                                                player.start();
                                            }
                                            binding.colorLottie.clearAnimation();
                                            binding.colorLottie.playAnimation();
                                        } catch (Exception innerException) {
                                            innerException.printStackTrace();
                                        }
                                    }
                                });
                                mediaPlayer.prepareAsync();
                                // The listener is registered after prepareAsync but still before
                                // playback, because start is called only from onPrepared. On
                                // completion it clears playingPosition, parks the animation and
                                // resumes background music; it does not reset the player, and the
                                // next tap does that.
                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer player) {
                                        adapter.playingPosition = -1;
                                        binding.colorLottie.pauseAnimation();
                                        binding.colorLottie.setProgress(0f);
                                        binding.colorLottie.clearAnimation();
                                        MusicPlayerManager.getInstance().resume();
                                    }
                                });
                            } catch (Exception playException) {
                                binding.colorLottie.pauseAnimation();
                                binding.colorLottie.setProgress(0f);
                                binding.colorLottie.clearAnimation();
                                ToastUtils.showText("播放错误，请稍后重试");
                                MusicPlayerManager.getInstance().resume();
                            }
                        }
                    }
                });

            } else if (currentItem.getMt() == 7) {
                // mt 7 shows extraFrame with an animated emojiImage, and pauseImage holds the
                // result that CommonUtils.setDiceIcon derives from c1. The casts below need
                // emojiImage's drawable to be an AnimationDrawable, or they throw
                // ClassCastException.
                binding.tagRow.setVisibility(View.VISIBLE);
                binding.buttonRow.setVisibility(View.GONE);
                binding.stickerFrame.setVisibility(View.GONE);
                binding.optionRow.setVisibility(View.GONE);
                binding.authorText.setVisibility(View.GONE);
                binding.overlayFrame.setVisibility(View.GONE);
                binding.extraFrame.setVisibility(View.VISIBLE);
                binding.voiceLayout.setVisibility(View.GONE);
                binding.videoFrame.setVisibility(View.GONE);
                binding.quoteLayout.setVisibility(View.GONE);
                binding.replyText.setVisibility(View.GONE);
                binding.closeImage.setVisibility(View.GONE);
                binding.emojiImage.setVisibility(View.VISIBLE);
                binding.pauseImage.setImageResource(R.drawable.dice_f1);
                // With an empty c1 there is no result to show, so both images are hidden and the
                // animation is stopped.
                if (TextUtils.isEmpty(currentItem.getC1())) {
                    binding.emojiImage.setVisibility(View.GONE);
                    binding.pauseImage.setVisibility(View.GONE);
                    ((AnimationDrawable) binding.emojiImage.getDrawable()).stop();
                } else {
                    // The one-second animation runs at most once per item. It needs shaiZi to be
                    // false and s1 to be 1, and setShaiZi(true) is stored on the bean. Later
                    // rebinds, for example after scrolling, therefore go straight to the result
                    // icon in the else branch.
                    if (!currentItem.getShaiZi() && currentItem.getS1() == 1) {
                        binding.emojiImage.setVisibility(View.VISIBLE);
                        ((AnimationDrawable) binding.emojiImage.getDrawable()).start();
                        currentItem.setShaiZi(true);
                        binding.pauseImage.setVisibility(View.GONE);
                        binding.emojiImage.postDelayed(() -> {
                            binding.emojiImage.setVisibility(View.GONE);
                            ((AnimationDrawable) binding.emojiImage.getDrawable()).stop();
                            CommonUtils.setDiceIcon(binding.pauseImage, currentItem.getC1());
                            binding.pauseImage.setVisibility(View.VISIBLE);
                        }, 1000);
                    } else {
                        binding.emojiImage.setVisibility(View.GONE);
                        ((AnimationDrawable) binding.emojiImage.getDrawable()).stop();
                        CommonUtils.setDiceIcon(binding.pauseImage, currentItem.getC1());
                        binding.pauseImage.setVisibility(View.VISIBLE);
                    }
                }
                // A long press on extraFrame hands authorText's current text to onOptionClick, the
                // same way the other bubbles do.
                binding.extraFrame.setOnLongClickListener(v -> {
                    if (listener != null) {
                        listener.onOptionClick(v, getLayoutPosition(), binding.authorText.getText().toString());
                    }
                    return true;
                });

            } else if (currentItem.getMt() == 13) {
                // mt 13 repeats the mt 7 pattern. The animation is in closeImage instead of
                // emojiImage, and the result icon comes from CommonUtils.setCaiquanOtherIcon
                // applied to c1.
                binding.tagRow.setVisibility(View.VISIBLE);
                binding.buttonRow.setVisibility(View.GONE);
                binding.stickerFrame.setVisibility(View.GONE);
                binding.optionRow.setVisibility(View.GONE);
                binding.authorText.setVisibility(View.GONE);
                binding.overlayFrame.setVisibility(View.GONE);
                binding.extraFrame.setVisibility(View.VISIBLE);
                binding.voiceLayout.setVisibility(View.GONE);
                binding.videoFrame.setVisibility(View.GONE);
                binding.quoteLayout.setVisibility(View.GONE);
                binding.replyText.setVisibility(View.GONE);
                binding.closeImage.setVisibility(View.VISIBLE);
                binding.emojiImage.setVisibility(View.GONE);
                binding.pauseImage.setImageResource(R.drawable.icon_caiquan_other_1);
                if (TextUtils.isEmpty(currentItem.getC1())) {
                    binding.closeImage.setVisibility(View.GONE);
                    binding.pauseImage.setVisibility(View.GONE);
                    ((AnimationDrawable) binding.closeImage.getDrawable()).stop();
                } else {
                    // This follows the same once-per-item rule as mt 7: the shaiZi flag on the
                    // bean stops the one-second animation from replaying on rebind.
                    if (!currentItem.getShaiZi() && currentItem.getS1() == 1) {
                        binding.closeImage.setVisibility(View.VISIBLE);
                        ((AnimationDrawable) binding.closeImage.getDrawable()).start();
                        currentItem.setShaiZi(true);
                        binding.pauseImage.setVisibility(View.GONE);
                        binding.closeImage.postDelayed(() -> {
                            binding.closeImage.setVisibility(View.GONE);
                            ((AnimationDrawable) binding.closeImage.getDrawable()).stop();
                            CommonUtils.setCaiquanOtherIcon(binding.pauseImage, currentItem.getC1());
                            binding.pauseImage.setVisibility(View.VISIBLE);
                        }, 1000);
                    } else {
                        binding.closeImage.setVisibility(View.GONE);
                        ((AnimationDrawable) binding.closeImage.getDrawable()).stop();
                        CommonUtils.setCaiquanOtherIcon(binding.pauseImage, currentItem.getC1());
                        binding.pauseImage.setVisibility(View.VISIBLE);
                    }
                }
                binding.extraFrame.setOnLongClickListener(v -> {
                    if (listener != null) {
                        listener.onOptionClick(v, getLayoutPosition(), binding.authorText.getText().toString());
                    }
                    return true;
                });

            } else if (currentItem.getMt() == 8 || currentItem.getMt() == 9) {
                // For mt 8 and 9, gm decides the look. A gm of 1 uses voiceLayout, likeText and
                // iconImage; any other value uses videoFrame, shareText and arrowImage. The count
                // shown is gn, except that a gn of 0 is shown as 1, so gn 3 shows 3. Only the
                // videoFrame variant reacts to a tap, by reporting onGiftClick.
                binding.tagRow.setVisibility(View.VISIBLE);
                binding.buttonRow.setVisibility(View.GONE);
                binding.stickerFrame.setVisibility(View.GONE);
                binding.optionRow.setVisibility(View.GONE);
                binding.authorText.setVisibility(View.GONE);
                binding.overlayFrame.setVisibility(View.GONE);
                binding.extraFrame.setVisibility(View.GONE);
                binding.quoteLayout.setVisibility(View.GONE);
                binding.replyText.setVisibility(View.GONE);
                if (currentItem.getGm() == 1) {
                    binding.voiceLayout.setVisibility(View.VISIBLE);
                    binding.videoFrame.setVisibility(View.GONE);
                    binding.likeText.setText(currentItem.getGn() == 0
                            ? "送1个" + CommonUtils.getGiftAlias(currentItem.getGt())
                            : "送" + currentItem.getGn() + "个" + CommonUtils.getGiftAlias(currentItem.getGt()));
                    com.bumptech.glide.Glide.with(getItemContext())
                            .load(CommonUtils.getGiftPic(currentItem.getGt())).into(binding.iconImage);
                    binding.voiceLayout.setOnLongClickListener(v -> {
                        if (listener != null) {
                            listener.onOptionClick(v, getLayoutPosition(), binding.authorText.getText().toString());
                        }
                        return true;
                    });
                } else {
                    binding.voiceLayout.setVisibility(View.GONE);
                    binding.videoFrame.setVisibility(View.VISIBLE);
                    binding.shareText.setText(currentItem.getGn() == 0
                            ? "送1个" + CommonUtils.getGiftAlias(currentItem.getGt())
                            : "送" + currentItem.getGn() + "个" + CommonUtils.getGiftAlias(currentItem.getGt()));
                    com.bumptech.glide.Glide.with(getItemContext())
                            .load(CommonUtils.getGiftPic(currentItem.getGt())).into(binding.arrowImage);
                    binding.videoFrame.setOnClickListener(v -> {
                        Tracker.onClick(v);
                        listener.onGiftClick(getLayoutPosition());
                    });
                    binding.videoFrame.setOnLongClickListener(v -> {
                        if (listener != null) {
                            listener.onOptionClick(v, getLayoutPosition(), binding.authorText.getText().toString());
                        }
                        return true;
                    });
                }

            } else if (currentItem.getMt() == 2) {
                // stickerFrame is left alone here because each picture sub-branch below sets it
                // explicitly.
                binding.tagRow.setVisibility(View.VISIBLE);
                binding.buttonRow.setVisibility(View.GONE);
                binding.overlayFrame.setVisibility(View.GONE);
                binding.authorText.setVisibility(View.GONE);
                binding.optionRow.setVisibility(View.GONE);
                binding.extraFrame.setVisibility(View.GONE);
                binding.voiceLayout.setVisibility(View.GONE);
                binding.videoFrame.setVisibility(View.GONE);
                binding.quoteLayout.setVisibility(View.GONE);
                binding.replyText.setVisibility(View.GONE);

                String imageUrl = currentItem.getC1();
                // The check for a c1 ending in "gif" is case-sensitive. A GIF goes to imageFrame.
                // After a successful load, a scroll-to-bottom request is posted, so it runs once
                // the row has its new height. onError does nothing, so a failed GIF leaves the
                // frame empty.
                if (!TextUtils.isEmpty(imageUrl) && imageUrl.endsWith("gif")) {
                    binding.stickerFrame.setVisibility(View.GONE);
                    binding.imageFrame.setVisibility(View.VISIBLE);
                    ImageLoader.loadGifWithCallback(binding.roundThumb, imageUrl, new ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            if (result) {
                                if (binding != null) {
                                    binding.roundBanner.post(() -> {
                                        if (listener != null) {
                                            listener.onScrollToBottom();
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onError(String message) {

                        }
                    });
                } else {
                    // A static picture takes its box size from c1's query parameters. "sw" and
                    // "sh" give the width and height, and an empty value counts as 0. "s", when
                    // present, can replace them with a fixed shape.
                    binding.stickerFrame.setVisibility(View.VISIBLE);
                    binding.imageFrame.setVisibility(View.GONE);
                    int imgWidth = 0;
                    int imgHeight = 0;
                    try {
                        Uri parse = Uri.parse(currentItem.getC1());
                        String status = parse.getQueryParameter("s");
                        String width = parse.getQueryParameter("sw");
                        String height = parse.getQueryParameter("sh");
                        imgWidth = Integer.parseInt(TextUtils.isEmpty(width) ? "0" : width);
                        imgHeight = Integer.parseInt(TextUtils.isEmpty(height) ? "0" : height);
                        // With no "s", the box is sw by sh. An "s" of 1 gives a portrait box 3/5
                        // of screenWidth wide and screenWidth high; an "s" of 4 gives the
                        // landscape mirror; confirmText shows only for 1 or 4. Example with
                        // screenWidth 600: s=1 gives 360x600, s=4 gives 600x360. Other "s" values
                        // fall back to sw by sh.
                        if (TextUtils.isEmpty(status)) {
                            binding.confirmText.setVisibility(View.GONE);
                            binding.roundBanner.getLayoutParams().width = imgWidth;
                            binding.roundBanner.getLayoutParams().height = imgHeight;
                        } else {
                            binding.confirmText.setVisibility(Integer.parseInt(status) == 1 || Integer.parseInt(status) == 4
                                    ? View.VISIBLE : View.GONE);
                            if (Integer.parseInt(status) == 1) {
                                imgWidth = screenWidth * 3 / 5;
                                imgHeight = screenWidth;
                                binding.roundBanner.getLayoutParams().height = screenWidth;
                                binding.roundBanner.getLayoutParams().width = screenWidth * 3 / 5;
                            } else if (Integer.parseInt(status) == 4) {
                                imgWidth = screenWidth;
                                imgHeight = screenWidth * 3 / 5;
                                binding.roundBanner.getLayoutParams().width = screenWidth;
                                binding.roundBanner.getLayoutParams().height = screenWidth * 3 / 5;
                            } else {
                                binding.roundBanner.getLayoutParams().width = imgWidth;
                                binding.roundBanner.getLayoutParams().height = imgHeight;
                            }
                        }
                    } catch (Exception imgException) {
                        binding.roundBanner.setLayoutParams(new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        binding.confirmText.setVisibility(View.GONE);
                        imgWidth = 0;
                        imgHeight = 0;
                    }
                    // In this branch c1 is read only for its query parameters. The bitmap actually
                    // loaded is c2, requested at the computed size. Once the bitmap is set, a
                    // scroll-to-bottom is posted so the list settles after the row grows.
                    ImageLoader.loadResizedBitmap(binding.roundBanner, currentItem.getC2(), imgWidth, imgHeight, new ImageViewTarget<Bitmap>(binding.roundBanner) {
                        @Override
                        protected void setResource(@Nullable Bitmap bitmap) {
                            if (binding == null) {
                                return;
                            }
                            binding.roundBanner.setImageBitmap(bitmap);
                            binding.roundBanner.post(() -> {
                                if (listener != null) {
                                    listener.onScrollToBottom();
                                }
                            });
                        }
                    });
                    // Tapping the picture reports onPictureClick with the position read at tap
                    // time.
                    binding.roundBanner.setOnClickListener(v -> {
                        Tracker.onClick(v);
                        if (listener != null) {
                            listener.onPictureClick(getLayoutPosition());
                        }
                    });
                }


            } else if (currentItem.getMt() == -6) {
                // mt -6 is a second voice format with a seek bar in buttonRow. The footer starts
                // at 0 over the item's duration, followed by the seconds symbol. The bar has no
                // thumb until playback or a drag adds one, and it is disabled further below.
                binding.tagRow.setVisibility(View.VISIBLE);
                binding.stickerFrame.setVisibility(View.GONE);
                binding.overlayFrame.setVisibility(View.GONE);
                binding.authorText.setVisibility(View.GONE);
                binding.optionRow.setVisibility(View.GONE);
                binding.buttonRow.setVisibility(View.VISIBLE);
                binding.footerText.setText("0" + "/" + currentItem.getDuration() + getItemContext().getString(R.string.jmui_symbol_second));
                binding.progressBar.setProgress(0);
                binding.progressBar.setThumb(null);
                binding.titleText.setVisibility(TextUtils.isEmpty(currentItem.getC2()) ? View.GONE : View.VISIBLE);
                binding.extraFrame.setVisibility(View.GONE);
                binding.voiceLayout.setVisibility(View.GONE);
                binding.videoFrame.setVisibility(View.GONE);
                binding.quoteLayout.setVisibility(View.GONE);
                binding.replyText.setVisibility(View.GONE);
                // Progress is in milliseconds, because onPrepared sets the maximum to
                // player.getDuration(). The footer divides by 1000, so progress 4500 on a
                // 10-second item shows 4/10. onProgressChanged also fires for programmatic
                // setProgress calls.
                binding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int duration, boolean status) {
                        binding.progressBar.setThumb(getItemContext().getResources().getDrawable(R.mipmap.small_playing_line));
                        binding.footerText.setText(duration / 1000 + "/" + currentItem.getDuration() + getItemContext().getString(R.string.jmui_symbol_second));
                    }

                    // A drag sets adapter.stopped to true for its duration. On release, the shared
                    // player seeks to the chosen millisecond, stopped is cleared and a new
                    // ProgressBarUpdater thread is started for this holder. The bar is disabled at
                    // bind and is enabled only by startPlayback or the pause path.
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        binding.progressBar.setThumb(getItemContext().getResources().getDrawable(R.mipmap.small_playing_line));
                        adapter.stopped = true;
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        Tracker.onStopTrackingTouch(seekBar);
                        binding.progressBar.setThumb(getItemContext().getResources().getDrawable(R.mipmap.small_playing_line));
                        binding.footerText.setText(seekBar.getProgress() / 1000 + "/" + currentItem.getDuration() + getItemContext().getString(R.string.jmui_symbol_second));
                        mediaPlayer.seekTo(seekBar.getProgress());
                        adapter.stopped = false;
                        adapter.playThread = new Thread(new ProgressBarUpdater(PrivateChatViewHolder.this));
                        adapter.playThread.start();
                    }
                });
                // Only with a non-empty c2 is the title measured unconstrained. The voice width is
                // 170dp / 60 * seconds + 16 px. The target is the larger of the two, capped at
                // 210dp. The bar gets the target minus 55dp, but never less than 30dp. Example at
                // density 2, 12 s, text 200 px: 340 / 60 = 5 per second gives 76; the target is
                // 200; the bar is 200 - 110 = 90 px.
                if (!TextUtils.isEmpty(currentItem.getC2())) {
                    binding.titleText.setText(RichTextHelper.buildRichText(getItemContext(), currentItem.getC2(), false, binding.titleText));
                    int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    binding.titleText.measure(spec, spec);
                    int textWidth = binding.titleText.getMeasuredWidth();
                    int voiceWidth = Utils2.dp2px(getItemContext(), 170) / 60 * currentItem.getDuration() + 16;
                    ViewGroup.LayoutParams progressParams = binding.progressBar.getLayoutParams();
                    ViewGroup.LayoutParams textParams = binding.titleText.getLayoutParams();
                    int targetWidth = Math.max(textWidth, voiceWidth);
                    if (targetWidth > Utils2.dp2px(getItemContext(), 210)) {
                        targetWidth = Utils2.dp2px(getItemContext(), 210);
                    }
                    if ((targetWidth - Utils2.dp2px(getItemContext(), 55)) < Utils2.dp2px(getItemContext(), 30)) {
                        progressParams.width = Utils2.dp2px(getItemContext(), 30);
                    } else {
                        progressParams.width = targetWidth - Utils2.dp2px(getItemContext(), 55);
                    }
                    textParams.width = targetWidth;
                    binding.progressBar.setLayoutParams(progressParams);
                    binding.titleText.setLayoutParams(textParams);
                }
                // animator records this row's play state: 1 while loading and 2 while playing. On
                // rebind, if the adapter still holds a playingAnimation, this row's drawable
                // becomes the adapter's playingAnimation and is started; a 1 shows the loading
                // drawable and any other value the play icon. If the adapter holds none, the flag
                // is reset to 0.
                if (currentItem.isAnimator() > 0) {
                    if (adapter.playingAnimation != null) {
                        binding.closeIcon.setImageResource(currentItem.isAnimator() == 1 ? R.drawable.jmui_voice_loading_send : R.drawable.icon_chat_other_play);
                        adapter.playingAnimation = (AnimationDrawable) binding.closeIcon.getDrawable();
                        adapter.playingAnimation.start();
                    } else {
                        currentItem.setAnimator(0);
                        binding.closeIcon.setImageResource(R.drawable.icon_chat_other_play);
                    }
                } else {
                    binding.closeIcon.setImageResource(R.drawable.icon_chat_other_play);
                }
                binding.progressBar.setEnabled(false);
                // dialogLayout acts as the play, pause and resume control for this voice type.
                binding.dialogLayout.setOnClickListener(new View.OnClickListener() {
                    /**
                     * 开始播放，并在播放结束后恢复进度条和播放图标
                     */
                    private void startPlayback() {
                        // startPlayback expects the player to be prepared or paused. It starts the
                        // player, enables the seek bar and installs the handler that restores the
                        // row when the clip ends.
                        mediaPlayer.start();
                        binding.progressBar.setEnabled(true);
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer player) {
                                // On completion the animator flag is cleared, the player is reset,
                                // the bar is disabled and adapter.playing is cleared. After 700 ms
                                // the footer shows the full duration, for example 10/10. After
                                // 1000 ms the play icon returns and the bar goes back to 0 without
                                // a thumb. Both delays run on adapter.handler.
                                currentItem.setAnimator(0);
                                mediaPlayer.reset();
                                binding.progressBar.setEnabled(false);
                                adapter.playing = false;
                                adapter.handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.footerText.setText(currentItem.getDuration() + "/" + currentItem.getDuration() + getItemContext().getString(R.string.jmui_symbol_second));
                                    }
                                }, 700);
                                adapter.handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.closeIcon.setImageResource(R.drawable.icon_chat_other_play);
                                        binding.progressBar.setProgress(0);
                                        binding.progressBar.setThumb(null);
                                    }
                                }, 1000);
                            }
                        });
                    }

                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        // Playback requires external storage to be mounted. If it is not, the tap
                        // shows a toast and does nothing else.
                        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            Toast.makeText(PrivateChatViewHolder.this.getItemContext(), PrivateChatViewHolder.this.getItemContext().getString(R.string.jmui_sdcard_not_exist_toast), Toast.LENGTH_SHORT).show();
                        } else {
                            // Only when a listener exists does a message from the other party
                            // report onGiftClick. On the first such tap, while s1 is not yet 2,
                            // adapter.paused is set so the upcoming load shows the loading
                            // animation. s1 then becomes 2, so later taps skip the loading
                            // animation.
                            if (!currentItem.isSelf()) {
                                if (listener != null) {
                                    listener.onGiftClick(getLayoutPosition());
                                    if (currentItem.getS1() != 2) {
                                        adapter.paused = true;
                                    }
                                    currentItem.setS1(2);
                                }
                            }
                            // Tapping the row that is playing pauses the player and shows the play
                            // icon. It marks stopped, keeps the bar enabled for seeking and sets
                            // adapter.playing to true. In this branch adapter.playing means paused
                            // but resumable; the resume path checks it together with
                            // playingPosition.
                            if (mediaPlayer.isPlaying() && adapter.playingPosition == position) {
                                binding.closeIcon.setImageResource(R.drawable.icon_chat_other_play);
                                binding.progressBar.setThumb(getItemContext().getResources().getDrawable(R.mipmap.small_playing_line));
                                adapter.stopped = true;
                                mediaPlayer.pause();
                                binding.progressBar.setEnabled(true);
                                adapter.playing = true;
                            } else {
                                try {
                                    int processed;
                                    // Resuming the same paused row needs no reload. The icon
                                    // switches to pause, the animator flag becomes 2,
                                    // startPlayback continues from the paused point and a fresh
                                    // ProgressBarUpdater thread is started.
                                    if (adapter.playing && adapter.playingPosition == position) {
                                        binding.closeIcon.setImageResource(R.drawable.icon_chat_other_pause);
                                        binding.progressBar.setThumb(getItemContext().getResources().getDrawable(R.mipmap.small_playing_line));
                                        currentItem.setAnimator(2);
                                        startPlayback();
                                        adapter.stopped = false;
                                        adapter.playThread = new Thread(new ProgressBarUpdater(PrivateChatViewHolder.this));
                                        adapter.playThread.start();
                                    } else {
                                        // A fresh start remembers the previously playing row and
                                        // resets the player. It marks stopped, clears this row's
                                        // bar and icon, claims playingPosition for this row and
                                        // loads c1 as the data source.
                                        processed = -1;
                                        if (adapter.playingPosition >= 0) {
                                            processed = adapter.playingPosition;
                                        }
                                        mediaPlayer.reset();
                                        adapter.stopped = true;
                                        binding.closeIcon.setImageResource(R.drawable.icon_chat_other_play);
                                        binding.progressBar.setProgress(0);
                                        binding.progressBar.setThumb(null);
                                        adapter.playingPosition = position;
                                        mediaPlayer.setDataSource(getItemContext(), Uri.parse(currentItem.getC1()));
                                        // The loading drawable is started only when adapter.paused
                                        // was set by a first listen; otherwise the flag is just
                                        // set to 1. The previous row, if any and different from
                                        // this one, has its flag cleared and is rebound through
                                        // notifyItemChanged, so it shows the play icon.
                                        if (adapter.paused) {
                                            binding.closeIcon.setImageResource(R.drawable.jmui_voice_loading_send);
                                            adapter.playingAnimation = (AnimationDrawable) binding.closeIcon.getDrawable();
                                            if (adapter.playingAnimation != null) {
                                                currentItem.setAnimator(1);
                                                adapter.playingAnimation.start();
                                            }
                                            adapter.paused = false;
                                        } else {
                                            currentItem.setAnimator(1);
                                        }
                                        if (processed >= 0 && processed != adapter.playingPosition) {
                                            adapter.getMessageAt(processed).setAnimator(0);
                                            adapter.notifyItemChanged(processed);
                                        }
                                        // Once prepared, the bar's maximum becomes the clip length
                                        // in milliseconds. Any loading animation is stopped and
                                        // released from the adapter, the flag becomes 2, and
                                        // playback and the progress thread start.
                                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                            @Override
                                            public void onPrepared(MediaPlayer player) {
                                                try {
                                                    adapter.stopped = false;
                                                    binding.closeIcon.setImageResource(R.drawable.icon_chat_other_pause);
                                                    binding.progressBar.setThumb(getItemContext().getResources().getDrawable(R.mipmap.small_playing_line));
                                                    binding.progressBar.setMax(player.getDuration());
                                                    if (adapter.playingAnimation != null) {
                                                        adapter.playingAnimation.stop();
                                                        adapter.playingAnimation = null;
                                                    }
                                                    currentItem.setAnimator(2);
                                                    startPlayback();
                                                    adapter.playThread = new Thread(new ProgressBarUpdater(PrivateChatViewHolder.this));
                                                    adapter.playThread.start();
                                                } catch (Exception innerException) {
                                                    innerException.printStackTrace();
                                                }
                                            }
                                        });
                                        mediaPlayer.prepareAsync();
                                    }
                                } catch (NullPointerException nullException) {
                                    if (adapter.playingAnimation != null) {
                                        adapter.playingAnimation.stop();
                                        adapter.playingAnimation = null;
                                    }
                                    binding.closeIcon.setImageResource(R.drawable.icon_chat_other_play);
                                    ToastUtils.showText(getItemContext().getString(R.string.jmui_file_not_found_toast));
                                } catch (IllegalArgumentException illegalArgumentException) {
                                    if (adapter.playingAnimation != null) {
                                        adapter.playingAnimation.stop();
                                        adapter.playingAnimation = null;
                                    }
                                    binding.closeIcon.setImageResource(R.drawable.icon_chat_other_play);
                                    illegalArgumentException.printStackTrace();
                                } catch (SecurityException securityException) {
                                    if (adapter.playingAnimation != null) {
                                        adapter.playingAnimation.stop();
                                        adapter.playingAnimation = null;
                                    }
                                    binding.closeIcon.setImageResource(R.drawable.icon_chat_other_play);
                                    securityException.printStackTrace();
                                } catch (IllegalStateException illegalStateException) {
                                    if (adapter.playingAnimation != null) {
                                        adapter.playingAnimation.stop();
                                        adapter.playingAnimation = null;
                                    }
                                    binding.closeIcon.setImageResource(R.drawable.icon_chat_other_play);
                                    illegalStateException.printStackTrace();
                                } catch (IOException ioException) {
                                    if (adapter.playingAnimation != null) {
                                        adapter.playingAnimation.stop();
                                        adapter.playingAnimation = null;
                                    }
                                    binding.closeIcon.setImageResource(R.drawable.icon_chat_other_play);
                                    ToastUtils.showText(getItemContext().getString(R.string.jmui_file_not_found_toast));
                                }
                            }
                        }
                    }
                });
            } else if (currentItem.getMt() == 5) {
                // mt 5 shows optionRow as a link card. actionText and warningText appear only when
                // ut or ud is non-empty, and errorText shows c1.
                binding.tagRow.setVisibility(View.VISIBLE);
                binding.stickerFrame.setVisibility(View.GONE);
                binding.overlayFrame.setVisibility(View.GONE);
                binding.authorText.setVisibility(View.GONE);
                binding.buttonRow.setVisibility(View.GONE);
                binding.optionRow.setVisibility(View.VISIBLE);
                binding.actionText.setVisibility(TextUtils.isEmpty(currentItem.getUt()) ? View.GONE : View.VISIBLE);
                binding.actionText.setText(currentItem.getUt());
                binding.warningText.setVisibility(TextUtils.isEmpty(currentItem.getUd()) ? View.GONE : View.VISIBLE);
                binding.warningText.setText(currentItem.getUd());
                binding.errorText.setText(currentItem.getC1());
                binding.extraFrame.setVisibility(View.GONE);
                binding.voiceLayout.setVisibility(View.GONE);
                binding.videoFrame.setVisibility(View.GONE);
                binding.quoteLayout.setVisibility(View.GONE);
                binding.replyText.setVisibility(View.GONE);
                binding.optionRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        String url = currentItem.getC1();
                        if (!url.startsWith("http")) {
                            url = "http://" + currentItem.getC1();
                        }
                        WebViewActivity.startForShowUrl(getItemContext(), "yes", url);
                    }
                });
                // Unlike the text bubbles, a long press here passes c1 itself to onOptionClick.
                binding.optionRow.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (listener != null) {
                            listener.onOptionClick(view, getLayoutPosition(), currentItem.getC1());
                        }
                        return true;
                    }
                });

            } else if (currentItem.getMt() == 20 || currentItem.getMt() == 21 || currentItem.getMt() == 22 || currentItem.getMt() == 23 || currentItem.getMt() == 24) {
                // mt 20 to 24 show c1 in replyText. A tap reports onStoryClick with the bind-time
                // position rather than getLayoutPosition().
                binding.tagRow.setVisibility(View.VISIBLE);
                binding.buttonRow.setVisibility(View.GONE);
                binding.stickerFrame.setVisibility(View.GONE);
                binding.optionRow.setVisibility(View.GONE);
                binding.authorText.setVisibility(View.GONE);
                binding.overlayFrame.setVisibility(View.GONE);
                binding.extraFrame.setVisibility(View.GONE);
                binding.voiceLayout.setVisibility(View.GONE);
                binding.videoFrame.setVisibility(View.GONE);
                binding.quoteLayout.setVisibility(View.GONE);
                binding.replyText.setVisibility(View.VISIBLE);
                binding.replyText.setText(currentItem.getC1());
                binding.replyText.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    listener.onStoryClick(position);
                });

            } else if (currentItem.getMt() == 11) {
                // For mt 11, as for mt 12 below, bindMessage only hides the other sections. tagRow
                // stays visible, and no content is set for these types.
                binding.tagRow.setVisibility(View.VISIBLE);
                binding.buttonRow.setVisibility(View.GONE);
                binding.stickerFrame.setVisibility(View.GONE);
                binding.optionRow.setVisibility(View.GONE);
                binding.authorText.setVisibility(View.GONE);
                binding.overlayFrame.setVisibility(View.GONE);
                binding.extraFrame.setVisibility(View.GONE);
                binding.voiceLayout.setVisibility(View.GONE);
                binding.videoFrame.setVisibility(View.GONE);
                binding.quoteLayout.setVisibility(View.GONE);
                binding.replyText.setVisibility(View.GONE);

            } else if (currentItem.getMt() == 12) {
                binding.tagRow.setVisibility(View.VISIBLE);
                binding.buttonRow.setVisibility(View.GONE);
                binding.stickerFrame.setVisibility(View.GONE);
                binding.optionRow.setVisibility(View.GONE);
                binding.authorText.setVisibility(View.GONE);
                binding.overlayFrame.setVisibility(View.GONE);
                binding.extraFrame.setVisibility(View.GONE);
                binding.voiceLayout.setVisibility(View.GONE);
                binding.videoFrame.setVisibility(View.GONE);
                binding.quoteLayout.setVisibility(View.GONE);
                binding.replyText.setVisibility(View.GONE);

            } else if (currentItem.getMt() == 4) {
                // mt 4 shows overlayFrame, with the image in circleAvatar.
                binding.tagRow.setVisibility(View.VISIBLE);
                binding.buttonRow.setVisibility(View.GONE);
                binding.stickerFrame.setVisibility(View.GONE);
                binding.optionRow.setVisibility(View.GONE);
                binding.authorText.setVisibility(View.GONE);
                binding.overlayFrame.setVisibility(View.VISIBLE);
                binding.extraFrame.setVisibility(View.GONE);
                binding.voiceLayout.setVisibility(View.GONE);
                binding.videoFrame.setVisibility(View.GONE);
                binding.quoteLayout.setVisibility(View.GONE);
                binding.replyText.setVisibility(View.GONE);
                // A null c1 returns here. Returning also skips the top-margin step at the end, so
                // clipLayout keeps whatever margin its previous bind gave it.
                if (currentItem.getC1() == null) {
                    return;
                }
                binding.overlayFrame.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (listener != null) {
                            listener.onOptionClick(view, getLayoutPosition(), currentItem.getC1());
                        }
                        return true;
                    }
                });
                // A c1 that does not start with "http" is treated as a local file path and loaded
                // through Uri.fromFile. Anything else is loaded as a URL. Both are center-cropped.
                if (!currentItem.getC1().startsWith("http")) {
                    com.bumptech.glide.Glide.with(getItemContext())
                            .load(Uri.fromFile(new File(currentItem.getC1()))).centerCrop().into(binding.circleAvatar);
                } else {
                    com.bumptech.glide.Glide.with(getItemContext())
                            .load(currentItem.getC1()).centerCrop().into(binding.circleAvatar);
                }


            } else if (currentItem.getMt() == 17) {
                // mt 17 shows timeLayout, built from c1 parsed as a JSON object. c1 is read for
                // the keys id, content, content2, voice, art_info and img. Each title is written
                // to two views, because only one of the two layouts below is made visible.
                binding.tagRow.setVisibility(View.VISIBLE);
                binding.buttonRow.setVisibility(View.GONE);
                binding.stickerFrame.setVisibility(View.GONE);
                binding.optionRow.setVisibility(View.GONE);
                binding.authorText.setVisibility(View.GONE);
                binding.overlayFrame.setVisibility(View.GONE);
                binding.quoteLayout.setVisibility(View.GONE);
                binding.replyText.setVisibility(View.GONE);
                binding.timeLayout.setVisibility(View.VISIBLE);
                String c1 = currentItem.getC1();
                String userImg = currentItem.getImg();
                if (!TextUtils.isEmpty(c1)) {
                    JSONObject themeJson = com.alibaba.fastjson.JSON.parseObject(c1);
                    int themeId = themeJson.getIntValue("id");
                    String themeTitle = themeJson.getString("content");
                    String subTitle = themeJson.getString("content2");
                    String audioUrl = themeJson.getString("voice");
                    // art_info is converted to ArtInfo through Gson. Only when it holds exactly
                    // two beans, and the first has a non-empty img, does that image replace the
                    // item's img in both small heads loaded below.
                    com.alibaba.fastjson.JSON artInfoJson = themeJson.containsKey("art_info") ? themeJson.getJSONObject("art_info") : null;
                    if (artInfoJson != null) {
                        ArtInfo artInfo = new Gson().fromJson(artInfoJson.toJSONString(), ArtInfo.class);
                        ArtInfo.ArtInfoBean[] artInfoArray = artInfo == null ? null : artInfo.getArtInfoBeans();
                        if (artInfoArray != null && artInfoArray.length == 2) {
                            ArtInfo.ArtInfoBean whoEarlyBean = artInfoArray[0];
                            String whoEarlyImgUrl = whoEarlyBean == null ? "" : whoEarlyBean.getImg();
                            if (!TextUtils.isEmpty(whoEarlyImgUrl)) {
                                userImg = whoEarlyImgUrl;
                            }
                        }
                    }
                    // queryTime is derived from the voice URL by AppUtils.getQueryTime. It is
                    // displayed as seconds followed by two apostrophes.
                    int queryTime = AppUtils.getQueryTime(audioUrl);
                    String img = themeJson.getString("img");
                    binding.levelText.setText(themeTitle);
                    binding.subtitleText.setText(subTitle);
                    binding.contentText.setText(themeTitle);
                    binding.hintText.setText(subTitle);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.labelText.getLayoutParams();
                    // Without an img, labelText is anchored below cl_drama_content, and the
                    // text-only footer is used instead of the cover.
                    if (TextUtils.isEmpty(img)) {

                        params.topToBottom = R.id.cl_drama_content;
                        params.startToStart = R.id.cl_drama_content;
                        params.endToEnd = R.id.cl_drama_content;

                        binding.roundPhoto.setVisibility(View.GONE);
                        binding.footerLayout.setVisibility(View.VISIBLE);
                        binding.roundCover.setVisibility(View.GONE);
                        // With audio, the subtitle becomes INVISIBLE rather than GONE, so it keeps
                        // its space while replyLayout shows the voice bubble.
                        if (!TextUtils.isEmpty(audioUrl)) {
                            binding.subtitleText.setVisibility(View.INVISIBLE);
                            binding.replyLayout.setVisibility(View.VISIBLE);
                            binding.nameText.setText(String.format(Locale.getDefault(), "%d''", queryTime));
                            // footerLayout has no width until it is laid out, so sizing waits for
                            // the global layout callback. The listener removes itself first, so
                            // each registration runs once. The bubble width is
                            // calcVoiceBubbleWidth(footer width - 18dp, queryTime).
                            binding.footerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    try {
                                        binding.footerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        int paddingStartEnd = ScreenUtils.dp2px(getItemContext(), 18);
                                        int bubbleMaxWidth = binding.footerLayout.getWidth() - paddingStartEnd;
                                        int voiceWidth = calcVoiceBubbleWidth(bubbleMaxWidth, queryTime);
                                        ViewGroup.LayoutParams layoutParams = binding.replyLayout.getLayoutParams();
                                        layoutParams.width = voiceWidth;
                                        binding.replyLayout.setLayoutParams(layoutParams);
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }
                            });
                        } else {
                            binding.subtitleText.setVisibility(View.VISIBLE);
                            binding.replyLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // With an img, labelText is anchored below cl_drama_content2 and the cover
                        // replaces the footer.
                        params.topToBottom = R.id.cl_drama_content2;
                        params.startToStart = R.id.cl_drama_content2;
                        params.endToEnd = R.id.cl_drama_content2;
                        binding.roundPhoto.setVisibility(View.VISIBLE);
                        binding.footerLayout.setVisibility(View.GONE);
                        binding.roundCover.setVisibility(View.VISIBLE);
                        // The cover is 2/3 of the real screen width with a 4:3 shape. A 1080 px
                        // screen gives 720 by 540. The local screenWidth shadows the field of the
                        // same name.
                        int screenWidth = ScreenUtils.getScreenWidth(getItemContext());
                        int coverWidth = (int) (screenWidth * 2 / 3f);
                        int coverHeight = coverWidth * 3 / 4;
                        ViewGroup.MarginLayoutParams coverParams = (ViewGroup.MarginLayoutParams) binding.roundCover.getLayoutParams();
                        coverParams.width = coverWidth;
                        coverParams.height = coverHeight;
                        binding.roundCover.setLayoutParams(coverParams);
                        ImageLoader.loadSized(binding.roundCover, img, coverWidth, coverHeight);
                        // timeLayout's width is the cover width plus its own padding and the
                        // cover's side margins, so the container fits the cover exactly.
                        ViewGroup.LayoutParams timeParams = binding.timeLayout.getLayoutParams();
                        timeParams.width = coverWidth
                                + binding.timeLayout.getPaddingStart()
                                + binding.timeLayout.getPaddingEnd()
                                + coverParams.leftMargin
                                + coverParams.rightMargin;
                        binding.timeLayout.setLayoutParams(timeParams);
                        // Here the voice bubble needs both a non-empty URL and a queryTime above
                        // 0. The width is computed at once from the cover width minus 28dp, with
                        // no layout wait. Example at density 2: 720 - 56 = 664.
                        if (!TextUtils.isEmpty(audioUrl) && queryTime > 0) {
                            binding.leftFrame.setVisibility(View.INVISIBLE);
                            binding.bubbleLayout.setVisibility(View.VISIBLE);
                            binding.scoreText.setText(String.format(Locale.getDefault(), "%d''", queryTime));
                            int paddingStartEnd = ScreenUtils.dp2px(getItemContext(), 14 * 2);
                            int bubbleMaxWidth = coverParams.width - paddingStartEnd;
                            int voiceWidth = calcVoiceBubbleWidth(bubbleMaxWidth, queryTime);
                            ViewGroup.LayoutParams bubbleParams = binding.bubbleLayout.getLayoutParams();
                            bubbleParams.width = voiceWidth;
                            binding.bubbleLayout.setLayoutParams(bubbleParams);
                        } else {
                            binding.leftFrame.setVisibility(View.VISIBLE);
                            binding.bubbleLayout.setVisibility(View.GONE);
                        }
                    }
                    // labelText's params were edited for either anchor above. Setting them again
                    // applies the new constraints.
                    binding.labelText.setLayoutParams(params);
                    ImageLoader.loadSquareHead(binding.circleIcon, userImg, ScreenUtils.dp2px(getItemContext(), 26));
                    ImageLoader.loadSquareHead(binding.circleBadge, userImg, ScreenUtils.dp2px(getItemContext(), 26));
                    // A tap records the message_21 event and fetches the theme detail by id.
                    // Inside the lambda, this refers to the holder, so InnerThemeCallback receives
                    // the holder.
                    binding.labelText.setOnClickListener(v -> {
                        Tracker.onClick(v);
                        Analytics.trackEvent("message_21");
                        ThemeListManager.getInstance().fetchThemeDetail(themeId, new InnerThemeCallback(this));
                    });
                } else {
                    // A c1 with no theme data hides tagRow.
                    binding.tagRow.setVisibility(View.GONE);
                }

            } else if (currentItem.getMt() == 18) {
                // mt 18 shows statusLayout, built from c1 parsed by Gson into MatchNoticeRespBean.
                // A null bean gives an empty image, ids of 0 and an empty portrait.
                binding.tagRow.setVisibility(View.VISIBLE);
                binding.buttonRow.setVisibility(View.GONE);
                binding.stickerFrame.setVisibility(View.GONE);
                binding.optionRow.setVisibility(View.GONE);
                binding.authorText.setVisibility(View.GONE);
                binding.overlayFrame.setVisibility(View.GONE);
                binding.quoteLayout.setVisibility(View.GONE);
                binding.replyText.setVisibility(View.GONE);
                binding.timeLayout.setVisibility(View.GONE);
                binding.statusLayout.setVisibility(View.VISIBLE);
                String c1 = currentItem.getC1();
                if (!TextUtils.isEmpty(c1)) {
                    MatchNoticeRespBean dataBean = new Gson().fromJson(c1, MatchNoticeRespBean.class);
                    String imgUrl = dataBean == null ? "" : dataBean.getImg();
                    int sourceUserId = dataBean == null ? 0 : dataBean.getSource_user_id();
                    MatchNoticeRespBean.SourceUserInfoBean sourceUserInfo = dataBean == null ? null : dataBean.getSource_user_info();
                    String sourcePortrait = sourceUserInfo == null ? "" : sourceUserInfo.getPortrait();
                    int targetId = dataBean == null ? 0 : dataBean.getTarget_id();
                    // Without an image only bubbleImage is hidden. With one, the cover is 2/3 of
                    // the real screen width at a 2:1 shape, so 1080 px gives 720 by 360.
                    // statusLayout's width fits it the same way timeLayout fits the mt 17 cover.
                    if (TextUtils.isEmpty(imgUrl)) {
                        binding.bubbleImage.setVisibility(View.GONE);

                    } else {
                        binding.bubbleImage.setVisibility(View.VISIBLE);
                        int screenWidth = ScreenUtils.getScreenWidth(getItemContext());
                        int coverWidth = (int) (screenWidth * 2 / 3f);
                        int coverHeight = coverWidth / 2;
                        ViewGroup.MarginLayoutParams coverParams = (ViewGroup.MarginLayoutParams) binding.bubbleImage.getLayoutParams();
                        coverParams.width = coverWidth;
                        coverParams.height = coverHeight;
                        binding.bubbleImage.setLayoutParams(coverParams);
                        ImageLoader.loadSized(binding.bubbleImage, imgUrl, coverWidth, coverHeight);
                        ViewGroup.LayoutParams statusParams = binding.statusLayout.getLayoutParams();
                        statusParams.width = coverWidth
                                + binding.statusLayout.getPaddingStart()
                                + binding.statusLayout.getPaddingEnd()
                                + coverParams.leftMargin
                                + coverParams.rightMargin;
                        binding.statusLayout.setLayoutParams(statusParams);
                    }

                    // noteText opens the match. A tap does nothing if the bean is null.
                    binding.noteText.setOnClickListener(v -> {
                        Tracker.onClick(v);
                        if (dataBean == null) {
                            return;
                        }
                        // id is the other party: the target when the source is the current user,
                        // and the source otherwise. Example: with userId 10, source 10 and target
                        // 20, id is 20.
                        int id = sourceUserId == userId ? targetId : sourceUserId;
                        // When no match is running, the existing conversation whose tid equals id
                        // is searched for. If one is found, its n is cleared and the chat opens;
                        // with no list, or no hit, requestDramaRead is sent for the notice.
                        if (!MatchCountdownManager.getInstance().isMatching()) {
                            List<MessageFragmentInnerBean> messageList = MessageListManager.getInstance().getMessageList();
                            if (ListUtils.isNullOrEmpty(messageList)) {
                                OfficialDramaManager.getInstance().requestDramaRead(dataBean);
                                return;
                            }
                            for (MessageFragmentInnerBean bean : messageList) {
                                if (id == bean.getTid()) {
                                    bean.setN(0);
                                    ChatActivity.startChatFromMessage(v.getContext(), bean, false);
                                    return;
                                }
                            }
                            OfficialDramaManager.getInstance().requestDramaRead(dataBean);
                        } else {
                            // During a match, only an id equal to MatchCountdownManager's
                            // getMatchType() may continue. Any other id reports a fixed message
                            // through onLoadError. An allowed id opens DramaChatMatchingActivity
                            // with the portrait and the current match id.
                            if (id != MatchCountdownManager.getInstance().getMatchType()) {
                                if (listener != null) {
                                    listener.onLoadError("当前正在演绎中，不要三心二意哦～");
                                }
                                return;
                            }
                            DramaChatMatchingActivity.start(v.getContext(), id, sourcePortrait, MatchCountdownManager.getInstance().getMatchId());
                        }
                    });
                } else {
                    binding.tagRow.setVisibility(View.GONE);
                }

            } else if (currentItem.getMt() == 30) {
                // mt 30 uses bodyLayout in place of contentLayout. This type is excluded from the
                // top-margin step at the end.
                binding.bodyLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.cancelText.setVisibility(View.GONE);
                String label;
                // For sessionType 4 the text names no one. Otherwise the name is
                // adapter.getSceneImage() when non-empty, falling back to the item's label, and is
                // formatted in front of the fixed suffix. dateText shows c1.
                if (sessionType == 4) {
                    binding.timeText.setText("对方 添加了剧情");
                } else {
                    String sceneImage = adapter.getSceneImage();
                    label = TextUtils.isEmpty(sceneImage) ? currentItem.getLabel() : sceneImage;
                    binding.timeText.setText(String.format("%s 添加了剧情", label));

                }
                binding.dateText.setText(currentItem.getC1());

            } else if (currentItem.getMt() == 51) {
                // mt 51 hides every bubble and the body. actionLayout shows only when c1 parses to
                // a payload whose type is "unlock".
                binding.contentLayout.setVisibility(View.GONE);
                binding.cancelText.setVisibility(View.GONE);
                binding.bodyLayout.setVisibility(View.GONE);
                binding.actionLayout.setVisibility(View.GONE);
                try {
                    String payloadJson = currentItem.getC1();
                    if (!TextUtils.isEmpty(payloadJson)) {
                        JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(payloadJson);
                        // The payload's title and content fill the card. The two heads are loaded
                        // at 41dp: adapter.getSceneName() as one image URL, and the current user's
                        // head URL as the other. Parse errors are printed and leave actionLayout
                        // hidden.
                        if (TextUtils.equals(jsonObject.getString("type"), "unlock")) {
                            String contentTitle = jsonObject.getString("title");
                            String contentDescription = jsonObject.getString("content");
                            binding.actionLayout.setVisibility(View.VISIBLE);
                            binding.nicknameText.setText(contentTitle);
                            binding.descriptionText.setText(contentDescription);
                            String sceneName = adapter.getSceneName();
                            ImageLoader.loadSquareHead(binding.circleHead, sceneName, ScreenUtils.dp2px(getItemContext(), 41));
                            ImageLoader.loadSquareHead(binding.circleTag, UserManager.getInstance().getHeadUrl(), ScreenUtils.dp2px(getItemContext(), 41));
                        }
                    }
                } catch (Exception jsonException) {
                    jsonException.printStackTrace();
                }

            } else if (currentItem.getMt() == 1000) {
                // mt 1000 hides only contentLayout. tagRow stays visible from the reset at the
                // start.
                binding.contentLayout.setVisibility(View.GONE);

            } else if (currentItem.getMt() == 63) {
                // mt 63 hides the bubbles, and c1 is converted into a SelectAnswerBean. Nothing
                // else changes when c1 is empty or fails to convert.
                binding.contentLayout.setVisibility(View.GONE);
                String c1 = currentItem.getC1();
                if (!TextUtils.isEmpty(c1)) {
                    SelectAnswerBean answerBean = JsonUtils.fromJson(c1, SelectAnswerBean.class);
                    if (answerBean != null) {
                        // A whocan of 0 shows a fixed line in cancelText instead of the options.
                        // Because cancelText is then visible, the last step gives this row an 8dp
                        // top margin.
                        if (answerBean.getWhocan() == 0) {
                            binding.answerLayout.setVisibility(View.GONE);
                            binding.cancelText.setVisibility(View.VISIBLE);
                            binding.cancelText.setText("对方若有所思");
                        } else {
                            binding.cancelText.setVisibility(View.GONE);
                            binding.answerLayout.setVisibility(View.VISIBLE);
                            // The options accept taps only when adapter.isVoiceEnabled() is true.
                            binding.answerLayout.setCanClick(adapter.isVoiceEnabled());
                            binding.answerLayout.setListener(selectPosition -> {
                                // The layout reports a 0-based index, which is stored 1-based, so
                                // the first option becomes 1. c1 is rewritten with the updated
                                // bean, so a rebind shows the choice, and onBubbleAction carries
                                // the item id and that 1-based value.
                                int selectPos = selectPosition + 1;
                                answerBean.setSelect(selectPos);
                                currentItem.setC1(new Gson().toJson(answerBean));
                                if (listener != null) {
                                    listener.onBubbleAction(currentItem.getId(), selectPos);
                                }
                            });
                            // The stored selection is shown. A scroll-to-bottom is posted for
                            // after the card's layout.
                            binding.answerLayout.updateQuestion(answerBean.getSelect(), answerBean.getTitle(), answerBean.getOptions());
                            binding.answerLayout.post(() -> {
                                if (listener != null) {
                                    listener.onScrollToBottom();
                                }
                            });
                        }
                    }
                }

            } else if (currentItem.getMt() == 64) {
                // mt 64 hides the bubbles and shows dramaInfoLayout for a story from the adapter's
                // list.
                binding.contentLayout.setVisibility(View.GONE);
                binding.dramaInfoLayout.setVisibility(View.VISIBLE);
                binding.tagRow.setVisibility(View.VISIBLE);
                // c1 is read as a 1-based story number, so "3" selects index 2. When
                // ListUtils.getOrNull yields null, the card is hidden.
                int index = NumberUtils.parseInt(currentItem.getC1()) - 1;
                OfficialDramaInfoBean.Story story = ListUtils.getOrNull(adapter.getStoryList(), index);
                AppLog.debug(PrivateChatViewHolder.class.getSimpleName(), "======item=" + story + ",index=" + index + ",c1=" + currentItem.getC1());
                if (story == null) {
                    binding.dramaInfoLayout.setVisibility(View.GONE);
                } else {
                    binding.dramaInfoLayout.setVisibility(View.VISIBLE);
                    binding.dramaInfoLayout.setInfo(story.getStory_content(), story.getTitle());
                }
                // A scroll-to-bottom is posted whether or not a story was found.
                binding.dramaInfoLayout.post(() -> {
                    if (listener != null) {
                        listener.onScrollToBottom();
                    }
                });

            } else if (currentItem.getMt() == 68) {
                // mt 68 shows messageTips with c1 as the message. The negative button records
                // official_99 and opens OtherPersonalActivity with adapter.getStoryIndex(). The
                // positive button records official_100 and opens DramaMatchActivity. Both then
                // finish the host Activity if the context is an Activity that is not already
                // finishing.
                binding.contentLayout.setVisibility(View.GONE);
                binding.tagRow.setVisibility(View.VISIBLE);
                binding.messageTips.setVisibility(View.VISIBLE);
                binding.messageTips.setTexts(currentItem.getC1(), "重新匹配", "去找TA");
                binding.messageTips.setListener(new MessageTipsLayout.OnTipsClickListener() {
                    @Override
                    public void onNegativeClick() {
                        Analytics.trackEvent("official_99");
                        OtherPersonalActivity.start(getItemContext(), adapter.getStoryIndex());
                        Context context = getItemContext();
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;
                            if (!activity.isFinishing()) {
                                activity.finish();
                            }
                        }
                    }

                    @Override
                    public void onPositiveClick() {
                        Analytics.trackEvent("official_100");
                        DramaMatchActivity.start(getItemContext());
                        Context context = getItemContext();
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;
                            if (!activity.isFinishing()) {
                                activity.finish();
                            }
                        }
                    }
                });

            } else if (currentItem.getMt() == 69) {
                // mt 69 shows a fixed message. The negative button records official_98, opens
                // DramaMatchActivity and finishes the host Activity. The positive button only
                // calls onPlayStateChanged(false) and leaves the screen open.
                binding.contentLayout.setVisibility(View.GONE);
                binding.tagRow.setVisibility(View.VISIBLE);
                binding.messageTips.setVisibility(View.VISIBLE);
                binding.messageTips.setTexts("不知道为什么，对方离开了", "离开", "重新匹配");
                binding.messageTips.setListener(new MessageTipsLayout.OnTipsClickListener() {
                    @Override
                    public void onNegativeClick() {
                        Analytics.trackEvent("official_98");
                        DramaMatchActivity.start(getItemContext());
                        Context context = getItemContext();
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;
                            if (!activity.isFinishing()) {
                                activity.finish();
                            }
                        }
                    }

                    @Override
                    public void onPositiveClick() {
                        if (listener != null) {
                            listener.onPlayStateChanged(false);
                        }
                    }
                });

            } else if (currentItem.getMt() == 70) {
                // mt 70 shows taskFailLayout, whose callback reports onPlayStateChanged(true).
                binding.contentLayout.setVisibility(View.GONE);
                binding.tagRow.setVisibility(View.VISIBLE);
                binding.taskFailLayout.setVisibility(View.VISIBLE);
                binding.taskFailLayout.setListener(() -> {
                    if (listener != null) {
                        listener.onPlayStateChanged(true);
                    }
                });

            } else if (currentItem.getMt() == 71) {
                // mt 71 has the same buttons as mt 68, without the analytics events and with a
                // fixed message.
                binding.contentLayout.setVisibility(View.GONE);
                binding.tagRow.setVisibility(View.VISIBLE);
                binding.messageTips.setVisibility(View.VISIBLE);
                binding.messageTips.setTexts("Showtime已结束，前往私聊深入了解", "重新匹配", "去找TA");
                binding.messageTips.setListener(new MessageTipsLayout.OnTipsClickListener() {
                    @Override
                    public void onNegativeClick() {
                        OtherPersonalActivity.start(getItemContext(), adapter.getStoryIndex());
                        Context context = getItemContext();
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;
                            if (!activity.isFinishing()) {
                                activity.finish();
                            }
                        }
                    }

                    @Override
                    public void onPositiveClick() {
                        DramaMatchActivity.start(getItemContext());
                        Context context = getItemContext();
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;
                            if (!activity.isFinishing()) {
                                activity.finish();
                            }
                        }
                    }
                });

            } else {
                // Any mt value not handled above hides tagRow.
                binding.tagRow.setVisibility(View.GONE);
            }
        }

        // Every type except 30 gets the clip layout's top margin here: 8dp when cancelText ended
        // up visible and 16dp otherwise. An mt 4 item with a null c1 returns earlier and never
        // reaches this step.
        if (currentItem.getMt() != 30) {
            boolean hasCancel = binding.cancelText.getVisibility() == View.VISIBLE;
            ViewGroup.MarginLayoutParams cParams = (ViewGroup.MarginLayoutParams) binding.clipLayout.getLayoutParams();
            cParams.topMargin = ScreenUtils.dp2px(getItemContext(), hasCancel ? 8f : 16f);
            binding.clipLayout.setLayoutParams(cParams);
        }
    }
}
