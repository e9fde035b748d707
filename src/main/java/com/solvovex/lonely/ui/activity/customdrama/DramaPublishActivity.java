/*
 * Final publish screen for a custom drama. The user writes story content and an opener, as text or
 * recorded voice, may add a picture and category tags, and then submits. The submission also
 * carries the roles, scene and theme that arrive as intent extras. A CreateThreadController
 * publishes the thread, reports success or failure through observers, and holds a draft: it is
 * restored at the end of initView and saved in each onPause until a publish succeeds. Text and
 * opener callbacks recompute validity to toggle the commit button's selected state, and the click
 * handler repeats the same checks before publishing.
 */
package com.solvovex.lonely.ui.activity.customdrama;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.bean.ConfigBean;
import com.solvovex.lonely.bean.CustomDramaPublishDraftBean;
import com.solvovex.lonely.bean.PicBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.audio.AudioPlayerHelper;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.viewmodel.CreateThreadController;
import com.solvovex.lonely.viewmodel.ThemeListManager;
import com.solvovex.lonely.databinding.ActivityCustomDramaPublishBinding;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ActivityManager2;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.NumberUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.WordCountHelper;
import com.solvovex.lonely.util.ViewModelUtils;
import com.solvovex.lonely.ui.views.TitleBarLayout;
import com.solvovex.lonely.ui.views.customdaram.PublishOpenerLayout;
import com.solvovex.lonely.ui.views.customdaram.PublishSelectPictureLayout;
import com.solvovex.lonely.ui.views.SoftKeyboardWatcher;
import com.solvovex.lonely.ui.views.record.VoiceRecordLayout;

import java.util.List;

import org.json.JSONObject;

public class DramaPublishActivity extends BaseViewBindActivity<ActivityCustomDramaPublishBinding> {

    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;
    public static final int MODE_THIRD = 3;
    /**
     * Request code for the example picker. onActivityResult forwards every other result to the
     * picture layout.
     */
    private static final int DEFAULT_REQUEST_CODE = 1;

    private CreateThreadController publishViewModel;
    /**
     * Taken from the controller at the end of initView and may be null. The voice callbacks clear
     * its voice fields in place.
     */
    private CustomDramaPublishDraftBean draft;

    /**
     * Filled only from the intent extras. Their ids, converted with NumberUtils.toInt, and their
     * types are sent with each publish.
     */
    private PicBean leftRole;
    private PicBean rightRole;
    private PicBean scene;
    private PicBean theme;
    /**
     * Set on a successful publish, so that onPause stops saving a draft over the one that was just
     * cleared.
     */
    private boolean published = false;
    private CategoryTagAdapter categoryAdapter;

