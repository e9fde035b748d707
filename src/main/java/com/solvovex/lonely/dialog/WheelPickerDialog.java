/*
 * Shows a bottom sheet with a single wheel that picks one string from a list, and reports the
 * chosen position to a callback. Everything happens in the constructor: it builds the dialog,
 * positions it full-width at the bottom, loads the wheel and shows it at once. The wheel's
 * selection callback updates selectedIndex. The OK button reports that value minus one and then
 * dismisses, and Cancel only dismisses.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.WheelView;
import com.solvovex.lonely.util.LogUtil;

import java.util.List;

public class WheelPickerDialog {
    private Dialog dialog;
    /**
     * Holds the position plus one. Starting at 1 and adding selection lets OK subtract one to
     * report the position.
     */
    private int selectedIndex = 1;
    List<String> items;

    public WheelPickerDialog(Context context, final OnSelectListener listener, List<String> items, int selection, String title) {
        // Example: selection 3 makes the field 1 + 3 = 4, so pressing OK without scrolling reports
        // 4 - 1 = 3.
        this.selectedIndex += selection;
        this.items = items;

        dialog = new Dialog(context, R.style.PictureDialog);
        dialog.setContentView(R.layout.date_wheel_view_single);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView ok = dialog.findViewById(R.id.date_picker_ok);//完成
        TextView cannel = dialog.findViewById(R.id.date_picker_cancle);//取消
        WheelView main_wv = dialog.findViewById(R.id.main_wv);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 设置窗口位置
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnim);
        // The display is read but not used, because the width comes from MATCH_PARENT below.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p); // 设置生效
        // The offset and selection are set before setItems, so the wheel has them when it lays out
        // the list.
        main_wv.setOffset(1);
        main_wv.setSeletion(selection);
        main_wv.setItems(this.items);
        //注册点击的事件
        main_wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int index, String item) {
                Log.d("年", "selectedIndex: " + index + ", item: " + item);
                LogUtil.log("显示的年份", item);
                // Stores the wheel's index as given, and OK later subtracts one from it.
                selectedIndex = index;
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // The listener is required: it is called without a null check.
                listener.onSelected(selectedIndex - 1);
                dialog.dismiss();
            }
        });
        cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                dialog.dismiss();
            }
        });
        // Showing from the constructor means creating the object is enough; callers keep no
        // reference to show it.
        dialog.show();
    }

    public interface OnSelectListener {
        void onSelected(int index);
    }
}
