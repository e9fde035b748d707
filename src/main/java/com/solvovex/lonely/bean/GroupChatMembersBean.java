/*
 * Member list response for the relative path in URL: count gives two totals, all and online, and
 * list holds one ListBean per member with user_id, online, portrait thumb and remark. Nothing here
 * keeps count in step with list, so count.all need not equal the size of list.
 */
package com.solvovex.lonely.bean;

import java.util.List;

public class GroupChatMembersBean extends ResultBean{

    public static final String URL = "api/chatgroup/member";

    private CountBean count;
    private List<ListBean> list;

    public CountBean getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Both totals are ints defaulting to 0, so a null count object and a zero total are different
     * cases to handle.
     */
    public static class CountBean {

        private int all;
        private int online;

        public int getAll() {
            return all;
        }

        public int getOnline() {
            return online;
        }

        public void setAll(int all) {
            this.all = all;
        }

        public void setOnline(int online) {
            this.online = online;
        }
    }

    /**
     * Here online is a per-member int, whereas CountBean.online is a total across the group;
     * join_at stays a raw String.
     */
    public static class ListBean {

        private String join_at; // 加入时间
        private int online;
        private int user_id;
        private String user_portrait_thumb;
        private String user_remark;

        public String getJoin_at() {
            return join_at;
        }

        public int getOnline() {
            return online;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_portrait_thumb() {
            return user_portrait_thumb;
        }

        public String getUser_remark() {
            return user_remark;
        }

        public void setJoin_at(String join_at) {
            this.join_at = join_at;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_portrait_thumb(String user_portrait_thumb) {
            this.user_portrait_thumb = user_portrait_thumb;
        }

        public void setUser_remark(String user_remark) {
            this.user_remark = user_remark;
        }
    }
}
