package com.geetest.sdk;

/**
 * Stand-in for GeeTest GT3's captcha callback (com.geetest.sdk.GT3Listener), which no registry
 * serves.
 */
public abstract class GT3Listener {
    public abstract void onReceiveCaptchaCode(int code);

    public abstract void onStatistics(String result);

    public abstract void onClosed(int type);

    public abstract void onSuccess(String result);

    public abstract void onFailed(GT3ErrorBean errorBean);

    public abstract void onButtonClick();

    public abstract void onDialogReady(String duration);

    public abstract void onDialogResult(String result);
}
