// Stand-in for com.yhao.floatwindow.FloatWindow (FloatWindow 1.0.x, not served): with(context)...build()
// makes the floating window, an overlay over other apps placed at fractions of the screen size,
// when the overlay permission is granted (checked with the bundled OverlayPermissionUtil, and
// reported to the PermissionListener); get() returns it and destroy() removes it.
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class FloatWindow {

    /**
     * Only one window is kept, with no tags; the library keys windows by tag, though the error
     * text in build() still mentions one.
     */
    private static IFloatWindow sFloatWindow;

    public static B with(Context applicationContext) {
        return new B(applicationContext);
    }

    public static IFloatWindow get() {
        return sFloatWindow;
    }

    public static void destroy() {
        if (sFloatWindow != null) {
            ((FloatView) sFloatWindow).remove();
            sFloatWindow = null;
        }
    }

    public static class B {

        private final Context mApplicationContext;
        private View mView;
        private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        private int xOffset;
        private int yOffset;
        private boolean mDesktopShow;
        private PermissionListener mPermissionListener;

        private B(Context applicationContext) {
            mApplicationContext = applicationContext;
        }

        public B setView(View view) {
            mView = view;
            return this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return this;
        }

        /** @param screenType 0 for a fraction of the screen's width, 1 for one of its height */
        public B setX(int screenType, float ratio) {
            xOffset = (int) (screenSize(screenType) * ratio);
            return this;
        }

        public B setY(int screenType, float ratio) {
            yOffset = (int) (screenSize(screenType) * ratio);
            return this;
        }

        private int screenSize(int screenType) {
            return screenType == 0 ? mApplicationContext.getResources().getDisplayMetrics().widthPixels
                    : mApplicationContext.getResources().getDisplayMetrics().heightPixels;
        }

        /**
         * The flag is only logged when permission is missing; unlike the library, the stub never
         * hides or shows the window by whether the app is in front.
         */
        public B setDesktopShow(boolean show) {
            mDesktopShow = show;
            return this;
        }

        public B setPermissionListener(PermissionListener listener) {
            mPermissionListener = listener;
            return this;
        }

        public void build() {
            if (sFloatWindow != null) {
                throw new IllegalArgumentException("FloatWindow of this tag has been added, Please set a new tag for the new FloatWindow");
            }
            if (mView == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            // Permission is checked once here and reported at once; unlike the library, the stub
            // never asks the user for it, and show() does nothing without it.
            boolean permitted = OverlayPermissionUtil.canShowFloatWindowCompat(mApplicationContext);
            sFloatWindow = new FloatView(this, permitted);
            if (mPermissionListener != null) {
                if (permitted) {
                    mPermissionListener.onSuccess();
                } else {
                    mPermissionListener.onFail();
                }
            }
        }
    }

    private static class FloatView implements IFloatWindow {

        private final B mB;
        private final boolean mPermitted;
        private final WindowManager mWindowManager;
        private final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        private boolean mAdded;
        private boolean mShowing;

        FloatView(B b, boolean permitted) {
            mB = b;
            mPermitted = permitted;
            mWindowManager = (WindowManager) b.mApplicationContext.getSystemService(Context.WINDOW_SERVICE);
            mParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            mParams.format = PixelFormat.RGBA_8888;
            mParams.gravity = Gravity.START | Gravity.TOP;
            mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            mParams.width = b.mWidth;
            mParams.height = b.mHeight;
            mParams.x = b.xOffset;
            mParams.y = b.yOffset;
        }

        @Override
        public void show() {
            if (!mPermitted) {
                LogUtil.log("no overlay permission, desktopShow=" + mB.mDesktopShow);
                return;
            }
            if (!mAdded) {
                mWindowManager.addView(mB.mView, mParams);
                mAdded = true;
            }
            mB.mView.setVisibility(View.VISIBLE);
            mShowing = true;
        }

        @Override
        public void hide() {
            if (mAdded) {
                mB.mView.setVisibility(View.INVISIBLE);
            }
            mShowing = false;
        }

        @Override
        public boolean isShowing() {
            return mShowing;
        }

        void remove() {
            if (mAdded) {
                mWindowManager.removeViewImmediate(mB.mView);
                mAdded = false;
            }
            mShowing = false;
        }
    }
}
