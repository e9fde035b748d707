/*
 * Start, progress and finish notifications, each taking no arguments.
 */
package com.solvovex.lonely.util.callback;

public interface Listener {
     void onStart();
     void onProgress();
     void onFinish();
}
