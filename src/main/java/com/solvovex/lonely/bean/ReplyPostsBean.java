package com.solvovex.lonely.bean;

/**
 * A reply to a post.
 */
public class ReplyPostsBean extends ResultBean {
    private int id;
    private String content;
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
        private int id;

        public int getId() {
            return id;
        }
    }
}
