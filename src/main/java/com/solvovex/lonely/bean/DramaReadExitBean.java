/*
 * Result type for the request at URL, adding the request_at string to the fields that ResultBean
 * holds.
 */
package com.solvovex.lonely.bean;

public class DramaReadExitBean extends ResultBean{
    public final static String URL="/api/script/stop";
    private String request_at;

    public String getRequest_at() {
        return request_at;
    }

    public void setRequest_at(String request_at) {
        this.request_at = request_at;
    }
}
