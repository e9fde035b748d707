/*
 * Handles the switch-mode dialog that PublishOpenerLayout's subtitle opens when the current mode
 * holds content. The close and left buttons only dismiss it. The right button stops playback,
 * clears the clip fields and display, flips the mode and reports onVoiceRemoved.
 */
package com.solvovex.lonely.ui.views.customdaram;

import com.solvovex.lonely.audio.AudioPlayerHelper;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;

class VoiceSwitchTipsListener implements CommonDramaTipsLayout.ActionListener {
    final PublishOpenerLayout layout;

    VoiceSwitchTipsListener(PublishOpenerLayout layout) {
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
        // Toggling after the clearing means that when confirmed in text mode, the typed text is
        // emptied by refreshInputMode on entering voice mode.
        layout.toggleInputMode();
        if(layout.listener != null){
            layout.listener.onVoiceRemoved();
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