    /**
     * Publishing starts at step one, which chooses the roles, scene and theme that this screen
     * publishes and hands them on as extras.
     */
    public static void start(Context context) {
        if (context == null) {
            return ;
        }
        Intent intent = new Intent(context, DramaPublishFirstActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityCustomDramaPublishBinding createBinding(LayoutInflater inflater) {
        return ActivityCustomDramaPublishBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Analytics.trackEvent("Free_1");
        // Avatar and nickname come from shared preferences and default to empty strings for the
        // opener preview.
        String userHead = SpUtils.getString("userhead", "");
        String name = SpUtils.getString("name", "");
        new SoftKeyboardWatcher().bindActivity(this).setListener(new SoftKeyboardWatcher.OnSoftKeyboardListener() {
            @Override
            public void onKeyboardVisibilityChanged(boolean visible) {
                if (visible) {
                    // Scrolls the form to y=140 pixels while the soft keyboard is visible and back
                    // to the top when it hides.
                    binding.scrollView.smoothScrollTo(0, 140);
                } else {
                    binding.scrollView.smoothScrollTo(0, 0);
                }
            }
        });
        binding.openerLayout.setNickname(name);
        binding.openerLayout.setCommonDramaTipsLayout(binding.dramaTipsLayout);
        binding.openerLayout.setAvatar(userHead);
        // The counter starts at empty text against a 200 limit; the TextWatcher below keeps it
        // current.
        WordCountHelper.setWordCountText(binding.titleText, "", 200);
        ConfigBean configBean = ConfigManager.getInstance().getConfig();
        // Tags come from the cached config. When there is no config, the adapter receives null.
        List tags = configBean == null ? null : configBean.getCategory_free_list();

        categoryAdapter = new CategoryTagAdapter(tags);
        binding.tagFlowLayout.setAdapter(categoryAdapter);
        categoryAdapter.setTipListener(tip -> binding.toastLayout.show(tip));

        publishViewModel = ViewModelUtils.createViewModel(this, CreateThreadController.class);
        // The flag is set and the draft cleared before anything else, so the onPause triggered by
        // finishing does not save a new draft. The handler then refreshes the theme list, posts
        // the inner bean on EventBus when present, and opens the success screen with the thread
        // id. Finally it closes the step-one screens and this one.
        publishViewModel.getData().observe(this, bean -> {
            dismissLoading();
            published = true;
            publishViewModel.clearDraft();
            ThemeListManager.getInstance().notifyStart();
            if (bean != null && bean.getBean() != null) {
                org.greenrobot.eventbus.EventBus.getDefault().post(bean.getBean());
            }
            DramaPublishSuccessActivity.Companion.start(this, bean.getThread_id());
            ActivityManager2.getInstance().finishActivitiesOf(DramaPublishFirstActivity.class);
            finish();
        });

        publishViewModel.getState().observe(this, e -> {
            dismissLoading();
            ToastUtils.showText(e.getMessage());
            // After a failed publish the commit button is made clickable again, so the user can
            // retry.
            binding.commitText.setClickable(true);
        });

        binding.titleBarLayout.setListener(new TitleBarLayout.TitleBarListener() {
            @Override
            public void onRightClick() {
            }

            // Records the back event and returns false, so the back navigation still goes ahead.
            @Override
            public boolean onBackIntercepted() {
                Analytics.trackEventWithParams("Free_3", buildStatisticsJson());
                return false;
            }
        });

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the 200-limit counter for the new text, then recomputes the commit
                // button state.
                WordCountHelper.setWordCountText(binding.titleText, s.toString(), 200);
                checkInputValid();
            }
        });

        // Runs after the TextWatcher is attached, so the prefilled text updates the counter and
        // the commit state. A restored draft with content replaces this text later in initView.
        fillRolesFromIntent();

        binding.editText.setOnFocusChangeListener((v, hasFocus) -> {
            Tracker.onFocusChange(v, hasFocus);
            AppLog.debug(DramaPublishActivity.class.getSimpleName(), "setOnFocusChangeListener hasFocus=" + hasFocus);
            if (hasFocus) {
                Analytics.trackEvent("Free_31");
            }
        });

