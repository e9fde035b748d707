package com.tencent.tauth;

/**
 * Stand-in for Tencent QQ's callback (com.tencent.tauth.IUiListener), which no registry serves.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
