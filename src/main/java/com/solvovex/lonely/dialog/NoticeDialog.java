/*
 * Shows a full-width bottom sheet that displays a party notice as read-only text. The constructor
 * puts the layout into the dialog window, hides the finish button, and makes the text field
 * unfocusable. It fills the field with the given content and shows a hint when the content is
 * empty. The finish handler requires non-empty text, then dismisses and passes the text to
 * NoticeCallback.onSave. The context must be an Activity for the display-size cast.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.util.ToastUtils;

public class NoticeDialog {


    private Context context;
    private Dialog dialog;

    EditText contentEdit; // 内容
    TextView finishButton; // 完成


    public NoticeDialog(Context context, int role, String content,NoticeCallback callback) {

        this.context = context;
        dialog = new Dialog(context, R.style.PictureDialog);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setContentView(R.layout.paidui_gonggao_dialog);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnim);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth() * 1;
        window.setAttributes(p);

        contentEdit = dialog.findViewById(R.id.et_paidui_gonggao_content);
        finishButton = dialog.findViewById(R.id.btn_finish);

        // 只读展示样式
        finishButton.setVisibility(View.GONE);
        // Clearing both focusable flags stops the keyboard from opening and blocks editing of the
        // text.
        contentEdit.setFocusable(false);
        contentEdit.setHint("群主很懒没有设置派对公告");
        contentEdit.setFocusableInTouchMode(false);
        // Null or empty content becomes "", which leaves the field empty so that the hint is
        // shown.
        contentEdit.setText(TextUtils.isEmpty(content)?"":content);

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Empty text shows a toast and returns early, so the dialog stays open and the
                // callback is not called.
                if (TextUtils.isEmpty(contentEdit.getText().toString())) {
                    ToastUtils.showText("公告不能为空");
                    return;
                }
                // The dialog is dismissed before the callback runs, and the text is read again
                // from the field when passed to onSave.
                dialog.dismiss();
                callback.onSave(contentEdit.getText().toString());
            }
        });

        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    public void dismiss() {
        dialog.dismiss();
    }


    /**
     * 点击回调
     */
    public interface NoticeCallback {
        void onSave(String content);

    }
}
