/*
 * Shows a full-screen image viewer dialog that hands a tapped image, its sibling image views and
 * their URLs to an ImageWatcher. One static instance is shared: create() returns the cached dialog
 * while the context matches, and dismiss() clears it, so the next create() after a close builds a
 * new dialog. Callers chain create(), optionally setCanceledOnTouch(), then setImages() before
 * show(). setImages reads the touch flag, and onCreate reads the image fields on first show.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.imageWatcher.ImageWatcher;
import com.solvovex.lonely.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image viewer. Unlike the other dialogs, create() reuses the cached dialog until it
 * is dismissed or a different context is passed.
 */
public class CheckPicDialog extends Dialog {
    /**
     * Controls only outside-touch dismissal; setImages leaves the dialog cancelable by back press
     * either way.
     */
    private Boolean canceledOnTouch = false;

    private static CheckPicDialog instance;

    private Context context;

    private ImageView imageView;

    private List<ImageView> imageViews = new ArrayList<>();

    private List<String> urls = new ArrayList<>();

    private CheckPicDialog(Context context) {
        super(context, R.style.CheckPicDialog);
        this.context = context;
    }

    /**
     * A different context replaces the cached dialog without dismissing the old one.
     */
    public static CheckPicDialog create(Context context) {
        // While a dialog is cached for the same context, the cached dialog is returned.
        if (instance == null || instance.context != context) {
            instance = new CheckPicDialog(context);
        }
        return instance;
    }

    /**
     * Also stores the dismiss listener, which dismiss() calls without a null check, so this must
     * run before the dialog can close.
     */
    public CheckPicDialog setImages(ImageView imageView, List<ImageView> imageViews, List<String> urls, CheckPicDismissListener listener) {
        this.dismissListener = listener;
        this.imageView = imageView;
        this.imageViews = imageViews;
        this.urls = urls;
        Window dialogWindow = instance.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.CENTER);
        ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(attributes);
        if (canceledOnTouch) {
            instance.setCanceledOnTouchOutside(true);
            instance.setCancelable(true);
        } else {
            instance.setCanceledOnTouchOutside(false);
            instance.setCancelable(true);
        }
        return this;
    }

    public CheckPicDialog setCanceledOnTouch(Boolean canceledOnTouch) {
        this.canceledOnTouch = canceledOnTouch;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_check_pic);
        // onCreate runs once per dialog, so images set again on a cached dialog after its first
        // show do not reach the watcher.
        ImageWatcher imageWatcher = findViewById(R.id.image_watcher);
        imageWatcher.show(imageView, imageViews, urls);
    }

    private CheckPicDismissListener dismissListener;

    @Override
    public void dismiss() {
        // Dialog.cancel() goes through dismiss(), so back press and outside touch also reach the
        // listener call and the cache reset below.
        super.dismiss();
        dismissListener.onDismiss();
        // drop the cached instance so the next create() builds a fresh dialog
        instance = null;
        LogUtil.e("dialog小时");
    }

    public interface CheckPicDismissListener{
        void onDismiss();
    }
}
