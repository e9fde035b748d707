/*
 * Holds one track's id, name and music url beside the ResultBean fields, and offers getters only.
 */
package com.solvovex.lonely.bean;

/**
 * A background music track.
 */
public class MusicInfo extends ResultBean {
    private int id;
    private String name;
    private String music_url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMusic_url() {
        return music_url;
    }
}
