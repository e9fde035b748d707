/*
 * Posts a BindPhoneWindowBean on the default EventBus when run; unlike the FaBu tasks, it leaves
 * the held ShengHuoJisActivity open.
 */
package com.solvovex.lonely.ui.activity;

import com.solvovex.lonely.bean.BindPhoneWindowBean;

import org.greenrobot.eventbus.EventBus;

class ShengHuoJisBindPhoneTask implements Runnable {
    final ShengHuoJisActivity activity;

    ShengHuoJisBindPhoneTask(ShengHuoJisActivity a) { activity = a; }

    @Override
    public void run() {
        EventBus.getDefault().post(new BindPhoneWindowBean());
    }
}
