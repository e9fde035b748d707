// Stand-in for com.bigkoo.pickerview.listener.CustomListener (Android-PickerView 4.x, not served).
package com.bigkoo.pickerview.listener;

public interface CustomListener {

    void customLayout(android.view.View v);
}
