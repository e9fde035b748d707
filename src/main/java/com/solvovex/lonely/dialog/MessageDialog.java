/*
 * Shows a centered, cancellable message dialog with an optional title, HTML body text and one
 * confirm button as soon as it is constructed. The confirm button dismisses the dialog and then
 * calls MessageDialogListener.onConfirm, and dismiss lets the owner close it from outside.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;

/**
 * 弹窗界面
 */
public class MessageDialog {
    private Context context;
    private Dialog dialog;
    private TextView titleView, contentView, okButton;

    public interface MessageDialogListener {
        void onConfirm();
    }

    public MessageDialog(Context context, String content, String title, final MessageDialogListener listener) {
        this.context = context;
        dialog = new Dialog(this.context, R.style.PictureDialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.public2_dialog);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.CenterAnim);
        // Requires an Activity context; width is 90% of the display width, so a 1080 px display
        // gives 972.
        Display d = ((Activity) this.context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.getWidth() * 0.9);
        window.setAttributes(p);
        okButton = (TextView) dialog.findViewById(R.id.btn_ok);
        titleView = (TextView) dialog.findViewById(R.id.tv_title);
        contentView = (TextView) dialog.findViewById(R.id.tv_content);
        // A null or empty title hides the title view entirely rather than leaving a blank row.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // content is parsed as HTML, so markup tags in it are rendered rather than shown
        // literally.
        contentView.setText(Html.fromHtml(content));
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
                // The listener is called without a null check, so a non-null listener is required.
                listener.onConfirm();
            }
        });
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    public void dismiss() {
        this.dialog.dismiss();
    }
}
