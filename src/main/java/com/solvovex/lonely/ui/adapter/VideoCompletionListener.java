/*
 * Runs when the shared player finishes a clip started from a self row: it clears playingPosition
 * to -1, moves imageView13's frame animation back to frame 0 and stops it.
 */
package com.solvovex.lonely.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoClickListener clickListener;

    VideoCompletionListener(VideoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        clickListener.adapter.playingPosition = -1;
        AnimationDrawable drawable = (AnimationDrawable) clickListener.binding.imageView13.getDrawable();
        drawable.selectDrawable(0);
        drawable.stop();
    }
}
