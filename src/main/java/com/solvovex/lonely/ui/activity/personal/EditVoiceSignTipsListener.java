/*
 * Handles the three actions of a confirmation tips layout on the voice-signature edit screen. It
 * reads and writes the owning activity's binding and voiceIntroduce field directly. The right
 * action clears the voice introduction, while the left and close actions only dismiss the tips,
 * and the dismiss and warning callbacks do nothing.
 */
package com.solvovex.lonely.ui.activity.personal;

import android.view.View;

import com.solvovex.lonely.audio.AudioPlayerHelper;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;

class EditVoiceSignTipsListener implements CommonDramaTipsLayout.ActionListener {
    final EditVoiceSignActivity activity;

    EditVoiceSignTipsListener(EditVoiceSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.binding.commonDramaTipsLayout.dismiss();
    }

    @Override
    public void onRightClick() {
        // Playback is stopped before the value is cleared. Then the first image and text are shown
        // and the edit layout and second image are hidden, returning the screen to its empty
        // state.
        AudioPlayerHelper.getInstance().stop();
        activity.voiceIntroduce = "";
        activity.binding.imageViewFirst.setVisibility(View.VISIBLE);
        activity.binding.textViewFirst.setVisibility(View.VISIBLE);
        activity.binding.editVoiceSignLayout.setVisibility(View.GONE);
        activity.binding.imageViewSecond.setVisibility(View.GONE);
        activity.binding.commonDramaTipsLayout.dismiss();
    }

    @Override
    public void onClose() {
        activity.binding.commonDramaTipsLayout.dismiss();
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onWarning(String message) {

    }
}
