/*
 * Carries a thread id, its like count and a like-state string, all set once at construction.
 */
package com.solvovex.lonely.bean;

public class IsLikeBus {
    public String thread_id;
    public String is_like;
    public int like;

    public IsLikeBus(String thread_id, int like, String is_like) {
        this.thread_id = thread_id;
        this.like = like;
        this.is_like = is_like;
    }
}
