/*
 * Presents a centred dialog with a title and message and two actions, cancel and get-gold,
 * reported through GoldSupplementListener. Unlike the dialogs that keep a static instance, each
 * create() returns an independent dialog, and setupWindow works on its own window. Call
 * setCanceledOnTouch before setupWindow. Set the texts and listener before show(), since onCreate
 * reads them only on first show.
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

public class GoldSupplementDialog extends Dialog {

    private Boolean canceledOnTouch = false;

    private Context context;

    private GoldSupplementListener listener;

    RelativeLayout cancelButton;

    RelativeLayout getGoldButton;

    public ImageView closeButton;

    public TextView messageView;

    public TextView titleView;

    RelativeLayout nightLayout;

    String title;

    String message;

    public interface GoldSupplementListener {

        void onCancel();

        void onGetGold();
    }

    private GoldSupplementDialog(Context context) {
        super(context, R.style.PictureDialog);
        this.context = context;
    }

    public static GoldSupplementDialog create(Context context) {
        return new GoldSupplementDialog(context);
    }

    public GoldSupplementDialog setupWindow() {
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.CenterAnim);
        // The cast requires that create() was given an Activity context.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        // Width is 80% of the display width; a 720 px wide display gives 576 px.
        attributes.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(attributes);
        if (canceledOnTouch) {
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        } else {
            // With the default false the dialog is not cancelable at all, so only the two buttons
            // close it.
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
        return this;
    }

    public GoldSupplementDialog setCanceledOnTouch(Boolean canceledOnTouch) {
        this.canceledOnTouch = canceledOnTouch;
        return this;
    }

    public GoldSupplementDialog setTitleAndMessage(String title, String message) {
        this.title = title;
        this.message = message;
        return this;
    }

    public GoldSupplementDialog setListener(GoldSupplementListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Click listeners are attached to cancelButton and getGoldButton, so this layout must
        // provide btn_cancel and btn_getgold.
        setContentView(R.layout.jinbi_buzu_item);

        nightLayout = findViewById(R.id.ll_night);
        cancelButton = findViewById(R.id.btn_cancel);
        getGoldButton = findViewById(R.id.btn_getgold);
        messageView = findViewById(R.id.tv_permissions);
        titleView = findViewById(R.id.tv_title);
        closeButton = findViewById(R.id.iv_close);
        // A null or empty title or message keeps the text defined in the layout.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }

        // Both buttons call the listener, when one is set, before dismissing, so the callback runs
        // while the dialog is still showing.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    listener.onCancel();
                }
                GoldSupplementDialog.this.dismiss();
            }
        });
        getGoldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null) {
                    listener.onGetGold();
                }
                GoldSupplementDialog.this.dismiss();
            }
        });
    }

}
