/*
 * Flat socket bean that exposes the inherited code alongside an action string, an ArtInfo object,
 * a session id and the sender's id. The sender's profile comes as a nested SourceUserInfoBean with
 * name, portrait URLs and user id. Unlike the data-wrapped beans, every value here is one getter
 * away from the top, and object fields are null until set.
 */
package com.solvovex.lonely.bean;

public class LianMaiJiaRuTcpBus extends BaseSocketBean {

    private String action;
    /**
     * The ArtInfo object is only stored and returned; this class reads nothing from it.
     */
    private ArtInfo art_info;
    private String session_id;
    /**
     * This id is held as a String here, while the nested SourceUserInfoBean keeps user_id as an
     * int, so comparing the two needs a conversion.
     */
    private String source_user_id;
    private SourceUserInfoBean source_user_info;

    public int getCode() {
        return code;
    }

    public String getAction() {
        return action;
    }

    public ArtInfo getArt_info() {
        return art_info;
    }


    public String getSession_id() {
        return session_id;
    }

    public String getSource_user_id() {
        return source_user_id;
    }

    public SourceUserInfoBean getSource_user_info() {
        return source_user_info;
    }


    public void setCode(int code) {
        this.code = code;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setArt_info(ArtInfo art_info) {
        this.art_info = art_info;
    }


    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setSource_user_id(String source_user_id) {
        this.source_user_id = source_user_id;
    }

    public void setSource_user_info(SourceUserInfoBean source_user_info) {
        this.source_user_info = source_user_info;
    }


    /**
     * Declared inside this class, so it is a distinct type from same-named nested classes in
     * sibling beans and cannot be assigned to them.
     */
    public static class SourceUserInfoBean {

        private String name;
        private String portrait;
        private String portrait_thumb;
        private int user_id;

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getPortrait_thumb() {
            return portrait_thumb;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setPortrait_thumb(String portrait_thumb) {
            this.portrait_thumb = portrait_thumb;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
