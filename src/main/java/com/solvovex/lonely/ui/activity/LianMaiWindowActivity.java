/*
 * Shows a dialog-like screen whose message text comes from the launching intent, with two choices.
 * Cancel only closes the screen. Confirm opens a currency page chosen from the app-wide currency
 * type and then closes. Callers launch it through start(), which writes the title and content
 * extras that initView and onNewIntent read back.
 */
package com.solvovex.lonely.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.BindPhonePresenter;
import com.solvovex.lonely.util.ActivityTransitions;

public class LianMaiWindowActivity extends BaseActivity<BindPhonePresenter> implements Contract.ContractPresenter {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_contents)
    TextView tvContents;
    @BindView(R.id.btn_cannel)
    TextView btnCannel;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    String title;
    String content;

    /**
     * The extra keys written here must match the ones read in initView and onNewIntent.
     */
    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, LianMaiWindowActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter(this);
    }

    /**
     * This class issues no presenter request of its own, so the result, status and loading
     * callbacks have empty bodies.
     */
    @Override
    public void onResult3(ResultBean body, int request) {

    }

    @Override
    public void onResult2(ResultBean body, int request) {

    }

    @Override
    public void onStatusChanged(int oldStatus, int newStatus) {

    }

    @Override
    public void hideLoading(int request) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lian_mai_window;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra yields null, which setText shows as empty text.
        title = getIntent().getStringExtra("title");

        content = getIntent().getStringExtra("content");
        tvContents.setText(content);
    }

    @Override
    public Boolean isThemeEnabled() {
        return false;
    }

    @Override
    public void showLoading(int request) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Runs when an existing instance receives a new launch intent and replaces only the
        // message text. getIntent() still returns the first intent, because setIntent is not
        // called.
        super.onNewIntent(intent);
        content = intent.getStringExtra("content");
        tvContents.setText(content);
    }

    @OnClick({R.id.btn_cannel, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cannel:
                finish();
                ActivityTransitions.fadeTransition((Activity) context);
                break;
            case R.id.btn_ok:
                // currencyType 为 "2" 时是钻石，否则是金币
                if (!TextUtils.isEmpty(App.getInstance().currencyType) && App.getInstance().currencyType.equals("2")) {
                    // An empty or null currency type does not equal "2", so it goes to the gold
                    // page.
                    MyZuanShiActivity.start6(context);
                } else {
                    MyJinBiActivity.start(context);
                }
                // The chosen page is started before this screen finishes, so the user lands on it
                // rather than on the screen beneath.
                finish();
                ActivityTransitions.fadeTransition((Activity) context);
                break;
        }
    }
}
