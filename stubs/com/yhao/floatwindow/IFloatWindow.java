// Stand-in for com.yhao.floatwindow.IFloatWindow (FloatWindow 1.0.x, not served): a built floating window.
package com.yhao.floatwindow;

public interface IFloatWindow {

    void show();

    void hide();

    boolean isShowing();
}
