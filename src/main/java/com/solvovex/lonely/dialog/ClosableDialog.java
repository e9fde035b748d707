/*
 * Builds a centred prompt dialog at 80% of the screen width, with a title, body text, a confirm
 * button and a close icon. Callers chain create, the setters and configure, then call show.
 * onCreate runs on first show and reads the title, content and listener stored earlier. Confirm
 * calls the listener's onConfirm, or opens the app market when no listener is set. Close calls
 * onClose if a listener exists. Both buttons then dismiss the dialog.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.util.AppMarketLauncher;

/**
 * 带关闭按钮的提示弹窗，无监听时确认按钮跳转应用市场
 */
public class ClosableDialog extends Dialog {

    /**
     * Each create() replaces this, and configure() and onCreate() act on it rather than on this.
     * Configure and show a dialog before creating the next one.
     */
    private static ClosableDialog instance;
    private OnDialogActionListener listener;
    private Context context;
    /**
     * Only configure() reads this flag, so call setTouchCancelable before configure() or the
     * change has no effect.
     */
    private Boolean touchCancelable = false;
    RelativeLayout rootLayout;
    public TextView titleView;
    public TextView okButton;
    public ImageView closeButton;
    public TextView contentView;
    String title;
    String content;

    private ClosableDialog(Context context) {
        super(context, R.style.PictureDialog);
        this.context = context;
    }

    public static ClosableDialog create(Context context) {
        instance = new ClosableDialog(context);
        return instance;
    }

    /**
     * The context passed to create must be an Activity, or the cast below throws
     * ClassCastException.
     */
    public ClosableDialog configure() {
        Window window = instance.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.CenterAnim);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // The width is 80% of the display width in pixels: a 1080 px display gives (int) 864.0 =
        // 864.
        p.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(p);
        // One flag drives both tap-outside and Back cancelling, so they are always enabled or
        // disabled together.
        if (touchCancelable) {
            instance.setCanceledOnTouchOutside(true);
            instance.setCancelable(true);
        } else {
            instance.setCanceledOnTouchOutside(false);
            instance.setCancelable(false);
        }
        return this;
    }

    public ClosableDialog setTouchCancelable(Boolean cancelable) {
        this.touchCancelable = cancelable;
        return this;
    }

    /**
     * Store the texts before show(), because onCreate applies them only once, when the view is
     * first built.
     */
    public ClosableDialog setTexts(String title, String content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ClosableDialog setListener(OnDialogActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_score_item);
        rootLayout = instance.findViewById(R.id.ll_night);
        contentView = instance.findViewById(R.id.tv_permissions);
        titleView = instance.findViewById(R.id.tv_title);
        closeButton = instance.findViewById(R.id.iv_close);
        okButton = instance.findViewById(R.id.btn_ok);
        // A null or empty title or content leaves the text that the layout itself defines.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    listener.onConfirm();
                } else {
                    AppMarketLauncher.openAppMarket(context);
                }
                // Dismiss runs after the callback, so the listener acts while the dialog is still
                // showing.
                instance.dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Close is optional for listeners; without one it only dismisses.
                if (listener != null) {
                    listener.onClose();
                }
                instance.dismiss();
            }
        });
    }

    public interface OnDialogActionListener {
        void onClose();
        void onConfirm();
    }
}
