/*
 * Holds a script id and a session id as a ResultBean subclass, and URL names the endpoint path for
 * this shape.
 */
package com.solvovex.lonely.bean;

public class MatchingScript extends ResultBean {
    /**
     * Begins with a slash, unlike MessageFragmentBean.URL, so code joining either to a base
     * address must handle both forms.
     */
    public static final String URL = "/api/script/getmatchingscript";

    private int script_id;
    private String session_id;

    public int getScript_id() {
        return script_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setScript_id(int script_id) {
        this.script_id = script_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }
}
