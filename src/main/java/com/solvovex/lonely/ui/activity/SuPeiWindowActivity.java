/*
 * Screen backed by a VipRechargePresenter whose only working entry point is the static start
 * method; it loads its layout, turns the theme off and leaves every presenter callback empty, so
 * no result, status or loading signal changes what it shows.
 */
package com.solvovex.lonely.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.VipRechargePresenter;
import com.solvovex.lonely.util.ActivityTransitions;

public class SuPeiWindowActivity extends BaseActivity<VipRechargePresenter> implements Contract.ContractPresenter {
    @Override
    protected VipRechargePresenter createPresenter() {
        return new VipRechargePresenter(this);
    }

    /**
     * Packs the head image URL, name, target id and channel id under the keys headImg, userName,
     * target_id and session_id, then starts this screen with a fade. The context must be an
     * Activity, since it is cast for the transition after startActivity; any other Context throws
     * ClassCastException.
     */
    public static void start(Context context, String headImgUrl, String name, String targetId, String
            channelId) {
        Intent intent = new Intent(context, SuPeiWindowActivity.class);
        intent.putExtra("headImg", headImgUrl);
        intent.putExtra("userName", name);
        intent.putExtra("target_id", targetId);
        intent.putExtra("session_id", channelId);
        context.startActivity(intent);
        ActivityTransitions.fadeTransition((Activity) context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_su_pei_window;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public Boolean isThemeEnabled() {
        return false;
    }

    @Override
    public void onResult2(ResultBean bean, int requestCode) {

    }

    @Override
    public void onResult3(ResultBean bean, int requestCode) {

    }

    @Override
    public void onStatusChanged(int reqCode, int status) {

    }

    @Override
    public void showLoading(int reqCode) {

    }

    @Override
    public void hideLoading(int reqCode) {

    }
}
