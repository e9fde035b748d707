/*
 * Group chat response bean that declares three relative endpoint paths and two payloads: data,
 * holding per-member details for one group such as role, join_at, notice_level and session_id, and
 * group, a list of group summaries. Both are plain holders whose setters just assign, and the
 * outer class declares Serializable while its two nested types are plain static classes.
 */
package com.solvovex.lonely.bean;

import java.io.Serializable;
import java.util.List;

public class GroupChatBean extends ResultBean implements Serializable{

    /**
     * These three paths start with a slash, unlike the other URL constants, so when resolved as
     * relative references against a base URL they replace the base's whole path rather than being
     * appended to it.
     */
    public static final String NOTICE_URL = "/api/chat/notice";
    public static final String DETAIL_URL = "/api/chatgroup/detail";
    public static final String MODIFY_URL = "/api/chatgroup/modify";

    /**
     * data and group are independent fields; either stays null when nothing sets it, so each needs
     * its own null check.
     */
    private DataBean data;
    private List<GroupBean> group;

    public DataBean getData() {
        return data;
    }

    public List<GroupBean> getGroup() {
        return group;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setGroup(List<GroupBean> group) {
        this.group = group;
    }

    /**
     * role, notice_level and session_id default to 0 when unset, so 0 doubles as the no-value
     * case; the string fields default to null.
     */
    public static class DataBean {

        private String join_at; // 加入时间
        private int notice_level;
        private String portrait_thumb;
        private String qr;
        private int role;
        private int session_id;
        private String user_remark;

        public String getJoin_at() {
            return join_at;
        }

        public int getNotice_level() {
            return notice_level;
        }

        public String getPortrait_thumb() {
            return portrait_thumb;
        }

        public String getQr() {
            return qr;
        }

        public int getRole() {
            return role;
        }

        public int getSession_id() {
            return session_id;
        }

        public String getUser_remark() {
            return user_remark;
        }

        public void setJoin_at(String join_at) {
            this.join_at = join_at;
        }

        public void setNotice_level(int notice_level) {
            this.notice_level = notice_level;
        }

        public void setPortrait_thumb(String portrait_thumb) {
            this.portrait_thumb = portrait_thumb;
        }

        public void setQr(String qr) {
            this.qr = qr;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setSession_id(int session_id) {
            this.session_id = session_id;
        }

        public void setUser_remark(String user_remark) {
            this.user_remark = user_remark;
        }
    }

    /**
     * One summary entry in group; created_at is kept as a raw String and is not parsed into a date
     * here.
     */
    public static class GroupBean {

        private String created_at;
        private String introduce;
        private int member_num; // 成员数量
        private String name;
        /**
         * portrait and portrait_thumb are separate strings, and neither is derived from the other
         * in this class.
         */
        private String portrait;
        private String portrait_thumb;

        public String getCreated_at() {
            return created_at;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getMember_num() {
            return member_num;
        }

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getPortrait_thumb() {
            return portrait_thumb;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setMember_num(int member_num) {
            this.member_num = member_num;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setPortrait_thumb(String portrait_thumb) {
            this.portrait_thumb = portrait_thumb;
        }
    }
}
