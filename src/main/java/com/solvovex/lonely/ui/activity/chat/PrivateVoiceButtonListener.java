/*
 * Sends a finished voice recording from the private chat's record button as a chat message; the
 * prepare, start and cancel callbacks do nothing.
 */
package com.solvovex.lonely.ui.activity.chat;

import com.solvovex.lonely.ui.views.VoiceTouchNewButton;

class PrivateVoiceButtonListener implements VoiceTouchNewButton.ButtonListener {
    final PrivateChatActivity activity;

    PrivateVoiceButtonListener(PrivateChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordPrepare() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRecordingStarted() {
    }

    @Override
    public void onResult(int record_time, String record_path) {
        // Path and time are passed with type code 6 and empty text.
        activity.sendChatItem(activity.sendMessage(6, "", record_path, record_time));
    }
}
