/*
 * Builds a centred confirm dialog with an optional title, a message and OK/cancel buttons whose
 * taps go to a CommonConfirmListener. Callers chain create(), setCanceledOnTouch(), setupWindow(),
 * setTexts() and setListener() before show(). setupWindow reads the touch flag, and onCreate reads
 * the texts and listener when the dialog is first shown. Both reach the window and views through
 * the static instance, which every create() replaces, so a dialog should be configured and shown
 * before another is created.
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

public class CommonConfirmDialog extends Dialog {

    private Boolean canceledOnTouch = false;

    /**
     * Every create() overwrites this; onCreate acts on the latest dialog.
     */
    private static CommonConfirmDialog instance;

    private Context context;

    public TextView cancelButton;

    public TextView okButton;

    public TextView messageView;

    public TextView titleView;

    LinearLayout nightLayout;

    private CommonConfirmListener listener;

    String title;

    String message;

    String okText;

    String cancelText;

    public interface CommonConfirmListener {
        void onOk();

        void onCancel();
    }

    private CommonConfirmDialog(Context context) {
        super(context, R.style.PictureDialog);
        this.context = context;
    }

    public static CommonConfirmDialog create(Context context) {
        instance = new CommonConfirmDialog(context);
        return instance;
    }

    public CommonConfirmDialog setupWindow() {
        Window dialogWindow = instance.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.CenterAnim);
        // The cast requires that create() was given an Activity context.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        // Width is 80% of the display width, e.g. 1080 px gives (int) 864.0 = 864.
        attributes.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(attributes);
        if (canceledOnTouch) {
            instance.setCanceledOnTouchOutside(true);
            instance.setCancelable(true);
        } else {
            // With the default false the dialog is not cancelable at all, so only the two buttons
            // close it.
            instance.setCanceledOnTouchOutside(false);
            instance.setCancelable(false);
        }
        return this;
    }

    public CommonConfirmDialog setCanceledOnTouch(Boolean canceledOnTouch) {
        this.canceledOnTouch = canceledOnTouch;
        return this;
    }

    /**
     * 设置文案
     *
     * @param title      标题
     * @param message    消息文案
     * @param cancelText 取消按钮文案
     * @param okText     确定按钮文案
     */
    public CommonConfirmDialog setTexts(String title, String message, String cancelText, String okText) {
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.okText = okText;
        return this;
    }

    /**
     * 设置按钮回调点击时间
     */
    public CommonConfirmDialog setListener(CommonConfirmListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_set_item);
        nightLayout = instance.findViewById(R.id.ll_night);
        okButton = instance.findViewById(R.id.btn_ok);
        cancelButton = instance.findViewById(R.id.btn_cannel);
        messageView = instance.findViewById(R.id.tv_permissions);
        titleView = instance.findViewById(R.id.tv_title);
        // An empty or null title hides the title view, while empty message or button texts keep
        // the text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        if (!TextUtils.isEmpty(okText)) {
            okButton.setText(okText);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }

        // Cancel calls the listener first and then dismisses.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });

        // OK dismisses first and then calls onOk, so the listener runs after dismiss() has been
        // called.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dismiss();
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
    }
}
