/*
 * Handles the delete-voice dialog opened by PublishOpenerLayout's close icon. The close and left
 * buttons only dismiss it. The right button stops playback, clears the clip fields, shows the
 * record prompt again and asks for a new recording.
 */
package com.solvovex.lonely.ui.views.customdaram;

import com.solvovex.lonely.audio.AudioPlayerHelper;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;

class VoiceDeleteTipsListener implements CommonDramaTipsLayout.ActionListener {
    final PublishOpenerLayout layout;

    VoiceDeleteTipsListener(PublishOpenerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClose() {
        layout.tipsLayout.dismiss();
    }

    @Override
    public void onLeftClick() {
        layout.tipsLayout.dismiss();
    }

    @Override
    public void onRightClick() {
        AudioPlayerHelper.getInstance().stop();
        layout.voicePath = "";
        layout.voiceUrl = "";
        layout.localPath = "";
        layout.duration = 0;
        layout.refreshDuration(0);
        // onVoiceRemoved is reported before onRecordRequested, and the dialog is dismissed last.
        if(layout.listener != null){
            layout.listener.onVoiceRemoved();
            layout.listener.onRecordRequested();
        }
        layout.tipsLayout.dismiss();
    }

    @Override
    public void onWarning(String msg) {

    }

    @Override
    public void onDismiss() {

    }
}
