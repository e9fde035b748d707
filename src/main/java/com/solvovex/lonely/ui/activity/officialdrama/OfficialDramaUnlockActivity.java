/*
 * Shows the unlock success screen for the chat partner passed in the intent. It plays a quieter
 * sound, shows both avatars, and offers three exits: chat with the partner, share, or close. On
 * the first resume a score dialog is shown and tracked. Submitting it stores like, plot and advice
 * flags and sends an event chosen by the score; the share callback later adds a "channel" key to
 * the same object. Leaving while that dialog is still open is tracked in logLeftActivity.
 */
package com.solvovex.lonely.ui.activity.officialdrama;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.base.WebUrls;
import com.solvovex.lonely.bean.MainToastEvent;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.chat.dialog.DialogParam;
import com.solvovex.lonely.chat.dialog.ScoreDialog;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.toast.ToastEventHolder;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.databinding.ActivityOfficialDramaUnlockBinding;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.ShareDialog;
import com.solvovex.lonely.util.AnimatorUtils;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;

import java.io.Serializable;

import org.json.JSONObject;

public class OfficialDramaUnlockActivity extends BaseViewBindActivity<ActivityOfficialDramaUnlockBinding> {
    private static final String KEY_PRIVATE_CHAT_BEAN = "private_chat_bean";
    private PrivateChatBean chatBean;
    private MediaPlayer mediaPlayer;


    ShareDialog actionSheet;

