/*
 * Bottom-anchored confirmation sheet for logging out, with a confirm button, a think-again button
 * and a close icon. The create factory stores the new dialog in a static field, which onCreate and
 * the click handlers use for view lookup and dismissal. The confirm button runs the optional
 * ConfirmListener before dismissing; the other two only dismiss. Window layout and cancel
 * behaviour are applied only when a caller invokes applyWindowLayout, which reads the flag set by
 * setCancelFlag.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;

public class LogoutDialog extends Dialog {
    /**
     * Replaced on each create call; the handlers find views in, and dismiss, this latest instance.
     */
    private static LogoutDialog instance = null;

    private ImageView closeButton;
    private TextView logoutButton;
    private TextView thinkButton;

    /**
     * With the default false, the dialog cannot be cancelled by back or an outside touch once
     * applyWindowLayout has run.
     */
    private Boolean cancelFlag = false;
    private Context context;

    private ConfirmListener confirmListener;

    public interface ConfirmListener {
        void onConfirm();
    }

    private LogoutDialog(Context context) {
        super(context, R.style.PictureDialog);
        this.context = context;
    }

    public static LogoutDialog create(Context context) {
        instance = new LogoutDialog(context);
        return instance;
    }

    /**
     * Sets full width, content height and bottom gravity with CenterAnim, then returns this for
     * chaining. Call setCancelFlag first, because the flag is read here.
     */
    public LogoutDialog applyWindowLayout() {
        Window window = instance.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.CenterAnim);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        if (cancelFlag) {
            instance.setCanceledOnTouchOutside(true);
            instance.setCancelable(true);
        } else {
            instance.setCanceledOnTouchOutside(false);
            instance.setCancelable(false);
        }

        return this;
    }

    public LogoutDialog setCancelFlag(Boolean cancel) {
        cancelFlag = cancel;
        return this;
    }

    public LogoutDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_login_out_tips);

        closeButton = instance.findViewById(R.id.iv_close);
        logoutButton = instance.findViewById(R.id.tv_login_out);
        thinkButton = instance.findViewById(R.id.tv_think);

        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The listener is optional; without one, the confirm button only closes the
                // dialog.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                instance.dismiss();
            }
        });

        thinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                instance.dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                instance.dismiss();
            }
        });
    }
}
