/*
 * Runs once the shared player has prepared a clip for a self row. It clears isSeeking, and if
 * another row was marked as playing it sets that message's animator to 0 and rebinds it. It then
 * records this row as playing, starts playback and starts imageView13's animation.
 */
package com.solvovex.lonely.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoClickListener clickListener;

    VideoPreparedListener(VideoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        clickListener.adapter.isSeeking = false;
        if (clickListener.adapter.playingPosition != -1) {
            clickListener.adapter.messages.get(clickListener.adapter.playingPosition).setAnimator(0);
            clickListener.adapter.notifyItemChanged(clickListener.adapter.playingPosition);
        }
        // This must come after the block above, which reads the old playingPosition to find the
        // row to reset.
        clickListener.adapter.playingPosition = clickListener.position;
        mediaPlayer.start();
        ((AnimationDrawable) clickListener.binding.imageView13.getDrawable()).start();
    }
}
