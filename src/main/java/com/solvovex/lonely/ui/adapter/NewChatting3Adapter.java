/*
 * Binds each InnerThemeListBean in a RecyclerView list to the item_chatting layout. data_type 2
 * shows a tappable advertising image, and data_type 1 shows a post whose media part depends on
 * videoType: pictures, voice or audio with inline playback, or a video cover. Taps are passed to
 * an OnItemActionListener the host sets, using the holder's position at click time. One
 * MediaPlayer serves every row. playingPosition, isPlaying, currentAnimation and each item's
 * animator flag record which row is loading, playing or paused, so a rebind through
 * notifyItemChanged redraws the right icon. While audio plays, a ProgressUpdater thread copies the
 * player position into that row's SeekBar until seekTouching turns true or playback stops.
 */
package com.solvovex.lonely.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.ui.views.imageShow.ImageShowDialog;
import com.solvovex.lonely.util.RichTextHelper;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.TimeUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.Utils2;
import com.solvovex.lonely.ui.activity.WebViewActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The second type argument is the adapter's own ContentHolder, so convert receives holders that
 * carry the per-row layout managers and nested adapters declared at the bottom of this class.
 */
public class NewChatting3Adapter extends BaseQuickAdapter<InnerThemeListBean, NewChatting3Adapter.ContentHolder> {

    /**
     * Receives row taps. Every call site checks it for null, so with no listener set those taps do
     * nothing, while the playback logic in the voice handler still runs.
     */
    private OnItemActionListener itemListener;
    /**
     * Package-private because ProgressUpdater reads it, and true ends any running progress loop.
     * It is set true on drag start, pause, switching source, completion and stopPlayback, and set
     * false when playback starts or resumes and after a drag ends.
     */
    boolean seekTouching;


    /**
     * The list is also kept in dataList so that the previously playing row's animator flag can be
     * cleared by position when another row starts playing, or in stopPlayback.
     */
    public NewChatting3Adapter(@androidx.annotation.Nullable List<InnerThemeListBean> data) {
        super(R.layout.item_chatting, data);
        dataList = data;
    }


