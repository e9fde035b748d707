/*
 * Result bean for the endpoint path in URL. It carries four transient fields (position, post,
 * thread and a like flag) set and read through accessors alongside whatever ResultBean declares.
 */
package com.solvovex.lonely.bean;

public class LikeBean extends ResultBean {
    public static final String URL = "api/thread/like";
    /**
     * Marking these transient keeps all four out of serialization, so serializers that honor the
     * modifier skip them; they are filled only through the setters.
     */
    private transient int position;

    private transient int post_id;
    private transient boolean like;
    private transient int thread_id;

    public int getPosition() {
        return position;
    }

    public int getPost_id() {
        return post_id;
    }

    public int getThread_id() {
        return thread_id;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public void setThread_id(int thread_id) {
        this.thread_id = thread_id;
    }
}
