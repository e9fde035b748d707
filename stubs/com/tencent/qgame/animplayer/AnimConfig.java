package com.tencent.qgame.animplayer;

/**
 * Stand-in for Tencent VAP's animation config (com.tencent.qgame.animplayer.AnimConfig), which no
 * registry serves. It describes the file being played.
 */
public class AnimConfig {
    public final String path;
    public final long length;

    AnimConfig(String path, long length) {
        this.path = path;
        this.length = length;
    }
}
