package cn.jiguang.verifysdk.api;

/**
 * Stand-in for JiGuang one-key login's pre-login callback
 * (cn.jiguang.verifysdk.api.PreLoginListener), which no registry serves.
 */
public interface PreLoginListener {
    void onResult(int code, String content);
}
