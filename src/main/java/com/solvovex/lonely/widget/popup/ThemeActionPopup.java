/*
 * The constructor builds a title-less dialog with three centred rows, pinned to the bottom at full
 * width; showPopup only shows it. The listener is read when a row is tapped, so it may be set
 * after construction or left null.
 */
package com.solvovex.lonely.widget.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom menu for a post that failed to send: delete it, ignore it, or cancel.
 */
public class ThemeActionPopup {

    public interface OnActionListener {
        void onDelete();

        void onIgnore();

        void dismiss();
    }

    private final Dialog dialog;
    private OnActionListener listener;

    public ThemeActionPopup(Context context) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        dialog = new Dialog(context);
        // Each action row dismisses before calling back. The null check lets the menu work with no
        // listener set.
        addRow(content, "删除").setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onDelete();
            }
        });
        addRow(content, "忽略").setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onIgnore();
            }
        });
        // Cancel only dismisses, but that still reaches the dismiss callback below.
        addRow(content, "取消").setOnClickListener(v -> dialog.dismiss());
        // This must come before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        // Runs on every close, whether by a row, back, or an outside touch, so listener.dismiss is
        // called for delete and ignore as well.
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.dismiss();
            }
        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView addRow(LinearLayout content, String text) {
        TextView row = new TextView(content.getContext());
        // 16 dp converted to pixels and truncated; for example, density 2.75 gives 44 px.
        int padding = (int) (16 * content.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(Color.parseColor("#333333"));
        row.setText(text);
        content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    public void showPopup() {
        dialog.show();
    }
}
