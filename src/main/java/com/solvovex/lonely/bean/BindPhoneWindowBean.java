/*
 * Extends ResultBean with the fields of one notice record plus a nested ExtBean holding content,
 * title and force. URL is a relative path constant kept with the type. Callers reach the nested
 * text through getExt, which stays null until setExt is called.
 */
package com.solvovex.lonely.bean;

public class BindPhoneWindowBean extends ResultBean {

    public static final String URL = "api/notice/noticeinfo";

    private int behavior;
    private ExtBean ext;
    /**
     * Unlike the int ids in sibling beans, this id is a String.
     */
    private String id;
    private String send_user;
    private int type;

    public int getBehavior() {
        return behavior;
    }

    public ExtBean getExt() {
        return ext;
    }

    public String getId() {
        return id;
    }

    public String getSend_user() {
        return send_user;
    }

    public int getType() {
        return type;
    }

    public void setBehavior(int behavior) {
        this.behavior = behavior;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSend_user(String send_user) {
        this.send_user = send_user;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class ExtBean {

        private String content;
        /**
         * Held as a String rather than a boolean, so any check on it must compare its text.
         */
        private String force;
        private String title;

        public String getContent() {
            return content;
        }

        public String getForce() {
            return force;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setForce(String force) {
            this.force = force;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
