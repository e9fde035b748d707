/*
 * Shows the user's saved phone number with its middle digits masked, and opens
 * ChangePhoneDetailActivity when the title is tapped. The number comes from SpUtils under
 * "userphone". The detail screen posts the new number on the sticky "CHANGE_PHONE_SUCCESS" channel
 * before it finishes. The observer registered here then shows the masked number and a success
 * toast, and saves the number back to SpUtils under the same key.
 */
package com.solvovex.lonely.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.databinding.ActivityChangePhoneBinding;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.StickyEventBus;

public class ChangePhoneActivity extends BaseViewBindActivity<ActivityChangePhoneBinding> {

    @Override
    protected ActivityChangePhoneBinding createBinding(LayoutInflater inflater) {
        return ActivityChangePhoneBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The "" default means a user with no saved number gets an empty label, because the mask
        // pattern finds nothing to replace.
        String userPhone = SpUtils.getString("userphone", "");
        // The first run of 11 digits keeps its first three and last four digits, so "12345678901"
        // becomes "123****8901"; text with fewer than 11 consecutive digits is shown unchanged.
        binding.phoneHintText.setText(userPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2"));
        StickyEventBus.INSTANCE.getChannel("CHANGE_PHONE_SUCCESS").observeSticky(this, true, o -> {
            String phone = (String) o;
            // An empty or null payload changes nothing, so the label, toast and stored number keep
            // their current state.
            if (!TextUtils.isEmpty(phone)) {
                binding.phoneHintText.setText(
                        phone.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2"));
                binding.toastView.show("手机号已成功更换");
                SpUtils.putString("userphone", phone);
            }
        });
        binding.titleText.setOnClickListener(v -> {
            Tracker.onClick(v);
            Intent intent =new Intent(this,ChangePhoneDetailActivity.class);
            startActivity(intent);
        });
    }

}
