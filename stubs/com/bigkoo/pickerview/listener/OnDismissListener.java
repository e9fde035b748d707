// Stand-in for com.bigkoo.pickerview.listener.OnDismissListener (Android-PickerView 4.x, not served).
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);
}
