/*
 * Reply for the art create endpoint, carrying the returned id and request_at string on top of
 * ResultBean's fields; it also names a delete path.
 */
package com.solvovex.lonely.bean;

public class CreateArtBean extends ResultBean {

    public static final String URL = "api/art/create";

    public static final String DEL_URL = "api/art/delete";

    private int id;
    private String request_at;

    public int getId() {
        return id;
    }

    public String getRequest_at() {
        return request_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRequest_at(String request_at) {
        this.request_at = request_at;
    }
}
