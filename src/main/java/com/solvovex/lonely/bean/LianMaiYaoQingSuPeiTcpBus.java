/*
 * Flat, serializable socket bean holding the inherited code, an action, a session id, the sender's
 * id as a String, a voice token and a nested sender profile. Every value sits one getter from the
 * top, with no data wrapper. The nested SourceUserInfoBean also implements Serializable, which the
 * outer bean needs to serialize while that field is set.
 */
package com.solvovex.lonely.bean;

import java.io.Serializable;

/**
 * Implementing Serializable requires every non-transient field's object to be serializable too;
 * the Strings already are, and SourceUserInfoBean implements it for that reason.
 */
public class LianMaiYaoQingSuPeiTcpBus extends BaseSocketBean implements Serializable {

    private String action;
    private String session_id;
    private String source_user_id;
    private SourceUserInfoBean source_user_info;
    /**
     * Here voice_token sits at top level rather than inside a data wrapper as in
     * LianMaiFaQiTcpBus.
     */
    private String voice_token;

    public int getCode() {
        return code;
    }

    public String getAction() {
        return action;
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

    public String getVoice_token() {
        return voice_token;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setAction(String action) {
        this.action = action;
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

    public void setVoice_token(String voice_token) {
        this.voice_token = voice_token;
    }

    /**
     * Must stay Serializable: removing it makes serializing an outer bean with this field set
     * throw NotSerializableException.
     */
    public static class SourceUserInfoBean implements Serializable {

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
