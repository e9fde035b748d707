package com.umeng.socialize.tracker;

/**
 * Stand-in for UMeng share's tracker-code callback
 * (com.umeng.socialize.tracker.TrackerResultHandler), which no registry serves.
 */
public interface TrackerResultHandler {
    void codeGenerateSuccess(String code);

    void codeGenerateFailed(Throwable throwable);
}
