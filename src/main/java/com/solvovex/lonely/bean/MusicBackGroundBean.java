/*
 * Holds a list of background tracks, each with an id, a name, a music url and an artist name,
 * alongside the ResultBean fields.
 */
package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/party/bgm.
 */
public class MusicBackGroundBean extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each getter returns its field unchanged, and the list itself is null until it is set.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String music_url;
        private String artists_name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMusic_url() {
            return music_url;
        }

        public String getArtists_name() {
            return artists_name;
        }
    }
}
