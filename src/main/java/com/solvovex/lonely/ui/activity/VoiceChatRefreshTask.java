/*
 * Reinitialises the activity's RTC engine, then joins the voice channel, so the engine is set up
 * before the join.
 */
package com.solvovex.lonely.ui.activity;

class VoiceChatRefreshTask implements Runnable {
    final VoiceChatViewActivity activity;

    VoiceChatRefreshTask(VoiceChatViewActivity a) { activity = a; }

    @Override
    public void run() {
        activity.initRtcEngine();
        activity.joinVoiceChannel();
    }
}
