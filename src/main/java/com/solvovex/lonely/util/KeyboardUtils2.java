/*
 * Wraps InputMethodManager to show or hide the soft keyboard for a view, and converts dp to pixels
 * and reads the screen width from display metrics. The extra names are aliases that each forward
 * to one of these implementations. The forms without a Context use the App instance's resources.
 */
package com.solvovex.lonely.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solvovex.lonely.base.application.App;

/**
 * Soft keyboard show/hide for a view, and dp/screen sizes on the app's display metrics.
 */
public class KeyboardUtils2 {

    public static void showKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // The view is made focusable and focused first because showSoftInput acts on the view that
        // holds input focus. On an unfocused view the request may not show anything.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides through the view's window token, so the view must be attached to the window whose
        // keyboard should close.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(Context context, View view) {
        showKeyboard(context, view);
    }

    public static void hideSoftInput(Context context, View view) {
        hideKeyboard(context, view);
    }

    public static void showSoftKeyboard(Context context, View view) {
        showKeyboard(context, view);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        hideKeyboard(context, view);
    }

    /**
     * Goes through the application's resources, so it can run where no activity is at hand.
     */
    public static int dp2px(float dp) {
        return dpToPx(App.getInstance(), dp);
    }

    public static int dpToPx(float dp) {
        return dpToPx(App.getInstance(), dp);
    }

    public static int toPx(float dp) {
        return dpToPx(App.getInstance(), dp);
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10 dp at
        // density 2.75 is 27.5, plus 0.5 is 28.0, so the result is 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return getScreenWidth(App.getInstance());
    }

    public static int screenWidth() {
        return getScreenWidth(App.getInstance());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
