/*
 * Holds the single status integer Gson reads from this reply.
 */
package com.solvovex.lonely.bean;

/**
 * Reply of api/script/startactingstatus.
 */
public class CheckOfficialDramBean extends ResultBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
