package com.tencent.qgame.animplayer.util;

/**
 * Stand-in for Tencent VAP's scale types (com.tencent.qgame.animplayer.util.ScaleType), which no
 * registry serves.
 */
public enum ScaleType {
    CENTER_CROP
}
