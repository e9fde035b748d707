/*
 * Callback contract for receiving a float value as progress updates and on finish.
 */
package com.solvovex.lonely.ui.activity.broadcast;

public interface FloatValueListener {
    void onProgress2(float va);
    void onFinish(float va);
}
