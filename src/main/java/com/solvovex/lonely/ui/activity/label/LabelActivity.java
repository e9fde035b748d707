/*
 * Shows label groups to pick from, keeps the picked labels in a list mirrored by a strip of chips,
 * and submits them with profile fields taken from the launch intent. The intent selects one of two
 * modes. In first-time selection a bottom save button is shown and the title-bar action is hidden.
 * In update mode the title-bar action saves, and labels from LabelCache are preselected once the
 * groups load. The view model loads groups by sex and reports both the load and the submit result
 * through observers; the submit observer decides whether to open the main screen, return a result
 * or just close.
 */
package com.solvovex.lonely.ui.activity.label;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.bean.CloseModifyActivity;
import com.solvovex.lonely.bean.LabelBean;
import com.solvovex.lonely.http.retrofit.response.LabelResponse;
import com.solvovex.lonely.data.viewmodel.LabelCache;
import com.solvovex.lonely.data.viewmodel.LabelViewModel;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.databinding.ActivityLabelBinding;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.ViewModelUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.ui.views.TitleBarLayout;
import com.solvovex.lonely.ui.views.adapter.LabelGroupAdapter;
import com.solvovex.lonely.ui.views.adapter.SelectedLabelAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LabelActivity extends BaseViewBindActivity<ActivityLabelBinding> {

    /**
     * Profile values read from the launch intent in initView and sent unchanged with the labels on
     * submit; each is null when its extra was absent.
     */
    private String name, head, sex, birthday, voiceIntroduce;

    /**
     * True only when launched through startLabelActivityForResult; then a successful update-mode
     * save returns RESULT_OK without the success toast.
     */
    private boolean editUserInfo;
    /**
     * Chooses the mode: false for first-time selection, true for changing labels; it drives title
     * text, button visibility, preselection and which analytics events fire.
     */
    private boolean updateLabel;

    /**
     * Labels currently chosen, in pick order; the grid listener refuses a ninth pick.
     */
    private List<LabelBean> selectedLabels;

    private LabelGroupAdapter labelAdapter;
    private SelectedLabelAdapter selectedAdapter;

    // 标题语
    private int titleRes = R.string.select_label_title;

    /**
     * Keys shared by both launch helpers and initView; renaming one side alone makes its value
     * read as null or false.
     */
    private static final String EXTRA_NAME = "MODIFY_NAME";
    private static final String EXTRA_HEAD = "MODIFY_HEAD";
    private static final String EXTRA_SEX = "MODIFY_SEX";
    private static final String EXTRA_BIRTHDAY = "MODIFY_BIR";
    private static final String EXTRA_VOICE_INTRODUCE = "MODIFY_VOICE_INTRODUCE";
    private static final String EXTRA_IS_UPDATE_LABEL = "MODIFY_IS_UPDATE_LABEL";
    private static final String EXTRA_IS_EDIT_USER_INFO = "MODIFY_IS_EDIT_USER_INFO";

    /**
     * Starts the screen without expecting a result; a null context does nothing. It never sets
     * EXTRA_IS_EDIT_USER_INFO, so editUserInfo reads false and an update-mode save toasts before
     * closing.
     */
    public static void startLabelActivity(Context context, String name, String head, String sex, String birthday,
                                          String voiceIntroduce, boolean updateLabel) {
        if (context == null) {
            return;
        }
        AppLog.debug(LabelActivity.class.getSimpleName(), "launcher name="
                + name + ",head=" + head + ",sex=" + sex + ",birthdayTime=" + birthday + ",voiceIntroduce=" + voiceIntroduce + ",isUpdateLabel=" + updateLabel);

        Intent intent = new Intent(context, LabelActivity.class);
        intent.putExtra(EXTRA_HEAD, head);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_SEX, sex);
        intent.putExtra(EXTRA_BIRTHDAY, birthday);
        intent.putExtra(EXTRA_IS_UPDATE_LABEL, updateLabel);
        intent.putExtra(EXTRA_VOICE_INTRODUCE, voiceIntroduce);
        context.startActivity(intent);
    }

    /**
     * Same extras as startLabelActivity plus EXTRA_IS_EDIT_USER_INFO set to true, so an
     * update-mode save finishes with RESULT_OK for requestCode instead of toasting.
     */
    public static void startLabelActivityForResult(Activity activity, String name, String head, String sex,
                                                   String birthday, String voiceIntroduce, boolean updateLabel, int requestCode) {
        AppLog.debug(LabelActivity.class.getSimpleName(), "launcher name="
                + name + ",head=" + head + ",sex=" + sex + ",birthdayTime=" + birthday + ",voiceIntroduce=" + voiceIntroduce + ",isUpdateLabel=" + updateLabel);

        Intent intent = new Intent(activity, LabelActivity.class);
        intent.putExtra(EXTRA_HEAD, head);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_SEX, sex);
        intent.putExtra(EXTRA_BIRTHDAY, birthday);
        intent.putExtra(EXTRA_IS_UPDATE_LABEL, updateLabel);
        intent.putExtra(EXTRA_VOICE_INTRODUCE, voiceIntroduce);
        intent.putExtra(EXTRA_IS_EDIT_USER_INFO, true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected ActivityLabelBinding createBinding(LayoutInflater inflater) {
        return ActivityLabelBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The bottom button starts with the disabled background; the first added label switches it
        // on in the grid listener.
        setSaveButtonEnabled(false);

        name = getIntent().getStringExtra(EXTRA_NAME);
        head = getIntent().getStringExtra(EXTRA_HEAD);
        sex = getIntent().getStringExtra(EXTRA_SEX);
        birthday = getIntent().getStringExtra(EXTRA_BIRTHDAY);
        voiceIntroduce = getIntent().getStringExtra(EXTRA_VOICE_INTRODUCE);
        AppLog.debug(LabelActivity.class.getSimpleName(), "initData name=" + name + ",head=" + head + ",sex=" + sex + ",birthdayTime=" + birthday);

        // Missing boolean extras default to false, so a launch without them behaves as first-time
        // selection.
        updateLabel = getIntent().getBooleanExtra(EXTRA_IS_UPDATE_LABEL, false);
        editUserInfo = getIntent().getBooleanExtra(EXTRA_IS_EDIT_USER_INFO, false);

        if (!updateLabel) {
            Analytics.trackEvent("enroll_4");
        } else {
            Analytics.trackEvent("me_45");
        }

        // The title string is a format taking the selected count, so every setTitle call passes
        // selectedLabels.size().
        titleRes = updateLabel ? R.string.change_label_title : R.string.select_label_title;
        binding.titleBar.setRightText(updateLabel ? "保存" : "跳过");
        // In first-time mode the title-bar action stays hidden and the bottom button, shown next,
        // does the saving.
        if (!updateLabel) {
            binding.titleBar.setRightTextVisible(false);
        }else {
            binding.titleBar.setRightTextVisible(true);
        }
        binding.title.setVisibility(updateLabel ? View.GONE : View.VISIBLE);

        // The cache is read here and cleared only when the screen closes for good (onDestroy), not
        // when it is recreated after a rotation, so the new screen still finds the labels; the local
        // list is held by the label observer and passed to appendLabels in update mode.
        List<LabelBean> labels = LabelCache.getInstance().getLabels();
        if (labels != null) {
            for (LabelBean labelBean : labels) {
                AppLog.debug(LabelActivity.class.getSimpleName(), "initData name=" + labelBean.getAlias() + ",id=" + labelBean.getId());
            }
        }

        // Turning off change animations stops the default cross-fade when a label item is rebound
        // after its selection changes.
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        labelAdapter = new LabelGroupAdapter(updateLabel);
        binding.recyclerView.setAdapter(labelAdapter);

        // Starts with no data; setData fills it from selectedLabels later.
        selectedAdapter = new SelectedLabelAdapter(null);
        binding.tagFlowLayout.setAdapter(selectedAdapter);
        selectedAdapter.setListener(new SelectedLabelAdapter.OnSelectedLabelListener() {
            @Override
            public void onEmpty() {
                binding.toast.show("最少选择一个标签");
            }

            @Override
            public void onRemoved(LabelBean labelBean) {
                // The result of updateSelection decides whether the removed label is put back into
                // or taken out of selectedLabels, and the title count follows.
                boolean ret = labelAdapter.updateSelection(labelBean, false);
                if (ret) {
                    selectedLabels.add(labelBean);
                } else {
                    selectedLabels.remove(labelBean);
                }
                binding.titleBar.setTitle(getString(titleRes, selectedLabels.size()));
            }
        });

        LabelViewModel viewModel = ViewModelUtils.createViewModel(this, LabelViewModel.class);
        // Runs when the groups arrive. First-time mode renders the current selection; update mode
        // preselects the cached labels captured above.
        viewModel.getLabelResult().observe(this, response -> {
            labelAdapter.setGroups(response.getData());
            if (!updateLabel) {
                renderLabels(response.getData());
            } else {
                appendLabels(labels);
            }
            binding.titleBar.setTitle(getString(titleRes, selectedLabels.size()));
        });

        viewModel.getErrorLiveData().observe(this, error -> {
            ToastUtils.showText(error.getMessage());
        });
        // On success the "profile" preference is set to false. First-time mode posts
        // CloseModifyActivity on EventBus, opens the main screen and closes; update mode either
        // returns RESULT_OK when editUserInfo is set or toasts and closes. A failed response only
        // shows its message and leaves the screen open.
        viewModel.getSubmitResult().observe(this, response -> {
            if (response.isSuccess()) {
                SpUtils.putBoolean("profile", false);
                if (!updateLabel) {
                    EventBus.getDefault().post(new CloseModifyActivity());
                    MainActivity.launch(this);
                }else {
                    if (editUserInfo) {
                        setResult(Activity.RESULT_OK);
                        finish();
                        return;
                    }
                    ToastUtils.showText("保存成功");
                }
                finish();
            } else {
                ToastUtils.showText(response.getToastMessage());
            }
        });

        //标题栏按钮：右侧为跳过或保存
        binding.titleBar.setListener(new TitleBarLayout.TitleBarListener() {
            @Override
            public boolean onBackIntercepted() {
                // Back through the title bar is logged as a skip before the listener returns
                // false.
                trackSkipClick();
                return false;
            }

            @SuppressLint("CheckResult")
            @Override
            public void onRightClick() {
                // In update mode this button saves, so it keeps the minimum of one as the bottom
                // button does; the first-time flow's skip sends none.
                if (updateLabel && selectedLabels.size() == 0) {
                    binding.toast.show("最少选择一个标签");
                    return;
                }
                if (!updateLabel) {
                    trackSelectedTags("enroll_5", selectedAdapter.getData());
                } else {
                    Analytics.trackEvent("me_47");
                }

                AppLog.debug(LabelActivity.class.getSimpleName(), "onRightClick name=" + name + ",head=" + head + ",sex=" + sex + ",birthdayTime=" + birthday);

                // The local profile is updated before the request is sent, so it changes whether
                // or not submitInfo later succeeds.
                UserManager.getInstance().updateProfile(head, sex, name);

                // The strip's data is what gets submitted; the outcome arrives through the submit
                // observer above.
                viewModel.submitInfo(name, head, sex, birthday, selectedAdapter.getData(), voiceIntroduce);
            }
        });

        //保存
        binding.title.setOnClickListener(view -> {
            // The background set by setSaveButtonEnabled does not block clicks, so this count
            // check is what stops an empty submit.
            if (selectedLabels.size() == 0) {
                binding.toast.show("最少选择一个标签");
                return;
            }

            trackSelectedTags("enroll_6", selectedAdapter.getData());

            UserManager.getInstance().updateProfile(head, sex, name);

            viewModel.submitInfo(name, head, sex, birthday, selectedAdapter.getData(), voiceIntroduce);
        });

        // Created only after the observers and listeners above are registered.
        selectedLabels = new ArrayList<>();
        labelAdapter.setListener((labelBean, selected) -> {
            // The boolean is the label's current state. Tapping the only selected label shows the
            // minimum toast; tapping a new label with eight already chosen shows the maximum
            // toast. Returning false leaves the item unchanged.
            if (selected && selectedLabels.size() == 1) {
                binding.toast.show("最少选择一个标签");
                return false;
            }

            if (!selected && selectedLabels.size() == 8) {
                binding.toast.show("最多选择8个标签");
                return false;
            }

            // Any other tap on an already selected label is refused as well; labels leave the
            // selection through the strip's onRemoved.
            if (selected) return false;

            // The same list goes to the strip and to the grid so both show the new pick; adding a
            // third label makes the title count 3.
            selectedLabels.add(labelBean);
            selectedAdapter.setData(selectedLabels);
            labelAdapter.selectLabels(selectedLabels);
            binding.titleBar.setTitle(getString(titleRes, selectedLabels.size()));
            if(selectedLabels != null && selectedLabels.size() > 0){
                setSaveButtonEnabled(true);
            }
            return true;
        });
        binding.titleBar.setTitle(getString(titleRes, 0));

        // A screen recreated after a rotation gets the labels again from the retained view model;
        // asking once more would deliver them twice and choose each held label twice.
        if (viewModel.getLabelResult().getValue() == null) {
            viewModel.loadLabels(sex);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //使用完毕，移除掉
        if (!isChangingConfigurations()) {
            LabelCache.getInstance().setLabels(null);
        }
    }

    @Override
    public void onBackPressed() {
        // The skip event is logged after the default back handling has run.
        super.onBackPressed();

        trackSkipClick();
    }

    /**
     * Adds a leave-screen event: the current tags in first-time mode, a plain event in update
     * mode.
     */
    @Override
    public void logLeftActivity() {
        super.logLeftActivity();
        //日志记录，页面离开
        if (!updateLabel) {
            trackSelectedTags("enroll_8", selectedAdapter.getData());
        } else {
            Analytics.trackEvent("me_48");
        }
    }

    /**
     * Logs a skip: first-time mode sends the selected tags, update mode a plain event.
     */
    private void trackSkipClick() {
        if (!updateLabel) {
            trackSelectedTags("enroll_7", selectedAdapter.getData());
        } else {
            Analytics.trackEvent("me_46");
        }
    }

    @SuppressLint("DefaultLocale")
    private void renderLabels(List<LabelResponse.DataBean> labelData) {
        // Returns unchanged when there are no groups or the first group has no labels; otherwise
        // it only pushes the current selectedLabels into the strip and refreshes the title, taking
        // no labels from the response.
        if (ListUtils.isNullOrEmpty(labelData)) return;
        LabelResponse.DataBean dataBean = labelData.get(0);
        if (ListUtils.isNullOrEmpty(dataBean.getList())) return;
        selectedAdapter.setData(selectedLabels);
        binding.titleBar.setTitle(getString(titleRes, selectedLabels.size()));
    }

    private void appendLabels(List<LabelBean> labels) {
        // selectLabels returns the labels the grid actually marked; if none match, the title shows
        // 0 and the selection stays as it was. Matches are appended, so with two already selected
        // and three matched the count becomes 5.
        List<LabelBean> selectedSet = labelAdapter.selectLabels(labels);
        if (ListUtils.isNullOrEmpty(selectedSet)) {
            binding.titleBar.setTitle(getString(titleRes, 0));
            return;
        }
        selectedLabels.addAll(selectedSet);
        selectedAdapter.setData(selectedLabels);
        binding.titleBar.setTitle(getString(titleRes, selectedLabels.size()));
    }

    /**
     * Joins aliases with commas and drops the trailing one, so aliases a and b build "a,b," then
     * "a,b". A null or empty list sends an empty string under "tags". A JSONException is printed
     * and the event is not sent.
     */
    private void trackSelectedTags(String event, List<LabelBean> tags) {
        try {
            StringBuilder builder = new StringBuilder();
            if (!ListUtils.isNullOrEmpty(tags)) {
                for (LabelBean tag : tags) {
                    builder.append(tag.getAlias())
                            .append(",");
                }
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            JSONObject object = new JSONObject();
            object.put("tags", builder.toString());
            Analytics.trackEventWithParams(event, object);
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only swaps the background drawable; it does not disable clicks.
     */
    private void setSaveButtonEnabled(boolean enabled){
        if(enabled){
            binding.title.setBackgroundResource(R.drawable.come_in_app_enabled);
        }else {
            binding.title.setBackgroundResource(R.drawable.come_in_app_unenabled);
        }
    }
}
