/*
 * Shows centered short toasts through one lazily created manager that keeps the last Toast and
 * cancels it before each new one, so messages replace rather than queue. showTypedToast inflates
 * toast_layout with an icon chosen by type and skips null contexts and finishing activities.
 * showToast and showAppToast use the stock text toast, the latter on the application context.
 */
package com.solvovex.lonely.util;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;

public class ToastManager {
    private static ToastManager instance;
    /**
     * The most recent toast from any of the three methods; each method cancels it before doing
     * anything else.
     */
    private Toast toast;

    public static final int TYPE_WARN = 0;
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_FAIL = 2;

    private ToastManager() {
    }

    public static ToastManager getInstance() {
        if (instance == null) {
            instance = new ToastManager();
        }
        return instance;
    }

    public void showTypedToast(Context context, String msg, int type) {
        if (toast != null) {
            // The cancel comes before the null and isFinishing checks, so even a skipped call
            // dismisses the toast already showing.
            toast.cancel();
        }
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        View view = View.inflate(context, R.layout.toast_layout, null);
        ImageView toastIcon = view.findViewById(R.id.toast_logo);
        TextView toastText = view.findViewById(R.id.toast_message);
        toastText.setText(msg);
        int iconRes;
        if (type == TYPE_WARN) {
            iconRes = R.mipmap.toast_warn;
        } else if (type == TYPE_SUCCESS) {
            iconRes = R.mipmap.toast_success;
        } else {
            // Any type other than TYPE_WARN or TYPE_SUCCESS, unknown values included, gets the
            // fail icon.
            iconRes = R.mipmap.toast_fail;
        }
        toastIcon.setImageDrawable(context.getResources().getDrawable(iconRes));
        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    public void showToast(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void showAppToast(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
