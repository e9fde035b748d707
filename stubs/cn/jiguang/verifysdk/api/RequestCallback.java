package cn.jiguang.verifysdk.api;

/**
 * Stand-in for JiGuang one-key login's init callback (cn.jiguang.verifysdk.api.RequestCallback),
 * which no registry serves.
 */
public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
