/*
 * Shows a full-width sheet anchored to the bottom of the screen, with a title, a prompt line, two
 * actions and a close icon; each tap is reported through BottomDialogListener. As with the other
 * builders, create keeps the newest dialog in a static field that layoutWindow and onCreate use.
 * The text setters write straight into views that onCreate looks up, so they work only after the
 * dialog has been shown. layoutWindow and setDismissible can be called before that.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;

/**
 * 底部弹窗
 */
public class BottomDialog extends Dialog {
    private Context context;
    private BottomDialogListener listener;
    /**
     * Set by every create call; the view lookups in onCreate go through it.
     */
    private static BottomDialog instance = null;
    private ImageView closeIcon;
    private TextView titleView, deleteView, considerView, promptView;

    public interface BottomDialogListener {
        void onDelete();

        void onConsider();

        void onClose();
    }

    private Boolean dismissible = false;

    private BottomDialog(Context context) {
        super(context, R.style.PictureDialog);
        this.context = context;
    }

    public static BottomDialog create(Context context) {
        instance = new BottomDialog(context);
        return instance;
    }

    public BottomDialog layoutWindow() {
        Window window = instance.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnim);
        ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Width fills the parent and height follows the content, so the sheet's size does not
        // depend on a display measurement.
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        if (dismissible) {
            instance.setCanceledOnTouchOutside(true);
            instance.setCancelable(true);
        } else {
            instance.setCanceledOnTouchOutside(false);
            instance.setCancelable(false);
        }
        return this;
    }

    public BottomDialog setDismissible(Boolean dismissible) {
        this.dismissible = dismissible;
        return this;
    }

    /**
     * Writes to the view directly, so considerView must already exist, which holds only once
     * onCreate has run on show.
     */
    public BottomDialog setConsiderText(String considerText) {
        this.considerView.setText(considerText);
        return this;
    }

    public BottomDialog setPromptText(String considerText) {
        this.promptView.setText(considerText);
        return this;
    }

    /**
     * Returns nothing, so it cannot be chained; it routes through setTitle and setPromptText and
     * has the same after-show precondition.
     */
    public void setTitleAndPrompt(String titleText, String considerText) {
        this.setTitle(titleText);
        this.setPromptText(considerText);
    }

    public BottomDialog setDeleteText(String deleteText) {
        this.deleteView.setText(deleteText);
        return this;
    }

    public BottomDialog setListener(BottomDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * This overload is chosen for String arguments instead of Dialog.setTitle(CharSequence), and
     * it sets the layout's title TextView rather than the window title.
     */
    public BottomDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_popover);

        considerView = instance.findViewById(R.id.tv_consider);
        deleteView = instance.findViewById(R.id.tv_delete);
        closeIcon = instance.findViewById(R.id.iv_cancel);
        titleView = instance.findViewById(R.id.tv_title);
        promptView = instance.findViewById(R.id.tv_prompt_bottom);

        // All three handlers dismiss first and then call the listener without a null check, so
        // setListener must be called before the sheet can be tapped.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                BottomDialog.this.dismiss();
                listener.onClose();
            }
        });
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                BottomDialog.this.dismiss();
                listener.onDelete();
            }
        });
        considerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                BottomDialog.this.dismiss();
                listener.onConsider();
            }
        });
    }
}
