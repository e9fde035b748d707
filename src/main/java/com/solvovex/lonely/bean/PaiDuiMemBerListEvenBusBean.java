/*
 * Carries a current_auth int and a list of VoiceRoomA41Bean member entries on top of ResultBean.
 * The fields have package access, so same-package code can bypass the accessors.
 */
package com.solvovex.lonely.bean;

import java.util.List;

//用于房间内实时请求排队列表发出的消息道接口
public class PaiDuiMemBerListEvenBusBean extends ResultBean{
    int current_auth;
    List<VoiceRoomA41Bean.MemberListBean> member_list;

    public int getCurrent_auth() {
        return current_auth;
    }

    public List<VoiceRoomA41Bean.MemberListBean> getMember_list() {
        return member_list;
    }

    public void setCurrent_auth(int current_auth) {
        this.current_auth = current_auth;
    }

    public void setMember_list(List<VoiceRoomA41Bean.MemberListBean> member_list) {
        this.member_list = member_list;
    }
}
