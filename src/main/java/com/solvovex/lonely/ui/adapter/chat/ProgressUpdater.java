/*
 * Loop that copies the shared player's position in milliseconds into the holder's seek bar every
 * 100 ms, while the adapter's stopped flag is false and the player is playing.
 */
package com.solvovex.lonely.ui.adapter.chat;

class ProgressUpdater implements Runnable {
    final PrivateChatHolder holder;

    ProgressUpdater(PrivateChatHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        while (!holder.adapter.stopped && holder.player.isPlaying()) {
            holder.binding.progressSeekBar.setProgress(holder.player.getCurrentPosition());
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
