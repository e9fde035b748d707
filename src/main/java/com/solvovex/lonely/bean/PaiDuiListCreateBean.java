/*
 * Declares two endpoint paths, save and leave, and holds a single party DataBean, a guide string
 * and a PaiDuiListJoinBean. Its DataBean mirrors the list entry in PaiDuiListBean but has no
 * online_num, status or sort, and its party_id is an int.
 */
package com.solvovex.lonely.bean;

import java.util.List;

public class PaiDuiListCreateBean extends ResultBean {
    public static final String URL = "api/party/save";
    /**
     * Both path constants are static and relative, and the bean's own methods read neither of
     * them.
     */
    public static final String LEAVE_URL = "api/party/leave";

    /**
     * Unlike in PaiDuiListBean, data is one DataBean rather than a list, so getData() returns a
     * single party, or null when it was never set.
     */
    private DataBean data;
    private String guide;
    private PaiDuiListJoinBean join_data;

    public DataBean getData() {
        return data;
    }

    public String getGuide() {
        return guide;
    }

    public PaiDuiListJoinBean getJoin_data() {
        return join_data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public void setJoin_data(PaiDuiListJoinBean join_data) {
        this.join_data = join_data;
    }

    public static class DataBean {

        private String created_at;
        private int id;
        private String label;
        private String name;
        private String notice;
        /**
         * party_id is an int here, holding a value like 42 directly, while PaiDuiListBean.DataBean
         * stores the same-named field as a String such as "42".
         */
        private int party_id;
        private String room_voice;
        private String updated_at;
        private int user_id;
        /**
         * Members share the VoiceRoomA41Bean.MemberListBean type with PaiDuiListBean entries, so
         * one list type serves both beans.
         */
        private List<VoiceRoomA41Bean.MemberListBean> member_list;

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getName() {
            return name;
        }

        public String getNotice() {
            return notice;
        }

        public int getParty_id() {
            return party_id;
        }

        public String getRoom_voice() {
            return room_voice;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getUser_id() {
            return user_id;
        }

        public List<VoiceRoomA41Bean.MemberListBean> getMember_list() {
            return member_list;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setParty_id(int party_id) {
            this.party_id = party_id;
        }

        public void setRoom_voice(String room_voice) {
            this.room_voice = room_voice;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setMember_list(List<VoiceRoomA41Bean.MemberListBean> member_list) {
            this.member_list = member_list;
        }


    }
}
