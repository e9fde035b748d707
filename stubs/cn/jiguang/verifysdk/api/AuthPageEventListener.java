package cn.jiguang.verifysdk.api;

/**
 * Stand-in for JiGuang one-key login's auth-page events
 * (cn.jiguang.verifysdk.api.AuthPageEventListener), which no registry serves.
 */
public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
