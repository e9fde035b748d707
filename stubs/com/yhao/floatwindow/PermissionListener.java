// Stand-in for com.yhao.floatwindow.PermissionListener (FloatWindow 1.0.x, not served): whether the overlay permission is there.
package com.yhao.floatwindow;

public interface PermissionListener {

    void onSuccess();

    void onFail();
}
