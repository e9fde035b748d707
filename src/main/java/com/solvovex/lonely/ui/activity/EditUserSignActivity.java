/*
 * Edits the user's signature (the introduce field). The EditUserInfoBean arrives as the
 * serializable "USER_SIGN" extra. A counter tracks the length and changes colour from 30
 * characters. The right title-bar action resubmits every profile field with the new introduce
 * text. A successful commit stores the text in SpUtils under "name_sign", posts TRUE on the sticky
 * "CHANGE_USER_INFO" channel and finishes; errors are toasted. Entry, back, submit and leave each
 * send an analytics event.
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
import com.solvovex.lonely.databinding.EditUserSignBinding;
import com.solvovex.lonely.util.SimpleTextWatcher;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.StickyEventBus;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.ViewModelUtils;
import com.solvovex.lonely.ui.views.TitleBarLayout;

public class EditUserSignActivity extends BaseViewBindActivity<EditUserSignBinding> {
    private EditUserInfoBean userInfo;
    private EditUserCommitViewModel viewModel;
    /**
     * Captured at submit time and reused by the success observer, so the stored signature matches
     * what was sent.
     */
    private String inputText;


    private void reportBackEvent() {
        Analytics.trackEvent("me_31");
    }

    private void initViews() {
        Analytics.trackEvent("me_30");
        viewModel = ViewModelUtils.createViewModel(this, EditUserCommitViewModel.class);
        binding.signEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                binding.cancelText.setText(String.valueOf(charSequence.toString().length()));
                // At 30 characters or more the counter turns C6; shorter text uses C3.
                if (charSequence.toString().length() >= 30) {
                    binding.cancelText.setTextColor(getResources().getColor(R.color.C6));
                } else {
                    binding.cancelText.setTextColor(getResources().getColor(R.color.C3));
                }
            }
        });
        // An empty signature sets no text, so the watcher never fires; the hint is set instead and
        // the counter is set to "0" by hand. The else branch's setText fires the watcher, which
        // fills the counter.
        if (TextUtils.isEmpty(userInfo.getIntroduce())) {
            binding.signEditText.setHint("快点设置你的个性签名吧～");
            binding.cancelText.setText("0");
        } else {
            binding.signEditText.setText(userInfo.getIntroduce());
            // Moves the cursor to the end of the prefilled signature.
            binding.signEditText.setSelection(binding.signEditText.getText().length());
        }
        viewModel.getData().observe(this, bean -> {
            // The text is saved before the sticky post and finish, so anything reacting to
            // "CHANGE_USER_INFO" can already read it.
            SpUtils.putString("name_sign",inputText);
            StickyEventBus.INSTANCE.getChannel("CHANGE_USER_INFO").setStickyValue(Boolean.TRUE);
            finish();
        });
        viewModel.getState().observe(this, error -> ToastUtils.showText(error.getMessage()));
        binding.titleBar.setListener(new TitleBarLayout.TitleBarListener() {
            @Override
            public void onRightClick() {
                Analytics.trackEvent("me_32");
                inputText = binding.signEditText.getText().toString();
                // An empty signature sends no request, so an existing signature cannot be cleared
                // from this screen.
                if (!TextUtils.isEmpty(inputText)) {
                    // Only the introduce argument is replaced by inputText; 4 is passed in the
                    // position where the name screen passes 2.
                    viewModel.commitUserInfo(userInfo.getName(), userInfo.getPortrait(), userInfo.getSex(), userInfo
                            .getBirthday(), inputText, userInfo.getLabel(), 4, userInfo.getVoice_introduce());
                }
            }

            @Override
            public boolean onBackIntercepted() {
                // Records the back event and returns false.
                reportBackEvent();
                return false;

            }
        });
    }

    @Override
    protected EditUserSignBinding createBinding(LayoutInflater inflater) {
        return EditUserSignBinding.inflateView(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userInfo = (EditUserInfoBean) bundle.getSerializable("USER_SIGN");
        }
        initViews();
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling, then records the same back event the title bar's
        // callback does.
        super.onBackPressed();
        reportBackEvent();
    }

    @Override
    public void logLeftActivity() {
        super.logLeftActivity();
        // Appends this screen's leave event after the base class's logging.
        Analytics.trackEvent("me_33");
    }

    protected int getLayoutId2() {
        return R.layout.activity_edit_user_sign;
    }
}
