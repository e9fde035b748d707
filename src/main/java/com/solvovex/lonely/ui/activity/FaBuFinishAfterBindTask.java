/*
 * Posts a BindPhoneWindowBean on the default EventBus and then finishes the held FaBuActivity, so
 * the event goes out before the screen closes.
 */
package com.solvovex.lonely.ui.activity;

import com.solvovex.lonely.bean.BindPhoneWindowBean;

import org.greenrobot.eventbus.EventBus;

class FaBuFinishAfterBindTask implements Runnable {
    final FaBuActivity activity;

    FaBuFinishAfterBindTask(FaBuActivity a) { activity = a; }

    @Override
    public void run() {
        EventBus.getDefault().post(new BindPhoneWindowBean());
        activity.finish();
    }
}
