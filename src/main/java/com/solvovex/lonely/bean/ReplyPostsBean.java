/*
 * Holds one reply to a post: its id, its content and its author; the content and author can be
 * replaced through setters.
 */
package com.solvovex.lonely.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A reply to a post.
 */
public class ReplyPostsBean extends ResultBean {
    private int id;
    private String content;
    /**
     * Null when the reply has no author object.
     */
    private AuthorBean author;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public AuthorBean getAuthor() {
        return author;
    }

    public void setAuthor(AuthorBean author) {
        this.author = author;
    }

    public static class AuthorBean {
        /**
         * Gson reads the author's id key into idX; keep this annotation value if the field is
         * renamed.
         */
        @SerializedName("id")
        private int idX;
        private String name;

        public int getIdX() {
            return idX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