    /**
     * Runs on every bind of a recycled holder, so each branch must set the visibility and content
     * of the views it uses, or values from the last item bound to that holder remain. A data_type
     * other than 1 or 2 leaves the row exactly as it was.
     */
    @SuppressLint("NewApi")
    @Override
    protected void convert(ContentHolder holder, final InnerThemeListBean item) {
        // Advertising rows show only iv_advertising and hide the post body rl_all. The post branch
        // below reverses both visibilities, so a recycled holder can switch between the two kinds.
        if (item.getData_type() == 2) {
            Glide.with(mContext).load(item.getUrl())
                    .into(((ImageView) holder.getView(R.id.iv_advertising)));
            holder.getView(R.id.iv_advertising).setVisibility(View.VISIBLE);
            holder.getView(R.id.rl_all).setVisibility(View.GONE);

            // A tap opens the item's link URL in WebViewActivity, passing the fixed mode string
            // "show".
            holder.getView(R.id.iv_advertising).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewActivity.startForShowUrl(mContext, "show", item.getLnk_url());
                }
            });
        } else if (item.getData_type() == 1) {
            holder.getView(R.id.iv_advertising).setVisibility(View.GONE);
            holder.getView(R.id.rl_all).setVisibility(View.VISIBLE);
            // density is 0 only until the first post row is bound, so this block runs once per
            // adapter. It caches thumbSize as 180dp in pixels and the display density from the
            // hosting Activity, and it registers the player's error listener. mContext must be an
            // Activity here, or the cast throws ClassCastException.
            if (density == 0) {//初始化以下配置
                thumbSize = Utils2.dp2px(mContext, 180);
                DisplayMetrics dm = new DisplayMetrics();
                ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
                density = dm.density;
                // On a playback error the loading animation is stopped and dropped, and the
                // playing row is rebound so its icon is redrawn from its animator flag. Returning
                // false makes MediaPlayer also call the completion listener, if one has been set.
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        if (currentAnimation != null) {
                            currentAnimation.stop();
                            currentAnimation = null;
                        }
                        if (playingPosition >= 0) {
                            notifyItemChanged(playingPosition);
                        }
                        ToastUtils.showText("播放失败");
                        return false;
                    }
                });
            }
            // Every click listener reads holder.getLayoutPosition() when the tap happens instead
            // of capturing the bind position, so the reported index follows the row if items are
            // inserted or removed after binding.
            holder.getView(R.id.iv_chat_senderror).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onResendClick(holder.getLayoutPosition());
                    }
                }
            });

            holder.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onHeadClick(holder.getLayoutPosition());
                    }
                }
            });

            holder.getView(R.id.llayout_chat_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onContentClick(holder.getLayoutPosition());
                    }
                }
            });

            // A tap on the preview image reports both a video click and a media view, while a tap
            // on the surrounding video frame, handled next, reports only the video click.
            holder.getView(R.id.iv_theme_videopath_preview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onVideoClick(holder.getLayoutPosition());
                        itemListener.onMediaViewed(holder.getLayoutPosition());
                    }
                }
            });

            holder.getView(R.id.fllayout_theme_video).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onVideoClick(holder.getLayoutPosition());
                    }
                }
            });
            //发送消息时间

            if (item.isSelf()) {
                // The user's own posts hide the unread-voice dot and the read count, and format
                // last_at2 through TimeUtils.formatSmartDateTime. Other people's posts show
                // last_at2 unchanged.
                holder.getView(R.id.voice_readnew).setVisibility(View.GONE);
                holder.getView(R.id.llayout_theme_readnum).setVisibility(View.GONE);
                holder.setText(R.id.txt_time, TimeUtils.formatSmartDateTime(item.getLast_at2()));
                // selfStatus 1 shows the spinner and starts its animation, 2 shows the resend icon
                // and stops the spinner, and any other value is handled as published. The
                // spinner's drawable must be an AnimationDrawable in every branch, or the cast
                // throws.
                if (item.getSelfStatus() == 1) {//正在发布
                    holder.getView(R.id.iv_chat_senderror).setVisibility(View.GONE);
                    ((AnimationDrawable) ((ImageView) holder.getView(R.id.iv_chat_sendloading)).getDrawable()).start();
                    holder.getView(R.id.iv_chat_sendloading).setVisibility(View.VISIBLE);
                } else if (item.getSelfStatus() == 2) {//发布失败
                    holder.getView(R.id.iv_chat_senderror).setVisibility(View.VISIBLE);
                    ((AnimationDrawable) ((ImageView) holder.getView(R.id.iv_chat_sendloading)).getDrawable()).stop();
                    holder.getView(R.id.iv_chat_sendloading).setVisibility(View.GONE);
                } else {//发布成功
                    holder.getView(R.id.iv_hot_theme).setVisibility(View.GONE);
                    holder.getView(R.id.iv_hot_theme).setVisibility(item.getIs_hot() == 1 ? View.VISIBLE : View.GONE);
                    // A published own post always shows a read count of 1, whatever the server
                    // count is.
                    holder.setText(R.id.txt_theme_readnum, "1" + " 已读");
                    holder.getView(R.id.iv_chat_senderror).setVisibility(View.GONE);
                    ((AnimationDrawable) ((ImageView) holder.getView(R.id.iv_chat_sendloading)).getDrawable()).stop();
                    holder.getView(R.id.iv_chat_sendloading).setVisibility(View.GONE);
                }
            } else {//他人发布
                // The unread-voice dot stays visible for every audioread value except 1. The voice
                // tap handler sets audioread to 1 and hides the dot without waiting for a rebind.
                holder.setText(R.id.txt_time, item.getLast_at2());
                holder.getView(R.id.voice_readnew).setVisibility(item.getAudioread() == 1 ? View.GONE : View.VISIBLE);
                holder.getView(R.id.iv_hot_theme).setVisibility(item.getIs_hot() == 1 ? View.VISIBLE : View.GONE);
                holder.setText(R.id.txt_theme_readnum, item.getReadnumcn() + " 已读");
                holder.getView(R.id.iv_chat_senderror).setVisibility(View.GONE);
                ((AnimationDrawable) ((ImageView) holder.getView(R.id.iv_chat_sendloading)).getDrawable()).stop();
                holder.getView(R.id.iv_chat_sendloading).setVisibility(View.GONE);
            }


            //渲染
            Glide.with(mContext).load(item.getAuthor().getPortrait_thumb())
                    .override(108)
                    .placeholder(R.mipmap.icon_head_default)
                    .error(R.mipmap.icon_head_default)
                    .into(((ImageView) holder.getView(R.id.iv_head)));
            holder.setText(R.id.txt_name, item.getAuthor().getName());

            // Sex "1" and "2" each pick one pair of icons, and any other or empty value hides
            // iv_sex. Within a pair, the _night drawable is used when the stored "yejianmoshi"
            // string is non-empty and not exactly "NO", and the other drawable is used otherwise.
            if (!TextUtils.isEmpty(item.getAuthor().getSex()) && item.getAuthor().getSex().equals("1")) {
                ((ImageView) holder.getView(R.id.iv_sex)).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
                    holder.setImageResource(R.id.iv_sex, R.drawable.iv_sex_nan_night);
                } else {
                    holder.setImageResource(R.id.iv_sex, R.drawable.iv_sex_nan_117);
                }
            } else if (!TextUtils.isEmpty(item.getAuthor().getSex()) && item.getAuthor().getSex().equals("2")) {
                ((ImageView) holder.getView(R.id.iv_sex)).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
                    holder.setImageResource(R.id.iv_sex, R.drawable.iv_sex_nv_night);
                } else {
                    holder.setImageResource(R.id.iv_sex, R.drawable.iv_sex_nv_117);
                }
            } else {
                ((ImageView) holder.getView(R.id.iv_sex)).setVisibility(View.GONE);
            }

            // An empty city clears the text and hides the pin, so a recycled holder never keeps
            // the previous item's city.
            if (!TextUtils.isEmpty(item.getCity())) {
                holder.setText(R.id.tv_distance, item.getCity());
                holder.getView(R.id.iv_position).setVisibility(View.VISIBLE);
            } else {
                holder.setText(R.id.tv_distance, "");
                holder.getView(R.id.iv_position).setVisibility(View.GONE);
            }

            // The online dot appears only for the exact string "1". Null, empty or any other value
            // hides it.
            if (!TextUtils.isEmpty(item.getAuthor().getOnline()) && item.getAuthor().getOnline().equals("1")) {
                holder.getView(R.id.tv_dian).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_dian).setVisibility(View.GONE);
            }
            // Empty content hides the text view. Otherwise it is limited to 6 lines for videoType
            // 0 and 3 lines for every other type, and is rendered through RichTextHelper.
            holder.getView(R.id.txt_theme_content).setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
            //最多显示行数
            if (!TextUtils.isEmpty(item.getContent())) {
                ((TextView) holder.getView(R.id.txt_theme_content)).setMaxLines((item.getVideoType() == 0) ? 6 : 3);
                holder.setText(R.id.txt_theme_content, RichTextHelper.buildRichText(mContext, item.getContent(), false, holder.getView(R.id.txt_theme_content)));
            }

            // Like and reply counts are shown as the server-provided values followed by their
            // labels, with no formatting here.
            holder.setText(R.id.txt_zan_num, item.getLikecn() + " 赞");
            holder.setText(R.id.txt_reply_num, item.getCommentscn() + " 回复");

            //回复列表
            if (item.getReplyUsers() != null && item.getReplyUsers().size() > 0) {
                // Each bind creates a new ReplyAvatarAdapter for the current reply users and
                // attaches it with the holder's horizontal layout manager, which cannot scroll.
                // Its avatar click callback does nothing.
                holder.getView(R.id.recycle_chat_last_user).setVisibility(View.VISIBLE);
                holder.replyAdapter = new ReplyAvatarAdapter(mContext, item.getReplyUsers());
                ((RecyclerView) holder.getView(R.id.recycle_chat_last_user)).setLayoutManager(holder.replyLayoutManager);
                ((RecyclerView) holder.getView(R.id.recycle_chat_last_user)).setAdapter(holder.replyAdapter);
                holder.replyAdapter.setListener(new ReplyAvatarAdapter.OnAvatarClickListener() {
                    @Override
                    public void onClick2(int position) {
                    }
                });
            } else {
                holder.getView(R.id.recycle_chat_last_user).setVisibility(View.GONE);
            }

            // Pictures: the audio block and the video frame are hidden, and thumb and src are read
            // as parallel lists with index 0 as the first image.
            if (item.getVideoType() == 1) {
                holder.getView(R.id.flayout_theme_pics).setVisibility(View.VISIBLE);
                holder.getView(R.id.llayout_audio_root).setVisibility(View.GONE);
                holder.getView(R.id.fllayout_theme_video).setVisibility(View.GONE);

                //多张图片
                int picCount = item.getThumb().size();
                // Only exactly one thumb uses the single-image view. Two or more thumbs, and also
                // an empty thumb list, use the grid. getThumb() must not be null, because size()
                // is called on it.
                if (picCount == 1) {
                    holder.getView(R.id.recycle_theme_pics).setVisibility(View.GONE);
                    holder.getView(R.id.flayout_one_parent).setVisibility(View.VISIBLE);
                    if (item.isSelf()) {
                        // For the user's own posts the thumb is a local file path.
                        // inJustDecodeBounds reads only the image dimensions without allocating
                        // pixels. If decoding fails, BitmapFactory reports -1 for both dimensions,
                        // so the first size branch below is taken.
                        BitmapFactory.Options justBound = new BitmapFactory.Options();
                        justBound.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(item.getThumb().get(0), justBound);
                        int w = justBound.outWidth;
                        int h = justBound.outHeight;
                        justBound.inJustDecodeBounds = false;
                        // Worked example with thumbSize 540 px (180dp at density 3), whose 4/5 is
                        // 432. A 400x300 image fits and keeps 400x300. A 1080x720 image is wider
                        // than tall, so it becomes 540 wide and min(720, 432) = 432 high. A
                        // 720x1080 image becomes 540 high and 432 wide. A large square image takes
                        // the taller-than-wide branch.
                        if (w < thumbSize && h < thumbSize) {
                            holder.getView(R.id.iv_theme_onepic).getLayoutParams().width = w;
                            holder.getView(R.id.iv_theme_onepic).getLayoutParams().height = h;
                        } else {
                            if (w > h) {
                                holder.getView(R.id.iv_theme_onepic).getLayoutParams().width = thumbSize;
                                if (h <= thumbSize * 4 / 5) {
                                    holder.getView(R.id.iv_theme_onepic).getLayoutParams().height = h;
                                } else {
                                    holder.getView(R.id.iv_theme_onepic).getLayoutParams().height = thumbSize * 4 / 5;
                                }
                            } else {
                                holder.getView(R.id.iv_theme_onepic).getLayoutParams().height = thumbSize;
                                if (w <= thumbSize * 4 / 5) {
                                    holder.getView(R.id.iv_theme_onepic).getLayoutParams().width = w;
                                } else {
                                    holder.getView(R.id.iv_theme_onepic).getLayoutParams().width = thumbSize * 4 / 5;
                                }
                            }
                        }
                        // The long-picture label is never shown for the user's own posts. The file
                        // is loaded through a file Uri because the thumb is a local path.
                        holder.getView(R.id.txt_longpic).setVisibility(View.GONE);
                        Glide.with(mContext).load(Uri.fromFile(new File(item.getThumb().get(0)))).centerCrop()
                                .placeholder(R.mipmap.bg_custom_drama_default)
                                .error(R.mipmap.bg_custom_drama_default)
                                .into(((ImageView) holder.getView(R.id.iv_theme_onepic)));
                    } else {
                        try {
                            // For other people's posts, the size hints come from the "s", "sw" and
                            // "sh" query parameters of the first src URL. sw and sh are parsed
                            // before s is checked, so a missing or non-numeric sw or sh throws
                            // even when s alone would decide the size.
                            Uri uri = Uri.parse(item.getSrc().get(0));
                            String longpiText = uri.getQueryParameter("s");
                            int picw = Integer.parseInt(uri.getQueryParameter("sw"));
                            int pich = Integer.parseInt(uri.getQueryParameter("sh"));

                            // s = 1 gives a tall frame 3/5 thumbSize wide and thumbSize high, for
                            // example 324x540 at thumbSize 540. s = 4 gives the same frame turned
                            // sideways. Any other s uses sw and sh as raw pixel sizes. The
                            // long-picture label shows only for s values 1 and 4.
                            if (!TextUtils.isEmpty(longpiText)) {
                                holder.getView(R.id.txt_longpic).setVisibility(
                                        Integer.parseInt(longpiText) == 1 || Integer.parseInt(longpiText) == 4 ? View.VISIBLE : View.GONE);
                                if (Integer.parseInt(longpiText) == 1) {
                                    holder.getView(R.id.iv_theme_onepic).getLayoutParams().width = thumbSize * 3 / 5;
                                    holder.getView(R.id.iv_theme_onepic).getLayoutParams().height = thumbSize;
                                } else if (Integer.parseInt(longpiText) == 4) {
                                    holder.getView(R.id.iv_theme_onepic).getLayoutParams().width = thumbSize;
                                    holder.getView(R.id.iv_theme_onepic).getLayoutParams().height = thumbSize * 3 / 5;
                                } else {
                                    holder.getView(R.id.iv_theme_onepic).getLayoutParams().width = picw;
                                    holder.getView(R.id.iv_theme_onepic).getLayoutParams().height = pich;
                                }
                            } else {
                                holder.getView(R.id.txt_longpic).setVisibility(View.GONE);
                                holder.getView(R.id.iv_theme_onepic).getLayoutParams().width = picw;
                                holder.getView(R.id.iv_theme_onepic).getLayoutParams().height = pich;
                            }
                        } catch (Exception e) {
                            // Any failure while parsing the hints, including a null or empty src
                            // list, falls back to WRAP_CONTENT in a new FrameLayout.LayoutParams
                            // and hides the label.
                            holder.getView(R.id.iv_theme_onepic).setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            holder.getView(R.id.txt_longpic).setVisibility(View.GONE);
                        }

                        // The thumb URL is loaded whatever size branch was taken, centre-cropped
                        // into the frame set above.
                        Glide.with(mContext).load(item.getThumb().get(0)).centerCrop()
                                .placeholder(R.mipmap.bg_custom_drama_default)
                                .error(R.mipmap.bg_custom_drama_default)
                                .into(((ImageView) holder.getView(R.id.iv_theme_onepic)));
                    }
                    // Only other people's images open the viewer. It opens at index 0 with the
                    // full src and thumb lists. The ImageShowDialog is created the first time and
                    // then reused by every row.
                    holder.getView(R.id.iv_theme_onepic).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!item.isSelf()) {
                                if (itemListener != null) {
                                    itemListener.onMediaViewed(holder.getLayoutPosition());
                                }
                                if (imageDialog == null) {
                                    imageDialog = new ImageShowDialog(mContext);
                                    imageDialog.setPreviewMode(true);
                                }
                                imageDialog.setImages(item.getSrc(), item.getThumb(), 0);
                                imageDialog.show();
                            }

                        }
                    });
                } else {
                    holder.getView(R.id.recycle_theme_pics).setVisibility(View.VISIBLE);
                    holder.getView(R.id.flayout_one_parent).setVisibility(View.GONE);
                    // holder.picsAdapter is set back to null at the end of this branch, so this
                    // block runs on every bind and the grid gets a new ChatPicAdapter over the
                    // current thumbs.
                    if (holder.picsAdapter == null) {
                        holder.picsAdapter = new ChatPicAdapter(mContext, item.getThumb());
                        int imageW;
                        // The cell width is split from the screen width minus fixed gaps. Worked
                        // example at 1080 px and density 3: two columns give (1080 - 105) / 2 =
                        // 487 px, and three columns give (1080 - 129) / 3 = 317 px. Every count
                        // other than 2 uses three columns.
                        if (picCount == 2) {
                            holder.picsAdapter.setColumnCount(2);
                            imageW = (ScreenUtils.getScreenWidth(mContext) - Utils2.dp2px(mContext, 35)) / 2;
                        } else {
                            holder.picsAdapter.setColumnCount(3);
                            imageW = (ScreenUtils.getScreenWidth(mContext) - Utils2.dp2px(mContext, 43)) / 3;
                        }
                        holder.picsAdapter.setImageSize(imageW);
                        ((RecyclerView) holder.getView(R.id.recycle_theme_pics)).setLayoutManager(holder.picsLayoutManager);
                        holder.getView(R.id.recycle_theme_pics).setNestedScrollingEnabled(false);
                        ((RecyclerView) holder.getView(R.id.recycle_theme_pics)).setHasFixedSize(true);
                        ((RecyclerView) holder.getView(R.id.recycle_theme_pics)).setAdapter(holder.picsAdapter);
                    }
                    // A grid tap opens the shared viewer at the tapped index. Like the single
                    // image, it applies only to other people's posts.
                    holder.picsAdapter.setOnItemClickListener(new ChatPicAdapter.OnPicClickListener() {
                        @Override
                        public void onItemClick(int position, View view) {
                            if (!item.isSelf()) {
                                if (itemListener != null) {
                                    itemListener.onMediaViewed(holder.getLayoutPosition());
                                }
                                if (imageDialog == null) {
                                    imageDialog = new ImageShowDialog(mContext);
                                    imageDialog.setPreviewMode(true);
                                }
                                imageDialog.setImages(item.getSrc(), item.getThumb(), position);
                                imageDialog.show();
                            }
                        }
                    });
                    holder.picsAdapter = null;
                }
            } else if (item.getVideoType() == 2) {
                // Voice and audio: the picture views and the video frame are hidden, but the
                // flayout_theme_pics container stays visible to hold the audio block.
                holder.getView(R.id.flayout_theme_pics).setVisibility(View.VISIBLE);
                holder.getView(R.id.flayout_one_parent).setVisibility(View.GONE);
                holder.getView(R.id.recycle_theme_pics).setVisibility(View.GONE);
                holder.getView(R.id.fllayout_theme_video).setVisibility(View.GONE);

                ((SeekBar) holder.getView(R.id.seekBar_chatting_item)).setOnSeekBarChangeListener(null);
                // The seek listener was cleared just above, so these resets do not run the
                // previous bind's listener, which would put the thumb back and rewrite the time
                // text. The text starts at 0/duration followed by the seconds symbol.
                holder.setText(R.id.voice_length_tv, "0" + "/" + item.getDuration() + mContext.getString(R.string.jmui_symbol_second));
                ((SeekBar) holder.getView(R.id.seekBar_chatting_item)).setProgress(0);
                ((SeekBar) holder.getView(R.id.seekBar_chatting_item)).setThumb(null);
                // The speech-to-text button is hidden by default and is shown again only for
                // content_type 5 with non-empty content.
                holder.getView(R.id.iv_voice_transform_text).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getContent())) {
                    holder.setText(R.id.msg_content, RichTextHelper.buildRichText(mContext, item.getContent(), false, holder.getView(R.id.msg_content)));
                }

                // content_type 4 shows its text under the bar at once and hides the post's main
                // content view, so the text is not shown twice.
                if (item.getContent_type() == 4) {//语音
                    holder.getView(R.id.llayout_audio_root).setVisibility(View.VISIBLE);
                    holder.getView(R.id.msg_content).setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
                    holder.getView(R.id.txt_theme_content).setVisibility(View.GONE);
                    holder.getView(R.id.voice_iv).setVisibility(View.VISIBLE);

                    ViewGroup.LayoutParams voiceparams = holder.getView(R.id.seekBar_chatting_item).getLayoutParams();
                    // The bar scales at 240dp per 60 seconds, divided first with integer division.
                    // At density 3 that is 720 / 60 = 12 px per second, so 20 s gives 240 px. The
                    // text is measured without limits, the larger of the two widths is used, and
                    // the result is capped at 240dp.
                    int newmaxw = Utils2.dp2px(mContext, 240) / 60 * item.getDuration();
                    ViewGroup.LayoutParams msgcontentparams = holder.getView(R.id.msg_content).getLayoutParams();
                    int tempw = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    holder.getView(R.id.msg_content).measure(tempw, tempw);
                    int realw = Math.max(holder.getView(R.id.msg_content).getMeasuredWidth(), newmaxw);
                    if (realw > Utils2.dp2px(mContext, 240)) {
                        realw = Utils2.dp2px(mContext, 240);
                    }
                    // The seek bar takes the row width minus 55dp for the icon and time text, but
                    // at least 25dp. For example, realw 500 px at density 3 gives 500 - 165 = 335
                    // px, and realw 200 gives 35, so the 75 px minimum is used.
                    int seekw = realw - Utils2.dp2px(mContext, 55);
                    if (seekw < Utils2.dp2px(mContext, 25)) {
                        voiceparams.width = Utils2.dp2px(mContext, 25);
                    } else {
                        voiceparams.width = seekw;
                    }
                    msgcontentparams.width = realw;
                    holder.getView(R.id.seekBar_chatting_item).setLayoutParams(voiceparams);
                    holder.getView(R.id.msg_content).setLayoutParams(msgcontentparams);
                } else if (item.getContent_type() == 5) {//音频
                    holder.getView(R.id.llayout_audio_root).setVisibility(View.VISIBLE);

                    ViewGroup.LayoutParams voiceparams = holder.getView(R.id.seekBar_chatting_item).getLayoutParams();
                    // content_type 5 scales at 200dp per 60 seconds plus 20 px, with no upper cap.
                    // At density 3 that is 600 / 60 = 10 px per second, so 30 s gives 320 px. Its
                    // text stays hidden until the speech-to-text button is tapped.
                    int newmaxw = Utils2.dp2px(mContext, 200) / 60 * item.getDuration() + 20;
                    voiceparams.width = newmaxw;
                    holder.getView(R.id.seekBar_chatting_item).setLayoutParams(voiceparams);
                    if (!TextUtils.isEmpty(item.getContent())) {
                        holder.getView(R.id.iv_voice_transform_text).setVisibility(View.VISIBLE);
                    }
                    holder.getView(R.id.msg_content).setVisibility(View.GONE);
                    holder.getView(R.id.txt_theme_content).setVisibility(View.GONE);
                    holder.getView(R.id.voice_iv).setVisibility(View.VISIBLE);
                } else if (item.getContent_type() == 6) {
                    // content_type 6 hides the whole audio block. Any other content_type leaves
                    // the audio views as they were.
                    holder.getView(R.id.llayout_audio_root).setVisibility(View.GONE);
                }

                ((SeekBar) holder.getView(R.id.seekBar_chatting_item)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    // This runs for user drags and also for ProgressUpdater's setProgress calls.
                    // Progress is in milliseconds, because onPrepared sets the max to the player
                    // duration, so progress / 1000 gives whole seconds. For example, 12500 shows
                    // as 12.
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        ((SeekBar) holder.getView(R.id.seekBar_chatting_item)).setThumb(mContext.getResources().getDrawable(R.mipmap.small_playing_line));
                        holder.setText(R.id.voice_length_tv, progress / 1000 + "/" + item.getDuration() + mContext.getString(R.string.jmui_symbol_second));
                    }

                    // Setting seekTouching ends the ProgressUpdater loop, so the thread does not
                    // overwrite the position while the user is dragging.
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        ((SeekBar) holder.getView(R.id.seekBar_chatting_item)).setThumb(mContext.getResources().getDrawable(R.mipmap.small_playing_line));
                        seekTouching = true;
                    }

                    // The player seeks to the chosen millisecond position and a new updater thread
                    // is started. If the player is paused, that thread's loop condition fails at
                    // once and it ends.
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        ((SeekBar) holder.getView(R.id.seekBar_chatting_item)).setThumb(mContext.getResources().getDrawable(R.mipmap.small_playing_line));
                        holder.setText(R.id.voice_length_tv, seekBar.getProgress() / 1000 + "/" + item.getDuration() + mContext.getString(R.string.jmui_symbol_second));
                        mediaPlayer.seekTo(seekBar.getProgress());
                        seekTouching = false;
                        progressThread = new Thread(new ProgressUpdater(NewChatting3Adapter.this, holder));
                        progressThread.start();
                    }
                });

                // This reveals the content text and then repeats the content_type 4 width
                // calculation, so the bar and text take the same sizes a voice row would. Empty
                // content shows an error toast instead.
                holder.getView(R.id.iv_voice_transform_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(item.getContent())) {
                            holder.getView(R.id.msg_content).setVisibility(View.VISIBLE);
                            holder.getView(R.id.iv_voice_transform_text).setVisibility(View.GONE);
                            int tempw = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                            holder.getView(R.id.msg_content).measure(tempw, tempw);

                            int textw = holder.getView(R.id.msg_content).getMeasuredWidth();
                            int newmaxw = Utils2.dp2px(mContext, 240) / 60 * item.getDuration();
                            ViewGroup.LayoutParams voiceparams = holder.getView(R.id.seekBar_chatting_item).getLayoutParams();
                            ViewGroup.LayoutParams msgcontentparams = holder.getView(R.id.msg_content).getLayoutParams();
                            int realw = Math.max(textw, newmaxw);
                            if (realw > Utils2.dp2px(mContext, 240)) {
                                realw = Utils2.dp2px(mContext, 240);
                            }
                            int seekw = realw - Utils2.dp2px(mContext, 55);
                            if (seekw < Utils2.dp2px(mContext, 25)) {
                                voiceparams.width = Utils2.dp2px(mContext, 25);
                            } else {
                                voiceparams.width = seekw;
                            }
                            msgcontentparams.width = realw;
                            holder.getView(R.id.seekBar_chatting_item).setLayoutParams(voiceparams);
                            holder.getView(R.id.msg_content).setLayoutParams(msgcontentparams);
                        } else {
                            ToastUtils.showText("语音转文字失败，请检查您的网络。");
                        }
                    }
                });

                //播放状态加载
                item.getDuration();
                item.getDuration();
                item.getDuration();
                // Animator flags: 0 is idle, 1 is loading, 2 is playing. If a loading animation is
                // active, a row rebinding with flag 1 gets a fresh loading animation, which
                // becomes currentAnimation. Other nonzero flags show the start icon. If no
                // animation is active, the flag is cleared to 0 and the start icon is shown.
                if (item.isAnimator() > 0) {
                    if (currentAnimation != null) {
                        if (item.isAnimator() == 1) {
                            ((ImageView) holder.getView(R.id.voice_iv)).setImageResource(R.drawable.jmui_voice_loading_send);
                            currentAnimation = ((AnimationDrawable) ((ImageView) holder.getView(R.id.voice_iv)).getDrawable());
                            currentAnimation.start();
                        } else {
                            ((ImageView) holder.getView(R.id.voice_iv)).setImageResource(R.mipmap.chatting_item_play_start);
                        }
                    } else {
                        item.setAnimator(0);
                        ((ImageView) holder.getView(R.id.voice_iv)).setImageResource(R.mipmap.chatting_item_play_start);
                    }
                } else {
                    ((ImageView) holder.getView(R.id.voice_iv)).setImageResource(R.mipmap.chatting_item_play_start);
                }
                // The bar stays disabled until startPlayback or pausePlayback enables it, so an
                // idle row cannot be dragged.
                holder.getView(R.id.seekBar_chatting_item).setEnabled(false);
                holder.getView(R.id.voice_fl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Playback requires mounted external storage even when the video path is a
                        // remote URL. Without it the handler shows a toast and returns before
                        // touching the player.
                        if (!Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {
                            Toast.makeText(mContext, mContext.getString(R.string.jmui_sdcard_not_exist_toast), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // For other people's posts the listener is told about the voice tap and
                        // the view. An item not yet marked as read sets autoPlayPending, so this
                        // start shows the loading animation. The item is then marked read locally.
                        // All of this happens only when a listener is set.
                        if (!item.isSelf()) {//他人音频文件
                            if (itemListener != null) {
                                itemListener.onVoiceClick(holder.getLayoutPosition());
                                itemListener.onMediaViewed(holder.getLayoutPosition());
                                if (item.getAudioread() != 1) {
                                    autoPlayPending = true;
                                }
                                holder.getView(R.id.voice_readnew).setVisibility(View.GONE);
                                item.setAudioread(1);
                            }
                        }
                        // There are three cases. The same row playing is paused. The same row
                        // loaded but paused is resumed. Anything else loads this row's source.
                        // isPlaying is set true only by pausePlayback and false on completion, so
                        // here it means a track is loaded and paused.
                        if (mediaPlayer.isPlaying() && playingPosition == holder.getLayoutPosition()) {//暂停
                            ((ImageView) holder.getView(R.id.voice_iv)).setImageResource(R.mipmap.chatting_item_play_start);
                            ((SeekBar) holder.getView(R.id.seekBar_chatting_item)).setThumb(mContext.getResources().getDrawable(R.mipmap.small_playing_line));
                            seekTouching = true;
                            pausePlayback();
                        } else {
                            try {
                                if (isPlaying && playingPosition == holder.getLayoutPosition()) {
                                    ((ImageView) holder.getView(R.id.voice_iv)).setImageResource(R.mipmap.chatting_item_play_pause);
                                    ((SeekBar) holder.getView(R.id.seekBar_chatting_item)).setThumb(mContext.getResources().getDrawable(R.mipmap.small_playing_line));
                                    item.setAnimator(2);
                                    startPlayback();
                                    seekTouching = false;
                                    progressThread = new Thread(new ProgressUpdater(NewChatting3Adapter.this, holder));
                                    progressThread.start();
                                } else {
                                    // The previous row is remembered before playingPosition
                                    // changes, so its flag can be cleared after the new source is
                                    // set.
                                    int lastposition = -1;
                                    if (playingPosition >= 0) {
                                        lastposition = playingPosition;
                                    }
                                    // reset returns the player to its idle state from any state,
                                    // which setDataSource requires, and seekTouching ends the
                                    // updater thread of any earlier row.
                                    mediaPlayer.reset();
                                    seekTouching = true;

                                    ((ImageView) holder.getView(R.id.voice_iv)).setImageResource(R.mipmap.chatting_item_play_start);
                                    ((SeekBar) holder.getView(R.id.seekBar_chatting_item)).setProgress(0);
                                    ((SeekBar) holder.getView(R.id.seekBar_chatting_item)).setThumb(null);
                                    // playingPosition is updated before preparing, so the error
                                    // listener and stopPlayback act on this row while it loads.
                                    playingPosition = holder.getLayoutPosition();
                                    mediaPlayer.setDataSource(mContext, Uri.parse(item.getVideoPath()));
                                    // When autoPlayPending is set, the loading animation is
                                    // started on this row at once. Otherwise only flag 1 is
                                    // recorded. Either way the pending flag is consumed.
                                    if (autoPlayPending) {
                                        ((ImageView) holder.getView(R.id.voice_iv)).setImageResource(R.drawable.jmui_voice_loading_send);
                                        currentAnimation = ((AnimationDrawable) ((ImageView) holder.getView(R.id.voice_iv)).getDrawable());
                                        if (currentAnimation != null) {
                                            item.setAnimator(1);
                                            currentAnimation.start();
                                        }
                                        autoPlayPending = false;
                                    } else {
                                        item.setAnimator(1);
                                    }
                                    // The earlier row's flag is cleared and that row is rebound so
                                    // its icon resets. Tapping the same row again skips this step.
                                    if (lastposition >= 0 && lastposition != playingPosition) {
                                        dataList.get(lastposition).setAnimator(0);
                                        notifyItemChanged(lastposition);
                                    }
                                    // The listener is replaced on every new source and captures
                                    // this holder and item. It sets the bar maximum to the track
                                    // length in milliseconds, stops the loading animation, marks
                                    // the item as playing and starts the progress thread.
                                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                        @Override
                                        public void onPrepared(MediaPlayer mp) {
                                            seekTouching = false;
                                            ((ImageView) holder.getView(R.id.voice_iv)).setImageResource(R.mipmap.chatting_item_play_pause);
                                            ((SeekBar) holder.getView(R.id.seekBar_chatting_item)).setThumb(mContext.getResources().getDrawable(R.mipmap.small_playing_line));
                                            ((SeekBar) holder.getView(R.id.seekBar_chatting_item)).setMax(mp.getDuration());
                                            if (currentAnimation != null) {
                                                currentAnimation.stop();
                                                currentAnimation = null;
                                            }
                                            item.setAnimator(2);
                                            startPlayback();
                                            progressThread = new Thread(new ProgressUpdater(NewChatting3Adapter.this, holder));
                                            progressThread.start();
                                        }
                                    });
                                    // prepareAsync returns at once. onPrepared runs later, and a
                                    // failure during preparation goes to the error listener
                                    // registered on the first post bind.
                                    mediaPlayer.prepareAsync();
                                }
                            } catch (java.lang.NullPointerException e) {
                                if (currentAnimation != null) {
                                    currentAnimation.stop();
                                    currentAnimation = null;
                                }
                                ((ImageView) holder.getView(R.id.voice_iv)).setImageResource(R.mipmap.chatting_item_play_start);
                                ToastUtils.showText(mContext.getString(R.string.jmui_file_not_found_toast));
                            } catch (java.lang.IllegalArgumentException e) {
                                if (currentAnimation != null) {
                                    currentAnimation.stop();
                                    currentAnimation = null;
                                }
                                ((ImageView) holder.getView(R.id.voice_iv)).setImageResource(R.mipmap.chatting_item_play_start);
                                e.printStackTrace();
                            } catch (java.lang.SecurityException e) {
                                if (currentAnimation != null) {
                                    currentAnimation.stop();
                                    currentAnimation = null;
                                }
                                ((ImageView) holder.getView(R.id.voice_iv)).setImageResource(R.mipmap.chatting_item_play_start);
                                e.printStackTrace();
                            } catch (java.lang.IllegalStateException e) {
                                if (currentAnimation != null) {
                                    currentAnimation.stop();
                                    currentAnimation = null;
                                }
                                ((ImageView) holder.getView(R.id.voice_iv)).setImageResource(R.mipmap.chatting_item_play_start);
                                e.printStackTrace();
                            } catch (IOException e) {
                                if (currentAnimation != null) {
                                    currentAnimation.stop();
                                    currentAnimation = null;
                                }
                                ((ImageView) holder.getView(R.id.voice_iv)).setImageResource(R.mipmap.chatting_item_play_start);
                                ToastUtils.showText(mContext.getString(R.string.jmui_file_not_found_toast));
                            }
                        }
                    }

                    // Enabling the bar while paused lets the user drag to a new position.
                    // isPlaying marks the loaded-and-paused state that the resume branch checks.
                    private void pausePlayback() {
                        mediaPlayer.pause();
                        holder.getView(R.id.seekBar_chatting_item).setEnabled(true);
                        isPlaying = true;
                    }

                    // The completion listener is registered again on each start, so it always
                    // refers to the holder and item of the row that started playing.
                    private void startPlayback() {
                        mediaPlayer.start();
                        holder.getView(R.id.seekBar_chatting_item).setEnabled(true);
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // On completion the player is reset and the item marked idle.
                                // Setting seekTouching ends the updater thread. playingPosition
                                // still points at this row, so the next tap on it takes the
                                // new-source branch, because the player is not playing and
                                // isPlaying is false.
                                item.setAnimator(0);
                                mediaPlayer.reset();
                                seekTouching = true;
                                holder.getView(R.id.seekBar_chatting_item).setEnabled(false);
                                isPlaying = false;
                                // The handler posts to the thread that created the adapter. After
                                // 700 ms the text shows duration/duration, and after 1000 ms the
                                // start icon returns and the bar empties.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        holder.setText(R.id.voice_length_tv, item.getDuration() + "/" + item.getDuration() + mContext.getString(R.string.jmui_symbol_second));
                                    }
                                }, 700);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((ImageView) holder.getView(R.id.voice_iv)).setImageResource(R.mipmap.chatting_item_play_start);
                                        ((SeekBar) holder.getView(R.id.seekBar_chatting_item)).setProgress(0);
                                        ((SeekBar) holder.getView(R.id.seekBar_chatting_item)).setThumb(null);
                                    }
                                }, 1000);

                            }
                        });
                    }

                });
            } else if (item.getVideoType() == 3 || item.getVideoType() == 4) {
                holder.getView(R.id.flayout_theme_pics).setVisibility(View.VISIBLE);
                holder.getView(R.id.flayout_one_parent).setVisibility(View.GONE);
                holder.getView(R.id.recycle_theme_pics).setVisibility(View.GONE);
                holder.getView(R.id.llayout_audio_root).setVisibility(View.GONE);

                holder.getView(R.id.fllayout_theme_video).setVisibility(View.VISIBLE);
                // For the user's own posts the stored video size chooses the frame: taller than
                // wide gives 136x181dp, and wide or square gives 181x136dp.
                if (item.isSelf()) {
                    if (item.getVideoHeight() > item.getVideoWidth()) {
                        holder.getView(R.id.fllayout_theme_video).getLayoutParams().width = Utils2.dp2px(mContext, 136);
                        holder.getView(R.id.fllayout_theme_video).getLayoutParams().height = Utils2.dp2px(mContext, 181);
                    } else {
                        holder.getView(R.id.fllayout_theme_video).getLayoutParams().width = Utils2.dp2px(mContext, 181);
                        holder.getView(R.id.fllayout_theme_video).getLayoutParams().height = Utils2.dp2px(mContext, 136);
                    }
                } else {
                    try {
                        // For other people's posts the size comes from the "w" and "h" query
                        // parameters of the video URL. A missing or unparseable value falls back
                        // to the wide 181x136dp frame.
                        Uri uri = Uri.parse(item.getVideoPath());
                        Float picw = Float.parseFloat(uri.getQueryParameter("w"));
                        Float pich = Float.parseFloat(uri.getQueryParameter("h"));
                        if (pich > picw) {
                            holder.getView(R.id.fllayout_theme_video).getLayoutParams().width = Utils2.dp2px(mContext, 136);
                            holder.getView(R.id.fllayout_theme_video).getLayoutParams().height = Utils2.dp2px(mContext, 181);
                        } else {
                            holder.getView(R.id.fllayout_theme_video).getLayoutParams().width = Utils2.dp2px(mContext, 181);
                            holder.getView(R.id.fllayout_theme_video).getLayoutParams().height = Utils2.dp2px(mContext, 136);
                        }
                    } catch (Exception e) {
                        holder.getView(R.id.fllayout_theme_video).getLayoutParams().width = Utils2.dp2px(mContext, 181);
                        holder.getView(R.id.fllayout_theme_video).getLayoutParams().height = Utils2.dp2px(mContext, 136);
                    }
                }

                // A zero duration shows no text. Otherwise TimeUtils.formatMinutesSeconds formats
                // it.
                holder.setText(R.id.txt_video_duration, (item.getDuration() != 0) ? TimeUtils.formatMinutesSeconds(item.getDuration()) : "");
                // A cover path that does not start with "http" is loaded as a local file. Both
                // paths are loaded at 540x408 and centre-cropped.
                if (!item.getCoverPath().startsWith("http")) {
                    Glide.with(mContext).load(Uri.fromFile(new File(item.getCoverPath())))
                            .override(540, 408)
                            .centerCrop()
                            .into(((ImageView) holder.getView(R.id.iv_theme_videopath)));
                } else {
                    Glide.with(mContext).load((item.getCoverPath()))
                            .centerCrop()
                            .override(540, 408)
                            .into(((ImageView) holder.getView(R.id.iv_theme_videopath)));
                }
            } else {
                // Any other videoType hides the whole media container.
                holder.getView(R.id.flayout_theme_pics).setVisibility(View.GONE);
            }
        }

    }

    /**
     * thumbSize is 180dp in pixels, and is 0 until the first post row is bound.
     */
    private int thumbSize;
    /**
     * A density of 0 is the marker that the one-time setup in convert has not run yet.
     */
    private float density;
    /**
     * imageDialog is created on the first image tap, shared by all rows, and closed through
     * dismissImageDialog.
     */
    private ImageShowDialog imageDialog;

    /**
     * dataList is indexed by adapter positions when another row's animator flag has to be cleared.
     */
    private List<InnerThemeListBean> dataList;

    /**
     * mediaPlayer is package-private so ProgressUpdater can poll it. One player serves every voice
     * and audio row.
     */
    final MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * currentAnimation is the loading animation of the row being prepared, and is null when
     * nothing is loading.
     */
    private AnimationDrawable currentAnimation;
    /**
     * isPlaying is true only after pausePlayback and is cleared on completion.
     */
    private boolean isPlaying = false;
    /**
     * playingPosition is the layout position of the row last given a source, and -1 when none has
     * been given or after stopPlayback.
     */
    private int playingPosition = -1;

    /**
     * autoPlayPending is set by the first tap on an unread voice item and consumed when that tap
     * loads a new source.
     */
    private boolean autoPlayPending;
    /**
     * handler is created without a Looper argument, so it posts to the thread that built the
     * adapter. Completion uses it for the delayed row resets.
     */
    private Handler handler = new Handler();
    /**
     * progressThread holds only the most recent updater thread. Earlier threads end by themselves
     * once their loop condition fails.
     */
    private Thread progressThread;

    /**
     * resetPlayer only resets the player. playingPosition, isPlaying and the item flags are left
     * unchanged, so rows keep their icons until they are rebound.
     */
    public void resetPlayer() {
        mediaPlayer.reset();
    }

    /**
     * This returns true only when the dialog existed, was showing and has now been dismissed.
     */
    public boolean dismissImageDialog() {
        if (imageDialog != null && imageDialog.isShowing()) {
            imageDialog.dismiss();
            return true;
        }
        return false;
    }

    private int unusedCount;
    private boolean unusedFlag;

    @Override
    public void onBindViewHolder(ContentHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }


    /**
     * After release the player cannot be used again, and this adapter never creates a new one.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) mediaPlayer.release();
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.itemListener = listener;
    }

    /**
     * stopPlayback ends any updater loop, stops the player if it is playing, marks the last row
     * idle and rebinds it, then forgets it. isPlaying is not changed here.
     */
    public void stopPlayback() {
        seekTouching = true;
        if (mediaPlayer.isPlaying()) mediaPlayer.stop();
        if (playingPosition >= 0) {
            dataList.get(playingPosition).setAnimator(0);
            notifyItemChanged(playingPosition);
        }
        playingPosition = -1;
    }

    /**
     * Every callback receives the holder's layout position at the moment of the tap.
     */
    public interface OnItemActionListener {
        void onResendClick(int position);

        void onHeadClick(int position);

        void onContentClick(int position);

        void onVideoClick(int position);

        void onVoiceClick(int position);

        /**
         * onMediaViewed is called for preview taps, for image taps on other people's posts and for
         * voice taps on other people's posts.
         */
        void onMediaViewed(int position);
    }


    /**
     * The layout managers are created once per holder and reused on every bind. The nested
     * adapters are replaced as convert decides.
     */
    public class ContentHolder extends BaseViewHolder {
        LinearLayoutManager replyLayoutManager;
        LinearLayoutManager picsLayoutManager;
        ReplyAvatarAdapter replyAdapter;
        ChatPicAdapter picsAdapter;

        public ContentHolder(View view) {
            super(view);
            // Both managers refuse horizontal scrolling, so the nested avatar and picture rows
            // stay fixed inside the list item.
            replyLayoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            picsLayoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
        }
    }

}
