/*
 * Shows and saves one matching settings bean: a main switch (switchX), a do-not-disturb switch
 * (disturb) and a begin-end time range, where 1 means on and 2 means off. Each switch flip writes
 * into the working copy matching and sends the whole bean through presenter.setSuPei under
 * SAVE_REQUEST. onResult2 replaces the bean with the server's copy and snapshots it in
 * initialMatching, while onResult3 rolls back to that snapshot. The time range is edited in
 * SettingMianDaRaoActivity, whose SettingsBean event arrives in onEventMainThread and is saved the
 * same way. On destroy the current bean, tagged with type, is posted on EventBus.
 */
package com.solvovex.lonely.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.SetShowPositionBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.SettingPresenter;
import com.solvovex.lonely.ui.views.SwitchButton;
import com.solvovex.lonely.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingLaiDianSuPeiActivity extends BaseActivity<SettingPresenter> implements Contract.ContractPresenter {
    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;
    @BindView(R.id.switch_setting_jieshou_ldsp)
    SwitchButton switchSettingJieshouLdsp;
    @BindView(R.id.switch_setting_miandarao)
    SwitchButton switchSettingMiandarao;
    @BindView(R.id.tv_miandarao_time)
    TextView tvMiandaraoTime;
    @BindView(R.id.ll_miandarao_time)
    LinearLayout ll_miandarao_time;
    @BindView(R.id.llayout_miandarao_all)
    LinearLayout llayout_miandarao_all;
    private static final int SAVE_REQUEST = 500;

    /**
     * Working copy that every save request sends; the switch listeners change it in place before
     * saving, and the result callbacks replace it.
     */
    SetShowPositionBean.MatchingBean matching = new SetShowPositionBean.MatchingBean();
    /**
     * Last values the server confirmed, or the starting values. It is kept as a separate copy so
     * onResult3 can roll matching back after a failed save.
     */
    SetShowPositionBean.MatchingBean initialMatching = new SetShowPositionBean.MatchingBean();
    int type;// 0=来电速配 1=闪配

    /**
     * When match is null no "matching" extra is added, so initView falls back to both switches off
     * and empty times; type travels as a plain int extra.
     */
    public static void start(Context context, SetShowPositionBean.MatchingBean match, int type) {
        Intent intent = new Intent(context, SettingLaiDianSuPeiActivity.class);
        Bundle bundle = new Bundle();
        if (match != null) bundle.putSerializable("matching", match);
        intent.putExtras(bundle);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra gives 0, which takes the non-1 title here and the getMatching branch in
        // onResult2.
        type=getIntent().getIntExtra("type",0);
        if (type==1){//闪配
            barTxtTitle.setText("闪配设置");
        }else {
            barTxtTitle.setText("来电速配设置");
        }
        SetShowPositionBean.MatchingBean matchingBean = (SetShowPositionBean.MatchingBean) getIntent().getSerializableExtra("matching");
        if (matchingBean != null) {
            matching = (SetShowPositionBean.MatchingBean) getIntent().getSerializableExtra("matching");
            // The snapshot is taken through copyOf, so later setter calls on matching leave it
            // untouched.
            initialMatching = copyOf(matching);
            if (matching.getSwitchX() == 1) {
                switchSettingJieshouLdsp.setChecked(true);
            } else {
                switchSettingJieshouLdsp.setChecked(false);
            }
            if (matching.getDisturb() == 1) {
                switchSettingMiandarao.setChecked(true);
                ll_miandarao_time.setVisibility(View.VISIBLE);
            } else {
                switchSettingMiandarao.setChecked(false);
                ll_miandarao_time.setVisibility(View.GONE);
            }
            // The label reads "begin-end"; for example "22:00" and "07:00" give "22:00-07:00".
            // Only begin_time is checked, so an empty end leaves "22:00-".
            if (!TextUtils.isEmpty(matching.getBegin_time())) {
                tvMiandaraoTime.setText(matching.getBegin_time() + "-" + matching.getEnd_time());
            } else {
                tvMiandaraoTime.setText("");
            }
        } else {
            // With no bean passed in, both switches start at 2 (off) with empty times, and these
            // values are snapshotted as the rollback point.
            matching.setDisturb(2);
            matching.setSwitchX(2);
            matching.setBegin_time("");
            matching.setEnd_time("");
            initialMatching = copyOf(matching);
        }

        switchSettingJieshouLdsp.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, String isChecked) {
                // SwitchButton reports its state as a string. Only "1" maps to on (1); anything
                // else maps to off (2).
                if ("1".equals(isChecked)) {
                    matching.setSwitchX(1);
                } else {
                    matching.setSwitchX(2);
                }
                // The whole bean is saved, so disturb and the time range go along with the new
                // switchX. The loading view is dismissed in onResult2 or onResult3.
                showLoading();
                presenter.setSuPei(matching, type, SAVE_REQUEST);
            }
        });

        switchSettingMiandarao.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, String isChecked) {
                if ("1".equals(isChecked)) {
                    matching.setDisturb(1);
                } else {
                    matching.setDisturb(2);
                }
                showLoading();
                presenter.setSuPei(matching, type, SAVE_REQUEST);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //发送消息
        matching.setType(type);
        // matching is tagged with type just before posting, so a subscriber can tell which of the
        // two settings the bean belongs to.
        EventBus.getDefault().post(matching);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_lai_dian_su_pei;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SetShowPositionBean.SettingsBean settingsBean) {
        // Replaces matching with the bean that SettingMianDaRaoActivity posts from its onDestroy
        // and saves it at once, so each SettingsBean received triggers a save request.
        matching = settingsBean.getMatching();
        showLoading();
        presenter.setSuPei(matching, type, SAVE_REQUEST);
    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    public void onResult2(ResultBean bean, int requestCode) {
        if (requestCode == SAVE_REQUEST) {
            dismissLoading();
            SetShowPositionBean setShowPositionBean = (SetShowPositionBean) bean;
            // Type 1 reads getUser_matching from the response, and any other type reads
            // getMatching. The result becomes both the working copy and the new rollback snapshot.
            if (type==1){
                matching=setShowPositionBean.getSettings().getUser_matching();
                initialMatching=copyOf(matching);
            }else {
                matching = setShowPositionBean.getSettings().getMatching();
                initialMatching = copyOf(matching);
            }
            // Only here, after a successful save, is the whole do-not-disturb block shown or
            // hidden by switchX; initView leaves it at its layout visibility.
            if (matching.getSwitchX() == 1) {
                switchSettingJieshouLdsp.setChecked(true);
                llayout_miandarao_all.setVisibility(View.VISIBLE);
            } else {
                switchSettingJieshouLdsp.setChecked(false);
                llayout_miandarao_all.setVisibility(View.GONE);
            }
            if (matching.getDisturb() == 1) {
                switchSettingMiandarao.setChecked(true);
                ll_miandarao_time.setVisibility(View.VISIBLE);
            } else {
                switchSettingMiandarao.setChecked(false);
                ll_miandarao_time.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(matching.getBegin_time())) {
                tvMiandaraoTime.setText(matching.getBegin_time() + "-" + matching.getEnd_time());
            } else {
                tvMiandaraoTime.setText("");
            }
        }
    }

    @Override
    public void onResult3(ResultBean bean, int requestCode) {
        if (requestCode == SAVE_REQUEST) {
            dismissLoading();
            if (!TextUtils.isEmpty(bean.desc)) ToastUtils.showText(bean.desc);
            // On failure, matching is rebuilt from a fresh copy of the snapshot, so later edits
            // never reach initialMatching. The visibility of the time row and of the block is not
            // changed here.
            matching = copyOf(initialMatching);
            if (matching.getSwitchX() == 1) {
                switchSettingJieshouLdsp.setChecked(true);
            } else {
                switchSettingJieshouLdsp.setChecked(false);
            }
            if (matching.getDisturb() == 1) {
                switchSettingMiandarao.setChecked(true);
            } else {
                switchSettingMiandarao.setChecked(false);
            }
            if (!TextUtils.isEmpty(matching.getBegin_time())) {
                tvMiandaraoTime.setText(matching.getBegin_time() + "-" + matching.getEnd_time());
            } else {
                tvMiandaraoTime.setText("");
            }
        }
    }

    @Override
    public void onStatusChanged(int asrServiceStarting, int asrListening) {

    }

    @OnClick({R.id.bar_left_click, R.id.ll_miandarao_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_left_click:
                finish();
                break;
            case R.id.ll_miandarao_time:
                // Hands the current bean to the time screen. The edited times come back as a
                // SettingsBean event, not as an activity result.
                SettingMianDaRaoActivity.start(context, matching);
                break;
        }
    }

    /**
     * Makes a deep copy by a Gson round trip: the bean is serialized to JSON and parsed into a new
     * bean, so nested objects are not shared. A null source yields null, and fields Gson skips,
     * such as transient ones, come back at their defaults.
     */
    private static SetShowPositionBean.MatchingBean copyOf(SetShowPositionBean.MatchingBean src) {
        return new Gson().fromJson(new Gson().toJson(src), SetShowPositionBean.MatchingBean.class);
    }
}
