package com.solvovex.lonely.utils;

import android.app.Activity;

public class TransitionUtil {

    /**
     * Fades the screen that was just started in over the current one.
     */
    public static void startTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
