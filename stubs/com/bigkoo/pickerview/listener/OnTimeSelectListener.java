// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener (Android-PickerView 4.x, not served).
package com.bigkoo.pickerview.listener;

public interface OnTimeSelectListener {

    void onTimeSelect(java.util.Date date, android.view.View v);
}
