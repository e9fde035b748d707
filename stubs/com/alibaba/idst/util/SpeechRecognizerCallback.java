package com.alibaba.idst.util;

/**
 * Stand-in for Alibaba NLS's recognizer callback (com.alibaba.idst.util.SpeechRecognizerCallback),
 * which no registry serves.
 */
public interface SpeechRecognizerCallback {
    void onRecognizedStarted(String msg, int code);

    void onTaskFailed(String msg, int code);

    void onRecognizedCompleted(String msg, int code);

    void onRecognizedResultChanged(String msg, int code);

    void onChannelClosed(String msg, int code);
}
