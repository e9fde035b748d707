/*
 * Builds a centred single-button confirm dialog at 80% of the screen width. Call create, then
 * setTexts, setOnConfirmListener and setTouchCancelable, then configure, then show. configure
 * reads the cancel flag, and onCreate copies the stored texts into the inflated views on first
 * show. Pressing the button dismisses the dialog and then notifies the optional listener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;

/**
 * 单按钮确认弹窗
 */
public class ConfirmDialog extends Dialog {

    /**
     * Each create() overwrites this, and configure() and onCreate() read it, so only the latest
     * created dialog should be configured and shown.
     */
    private static ConfirmDialog instance;

    private Boolean touchCancelable = false;

    LinearLayout rootLayout;

    public TextView titleView;

    public TextView okButton;

    public TextView contentView;

    String title;

    String okText;

    String content;

    private OnConfirmListener listener;

    private Context context;

    private ConfirmDialog(Context context) {
        super(context, R.style.PictureDialog);
        this.context = context;
    }

    public static ConfirmDialog create(Context context) {
        instance = new ConfirmDialog(context);
        return instance;
    }

    /**
     * Requires an Activity context, because the cast is unchecked. The width is 80% of the display
     * width, e.g. 720 px gives 576.
     */
    public ConfirmDialog configure() {
        Window window = instance.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.CenterAnim);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(p);
        // Both outside taps and Back follow touchCancelable, which defaults to false, so by
        // default only the button closes the dialog.
        if (touchCancelable) {
            instance.setCanceledOnTouchOutside(true);
            instance.setCancelable(true);
        } else {
            instance.setCanceledOnTouchOutside(false);
            instance.setCancelable(false);
        }
        return this;
    }

    public ConfirmDialog setTouchCancelable(Boolean cancelable) {
        this.touchCancelable = cancelable;
        return this;
    }

    /**
     * Null or empty arguments keep the layout's own texts, because onCreate skips them.
     */
    public ConfirmDialog setTexts(String title, String content, String okText) {
        this.title = title;
        this.content = content;
        this.okText = okText;
        return this;
    }

    public ConfirmDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_set_one_item);
        rootLayout = instance.findViewById(R.id.ll_night);
        okButton = instance.findViewById(R.id.btn_ok);
        contentView = instance.findViewById(R.id.tv_permissions);
        titleView = instance.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if (!TextUtils.isEmpty(okText)) {
            okButton.setText(okText);
        }
        // The button closes the dialog before calling onConfirm, so the callback can open another
        // dialog or screen without this one still on top.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // This dismisses this object itself, not the static instance.
                ConfirmDialog.this.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
