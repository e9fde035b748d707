/*
 * When run, broadcasts a BindPhoneWindowBean through the default EventBus, then calls finish on
 * the FaBuActivity given at construction.
 */
package com.solvovex.lonely.ui.activity;

import com.solvovex.lonely.bean.BindPhoneWindowBean;

import org.greenrobot.eventbus.EventBus;

class FaBuFinishTask implements Runnable {
    final FaBuActivity activity;

    FaBuFinishTask(FaBuActivity a) { activity = a; }

    @Override
    public void run() {
        EventBus.getDefault().post(new BindPhoneWindowBean());
        activity.finish();
    }
}
