/*
 * Switches VoiceChatViewActivity from the send view to the calling layout, then sends
 * App.sendMessage a session-check request built from the activity's sessionId.
 */
package com.solvovex.lonely.ui.activity;

import android.view.View;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.util.JsonRequests;

class VoiceChatHideViewsTask implements Runnable {
    final VoiceChatViewActivity activity;

    VoiceChatHideViewsTask(VoiceChatViewActivity a) { activity = a; }

    @Override
    public void run() {
        // Removes any queued message 1002 from the activity's handler before the views change, so
        // it does not run after the switch.
        activity.handler.removeMessages(1002);
        activity.clSend.setVisibility(View.GONE);
        activity.clConst.setVisibility(View.VISIBLE);
        activity.llCalling.setVisibility(View.VISIBLE);
        activity.llLayout.setVisibility(View.VISIBLE);
        App.getInstance().sendMessage(JsonRequests.buildSessionCheck(activity.sessionId));
    }
}
