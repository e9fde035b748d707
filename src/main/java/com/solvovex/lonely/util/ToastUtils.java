/*
 * Shows centered short text toasts on the application context while reusing one static Toast. The
 * first call creates it with the text; later calls post a setText to the app handler and show the
 * existing toast again. postToast hands showText itself to that handler.
 */
package com.solvovex.lonely.util;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.solvovex.lonely.base.application.App;

public class ToastUtils {
    private static Toast toast;

    public static void postToast(final String msg) {
        App.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                showText(msg);
            }
        });
    }

    public static  void showSpanned(Spanned spanned) {
        if (null == toast) {
            toast = Toast.makeText(App.getInstance(), spanned, Toast.LENGTH_SHORT);
        } else {
            // setText runs later as a posted task, after show() at the end of this method has
            // already been called.
            App.getInstance().handler.post(() -> {
                try {
                    toast.setText(spanned);
                } catch (Exception e) {
                }
            });
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showText(String text) {
        if (null == toast) {
            toast = Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT);
        } else {
            App.getInstance().handler.post(() -> {
                try {
                    // Null or empty text is set as an empty string.
                    String msg = TextUtils.isEmpty(text) ? "" : text;
                    toast.setText(msg);
                } catch (Exception e) {
                }
            });
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
