/*
 * Shows a bottom-anchored tip sheet, full width and wrap-content high, with the bottom animation.
 * Its only exit in its own code is the close image. create() stores each new dialog in a static
 * field that setupWindow() uses to reach the window, so setupWindow should be called on the most
 * recently created dialog. setCanceledOnTouch must come before setupWindow to take effect.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;

public class ContributeTipDialog extends Dialog {

    private Boolean canceledOnTouch = false;

    private static ContributeTipDialog instance;

    private Context context;

    private ContributeTipDialog(Context context) {
        super(context, R.style.PictureDialog);
        this.context = context;
    }

    public static ContributeTipDialog create(Context context) {
        instance = new ContributeTipDialog(context);
        return instance;
    }

    public ContributeTipDialog setupWindow() {
        Window dialogWindow = instance.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomAnim);
        ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(attributes);
        if (canceledOnTouch) {
            instance.setCanceledOnTouchOutside(true);
            instance.setCancelable(true);
        } else {
            // With the default false, neither outside touch nor back press closes the sheet,
            // leaving the close image as the only way out.
            instance.setCanceledOnTouchOutside(false);
            instance.setCancelable(false);
        }
        return this;
    }

    public ContributeTipDialog setCanceledOnTouch(Boolean canceledOnTouch) {
        this.canceledOnTouch = canceledOnTouch;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_contribute_tip);

        ImageView closeImage = findViewById(R.id.image_close);
        // Dismisses without any callback, since this dialog has no listener type.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dismiss();
            }
        });
    }
}
