/*
 * Links the voice record layout to the chat activity. On finish it restores the input area and
 * sends the recording as a chat message. The pause in onStart is matched by a resume on both exits
 * of onFinish and in onCancel.
 */
package com.solvovex.lonely.ui.activity.chat;

import android.view.View;
import android.widget.ImageView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.drama.MusicPlayerManager;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.ui.views.chat.ChatVoiceRecordLayout;

/**
 * Passes record-layout events to the chat activity. Playback paused in onStart is
 * resumed when a recording finishes or is cancelled.
 */
class ChatVoiceRecordCallback implements ChatVoiceRecordLayout.RecordListener {
    final ChatActivity activity;

    ChatVoiceRecordCallback(ChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // 停止语音播放
        MusicPlayerManager.getInstance().pause();
    }

    @Override
    public void onFinish(final int time, String path) {
        ImageView iv_chat_record = activity.iv_chat_record;
        // With no record icon the recording is dropped: the UI is not reset, nothing is sent, and
        // only playback resumes.
        if(iv_chat_record == null) {
            MusicPlayerManager.getInstance().resume();
            return;
        }

        iv_chat_record.setImageResource(R.mipmap.icon_im_voice);
        activity.iv_chat_record.setSelected(false);
        activity.chatVoiceRecordLayout.setVisibility(View.GONE);
        activity.chatInputLayout.getShowEditText().setVisibility(View.VISIBLE);
        Analytics.trackEvent("message_27");
        // The file path and recorded time go to sendMessage with type code 6 and empty text, and
        // its result is handed to sendChatItem.
        activity.sendChatItem(activity.sendMessage(6, "", path, time));
        MusicPlayerManager.getInstance().resume();
    }

    @Override
    public void onCancel() {
        MusicPlayerManager.getInstance().resume();
    }
}
