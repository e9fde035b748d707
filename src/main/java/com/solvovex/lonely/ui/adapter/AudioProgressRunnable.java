/*
 * Moves a row's progressSeek bar to the player's current position in milliseconds about every 100
 * ms. It loops until the player stops playing or the adapter's isSeeking flag is set, and it
 * blocks whichever thread runs it for the whole loop.
 */
package com.solvovex.lonely.ui.adapter;

import com.solvovex.lonely.databinding.ItemPrivateChatBinding;

class AudioProgressRunnable implements Runnable {
    final ChatMessageAdapter adapter;
    final ItemPrivateChatBinding binding;

    AudioProgressRunnable(ChatMessageAdapter adapter, ItemPrivateChatBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void run() {
        while (!adapter.isSeeking && adapter.voicePlayer.isPlaying()) {
            binding.progressSeek.setProgress(adapter.voicePlayer.getCurrentPosition());
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
