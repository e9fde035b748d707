package com.solvovex.lonely.net.ad.report;

/**
 * Told how an ad report ended; both hooks do nothing unless overridden.
 */
public class AdReportCallback {
    public void onReported() {
    }

    public void onFailed(String message) {
    }
}
