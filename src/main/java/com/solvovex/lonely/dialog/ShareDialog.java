/*
 * Bottom share sheet with several share targets and a cancel button; each tap dismisses the sheet
 * and calls one ShareListener method. create returns a fresh dialog each time, and the
 * builder-style setters return this so they can be chained. setCancelFlag takes effect only if it
 * is called before applyWindowLayout.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;

public class ShareDialog extends Dialog {
    /**
     * Read only in applyWindowLayout; the default false keeps the sheet from being cancelled by
     * back or outside touches.
     */
    private Boolean cancelFlag = false;
    private Context context;

    private ShareListener listener;

    public interface ShareListener {
        void onWechat();
        void onQqZone();
        void onQq();
        void onSina();
        void onFriend();
        void onCancel();
    }

    private ShareDialog(Context context) {
        super(context, R.style.PictureDialog);
        this.context = context;
    }

    public static ShareDialog create(Context context) {
        return new ShareDialog(context);
    }

    /**
     * Anchors the window to the bottom at full width and content height, with the bottom
     * animation, and applies the cancel flag.
     */
    public ShareDialog applyWindowLayout() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnim);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        if (cancelFlag) {
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        } else {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }

        return this;
    }

    public ShareDialog setCancelFlag(Boolean cancel) {
        cancelFlag = cancel;
        return this;
    }

    /**
     * Must be set before any tap, because the click handlers call the listener without a null
     * check.
     */
    public ShareDialog setShareListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_select_wx_share);

        ImageView cancelButton;
        cancelButton = findViewById(R.id.btn_cancel);

        // Each handler dismisses first and then calls the listener. Only this button reports
        // onCancel; dismissal by back or an outside touch, where allowed, does not call the
        // listener.
        cancelButton.setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
            listener.onCancel();
        });
        findViewById(R.id.tv_qq).setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
            listener.onQq();
        });
        findViewById(R.id.tv_qq_zone).setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
            listener.onQqZone();
        });
        findViewById(R.id.tv_wechat).setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
            listener.onWechat();
        });
        findViewById(R.id.tv_friend).setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
            listener.onFriend();
        });
        findViewById(R.id.tv_sina).setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
            listener.onSina();
        });
    }
}
