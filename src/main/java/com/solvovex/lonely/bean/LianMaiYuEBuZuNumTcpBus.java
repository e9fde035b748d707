/*
 * Flat socket bean with the inherited code, a String session id and an int source user id. It
 * matches LianMaiYuEBuZuTcpBus field for field, but the two are separate types.
 */
package com.solvovex.lonely.bean;

public class LianMaiYuEBuZuNumTcpBus extends BaseSocketBean {
    private String session_id;
    private int source_user_id;

    public int getCode() {
        return code;
    }

    public String getSession_id() {
        return session_id;
    }

    public int getSource_user_id() {
        return source_user_id;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setSource_user_id(int source_user_id) {
        this.source_user_id = source_user_id;
    }
}
