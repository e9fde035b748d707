/*
 * Edits the user's display name. It receives the full EditUserInfoBean as the serializable
 * "USER_NAME" extra and finishes at once when the extra is missing. A live counter shows the
 * name's length. The title bar's right action resubmits all profile fields with only the name
 * replaced. On success it stores the name in SpUtils, posts TRUE on the sticky "CHANGE_USER_INFO"
 * channel and finishes, while failures are toasted. Analytics events mark entry, back, submit and
 * leaving.
 */
package com.solvovex.lonely.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.bean.EditUserInfoBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.viewmodel.EditUserCommitViewModel;
import com.solvovex.lonely.databinding.EditUserNameBinding;
import com.solvovex.lonely.util.SimpleTextWatcher;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.StickyEventBus;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.ViewModelUtils;
import com.solvovex.lonely.ui.views.TitleBarLayout;

public class EditUserNameActivity extends BaseViewBindActivity<EditUserNameBinding> {
    private EditUserInfoBean userInfo;
    /**
     * Set when the user submits and read again in the success observer, so the saved name is the
     * text as it was at submit time.
     */
    private String inputText;
    private EditUserCommitViewModel viewModel;


    private void reportBackEvent() {
        Analytics.trackEvent("me_22");
    }

    /**
     * The watcher is registered before setText fills in the current name, so the counter shows
     * that name's length as soon as the screen opens.
     */
    private void initViews() {

        Analytics.trackEvent("me_21");
        viewModel = ViewModelUtils.createViewModel(this, EditUserCommitViewModel.class);
        binding.userNameInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.secondText.setText(String.valueOf(s.toString().length()));
                // Lengths of 10 and above turn the counter C6; shorter names keep C3.
                if (s.toString().length() >= 10) {
                    binding.secondText.setTextColor(getResources().getColor(R.color.C6));
                } else {
                    binding.secondText.setTextColor(getResources().getColor(R.color.C3));
                }
            }
        });
        binding.userNameInput.setText(userInfo.getName());
        // Places the cursor after the prefilled name.
        binding.userNameInput.setSelection(binding.userNameInput.getText().length());
        viewModel.getData().observe(this, bean -> {
            SpUtils.putString("name",inputText);
            StickyEventBus.INSTANCE.getChannel("CHANGE_USER_INFO").setStickyValue(Boolean.TRUE);
            finish();
        });
        viewModel.getState().observe(this, error -> ToastUtils.showText(error.getMessage()));

        binding.titleBar.setListener(new TitleBarLayout.TitleBarListener() {
            @Override
            public void onRightClick() {
                Analytics.trackEvent("me_23");
                inputText = binding.userNameInput.getText().toString();
                // An empty name sends no request, so nothing is saved and the screen stays open.
                if (!TextUtils.isEmpty(inputText)) {
                    // All other fields are copied unchanged from userInfo; the constant 2 goes in
                    // the argument position where EditUserSignActivity passes 4.
                    viewModel.commitUserInfo(inputText, userInfo.getPortrait(), userInfo.getSex(), userInfo
                            .getBirthday(), userInfo.getIntroduce(), userInfo.getLabel(), 2, userInfo.getVoice_introduce());
                }
            }

            @Override
            public boolean onBackIntercepted() {
                reportBackEvent();
                return false;
            }
        });
    }

    @Override
    protected EditUserNameBinding createBinding(LayoutInflater inflater) {
        return EditUserNameBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userInfo = (EditUserInfoBean) bundle.getSerializable("USER_NAME");
        }
        // Either a missing bundle or a missing "USER_NAME" entry leaves userInfo null; the return
        // keeps initViews from running on a finishing screen.
        if (userInfo == null) {
            this.finish();
            return;
        }
        initViews();
    }

    @Override
    public void onBackPressed() {
        // The back event is recorded after the default back handling, both here and in the title
        // bar's back callback.
        super.onBackPressed();
        reportBackEvent();
    }

    @Override
    public void logLeftActivity() {
        super.logLeftActivity();
        // Adds this screen's own leave event after the base class's logging.
        Analytics.trackEvent("me_24");
    }
}
