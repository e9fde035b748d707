/*
 * Renders one row of a chat list from a PrivateChatItemBean, using the message type (getMt) to
 * pick which parts of a shared item layout show, and hooks their taps and long presses to the
 * adapter's ChatEventListener. bind first resets the views a recycled holder may have changed. One
 * long if-else chain then fills in the content for the type, and a final block sets the send
 * state, the read label and the bubble's top margin. Voice rows share the adapter's single
 * MediaPlayer and its playback fields (playingPosition, stopped, playing, playThread,
 * playingAnimation, handler), so starting one clip resets another and asks the adapter to redraw
 * that row. While a progress-bar voice clip plays, a ProgressUpdater thread moves its seek bar.
 */
package com.solvovex.lonely.ui.adapter.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bytedance.applog.tracker.Tracker;
import com.google.gson.Gson;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingViewHolder;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.bean.ArtInfo;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.OfficialDramaInfoBean;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.bean.SelectAnswerBean;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.drama.MatchCountdownManager;
import com.solvovex.lonely.drama.MusicPlayerManager;
import com.solvovex.lonely.data.chat.LianMaiRequestManager;
import com.solvovex.lonely.databinding.ItemCustomDramaChatSelfBinding;
import com.solvovex.lonely.databinding.TaskCompleteBinding;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.AppUtils;
import com.solvovex.lonely.util.CommonUtils;
import com.solvovex.lonely.util.GenderUtils;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.KeyboardUtils2;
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

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Each instance is reused for many messages, so bind has to set every view it might have changed
 * while showing an earlier message.
 */
public class PrivateChatHolder extends BaseBindingViewHolder<ItemCustomDramaChatSelfBinding> {
    /**
     * Layout included inside the row; only the mt 62 branch makes its root visible, and every
     * other bind leaves it hidden.
     */
    private final TaskCompleteBinding headerBinding;

    /**
     * Receives avatar, option, resend, picture, gift, story, scroll and other row events; copied
     * from the adapter once.
     */
    private final ChatAdapter.ChatEventListener listener;
    /**
     * The adapter's one MediaPlayer, shared by all holders; each new clip resets it, and
     * ProgressUpdater reads it through this package-private field.
     */
    final MediaPlayer player;
    /**
     * Fixed base width in pixels of the mt 61/6 voice bubble, taken from the adapter's sideMargin.
     */
    private final int baseWidth;
    /**
     * Upper bound in pixels for sent picture sizes, and the base for the URL-driven 3:5 picture
     * shapes.
     */
    private final int bubbleMaxWidth;
    /**
     * Pixels added to the mt 61/6 voice bubble for each second of audio; read from the adapter's
     * charsPerLine.
     */
    private final int pxPerSecond;

    /**
     * Holds the shared playback flags; package-private so ProgressUpdater can read stopped.
     */
    final ChatAdapter adapter;

    /**
     * The int sizes, the listener and the player are copied from the adapter here, so later
     * changes to those adapter fields are not seen by holders that already exist.
     */
    public PrivateChatHolder(@NonNull ItemCustomDramaChatSelfBinding binding, ChatAdapter adapter) {
        super(binding);
        headerBinding = binding.containedBinding;
        this.bubbleMaxWidth = adapter.bubbleMaxWidth;
        this.adapter = adapter;
        this.listener = adapter.listener;
        this.player = adapter.player;

        this.baseWidth = adapter.sideMargin;
        this.pxPerSecond = adapter.charsPerLine;
        // Tagging the item view with the holder lets code that has only the view find the holder
        // again through getTag().
        itemView.setTag(this);
    }

    /**
     * 计算语音条宽度
     */
    private int calcVoiceWidth(int widthValue1, int widthValue2) {
        // 动态计算语音条宽度，最小140dp
        int minBarWidth = KeyboardUtils2.dp2px(140.0F);
        // Spreads the room above the 140 dp minimum over 60 one-second steps. Example: widthValue1
        // 600 px with a 420 px minimum (density 3) gives (600 - 420) / 60 = 3 px per second. A
        // widthValue1 below the minimum makes the step negative.
        int perSecondBarWidth = (widthValue1 - minBarWidth) / 60;
        // widthValue1 is the widest allowed bar and widthValue2 the clip length in seconds, as the
        // mt 17 callers pass them.
        return NumberUtils2.clampedStep(minBarWidth, perSecondBarWidth, widthValue2, widthValue1);
    }

    /**
     * viewType 4 shows a local default chosen by gender and never loads a URL. viewType 3 prefers
     * the adapter's right image and falls back to the message's own img when that is empty. Any
     * other viewType loads img at 38 dp.
     */
    private void loadAvatar(int viewType, PrivateChatItemBean bean) {
        if (viewType == 4) {
            binding.thumbAvatarView.setImageResource(GenderUtils.isMale() ? R.mipmap.icon_default_boy : R.mipmap.icon_default_girl);
            return;
        }
        if (viewType == 3) {
            String rightImage = adapter == null ? "" : adapter.getRightImage();
            if (!TextUtils.isEmpty(rightImage)) {
                ImageLoader.loadHeadWithSize(binding.thumbAvatarView, rightImage, ScreenUtils.dp2px(getItemContext(), 38.0F));
                return;
            }
        }
        ImageLoader.loadHeadWithSize(binding.thumbAvatarView, bean.getImg(), ScreenUtils.dp2px(getItemContext(), 38.0F));
    }

    /**
     * Reads bubbleLayout's visibility, so it gives the intended result only after bind has set it.
     * The bottom divider follows visible. dividerView appears only when visible is true and the
     * bubble is GONE, as for types 30 and 63 to 67. Example: visible true with a shown bubble
     * shows the bottom divider only.
     */
    public void setCheckVisible(boolean visible) {
        binding.bottomDividerView.setVisibility(!visible ? View.GONE : View.VISIBLE);
        binding.dividerView.setVisibility(!visible || binding.bubbleLayout.getVisibility() != View.GONE ? View.GONE : View.VISIBLE);
    }

    /**
     * Colours nameText, which bind fills with the read or unread label: C15 when selected, C13
     * otherwise.
     */
    public void setStatusColor(boolean selected) {
        binding.nameText.setTextColor(ContextCompat.getColor(getItemContext(), selected ? R.color.C15 : R.color.C13));
    }

