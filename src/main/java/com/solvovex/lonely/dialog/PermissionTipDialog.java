/*
 * Shows a centered dialog at 80% of the display width with a title, a message, and cancel and
 * confirm buttons. Each button notifies the optional listener and then closes. setCancelFlag must
 * come before applyLayout, which reads it, and setContent must come before the first show, because
 * onCreate copies the title and message into the views. The static instance is the dialog most
 * recently made by create, and applyLayout configures that dialog.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;

public class PermissionTipDialog extends Dialog {

    /**
     * Replaced on each create call. applyLayout styles this dialog, not necessarily the one it is
     * called on.
     */
    private static PermissionTipDialog instance;
    private Boolean cancelFlag = false;
    private Context context;
    private OnTipActionListener listener;
    public TextView titleText;
    public TextView permissionText;
    public ImageView closeButton;

    String message, title;
    RelativeLayout nightLayout;
    RelativeLayout cancelLayout;
    RelativeLayout confirmLayout;

    private PermissionTipDialog(Context context) {
        super(context, R.style.PictureDialog);
        this.context = context;
    }

    public static PermissionTipDialog create(Context context) {
        instance = new PermissionTipDialog(context);
        return instance;
    }

    /**
     * Requires an Activity context. Example: a display 1080 pixels wide gives 864.
     */
    public PermissionTipDialog applyLayout() {
        Window window = instance.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.CenterAnim);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lay = window.getAttributes();
        lay.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(lay);
        // Without an earlier setCancelFlag(true), both the back key and outside touches leave the
        // dialog open.
        if (cancelFlag) {
            instance.setCanceledOnTouchOutside(true);
            instance.setCancelable(true);
        } else {
            instance.setCanceledOnTouchOutside(false);
            instance.setCancelable(false);
        }
        return this;
    }

    public PermissionTipDialog setCancelFlag(Boolean cancelFlag) {
        this.cancelFlag = cancelFlag;
        return this;
    }

    /**
     * The values are applied in onCreate, so calling this after the first show does not change the
     * text on screen.
     */
    public PermissionTipDialog setContent(String title, String message) {
        this.title = title;
        this.message = message;
        return this;
    }

    public PermissionTipDialog setListener(OnTipActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zuanshi_buzu_item);
        nightLayout = findViewById(R.id.ll_night);
        cancelLayout = findViewById(R.id.btn_cancel);
        confirmLayout = findViewById(R.id.btn_getgold);
        permissionText = findViewById(R.id.tv_permissions);
        titleText = findViewById(R.id.tv_title);
        closeButton = findViewById(R.id.iv_close);

        // A null or empty value keeps the text the layout already provides.
        if (!TextUtils.isEmpty(title))
            titleText.setText(title);
        if (!TextUtils.isEmpty(message))
            permissionText.setText(message);

        // The listener is optional. Both buttons close the dialog whether or not one is set.
        cancelLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (listener != null)
                listener.onCancel();
            dismiss();
        });

        confirmLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (listener != null)
                listener.onConfirm();
            dismiss();
        });
    }

    public interface OnTipActionListener {
        void onCancel();

        void onConfirm();
    }
}
