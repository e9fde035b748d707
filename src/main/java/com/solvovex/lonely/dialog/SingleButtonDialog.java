/*
 * Builds a centered dialog with a title, body text, one confirm area and an optional close area,
 * and reports a tap on either through SingleButtonListener. Callers chain create, the setters and
 * layoutWindow, then show. onCreate runs on first show: it applies the stored title, body and
 * close visibility and wires both clicks. create stores each new dialog in a static field, which
 * layoutWindow and onCreate use for their lookups and flags.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;

/**
 * 单按钮弹框
 */
public class SingleButtonDialog extends Dialog {
    private Context context;
    private SingleButtonListener listener;
    /**
     * Replaced on every create call, so it holds the most recently created dialog.
     */
    private static SingleButtonDialog instance = null;
    String content, title;
    public TextView contentView, titleView, okView;
    public RelativeLayout closeLayout, okLayout;
    RelativeLayout nightLayout;
    public interface SingleButtonListener{
        void onClose();
        void onOk();
    }
    private Boolean dismissible = false;
    /**
     * Unlike dismissible, this has no default; onCreate unboxes it, so setCloseVisible must be
     * called before the first show.
     */
    Boolean closeVisible;

    private SingleButtonDialog(Context context) {
        super(context, R.style.PictureDialog);
        this.context = context;
    }

    public static SingleButtonDialog create(Context context) {
        instance = new SingleButtonDialog(context);
        return instance;
    }

    public SingleButtonDialog layoutWindow() {
        Window window = instance.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.CenterAnim);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // 80% of the display width, truncated: a 1080 px display gives 864.
        p.width = (int) (d.getWidth() * 0.8);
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

    public SingleButtonDialog setDismissible(Boolean dismissible) {
        this.dismissible = dismissible;
        return this;
    }

    /**
     * The values are only stored; onCreate applies them once, and a null or empty value keeps the
     * layout's own text.
     */
    public SingleButtonDialog setTitleAndContent(String title, String content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public SingleButtonDialog setCloseVisible(Boolean closeVisible) {
        this.closeVisible = closeVisible;
        return this;
    }

    public SingleButtonDialog setListener(SingleButtonListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_fuli_onebutton_item);

        nightLayout = instance.findViewById(R.id.ll_night);
        contentView = instance.findViewById(R.id.tv_permissions);
        titleView = instance.findViewById(R.id.tv_title);
        okView = instance.findViewById(R.id.tv_ok);
        closeLayout = instance.findViewById(R.id.rl_close);
        okLayout = instance.findViewById(R.id.rl_ok);

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }

        // GONE removes the close area from the layout, not just from view, so the surrounding
        // views can take its space.
        if (closeVisible) {
            closeLayout.setVisibility(View.VISIBLE);
        } else {
            closeLayout.setVisibility(View.GONE);
        }

        // The close handler is attached even when the area is hidden, so making the public
        // closeLayout visible later needs no rewiring.
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Close notifies before dismissing, while ok dismisses before notifying; both work
                // without a listener.
                if (listener != null) {
                    listener.onClose();
                }
                SingleButtonDialog.this.dismiss();
            }
        });
        okLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                SingleButtonDialog.this.dismiss();
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
    }
}
