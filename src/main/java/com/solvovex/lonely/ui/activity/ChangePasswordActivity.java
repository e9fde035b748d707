/*
 * Changes the password in one of two modes chosen by the launch intent. If the type extra is
 * "ForgetPwdActivity", the old-password row is hidden and the phone and sysCode extras go to
 * phonefindpass. Any other launch uses update mode. There, the old password is shown and required
 * only while the stored pwd_original_key flag is true, and the form goes to updataPwd with the
 * stored username. A successful update sets that flag.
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

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.PasswordResetPresenter;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastManager;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.views.ClearEditText;

/**
 * 修改密码
 */

public class ChangePasswordActivity extends BaseActivity<PasswordResetPresenter> implements Contract.ContractPresenter {

    /**
     * Launching with no extras leaves the type null, which selects update mode.
     */
    public static void start(Context cxt) {
        Intent i = new Intent(cxt, ChangePasswordActivity.class);
        cxt.startActivity(i);
    }

    /**
     * initView reads these extras. Only the type "ForgetPwdActivity" selects reset mode.
     */
    public static void startWithExtras(Context cxt, String type, String phone, String sysCode) {
        Intent i = new Intent(cxt, ChangePasswordActivity.class);
        i.putExtra("type", type);
        i.putExtra("phone", phone);
        i.putExtra("sysCode", sysCode);
        cxt.startActivity(i);
    }

    @BindView(R.id.edit_old_pwd)
    ClearEditText editOldPwd;
    @BindView(R.id.edit_new_pwd)
    ClearEditText editNewPwd;
    @BindView(R.id.edit_new_pwd2)
    ClearEditText editNewPwd2;
    @BindView(R.id.bar_txt_title)
    TextView navTitle;
    @BindView(R.id.ll_old_pwd)
    LinearLayout llOldPwd;

    /**
     * These codes tell the two presenter calls apart in onResult2.
     */
    private final int updatePwdRequestCode = 201;
    private final int forgetPwdRequestCode = 202;

    /**
     * pageType can become null when read from the intent. TextUtils.isEmpty runs before equals, so
     * a null value falls through to update mode.
     */
    String pageType = "";
    String phone = "";
    String sysCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected PasswordResetPresenter createPresenter() {
        return new PasswordResetPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        navTitle.setText("修改密码");
        pageType = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(pageType) && pageType.equals("ForgetPwdActivity")) {
            llOldPwd.setVisibility(View.GONE);
            phone = getIntent().getStringExtra("phone");
            sysCode = getIntent().getStringExtra("sysCode");
        } else {
            // The stored flag decides whether the old-password row is shown. The click handler
            // checks the same flag again.
            if (SpUtils.getBoolean("pwd_original_key", false)) {
                llOldPwd.setVisibility(View.VISIBLE);
            } else {
                llOldPwd.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.button_ok, R.id.bar_left_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_ok:
                // Uses the same mode test as initView, so the form checks match the visible
                // fields.
                if (!TextUtils.isEmpty(pageType) && pageType.equals("ForgetPwdActivity")) {
                    if (TextUtils.isEmpty(editNewPwd.getText().toString().trim())) {
                        ToastUtils.showText("密码不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(editNewPwd2.getText().toString().trim())) {
                        ToastUtils.showText("再次输入的密码不能为空");
                        return;
                    }
                    // Both entries are trimmed before comparing. For example, "abc " and "abc"
                    // count as equal, and "abc" is sent.
                    if (!editNewPwd.getText().toString().trim().equals(editNewPwd2.getText().toString().trim())) {
                        ToastUtils.showText("两次新密码输入的不一致");
                        return;
                    }
                    presenter.phonefindpass(phone, sysCode, editNewPwd.getText().toString().trim(), editNewPwd2.getText().toString().trim(), forgetPwdRequestCode);
                } else {
                    // While the flag is false, the hidden old-password field is not checked, and
                    // its text is still sent as is.
                    if (SpUtils.getBoolean("pwd_original_key", false)) {
                        if (TextUtils.isEmpty(editOldPwd.getText().toString().trim())) {
                            ToastUtils.showText("旧密码不能为空");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(editNewPwd.getText().toString().trim())) {
                        ToastUtils.showText("新密码不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(editNewPwd2.getText().toString().trim())) {
                        ToastUtils.showText("再次输入的新密码不能为空");
                        return;
                    }

                    if (!editNewPwd.getText().toString().trim().equals(editNewPwd2.getText().toString().trim())) {
                        ToastUtils.showText("两次新密码输入的不一致");
                        return;
                    }
                    SpUtils.getString("username", "");
                    // The username comes from SpUtils and defaults to "".
                    presenter.updataPwd(SpUtils.getString("username", ""), editOldPwd.getText().toString().trim(),
                            editNewPwd.getText().toString().trim(),
                            editNewPwd2.getText().toString().trim(),
                            updatePwdRequestCode);
                }
                break;
            case R.id.bar_left_click:
                finish();
                break;
        }
    }

    @Override
    public void onResult2(ResultBean obj, int requestCode) {
        switch (requestCode) {
            case updatePwdRequestCode:
                ToastManager.getInstance().showTypedToast(context, "操作成功", 1);
                // After a successful update the flag is set, so the next visit shows the
                // old-password field and requires it.
                SpUtils.putBoolean("pwd_original_key", true);
                finish();
                break;
            case forgetPwdRequestCode:
                ToastManager.getInstance().showTypedToast(context, "操作成功", 1);
                finish();
                break;
        }
    }

    @Override
    public void onResult3(ResultBean obj, int requestCode) {
        // Any failure with a non-empty message is shown as a toast, whatever the request code; the
        // form itself is left unchanged.
        if (!TextUtils.isEmpty(obj.desc)) {
            ToastUtils.showText(obj.desc);
        }
    }

    @Override
    public void onStatusChanged(int position, int status) {

    }

    /**
     * Both loading hooks are empty, so no indicator is shown during requests.
     */
    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }
}
