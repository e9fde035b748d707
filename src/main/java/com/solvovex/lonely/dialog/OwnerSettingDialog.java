/*
 * Shows a full-screen settings sheet titled 群主设置 in which the party name, notice and label are
 * edited, then returns all three through SettingCallback. The constructor prefills the text fields
 * from its arguments and seeds selectedLabel. It then attaches a three-column LabelSelectAdapter
 * whose selection callback overwrites selectedLabel, and shows the dialog. Save checks the name
 * and then the notice. On the first empty one it shows a toast and keeps the dialog open;
 * otherwise it calls onSubmit and then dismisses. The back button and an outside tap close the
 * sheet without any callback.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.adapter.LabelSelectAdapter;
import com.solvovex.lonely.util.ToastUtils;

import java.util.List;

public class OwnerSettingDialog {


    private Context context;
    private Dialog dialog;

    EditText nameEdit; //昵称编辑
    EditText noticeEdit; // 公告
    RecyclerView labelRecycler; // 标签tag
    TextView titleText; // 标题
    TextView saveButton; // 保存
    ImageView backButton; // 返回

    /**
     * Holds the label sent on save. The constructor replaces this initial value, and each tap in
     * the label grid replaces it again.
     */
    String selectedLabel = "";

    public OwnerSettingDialog(Context context, String name, String notice, List<String> labels, String selected,SettingCallback callback) {

        this.context = context;
        dialog = new Dialog(context, R.style.PictureDialog);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setContentView(R.layout.paidui_fangzhu_setting_dialog);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnim);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth() * 1;
        // Unlike the other sheets, the height is also set to the full display height, so this
        // dialog covers the whole screen.
        p.height = d.getHeight() * 1;
        window.setAttributes(p);

        nameEdit = dialog.findViewById(R.id.et_paidui_name);
        noticeEdit = dialog.findViewById(R.id.et_paidui_gonggao);
        labelRecycler = dialog.findViewById(R.id.mRecyclerView);
        titleText = dialog.findViewById(R.id.bar_txt_title);
        saveButton = dialog.findViewById(R.id.bar_right2_txt);
        backButton = dialog.findViewById(R.id.bar_left_click);

        titleText.setText("群主设置");
        saveButton.setText("保存");
        // A null or empty name or notice leaves its field untouched instead of writing empty text
        // into it.
        if (!TextUtils.isEmpty(name)) {
            nameEdit.setText(name);
        }
        if (!TextUtils.isEmpty(notice)) {
            noticeEdit.setText(notice);
        }
        // labels must be non-empty. The submitted label starts as `selected`, which the adapter
        // also highlights; when `selected` is empty it falls back to the first entry.
        selectedLabel = TextUtils.isEmpty(selected) ? labels.get(0) : selected;

        backButton.setImageResource(R.drawable.paidui_guanbi_white);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The name is checked before the notice, so with both fields empty only the name
                // toast appears.
                if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                    ToastUtils.showText("派对名字不能为空");
                    return;
                }
                if (TextUtils.isEmpty(noticeEdit.getText().toString())) {
                    ToastUtils.showText("派对公告不能为空");
                    return;
                }
                // Here the callback runs before dismiss. Name and notice are read from the fields
                // at click time; the label is the last tapped one or, with no tap, the seeded
                // value.
                callback.onSubmit(nameEdit.getText().toString(), selectedLabel, noticeEdit.getText().toString());
                dialog.dismiss();
            }
        });

        // The grid has three columns: for example, 7 labels fill rows of 3, 3 and 1.
        labelRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        LabelSelectAdapter labelSelectAdapter = new LabelSelectAdapter(context, labels, selected, new LabelSelectAdapter.LabelSelectListener() {
            @Override
            public void onLabelSelected(int pos, String text) {
                // Each tap overwrites the previous one, so only the last tapped label is
                // submitted.
                selectedLabel = text;
            }
        });
        labelRecycler.setAdapter(labelSelectAdapter);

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
    public interface SettingCallback {
        void onSubmit(String name,String label,String notice);


    }
}
