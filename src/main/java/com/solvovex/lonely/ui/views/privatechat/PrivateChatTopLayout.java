/*
 * Shows the chat partner's profile card above the private chat: avatar, sex and age,
 * constellation, signature, labels, and a badge that plays their voice introduction. setUserData
 * fills the views from the detail bean's target user, builds a one-line tag flow and posts
 * onDataReady to the listener. Voice playback uses the MediaPlayer and the current-URL record held
 * by the chat activity's message adapter, so the badge and chat voice messages share one player.
 * onVoicePlaybackStopped lets the activity reset the badge when playback of this URL stops.
 * bindActivity must run before the badge or gender button is pressed.
 */
package com.solvovex.lonely.ui.views.privatechat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.LabelBean;
import com.solvovex.lonely.bean.PrivateUserDetailBean;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.databinding.LayoutPrivateChatTopBinding;
import com.solvovex.lonely.dialog.LabelDialog;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.LogUtil;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.adapter.chat.ChatAdapter;
import com.solvovex.lonely.ui.views.flowLayout.view.FlowLayout;
import com.solvovex.lonely.ui.views.flowLayout.view.TagFlowLayout;
import com.solvovex.lonely.ui.views.tagflow.adapter.TagAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class PrivateChatTopLayout extends FrameLayout {

    /**
     * Inflated and attached to this FrameLayout in the constructor.
     */
    private final LayoutPrivateChatTopBinding binding;

    //标签是否达到最大行数
    private boolean maxLinesReached;

    //语音播放
    private WeakReference<ChatActivity> activityRef;
    /**
     * Raw sex string of the target user from setUserData; it picks the boy or girl icons and is
     * compared with the stored own sex.
     */
    private String targetSex;
    /**
     * Voice introduction URL; when it is empty the badge is hidden and playVoiceIntro re-enables
     * the badge and returns.
     */
    private String voiceUrl;

    //顶部布局回调
    private TopLayoutListener listener;

    /**
     * Last bean passed to setUserData, possibly null; the avatar click and toggleFollow read it.
     */
    private PrivateUserDetailBean userData;

    public PrivateChatTopLayout(@NonNull Context context) {
        this(context, null);
    }

    public PrivateChatTopLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrivateChatTopLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PrivateChatTopLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        binding = LayoutPrivateChatTopBinding.inflate(LayoutInflater.from(context), this, true);

        // Root clicks are only reported to the tracker.
        binding.getRoot().setOnClickListener(v -> Tracker.onClick(v));

        // Starts hidden; nothing in this class shows it again.
        binding.layoutAvatar.setVisibility(GONE);

        // This listener only logs; setUserData replaces it when the user has labels.
        binding.tagLayout.setOnMaxLinesListener(new TagFlowLayout.OnTagMaxLinesListener() {
            @Override
            public void onMaxLines(boolean isMaxLines) {
                LogUtil.e("\u6700\u7ec8\u663e\u793a........." + isMaxLines);
            }
        });

        //用户头像点击
        binding.ivAvatar.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The click is ignored until a bean with a target user is set; otherwise it logs
            // "message_24" and opens that user's profile.
            PrivateUserDetailBean.TargetUserBean targetUser =
                    userData == null ? null : userData.getTarget_user();
            if (targetUser == null) {
                return;
            }
            Analytics.trackEvent("message_24");
            OtherPersonalActivity.startWithInvite(getContext(), targetUser.getUser_id(), false);
        });

        //徽章点击播放语音
        binding.ivBadge.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The badge stays disabled while a play request is in flight. Every early return in
            // playVoiceIntro, showVoiceIdle and showVoicePlaying enable it again, so a second tap
            // cannot start another prepare.
            binding.ivBadge.setEnabled(false);
            playVoiceIntro();
        });

        //性别按钮点击
        binding.ivGender.setOnClickListener(v -> {
            Tracker.onClick(v);
            ChatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // Passes whether the stored own "user_sex", empty when unset, equals targetSex; a null
            // targetSex gives false.
            activity.setupDramaInvite(SpUtils.
                    getString("user_sex", "").equals(targetSex));
        });
    }

    /**
     * Works as a toggle. If the adapter's current URL is this voice and the player is playing, it
     * stops. Otherwise it resets the shared player, sets this URL and prepares it asynchronously,
     * then records the URL in the adapter and starts once prepared.
     */
    private void playVoiceIntro() {
        ChatActivity context = activityRef.get();
        if (context == null) {
            binding.ivBadge.setEnabled(true);
            return;
        }
        ChatAdapter adapter = context.getMessageAdapter();
        MediaPlayer player = adapter == null ? null : adapter.getPlayer();
        if (adapter == null || player == null) {
            binding.ivBadge.setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(voiceUrl)) {
            binding.ivBadge.setEnabled(true);
            return;
        }

        String currentUrl = adapter.getCurrentAudioUrl();
        // 如果点击的是当前正在播放的音频，则停止播放
        if (TextUtils.equals(voiceUrl, currentUrl) && player.isPlaying()) {
            // Stop and then reset put the player back in the idle state so the next setDataSource
            // is valid. The adapter's current URL is left unchanged.
            player.stop();
            player.reset();
            showVoiceIdle();
        } else {//如果点击的是新的音频，则播放新的音频
            try {
                // Reset is needed because setDataSource is only allowed in the idle state; it also
                // ends any chat voice message that was prepared or playing.
                player.reset();
                player.setDataSource(getContext(), Uri.parse(voiceUrl));

                // Set before prepareAsync so the callback cannot be missed. The URL is recorded
                // only once the player is prepared, so a tap during preparation still sees the old
                // URL and starts the voice again.
                player.setOnPreparedListener(mp -> {
                    try {
                        // 准备好后立即播放
                        adapter.setCurrentAudioUrl(voiceUrl);
                        mp.start();
                        //更新语音图标
                        showVoicePlaying();
                    } catch (Exception e) {
                        e.printStackTrace();
                        showVoiceIdle();
                    }
                });

                //开始异步准备
                player.prepareAsync();

                // MediaPlayer holds one completion listener, so this replaces any earlier one on
                // the shared player.
                player.setOnCompletionListener(mp -> showVoiceIdle());
            } catch (Exception e) {
                e.printStackTrace();
                showVoiceIdle();
                ToastUtils.showText("\u64ad\u653e\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            }
        }
    }

    private void showVoicePlaying() {
        // Also re-enables the badge; any exception while setting the icon is only printed.
        try {
            binding.ivBadge.setEnabled(true);
            binding.ivBadge.setImageResource(UserManager.getInstance().isMaleSex(targetSex) ?
                    R.mipmap.icon_chat_voice_stop_boy : R.mipmap.icon_chat_voice_stop_girl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showVoiceIdle() {
        try {
            binding.ivBadge.setEnabled(true);
            binding.ivBadge.setImageResource(UserManager.getInstance().isMaleSex(targetSex) ?
                    R.mipmap.icon_chat_voice_start_boy : R.mipmap.icon_chat_voice_start_girl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores the weak reference and registers no lifecycle observer.
     */
    public void bindActivity(ChatActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Flips the bean's flag, 1 to 0 and any other value to 1, and does nothing without a bean.
     */
    public void toggleFollow() {
        if (userData == null) {
            return;
        }
        int myFollowHim = userData.getMy_follow_him();
        userData.setMy_follow_him(myFollowHim == 1 ? 0 : 1);
        refreshViews();
    }

    /**
     * Called with the URL of the stopped audio; it is ignored unless it matches voiceUrl, and two
     * nulls count as a match.
     */
    public void onVoicePlaybackStopped(String url) {
        if (!TextUtils.equals(url, voiceUrl)) {
            return;
        }
        showVoiceIdle();
    }

    //设置顶部布局回调
    public void setListener(TopLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Null data is stored and the method returns, leaving the views as they were.
     */
    public void setUserData(PrivateUserDetailBean data) {
        this.userData = data;
        if (data == null) {
            return;
        }

        refreshViews();

        // The remaining views are filled only when a target user exists.
        PrivateUserDetailBean.TargetUserBean targetUser = data.getTarget_user();
        if (targetUser == null) {
            return;
        }

        // 头像
        ImageLoader.loadHeadTransformed(binding.ivAvatar, targetUser.getPortrait_thumb(),
                ScreenUtils.dp2px(getContext(), 54));

        targetSex = targetUser.getSex();
        // Female only for "2"; any other value, null included, uses the male icon and text.
        boolean female = TextUtils.equals(targetSex, "2");

        int age = targetUser.getAge();
        // An age of 0 shows the sex text; age 25 shows "25" followed by a one-character suffix.
        binding.tvName.setText(age == 0 ? (female ? "\u5973" : "\u7537") : age + "\u5c81");
        Drawable drawable = ContextCompat.getDrawable(getContext(), female ?
                R.mipmap.icon_private_chat_girl : R.mipmap.icon_private_chat_boy);
        binding.tvName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        if (TextUtils.isEmpty(targetUser.getConstellation())) {
            binding.tvAge.setVisibility(View.GONE);
        } else {
            binding.tvAge.setVisibility(View.VISIBLE);
            binding.tvAge.setText(targetUser.getConstellation());
        }

        // 是否展示语音简介icon
        voiceUrl = targetUser.getVoice_introduce();
        // The badge is shown only for a non-empty voice URL; showVoiceIdle then sets the icon for
        // the new sex and enables the badge.
        if (TextUtils.isEmpty(targetUser.getVoice_introduce())) {
            binding.ivBadge.setVisibility(View.GONE);
        } else {
            binding.ivBadge.setVisibility(View.VISIBLE);
        }
        showVoiceIdle();

        // 签名
        binding.tvSign.setText(TextUtils.isEmpty(targetUser.getIntroduce())
                ? "Ta\u4ec0\u4e48\u90fd\u6ca1\u6709\u5199\uff5e" : targetUser.getIntroduce());

        List<PrivateUserDetailBean.LabelBean> labels = targetUser.getLabel();
        // With no labels it returns here, so the label click, the tag adapter and the onDataReady
        // post are all skipped and any earlier tags stay.
        if (ListUtils.isNullOrEmpty(labels)) {
            return;
        }
        // Limits the tags to one line; the listener below records whether they overflowed.
        binding.tagLayout.setmMaxLines(1);
        binding.tagLayout.setOnMaxLinesListener(new FlowLayout.OnMaxLinesListener() {
            @Override
            public void onMaxLines(boolean isMaxLines) {
                maxLinesReached = isMaxLines;
            }
        });

        binding.layoutAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Turns the captured labels into the LabelBean list the dialog takes by converting
                // them to JSON and back.
                List<LabelBean> labelBeans =
                        JsonUtils.fromJsonArray(JsonUtils.toJson(labels), LabelBean.class);
                Analytics.trackEvent("me_51");
                Analytics.trackEvent("me_52");
                LabelDialog.createWithLabels(getContext(), labelBeans, false).
                        applyWindowLayout().show();
            }
        });

        // Builds one TextView per label with an 8dp left and 6dp top margin and 8dp by 2dp
        // padding; a null bean gives empty text.
        binding.tagLayout.setAdapter(new TagAdapter<PrivateUserDetailBean.LabelBean>(labels) {

            @Override
            public View getView(FlowLayout parent, int position, PrivateUserDetailBean.LabelBean bean) {
                //动态添加标签
                TextView labelView = new TextView(parent.getContext());

                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                params.leftMargin = ScreenUtils.dp2px(parent.getContext(), 8);
                params.topMargin = ScreenUtils.dp2px(parent.getContext(), 6);

                labelView.setLayoutParams(params);
                labelView.setBackgroundResource(R.drawable.bg_c3_all_10_5_alpha_12);
                labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.C3_70));
                // The size is given in pixels from the dimen resource, so it is not scaled again.
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.T3));
                labelView.setPadding(ScreenUtils.dp2px(getContext(), 8),
                        ScreenUtils.dp2px(getContext(), 2),
                        ScreenUtils.dp2px(getContext(), 8),
                        ScreenUtils.dp2px(getContext(), 2));
                labelView.setText(bean == null ? "" : bean.getAlias());
                return labelView;
            }
        });

        // Posted to the view's message queue, so the listener runs after the current work on the
        // UI thread; it is reached only when labels exist.
        this.post(() -> {
            if (listener != null) {
                listener.onDataReady();
            }
        });
    }

    public void refreshViews() {
    }

    public void onLoadFinished() {
    }

    //顶部布局回调接口
    public interface TopLayoutListener {
        void onDataReady();
    }
}
