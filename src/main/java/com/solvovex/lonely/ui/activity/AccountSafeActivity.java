/*
 * Shows the account security screen, whose clicks go back, open ChangePhoneActivity or open
 * LoginOutActivity, depending on the clicked view's id.
 */
package com.solvovex.lonely.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.databinding.AccountSafeBinding;

public class AccountSafeActivity extends BaseViewBindActivity<AccountSafeBinding> implements View.OnClickListener {


    @Override
    protected AccountSafeBinding createBinding(LayoutInflater inflater) {
        return AccountSafeBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.bindTelFour.setOnClickListener(this);
        binding.bindTelFive.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // The id alone chooses the action; any id other than the three listed is ignored after
        // tracking.
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.rl_change_phone) {
            // The new screen is pushed on top without finishing this one, so going back returns
            // here.
            startActivity(new Intent(this, ChangePhoneActivity.class));
        } else if (id == R.id.rl_logout) {
            startActivity(new Intent(this, LoginOutActivity.class));
        }
    }
}
