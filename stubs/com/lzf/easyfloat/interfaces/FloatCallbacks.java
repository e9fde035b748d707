// Stand-in for com.lzf.easyfloat.interfaces.FloatCallbacks (EasyFloat 1.3.x, not served): the callbacks a float reports to,
// set through its Builder in EasyFloat.Builder.registerCallback.
package com.lzf.easyfloat.interfaces;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class FloatCallbacks {

    public Function3<Boolean, String, View, Unit> createdAction;
    public Function1<View, Unit> showAction;
    public Function0<Unit> dismissAction;
    public Function1<View, Unit> dragEndAction;

    /**
     * Takes only four actions; the library's builder also takes hide, touch and drag actions.
     */
    public class Builder {

        public void createResult(Function3<Boolean, String, View, Unit> action) {
            createdAction = action;
        }

        public void show(Function1<View, Unit> action) {
            showAction = action;
        }

        public void dismiss(Function0<Unit> action) {
            dismissAction = action;
        }

        public void dragEnd(Function1<View, Unit> action) {
            dragEndAction = action;
        }
    }
}
