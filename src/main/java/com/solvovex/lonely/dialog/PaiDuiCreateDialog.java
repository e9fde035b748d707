/*
 * Shows a full-width bottom sheet for creating a party: a name field above a three-column grid of
 * labels taken from the PaiDuiListBean. When room information is supplied, its config prefills the
 * name and preselects its label. Finish requires a non-empty name, then passes the name and the
 * selected label to CreateCallback.onSubmit and dismisses. The close button only dismisses. The
 * context must be an Activity for the display-size cast.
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
import com.solvovex.lonely.bean.PaiDuiGetRoomInfoBean;
import com.solvovex.lonely.bean.PaiDuiListBean;
import com.solvovex.lonely.ui.adapter.LabelSelectAdapter;
import com.solvovex.lonely.util.ToastUtils;

public class PaiDuiCreateDialog {


    private Context context;
    private Dialog dialog;

    RecyclerView labelRecycler; // 标签tag
    ImageView closeButton;  // 关闭
    TextView finishButton; // 完成
    EditText nameEdit;

    /**
     * Holds the label the grid highlights. It stays "" unless the room config supplies a non-empty
     * label.
     */
    String label = "";
    /**
     * Holds the label sent on finish.
     */
    String selectedLabel;

    public PaiDuiCreateDialog(Context context, PaiDuiListBean bean, PaiDuiGetRoomInfoBean room, CreateCallback createCallback) {

        this.context = context;
        dialog = new Dialog(context, R.style.PictureDialog);
        // Seeds the submitted label with the first bean label, so bean.getLabel() must hold at
        // least one entry. A room label replaces this value below.
        selectedLabel = bean.getLabel().get(0);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setContentView(R.layout.paidui_create_dialog);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnim);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth() * 1;
        window.setAttributes(p);

        labelRecycler = dialog.findViewById(R.id.mRecyclerView);
        closeButton = dialog.findViewById(R.id.btn_close);
        finishButton = dialog.findViewById(R.id.btn_finish);
        nameEdit = dialog.findViewById(R.id.et_paidui_name);
        // With a null room, the name stays blank and the first-label default is kept. A non-null
        // room is dereferenced through getConfig() without a check.
        if (room != null) {
            if (!TextUtils.isEmpty(room.getConfig().getName())) {
                nameEdit.setText(room.getConfig().getName());
            }
            if (!TextUtils.isEmpty(room.getConfig().getLabel())) {
                // label tells the adapter which entry to highlight, and selectedLabel starts
                // from it until the user taps a label.
                this.label = room.getConfig().getLabel();
                selectedLabel = this.label;
            }
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
            }
        });

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // An empty name shows a toast and returns, keeping the dialog open.
                if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                    ToastUtils.showText("请输入派对名称！");
                    return;
                }
                // The callback runs first and the dialog is dismissed after it; the name is read
                // from the field at click time.
                createCallback.onSubmit(nameEdit.getText().toString(),selectedLabel);
                dialog.dismiss();
            }
        });

        labelRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        // Without a room label the adapter receives the empty label, while selectedLabel still
        // holds the first entry. Submitting without a tap therefore sends that first entry.
        LabelSelectAdapter labelSelectAdapter = new LabelSelectAdapter(context, bean.getLabel(), label, new LabelSelectAdapter.LabelSelectListener() {
            @Override
            public void onLabelSelected(int pos, String text) {
                // Each tap overwrites the previous one, so only the last tapped label reaches
                // onSubmit.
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
     * 创建PaiDui Callback
     */
    public interface CreateCallback {


        void onSubmit(String name, String label);

    }
}
