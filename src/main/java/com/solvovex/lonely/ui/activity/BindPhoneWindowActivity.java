/*
 * Shows a dialog-style window that asks the user to bind a phone number; launch starts it with a
 * force flag, a title and a content text. initView and onNewIntent apply those extras, and
 * onResult2 applies the force value from a result tagged with requestCode. When force is "1", the
 * close icon is hidden and OK opens BindingPhoneActivity while this window stays open. Otherwise
 * the close icon shows, and OK also finishes this window with a fade. Key presses are swallowed,
 * so the back key cannot dismiss it.
 */
package com.solvovex.lonely.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.BindPhoneWindowBean;
import com.solvovex.lonely.bean.BindPhoneWindowClose;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.BindPhonePresenter;
import com.solvovex.lonely.util.ActivityTransitions;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindPhoneWindowActivity extends BaseActivity<BindPhonePresenter> implements Contract.ContractPresenter {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    /**
     * Compared with the rp argument of the result callbacks, so only responses for this window's
     * request are acted on.
     */
    private final int requestCode = 50001;
    /**
     * Read from the "force" extra and turned from null into "", so the equals checks below cannot
     * throw; the value "1" selects the forced layout.
     */
    String forceFlag;
    String titleText;
    String contentText;


    /**
     * Stores the three values under the keys that initView and onNewIntent read back; a null
     * argument arrives there as null.
     */
    public static void launch(Context context, String force, String title, String content) {
        Intent intent = new Intent(context, BindPhoneWindowActivity.class);
        intent.putExtra("force", force);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public Boolean isThemeEnabled() {
        return false;
    }

    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone_window;
    }

    @Override
    public void onResult3(ResultBean resultBean, int rp) {


        // Any result carrying requestCode closes the window with a fade; the result body is not
        // read.
        if (requestCode == rp) {
            finish();
            ActivityTransitions.fadeTransition((Activity) context);
        }

    }


    @Override
    public void onResult2(ResultBean resultBean, int rp) {

        if (requestCode == rp) {
            // The root layout is revealed only once a response tagged with requestCode arrives.
            rlAll.setVisibility(View.VISIBLE);
            // The cast assumes that a response tagged with requestCode is a BindPhoneWindowBean;
            // any other type would throw ClassCastException here.
            BindPhoneWindowBean bindPhoneWindowBean = (BindPhoneWindowBean) resultBean;
            // An empty force value calls finish, but finish does not return, so the branch below
            // still runs and installs the non-forced OK listener.
            if (TextUtils.isEmpty(bindPhoneWindowBean.getExt().getForce())) {
                finish();
                ActivityTransitions.fadeTransition((Activity) context);
            }
            // This sets up the same two cases as initView, but it uses the response's force value
            // instead of the launch extra, and it replaces the earlier OK listener.
            if ("1".equals(bindPhoneWindowBean.getExt().getForce())) {
                ivClose.setVisibility(View.GONE);
                tvOk.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    BindingPhoneActivity.start(context);
                });
            } else {
                ivClose.setVisibility(View.VISIBLE);
                tvOk.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    BindingPhoneActivity.start(context);
                    finish();
                    ActivityTransitions.fadeTransition((Activity) context);

                });
            }




        }

    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        forceFlag = getIntent().getStringExtra("force");
        titleText = getIntent().getStringExtra("title");
        contentText = getIntent().getStringExtra("content");
        if (forceFlag == null) {
            forceFlag = "";
        }

        // An empty or missing title or content keeps the text the layout already shows.
        if (!TextUtils.isEmpty(titleText)) {
            tvTitle.setText(titleText);
        }
        if (!TextUtils.isEmpty(contentText)) {
            tvContent.setText(contentText);
        }

        // In the forced case, OK only opens BindingPhoneActivity, so this window stays behind it
        // and can only be closed by another path.
        if (forceFlag.equals("1")) {
            ivClose.setVisibility(View.GONE);
            tvOk.setOnClickListener(v -> {
                Tracker.onClick(v);
                BindingPhoneActivity.start(context);
            });
        } else {
            ivClose.setVisibility(View.VISIBLE);
            tvOk.setOnClickListener(v -> {
                Tracker.onClick(v);
                BindingPhoneActivity.start(context);
                finish();
                ActivityTransitions.fadeTransition((Activity) context);
            });
        }


    }


    /**
     * Bound to both ids, but only the close icon acts here; the OK button's action comes from the
     * listeners set in initView, onNewIntent and onResult2.
     */
    @OnClick({R.id.iv_close, R.id.tv_ok})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            finish();
            ActivityTransitions.fadeTransition((Activity) context);
        }
    }

    /**
     * Closes the window on the main thread when a BindPhoneWindowClose event arrives, without the
     * fade used on the other close paths.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BindPhoneWindowClose event) {

        finish();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        forceFlag = intent.getStringExtra("force");
        titleText = intent.getStringExtra("title");
        contentText = intent.getStringExtra("content");
        if (forceFlag == null) {
            forceFlag = "";
        }

        if (!TextUtils.isEmpty(titleText)) {
            tvTitle.setText(titleText);
        }
        if (!TextUtils.isEmpty(contentText)) {
            tvContent.setText(contentText);
        }

        if (forceFlag.equals("1")) {
            ivClose.setVisibility(View.GONE);
            tvOk.setOnClickListener(v -> {
                Tracker.onClick(v);
                BindingPhoneActivity.start(context);
            });
        } else {
            ivClose.setVisibility(View.VISIBLE);
            tvOk.setOnClickListener(v -> {
                Tracker.onClick(v);
                BindingPhoneActivity.start(context);
                finish();
                ActivityTransitions.fadeTransition((Activity) context);
            });
        }
    }

    /**
     * The status and loading callbacks are left empty, so this window shows no progress for
     * presenter calls.
     */
    @Override
    public void onStatusChanged(int code, int rp) {

    }

    @Override
    public void hideLoading(int rp) {

    }

    // Swallows every key press, including back, so the dialog cannot be dismissed by keys
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void showLoading(int rp) {

    }
}
