/*
 * Builds its dialog lazily: setBlockText, setFollowed and showPopup each call initItems when
 * nothing is built yet. Each action row goes through pick, which dismisses and then runs the
 * listener call. Closing by any route also reports dismiss to the listener.
 */
package com.solvovex.lonely.widget.popup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom menu of another user's page: follow or unfollow, block or unblock, report, cancel.
 * A tap on an action reports it and closes the menu.
 */
public class UserMenuPopup {

    public interface OnMenuClickListener {
        void onBlock();

        void onReport();

        void onFollow();

        void dismiss();
    }

    private final Activity activity;
    /**
     * Null until initItems runs. showPopup checks this to decide whether to build.
     */
    private Dialog dialog;
    private TextView followText;
    private TextView blockText;
    private OnMenuClickListener listener;

    public UserMenuPopup(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds the menu rows; the follow and block rows then take their texts from the user info.
     */
    public void initItems() {
        // Calling this again builds a new dialog and new rows, which resets texts set earlier.
        // That is why the setters and showPopup call it only while nothing is built.
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        followText = addRow(content, "关注");
        // The lambda reads listener at tap time. pick's null check keeps it from dereferencing a
        // missing listener.
        followText.setOnClickListener(v -> pick(() -> listener.onFollow()));
        blockText = addRow(content, "加入黑名单");
        blockText.setOnClickListener(v -> pick(() -> listener.onBlock()));
        addRow(content, "举报").setOnClickListener(v -> pick(() -> listener.onReport()));
        // Cancel skips pick and runs no action, only the dismiss callback.
        addRow(content, "取消").setOnClickListener(v -> dialog.dismiss());
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.dismiss();
            }
        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView addRow(LinearLayout content, String text) {
        TextView row = new TextView(activity);
        // 16 dp in pixels, truncated; for example, density 3 gives 48 px.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(Color.parseColor("#333333"));
        row.setText(text);
        content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void pick(Runnable action) {
        // The dialog closes even without a listener, so a tap always dismisses the menu.
        dialog.dismiss();
        if (listener != null) {
            action.run();
        }
    }

    public void setBlockText(String text) {
        // Builds the menu if needed, so the text can be set before the first show.
        if (blockText == null) {
            initItems();
        }
        blockText.setText(text);
    }

    public void setFollowed(boolean followed) {
        if (followText == null) {
            initItems();
        }
        // true shows the unfollow text and false the follow text. The block row, by contrast,
        // takes whatever text the caller passes.
        followText.setText(followed ? "取消关注" : "关注");
    }

    public void setListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    public void showPopup() {
        if (dialog == null) {
            initItems();
        }
        // Does not show once the activity is finishing, so no dialog window is added to a closing
        // activity. The dialog is still built above.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
