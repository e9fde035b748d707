/*
 * Builds an exit-confirmation sheet that slides up from the bottom and spans the full width. Call
 * create, then setListener and setTouchCancelable, then configure, then show. onCreate wires three
 * buttons. Two of them call the listener's onThink or onLogout and then dismiss. The close icon
 * only records an analytics event and dismisses, without notifying the listener.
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
import com.solvovex.lonely.data.Analytics;

/**
 * 退出
 */
public class LogoutConfirmDialog extends Dialog {

    /**
     * Replaced by every create(), and configure() uses it. Configure and show each dialog before
     * the next create().
     */
    private static LogoutConfirmDialog instance;

    /**
     * Only configure() reads this flag. Its default of false blocks both tap-outside and Back, so
     * only the three buttons close the sheet.
     */
    private Boolean touchCancelable = false;

    private ImageView closeButton;

    private TextView logoutButton;

    private TextView thinkButton;

    private OnExitListener listener;

    private Context context;

    private LogoutConfirmDialog(Context context) {
        super(context, R.style.PictureDialog);
        this.context = context;
    }

    public static LogoutConfirmDialog create(Context context) {
        instance = new LogoutConfirmDialog(context);
        return instance;
    }

    /**
     * The context must be an Activity, because of the cast below. The display is fetched but not
     * used for sizing here.
     */
    public LogoutConfirmDialog configure() {
        Window window = instance.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnim);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Full width and content height, together with bottom gravity, make the dialog sit as a
        // sheet at the screen's bottom edge.
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        // The two setters always get the same value, so outside taps and Back cannot differ.
        if (touchCancelable) {
            instance.setCanceledOnTouchOutside(true);
            instance.setCancelable(true);
        } else {
            instance.setCanceledOnTouchOutside(false);
            instance.setCancelable(false);
        }
        return this;
    }

    public LogoutConfirmDialog setTouchCancelable(Boolean cancelable) {
        this.touchCancelable = cancelable;
        return this;
    }

    /**
     * The listener may be left null; each button checks for it before calling.
     */
    public LogoutConfirmDialog setListener(OnExitListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_drama_exit_edit_dialog);
        closeButton = instance.findViewById(R.id.iv_close);
        logoutButton = instance.findViewById(R.id.tv_login_out);
        thinkButton = instance.findViewById(R.id.tv_think);
        // The listener is called before dismiss, so the callback runs while the sheet is still on
        // screen.
        thinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    listener.onThink();
                }
                LogoutConfirmDialog.this.dismiss();
            }
        });
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    listener.onLogout();
                }
                LogoutConfirmDialog.this.dismiss();
            }
        });
        // The close icon skips the listener entirely, so callers cannot tell closing apart from
        // the dialog merely vanishing.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The event name is passed as a fixed string, and the event is sent before
                // dismissing.
                Analytics.trackEvent("Free_53");
                LogoutConfirmDialog.this.dismiss();
            }
        });
    }

    public interface OnExitListener {
        void onThink();

        void onLogout();
    }
}
