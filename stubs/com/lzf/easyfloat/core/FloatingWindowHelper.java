// Stand-in for com.lzf.easyfloat.core.FloatingWindowHelper (EasyFloat 1.3.x, not served): puts one float's view in a window
// over the activity (or over other apps unless it is a CURRENT_ACTIVITY float), lets the user drag
// it, settles it at the nearer side for SidePattern.RESULT_HORIZONTAL, and reports to its callbacks.
package com.lzf.easyfloat.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;

public class FloatingWindowHelper {

    public final FloatConfig config;
    public final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final Context context;
    private final WindowManager windowManager;
    private FrameLayout frameLayout;

    FloatingWindowHelper(Context context, FloatConfig config) {
        this.context = context;
        this.config = config;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    void createWindow() {
        if (config.showPattern == ShowPattern.CURRENT_ACTIVITY && context instanceof Activity) {
            View decor = ((Activity) context).getWindow().getDecorView();
            if (decor.getWindowToken() == null) {
                decor.post(this::createWindow);
                return;
            }
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
            params.token = decor.getWindowToken();
        } else {
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.START | Gravity.TOP;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | (config.hasEditText ? 0 : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.x = config.locationX;
        params.y = config.locationY;
        frameLayout = new DragLayout(context);
        frameLayout.setTag(config.floatTag);
        if (config.layoutView.getParent() instanceof ViewGroup) {
            ((ViewGroup) config.layoutView.getParent()).removeView(config.layoutView);
        }
        frameLayout.addView(config.layoutView);
        try {
            windowManager.addView(frameLayout, params);
        } catch (RuntimeException e) {
            FloatingWindowManager.windowMap.remove(config.floatTag == null ? "default" : config.floatTag);
            if (config.callbacks != null && config.callbacks.createdAction != null) {
                config.callbacks.createdAction.invoke(false, e.getMessage(), null);
            }
            return;
        }
        frameLayout.post(() -> {
            keepOnScreen();
            if (config.callbacks != null && config.callbacks.createdAction != null) {
                config.callbacks.createdAction.invoke(true, null, config.layoutView);
            }
            if (config.callbacks != null && config.callbacks.showAction != null) {
                config.callbacks.showAction.invoke(config.layoutView);
            }
        });
    }

    private int screenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private void keepOnScreen() {
        int maxX = Math.max(0, screenWidth() - frameLayout.getWidth());
        int maxY = Math.max(0, context.getResources().getDisplayMetrics().heightPixels - frameLayout.getHeight());
        params.x = Math.max(0, Math.min(params.x, maxX));
        params.y = Math.max(0, Math.min(params.y, maxY));
        windowManager.updateViewLayout(frameLayout, params);
    }

    public void updateFloat(int x, int y) {
        if (frameLayout == null || frameLayout.getParent() == null) {
            return;
        }
        if (x != -1) {
            params.x = x;
        }
        if (y != -1) {
            params.y = y;
        }
        keepOnScreen();
    }

    void setVisible(boolean visible) {
        config.needShow = visible;
        if (frameLayout != null) {
            frameLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    void remove(boolean force) {
        if (frameLayout != null && frameLayout.getParent() != null) {
            windowManager.removeViewImmediate(frameLayout);
        }
        frameLayout = null;
        if (config.callbacks != null && config.callbacks.dismissAction != null) {
            config.callbacks.dismissAction.invoke();
        }
    }

    /** The float's root: a drag past the touch slop moves the window instead of reaching the view. */
    private class DragLayout extends FrameLayout {

        private final int touchSlop;
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean dragging;

        DragLayout(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            track(event);
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            track(event);
            return true;
        }

        private void track(MotionEvent event) {
            if (!config.dragEnable) {
                return;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    if (!dragging && Math.hypot(dx, dy) < touchSlop) {
                        return;
                    }
                    dragging = true;
                    params.x = startX + (int) dx;
                    params.y = startY + (int) dy;
                    windowManager.updateViewLayout(this, params);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!dragging) {
                        return;
                    }
                    if (config.sidePattern == SidePattern.RESULT_HORIZONTAL) {
                        params.x = params.x + getWidth() / 2 < screenWidth() / 2 ? 0 : screenWidth() - getWidth();
                    }
                    keepOnScreen();
                    if (config.callbacks != null && config.callbacks.dragEndAction != null) {
                        config.callbacks.dragEndAction.invoke(config.layoutView);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
