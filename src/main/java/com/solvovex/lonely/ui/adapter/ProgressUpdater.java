/*
 * Copies the shared MediaPlayer's position in milliseconds into one row's SeekBar every 100 ms
 * until seekTouching turns true or playback stops.
 */
package com.solvovex.lonely.ui.adapter;

import android.widget.SeekBar;

import com.solvovex.lonely.R;

class ProgressUpdater implements Runnable {
    final NewChatting3Adapter adapter;
    final NewChatting3Adapter.ContentHolder holder;

    ProgressUpdater(NewChatting3Adapter adapter, NewChatting3Adapter.ContentHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        // Both conditions are checked on each pass, so pausing, dragging or completion ends the
        // loop within one sleep.
        while (!adapter.seekTouching && adapter.mediaPlayer.isPlaying()) {
            ((SeekBar) holder.getView(R.id.seekBar_chatting_item)).setProgress(adapter.mediaPlayer.getCurrentPosition());
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
