/*
 * Polls the adapter's shared MediaPlayer every 100 ms while it is playing, copying its position
 * into the given holder's progress bar, and ends once playback stops or pauses.
 */
package com.solvovex.lonely.ui.adapter;

import com.solvovex.lonely.R;

class ProgressRunnable implements Runnable {
    private final NewChatting2Adapter adapter;
    private final NewChatting2Adapter.ContentHolder holder;

    ProgressRunnable(NewChatting2Adapter adapter, NewChatting2Adapter.ContentHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        while (adapter.mediaPlayer.isPlaying()) {
            holder.setProgress(R.id.progress_bar, adapter.mediaPlayer.getCurrentPosition());
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
