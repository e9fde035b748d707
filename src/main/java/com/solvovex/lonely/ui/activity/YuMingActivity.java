/*
 * Screen for switching the server base URL. initView puts AppConstants.sBaseUrl into the edit
 * field and highlights the preset button that matches it. Preset buttons and domain labels only
 * overwrite the field, and btn_ok hands the trimmed text to ConfigManager.updateBaseUrl and closes
 * the screen. When the presenter reports a result for REQUEST_CODE_LOGOUT, both result callbacks
 * delete the current user's chat rows from the ObjectBox store, clear the session and save the
 * field text under "baseurl". One second later they finish, post ActivityAllClose(false) and end
 * the process.
 */
package com.solvovex.lonely.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ActivityAllClose;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean_;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.bean.PrivateChatItemBean_;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.presenter.SettingPresenter;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

//修改域名
public class YuMingActivity extends BaseActivity<SettingPresenter> implements ContractPresenter {
    /**
     * Request code that routes presenter results into onResult2 and onResult3;
     * ZhangHaoAnQuanActivity uses the same value 303 with its own presenter.
     */
    private static final int REQUEST_CODE_LOGOUT=303;//退出
    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;

    @BindView(R.id.et_url)
    EditText etUrl;
    @BindView(R.id.btn_zhengshi)
    TextView btnZhengshi;//正式域名按钮
    @BindView(R.id.btn_ceshi)
    TextView btnCeshi;//测试域名按钮
    @BindView(R.id.btn_yufabu)
    TextView btn_yufabu;//预发布环境按钮

    @BindView(R.id.bar_left_click)
    FrameLayout barLeftClick;
    @BindView(R.id.tv_domain1)
    TextView tvDomain1;
    @BindView(R.id.tv_domain2)
    TextView tvDomain2;
    @BindView(R.id.tv_domain3)
    TextView tvDomain3;

