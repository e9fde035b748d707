/*
 * Account and security screen with back, change-password and account-deletion entries. Deletion
 * first shows a confirm dialog, and its OK button calls presenter.outLogin with
 * REQUEST_CODE_LOGOUT. Both result callbacks clear the user session, finish the screen and post
 * LoginBus(false). onResult3 also calls LoginNewActivity.launchIfIdle.
 */
package com.solvovex.lonely.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.LoginBus;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.presenter.SettingPresenter;
import com.solvovex.lonely.dialog.CommonConfirmDialog;
import com.solvovex.lonely.dialog.DialogFactory;

import org.greenrobot.eventbus.EventBus;

//账号与安全界面
public class ZhangHaoAnQuanActivity extends BaseActivity<SettingPresenter> implements ContractPresenter {
    /**
     * Same value as in YuMingActivity; results come only through this activity's own
     * SettingPresenter, so the two do not mix.
     */
    private static final int REQUEST_CODE_LOGOUT=303;//主动退出登录的回调
    /**
     * Kept so a tap while the dialog is showing does not open a second one.
     */
    private CommonConfirmDialog dialog;
    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;
    public static void start(Context context){
        context.startActivity(new Intent(context, ZhangHaoAnQuanActivity.class));
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhang_hao_an_quan;
    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    public void onResult3(ResultBean rb, int requestCode) {
        // Unlike onResult2, this path also opens the login screen after posting the event.
        if (requestCode==REQUEST_CODE_LOGOUT){
            App.getUserSession().clearSession();
            finish();
            EventBus.getDefault().post(new LoginBus(false));
            LoginNewActivity.launchIfIdle(context);
        }
    }

    @Override
    public void onResult2(ResultBean rb, int requestCode) {
        if (requestCode == REQUEST_CODE_LOGOUT) {
            //清空登录信息
            App.getUserSession().clearSession();
            finish();
            EventBus.getDefault().post(new LoginBus(false));

        }
    }

    @Override
    public void onStatusChanged(int status, int errorCode) {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        barTxtTitle.setText("账号与安全");
    }

    @OnClick({R.id.bar_left_click, R.id.llayout_setting_update_pwd, R.id.llayout_zhu_xiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_left_click:
                finish();
                break;
            case R.id.llayout_setting_update_pwd:

                ChangePasswordActivity.start(context);
                break;

            case R.id.llayout_zhu_xiao:
                // A new dialog is built only when none exists or the previous one is no longer
                // showing, so each new deletion attempt gets a fresh dialog.
                if (dialog==null||!dialog.isShowing()) {
                    dialog = DialogFactory.createCommonConfirmDialog(context)
                            .setTexts("确认要注销吗","您将发起注销申请，我们会在7日处理您的申请并删除您的所有数据，在7日内若重新登录，则会撤销您的注销申请",
                                    "取消", "确定")
                            .setListener(new CommonConfirmDialog.CommonConfirmListener() {
                                @Override
                                public void onOk() {
                                    // The result comes back through REQUEST_CODE_LOGOUT to
                                    // onResult2 or onResult3.
                                    presenter.outLogin("1",REQUEST_CODE_LOGOUT);
                                }

                                @Override
                                public void onCancel() {

                                }
                            })
                            .setupWindow();
                    dialog.show();
                }
                break;
        }
    }
}
