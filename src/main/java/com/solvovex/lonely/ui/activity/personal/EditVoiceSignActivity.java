/*
 * Records and saves a voice introduction for the profile. start launches this screen for a result,
 * passing the profile bean and the current clip duration. initView shows any existing clip and
 * wires the recording layout, whose upload callback commits the full profile with type 4 and the
 * new URL. When the commit succeeds, the URL, local path and duration go back as RESULT_OK extras
 * and the screen finishes. Recording and upload errors only show a toast.
 */
package com.solvovex.lonely.ui.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.bean.CommonDramaTipsBean;
import com.solvovex.lonely.bean.EditUserInfoBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.viewmodel.EditUserCommitViewModel;
import com.solvovex.lonely.databinding.ActivityEditVoiceSignBinding;
import com.solvovex.lonely.ui.views.TitleBarLayout;
import com.solvovex.lonely.ui.views.record.VoiceRecordLayout;
import com.solvovex.lonely.util.AppUtils;
import com.solvovex.lonely.util.ViewModelUtils;

/**
 * 编辑语音签名界面
 *
 */
public class EditVoiceSignActivity extends BaseViewBindActivity<ActivityEditVoiceSignBinding > {

    /**
     * Intent extra keys written by start and read back in initView.
     */
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_DURATION = "duration";

    /**
     * URL of the saved voice introduction, taken from the passed bean.
     */
    String voiceIntroduce;

    public static void start(Activity activity, int requestCode, EditUserInfoBean bean, int duration) {
        // Nothing is launched for a null or finishing caller.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, EditVoiceSignActivity.class);
        intent.putExtra(KEY_USER_INFO, bean);
        intent.putExtra(KEY_DURATION, duration);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected ActivityEditVoiceSignBinding createBinding(LayoutInflater inflater) {
        return ActivityEditVoiceSignBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);

        EditUserInfoBean bean = (EditUserInfoBean) getIntent().getSerializableExtra(KEY_USER_INFO);
        // Without a bean, no observers or listeners are wired.
        if (bean == null) {
            return;
        }
        Analytics.trackEvent("me_34");
        EditUserCommitViewModel viewModel = ViewModelUtils.createViewModel(this,EditUserCommitViewModel.class);
        // On a successful commit, the result values are read from the voice player rather than
        // from the upload callback. The caller therefore gets the URL as set on the player,
        // without the appended t parameter.
        viewModel.getData().observe(this,result ->{
            Intent intent = new Intent();
            intent.putExtra("voice_url", binding.editVoiceSignLayout.getVoiceUrl());
            intent.putExtra("voice_path", binding.editVoiceSignLayout.getLocalPath());
            intent.putExtra("voice_duration", binding.editVoiceSignLayout.getDuration());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        viewModel.getState().observe(this,error->{
            binding.layoutToast.show(error.getMessage());
        });
        int duration = getIntent().getIntExtra(KEY_DURATION, 0);
        voiceIntroduce = bean.getVoice_introduce();
        // When a clip already exists, the first-time prompt is replaced by the player and the
        // delete button.
        if (!TextUtils.isEmpty(voiceIntroduce)) {
            binding.imageViewFirst.setVisibility(View.GONE);
            binding.textViewFirst.setVisibility(View.GONE);
            binding.editVoiceSignLayout.setVisibility(View.VISIBLE);
            binding.imageViewSecond.setVisibility(View.VISIBLE);
            binding.editVoiceSignLayout.setSex(bean.getSex());
            binding.editVoiceSignLayout.setVoice(voiceIntroduce, "", duration);
        }

        binding.voiceRecordLayout.setListener(new VoiceRecordLayout.RecordCallback() {
            @Override
            public void onUploadFailure(String errorMessage, String path, int duration) {
                // Updates are posted to the main thread. After a failed upload, the player keeps
                // the local recording with an empty URL.
                runOnUiThread(() -> {

                    binding.editVoiceSignLayout.setSex(bean.getSex());
                    binding.editVoiceSignLayout.setVoice("", path, duration);
                    binding.layoutToast.show(errorMessage);
                });
            }

            @Override
            public void onRecordError(String errorMessage) {
                runOnUiThread(() -> {
                    binding.layoutToast.show(errorMessage);
                });
            }

            @Override
            public void onUploadSuccess(String url, String path, int duration) {
                binding.editVoiceSignLayout.setSex(bean.getSex());
                binding.editVoiceSignLayout.setVoice(url, path, duration);
                String finallyUrl;
                // Adds the duration as a t query parameter when getQueryTime returns 0 and the URL
                // is non-empty, choosing "&" or "?" depending on whether a query already exists.
                // For example, "a.mp3" with duration 12 becomes "a.mp3?t=12".
                if (AppUtils.getQueryTime(url) == 0 && !TextUtils.isEmpty(url)) {
                    if (url.contains("?")) {
                        finallyUrl = url + "&t=" + duration;
                    } else {
                        finallyUrl = url + "?t=" + duration;
                    }
                } else {
                    finallyUrl = url;
                }
                // Commits every bean field unchanged except the voice introduction, using type 4.
                viewModel.commitUserInfo(bean.getName(),bean.getPortrait(),bean.getSex(),bean.getBirthday(),
                        bean.getIntroduce(),bean.getLabel(),4,finallyUrl);

            }

            @Override
            public void onSendClick() {
                Analytics.trackEvent("me_36");
            }

            @Override
            public void onRecordInvalid(String errorMessage) {
                runOnUiThread(() -> {
                    binding.layoutToast.show(errorMessage);
                });
            }
        });

        binding.imageViewFirst.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Tapping the first-time prompt resets the recorder.
            binding.voiceRecordLayout.reset();
        });
        binding.imageViewSecond.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Asks for confirmation before deleting the current recording.
            CommonDramaTipsBean tipsBean = CommonDramaTipsBean.build("提示", "确认要删除当前录入的声音吗？",
                    "我再想想", "确认删除");
            binding.commonDramaTipsLayout.setListener(new CommonTipsListener(this));
            binding.commonDramaTipsLayout.show(tipsBean);
        });
        binding.titleBarLayout.setListener(new TitleBarLayout.TitleBarListener() {
            @Override
            public boolean onBackIntercepted() {
                trackBackEvent();
                return false;
            }

            @Override
            public void onRightClick() {

            }
        });
    }

    /**
     * Shared by the title-bar back button and the system back button.
     */
    private void trackBackEvent() {
        Analytics.trackEvent("me_35");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        trackBackEvent();
    }
}
