package com.alibaba.idst.util;

/**
 * Stand-in for Alibaba NLS's client (com.alibaba.idst.util.NlsClient), which no registry serves.
 */
public class NlsClient {
    public SpeechRecognizer createRecognizerRequest(SpeechRecognizerCallback callback) {
        return new SpeechRecognizer(callback);
    }
}
