/*
 * Offers a choice between two payment methods in a full-width bottom sheet and reports the pick
 * through PaySelectListener. Unlike the sibling dialogs, its touch flag starts true, so by default
 * an outside tap or back press closes it without any callback. create() stores each dialog in a
 * static field that setupWindow() uses, so a dialog must be set up before another is created. Call
 * setCanceledOnTouch before setupWindow if the default is to change.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;

public class PaySelectDialog extends Dialog {

    private Boolean canceledOnTouch = true;

    /**
     * Every create() overwrites this; the click handlers dismiss their own dialog.
     */
    private static PaySelectDialog instance;

    private Context context;

    public LinearLayout wechatButton;

    public LinearLayout alipayButton;

    /**
     * May stay null; the buttons then only dismiss.
     */
    private PaySelectListener listener;

    String title;

    String message;

    String positiveText;

    String negativeText;

    public interface PaySelectListener {
        void onWechat();
        void onAlipay();
    }

    private PaySelectDialog(Context context) {
        super(context, R.style.PictureDialog);
        this.context = context;
    }

    public static PaySelectDialog create(Context context) {
        instance = new PaySelectDialog(context);
        return instance;
    }

    public PaySelectDialog setupWindow() {
        Window dialogWindow = instance.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomAnim);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();   //为获取屏幕宽、高
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        // Width equals the full display width in pixels, e.g. 1080 stays 1080.
        attributes.width = d.getWidth() * 1;
        dialogWindow.setAttributes(attributes);
        if (canceledOnTouch) {
            instance.setCanceledOnTouchOutside(true);
            instance.setCancelable(true);
        } else {
            instance.setCanceledOnTouchOutside(false);
            instance.setCancelable(false);
        }
        return this;
    }

    public PaySelectDialog setCanceledOnTouch(Boolean canceledOnTouch) {
        this.canceledOnTouch = canceledOnTouch;
        return this;
    }


    /**
     * 设置按钮回调点击时间
     */
    public PaySelectDialog setListener(PaySelectListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must provide btn_wx and btn_zfb, because both get click listeners.
        setContentView(R.layout.pay_select_item);
        wechatButton = findViewById(R.id.btn_wx);
        alipayButton = findViewById(R.id.btn_zfb);

        // This button calls onWechat before dismissing, while the second button dismisses first
        // and then calls onAlipay.
        wechatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    listener.onWechat();
                }
                PaySelectDialog.this.dismiss();
            }
        });
        alipayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                PaySelectDialog.this.dismiss();
                if (listener != null) {
                    listener.onAlipay();
                }
            }
        });
    }
}
