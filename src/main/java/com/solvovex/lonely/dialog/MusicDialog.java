/*
 * Builds a bottom confirmation sheet for a background-music choice and shows it at once; the
 * constructor itself displays the dialog, so there is no separate show call. The confirm button
 * closes the sheet and reports the given music name to the MusicSelectListener. The cancel button
 * only closes it, and close() lets the owner dismiss it from outside.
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

public class MusicDialog {
    private Context context;
    private Dialog dialog;

    public MusicDialog(Context context, String musicName, MusicSelectListener listener) {
        this.context = context;
        dialog = new Dialog(context, R.style.PictureDialog);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setContentView(R.layout.paidui_background_music_dialog);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnim);
        // The context must be an Activity; the sheet's width is set to the full display width.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = display.getWidth() * 1;
        window.setAttributes(lp);

        passButton = dialog.findViewById(R.id.btn_tichu);
        cancelButton = dialog.findViewById(R.id.btn_cancel);

        passButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
                // The dialog is dismissed before the listener runs; the listener must be non-null,
                // since it is called without a check.
                listener.onSelected(musicName);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
            }
        });

        dialog.show();
        // These are set after show; they let back presses and outside taps close the sheet.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    public interface MusicSelectListener {
        void onSelected(String musicName);
    }

    TextView passButton;

    TextView cancelButton;
    public void close() {
        dialog.dismiss();
    }
}
