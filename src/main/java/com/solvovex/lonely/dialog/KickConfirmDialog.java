/*
 * Builds and immediately shows a full-width bottom sheet with kick and cancel buttons for one
 * user. Kick closes the sheet and passes the user id to the listener; cancel only closes it.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;

public class KickConfirmDialog {
    private Context context;
    private Dialog dialog;

    TextView kickButton, cancelButton;

    public interface OnKickListener {
        void onKick(String userId);
    }

    /**
     * The context must be an Activity, because its window manager supplies the display width; any
     * other Context throws ClassCastException here.
     */
    public KickConfirmDialog(Context context, String userId, OnKickListener listener) {
        this.context = context;
        dialog = new Dialog(context, R.style.PictureDialog);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setContentView(R.layout.paidui_tichu_dialog);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnim);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Multiplying by 1.0 keeps the full display width, e.g. a 1080 px display gives a 1080 px
        // wide sheet.
        p.width = (int) (d.getWidth() * 1.0);
        window.setAttributes(p);

        kickButton = dialog.findViewById(R.id.btn_tichu);
        cancelButton = dialog.findViewById(R.id.btn_cancel);

        kickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // The sheet closes before the callback runs, so the listener acts with it already
                // gone. A null listener would throw NullPointerException on this click.
                dialog.dismiss();
                listener.onKick(userId);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                dialog.dismiss();
            }
        });

        dialog.show();
        // Tapping outside or pressing back also closes the sheet, without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
