/*
 * Tells whether a lifecycle event means the owner is ending: true for ON_DESTROY, and true for
 * ON_PAUSE only when the owner is an Activity that is already finishing.
 */
package com.solvovex.lonely.util;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class LifecycleUtils {

    public static boolean isLifecycleEnded(LifecycleOwner owner, Lifecycle.Event event) {
        // && binds tighter than ||, so the finishing check applies only to the pause case.
        return Lifecycle.Event.ON_DESTROY.equals(event)
                || owner instanceof Activity && ((Activity) owner).isFinishing()
                && Lifecycle.Event.ON_PAUSE.equals(event);
    }
}