    /**
     * position is captured by the voice and story-button handlers and compared with
     * adapter.playingPosition; the other handlers ask getLayoutPosition() at tap time. userId
     * identifies the current user for mt 18. viewType drives the avatar and the mt 30 text.
     * showStatus decides whether the read label shows.
     */
    public void bind(int position, PrivateChatItemBean bean, PrivateChatItemBean nextBean, int userId, int viewType, boolean showStatus) {
        binding.centerIconView.setVisibility(View.GONE);
        binding.nameText.setVisibility(View.GONE);
        binding.extraFrame.setVisibility(View.GONE);
        binding.dividerView.setVisibility(View.GONE);
        // hideContent hides the whole wrapper; several types below hide it again on their own,
        // whatever this flag says.
        if (bean.isHideContent()) {
            binding.wrapperLayout.setVisibility(View.GONE);
        } else {
            binding.wrapperLayout.setVisibility(View.VISIBLE);
        }

        loadAvatar(viewType, bean);
        // Reports the layout position at tap time rather than the bound position, so the index
        // stays correct if rows move after binding.
        binding.thumbAvatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (listener != null) {
                    listener.onAvatarClick(getLayoutPosition());
                }
            }
        });

        // Long presses ask the listener for the options menu, passing the text currently in
        // likeText. Returning true consumes the press, so no click follows it.
        binding.bubbleLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onOptionClick(view, getLayoutPosition(), binding.likeText.getText().toString());
                }
                return true;
            }
        });
        binding.coverRoundImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onOptionClick(view, getLayoutPosition(), binding.likeText.getText().toString());
                }
                return true;
            }
        });
        // The voice bubble has no text, so it passes an empty string.
        binding.contentWrapLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onOptionClick(view, getLayoutPosition(), "");
                }
                return true;
            }
        });

        // Default state for the type chain: the bubble and avatar are shown and the special
        // layouts hidden; each branch then overrides only what it uses.
        binding.leftSlotFrame.setVisibility(View.GONE);
        binding.timeLayout.setVisibility(View.GONE);
        binding.bubbleLayout.setVisibility(View.VISIBLE);
        binding.thumbAvatarView.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.avatarLayout.setVisibility(View.GONE);
        headerBinding.getRoot().setVisibility(View.GONE);
        binding.dramaInfoView.setVisibility(View.GONE);
        binding.unlockLayout.setVisibility(View.GONE);
        binding.selectAnswerLayout.setVisibility(View.GONE);
        binding.tipsLayout.setVisibility(View.GONE);
        binding.failLayout.setVisibility(View.GONE);
        AppLog.debug(PrivateChatHolder.class.getSimpleName(), "updateUi mPosition=" + adapter.playingPosition + ",position=" + position + ",isPlaying=" + player.isPlaying() + ",mt=" + bean.getMt());
        // 先还原默认状态，再根据消息类型覆盖。避免因视图复用导致未覆盖的控件保持上次状态。
        if (bean.getMt() == 1 || bean.getMt() == 60) {
            // 文本
            binding.actionRowLayout.setVisibility(View.VISIBLE);
            binding.listHorizontalLayout.setVisibility(View.GONE);
            binding.actionFrame.setVisibility(View.GONE);
            binding.listVerticalLayout.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.VISIBLE);
            if (bean.getMt() == 60) {
                binding.likeText.setText(RichTextHelper.buildRichText(getItemContext(), bean.getC1(), true, binding.likeText));
            } else {
                binding.likeText.setText(RichTextHelper.buildRichText(getItemContext(), bean.getC1(), true, binding.likeText));
            }
            binding.iconWrapFrame.setVisibility(View.GONE);
            binding.contentWrapLayout.setVisibility(View.GONE);
            binding.buttonText.setVisibility(View.GONE);
            binding.likeText.setText(RichTextHelper.buildRichText(getItemContext(), bean.getC1(), true, binding.likeText));
            // A long press on the text itself passes that text as the payload.
            binding.likeText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) {
                        listener.onOptionClick(view, getLayoutPosition(), binding.likeText.getText().toString());
                    }
                    return true;
                }
            });
            // Posting defers the scroll until this bind has returned and the new text can be laid
            // out, so the scroll sees the row's final height.
            binding.likeText.post(() -> {
                if (listener != null) {
                    listener.onScrollToBottom();
                }
            });

        } else if (bean.getMt() == 61 || bean.getMt() == 6) {
            // 语音
            binding.actionRowLayout.setVisibility(View.VISIBLE);
            binding.listHorizontalLayout.setVisibility(View.GONE);
            binding.actionFrame.setVisibility(View.GONE);
            binding.listVerticalLayout.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
            binding.iconWrapFrame.setVisibility(View.GONE);
            binding.iconFrame.setVisibility(View.GONE);
            binding.quoteLayout.setVisibility(View.GONE);
            binding.detailFrame.setVisibility(View.GONE);
            binding.contentWrapLayout.setVisibility(View.VISIBLE);
            binding.colorAnimView.setColor(R.color.blackreal);
            binding.buttonText.setVisibility(View.GONE);
            // Only the row at adapter.playingPosition keeps its wave animation, and only while the
            // shared player is actually playing. Otherwise a recycled holder rewinds it to frame
            // 0, so another message never shows a running animation.
            if (adapter.playingPosition == position && player.isPlaying()) {
                binding.colorAnimView.playAnimation();
            } else {
                binding.colorAnimView.pauseAnimation();
                binding.colorAnimView.setProgress(0f);
                binding.colorAnimView.clearAnimation();
            }

            int duration;
            // The length comes from the bean when it is positive; otherwise it is read from the t
            // query parameter of the c1 URL. Example: a c1 ending in ?t=12 shows 12''. A missing
            // or non-numeric t makes parseInt throw, so the label shows 0'' and duration stays 0.
            if (bean.getDuration() > 0) {
                duration = bean.getDuration();
                binding.hintText.setText(String.format(Locale.getDefault(), "%d''", duration));
            } else {
                duration = 0;
                try {
                    duration = Integer.parseInt(Uri.parse(bean.getC1()).getQueryParameter("t"));
                    binding.hintText.setText(Integer.parseInt(Uri.parse(bean.getC1()).getQueryParameter("t")) + "''");
                } catch (Exception e) {
                    binding.hintText.setText(String.format(Locale.getDefault(), "%d''", 0));
                }
            }
            ViewGroup.LayoutParams voiceParams = binding.contentWrapLayout.getLayoutParams();
            // The bubble width grows linearly with the clip length. Example: baseWidth 100,
            // pxPerSecond 5, a 10 s clip and 48 dp at density 2 give 100 + 50 + 96 = 246 px.
            voiceParams.width = baseWidth + pxPerSecond * duration + ScreenUtils.dp2px(getItemContext(), 48.0F);
            binding.contentWrapLayout.setLayoutParams(voiceParams);

            binding.contentWrapLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // An empty c1 has nothing to play, so the tap only shows an error toast.
                    if (TextUtils.isEmpty(bean.getC1())) {
                        ToastUtils.showText("语音格式错误，不能播放！");
                        return;
                    }
                    // Tapping the clip that is playing stops it, clears playingPosition and lets
                    // the background music resume.
                    if (adapter.playingPosition == position && player.isPlaying()) {
                        player.stop();
                        player.reset();
                        adapter.playingPosition = -1;
                        binding.colorAnimView.pauseAnimation();
                        binding.colorAnimView.setProgress(0f);
                        binding.colorAnimView.clearAnimation();
                        MusicPlayerManager.getInstance().resume();
                    } else {
                        // Background music pauses before the clip starts. The stop paths (tap,
                        // completion and the outer catch) resume it.
                        MusicPlayerManager.getInstance().pause();
                        try {
                            // reset returns the shared player to idle, whatever state another row
                            // left it in, which setDataSource requires.
                            player.reset();
                            try {
                                player.setDataSource(getItemContext(), Uri.parse(bean.getC1()));
                            } catch (Exception e) {
                                e.printStackTrace();
                                binding.colorAnimView.pauseAnimation();
                                binding.colorAnimView.setProgress(0f);
                                binding.colorAnimView.clearAnimation();
                            }
                            // Because the player is shared, these listeners replace whatever
                            // another holder installed last.
                            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    adapter.stopped = false;
                                    AppLog.debug(PrivateChatHolder.class.getSimpleName(), "onPrepared mPosition=" + adapter.playingPosition);
                                    // playingPosition still names the previous clip at this point.
                                    // That bean's animator is cleared and its row rebound, so its
                                    // animation stops before this row takes over.
                                    if (adapter.playingPosition != -1) {
                                        PrivateChatItemBean playingBean = adapter.getMessageAt(adapter.playingPosition);
                                        if (playingBean != null) {
                                            playingBean.setAnimator(0);
                                        }
                                        adapter.notifyItemChanged(adapter.playingPosition);
                                    }
                                    adapter.playingPosition = position;
                                    if (mp != null) {
                                        mp.start();
                                    }
                                    binding.colorAnimView.playAnimation();
                                    binding.colorAnimView.clearAnimation();
                                }
                            });
                            // prepareAsync returns at once and onPrepared runs later, so the
                            // completion listener set next is already in place when playback
                            // begins.
                            player.prepareAsync();
                            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    AppLog.debug(PrivateChatHolder.class.getSimpleName(), "onCompletion mPosition=" + adapter.playingPosition);
                                    // Clearing playingPosition means a later rebind of this row
                                    // shows the idle state.
                                    adapter.playingPosition = -1;
                                    binding.colorAnimView.pauseAnimation();
                                    binding.colorAnimView.setProgress(0f);
                                    binding.colorAnimView.clearAnimation();
                                    MusicPlayerManager.getInstance().resume();
                                }
                            });
                        } catch (Exception e) {
                            binding.colorAnimView.pauseAnimation();
                            binding.colorAnimView.setProgress(0f);
                            binding.colorAnimView.clearAnimation();
                            ToastUtils.showText("播放错误，请稍后重试");
                            MusicPlayerManager.getInstance().resume();
                        }
                    }
                }
            });

        } else if (bean.getMt() == 7) {
            // 骰子
            binding.actionRowLayout.setVisibility(View.VISIBLE);
            binding.listHorizontalLayout.setVisibility(View.GONE);
            binding.actionFrame.setVisibility(View.GONE);
            binding.listVerticalLayout.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
            binding.iconWrapFrame.setVisibility(View.GONE);
            binding.iconFrame.setVisibility(View.VISIBLE);
            binding.quoteLayout.setVisibility(View.GONE);
            binding.detailFrame.setVisibility(View.GONE);
            binding.contentWrapLayout.setVisibility(View.GONE);
            binding.buttonText.setVisibility(View.GONE);

            binding.leftIconView.setVisibility(View.GONE);
            binding.favIconView.setVisibility(View.VISIBLE);
            // Preset to the first face, so the result view never keeps an icon left over from
            // another row.
            binding.shareIconView.setImageResource(R.drawable.dice_f1);

            // An empty c1 means there is no result yet. The roll animation starts only once per
            // message, because setShaiZi(true) on the adapter's copy stops later binds from
            // restarting it. favIconView must hold an AnimationDrawable or the casts throw.
            if (TextUtils.isEmpty(bean.getC1())) {
                binding.favIconView.setVisibility(View.VISIBLE);
                binding.shareIconView.setVisibility(View.GONE);
                if (!bean.getShaiZi()) {
                    if (!((AnimationDrawable) binding.favIconView.getDrawable()).isRunning()) {
                        ((AnimationDrawable) binding.favIconView.getDrawable()).start();
                    }
                    adapter.getMessageAt(position).setShaiZi(true);
                }
            } else {
                // With a result in c1, the animation stops and CommonUtils.setDiceIcon picks the
                // face from c1.
                binding.favIconView.setVisibility(View.GONE);
                binding.shareIconView.setVisibility(View.VISIBLE);
                ((AnimationDrawable) binding.favIconView.getDrawable()).stop();
                CommonUtils.setDiceIcon(binding.shareIconView, bean.getC1());
            }

            // The long press passes likeText's current text, like the other bubbles.
            binding.iconFrame.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) {
                        listener.onOptionClick(view, getLayoutPosition(), binding.likeText.getText().toString());
                    }
                    return true;
                }
            });
        } else if (bean.getMt() == 13) {
            // 猜拳
            binding.actionRowLayout.setVisibility(View.VISIBLE);
            binding.listHorizontalLayout.setVisibility(View.GONE);
            binding.actionFrame.setVisibility(View.GONE);
            binding.listVerticalLayout.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
            binding.iconWrapFrame.setVisibility(View.GONE);
            binding.iconFrame.setVisibility(View.VISIBLE);
            binding.quoteLayout.setVisibility(View.GONE);
            binding.detailFrame.setVisibility(View.GONE);
            binding.contentWrapLayout.setVisibility(View.GONE);
            binding.buttonText.setVisibility(View.GONE);

            binding.leftIconView.setVisibility(View.VISIBLE);
            binding.favIconView.setVisibility(View.GONE);
            binding.shareIconView.setImageResource(R.drawable.icon_caiquan_my_1);

            // Same flow as the dice branch, but leftIconView carries the animation and
            // setCaiquanMyIcon chooses the hand. The same shaiZi flag marks the animation as
            // already played.
            if (TextUtils.isEmpty(bean.getC1())) {
                binding.leftIconView.setVisibility(View.VISIBLE);
                binding.shareIconView.setVisibility(View.GONE);
                if (!bean.getShaiZi()) {
                    if (!((AnimationDrawable) binding.leftIconView.getDrawable()).isRunning()) {
                        ((AnimationDrawable) binding.leftIconView.getDrawable()).start();
                    }
                    adapter.getMessageAt(position).setShaiZi(true);
                }
            } else {
                binding.leftIconView.setVisibility(View.GONE);
                binding.shareIconView.setVisibility(View.VISIBLE);
                ((AnimationDrawable) binding.leftIconView.getDrawable()).stop();
                CommonUtils.setCaiquanMyIcon(binding.shareIconView, bean.getC1());
            }

            binding.iconFrame.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) {
                        listener.onOptionClick(view, getLayoutPosition(), binding.likeText.getText().toString());
                    }
                    return true;
                }
            });
        } else if (bean.getMt() == 8 || bean.getMt() == 9) {
            // 礼物
            binding.actionRowLayout.setVisibility(View.VISIBLE);
            binding.listHorizontalLayout.setVisibility(View.GONE);
            binding.actionFrame.setVisibility(View.GONE);
            binding.listVerticalLayout.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
            binding.iconWrapFrame.setVisibility(View.GONE);
            binding.iconFrame.setVisibility(View.GONE);
            binding.contentWrapLayout.setVisibility(View.GONE);
            binding.buttonText.setVisibility(View.GONE);
            // A count of 0 is shown as one gift. Example: gn 0 and gn 1 both give the one-item
            // label, and gn 3 gives the three-item label.
            String giftCount = bean.getGn() == 0 ? "送1个" : "送" + bean.getGn() + "个";
            // gm 1 uses quoteLayout, which has only a long press. Any other gm uses detailFrame,
            // which also sends taps to onGiftClick. Both load the picture for gt with Glide and
            // put the count before the gift alias.
            if (bean.getGm() == 1) {
                binding.quoteLayout.setVisibility(View.VISIBLE);
                binding.detailFrame.setVisibility(View.GONE);
                binding.footerText.setText(giftCount + CommonUtils.getGiftAlias(bean.getGt()));
                com.bumptech.glide.Glide.with(getItemContext()).load(CommonUtils.getGiftPic(bean.getGt())).into(binding.closeIconView);
                binding.quoteLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (listener != null) {
                            listener.onOptionClick(view, getLayoutPosition(), binding.likeText.getText().toString());
                        }
                        return true;
                    }
                });
            } else {
                binding.quoteLayout.setVisibility(View.GONE);
                binding.detailFrame.setVisibility(View.VISIBLE);
                binding.detailText.setText(giftCount + CommonUtils.getGiftAlias(bean.getGt()));
                com.bumptech.glide.Glide.with(getItemContext()).load(CommonUtils.getGiftPic(bean.getGt())).into(binding.doneIconView);
                binding.detailFrame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        listener.onGiftClick(getLayoutPosition());
                    }
                });
                binding.detailFrame.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (listener != null) {
                            listener.onOptionClick(view, getLayoutPosition(), binding.likeText.getText().toString());
                        }
                        return true;
                    }
                });
            }
        } else if (bean.getMt() == 2) {
            // 图片
            binding.actionRowLayout.setVisibility(View.VISIBLE);
            binding.listHorizontalLayout.setVisibility(View.GONE);
            binding.iconWrapFrame.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
            binding.listVerticalLayout.setVisibility(View.GONE);
            binding.iconFrame.setVisibility(View.GONE);
            binding.quoteLayout.setVisibility(View.GONE);
            binding.detailFrame.setVisibility(View.GONE);
            binding.contentWrapLayout.setVisibility(View.GONE);
            binding.buttonText.setVisibility(View.GONE);
            String icon = bean.getC1();
            // A c1 ending in gif goes to extraFrame and is loaded as an animated image. The scroll
            // runs only when the loader reports true. This path sets no tap handler.
            if (!TextUtils.isEmpty(icon) && icon.endsWith("gif")) {
                binding.actionFrame.setVisibility(View.GONE);
                binding.extraFrame.setVisibility(View.VISIBLE);
                ImageLoader.loadGifWithCallback(binding.thumbRoundImage, icon, new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (result) {
                            if (binding != null) {
                                // Any attached view works as the post target; it only queues the
                                // scroll behind the finished load.
                                binding.coverRoundImage.post(() -> {
                                    if (listener != null) {
                                        listener.onScrollToBottom();
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
            } else {
                binding.actionFrame.setVisibility(View.VISIBLE);
                binding.extraFrame.setVisibility(View.GONE);
                // Sent pictures are sized from the local file in c2.
                if (bean.isSelf()) {
                    // 根据宽高展示大图的具体大小
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inJustDecodeBounds reads only the header, so the sizes are known without
                    // decoding any pixels. On a decode failure BitmapFactory reports -1 for both
                    // sides, which as a layout size equals MATCH_PARENT.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(bean.getC2(), options);
                    // 图片真实的宽高
                    int width = options.outWidth;
                    int height = options.outHeight;
                    options.inJustDecodeBounds = false;

                    ViewGroup.LayoutParams imageParams = binding.coverRoundImage.getLayoutParams();
                    // If either side reaches bubbleMaxWidth, the longer side is pinned to it and
                    // the other side is capped at 4/5 of it; smaller pictures keep their pixel
                    // size. Example with bubbleMaxWidth 600: 1200x900 gives 600x480, 800x1600
                    // gives 480x600, and 700x300 gives 600x300.
                    if (width >= bubbleMaxWidth || height >= bubbleMaxWidth) {
                        if (width > height) {
                            imageParams.width = bubbleMaxWidth;
                            imageParams.height = Math.min(height, imageParams.width * 4 / 5);
                        } else {
                            imageParams.height = bubbleMaxWidth;
                            imageParams.width = Math.min(width, imageParams.height * 4 / 5);
                        }
                    } else {
                        // 否则设置具体大小
                        imageParams.width = width;
                        imageParams.height = height;
                    }
                    binding.coverRoundImage.setLayoutParams(imageParams);
                    binding.extraTextFour.setVisibility(View.GONE);

                    // The drawable is set by hand, and then the scroll is posted so the list can
                    // reach the resized row.
                    ImageLoader.loadFileDrawable(binding.coverRoundImage, bean.getC2(), new ImageViewTarget<Drawable>(binding.coverRoundImage) {
                        @Override
                        protected void setResource(@Nullable Drawable drawable) {
                            if (binding == null) {
                                return;
                            }
                            binding.coverRoundImage.setImageDrawable(drawable);
                            binding.coverRoundImage.post(() -> {
                                if (listener != null) {
                                    listener.onScrollToBottom();
                                }
                            });
                        }
                    });
                } else {
                    // Received pictures are sized from query parameters of the c1 URL. s picks a
                    // fixed shape, sw and sh give pixel sizes, and a missing sw or sh counts as 0.
                    ViewGroup.LayoutParams roundParams = binding.coverRoundImage.getLayoutParams();
                    try {
                        String customImageUrl = bean.getC1();
                        Uri uri = Uri.parse(customImageUrl);
                        String customImageShowType = uri.getQueryParameter("s");
                        String curSw = uri.getQueryParameter("sw");
                        String curSh = uri.getQueryParameter("sh");
                        if (TextUtils.isEmpty(curSw)) {
                            curSw = "0";
                        }
                        if (TextUtils.isEmpty(curSh)) {
                            curSh = "0";
                        }

                        int curSwInt = Integer.parseInt(curSw);
                        int curShInt = Integer.parseInt(curSh);
                        // s 1 gives a tall box 3/5 as wide as it is high, s 4 a wide box 3/5 as
                        // high as it is wide, and any other s the sw by sh size. Example with
                        // bubbleMaxWidth 600: s 1 gives 360x600, s 4 gives 600x360, and s 2 with
                        // sw 300 and sh 200 gives 300x200.
                        if (!TextUtils.isEmpty(customImageShowType)) {
                            binding.extraTextFour.setVisibility(
                                    Integer.parseInt(customImageShowType) == 1 || Integer.parseInt(customImageShowType) == 4 ? View.VISIBLE : View.GONE);

                            if (Integer.parseInt(customImageShowType) == 1) {
                                roundParams.width = bubbleMaxWidth * 3 / 5;
                                roundParams.height = bubbleMaxWidth;
                            } else if (Integer.parseInt(customImageShowType) == 4) {
                                roundParams.width = bubbleMaxWidth;
                                roundParams.height = bubbleMaxWidth * 3 / 5;
                            } else {
                                roundParams.width = curSwInt;
                                roundParams.height = curShInt;
                            }
                        } else {
                            binding.extraTextFour.setVisibility(View.GONE);
                            roundParams.width = curSwInt;
                            roundParams.height = curShInt;
                        }
                        binding.coverRoundImage.setLayoutParams(roundParams);

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any parse failure, such as a non-numeric s, sw or sh, swaps in
                        // wrap-content FrameLayout params.
                        binding.coverRoundImage.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        binding.extraTextFour.setVisibility(View.GONE);
                    }
                    binding.extraTextFour.setVisibility(View.GONE);

                    // The bitmap comes from c2 and is resized to the box computed above.
                    ImageLoader.loadResizedBitmap(binding.coverRoundImage, bean.getC2(),
                            roundParams.width, roundParams.height, new ImageViewTarget<Bitmap>(binding.coverRoundImage) {
                                @Override
                                protected void setResource(@Nullable Bitmap bitmap) {
                                    if (binding == null) {
                                        return;
                                    }
                                    binding.coverRoundImage.setImageBitmap(bitmap);
                                    binding.coverRoundImage.post(() -> {
                                        if (listener != null) {
                                            listener.onScrollToBottom();
                                        }
                                    });
                                }
                            });
                }
                // Both non-gif paths report taps with the layout position at tap time.
                binding.coverRoundImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        if (listener != null) {
                            listener.onPictureClick(getLayoutPosition());
                        }
                    }
                });
            }
        } else if (bean.getMt() == -6) {
            // 语音（带进度条）
            binding.actionRowLayout.setVisibility(View.VISIBLE);

            binding.actionFrame.setVisibility(View.GONE);
            binding.iconWrapFrame.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
            binding.listVerticalLayout.setVisibility(View.GONE);
            binding.listHorizontalLayout.setVisibility(View.VISIBLE);
            binding.iconFrame.setVisibility(View.GONE);
            binding.quoteLayout.setVisibility(View.GONE);
            binding.detailFrame.setVisibility(View.GONE);
            binding.contentWrapLayout.setVisibility(View.GONE);
            binding.buttonText.setVisibility(View.GONE);
            // The label reads elapsed/total seconds and starts at 0. The thumb stays hidden until
            // playback or a drag shows it.
            binding.noticeText.setText("0/" + bean.getDuration() + getItemContext().getString(R.string.jmui_symbol_second));
            binding.progressSeekBar.setProgress(0);
            binding.progressSeekBar.setThumb(null);
            binding.timeText.setVisibility(TextUtils.isEmpty(bean.getC2()) ? View.GONE : View.VISIBLE);


            // setProgress calls from ProgressUpdater also land here, so the label follows
            // playback. Progress is in milliseconds because the max is set to the player's
            // duration. Example: 12500 shows 12 out of the total.
            binding.progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    binding.progressSeekBar.setThumb(ContextCompat.getDrawable(getItemContext(), R.mipmap.icon_chat_playing_line));
                    binding.noticeText.setText(progress / 1000 + "/" + bean.getDuration() + getItemContext().getString(R.string.jmui_symbol_second));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    binding.progressSeekBar.setThumb(ContextCompat.getDrawable(getItemContext(), R.mipmap.icon_chat_playing_line));
                    // Setting stopped to true ends the ProgressUpdater loop, so the bar is not
                    // moved under the finger.
                    adapter.stopped = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Tracker.onStopTrackingTouch(seekBar);
                    binding.progressSeekBar.setThumb(ContextCompat.getDrawable(getItemContext(), R.mipmap.icon_chat_playing_line));
                    binding.noticeText.setText(seekBar.getProgress() / 1000 + "/" + bean.getDuration() + getItemContext().getString(R.string.jmui_symbol_second));
                    // 跳到该点播放
                    player.seekTo(seekBar.getProgress());
                    adapter.stopped = false;
                    // A fresh updater is started because the old loop ended when stopped went
                    // true.
                    adapter.playThread = new Thread(new ProgressUpdater(PrivateChatHolder.this));
                    adapter.playThread.start();
                }
            });

            // Sizes the caption and the seek bar from the clip length and the caption's natural
            // width.
            if (!TextUtils.isEmpty(bean.getC2())) {
                binding.timeText.setText(RichTextHelper.buildRichText(getItemContext(), bean.getC2(), false, binding.timeText));
                // Measuring with UNSPECIFIED gives the caption's full width with no limit, before
                // the layout constrains it.
                int MeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                binding.timeText.measure(MeasureSpec, MeasureSpec);
                int measuredWidth = binding.timeText.getMeasuredWidth();

                // Gives each second 1/60 of 170 dp, plus 16 px. The result is at least the caption
                // width and at most 210 dp, and the bar gets that width minus 55 dp. Example at
                // density 2: w = 340 / 60 = 5, so 20 s gives 116. A 200 px caption raises it to
                // 200, so the bar gets 200 - 110 = 90 px and the caption 200 px.
                int w = Utils2.dp2px(getItemContext(), 170) / 60;
                int duration = bean.getDuration();
                int max = 16 + w * duration;

                ViewGroup.LayoutParams streamLayoutParams = binding.progressSeekBar.getLayoutParams();
                ViewGroup.LayoutParams currentFlowLayoutParams = binding.timeText.getLayoutParams();

                max = Math.max(measuredWidth, max);
                if (max > Utils2.dp2px(getItemContext(), 210))
                    max = Utils2.dp2px(getItemContext(), 210);
                if (max - Utils2.dp2px(getItemContext(), 55) < Utils2.dp2px(getItemContext(), 30)) {
                    streamLayoutParams.width = Utils2.dp2px(getItemContext(), 30);//进度条最小 30
                } else
                    streamLayoutParams.width = max - Utils2.dp2px(getItemContext(), 55);
                currentFlowLayoutParams.width = max;
                binding.progressSeekBar.setLayoutParams(streamLayoutParams);
                binding.timeText.setLayoutParams(currentFlowLayoutParams);

            }

            // animator is 1 while a clip prepares, 2 once it plays and 0 otherwise, as set in the
            // click path below. On a rebind while the adapter holds a playingAnimation, the icon
            // and its animation restart and are stored back in the adapter. Without one, the stale
            // flag is reset to 0.
            if (bean.isAnimator() > 0) {
                if (adapter.playingAnimation != null) {
                    // 如果正在播放，使用动画
                    binding.flagIconView.setImageResource(bean.isAnimator() == 1 ? R.drawable.jmui_voice_loading_send : R.mipmap.icon_chat_self_play);
                    adapter.playingAnimation = (AnimationDrawable) binding.flagIconView.getDrawable();
                    adapter.playingAnimation.start();
                    binding.colorAnimView.playAnimation();
                } else {
                    // 否则取消播放动画
                    binding.colorAnimView.pauseAnimation();
                    binding.colorAnimView.setProgress(0f);
                    binding.colorAnimView.clearAnimation();
                    bean.setAnimator(0);
                    binding.flagIconView.setImageResource(R.mipmap.icon_chat_self_play);
                }
            } else {
                binding.flagIconView.setImageResource(R.mipmap.icon_chat_self_play);
            }

            // The bar stays locked until playback starts; pausePlayback and startPlayback enable
            // it.
            binding.progressSeekBar.setEnabled(false);
            binding.footerRowLayout.setOnClickListener(new View.OnClickListener() {
                // Sets adapter.playing, so a later tap on this row resumes from the paused point
                // instead of reloading.
                private void pausePlayback() {
                    player.pause();
                    binding.progressSeekBar.setEnabled(true);
                    adapter.playing = true;
                }

                // Installs the completion handler on every start, since another row may have
                // replaced it on the shared player.
                private void startPlayback() {
                    player.start();
                    binding.progressSeekBar.setEnabled(true);
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // On completion the player is reset and playing is cleared, so the
                            // next tap takes the load path. The label jumps to the full length
                            // after 700 ms, and the icon, bar and thumb reset after 1000 ms, both
                            // through the adapter's handler.
                            bean.setAnimator(0);
                            player.reset();
                            binding.progressSeekBar.setEnabled(false);
                            adapter.playing = false;
                            adapter.handler.postDelayed(new Runnable() {
                                public void run() {
                                    binding.noticeText.setText(bean.getDuration() + "/" + bean.getDuration() + getItemContext().getString(R.string.jmui_symbol_second));
                                }
                            }, 700);
                            adapter.handler.postDelayed(new Runnable() {
                                public void run() {
                                    binding.flagIconView.setImageResource(R.mipmap.icon_chat_self_play);
                                    binding.progressSeekBar.setProgress(0);
                                    binding.progressSeekBar.setThumb(null);
                                }
                            }, 1000);
                        }
                    });
                }

                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // Playback needs mounted external storage; otherwise the tap only shows a
                    // toast.
                    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        Toast.makeText(getItemContext(), getItemContext().getString(R.string.jmui_sdcard_not_exist_toast), Toast.LENGTH_SHORT).show();
                    } else if (player.isPlaying() && adapter.playingPosition == position) {
                        binding.flagIconView.setImageResource(R.mipmap.icon_chat_self_play);
                        binding.progressSeekBar.setThumb(getItemContext().getResources().getDrawable(R.mipmap.icon_chat_playing_line));
                        adapter.stopped = true;
                        pausePlayback();
                    } else {
                        try {
                            // A paused clip on this same row resumes where it stopped and gets a
                            // new updater thread.
                            if (adapter.playing && adapter.playingPosition == position) {

                                binding.flagIconView.setImageResource(R.mipmap.icon_chat_self_pause);
                                binding.progressSeekBar.setThumb(getItemContext().getResources().getDrawable(R.mipmap.icon_chat_playing_line));
                                bean.setAnimator(2);

                                startPlayback();
                                adapter.stopped = false;
                                adapter.playThread = new Thread(new ProgressUpdater(PrivateChatHolder.this));
                                adapter.playThread.start();
                            } else {
                                // Otherwise this is a new load: the previous row is remembered,
                                // the player reset and this row made current before preparing.
                                // Unlike the mt 61/6 path, playingPosition changes here before
                                // prepare completes.
                                int last_index = -1;
                                if (adapter.playingPosition >= 0)
                                    last_index = adapter.playingPosition;
                                player.reset();
                                adapter.stopped = true;
                                binding.flagIconView.setImageResource(R.mipmap.icon_chat_self_play);
                                binding.progressSeekBar.setProgress(0);
                                binding.progressSeekBar.setThumb(null);
                                adapter.playingPosition = position;
                                player.setDataSource(getItemContext(), Uri.parse(bean.getC1()));
                                bean.setAnimator(1);
                                // A different previous row has its animator cleared and is
                                // rebound, so its icon returns to idle.
                                if (last_index >= 0 && last_index != adapter.playingPosition) {
                                    adapter.getMessageAt(last_index).setAnimator(0);
                                    adapter.notifyItemChanged(last_index);
                                }
                                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        adapter.stopped = false;
                                        binding.flagIconView.setImageResource(R.mipmap.icon_chat_self_pause);
                                        binding.progressSeekBar.setThumb(getItemContext().getResources().getDrawable(R.mipmap.icon_chat_playing_line));
                                        // getDuration is in milliseconds, so the bar and
                                        // ProgressUpdater work in milliseconds too.
                                        binding.progressSeekBar.setMax(mp.getDuration());

                                        // Any animation kept from an earlier row is stopped and
                                        // dropped before this clip plays.
                                        if (adapter.playingAnimation != null) {
                                            adapter.playingAnimation.stop();
                                            adapter.playingAnimation = null;
                                        }
                                        bean.setAnimator(2);
                                        startPlayback();
                                        adapter.playThread = new Thread(new ProgressUpdater(PrivateChatHolder.this));
                                        adapter.playThread.start();
                                    }
                                });
                                player.prepareAsync();
                            }
                        } catch (NullPointerException e) {
                            if (adapter.playingAnimation != null) {
                                adapter.playingAnimation.stop();
                                adapter.playingAnimation = null;
                            }
                            binding.flagIconView.setImageResource(R.mipmap.icon_chat_self_play);
                            ToastUtils.showText(getItemContext().getString(R.string.jmui_file_not_found_toast));
                        } catch (IllegalArgumentException e) {
                            if (adapter.playingAnimation != null) {
                                adapter.playingAnimation.stop();
                                adapter.playingAnimation = null;
                            }
                            binding.flagIconView.setImageResource(R.mipmap.icon_chat_self_play);
                            e.printStackTrace();
                        } catch (SecurityException e) {
                            if (adapter.playingAnimation != null) {
                                adapter.playingAnimation.stop();
                                adapter.playingAnimation = null;
                            }
                            binding.flagIconView.setImageResource(R.mipmap.icon_chat_self_play);
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                            if (adapter.playingAnimation != null) {
                                adapter.playingAnimation.stop();
                                adapter.playingAnimation = null;
                            }
                            binding.flagIconView.setImageResource(R.mipmap.icon_chat_self_play);
                            e.printStackTrace();
                        } catch (IOException e) {
                            if (adapter.playingAnimation != null) {
                                adapter.playingAnimation.stop();
                                adapter.playingAnimation = null;
                            }
                            binding.flagIconView.setImageResource(R.mipmap.icon_chat_self_play);
                            ToastUtils.showText(getItemContext().getString(R.string.jmui_file_not_found_toast));
                        }
                    }
                }
            });
        } else if (bean.getMt() == 5) {
            // 链接
            binding.actionRowLayout.setVisibility(View.VISIBLE);

            binding.actionFrame.setVisibility(View.VISIBLE);
            binding.iconWrapFrame.setVisibility(View.GONE);
            binding.coverRoundImage.setVisibility(View.GONE);
            binding.extraTextFour.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
            binding.listHorizontalLayout.setVisibility(View.GONE);
            binding.listVerticalLayout.setVisibility(View.VISIBLE);
            binding.iconFrame.setVisibility(View.GONE);
            binding.quoteLayout.setVisibility(View.GONE);
            binding.detailFrame.setVisibility(View.GONE);
            binding.contentWrapLayout.setVisibility(View.GONE);
            binding.buttonText.setVisibility(View.GONE);
            // The title ut and the description ud are hidden when empty; c1 is the link itself.
            binding.extraTextThree.setVisibility(TextUtils.isEmpty(bean.getUt()) ? View.GONE : View.VISIBLE);
            binding.extraTextThree.setText(bean.getUt());
            binding.extraTextOne.setVisibility(TextUtils.isEmpty(bean.getUd()) ? View.GONE : View.VISIBLE);
            binding.extraTextOne.setText(bean.getUd());
            binding.extraTextTwo.setText(bean.getC1());

            binding.listVerticalLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    String c1 = bean.getC1();
                    if (!c1.startsWith("http")) {
                        c1 = "http://" + bean.getC1();
                    }
                    WebViewActivity.startForShowUrl(getItemContext(), "yes", c1);
                }
            });

            // The long press passes the link as the payload.
            binding.listVerticalLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) {
                        listener.onOptionClick(view, getLayoutPosition(), bean.getC1());
                    }
                    return true;
                }
            });
        } else if (bean.getMt() == 20 || bean.getMt() == 21 || bean.getMt() == 22 || bean.getMt() == 23 || bean.getMt() == 24) {
            binding.actionRowLayout.setVisibility(View.VISIBLE);
            binding.listHorizontalLayout.setVisibility(View.GONE);
            binding.actionFrame.setVisibility(View.GONE);
            binding.listVerticalLayout.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
            binding.iconWrapFrame.setVisibility(View.GONE);
            binding.iconFrame.setVisibility(View.GONE);
            binding.quoteLayout.setVisibility(View.GONE);
            binding.detailFrame.setVisibility(View.GONE);
            binding.contentWrapLayout.setVisibility(View.GONE);
            binding.buttonText.setVisibility(View.VISIBLE);
            // The button shows c1, and a tap reports the position captured at bind time.
            binding.buttonText.setText(bean.getC1());
            binding.buttonText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    listener.onStoryClick(position);
                }
            });
        } else if (bean.getMt() == 11) {
            // Only clears the action-row children; no content is set for this type.
            binding.actionRowLayout.setVisibility(View.VISIBLE);
            binding.listHorizontalLayout.setVisibility(View.GONE);
            binding.actionFrame.setVisibility(View.GONE);
            binding.listVerticalLayout.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
            binding.iconWrapFrame.setVisibility(View.GONE);
            binding.iconFrame.setVisibility(View.GONE);
            binding.quoteLayout.setVisibility(View.GONE);
            binding.detailFrame.setVisibility(View.GONE);
            binding.contentWrapLayout.setVisibility(View.GONE);
            binding.buttonText.setVisibility(View.GONE);
        } else if (bean.getMt() == 12) {
            // Same as the type above: the action row is cleared and no content is set.
            binding.actionRowLayout.setVisibility(View.VISIBLE);
            binding.listHorizontalLayout.setVisibility(View.GONE);
            binding.actionFrame.setVisibility(View.GONE);
            binding.listVerticalLayout.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
            binding.iconWrapFrame.setVisibility(View.GONE);
            binding.iconFrame.setVisibility(View.GONE);
            binding.quoteLayout.setVisibility(View.GONE);
            binding.detailFrame.setVisibility(View.GONE);
            binding.contentWrapLayout.setVisibility(View.GONE);
            binding.buttonText.setVisibility(View.GONE);
        } else if (bean.getMt() == 4) {
            binding.actionRowLayout.setVisibility(View.VISIBLE);
            binding.listHorizontalLayout.setVisibility(View.GONE);
            binding.actionFrame.setVisibility(View.GONE);
            binding.listVerticalLayout.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
            binding.iconWrapFrame.setVisibility(View.VISIBLE);
            binding.iconFrame.setVisibility(View.GONE);
            binding.quoteLayout.setVisibility(View.GONE);
            binding.detailFrame.setVisibility(View.GONE);
            binding.contentWrapLayout.setVisibility(View.GONE);
            binding.buttonText.setVisibility(View.GONE);
            // A null c1 returns from bind here, so the send-status and margin code at the end is
            // skipped for this row.
            if (bean.getC1() == null) {
                return;
            }

            binding.iconWrapFrame.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) {
                        listener.onOptionClick(view, getLayoutPosition(), bean.getC1());
                    }
                    return true;
                }
            });

            // The tap only records a Tracker click.
            binding.iconWrapFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                }
            });

            // 本地文件路径或网络地址
            if (!bean.getC1().startsWith("http")) {
                ((RequestBuilder) com.bumptech.glide.Glide.with(getItemContext()).load(Uri.fromFile(new File(bean.getC1()))).centerCrop()).into(binding.primaryRoundImage);
            } else {
                ((RequestBuilder) com.bumptech.glide.Glide.with(getItemContext()).load(bean.getC1()).centerCrop()).into(binding.primaryRoundImage);
            }

        } else if (bean.getMt() == 17) {
            // A first width of screen minus 46 dp; both branches below replace it once c1 is
            // parsed.
            int screenWidth = ScreenUtils.getScreenWidth(getItemContext()) - ScreenUtils.dp2px(getItemContext(), 46.0F);
            ViewGroup.LayoutParams layoutParams = binding.leftSlotFrame.getLayoutParams();
            layoutParams.width = screenWidth;
            binding.leftSlotFrame.setLayoutParams(layoutParams);

            binding.actionRowLayout.setVisibility(View.VISIBLE);
            binding.listHorizontalLayout.setVisibility(View.GONE);
            binding.actionFrame.setVisibility(View.GONE);
            binding.listVerticalLayout.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
            binding.iconWrapFrame.setVisibility(View.GONE);
            binding.contentWrapLayout.setVisibility(View.GONE);
            binding.buttonText.setVisibility(View.GONE);

            binding.leftSlotFrame.setVisibility(View.VISIBLE);

            // c1 is a JSON object with content, content2, voice, img and an optional art_info.
            String c1 = bean.getC1();
            if (!TextUtils.isEmpty(c1)) {
                String avatar = bean.getImg();
                JSONObject jsonObject = JSON.parseObject(c1);
                String content = jsonObject.getString("content");
                String content2 = jsonObject.getString("content2");
                String voice = jsonObject.getString("voice");
                int voiceDuration = AppUtils.getQueryTime(voice);
                String img = jsonObject.getString("img");
                // When art_info holds exactly two entries, the second one's img replaces the
                // avatar, unless that img is empty. Any other count keeps bean.getImg().
                JSONObject artInfoJson = jsonObject.containsKey("art_info") ? jsonObject.getJSONObject("art_info") : null;
                if (artInfoJson != null) {
                    String artInfoString = artInfoJson.toJSONString();
                    Gson gson = new Gson();
                    ArtInfo artInfo = gson.fromJson(artInfoString, ArtInfo.class);
                    String artImg = null;
                    ArtInfo.ArtInfoBean[] artInfoBeans = artInfo == null ? null : artInfo.getArtInfoBeans();
                    if (artInfoBeans != null && artInfoBeans.length == 2) {
                        ArtInfo.ArtInfoBean artInfoBean = artInfoBeans[1];
                        artImg = artInfoBean == null ? "" : artInfoBean.getImg();
                    }
                    if (!TextUtils.isEmpty(artImg)) {
                        avatar = artImg;
                    }
                }

                // Both layouts get the same texts, since only one of them is shown below.
                binding.contentText.setText(content);
                binding.dateText.setText(content2);
                binding.countText.setText(content);
                binding.tagText.setText(content2);

                // Without img the text-only layout is used, and the frame is two thirds of the
                // screen plus its padding. Example: a 1080 px screen gives 720 px plus padding.
                if (TextUtils.isEmpty(img)) {
                    binding.rootLayout.setVisibility(View.GONE);
                    binding.answerLayout.setVisibility(View.VISIBLE);
                    binding.secondaryRoundImage.setVisibility(View.GONE);

                    int imageWidth = (int) (ScreenUtils.getScreenWidth(getItemContext()) * 2 / 3F);
                    ViewGroup.LayoutParams layoutParams1 = binding.leftSlotFrame.getLayoutParams();
                    layoutParams1.width = imageWidth
                            + binding.leftSlotFrame.getPaddingStart()
                            + binding.leftSlotFrame.getPaddingEnd();
                    binding.leftSlotFrame.setLayoutParams(layoutParams1);

                    if (!TextUtils.isEmpty(voice)) {
                        // INVISIBLE keeps content2's space while the voice bar is shown in its
                        // place.
                        binding.dateText.setVisibility(View.INVISIBLE);
                        binding.replyLayout.setVisibility(View.VISIBLE);
                        binding.labelText.setText(String.format(Locale.getDefault(), "%d''", voiceDuration));
                        // The voice bar may use up to the frame width minus 65 dp; calcVoiceWidth
                        // scales it by the clip length.
                        int voiceWidth = calcVoiceWidth(layoutParams1.width - ScreenUtils.dp2px(getItemContext(), 65.0F), voiceDuration);
                        ViewGroup.LayoutParams layoutParams2 = binding.replyLayout.getLayoutParams();
                        layoutParams2.width = voiceWidth;
                        binding.replyLayout.setLayoutParams(layoutParams2);
                    } else {
                        binding.dateText.setVisibility(View.VISIBLE);
                        binding.replyLayout.setVisibility(View.GONE);
                    }
                } else {
                    binding.rootLayout.setVisibility(View.VISIBLE);
                    binding.answerLayout.setVisibility(View.GONE);
                    binding.secondaryRoundImage.setVisibility(View.VISIBLE);

                    // With img, the picture is two thirds of the screen wide and three quarters as
                    // high. Example: 1080 px gives 720x540. The frame adds its padding and the
                    // image's side margins.
                    int imageWidth = (int) (ScreenUtils.getScreenWidth(getItemContext()) * 2 / 3F);
                    int imageHeight = imageWidth * 3 / 4;
                    ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) binding.secondaryRoundImage.getLayoutParams();
                    layoutParams1.width = imageWidth;
                    layoutParams1.height = imageHeight;
                    binding.secondaryRoundImage.setLayoutParams(layoutParams1);

                    ImageLoader.loadSized(binding.secondaryRoundImage, img, imageWidth, imageHeight);

                    ViewGroup.LayoutParams layoutParams2 = binding.leftSlotFrame.getLayoutParams();
                    layoutParams2.width = imageWidth + binding.leftSlotFrame.getPaddingStart()
                            + binding.leftSlotFrame.getPaddingEnd() + layoutParams1.leftMargin + layoutParams1.rightMargin;
                    binding.leftSlotFrame.setLayoutParams(layoutParams2);

                    if (!TextUtils.isEmpty(voice)) {
                        binding.tagText.setVisibility(View.INVISIBLE);
                        binding.footerLayout.setVisibility(View.VISIBLE);
                        binding.valueText.setText(String.format(Locale.getDefault(), "%d''", voiceDuration));
                        // Here the bar's limit is the image width minus 22 dp.
                        int voiceWidth = calcVoiceWidth(layoutParams1.width - ScreenUtils.dp2px(getItemContext(), 22.0F), voiceDuration);
                        ViewGroup.LayoutParams layoutParams3 = binding.footerLayout.getLayoutParams();
                        layoutParams3.width = voiceWidth;
                        binding.footerLayout.setLayoutParams(layoutParams3);
                    } else {
                        binding.tagText.setVisibility(View.VISIBLE);
                        binding.footerLayout.setVisibility(View.GONE);
                    }
                }
                // Both avatar views get the same picture at 26 dp, whichever layout is visible.
                ImageLoader.loadSquareHead(binding.primaryAvatarView, avatar, ScreenUtils.dp2px(getItemContext(), 26.0F));
                ImageLoader.loadSquareHead(binding.secondaryAvatarView2, avatar, ScreenUtils.dp2px(getItemContext(), 26.0F));
            } else {
                // An empty c1 hides the action row.
                binding.actionRowLayout.setVisibility(View.GONE);
            }
        } else if (bean.getMt() == 18) {
            binding.actionRowLayout.setVisibility(View.VISIBLE);
            binding.listHorizontalLayout.setVisibility(View.GONE);
            binding.actionFrame.setVisibility(View.GONE);
            binding.listVerticalLayout.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
            binding.iconWrapFrame.setVisibility(View.GONE);
            binding.contentWrapLayout.setVisibility(View.GONE);
            binding.buttonText.setVisibility(View.GONE);

            binding.leftSlotFrame.setVisibility(View.GONE);
            binding.timeLayout.setVisibility(View.VISIBLE);

            // c1 JSON carries source_user_id, target_id and an optional img; the avatar comes from
            // the adapter's right image.
            String c1 = bean.getC1();
            if (!TextUtils.isEmpty(c1)) {
                JSONObject jsonObject = JSON.parseObject(c1);
                String roleId = jsonObject.getString("source_user_id");
                String avatar = adapter.getRightImage();

                String roleId2 = jsonObject.getString("target_id");
                String img = jsonObject.getString("img");

                // An img shows a banner two thirds of the screen wide and half as high. Example:
                // 1080 px gives 720x360.
                if (TextUtils.isEmpty(img)) {
                    binding.secondaryAvatarView.setVisibility(View.GONE);
                } else {
                    binding.secondaryAvatarView.setVisibility(View.VISIBLE);
                    int imageWidth = (int) (ScreenUtils.getScreenWidth(getItemContext()) * 2 / 3F);
                    int imageHeight = imageWidth / 2;
                    ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) binding.secondaryAvatarView.getLayoutParams();
                    layoutParams1.width = imageWidth;
                    layoutParams1.height = imageHeight;
                    binding.secondaryAvatarView.setLayoutParams(layoutParams1);

                    ImageLoader.loadSized(binding.secondaryAvatarView, img, imageWidth, imageHeight);

                    ViewGroup.LayoutParams layoutParams2 = binding.timeLayout.getLayoutParams();
                    layoutParams2.width = imageWidth + binding.timeLayout.getPaddingStart()
                            + binding.timeLayout.getPaddingEnd() + layoutParams1.leftMargin + layoutParams1.rightMargin;
                    binding.timeLayout.setLayoutParams(layoutParams2);
                }

                binding.timeLayout.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    int myId = userId;
                    // targetId is the other party: target_id when the source is the current user,
                    // source_user_id otherwise. Example: userId 42 with source 42 and target 77
                    // gives 77.
                    int targetId = TextUtils.equals(roleId, String.valueOf(myId)) ? NumberUtils.toInt(roleId2) : NumberUtils.toInt(roleId);

                    // Outside a match, the tap opens a chat with the queued request whose tid
                    // equals targetId and resets that request's n to 0. An empty list reports an
                    // error, and a list with no matching tid does nothing.
                    if (!MatchCountdownManager.getInstance().isMatching()) {
                        List<MessageFragmentInnerBean> messageList = LianMaiRequestManager.getInstance().getMessageList();
                        if (ListUtils.isNullOrEmpty(messageList)) {
                            if (listener != null) {
                                listener.onLoadError("来晚了一步，对方正在演绎中或用户已取消匹配");
                            }
                            return;
                        }
                        // 转为发消息
                        for (MessageFragmentInnerBean messageBean : messageList) {
                            if (targetId == messageBean.getTid()) {
                                messageBean.setN(0);
                                ChatActivity.startChatFromMessage(v.getContext(), messageBean, false);
                                return;
                            }
                        }
                    } else {
                        // During a match, only a targetId equal to getMatchType continues to
                        // DramaChatMatchingActivity with the avatar and the current match id; any
                        // other targetId reports an error.
                        if (targetId != MatchCountdownManager.getInstance().getMatchType()) {
                            if (listener != null) {
                                listener.onLoadError("当前正在演绎中，不要三心二意哦～");
                            }
                            return;
                        }
                        DramaChatMatchingActivity.start(v.getContext(), targetId, avatar, MatchCountdownManager.getInstance().getMatchId());
                    }
                });


                // The long press passes the raw c1 JSON as the payload.
                binding.timeLayout.setOnLongClickListener(view -> {
                    if (listener != null) {
                        listener.onOptionClick(view, getLayoutPosition(), bean.getC1());
                    }
                    return true;
                });
            } else {
                // An empty c1 hides the action row.
                binding.actionRowLayout.setVisibility(View.GONE);
            }
        } else if (bean.getMt() == 30) {
            // No bubble or avatar: contentLayout shows c1 as the title, with a subtitle naming who
            // added it.
            binding.bubbleLayout.setVisibility(View.GONE);
            binding.extraTextFive.setVisibility(View.GONE);
            binding.thumbAvatarView.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.avatarLayout.setVisibility(View.GONE);

            // viewType 4 always uses the fixed first-person text. Otherwise the name is
            // adapter.getSceneUrl(), or the bean's label when that is empty.
            if (viewType == 4) {
                binding.subtitleText.setText("我 添加了剧情");
            } else {
                String role = adapter.getSceneUrl();
                if (TextUtils.isEmpty(role)) {
                    role = bean.getLabel();
                }
                binding.subtitleText.setText(String.format("%s 添加了剧情", role));
            }
            binding.titleText.setText(bean.getC1());
        } else if (bean.getMt() == 51) {

            // Everything is hidden first, so the row stays empty unless c1 is JSON with type
            // unlock.
            binding.bubbleLayout.setVisibility(View.GONE);
            binding.extraTextFive.setVisibility(View.GONE);
            binding.thumbAvatarView.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.avatarLayout.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
            try {
                String c1 = bean.getC1();
                if (!TextUtils.isEmpty(c1)) {
                    JSONObject jsonObject = JSON.parseObject(c1);
                    if (TextUtils.equals(jsonObject.getString("type"), "unlock")) {

                        String role = jsonObject.getString("title");
                        String content = jsonObject.getString("content");

                        binding.avatarLayout.setVisibility(View.VISIBLE);
                        binding.authorText.setText(role);
                        binding.shareText.setText(content);

                        // The two avatars are the adapter's getSceneName() value and the current
                        // user's head URL, both at 41 dp.
                        String img = adapter.getSceneName();
                        ImageLoader.loadSquareHead(binding.sideAvatarView, img, ScreenUtils.dp2px(getItemContext(), 41.0F));

                        String url2 = UserManager.getInstance().getHeadUrl();
                        ImageLoader.loadSquareHead(binding.sideAvatarTwoView, url2, ScreenUtils.dp2px(getItemContext(), 41.0F));

                    }
                }
            } catch (Exception e) {
                // A parse error only prints the trace and leaves the row empty.
                e.printStackTrace();
            }

        } else if (bean.getMt() == 62) {
            binding.actionRowLayout.setVisibility(View.VISIBLE);
            binding.listHorizontalLayout.setVisibility(View.GONE);
            binding.actionFrame.setVisibility(View.GONE);
            binding.listVerticalLayout.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
            binding.iconWrapFrame.setVisibility(View.GONE);
            binding.contentWrapLayout.setVisibility(View.GONE);
            binding.buttonText.setVisibility(View.GONE);
            binding.wrapperLayout.setVisibility(View.GONE);

            // The included header shows c1 in place of the wrapper.
            headerBinding.getRoot().setVisibility(View.VISIBLE);
            headerBinding.message.setText(bean.getC1());
        } else if (bean.getMt() == 63) { // 选择题
            binding.actionRowLayout.setVisibility(View.VISIBLE);
            binding.listHorizontalLayout.setVisibility(View.GONE);
            binding.actionFrame.setVisibility(View.GONE);
            binding.listVerticalLayout.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
            binding.iconWrapFrame.setVisibility(View.GONE);
            binding.contentWrapLayout.setVisibility(View.GONE);
            binding.buttonText.setVisibility(View.GONE);
            binding.wrapperLayout.setVisibility(View.GONE);
            String c1 = bean.getC1();
            if (!TextUtils.isEmpty(c1)) {
                // c1 holds a SelectAnswerBean as JSON. whocan 1 shows a fixed line in
                // extraTextFive instead of the options.
                SelectAnswerBean dataBean = JsonUtils.fromJson(c1, SelectAnswerBean.class);
                if (dataBean != null) {
                    if (dataBean.getWhocan() == 1) {// 不可回答
                        binding.selectAnswerLayout.setVisibility(View.GONE);
                        binding.extraTextFive.setVisibility(View.VISIBLE);
                        binding.extraTextFive.setText("对方若有所思");
                    } else {
                        binding.extraTextFive.setVisibility(View.GONE);
                        binding.selectAnswerLayout.setVisibility(View.VISIBLE);
                        // The options are clickable only when adapter.isVoiceEnabled() is true.
                        binding.selectAnswerLayout.setCanClick(adapter.isVoiceEnabled());
                        binding.selectAnswerLayout.setListener(selectIndex -> {
                            // The widget's index starts at 0, while the stored choice starts at 1.
                            // Example: the third option gives 2, which is stored and reported as
                            // 3. The choice is written back into c1 so a rebind shows it, and then
                            // sent to onBubbleAction with the message id.
                            selectIndex++;
                            dataBean.setSelect(selectIndex);
                            bean.setC1(new Gson().toJson(dataBean));
                            if (listener != null) {
                                listener.onBubbleAction(bean.getId(), selectIndex);
                            }
                        });
                        binding.selectAnswerLayout.updateQuestion(dataBean.getSelect(), dataBean.getTitle(), dataBean.getOptions());
                        binding.selectAnswerLayout.post(() -> {
                            if (listener != null) {
                                listener.onScrollToBottom();
                            }
                        });
                    }
                }
            }
        } else if (bean.getMt() == 64) {
            binding.actionRowLayout.setVisibility(View.VISIBLE);
            binding.listHorizontalLayout.setVisibility(View.GONE);
            binding.actionFrame.setVisibility(View.GONE);
            binding.listVerticalLayout.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
            binding.iconWrapFrame.setVisibility(View.GONE);
            binding.contentWrapLayout.setVisibility(View.GONE);
            binding.buttonText.setVisibility(View.GONE);
            binding.wrapperLayout.setVisibility(View.GONE);

            binding.dramaInfoView.setVisibility(View.VISIBLE);
            // c1 is a 1-based story number. Example: c1 2 reads the story at index 1. When
            // getOrNull returns null, the card hides.
            int index = NumberUtils.toInt(bean.getC1()) - 1;
            OfficialDramaInfoBean.Story item = ListUtils.getOrNull(adapter.getStoryList(), index);
            AppLog.debug(PrivateChatHolder.class.getSimpleName(), "======item=" + item + ",index=" + index + ",c1=" + bean.getC1());
            if (item == null) {
                binding.dramaInfoView.setVisibility(View.GONE);
            } else {
                binding.dramaInfoView.setVisibility(View.VISIBLE);
                binding.dramaInfoView.setInfo(item.getStory_content(), item.getTitle());
                binding.dramaInfoView.post(() -> {
                    if (listener != null) {
                        listener.onScrollToBottom();
                    }
                });
            }
        } else if (bean.getMt() == 65) {// 任务完成
            binding.actionRowLayout.setVisibility(View.VISIBLE);
            binding.listHorizontalLayout.setVisibility(View.GONE);
            binding.actionFrame.setVisibility(View.GONE);
            binding.listVerticalLayout.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
            binding.iconWrapFrame.setVisibility(View.GONE);
            binding.contentWrapLayout.setVisibility(View.GONE);
            binding.buttonText.setVisibility(View.GONE);
            binding.wrapperLayout.setVisibility(View.GONE);

            binding.dramaInfoView.setVisibility(View.VISIBLE);
            // An empty c1 hides the card; otherwise c1 is the body shown under a fixed completion
            // title.
            if (TextUtils.isEmpty(bean.getC1())) {
                binding.dramaInfoView.setVisibility(View.GONE);
            } else {
                binding.dramaInfoView.setVisibility(View.VISIBLE);
                binding.dramaInfoView.setInfo(bean.getC1(), "恭喜，任务已全部完成");
                binding.dramaInfoView.post(() -> {
                    if (listener != null) {
                        listener.onScrollToBottom();
                    }
                });
            }
        } else if (bean.getMt() == 66) {
            binding.actionRowLayout.setVisibility(View.VISIBLE);
            binding.listHorizontalLayout.setVisibility(View.GONE);
            binding.actionFrame.setVisibility(View.GONE);
            binding.listVerticalLayout.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
            binding.iconWrapFrame.setVisibility(View.GONE);
            binding.contentWrapLayout.setVisibility(View.GONE);
            binding.buttonText.setVisibility(View.GONE);
            binding.wrapperLayout.setVisibility(View.GONE);

            binding.dramaInfoView.setVisibility(View.VISIBLE);
            // Same as the type above, with a different fixed title.
            if (TextUtils.isEmpty(bean.getC1())) {
                binding.dramaInfoView.setVisibility(View.GONE);
            } else {
                binding.dramaInfoView.setVisibility(View.VISIBLE);
                binding.dramaInfoView.setInfo(bean.getC1(), "于是");
                binding.dramaInfoView.post(() -> {
                    if (listener != null) {
                        listener.onScrollToBottom();
                    }
                });
            }
        } else if (bean.getMt() == 67) {
            binding.actionRowLayout.setVisibility(View.VISIBLE);
            binding.listHorizontalLayout.setVisibility(View.GONE);
            binding.actionFrame.setVisibility(View.GONE);
            binding.listVerticalLayout.setVisibility(View.GONE);
            binding.likeText.setVisibility(View.GONE);
            binding.iconWrapFrame.setVisibility(View.GONE);
            binding.contentWrapLayout.setVisibility(View.GONE);
            binding.buttonText.setVisibility(View.GONE);
            binding.wrapperLayout.setVisibility(View.GONE);

            // The unlock card gets the adapter's story index.
            binding.unlockLayout.setUserId(adapter.getStoryIndex());
            // 两行内容：第一行与第二行分别传入
            String c1 = bean.getC1();
            // c1 must split on newlines into exactly two parts. Example: A\nB gives title A and
            // subtitle B, while one or three lines hide the card.
            String[] split = TextUtils.isEmpty(c1) ? null : c1.split("\n");
            if (split != null && split.length == 2) {
                binding.unlockLayout.setVisibility(View.VISIBLE);
                binding.unlockLayout.setTitleAndSubtitle(split[0], split[1]);
            } else {
                binding.unlockLayout.setVisibility(View.GONE);
            }
        } else if (bean.getMt() == 70) {
            binding.wrapperLayout.setVisibility(View.GONE);
            binding.failLayout.setVisibility(View.VISIBLE);
            // The fail card's action calls the listener's onPlayStateChanged(true).
            binding.failLayout.setListener(() -> {
                if (listener != null) {
                    listener.onPlayStateChanged(true);
                }
            });
        } else if (bean.getMt() == 71) {// 流程结束
            binding.wrapperLayout.setVisibility(View.GONE);
            binding.tipsLayout.setVisibility(View.VISIBLE);
            // Both buttons open another screen and then finish the host activity, when the context
            // is an Activity that is not already finishing.
            binding.tipsLayout.setTexts("Showtime已结束，前往私聊深入了解", "重新匹配", "去找TA");
            binding.tipsLayout.setListener(new MessageTipsLayout.OnTipsClickListener() {
                @Override
                public void onNegativeClick() {
                    // Opens the profile screen with adapter.getStoryIndex() as its argument.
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
            // Unknown types show no action row.
            binding.actionRowLayout.setVisibility(View.GONE);
        }

        // Types 64 to 67 never show the extraTextFive line.
        if (bean.getMt() == 64 || bean.getMt() == 65 || bean.getMt() == 66 || bean.getMt() == 67) {
            binding.extraTextFive.setVisibility(View.GONE);
        }

        // These types have no bubble, so the send state, read label and bubble margin are skipped.
        if (bean.getMt() == 30 || bean.getMt() == 63 || bean.getMt() == 64
                || bean.getMt() == 65 || bean.getMt() == 66 || bean.getMt() == 67) {
            binding.bubbleLayout.setVisibility(View.GONE);
        } else {
            boolean isSelf = bean.isSelf();
            if (isSelf) {
                // extraTextFive shows tm only when tm is not empty.
                binding.extraTextFive.setVisibility(TextUtils.isEmpty(bean.getTm()) ? View.GONE : View.VISIBLE);
                // Only a failed message with code 160018 gets link clicks enabled on that text.
                if (bean.getSelfStatus() == 2 && bean.getCode() == 160018) {// 包含链接
                    binding.extraTextFive.setText(bean.getTm());
                    binding.extraTextFive.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    binding.extraTextFive.setText(bean.getTm());
                }

                // selfStatus 1 shows the lottie animation, 2 shows the resend icon, and any other
                // value counts as sent and sets the read label.
                if (bean.getSelfStatus() == 1) { // 发送中
                    binding.rightIconView.setVisibility(View.GONE);
                    binding.nameText.setVisibility(View.GONE);

                    binding.lottieView.clearAnimation();
                    binding.lottieView.playAnimation();
                    binding.lottieView.setVisibility(View.VISIBLE);

                    binding.rightIconView.setBackground(getItemContext().getResources().getDrawable(R.drawable.gray_00_bg));
                } else if (bean.getSelfStatus() == 2) { // 发送失败
                    binding.nameText.setVisibility(View.GONE);

                    binding.lottieView.setVisibility(View.GONE);
                    binding.rightIconView.setVisibility(View.VISIBLE);

                    binding.rightIconView.setBackground(getItemContext().getResources().getDrawable(R.drawable.gray_00_bg));

                    binding.lottieView.pauseAnimation();
                    binding.lottieView.setProgress(0);
                    binding.lottieView.clearAnimation();

                    ((AnimationDrawable) binding.favIconView.getDrawable()).stop();

                    // The resend icon reports the position at tap time.
                    binding.rightIconView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            if (listener != null) {
                                listener.onResendClick(getLayoutPosition());
                            }
                        }
                    });
                } else { // 发送成功
                    binding.rightIconView.setBackground(getItemContext().getResources().getDrawable(R.drawable.gray_00_bg));

                    // The read label text is always set, but it is shown only when showStatus is
                    // true.
                    if (showStatus) {
                        binding.nameText.setVisibility(View.VISIBLE);
                    }
                    binding.nameText.setText(adapter.isMarkedRead(bean.getId()) ? "已读" : "未读");
                    binding.rightIconView.setVisibility(View.GONE);

                    binding.lottieView.pauseAnimation();
                    binding.lottieView.setProgress(0);
                    binding.lottieView.clearAnimation();
                    binding.lottieView.setVisibility(View.GONE);
                }
            } else {
                if (TextUtils.isEmpty(bean.getTm())) {
                    binding.extraTextFive.setVisibility(View.GONE);
                } else {
                    binding.extraTextFive.setVisibility(View.VISIBLE);
                    binding.extraTextFive.setText(bean.getTm());
                }

                binding.rightIconView.setVisibility(View.GONE);
                binding.lottieView.pauseAnimation();
                binding.lottieView.setProgress(0);
                binding.lottieView.clearAnimation();
                if (showStatus) {
                    binding.lottieView.setVisibility(View.GONE);

                    // For other senders, mt 60 always reads as read. Other types read as read when
                    // s1 is 2 or the adapter has marked the id.
                    if (bean.getMt() == 60) {
                        binding.nameText.setVisibility(View.VISIBLE);
                        binding.nameText.setText("已读");
                    } else {
                        binding.nameText.setVisibility(View.VISIBLE);
                        binding.nameText.setText(bean.getS1() == 2 || adapter.isMarkedRead(bean.getId()) ? "已读" : "未读");
                    }
                }
            }

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.bubbleLayout.getLayoutParams();
            // A visible extraTextFive line gives an 8 dp top margin, otherwise 16 dp. Example at
            // density 3: 24 px or 48 px.
            boolean isTopEmpty = binding.extraTextFive.getVisibility() == View.VISIBLE;
            layoutParams.topMargin = ScreenUtils.dp2px(getItemContext(), isTopEmpty ? 8.0F : 16.0F);
            binding.bubbleLayout.setLayoutParams(layoutParams);

            // Types 62 and 51 hide the bubble only here, after the shared status code has run.
            binding.bubbleLayout.setVisibility(bean.getMt() == 62 || bean.getMt() == 51 ? View.GONE : View.VISIBLE);
        }
    }
}
