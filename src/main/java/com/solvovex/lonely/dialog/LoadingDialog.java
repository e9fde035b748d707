/*
 * Modal loading indicator whose icon spins continuously while the dialog is visible. onCreate
 * builds a repeating rotation animator, onStart starts it and onStop cancels it, so the icon spins
 * only between showing and hiding.
 */
package com.solvovex.lonely.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.solvovex.lonely.R;

public class LoadingDialog extends AppCompatDialog {
    TextView messageView;
    ImageView iconView;
    ValueAnimator animator;
    public LoadingDialog(Context context) {
        super(context, R.style.loading_dialog);
    }
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.layout_loading);
        // Outside touches do not close the dialog; the back key still follows the dialog's
        // cancelable setting.
        setCanceledOnTouchOutside(false);

        messageView = findViewById(R.id.text);
        ImageView image = findViewById(R.id.iv_progress);
        // The icon turns 0 to 360 degrees in 500 ms. A repeat count of -1 means it repeats without
        // end, and the linear interpolator keeps the speed constant, so it makes one full turn
        // every half second and restarts at 0.
        animator = ValueAnimator.ofFloat(0.0f, 360.0f);
        animator.setDuration(500);
        animator.setRepeatCount(-1);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            if(image == null) {
                return;
            }
            image.setRotation(value);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        animator.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        animator.cancel();
    }

    /**
     * messageView is assigned in onCreate, so call this only after the dialog has been shown.
     */
    public void setMessage(String message) {
        messageView.setText(message);
    }
}
