/*
 * Shows a list of VIP setting toggles that the caller passes through start as a serializable
 * extra. Each change in PowerSettingAdapter shows a loading indicator and calls
 * SettingPresenter.setVipSetting under request code 3000. A data result in onResult2 replaces the
 * list from the returned SetShowPositionBean and refreshes the adapter, while onResult3 shows the
 * result's desc as a toast. Both dismiss the loading indicator.
 */
package com.solvovex.lonely.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.SetShowPositionBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.SettingPresenter;
import com.solvovex.lonely.ui.adapter.PowerSettingAdapter;
import com.solvovex.lonely.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VipPowerActivity extends BaseActivity<SettingPresenter> implements Contract.ContractPresenter {
    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    PowerSettingAdapter adapter;
    /**
     * onResult2 clears and refills this list in place rather than assigning a new one, then
     * notifies the adapter that was built with it.
     */
    List<SetShowPositionBean.SettingsListBean> settingsList = new ArrayList<>();
    /**
     * Shared by the settings request and both result callbacks, so results for other request codes
     * are ignored.
     */
    private static final int REQUEST_CODE = 3000;

    /**
     * The list is stored under "settings_list". The cast to Serializable throws if the runtime
     * list type is not serializable; an ArrayList passes.
     */
    public static void start(Context context, List<SetShowPositionBean.SettingsListBean> settings_list) {
        Intent intent = new Intent(context, VipPowerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("settings_list", (Serializable) settings_list);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public void onStatusChanged(int status, int requestCode) {

    }

    @Override
    public void onResult3(ResultBean t, int requestCode) {
        if (requestCode == REQUEST_CODE) {
            dismissLoading();
            // A null or empty desc shows no toast, but the loading indicator is still dismissed.
            if (!TextUtils.isEmpty(t.desc)){
                ToastUtils.showText(t.desc);
            }
        }
    }



    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void onResult2(ResultBean t, int requestCode) {
        if (requestCode == REQUEST_CODE){
            dismissLoading();
            SetShowPositionBean bean = (SetShowPositionBean) t;
            settingsList.clear();
            settingsList.addAll(bean.getSettings_list());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_power;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Replaces the field's initial empty list with the one passed to start, before the adapter
        // is built on it.
        settingsList = (List<SetShowPositionBean.SettingsListBean>) getIntent().getSerializableExtra("settings_list");

        barTxtTitle.setText("VIP特权");
        // Vertical scrolling is disabled, so the RecyclerView never scrolls its items on its own.
        mRecycleView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new PowerSettingAdapter(context, settingsList, new PowerSettingAdapter.OnSettingChangeListener() {
            @Override
            public void onSettingChanged(String skey, String onoff) {
                // The indicator shown here is dismissed in onResult2 or onResult3 when a result
                // with REQUEST_CODE arrives.
                showLoading();
                presenter.setVipSetting(skey, onoff,REQUEST_CODE);
            }
        });
        mRecycleView.setAdapter(adapter);
    }

    @OnClick(R.id.bar_left_click)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bar_left_click) {
            finish();
        }
    }
}
