package com.alibaba.idst.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Alibaba NLS's speech recognizer (com.alibaba.idst.util.SpeechRecognizer), which no
 * registry serves; recognition runs on Alibaba's servers, so none is done here. A session needs a
 * token and an app key as the real one does; the audio sent is counted, and the session completes
 * with an empty transcript, in the service's message format.
 */
public class SpeechRecognizer {
    private final SpeechRecognizerCallback callback;
    private String token;
    private String appkey;
    private boolean intermediateResult;
    private boolean punctuationPrediction;
    private boolean inverseTextNormalization;
    private boolean started;
    private long bytesSent;

    SpeechRecognizer(SpeechRecognizerCallback callback) {
        this.callback = callback;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void enableIntermediateResult(boolean enable) {
        intermediateResult = enable;
    }

    public void enablePunctuationPrediction(boolean enable) {
        punctuationPrediction = enable;
    }

    public void enableInverseTextNormalization(boolean enable) {
        inverseTextNormalization = enable;
    }

    public int start() {
        if (token == null || token.isEmpty() || appkey == null || appkey.isEmpty()) {
            callback.onTaskFailed(message("TaskFailed", 40000001, null), 40000001);
            return -1;
        }
        started = true;
        bytesSent = 0;
        callback.onRecognizedStarted(message("RecognitionStarted", 20000000, null), 0);
        return 0;
    }

    public int sendAudio(byte[] data, int length) {
        if (!started) {
            return -1;
        }
        bytesSent += length;
        return 0;
    }

    public int stop() {
        if (!started) {
            return 0;
        }
        started = false;
        callback.onRecognizedCompleted(message("RecognitionCompleted", 20000000, ""), 0);
        callback.onChannelClosed("audio bytes " + bytesSent, 0);
        return 0;
    }

    private static String message(String name, int status, String result) {
        try {
            JSONObject header = new JSONObject().put("name", name).put("status", status);
            JSONObject json = new JSONObject().put("header", header);
            if (result != null) {
                json.put("payload", new JSONObject().put("result", result));
            }
            return json.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
