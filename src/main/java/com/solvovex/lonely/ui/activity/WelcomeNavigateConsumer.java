/*
 * Runs when the welcome timer emits, ignores the emitted value, and routes away from the welcome
 * screen. A logged-in user goes to profile editing or the main screen, and anyone else goes to
 * login. The welcome activity is finished in every case.
 */
package com.solvovex.lonely.ui.activity;

import android.content.Intent;

import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.util.SpUtils;

import io.reactivex.functions.Consumer;

class WelcomeNavigateConsumer implements Consumer<Long> {
    final WelcomeActivity activity;

    WelcomeNavigateConsumer(WelcomeActivity a) { activity = a; }

    @Override
    public void accept(Long aLong) throws Exception {
        if (SpUtils.getBoolean("islogin", false)) {
            Intent intent;
            // profile defaults to true, so a logged-in user with no stored profile flag is sent to
            // ModifyActivity.
            if (SpUtils.getBoolean("profile", true)) {
                intent = new Intent(activity, ModifyActivity.class);
                intent.putExtra("from", "welcome");
            } else {
                intent = new Intent(activity, MainActivity.class);
                intent.putExtra("action", activity.action);
                intent.putExtra("stringExtra", activity.extraText);
                // Copied after the two putExtra calls, so launching-intent extras named action or
                // stringExtra replace them.
                if (activity.getIntent().getExtras() != null) {
                    intent.putExtras(activity.getIntent().getExtras());
                }
            }
            activity.startActivity(intent);
        } else {
            LoginNewActivity.launchAndResetLogin(activity, "welcome");
        }
        activity.finish();
    }
}
