/*
 * Shows a centred permission prompt whose message is picked by a numeric code. Its OK button
 * either calls PermissionTipListener or, when no listener is set, opens this app's system details
 * settings. A static instance links the dialog to its window: create() sets it, onAttachedToWindow
 * points it at the attached dialog, and onDetachedFromWindow clears it only while it still refers
 * to that dialog, so an older dialog's detach leaves a newer one's reference intact. onCreate
 * looks up its views through that field. Callers chain create(), setCanceledOnTouch(),
 * setupWindow(), setMessageByCode() and setListener() before show().
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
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

public class PermissionTipDialog2 extends Dialog {

    private Boolean canceledOnTouch = false;

    private static PermissionTipDialog2 instance;

    private Context context;

    public TextView cancelButton;

    public TextView okButton;

    public TextView messageView;

    LinearLayout nightLayout;

    private PermissionTipListener listener;

    String message;

    public interface PermissionTipListener {
        void onCancel();
        void onOk();
    }

    private PermissionTipDialog2(Context context) {
        super(context, R.style.PictureDialog);
        this.context = context;
    }

    public static PermissionTipDialog2 create(Context context) {
        instance = new PermissionTipDialog2(context);
        return instance;
    }

    public PermissionTipDialog2 setupWindow() {
        Window dialogWindow = instance.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.CenterAnim);
        // The cast requires that create() was given an Activity context.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        // Width is 90% of the display width, e.g. 1080 px gives 972.
        attributes.width = (int) (d.getWidth() * 0.9);
        dialogWindow.setAttributes(attributes);
        if (canceledOnTouch) {
            instance.setCanceledOnTouchOutside(true);
            instance.setCancelable(true);
        } else {
            instance.setCanceledOnTouchOutside(false);
            // With the default false the dialog is not cancelable at all, so only the two buttons
            // close it.
            instance.setCancelable(false);
        }
        return this;
    }

    public PermissionTipDialog2 setCanceledOnTouch(Boolean canceledOnTouch) {
        this.canceledOnTouch = canceledOnTouch;
        return this;
    }

    /**
     * The whole code is matched against the listed cases, so a code with no case, such as 7,
     * leaves message unchanged. On a fresh dialog message is then null, and onCreate keeps the
     * layout's own text.
     */
    public PermissionTipDialog2 setMessageByCode(int code) {
        switch (code) {
            case 1:
                message = "亲爱的用户您好，为了正常使用相关功能，请在设置-应用管理-本应用-权限中开启相机权限";
                break;
            case 2:
                message = "亲爱的用户您好，为了正常使用相关功能，请在设置-应用管理-本应用-权限中开启存储权限";
                break;
            case 3:
                message = "亲爱的用户您好，为了正常使用相关功能，请在设置-应用管理-本应用-权限中开启通讯录权限";
                break;
            case 4:
                message = "亲爱的用户您好，为了正常使用相关功能，请在设置-应用管理-本应用-权限中开启位置权限";
                break;
            case 5:
                message = "亲爱的用户您好，为了正常使用相关功能，请在设置-应用管理-本应用-权限中开启录音权限";
                break;
            case 6:
                message = "亲爱的用户您好，为了正常使用推送相关功能，请开启消息通知";
                break;
            case 12:
                message = "亲爱的用户您好，为了正常使用相关功能，请在设置-应用管理-本应用-权限中开启相机和内存卡读取权限";
                break;
            case 15:
                message = "亲爱的用户您好，为了正常使用相关功能，请在设置-应用管理-本应用-权限中开启录音和内存卡读取权限";
                break;
            case 43:
                message = "亲爱的用户您好，为了正常使用相关功能，请在设置-应用管理-本应用-权限中开启位置和通讯录权限";
                break;
            case 125:
                message = "亲爱的用户您好，为了正常使用相关功能，请在设置-应用管理-本应用-权限中开启录音,相机和内存卡读取权限";
                break;
        }
        return this;
    }

    /**
     * 设置按钮回调点击时间
     */
    public PermissionTipDialog2 setListener(PermissionTipListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reassigned on attach so that instance refers to the dialog whose window is showing, even
        // if create() has been called again since.
        instance = this;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_set_item);

        nightLayout = instance.findViewById(R.id.ll_night);
        okButton = instance.findViewById(R.id.btn_ok);
        cancelButton = instance.findViewById(R.id.btn_cannel);
        messageView = instance.findViewById(R.id.tv_permissions);

        // A null or empty message keeps the text the layout defines.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }


        // Cancel calls the listener first and then dismisses.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    listener.onCancel();
                }
                PermissionTipDialog2.this.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // OK dismisses first; with a listener set, only onOk runs and no settings screen
                // opens.
                PermissionTipDialog2.this.dismiss();
                if (listener != null) {
                    listener.onOk();
                } else {
                    // no listener: open this app's system settings page
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Uri.fromParts builds a URI of the form package:<package name>, which
                    // ACTION_APPLICATION_DETAILS_SETTINGS uses to open the details page of the
                    // named app.
                    intent.setData(Uri.fromParts("package",
                            context.getPackageName(), null));
                    context.startActivity(intent);
                }
            }
        });
    }

}
