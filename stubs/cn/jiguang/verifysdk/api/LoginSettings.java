package cn.jiguang.verifysdk.api;

/**
 * Stand-in for JiGuang one-key login's settings (cn.jiguang.verifysdk.api.LoginSettings), which
 * no registry serves.
 */
public class LoginSettings {
    boolean autoFinish = true;
    AuthPageEventListener authPageEventListener;

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        this.authPageEventListener = listener;
    }
}
