/*
 * A ResultBean subtype that also carries a session id string plus script and source-user int ids,
 * each with a getter and setter, and a toString that prints the three.
 */
package com.solvovex.lonely.bean;

public class ExitDramaBean extends ResultBean {
    private String session_id;
    private int script_id;
    private int source_user_id;

    public int getScript_id() {
        return script_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public int getSource_user_id() {
        return source_user_id;
    }

    public void setScript_id(int script_id) {
        this.script_id = script_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setSource_user_id(int source_user_id) {
        this.source_user_id = source_user_id;
    }

    /**
     * Prints only the three fields declared here; super.toString() is not called, so nothing from
     * ResultBean appears.
     */
    @Override
    public String toString() {
        return "ExitDramaBean{" +
                "session_id='" + session_id + '\'' +
                ", script_id=" + script_id +
                ", source_user_id=" + source_user_id +
                '}';
    }
}
