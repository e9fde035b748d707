/*
 * Shows a centered notice at 90% of the display width that dims the host Activity window while it
 * is visible. Three actions each notify the optional listener and then close. show drops the
 * Activity window alpha to 0.8. The dismiss listener added in applyLayout brings it back to 1.0,
 * so applyLayout must run before show or the host stays dimmed. setCancelFlag must come before
 * applyLayout, which reads it.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;

public class TeenagerModeDialog extends Dialog {

    /**
     * Replaced on each create call. applyLayout and onCreate act on this reference.
     */
    private static TeenagerModeDialog instance;
    private Boolean cancelFlag = false;
    private Context context;
    private Button confirmButton;
    private TeenagerModeListener listener;
    private TextView lookTeenagerText;
    private TextView noHintText;

    private TeenagerModeDialog(Context context) {
        super(context, R.style.PictureDialog);
        this.context = context;
    }

    public static TeenagerModeDialog create(Context context) {
        instance = new TeenagerModeDialog(context);
        return instance;
    }

    /**
     * Changes the alpha of the host Activity's own window, not the dialog's. A non-Activity
     * context makes this a no-op.
     */
    private void setWindowAlpha(boolean isDimmed) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = isDimmed ? 0.8f : 1.0f; // 0.0 - 1.0
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public TeenagerModeDialog applyLayout() {
        Window window = instance.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.CenterAnim);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lay = window.getAttributes();
        // Example: a display 1080 pixels wide gives a dialog 972 pixels wide.
        lay.width = (int) (display.getWidth() * 0.9);
        window.setAttributes(lay);
        if (cancelFlag) {
            instance.setCanceledOnTouchOutside(true);
            instance.setCancelable(true);
        } else {
            instance.setCanceledOnTouchOutside(false);
            instance.setCancelable(false);
        }
        // Each way of closing, whether by button, back key or outside touch, goes through this
        // listener, which undims the host.
        if (context instanceof Activity) {
            instance.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                    setWindowAlpha(false);
                }
            });
        }
        return this;
    }

    public TeenagerModeDialog setCancelFlag(Boolean cancelFlag) {
        this.cancelFlag = cancelFlag;
        return this;
    }

    public TeenagerModeDialog setListener(TeenagerModeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Views are looked up through instance, so this relies on instance still pointing to this
     * dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adolescent_dialog);
        confirmButton = instance.findViewById(R.id.btn_i_know);
        lookTeenagerText = instance.findViewById(R.id.tv_look_teenager);
        noHintText = instance.findViewById(R.id.tv_no_hint);

        // Every action calls its listener method, if a listener is set, before it dismisses.
        lookTeenagerText.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (listener != null) {
                listener.onLookTeenager();
            }
            dismiss();
        });

        noHintText.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (listener != null) {
                listener.onNoHint();
            }
            dismiss();
        });

        confirmButton.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
    }

    /**
     * The dim is applied after super.show, so it happens only once the dialog is actually being
     * shown.
     */
    @Override
    public void show() {
        super.show();
        setWindowAlpha(true);
    }

    public interface TeenagerModeListener {
        void onConfirm();

        void onNoHint();

        void onLookTeenager();
    }
}
