package com.solvovex.lonely.widget.floating;

import android.app.Activity;
import android.view.View;

/**
 * Slides the floating view off the right edge of the screen to hide it and back to show it.
 */
public class FloatViewControllerImpl implements FloatViewController {

    private final Activity activity;
    private final View view;
    private boolean hidden;

    public FloatViewControllerImpl(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void show() {
        if (hidden) {
            hidden = false;
            view.animate().translationX(0).setDuration(200).start();
        }
    }

    @Override
    public void hide() {
        if (!hidden) {
            hidden = true;
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            view.animate().translationX(screenWidth - view.getLeft()).setDuration(200).start();
        }
    }
}
