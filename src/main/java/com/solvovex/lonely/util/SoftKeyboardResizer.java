/*
 * Keeps an activity's content view above the soft keyboard by watching global layout changes. When
 * a large part of the screen is covered, it resizes the content view to the visible window height,
 * and it restores the first measured height when that part shrinks. Call attach after the content
 * view is set, since the constructor reads the first child of the content frame.
 */
package com.solvovex.lonely.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 根据可见区域调整内容视图高度，使输入法不要盖住输入框
 */

public class SoftKeyboardResizer {
    //Activity中的rootView
    private View contentView;
    //高度调节量
    private int bottomOffset = 0;
    //rootView的布局属性
    private FrameLayout.LayoutParams contentParams;
    //rootView的初始高度
    private int originalHeight;
    private int lastVisibleHeight;//上一次的可见高度
    private boolean firstLayout = true;


    public static void attach(Activity activity) {
        new SoftKeyboardResizer(activity); //初始化时会为控件添加一个全局布局监听器
    }

    private SoftKeyboardResizer(Activity activity) {
        //获取activity的rootView
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);

        //监听视图树中全局布局情况变化，只要变化就会调用方法
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The first layout pass records the height to restore when the keyboard closes.
            if (firstLayout) {
                originalHeight = contentView.getHeight();
                firstLayout = false;
            }

            adjustHeight();
        });

        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * 获取当前界面可视部分的高度
     */
    private int getVisibleHeight() {
        Rect r = new Rect();

        contentView.getWindowVisibleDisplayFrame(r); //r即为目前的可见区域

        return r.bottom - r.top;
    }

    private void adjustHeight() {
        int visibleHeight = getVisibleHeight();

        //与上一个相比不相等时，说明整个屏幕有变化，此时键盘隐藏或显示
        if (visibleHeight != lastVisibleHeight) {
            int displayHeight = contentView.getRootView().getHeight(); //屏幕的显示高度
            int hiddenHeight = displayHeight - visibleHeight; //被遮挡的高度

            // More than a quarter of the root height hidden is read as the keyboard: with a 2000
            // px root and 1200 px visible, 800 exceeds 500 and the height becomes 1200 plus
            // bottomOffset.
            if (hiddenHeight > (displayHeight / 4)) {
                //修改布局高度,防止输入框被盖住
                contentParams.height = displayHeight - hiddenHeight + bottomOffset;
            } else {
                //键盘隐藏时的高度
                contentParams.height = originalHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }

    }
}
