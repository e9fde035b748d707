/*
 * Holds the api/post/reply reply with its post id and a reply row.
 */
package com.solvovex.lonely.bean;

/**
 * Reply of api/post/reply.
 */
public class PublishReplyBean extends ResultBean {
    private int post_id;
    /**
     * Has the same type as the rows of ThemeDetailReplyBean's list, so it can be added to that
     * list as it is.
     */
    private ThemeDetailReplyBean.DataBean dataBean;

    public int getPost_id() {
        return post_id;
    }

    public ThemeDetailReplyBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(ThemeDetailReplyBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
