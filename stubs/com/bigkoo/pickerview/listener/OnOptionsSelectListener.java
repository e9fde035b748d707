// Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectListener (Android-PickerView 4.x, not served).
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, android.view.View v);
}
