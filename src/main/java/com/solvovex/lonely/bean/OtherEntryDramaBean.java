/*
 * Extends ResultBean with an int a, an action string, session and source-user ids held as strings,
 * and a nested SourceUserInfoBean. The accessors store and return these values unchanged.
 */
package com.solvovex.lonely.bean;

public class OtherEntryDramaBean extends ResultBean {
    private int a;
    private String action;
    private String session_id;
    /**
     * The user id is a String here rather than an int as in OutBlacksBus, so comparing it with
     * numeric ids needs a conversion.
     */
    private String source_user_id;
    private SourceUserInfoBean source_user_info;

    public int getA() {
        return a;
    }

    public String getAction() {
        return action;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getSource_user_id() {
        return source_user_id;
    }

    public SourceUserInfoBean getSource_user_info() {
        return source_user_info;
    }

    public void setA(int a) {
        this.a = a;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setSource_user_id(String source_user_id) {
        this.source_user_id = source_user_id;
    }

    public void setSource_user_info(SourceUserInfoBean source_user_info) {
        this.source_user_info = source_user_info;
    }
}