    public static void start(Activity activity, PrivateChatBean privateChatBean) {
        // Unlike the task-fail start, a null bean is rejected here. Nothing is launched and the
        // caller stays open.
        if (activity == null || activity.isFinishing() || privateChatBean == null) {
            return;
        }
        Intent intent = new Intent(activity, OfficialDramaUnlockActivity.class);
        intent.putExtra(KEY_PRIVATE_CHAT_BEAN, privateChatBean);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void releaseBinding() {
        super.releaseBinding();
        try {
            // The Lottie view is reset before the player is stopped. A failure in either step is
            // caught, so teardown does not throw.
            AnimatorUtils.resetLottie(binding.animation);
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected ActivityOfficialDramaUnlockBinding createBinding(LayoutInflater inflater) {
        return ActivityOfficialDramaUnlockBinding.inflateView(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // "official_27" is sent with no parameters when the screen opens. The same event name is
        // sent again below with "type" 1 or 2 for the chat and close choices.
        Analytics.trackEvent("official_27");

        Serializable serializable = getIntent().getSerializableExtra(KEY_PRIVATE_CHAT_BEAN);
        if (serializable instanceof PrivateChatBean) {
            chatBean = (PrivateChatBean) serializable;
        }
        if (chatBean == null) {
            finish();
            return;
        }

        mediaPlayer = MediaPlayer.create(App.getInstance(), R.raw.official_unlock);

        // log(50)/log(100) is about 0.85, so the volume is about 0.15 of full, applied to both
        // channels. This maps the value 50 on a 0 to 100 scale onto a logarithmic curve.
        float volume = (float) (1 - (Math.log(100 - 50) / Math.log(100)));
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.start();
        }
        // Both avatars are loaded at 90dp, converted to pixels for the device density: the current
        // user's on the first, the partner's on the second.
        ImageLoader.loadHeadWithSize(binding.avatarImage, UserManager.getInstance().getHeadUrl(), ScreenUtils.dp2px(this, 90.0F));
        ImageLoader.loadHeadWithSize(binding.avatarImageTwo, chatBean.getUser_img(), ScreenUtils.dp2px(this, 90.0F));
        ImageLoader.loadResource(binding.ivCover,R.mipmap.bg_drama_official_unlock);

        binding.unlockAnimImage.startAnimation();

        // Chat choice: sends "type" 1 with the user's sex, then opens a private chat with the
        // partner.
        binding.flFirst.setOnClickListener(v -> {
            Tracker.onClick(v);
            JSONObject object = new JSONObject();
            JsonUtils.putValue(object, "type", 1);
            JsonUtils.putValue(object, "sex", UserManager.getInstance().getSex());
            Analytics.trackEventWithParams("official_27", object);

            //去私聊
            PrivateChatBean bean = new PrivateChatBean();
            // A fresh bean with type 1 and chatid 0 carries the partner's id, name, sex, image,
            // ranks, VIP fields and pendant into the chat. Finishing afterwards means back does
            // not return to this screen.
            bean.setType(1);
            bean.setUserid(chatBean.getUserid());
            bean.setUsername(chatBean.getUsername());
            bean.setSex(chatBean.getSex());
            bean.setUser_img(chatBean.getUser_img());
            bean.setChatid(0);
            bean.setCharm_rank(chatBean.getCharm_rank());
            bean.setConsume_rank(chatBean.getConsume_rank());
            bean.setPopularity_rank(chatBean.getPopularity_rank());
            bean.setVip(chatBean.getVip());

            bean.setIs_vip(chatBean.getIs_vip());
            bean.setPendant_id(chatBean.getPendant_id());
            ChatActivity.startChat(this, bean);
            finish();
        });
        binding.flSecond.setOnClickListener(view -> {
            Tracker.onClick(view);
            String url = WebUrls.getShareUrl() + App.getInstance().userid;
            if (actionSheet == null) {
                // The share sheet is built only once, on the first tap, so only the url from that
                // tap is ever passed to the callback.
                actionSheet = DialogFactory.createShareDialog(this).setShareListener(new UnlockChannelCallback(this, url)).applyWindowLayout();
            }
            actionSheet.show();
        });
        // Close choice: sends "type" 2 with the user's sex, then finishes the screen.
        binding.tvText2.setOnClickListener(v -> {
            Tracker.onClick(v);
            JSONObject object = new JSONObject();
            JsonUtils.putValue(object, "type", 2);
            JsonUtils.putValue(object, "sex", UserManager.getInstance().getSex());
            Analytics.trackEventWithParams("official_27", object);

            //关闭页面
            finish();
        });
    }


    /**
     * Shared with UnlockChannelCallback, which adds "channel". It is replaced by a new object on
     * each score submit.
     */
    JSONObject analyticsParams;
    private ScoreDialog feedbackDialog;

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog is built once per instance, so later resumes neither show it again nor resend
        // "official_87".
        if (feedbackDialog != null) {
            return;
        }
        feedbackDialog = ScoreDialog.newInstance(DialogParam.buildUnlockParam(chatBean.getGuandianId(), chatBean.getUserid(), chatBean.getRoomId()));
        feedbackDialog.setCallback(new ScoreDialog.ScoreDialogCallback() {
            @Override
            public void onClose() {
                feedbackDialog.dismiss();
            }

            @Override
            public void showMessage(String msg) {
                ToastEventHolder.getInstance().setToastEvent(new MainToastEvent(msg));
                showPendingToast();
            }

            @Override
            public void onHidden() {

            }

            @Override
            public void onResult(boolean success) {
                feedbackDialog.dismiss();
                if (success) {
                    ToastEventHolder.getInstance().setToastEvent(new MainToastEvent("提交成功"));
                    showPendingToast();
                }
            }

            @Override
            public AppCompatActivity getCurrentActivity() {
                return OfficialDramaUnlockActivity.this;
            }

            @Override
            public void onCancel() {
                feedbackDialog.dismiss();
            }
        });
        feedbackDialog.setListener(new ScoreDialog.ScoreDialogListener() {
            @Override
            public void onSubmit(int score, boolean like, boolean plot, boolean comment) {
                // A new object is built on each submit. A score of 1 sends "official_89" and a
                // score of 0 sends "official_90". Any other score sends nothing, but the flags are
                // still stored.
                analyticsParams = new JSONObject();
                JsonUtils.putValue(analyticsParams, "zan", like ? 1 : 0);
                JsonUtils.putValue(analyticsParams, "drama", plot ? 1 : 0);
                JsonUtils.putValue(analyticsParams, "advice", comment ? 1 : 0);
                if (score == 1) {
                    Analytics.trackEventWithParams("official_89", analyticsParams);
                } else if (score == 0) {
                    Analytics.trackEventWithParams("official_90", analyticsParams);
                }
            }

            @Override
            public void onRatingChanged() {
            }

            @Override
            public void onInputFocused() {

            }

            @Override
            public void onAnonymousToggled() {

            }
        });
        // Marks the dialog being shown. It is sent only on the first resume, just before show.
        Analytics.trackEvent("official_87");
        feedbackDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void logLeftActivity() {
        super.logLeftActivity();
        // True only when the dialog fragment exists, its Dialog exists and that Dialog is on
        // screen. In that case, "official_88" records leaving while scoring is still open.
        boolean showing = feedbackDialog == null ? false : (feedbackDialog.getDialog() != null && feedbackDialog.getDialog().isShowing());
        if (showing) {
            Analytics.trackEvent("official_88");
        }
    }
}
