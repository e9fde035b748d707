/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a Lottie animation from the app's
 * assets. When the user releases past the threshold, the animation loops without end. When the
 * refresh finishes, onFinish returns a 1000ms delay and, after that second, sets the repeat count
 * to 1 so the loop stops. An update listener calls finishRefresh on the stored RefreshLayout
 * whenever it sees the animation not running.
 */
package com.solvovex.lonely.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.util.LogUtil;

public class MyHeaderView extends InternalAbstract implements RefreshHeader {
    public static String pullDownText = "下拉可以刷新";

    public static String refreshingText = "正在加载...";

    public static String releaseText = "释放立即刷新";

    public static String successText = "刷新成功";
    public static String failText = "刷新失败";

    private LottieAnimationView lottieView;
    /**
     * Captured from onStateChanged; it stays null until the first state change, and the animation
     * listener checks for that.
     */
    private RefreshLayout refreshLayout;


    public MyHeaderView(Context context) {
        this(context, null);
    }

    public MyHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View header = LayoutInflater.from(context).inflate(R.layout.header_refreshlayout, this);
        lottieView = (LottieAnimationView) header.findViewById(R.id.refresh_lottie);
        // Loads the named animation JSON from the app's assets and plays it at double speed.
        lottieView.setAnimation("lf30_editor_jnb60eaw.json");
        lottieView.setSpeed(2f);
        lottieView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {


            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Only update callbacks that arrive while the animator is not running close the
                // refresh.
                if (!animation.isRunning()) {
                    if (null != refreshLayout)
                        refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Stored on every state change so the animation listener can later reach the same layout.
        this.refreshLayout = refreshLayout;
        switch (newState) {
            case PullDownToRefresh://下拉
                LogUtil.e("下拉刷新");
                break;
            case ReleaseToRefresh://松开
                LogUtil.e("松开刷新1122222");
                // The loop starts at release and keeps going through the Refreshing state until
                // onFinish limits it.
                lottieView.setRepeatCount(ValueAnimator.INFINITE);
                lottieView.playAnimation();
                break;
            case Refreshing://正在刷新
                LogUtil.e("loading刷新1111111");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {//刷新完成
        // Runs on the app's main-thread handler one second later, matching the 1000ms returned
        // below, so the loop ends around the time the header starts closing.
        App.getInstance().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lottieView.setRepeatCount(1);
            }
        }, 1000);
        super.onFinish(refreshLayout, success);
        // SmartRefreshLayout waits this many milliseconds before it closes the header.
        return 1000;//延迟停止
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        super.onInitialized(kernel, height, maxDragHeight);
        // Asks the refresh kernel to draw a transparent background behind this header.
        kernel.requestDrawBackgroundFor(this, getResources().getColor(R.color.transparent));
    }
}
