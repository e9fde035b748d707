/*
 * Runs the phone-change form: one input for the verification code and one for the phone number, a
 * code-request control with a 60-second countdown, and a submit action. Text watchers enable the
 * two controls from input length. Clicks go through onClick to PhoneBindViewModel, and the screen
 * reacts through three LiveData observers. A successful bind posts the new phone on the sticky
 * "CHANGE_PHONE_SUCCESS" channel and finishes, which ChangePhoneActivity observes. The countdown
 * timer is the only timer state, and it is cancelled when the binding is released.
 */
package com.solvovex.lonely.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.databinding.ActivityChangePhoneDetailBinding;
import com.solvovex.lonely.data.viewmodel.PhoneBindViewModel;
import com.solvovex.lonely.util.NumberUtils;
import com.solvovex.lonely.util.SimpleTextWatcher;
import com.solvovex.lonely.util.StickyEventBus;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.ViewModelUtils;

import java.util.Locale;

public class ChangePhoneDetailActivity extends BaseViewBindActivity<ActivityChangePhoneDetailBinding> implements
        View.OnClickListener {

    private PhoneBindViewModel viewModel;
    /**
     * Holds the countdown currently running so a restart or releaseBinding can cancel it; null
     * until the first countdown starts.
     */
    private CountDownTimer countDownTimer;

    /**
     * Disables tvSubmit and dims it to C4_20 for the whole countdown; onFinish restores the "重新获取"
     * label, the C4 colour and the enabled state.
     */
    private void startCountdown() {
        binding.tvSubmit.setTextColor(getResources().getColor(R.color.C4_20));
        binding.tvSubmit.setEnabled(false);
        // 倒计时60秒，间隔1秒
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so 42,300 ms left shows "42s".
                binding.tvSubmit.setText(String.format(Locale.getDefault(),
                        "%ds", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.tvSubmit.setText("重新获取");
                binding.tvSubmit.setTextColor(getResources().getColor(R.color.C4));
                binding.tvSubmit.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    private void bindListeners() {
        binding.tvSubmit.setOnClickListener(this);
        binding.tvPhoneHint.setOnClickListener(this);
    }

    @Override
    protected void releaseBinding() {
        // Cancelling here stops onTick and onFinish from touching the binding once it has been
        // released.
        super.releaseBinding();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected ActivityChangePhoneDetailBinding createBinding(LayoutInflater inflater) {
        return ActivityChangePhoneDetailBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        viewModel = ViewModelUtils.createViewModel(this, PhoneBindViewModel.class);
        binding.etCode.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The code field enables tvSubmit at 11 or more characters; below that, tvSubmit
                // is disabled and dimmed, and this can override the countdown's state while it
                // runs.
                if (s.length() >=11){
                    binding.tvSubmit.setEnabled(true);
                    binding.tvSubmit.setTextColor(getResources().getColor(R.color.C4));

                }else {
                    binding.tvSubmit.setEnabled(false);
                    binding.tvSubmit.setTextColor(getResources().getColor(R.color.C4_20));
                }
            }
        });
        binding.etPhone.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // tvPhoneHint becomes clickable once the phone field holds at least 4 characters.
                if (s.length() >=4){
                    binding.tvPhoneHint.setEnabled(true);

                }else {
                    binding.tvPhoneHint.setEnabled(false);
                }
            }
        });

        // Each message result starts a fresh countdown whatever its code; a positive code is also
        // shown as a toast of the bare number.
        viewModel.getMsgData().observe(this, bean -> {
            int code = bean.getCode();
            if (code > 0) {
                ToastUtils.showText(code + "");
            }
            startCountdown();
        });
        viewModel.getSmsMessage().observe(this, s -> {
            binding.toastLayout.show(s);
        });
        // The new number is read from the response's user and posted as a sticky value, so
        // ChangePhoneActivity receives it even though this screen finishes right after.
        viewModel.getBindPhoneResult().observe(this, response -> {
            StickyEventBus.INSTANCE.getChannel("CHANGE_PHONE_SUCCESS")
                    .setStickyValue(response.getData().getUser().getPhone());
            finish();
        });
        bindListeners();
    }

    @Override
    public void onClick(View v) {
        // Every click is passed to Tracker before the switch on the view ID.
        Tracker.onClick(v);
        switch (v.getId()){
            case R.id.btn_submit:
                // The submit case reads the code field first and the phone field second, and
                // passes them in that order to bindPhone.
                String code = binding.etCode.getText().toString();
                String phone = binding.etPhone.getText().toString();
                viewModel.bindPhone(code,phone);
                break;
            case R.id.tv_get_code:
                // A code is requested only when the trimmed text passes
                // NumberUtils.isPhoneNumber; otherwise a format-error toast is shown.
                if(NumberUtils.isPhoneNumber(binding.etCode.getText().toString().trim())){
                    viewModel.sendSmsCode(binding.etCode.getText().toString());
                }else {
                    ToastUtils.showText("手机号格式错误，请重新输入");
                }
                break;
        }
    }

}
