/*
 * A pull-to-refresh header for SmartRefreshLayout that plays a looping frame animation while a
 * refresh runs. Construction inflates the header layout, puts the animation drawable behind its
 * image, and fixes a 50dp height. The layout then starts the animation through onStateChanged or
 * onStartAnimator and stops it in onFinish. Drag and release callbacks do nothing.
 */
package com.solvovex.lonely.ui.views.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.solvovex.lonely.R;


public class PbRefreshHeader extends RelativeLayout implements RefreshHeader {

    AnimationDrawable animation;
    int headHeight = 0;

    private ImageView headImage;

    /**
     * Always converts a fixed 50dp, whatever the caller wants; at density 3.0 this gives 150 px,
     * with the cast dropping any fraction.
     */
    private int DpToPx(Context mContext) {
        int dp = 50;
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    private void initView(Context context) {
        // The minimum height keeps the header at least 50dp tall even if the inflated layout is
        // shorter.
        setMinimumHeight(DpToPx(context));
        headHeight = DpToPx(context);

        LayoutParams mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        View view = View.inflate(context, R.layout.refresh_header, null);
        headImage = view.findViewById(R.id.iv_head);
        headImage.setBackgroundResource(R.drawable.animation_refresh);
        // The cast needs R.drawable.animation_refresh to be an animation-list drawable, or it
        // throws ClassCastException here.
        animation = (AnimationDrawable) headImage.getBackground();

        addView(view, mLayoutParams);
    }

    public PbRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public PbRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PbRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }


    @Override
    public void onHorizontalDrag(float percent, int offset, int offsetMax) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Looping is enabled before starting, so frames repeat until onFinish stops them.
        animation.setOneShot(false);
        animation.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        animation.stop();
        // The 500 ms result is how long the layout waits after finishing before it closes the
        // header.
        return 500;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Any colors passed in are ignored; the background is always the bar_violet color
        // resource.
        setBackgroundColor(getResources().getColor(R.color.bar_violet));
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header slide down with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        // The header is its own view, so the refresh layout adds this RelativeLayout directly.
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, RefreshState newState) {
        // Only the Refreshing state acts, showing the image and starting the animation; every
        // other state leaves it running or stopped as it was.
        switch (newState) {
            case Refreshing: {
                headImage.setVisibility(VISIBLE);
                animation.start();
                animation.setOneShot(false);
            }
            default:
                break;
        }
    }
}