    public static void start(Context context){
        context.startActivity(new Intent(context, YuMingActivity.class));
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yu_ming;
    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    /**
     * Same cleanup as onResult2, except that the screen is also finished at once, before the
     * delayed task runs.
     */
    @Override
    public void onResult3(ResultBean rb, int requestCode) {
        if (requestCode == REQUEST_CODE_LOGOUT){
            // The stored int is widened to long to match the uid_android query; with no stored
            // user the default 0 is used, so rows with uid 0 are removed.
            long userId =SpUtils.getInt("userid", 0);
            // Deletes every PrivateChatItemBean row whose uid_android equals userId.
            App.instance.getBoxStore().boxFor(PrivateChatItemBean.class).query().equal(PrivateChatItemBean_.uid_android, userId).build().remove();
            // Chained equal() conditions must both hold, so only MessageFragmentInnerBean rows
            // with this uid_android and this exact tid are deleted.
            App.instance.getBoxStore().boxFor(MessageFragmentInnerBean.class).query().equal(MessageFragmentInnerBean_.uid_android, userId).equal(MessageFragmentInnerBean_.tid,19461L).build().remove();
            App.getUserSession().clearSession();
            // Saves the current field text, trimmed, whether or not btn_ok was pressed.
            SpUtils.putString("baseurl",etUrl.getText().toString().trim());
            finish();
            // The Handler is tied to the main thread's looper, so the task runs 1000 ms later even
            // though the activity is finishing. System.exit(0) ends the whole process, so finish()
            // and the event post must come before it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    EventBus.getDefault().post(new ActivityAllClose(false));
                    System.exit(0);
                }
            }, 1000);
        }
    }

    @Override
    public void onResult2(ResultBean rb, int requestCode) {
        if (requestCode == REQUEST_CODE_LOGOUT) {
            long userId =SpUtils.getInt("userid", 0);
            App.instance.getBoxStore().boxFor(PrivateChatItemBean.class).query().equal(PrivateChatItemBean_.uid_android, userId).build().remove();
            App.instance.getBoxStore().boxFor(MessageFragmentInnerBean.class).query().equal(MessageFragmentInnerBean_.uid_android, userId).equal(MessageFragmentInnerBean_.tid,19461L).build().remove();
            App.getUserSession().clearSession();
            SpUtils.putString("baseurl",etUrl.getText().toString().trim());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    EventBus.getDefault().post(new ActivityAllClose(false));
                    System.exit(0);
                }
            }, 1000);
        }
    }

    @Override
    public void onStatusChanged(int status, int errorCode) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        barTxtTitle.setText("域名切换");
        barLeftClick.setVisibility(View.VISIBLE);
        // The field starts with the current sBaseUrl, and the button highlights below follow it
        // too.
        etUrl.setText(AppConstants.sBaseUrl);
        if (AppConstants.sBaseUrl.equals("http://api-test.example/")){//测试域名
            //正式域名按钮不选中
            btnZhengshi.setSelected(false);
            btnZhengshi.setTextColor(getResources().getColor(R.color.notice_content));
            //测试域名按钮选中
            btnCeshi.setSelected(true);
            btnCeshi.setTextColor(getResources().getColor(R.color.white));
        }else if (AppConstants.sBaseUrl.equals("http://api.example/")){//正式域名
            //正式域名按钮选中
            btnZhengshi.setSelected(true);
            btnZhengshi.setTextColor(getResources().getColor(R.color.white));
            //测试域名按钮不选中
            btnCeshi.setSelected(false);
            btnCeshi.setTextColor(getResources().getColor(R.color.notice_content));
        }else if (AppConstants.sBaseUrl.equals("http://api-pre.example/")){//预发布域名
            //正式域名按钮不选中
            btnZhengshi.setSelected(false);
            btnZhengshi.setTextColor(getResources().getColor(R.color.notice_content));
            //测试域名按钮不选中
            btnCeshi.setSelected(false);
            btnCeshi.setTextColor(getResources().getColor(R.color.notice_content));
        }else{//其他域名
            //正式域名按钮不选中
            btnZhengshi.setSelected(false);
            btnZhengshi.setTextColor(getResources().getColor(R.color.notice_content));
            //测试域名按钮不选中
            btnCeshi.setSelected(false);
            btnCeshi.setTextColor(getResources().getColor(R.color.notice_content));
        }
        // Only tvDomain2 gets its text here; tvDomain1 and tvDomain3 keep whatever text the layout
        // gives them.
        tvDomain2.setText("http://api.example/");
    }

    /**
     * Each preset button selects itself, turns its text white and deselects the other two before
     * writing its URL into the field. Nothing is stored until btn_ok is pressed.
     */
    @OnClick({R.id.bar_left_click, R.id.btn_zhengshi, R.id.btn_ceshi,R.id.btn_yufabu,R.id.btn_ok,R.id.tv_domain1,R.id.tv_domain2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_left_click:
                finish();
                break;
            case R.id.btn_zhengshi:
                //正式域名按钮选中
                btnZhengshi.setSelected(true);
                btnZhengshi.setTextColor(getResources().getColor(R.color.white));
                //测试域名按钮不选中
                btnCeshi.setSelected(false);
                btnCeshi.setTextColor(getResources().getColor(R.color.notice_content));
                //预发布域名按钮不选中
                btn_yufabu.setSelected(false);
                btn_yufabu.setTextColor(getResources().getColor(R.color.notice_content));
                etUrl.setText("http://api.example/");
                break;
            case R.id.btn_ceshi:
                //正式域名按钮不选中
                btnZhengshi.setSelected(false);
                btnZhengshi.setTextColor(getResources().getColor(R.color.notice_content));
                //测试域名按钮选中
                btnCeshi.setSelected(true);
                btnCeshi.setTextColor(getResources().getColor(R.color.white));
                //预发布域名按钮不选中
                btn_yufabu.setSelected(false);
                btn_yufabu.setTextColor(getResources().getColor(R.color.notice_content));
                etUrl.setText("http://api-test.example/");
                break;
            case R.id.btn_yufabu:
                //正式域名按钮不选中
                btnZhengshi.setSelected(false);
                btnZhengshi.setTextColor(getResources().getColor(R.color.notice_content));
                //测试域名按钮不选中
                btnCeshi.setSelected(false);
                btnCeshi.setTextColor(getResources().getColor(R.color.notice_content));
                //预发布域名按钮选中
                btn_yufabu.setSelected(true);
                btn_yufabu.setTextColor(getResources().getColor(R.color.white));
                etUrl.setText("http://api-pre.example/");
                break;
            case R.id.btn_ok:
                // Input that is empty or only whitespace shows a toast and keeps the screen open,
                // so updateBaseUrl never receives an empty string from here.
                if (TextUtils.isEmpty(etUrl.getText().toString().trim())) {
                    ToastUtils.showText("域名不能为空！");
                    return;
                }
                // The URL format is not checked here, so any non-empty text, such as "abc", is
                // passed on as is.
                ConfigManager.getInstance().updateBaseUrl(etUrl.getText().toString().trim());
                finish();
                break;
            // Copies the label's text into the field without changing which preset button is
            // highlighted.
            case R.id.tv_domain1:
                etUrl.setText(tvDomain1.getText().toString());
                break;
            case R.id.tv_domain2:
                etUrl.setText(tvDomain2.getText().toString());
                break;
            case R.id.tv_domain3:
                etUrl.setText(tvDomain3.getText().toString());
                break;
        }
    }
}
