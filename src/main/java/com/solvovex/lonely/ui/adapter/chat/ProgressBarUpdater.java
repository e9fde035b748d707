/*
 * Updates holder's progress bar from the player's position every 100 ms. It stops once the
 * adapter's stopped flag is set or playback ends, and it runs on whichever thread executes it.
 */
package com.solvovex.lonely.ui.adapter.chat;

class ProgressBarUpdater implements Runnable {

    final PrivateChatViewHolder holder;

    ProgressBarUpdater(PrivateChatViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        while (!holder.adapter.stopped && holder.mediaPlayer.isPlaying()) {
            holder.binding.progressBar.setProgress(holder.mediaPlayer.getCurrentPosition());
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
