/*
 * Runs when the shared player finishes a clip: it clears the adapter's playingPosition to -1,
 * moves the row's frame animation back to frame 0 and stops it, which matches the state a manual
 * stop leaves.
 */
package com.solvovex.lonely.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    final AudioClickListener clickListener;

    AudioCompletionListener(AudioClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        clickListener.adapter.playingPosition = -1;
        AnimationDrawable drawable = (AnimationDrawable) clickListener.binding.checkIcon.getDrawable();
        drawable.selectDrawable(0);
        drawable.stop();
    }
}
