/*
 * Pairs a relative endpoint path constant with two reply fields, a request time string and an int
 * length.
 */
package com.solvovex.lonely.bean;

public class ExtendTimeBean extends ResultBean{

    /**
     * Being static, the path is skipped by Gson and by Java serialization.
     */
    public static final String URL = "/api/script/extendtime";
    private String request_at;
    private int timelength;

    public String getRequest_at() {
        return request_at;
    }

    public int getTimelength() {
        return timelength;
    }

    public void setRequest_at(String request_at) {
        this.request_at = request_at;
    }

    public void setTimelength(int timelength) {
        this.timelength = timelength;
    }
}
