/*
 * Shows a bottom sheet with a logout action, a stay button and a close icon. Only the logout
 * action notifies LogoutListener; the other two just dismiss. The layout defaults to a shared
 * bottom-dialog layout, but setLayoutAndShow can replace it by storing a resource id and showing
 * at once. Each create() returns an independent dialog with no static state.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;

public class LogoutDialog2 extends Dialog {

    private Boolean canceledOnTouch = false;

    private Context context;

    /**
     * 0 means no custom layout, and onCreate then uses layout_common_bottom_dialog.
     */
    private int layoutResId = 0;

    private ImageView closeButton;

    private TextView logoutButton;

    private TextView thinkButton;

    private LogoutListener listener;

    public interface LogoutListener {
        void onLogout();
    }

    private LogoutDialog2(Context context) {
        super(context, R.style.PictureDialog);
        this.context = context;
    }

    public static LogoutDialog2 create(Context context) {
        return new LogoutDialog2(context);
    }

    public LogoutDialog2 setupWindow() {
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomAnim);
        ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(attributes);
        if (canceledOnTouch) {
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        } else {
            setCanceledOnTouchOutside(false);
            // With the default false, back press does not close the sheet either; only the three
            // controls do.
            setCancelable(false);
        }
        return this;
    }

    public LogoutDialog2 setCanceledOnTouch(Boolean canceledOnTouch) {
        this.canceledOnTouch = canceledOnTouch;
        return this;
    }

    public LogoutDialog2 setListener(LogoutListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The id matters only if it is set before the first show, because onCreate inflates the layout
     * once per dialog; later calls just show the existing content.
     */
    public void  setLayoutAndShow(int layoutid) {
        this.layoutResId = layoutid;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any layout passed in must contain iv_close, tv_login_out and tv_think, because all three
        // get click listeners below.
        if (layoutResId != 0) {
            setContentView(layoutResId);
        } else {
            setContentView(R.layout.layout_common_bottom_dialog);
        }

        closeButton = findViewById(R.id.iv_close);
        logoutButton = findViewById(R.id.tv_login_out);
        thinkButton = findViewById(R.id.tv_think);

        // The listener is called first, and the dialog is dismissed afterwards.
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    listener.onLogout();
                }
                LogoutDialog2.this.dismiss();
            }
        });
        thinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                LogoutDialog2.this.dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                LogoutDialog2.this.dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }
}
