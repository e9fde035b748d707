/*
 * Holds the api/script/scriptreadstatus reply: a script id, a session id, a user id and an expiry
 * time.
 */
package com.solvovex.lonely.bean;

/**
 * Reply of api/script/scriptreadstatus.
 */
public class ScriptReadStatusBean extends ResultBean {
    private int script_id;
    private String session_id;
    private int user_id;
    /**
     * A long, so values beyond the int range still fit.
     */
    private long expire_time;

    public int getScript_id() {
        return script_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public long getExpire_time() {
        return expire_time;
    }
}
