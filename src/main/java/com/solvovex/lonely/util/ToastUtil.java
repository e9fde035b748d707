/*
 * Shows a short, centred toast built from a custom layout and cancels the previous one first, so
 * only the latest text stays on screen; the static field holds that last toast.
 */
package com.solvovex.lonely.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solvovex.lonely.R;

public class ToastUtil {
    private static Toast toast;

    public static Toast showToast(Context context, String text) {
        if (toast != null) {
            toast.cancel();
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, this layout must contain a TextView with the id tv_toast.
        View layout = inflater.inflate(R.layout.toast_background, null);

        TextView textView =  layout.findViewById(R.id.tv_toast);
        textView.setText(text);

        toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);

        //居中显示
        toast.setGravity(Gravity.CENTER, 0, 0);

        toast.show();

        return toast;
    }

    public static void showToastRes(Context context, int resId) {
        // Resolves resId to its string before showing it.
        ToastUtil.showToast(context, context.getResources().getString(resId));
    }
}
