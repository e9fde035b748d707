package com.bytedance.applog.tracker;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.SeekBar;

/**
 * Stand-in for ByteDance AppLog's auto-track hooks (com.bytedance.applog.tracker.Tracker), which
 * no registry serves. The AppLog build plugin injects these calls into listeners; here each one
 * only writes the event to the log, and nothing leaves the app. loadUrl still loads the page.
 */
public class Tracker {
    private static final String TAG = "AppLogTracker";

    public static void onClick(View view) {
        Log.d(TAG, "click " + view);
    }

    public static void onFocusChange(View view, boolean hasFocus) {
        Log.d(TAG, "focus " + view + " " + hasFocus);
    }

    public static void onStopTrackingTouch(SeekBar seekBar) {
        Log.d(TAG, "seek " + seekBar.getProgress());
    }

    public static void onCheckedChanged(RadioGroup group, int checkedId) {
        Log.d(TAG, "checked " + group + " " + checkedId);
    }

    public static void loadUrl(WebView webView, String url) {
        Log.d(TAG, "loadUrl " + url);
        webView.loadUrl(url);
    }
}
