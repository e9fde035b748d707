/*
 * Plays a matching animation and then opens a private chat with the matched user. initView starts
 * the wave and asks BroadcastPresenter for a match 3 seconds later, tagged with requestCode. On
 * success the wave stops and the phone vibrates 500 ms after the result. At 1500 ms
 * PrivateChatActivity opens and this screen finishes. On failure with a message, the screen shows
 * it and finishes. Every delayed step checks isFinishing, so leaving early with the back button
 * skips it.
 */
package com.solvovex.lonely.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.githang.statusbar.StatusBarCompat;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.ShanPeiBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.ui.activity.chat.PrivateChatActivity;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastPresenter;
import com.solvovex.lonely.ui.views.WaveView;
import com.solvovex.lonely.util.ActivityTransitions;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;

public class PiPeiAnimActivity extends BaseActivity<BroadcastPresenter> implements Contract.ContractPresenter {

    @BindView(R.id.wave_view)
    WaveView waveView;
    @BindView(R.id.iv_xindong)
    ImageView iv_xindong;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;


    /**
     * The context is cast to Activity for the fade transition, so it must be an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PiPeiAnimActivity.class);
        context.startActivity(intent);
        ActivityTransitions.fadeTransition((Activity) context);
    }

    @Override
    protected BroadcastPresenter createPresenter() {
        return new BroadcastPresenter(this);
    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    /**
     * A failure closes the screen only when it comes with a message. With an empty desc the
     * animation keeps running.
     */
    @Override
    public void onResult3(ResultBean resultBean, int requestCode) {
        if (requestCode == this.requestCode) {
            if (!TextUtils.isEmpty(resultBean.desc)) {
                ToastUtils.showText(resultBean.desc);
                finish();
            }
        }
    }

    @Override
    public void onResult2(ResultBean resultBean, int requestCode) {
        if (requestCode == this.requestCode) {
            // An exception while reading the result, such as a null target user, is swallowed here
            // and the screen stays. The posted runnables run later, outside this try.
            try {
                ShanPeiBean bean = (ShanPeiBean) resultBean;
                final ShanPeiBean.TargetUserBean targetUser = bean.getTargetUser();
                //需要震动，匹配到用户
                Handler handler2 = new Handler();
                // Both delays are counted from when the result arrives, so the success text shows
                // for about one second before the chat opens.
                handler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        waveView.stop();
                        vibrate2();
                        tv_content.setText("匹配成功");
                    }
                }, 500);
                Handler handler3 = new Handler();
                handler3.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        //进入私聊页面
                        PrivateChatActivity.launchChatWithTarget(context, 1, bean.getTargetUser().getUser_id(), bean.getTargetUser().getName(), 0, 0, 0, "", bean.getTargetUser().getSex(), bean.getTargetUser().getPortrait_thumb(), bean.getTargetUser().getOnline(), bean.getTargetUser().getCharm_rank(), bean.getTargetUser().getConsume_rank(), bean.getTargetUser().getPopularity_rank(), bean.getTargetUser().getVip() + "", bean.getTargetUser().getIs_vip() + "", bean.getTargetUser().getPendant().getPendant_id(), targetUser);
                        finish();
                    }
                }, 1500);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Request code for the match call; onResult2 and onResult3 ignore any other code.
     */
    private final int requestCode = 10002;

    @Override
    public void onStatusChanged(int requestCode, int status) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pi_pei_anim;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        StatusBarCompat.setStatusBarColor((Activity) context, getResources().getColor(R.color.topic_black), false);
        barTxtTitle.setText("缘分速配");
        //男让匹配女，女让匹配男
        if (SpUtils.getString("user_sex", "").equals("1")) {
            tv_content.setText("正在为您匹配附近真实美女...");
        } else {
            tv_content.setText("正在为您匹配附近真实帅哥...");
        }


        //水波纹
        waveView.setDuration(6000L);
        waveView.setStyle(Paint.Style.STROKE);
        waveView.setColor(Color.parseColor("#FF00B4"));
        waveView.setStrokeWidth(10);
        waveView.setInterpolator(new LinearOutSlowInInterpolator());
        waveView.start();

        //缘分速配
        try {
            Handler handler3 = new Handler();
            // The match request is sent 3 seconds after the screen opens, and not at all if the
            // screen is finishing or has no presenter.
            handler3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    if (presenter == null) {
                        return;
                    }
                    presenter.shanPei(requestCode);
                }
            }, 3000);
        } catch (Exception e) {

        }

    }

    /**
     * 匹配成功时震动
     */
    private void vibrate2() {
        // Vibrates for 200 ms unless the "zhendong" preference is exactly "NO". A missing or empty
        // value counts as on.
        if (TextUtils.isEmpty(SpUtils.getString("zhendong", ""))) {
        } else {
            if (SpUtils.getString("zhendong", "").equals("NO")) {
                return;
            }
        }
        //震动实现
        Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);//200L是需要震动的时间
    }

    @Override
    protected void onDestroy() {
        // Stops the wave animation before the activity is torn down.
        waveView.stop();
        super.onDestroy();
    }

    @OnClick({R.id.bar_left_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_left_click:
                finish();
                break;
        }
    }
}
