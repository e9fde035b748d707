package com.tencent.qgame.animplayer.mix;

/**
 * Stand-in for Tencent VAP's mixed-in resource (com.tencent.qgame.animplayer.mix.Resource), which
 * no registry serves. The stand-in player mixes nothing in, so none is made.
 */
public class Resource {
}
