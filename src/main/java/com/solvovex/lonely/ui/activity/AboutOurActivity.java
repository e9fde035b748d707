/*
 * Shows the about screen and routes its clicks by view id: the back id closes the screen, and the
 * two protocol rows each open WebViewActivity on a different web address taken from WebUrls.
 */
package com.solvovex.lonely.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.base.WebUrls;
import com.solvovex.lonely.databinding.AboutOurBinding;

public class AboutOurActivity extends BaseViewBindActivity<AboutOurBinding> implements View.OnClickListener {


    @Override
    protected AboutOurBinding createBinding(LayoutInflater inflater) {
        return AboutOurBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Both layouts report to onClick below, which picks the action from the clicked view's id;
        // an id matching none of its three branches does nothing.
        binding.rightLayout.setOnClickListener(this);
        binding.leftLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The click is handed to the tracker before the id is checked, so it is logged even when
        // no branch matches.
        Tracker.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.rl_user_protocol) {
            WebViewActivity.startForReport(context, "RegisterActivity", "", WebUrls.getManualUrl());
        } else if (id == R.id.rl_privacy_protocol) {
            WebViewActivity.startForReport(context, "RegisterActivity", "", WebUrls.getAgreementUrl());
        }
    }
}