        binding.subtitleText.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The chosen example arrives in onActivityResult under DEFAULT_REQUEST_CODE.
            DramaExampleActivity.start(this, DEFAULT_REQUEST_CODE);
        });

        // Applies the same three checks as checkInputValid, but shows a tip instead of only
        // deselecting the button. The content must not be empty and must be at least 5 characters,
        // so "abcd" is rejected. There must also be opener text or an opener the layout already
        // holds, such as a voice.
        binding.commitText.setOnClickListener(v -> {
            Tracker.onClick(v);
            String content = binding.editText.getText().toString();
            String opener = binding.openerLayout.getOpenerContent();
            if (TextUtils.isEmpty(content)) {
                DialogFactory.createTipToast(this, "故事内容不可为空").show();
                return;
            }
            if (content.length() < 5) {
                DialogFactory.createTipToast(this, "故事内容不可少于5个字").show();
                return;
            }
            if (TextUtils.isEmpty(opener) && !binding.openerLayout.hasOpener()) {
                DialogFactory.createTipToast(this, "开场白不可为空").show();
                return;
            }
            showLoading();

            String voiceUrl = binding.openerLayout.getVoiceUrl();
            String localPath = binding.openerLayout.getLocalPath();
            int voiceDuration = binding.openerLayout.getDuration();
            // Role, scene and theme ids are strings converted to int; their types go alongside
            // unchanged.
            publishViewModel.publishThread(content, binding.selectPictureLayout.getPictureUrl(), opener,
                    voiceUrl, localPath, voiceDuration,
                    categoryAdapter.getSelectedCids(), NumberUtils.toInt(leftRole.getId()), leftRole.getType(),
                    NumberUtils.toInt(rightRole.getId()), rightRole.getType(),
                    NumberUtils.toInt(scene.getId()), scene.getType(),
                    NumberUtils.toInt(theme.getId()), theme.getType());
            Analytics.trackEventWithParams("Free_7", buildStatisticsJson());
        });

        binding.selectPictureLayout.setListener(new PublishSelectPictureLayout.PictureListener() {
            @Override
            public void onPictureSelected(boolean isSuccess) {
                // The picture's selection result and its upload result are each logged as 1 for
                // success and 0 for failure.
                Analytics.trackEventWithParams("Free_5", JsonUtils.createJsonWith("result", isSuccess ? 1 : 0));
            }

            @Override
            public void onUploadResult(boolean isSuccess) {
                Analytics.trackEventWithParams("Free_6", JsonUtils.createJsonWith("result", isSuccess ? 1 : 0));
            }
        });

        binding.openerLayout.setListener(new PublishOpenerLayout.OpenerListener() {
            @Override
            public void onTextChanged2(String text) {
                checkInputValid();
            }

            @Override
            public void onModeChanged(int mode) {
                // Only modes 0 and 1 are tracked; any other mode is ignored.
                if (mode == 0) {
                    Analytics.trackEvent("Free_41");
                } else if (mode == 1) {
                    Analytics.trackEvent("Free_33");
                }
            }

            @Override
            public void onVoiceSet() {
                checkInputValid();
            }

            @Override
            public void onRecordStarted() {
                Analytics.trackEvent("Free_34");
            }

            // A new recording clears the draft's voice url, path and duration, and resets the
            // recorder before it starts.
            @Override
            public void onRecordRequested() {
                if (draft != null) {
                    draft.setVoice_url("");
                    draft.setLocal_path("");
                    draft.setDuration(0);
                }
                binding.voiceRecordLayout.reset();
            }

            // Removing the voice also clears the draft's opener text. Validity is then recomputed,
            // because the opener may now be missing.
            @Override
            public void onVoiceRemoved() {
                if (draft != null) {
                    draft.setVoice_url("");
                    draft.setLocal_path("");
                    draft.setDuration(0);
                    draft.setOpener_content("");
                }
                checkInputValid();
            }

            @Override
            public void onEditFocused() {
                Analytics.trackEvent("Free_32");
            }
        });

        binding.voiceRecordLayout.setListener(new VoiceRecordLayout.RecordCallback() {
            @Override
            public void onSendClick() {
            }

            @Override
            public void onUploadSuccess(String voiceUrl, String localPath, int duration) {
                // On a successful upload the opener layout receives the remote url, the local file
                // and the duration.
                binding.openerLayout.setVoice(voiceUrl, localPath, duration);
            }

            @Override
            public void onUploadFailure(String tips, String localPath, int duration) {
                // On failure the local file and duration are kept with an empty url. The toast is
                // posted with runOnUiThread, so it shows on the main thread whichever thread calls
                // back.
                binding.openerLayout.setVoice("", localPath, duration);
                runOnUiThread(() -> binding.toastLayout.show(tips));
            }

            @Override
            public void onRecordInvalid(String tips) {
                runOnUiThread(() -> binding.toastLayout.show(tips));
            }

            @Override
            public void onRecordError(String tips) {
                runOnUiThread(() -> binding.toastLayout.show(tips));
            }
        });

        // Without a draft, restoring stops here. With one, content and opener text are applied
        // only when non-empty, while the picture, the voice and the category selection are always
        // applied, even if they are empty.
        draft = publishViewModel.getDraft();
        if (draft == null) {
            return ;
        }
        String content = draft.getContent();
        String pictureUrl = draft.getImg();
        String opener = draft.getOpener_content();
        List<Integer> categoryIds = draft.getSelectCategoryIdList();
        if (!TextUtils.isEmpty(content)) {
            binding.editText.setText(content);
        }
        binding.selectPictureLayout.setPictureUrl(pictureUrl);
        if (!TextUtils.isEmpty(opener)) {
            binding.openerLayout.setOpenerContent(opener);
        }
        binding.openerLayout.setVoice(draft.getVoice_url(), draft.getLocal_path(), draft.getDuration());

        categoryAdapter.restoreSelection(categoryIds);
    }

    /**
     * Sets the commit button's selected state from the same three checks the click handler
     * applies, and returns the outcome.
     */
    private boolean checkInputValid() {
        String content = binding.editText.getText().toString();
        String opener = binding.openerLayout.getOpenerContent();
        if (TextUtils.isEmpty(content)) {
            binding.commitText.setSelected(false);
            return false;
        }
        if (content.length() < 5) {
            binding.commitText.setSelected(false);
            return false;
        }
        if (TextUtils.isEmpty(opener) && !binding.openerLayout.hasOpener()) {
            binding.commitText.setSelected(false);
            return false;
        }
        binding.commitText.setSelected(true);
        return true;
    }

    /**
     * Reads the four serialized PicBeans and builds a default story line from their titles. The
     * left and right titles are joined by 与, 在 comes before the scene, and the theme title follows
     * with no separator. For example, "A", "B", "park" and "walk" give "A与B在parkwalk".
     */
    private void fillRolesFromIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            leftRole = (PicBean) bundle.getSerializable("leftRole");
            rightRole = (PicBean) bundle.getSerializable("rightRole");
            scene = (PicBean) bundle.getSerializable("scene");
            theme = (PicBean) bundle.getSerializable("theme");
            binding.editText.setText(leftRole.getTitle() + "与" + rightRole.getTitle() + "在" + scene.getTitle() + theme.getTitle());
        }
    }

    /**
     * Snapshot of the current form for analytics: content, opener, picture url and selected tag
     * names. If a put throws, the trace is printed and whatever was already added is returned.
     */
    private JSONObject buildStatisticsJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", binding.editText.getText().toString());
            json.put("opener", binding.openerLayout.getOpenerContent());
            json.put("img", binding.selectPictureLayout.getPictureUrl());
            json.put("tags", categoryAdapter.getSelectedNames());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the example picker sets the text and moves the cursor to the end.
        // Every other result, including a cancelled picker with the same request code, goes to the
        // picture layout.
        if (resultCode == RESULT_OK && requestCode == DEFAULT_REQUEST_CODE) {
            // A null intent or extra leaves the text unchanged.
            String content = data == null ? "" : data.getStringExtra("content");
            if (!TextUtils.isEmpty(content)) {
                binding.editText.setText(content);
                binding.editText.setSelection(content.length());
            }
            return ;
        }
        binding.selectPictureLayout.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Logs the same back event as the title bar, after the base class has handled the press.
        super.onBackPressed();
        Analytics.trackEventWithParams("Free_3", buildStatisticsJson());
    }

    @Override
    public void logLeftActivity() {
        super.logLeftActivity();
        // Leaving logs the form snapshot and stops any opener audio that is still playing.
        Analytics.trackEventWithParams("Free_4", buildStatisticsJson());
        AudioPlayerHelper.getInstance().stop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio stops on every pause. Until a publish succeeds, the full form, including voice
        // fields and selected tag ids, is saved as the draft.
        AudioPlayerHelper.getInstance().stop();
        if (!published) {
            publishViewModel.saveDraft(binding.editText.getText().toString(), binding.selectPictureLayout.getPictureUrl(),
                    binding.openerLayout.getOpenerContent(), binding.openerLayout.getVoiceUrl(),
                    binding.openerLayout.getLocalPath(), binding.openerLayout.getDuration(),
                    categoryAdapter.getSelectedCids());
        }
    }
}
