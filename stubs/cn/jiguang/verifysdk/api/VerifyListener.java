package cn.jiguang.verifysdk.api;

/**
 * Stand-in for JiGuang one-key login's result callback (cn.jiguang.verifysdk.api.VerifyListener),
 * which no registry serves.
 */
public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
