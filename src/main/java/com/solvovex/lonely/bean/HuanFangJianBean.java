/*
 * Wraps a single room in data: its party id as an int, and voice, name and label as strings, all
 * read-only.
 */
package com.solvovex.lonely.bean;

/**
 * Reply of api/party/random: another room.
 */
public class HuanFangJianBean extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Null until filled, so check getData() before reading the room.
     */
    public static class DataBean {
        private String room_voice;
        private int party_id;
        private String name;
        private String label;

        public String getRoom_voice() {
            return room_voice;
        }

        public int getParty_id() {
            return party_id;
        }

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }
    }
}
