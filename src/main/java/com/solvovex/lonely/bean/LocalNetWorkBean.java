/*
 * Holds one process-wide instance with a code, a message and an intercept flag. The instance is
 * created lazily on the first getmInstance() call, and every caller then reads and writes the same
 * fields.
 */
package com.solvovex.lonely.bean;

public class LocalNetWorkBean {
    /**
     * volatile is required by the double-checked locking below; without it, another thread could
     * see a non-null reference to a not yet fully constructed object.
     */
    private static volatile LocalNetWorkBean mInstance;
    private int code;
    private String message;
    private boolean isIntercept;

    public static LocalNetWorkBean getmInstance() {
        if (mInstance == null) {
            synchronized (LocalNetWorkBean.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (mInstance == null) {
                    mInstance = new LocalNetWorkBean();
                }
            }
        }
        return mInstance;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isIntercept() {
        return isIntercept;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIntercept(boolean intercept) {
        isIntercept = intercept;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
