/*
 * Builds a centered popup with a title, body text, a close icon and two choice areas, and reports
 * which choice was tapped through AdListener. Callers chain create, the setters and layoutWindow,
 * then show the dialog. onCreate runs on first show: it inflates the layout, applies any stored
 * title and body, and wires the clicks. create stores each new dialog in a static field, and both
 * layoutWindow and onCreate work through that field. Each click handler passes the click to
 * Tracker.onClick before acting, and every handler ends by dismissing.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;

public class AdDialog extends Dialog {
    private Context context;
    private AdListener listener;
    /**
     * Holds the dialog most recently returned by create; layoutWindow and onCreate read and write
     * through it rather than through this.
     */
    private static AdDialog instance = null;
    String content, title;
    public TextView contentView, titleView;
    public ImageView closeIcon;
    RelativeLayout nightLayout, manLayout, womanLayout;

    public interface AdListener {
        void onMan();

        void onWoman();
    }

    /**
     * Only layoutWindow reads this, so setDismissible must come before it to take effect; false
     * blocks cancelling by both the back key and an outside touch.
     */
    private Boolean dismissible = false;

    private AdDialog(Context context) {
        super(context, R.style.PictureDialog);
        this.context = context;
    }

    public static AdDialog create(Context context) {
        instance = new AdDialog(context);
        return instance;
    }

    public AdDialog layoutWindow() {
        Window window = instance.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.CenterAnim);
        // The cast requires the context passed to create to be an Activity.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Width is 80% of the display, truncated: a 1080 px wide display gives 864.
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

    public AdDialog setDismissible(Boolean dismissible) {
        this.dismissible = dismissible;
        return this;
    }

    /**
     * The values are only stored here; onCreate copies them into the views once, so calls made
     * after the first show have no visible effect.
     */
    public AdDialog setTitleAndContent(String title, String content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public AdDialog setListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_guanggao_item);

        nightLayout = instance.findViewById(R.id.ll_night);
        manLayout = instance.findViewById(R.id.btn_man);
        womanLayout = instance.findViewById(R.id.btn_woman);
        contentView = instance.findViewById(R.id.tv_permissions);
        titleView = instance.findViewById(R.id.tv_title);
        closeIcon = instance.findViewById(R.id.iv_close);

        // A null or empty string leaves whatever text the layout itself defines.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }

        womanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The listener is optional; without one the tap only dismisses.
                if (listener != null) {
                    listener.onWoman();
                }
                AdDialog.this.dismiss();
            }
        });
        manLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    listener.onMan();
                }
                AdDialog.this.dismiss();
            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                AdDialog.this.dismiss();
            }
        });
    }
}
