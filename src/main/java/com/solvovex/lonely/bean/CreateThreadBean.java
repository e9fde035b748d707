/*
 * Reply for the thread create endpoint, carrying the new thread_id and a request_at string, plus a
 * locally attached InnerThemeListBean.
 */
package com.solvovex.lonely.bean;

public class CreateThreadBean extends ResultBean {

    public static final String URL = "/api/thread/create";

    private int thread_id;
    private String request_at;

    /**
     * transient keeps this field out of Java serialization and out of serializers that honour that
     * modifier, so it only holds what setBean stores on this instance.
     */
    private transient InnerThemeListBean bean;

    public InnerThemeListBean getBean() {
        return bean;
    }

    public String getRequest_at() {
        return request_at;
    }

    public int getThread_id() {
        return thread_id;
    }

    public void setBean(InnerThemeListBean bean) {
        this.bean = bean;
    }

    public void setRequest_at(String request_at) {
        this.request_at = request_at;
    }

    public void setThread_id(int thread_id) {
        this.thread_id = thread_id;
    }
}
