/*
 * Moves a self row's seekBar1 to the player's current position in milliseconds about every 100 ms.
 * It loops until the player stops playing or the adapter's isSeeking flag is set, and blocks the
 * thread that runs it for the whole loop.
 */
package com.solvovex.lonely.ui.adapter;

import com.solvovex.lonely.databinding.ItemPrivateChatSelfBinding;

class VideoProgressRunnable implements Runnable {
    final ChatMessageAdapter adapter;
    final ItemPrivateChatSelfBinding binding;

    VideoProgressRunnable(ChatMessageAdapter adapter, ItemPrivateChatSelfBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void run() {
        while (!adapter.isSeeking && adapter.voicePlayer.isPlaying()) {
            binding.seekBar1.setProgress(adapter.voicePlayer.getCurrentPosition());
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
