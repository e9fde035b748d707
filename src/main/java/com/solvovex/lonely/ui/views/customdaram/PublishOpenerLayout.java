/*
 * Builds the opener editor of the publish screen, which holds either typed text or one recorded
 * voice clip and lets the user switch between the two. The constructor inflates the view, tints it
 * by the current user's gender and wires the clicks. The container starts a recording through
 * OpenerListener or plays the existing clip, the send icon toggles playback on the shared
 * AudioPlayerHelper, and the subtitle and close icons open confirmation dialogs on the
 * CommonDramaTipsLayout. The package-private fields are shared with VoiceDeleteTipsListener and
 * VoiceSwitchTipsListener, which clear them when the user confirms. setCommonDramaTipsLayout must
 * run before the close icon can be tapped.
 */
package com.solvovex.lonely.ui.views.customdaram;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.solvovex.lonely.R;
import com.solvovex.lonely.audio.AudioPlayerHelper;
import com.solvovex.lonely.bean.CommonDramaTipsBean;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.databinding.LayoutPublishOpenerBinding;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.WordCountHelper;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;

import java.io.File;
import java.util.Locale;

public class PublishOpenerLayout extends FrameLayout {
    /** 文字输入模式 **/
    public static final int MODE_TEXT = 0;
    /** 语音输入模式 **/
    public static final int MODE_VOICE = 1;
    private final LayoutPublishOpenerBinding binding;
    /**
     * Path handed to the player: the local file when it exists, otherwise the remote URL. Null or
     * empty means there is no clip, which the container click, the subtitle click and
     * refreshDuration all test.
     */
    String voicePath;
    /**
     * Remote URL of the clip and one of the two values hasOpener checks; refreshInputMode empties
     * it whenever text mode is shown.
     */
    String voiceUrl;
    /**
     * Local recording file, kept only if that file existed when setVoice ran.
     */
    String localPath;
    /**
     * Clip length as passed to setVoice and shown by refreshDuration; the dialog listeners reset
     * it to 0.
     */
    int duration;
    /**
     * Must be set before any text is typed, because afterTextChanged calls it without a null
     * check; every other use checks for null.
     */
    OpenerListener listener;
    private int inputMode = MODE_TEXT;
    /**
     * Shared dialog whose action listener is replaced each time this layout opens it, so the
     * confirm button runs either the delete or the switch action.
     */
    CommonDramaTipsLayout tipsLayout;
    /**
     * Keeps the send icon and loading animation in step with the shared player; only onPrepared
     * filters by path, so the other callbacks react to any clip.
     */
    private final AudioPlayerHelper.PlaybackListener playerListener = new AudioPlayerHelper.PlaybackListener() {
        @Override
        public void onPrepared(String path) {
            super.onPrepared(path);
            // Only this layout's own clip re-enables the send icon, which the click handler
            // disabled while the player prepared.
            if(!TextUtils.isEmpty(path) && TextUtils.equals(path, voicePath)){
                try {
                    binding.loadingAnim.clearAnimation();
                    binding.loadingAnim.playAnimation();
                    binding.sendIcon.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onError(String path, String error) {
            super.onError(path, error);
            ToastUtils.showText(error);
        }

        @Override
        public void onCompletion(String path) {
            // Completion only restores the play icon; it does not change whether the send icon is
            // enabled.
            super.onCompletion(path);
            try {
                binding.loadingAnim.clearAnimation();
                binding.loadingAnim.cancelAnimation();
                binding.sendIcon.setImageResource(R.mipmap.icon_publish_voice_play);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStop(String path) {
            // Stopping re-enables the send icon, which the stop branch of the click handler
            // disabled.
            super.onStop(path);
            try {
                binding.loadingAnim.clearAnimation();
                binding.loadingAnim.cancelAnimation();
                binding.sendIcon.setEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Every shorter constructor chains down to the four-argument one, so all the setup below runs
     * however the view is created.
     */
    public PublishOpenerLayout(@NonNull Context context) {
        this(context, null);
    }

    public PublishOpenerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublishOpenerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PublishOpenerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = LayoutPublishOpenerBinding.inflateWithAttach(LayoutInflater.from(context), this, true);
        // Starts the word counter with empty text and the same limit of 30 that each later edit
        // uses.
        WordCountHelper.setWordCountText(binding.titleText, "", 30);
        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit is forwarded first, then the counter under the input is updated with
                // the new text.
                listener.onTextChanged2(editable.toString());
                WordCountHelper.setWordCountText(binding.titleText, editable.toString(), 30);
            }
        });
        // Gender selects the background and one color for the hint, send icon tint and loading
        // animation: C8 for male users, C7 otherwise.
        boolean isMale = UserManager.getInstance().isCurrentUserMale();
        binding.container.setBackgroundResource(isMale ? R.mipmap.bg_publish_voice_boy : R.mipmap.bg_publish_voice_girl);
        binding.hintText.setTextColor(ContextCompat.getColor(context, isMale ? R.color.C8 : R.color.C7));
        binding.sendIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, isMale ? R.color.C8 : R.color.C7)));
        binding.loadingAnim.setColor(isMale ? R.color.C8 : R.color.C7);
        binding.inputText.setOnFocusChangeListener((v, hasFocus) -> {
            com.bytedance.applog.tracker.Tracker.onFocusChange(v, hasFocus);
            AppLog.debug(PublishOpenerLayout.class.getSimpleName(), "onFocusChange hasFocus=" + hasFocus);
            // Only gaining focus is reported; losing focus is just logged.
            if (hasFocus && listener != null) {
                listener.onEditFocused();
            }
        });
        binding.subtitleText.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            // Switching discards the current mode's content, so it is confirmed first when there
            // is any. For example, text mode holding "hi" opens the dialog, while empty text mode
            // toggles at once.
            if((inputMode == MODE_TEXT && !TextUtils.isEmpty(getOpenerContent()))
                    || (inputMode == MODE_VOICE && !TextUtils.isEmpty(voicePath))){
                KeyboardUtils2.hideKeyboard(v.getContext(), binding.inputText);
                CommonDramaTipsBean bean = CommonDramaTipsBean.build("提示",
                        "此时切换将删除已录入语音或文字",
                        "我再想想", "确认切换");
                // Installs the switch action so the dialog's confirm button toggles the mode
                // instead of deleting the clip.
                tipsLayout.setListener(new VoiceSwitchTipsListener(PublishOpenerLayout.this));
                tipsLayout.show(bean);
            }else{
                // The keyboard is only hidden when leaving text mode, since voice mode hides the
                // input.
                if(inputMode == MODE_TEXT){
                    KeyboardUtils2.hideKeyboard(v.getContext(), binding.inputText);
                }
                toggleInputMode();
            }
        });
        binding.container.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            // With a clip, the container acts as the play/pause button. Without one, it reports
            // onRecordStarted and then onRecordRequested, in that order.
            if(!TextUtils.isEmpty(voicePath)){
                binding.sendIcon.performClick();
            }else if(listener != null){
                listener.onRecordStarted();
                listener.onRecordRequested();
            }
        });
        binding.sendIcon.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            // Disabled until the player answers: onPrepared re-enables it after play and onStop
            // after stop, so taps cannot stack while the player changes state.
            binding.sendIcon.setEnabled(false);
            // Checks whether the shared player is on this clip. If so, it stops playback and shows
            // the play icon; otherwise it shows the pause icon and starts the clip.
            if(AudioPlayerHelper.getInstance().isPlayingPath(voicePath)){
                AudioPlayerHelper.getInstance().stop();
                binding.sendIcon.setImageResource(R.mipmap.icon_publish_voice_play);
            }else{
                binding.sendIcon.setImageResource(R.mipmap.icon_publish_voice_pause);
                AudioPlayerHelper.getInstance().play(voicePath);
            }
        });
        binding.closeIcon.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            // Deletion is always confirmed, because the dialog's confirm action cannot be undone.
            CommonDramaTipsBean bean = CommonDramaTipsBean.build("提示",
                    "确认要删除当前录入的声音吗？此操作是不可恢复的哦～",
                    "我再想想", "确认删除");
            tipsLayout.setListener(new VoiceDeleteTipsListener(PublishOpenerLayout.this));
            tipsLayout.show(bean);
        });
        // The player listener is bound to the context's lifecycle only when the context is a
        // LifecycleOwner; onDetachedFromWindow removes it.
        if(context instanceof LifecycleOwner){
            AudioPlayerHelper.getInstance().addBoundTo((LifecycleOwner) context, playerListener);
        }
    }

    /**
     * Flips between the two modes, redraws the views and then reports the new mode. The subtitle
     * click and VoiceSwitchTipsListener both call it.
     */
    final void toggleInputMode() {
        inputMode = inputMode == MODE_TEXT ? MODE_VOICE : MODE_TEXT;
        refreshInputMode();
        if(listener != null){
            listener.onModeChanged(inputMode);
        }
    }

    private void refreshInputMode() {
        // The subtitle shows the mode the user can switch to: in text mode it carries the
        // voice-input icon and label.
        Drawable drawable = ContextCompat.getDrawable(getContext(), inputMode == MODE_TEXT ? R.mipmap.icon_voice_input : R.mipmap.icon_text_input);
        binding.subtitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        if(inputMode == MODE_TEXT){
            // Text mode clears only voiceUrl; voicePath, localPath and duration keep their values.
            voiceUrl = "";
            binding.container.setVisibility(GONE);
            binding.inputText.setVisibility(VISIBLE);
            binding.titleText.setVisibility(VISIBLE);
            binding.subtitleText.setText("语音输入");
        }else {
            // Entering voice mode empties the typed text, which fires afterTextChanged with "".
            binding.inputText.setText("");
            binding.container.setVisibility(VISIBLE);
            // INVISIBLE rather than GONE keeps the input's space in the layout while the voice
            // container is shown.
            binding.inputText.setVisibility(View.INVISIBLE);
            binding.titleText.setVisibility(GONE);
            binding.subtitleText.setText("文字输入");
        }
    }

    /**
     * The branch is chosen by voicePath, not by the argument, so voicePath must be set or cleared
     * before calling. With a clip and duration 15, the hint reads "15''", both icons appear and
     * the animation's left margin is 8dp. Without a clip, the hint prompts a recording, the icons
     * hide and the margin is 16dp.
     */
    final void refreshDuration(int duration) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.loadingAnim.getLayoutParams();
        if(!TextUtils.isEmpty(voicePath)){
            binding.sendIcon.setVisibility(VISIBLE);
            binding.closeIcon.setVisibility(VISIBLE);
            binding.hintText.setText(String.format(Locale.getDefault(), "%d''", duration));
            params.leftMargin = ScreenUtils.dp2px(getContext(), 8.0F);
        }else{
            binding.hintText.setText("点击开始录制开场白");
            binding.sendIcon.setVisibility(GONE);
            binding.closeIcon.setVisibility(GONE);
            params.leftMargin = ScreenUtils.dp2px(getContext(), 16.0F);
        }
        // Reassigning the params makes the margin change take effect in layout.
        binding.loadingAnim.setLayoutParams(params);
    }

    public int getDuration() {
        return duration;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getOpenerContent() {
        // In voice mode this is empty, because refreshInputMode clears the text on entering it.
        return binding.inputText.getText().toString();
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public boolean hasOpener() {
        // Only voiceUrl and localPath count as an opener; voicePath and typed text are not
        // checked.
        return !TextUtils.isEmpty(voiceUrl) || !TextUtils.isEmpty(localPath);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AudioPlayerHelper.getInstance().removeWeak(playerListener);
    }

    public void setAvatar(String url){
        // Loads the avatar as a square head image at 27dp.
        ImageLoader.loadSquareHead(binding.avatarImage, url, ScreenUtils.dp2px(getContext(), 27.0F));
    }

    public void setVoice(String voiceUrl, String localPath, int duration) {
        // A local path whose file no longer exists is dropped, so the remote URL is used instead.
        // For example, a missing local file with a URL gives voicePath = URL and localPath = "".
        if(!TextUtils.isEmpty(localPath)){
            if(!new File(localPath).exists()){
                localPath = "";
            }
        }
        voicePath = TextUtils.isEmpty(localPath) ? voiceUrl : localPath;
        // With no usable clip, the stored voiceUrl, localPath and duration are left as they were,
        // and refreshInputMode then empties voiceUrl.
        if(TextUtils.isEmpty(voicePath)){
            binding.container.setVisibility(GONE);
            binding.inputText.setVisibility(VISIBLE);
            binding.titleText.setVisibility(VISIBLE);
            inputMode = MODE_TEXT;
            refreshInputMode();
        }else{
            // The mode is switched before the fields are stored, and refreshDuration runs after
            // voicePath is set, which is the order its branch needs.
            inputMode = MODE_VOICE;
            refreshInputMode();
            binding.container.setVisibility(VISIBLE);
            binding.inputText.setVisibility(View.INVISIBLE);
            binding.titleText.setVisibility(GONE);
            this.voiceUrl = voiceUrl;
            this.localPath = localPath;
            this.duration = duration;
            refreshDuration(duration);
            if(listener != null){
                // onVoiceSet is only reported when a clip was actually set.
                listener.onVoiceSet();
            }
        }
    }

    public void setCommonDramaTipsLayout(CommonDramaTipsLayout tipsLayout) {
        this.tipsLayout = tipsLayout;
    }

    public void setListener(OpenerListener listener) {
        this.listener = listener;
    }

    public void setNickname(String name) {
        binding.actionText.setText(name);
    }

    public void setOpenerContent(String content) {
        // Setting the text fires the watcher, so the listener receives onTextChanged2. The mode is
        // set directly, without refreshInputMode or onModeChanged, so the subtitle label and icon
        // are left as they are.
        binding.inputText.setText(content);
        binding.container.setVisibility(GONE);
        binding.inputText.setVisibility(VISIBLE);
        binding.titleText.setVisibility(VISIBLE);
        inputMode = MODE_TEXT;
    }

    public interface OpenerListener{
        /** 请求录音时触发 **/
        void onRecordRequested();
        /**
         * Called just before onRecordRequested when the empty container is tapped.
         */
        void onRecordStarted();
        /** 语音设置成功之后触发 **/
        void onVoiceSet();
        /** 输入的文字改变时触发 **/
        void onTextChanged2(String text);
        void onEditFocused();
        /**
         * Reported after either dialog's confirm button clears the clip.
         */
        void onVoiceRemoved();
        /**
         * Receives MODE_TEXT or MODE_VOICE after a toggle.
         */
        void onModeChanged(int inputMode);
    }
}
