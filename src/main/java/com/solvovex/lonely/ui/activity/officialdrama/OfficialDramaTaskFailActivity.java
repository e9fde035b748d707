/*
 * Shows the failure screen for the chat partner passed in the intent. It plays a sound, wires a
 * retry button that opens the match screen, a text that closes this screen, and a share button
 * that opens a share sheet which is reused. On the first resume it shows a score dialog;
 * submitting it stores like, plot and advice flags in analyticsParams. Those flags are then sent
 * with the retry, close and share events. The share callback adds a "channel" key, which the retry
 * and close handlers remove before they send.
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
import com.solvovex.lonely.databinding.ActivityOfficialDramaTaskFailBinding;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.ShareDialog;
import com.solvovex.lonely.util.JsonUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class OfficialDramaTaskFailActivity extends BaseViewBindActivity<ActivityOfficialDramaTaskFailBinding> {
    /**
     * start writes the bean under this key, and initView reads it back.
     */
    private static final String KEY_PRIVATE_CHAT_BEAN = "private_chat_bean";
    private MediaPlayer mediaPlayer;


    ShareDialog actionSheet;

    /**
     * Replaces the caller: the new screen is started and the caller is finished. A null bean is
     * still passed through; initView then finishes the new screen at once.
     */
    public static void start(Activity activity, PrivateChatBean privateChatBean) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, OfficialDramaTaskFailActivity.class);
        intent.putExtra(KEY_PRIVATE_CHAT_BEAN, privateChatBean);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void releaseBinding() {
        super.releaseBinding();
        // MediaPlayer.stop throws IllegalStateException in some player states. The catch keeps
        // that exception inside this teardown after the binding has been released.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected ActivityOfficialDramaTaskFailBinding createBinding(LayoutInflater inflater) {
        return ActivityOfficialDramaTaskFailBinding.inflate(inflater);
    }


    private PrivateChatBean chatBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A missing extra, or one of another type, leaves chatBean null. The screen then finishes
        // before any listener or sound is set up.
        Serializable serializable = getIntent().getSerializableExtra(KEY_PRIVATE_CHAT_BEAN);
        if (serializable instanceof PrivateChatBean) {
            chatBean = (PrivateChatBean) serializable;
        }
        if (chatBean == null) {
            finish();
            return;
        }

        binding.flConfirm.setOnClickListener(view -> {
            Tracker.onClick(view);
            // analyticsParams stays null until a score is submitted or a share channel is tapped.
            // Removing "channel" keeps an earlier share choice out of the retry event.
            if (analyticsParams != null) {
                analyticsParams.remove("channel");
            }
            Analytics.trackEventWithParams("official_92", analyticsParams);
            DramaMatchActivity.start(this);
        });
        binding.tvTaskFailContent.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (analyticsParams != null) {
                analyticsParams.remove("channel");
            }
            Analytics.trackEventWithParams("official_91", analyticsParams);
            finish();
        });
        binding.flCancel.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The url is built on every tap, but the sheet is created once. Only the url from the
            // first tap ends up in the callback.
            String url = WebUrls.getShareUrl() + App.getInstance().userid;
            if (actionSheet == null) {
                actionSheet = DialogFactory.createShareDialog(this).setShareListener(new TaskFailChannelCallback(this, url)).applyWindowLayout();
            }
            actionSheet.show();
        });

        // MediaPlayer.create returns null when the raw resource cannot be prepared, hence the
        // check. A player that was created is stopped and released in releaseBinding.
        mediaPlayer = MediaPlayer.create(App.getInstance(), R.raw.official_task_fail);
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }


    /**
     * Shared with TaskFailChannelCallback, which writes "channel" into it. Each score submit
     * replaces the whole object, which drops any earlier channel.
     */
    JSONObject analyticsParams;
    private ScoreDialog feedbackDialog;

    @Override
    protected void onResume() {
        super.onResume();
        // A non-null dialog means it was already built. The score dialog is therefore created and
        // shown only on the first resume of this instance.
        if (feedbackDialog != null) {
            return;
        }
        // Uses the lock-fail parameters built from the partner's id, user id and room id.
        feedbackDialog = ScoreDialog.newInstance(DialogParam.buildLockFailParam(chatBean.getGuandianId(), chatBean.getUserid(), chatBean.getRoomId()));
        feedbackDialog.setCallback(new ScoreDialog.ScoreDialogCallback() {
            @Override
            public void onClose() {
                feedbackDialog.dismiss();
            }


            @Override
            public void showMessage(String analytics) {
                ToastEventHolder.getInstance().setToastEvent(new MainToastEvent(analytics));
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
                return OfficialDramaTaskFailActivity.this;
            }

            @Override
            public void onCancel() {
                feedbackDialog.dismiss();
            }
        });
        feedbackDialog.setListener(new ScoreDialog.ScoreDialogListener() {
            @Override
            public void onSubmit(int score, boolean like, boolean plot, boolean comment) {
                // Only stores the three flags as 1 or 0, and the score is ignored. Unlike the
                // unlock screen, nothing is sent at submit; the values go out with later retry,
                // close or share events.
                analyticsParams = new JSONObject();
                JsonUtils.putValue(analyticsParams, "zan", like ? 1 : 0);
                JsonUtils.putValue(analyticsParams, "drama", plot ? 1 : 0);
                JsonUtils.putValue(analyticsParams, "advice", comment ? 1 : 0);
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
        feedbackDialog.show(getSupportFragmentManager(), "");
    }


}
