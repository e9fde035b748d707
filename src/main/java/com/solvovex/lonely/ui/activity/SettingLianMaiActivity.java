/*
 * Lets the user choose between two options for voice, 1 or 2, and shows the check image of the
 * current choice. A click shows the new mark at once and asks presenter.setLianMai to save it.
 * onResult2 adopts the server's value into voice, while onResult3 puts the marks back from voice.
 * The back button returns voice to the caller, which start launches for a result with request code
 * 123.
 */
package com.solvovex.lonely.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.SetShowPositionBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.SettingPresenter;
import com.solvovex.lonely.util.ToastUtils;

public class SettingLianMaiActivity extends BaseActivity<SettingPresenter> implements Contract.ContractPresenter {
    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;
    @BindView(R.id.tv_guanhu)
    TextView tvGuanhu;
    @BindView(R.id.iv_guanzhu)
    ImageView ivGuanzhu;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.iv_all)
    ImageView ivAll;

    /**
     * Last confirmed choice: the back button returns it, and a failed save restores the marks from
     * it.
     */
    int voice;
    private static final int REQUEST_VOICE = 600;

    /**
     * @param voice 1 关注
     *              2 所有人
     */
    public static void start(Activity context, int voice) {
        Intent intent = new Intent(context, SettingLianMaiActivity.class);
        intent.putExtra("voice", voice);
        // The screen is started for a result, so start needs an Activity rather than any Context;
        // the caller receives voice under request code 123.
        context.startActivityForResult(intent, 123);
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    /**
     * On failure the message is shown and the marks set in onViewClicked go back to voice, which
     * keeps the last confirmed value.
     */
    @Override
    public void onResult3(ResultBean bean, int requestCode) {
        if (requestCode == REQUEST_VOICE) {
            dismissLoading();
            ivGuanzhu.setVisibility(voice == 1 ? View.VISIBLE : View.GONE);
            ivAll.setVisibility(voice == 1 ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(bean.desc))
                ToastUtils.showText(bean.desc);
        }
    }

    @Override
    public void onResult2(ResultBean bean, int requestCode) {
        if (requestCode == REQUEST_VOICE) {
            dismissLoading();
            SetShowPositionBean setShowPositionBean = (SetShowPositionBean) bean;
            // The server's value, not the clicked one, becomes voice. Any value other than 1 shows
            // the second mark.
            voice = setShowPositionBean.getSettings().getVoice();
            if (setShowPositionBean.getSettings().getVoice() == 1) {
                ivGuanzhu.setVisibility(View.VISIBLE);
                ivAll.setVisibility(View.GONE);
            } else {
                ivGuanzhu.setVisibility(View.GONE);
                ivAll.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        barTxtTitle.setText("连麦设置");
        // A missing extra gives 0, which is neither option but shows the second mark. voice stays
        // 0 until a save succeeds, and the back button returns that 0.
        voice = getIntent().getIntExtra("voice", 0);
        if (voice == 1) {
            ivGuanzhu.setVisibility(View.VISIBLE);
            ivAll.setVisibility(View.GONE);
        } else {
            ivGuanzhu.setVisibility(View.GONE);
            ivAll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lian_mai_setting;
    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    public void onStatusChanged(int asrServiceStarting, int asrListening) {

    }

    @OnClick({R.id.bar_left_click, R.id.btn_all, R.id.btn_guanzhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_left_click:
                // Returns voice, the last confirmed value, so a choice whose save is still pending
                // or has failed is not reported.
                Intent intent = new Intent();
                intent.putExtra("voice", voice);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.btn_guanzhu:
                showLoading();
                presenter.setLianMai(1, REQUEST_VOICE);
                // The marks change right after the request is sent, before its result arrives;
                // onResult3 undoes this on failure.
                ivGuanzhu.setVisibility(View.VISIBLE);
                ivAll.setVisibility(View.GONE);
                break;
            case R.id.btn_all:
                showLoading();
                presenter.setLianMai(2, REQUEST_VOICE);
                ivGuanzhu.setVisibility(View.GONE);
                ivAll.setVisibility(View.VISIBLE);
                break;
        }
    }
}
