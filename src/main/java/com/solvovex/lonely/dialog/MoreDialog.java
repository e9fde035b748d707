/*
 * Builds and immediately shows a full-width bottom sheet of party actions, and forwards each tap
 * to a MoreActionListener. The constructor does all the work: it puts the layout into the dialog
 * window, looks up the rows, makes one of the two role-specific sections visible, and installs the
 * click handlers. Every action handler first dismisses the dialog and then calls its listener
 * method, so the listener runs with the sheet already closing. The cancel row only dismisses. The
 * context must be an Activity, because it is cast to one to read the display size.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;

public class MoreDialog {


    private Context context;
    /**
     * The single dialog that the constructor shows and that dismiss() and every click handler
     * close.
     */
    private Dialog dialog;

    LinearLayout reportLayout; // 举报
    LinearLayout quitLayout; // 退出
    LinearLayout memberLayout; // 用户
    LinearLayout noticeLayout; // 公告
    LinearLayout guideLayout; // 指南
    LinearLayout featureLayout; // 背景音乐
    LinearLayout disbandLayout; // 群主退出
    LinearLayout ownerLayout; // 群主功能
    TextView cancelText; // 取消


    /**
     * Showing the dialog is a side effect of construction; callers keep the instance only so they
     * can call dismiss().
     */
    public MoreDialog(Context context, int role, String selectedFeature, MoreActionListener listener) {

        this.context = context;
        dialog = new Dialog(context, R.style.PictureDialog);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        // setContentView must run before the findViewById calls below, since those lookups search
        // this layout.
        window.setContentView(R.layout.paidui_gengduo_dialog);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnim);
        // A plain non-Activity Context fails this cast with a ClassCastException.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth() * 1;
        window.setAttributes(p);

        reportLayout = dialog.findViewById(R.id.btn_jubao);
        quitLayout = dialog.findViewById(R.id.btn_tuichu);
        memberLayout = dialog.findViewById(R.id.ll_yonghu);
        noticeLayout = dialog.findViewById(R.id.btn_gonggaoban);
        guideLayout = dialog.findViewById(R.id.btn_zhinan);
        featureLayout = dialog.findViewById(R.id.btn_bjyy);
        disbandLayout = dialog.findViewById(R.id.btn_tuichu_qunzhu);
        ownerLayout = dialog.findViewById(R.id.ll_qunzhu);
        cancelText = dialog.findViewById(R.id.btn_cancel);

        // Role 3 hides memberLayout and shows ownerLayout. Every other value, including 0 or a
        // negative number, does the reverse, so exactly one of the two sections is visible.
        if (role == 3) {
            memberLayout.setVisibility(View.GONE);
            ownerLayout.setVisibility(View.VISIBLE);
        } else {
            memberLayout.setVisibility(View.VISIBLE);
            ownerLayout.setVisibility(View.GONE);
        }

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
            }
        });
        // The report handler always passes the fixed string "1", not a value taken from the
        // dialog.
        reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
                listener.onReport("1");
            }
        });
        quitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
                listener.onQuit();
            }
        });
        noticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
                listener.onNotice();
            }
        });
        guideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
                listener.onGuide();
            }
        });
        featureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
                listener.onFeatureSelected();
            }
        });
        disbandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
                listener.onDisband();
            }
        });
        // Cancelling with the back key or by tapping outside dismisses the dialog without calling
        // any listener method.
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    /**
     * Closes the same dialog the constructor showed.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 动作回调
     */
    public interface MoreActionListener {

        /**
         * The only caller in this class always passes the string "1".
         */
        void onReport(String user_id);

        void onQuit();

        void onNotice();

        void onGuide();

        void onFeatureSelected();

        void onDisband();

    }
}
