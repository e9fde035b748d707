/*
 * Plays an array of drawable resource ids on an ImageView by chaining postDelayed callbacks, one
 * per frame, each waiting frameDelay milliseconds before showing its frame and posting the next.
 * The animator starts paused; start() resumes from currentFrame, and pause() makes the next
 * pending callback record its index and end the chain. With loop set, the frame after lastFrame is
 * index 0; otherwise playback stops on the last frame.
 */
package com.solvovex.lonely.util;

import android.widget.ImageView;

/**
 * 图片帧动画
 */
public class FrameAnimator {

    private ImageView imageView;
    private int[] frames;
    private int frameDelay;
    private int lastFrame;
    private boolean paused = true;
    private int currentFrame = 0;
    private boolean loop;

    public FrameAnimator(ImageView imageView, int[] resIds, int frameDelay, boolean loop) {
        this.imageView = imageView;
        this.frames = resIds;
        this.frameDelay = frameDelay;
        // Index of the final frame; for example, five frames give 4, and the callback that shows
        // index 4 either wraps to 0 or ends.
        this.lastFrame = resIds.length - 1;
        this.loop = loop;
    }

    /**
     * 安排一帧
     *
     * @param imageId 帧的索引
     */
    private void scheduleFrame(final int imageId) {
        imageView.postDelayed(new Runnable() {
            public void run() {
                // The frame at imageId is not shown yet, so a later start() shows it first instead
                // of skipping it.
                if (paused) {
                    currentFrame = imageId; // remember where we're at
                    return;
                }
                imageView.setImageResource(frames[imageId]);
                if (imageId == lastFrame) {
                    // at the end of the animation
                    if (loop) {
                        scheduleFrame(0);
                    }
                    return;
                }
                // not at the end of the animation
                scheduleFrame(imageId + 1);
            }
        }, frameDelay);
    }

    /**
     * 停止播放动画
     */
    public void stop() {
        if (imageView != null) {
            // Setting paused makes any callback still pending end the chain when it runs.
            pause();
            imageView.removeCallbacks(null);
        }
    }

    /**
     * 是否停止播放
     *
     * @return 是否停止播放
     */
    public boolean isPaused() {
        return paused;
    }

    /**
     * 开始播放动画
     */
    public void start() {
        // Only a paused animator posts a new chain; calling start() while playing does nothing.
        if (paused) {
            paused = false;
            scheduleFrame(currentFrame);
        }
    }

    /**
     * 停止播放动画
     */
    public void pause() {
        paused = true;
    }
}
