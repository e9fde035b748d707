/*
 * EditText that scrolls its own text inside a scrolling parent, then hands the gesture to the
 * parent once the text reaches the top or bottom. onMeasure computes the scroll limit, and
 * onScrollChanged sets atEdge when the scroll hits that limit or zero. dispatchTouchEvent and
 * onTouchEvent read the flag, and each new ACTION_DOWN resets it.
 */
package com.solvovex.lonely.ui.views.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 解决了ScrollView嵌套EditText导致EditText无法滑动的问题
 */
public class ScrollEditText extends AppCompatEditText {

    //判断View是否滚动到顶端或者底端
    private boolean atEdge = false;
    private int maxScroll;

    public ScrollEditText(Context context) {
        super(context);

        init();
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //当前的运动事件时滚动到顶端还是底端，需要向父容器发送取消事件
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            atEdge = false;
        }
        // Once the edge is reached, every remaining event of the same gesture reaches this view as
        // a cancel.
        if (atEdge) {
            //当滚动到顶端还是底端，向父容器发送MotionEvent.ACTION_CANCEL信号
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Largest vertical scroll is the laid-out text height plus padding minus the view height,
        // e.g. 500 + 20 + 20 - 300 = 240.
        maxScroll = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom() - getHeight();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (t == maxScroll || t == 0){
            //当到达顶端或者底端的时候，不拦截事件，将事件交给父控件
            getParent().requestDisallowInterceptTouchEvent(false);
            atEdge = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        boolean handled = super.onTouchEvent(event);

        if (!atEdge){
            //获取滚动事件，并且通知父容器不要拦截事件。
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled;
    }

}
