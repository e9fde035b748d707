/*
 * Holds the fields of a match notice as plain properties with getters and setters. Two nested
 * holder types carry an action list of user image URLs and the source user's profile. The notice
 * and both holder types are Serializable, so a whole notice can be passed on as one object. The
 * one transient flag, isWaitEntry, is set locally by callers and is not carried through Java
 * serialization. isForceEntry derives its answer from match_type instead of storing its own value.
 */
package com.solvovex.lonely.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class MatchNoticeRespBean extends BaseSocketBean implements Serializable {
    private int a;
    private String action;
    private Action_List action_list;
    private long endTime;
    private String img;
    private String match_type;
    private int script_id;
    private int script_id2;
    private String script_name;
    private String session_id;
    private int source_user_id;
    private SourceUserInfoBean source_user_info;
    private int target_id;
    private int total_script_nums;

    /**
     * Marked transient, so Java serialization drops it and a deserialized copy reads false until
     * setWaitEntry is called again; no other field or method here changes it.
     */
    private transient boolean isWaitEntry;

    public int getA() {
        return a;
    }

    public String getAction() {
        return action;
    }

    public Action_List getAction_list() {
        return action_list;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getImg() {
        return img;
    }

    public String getMatch_type() {
        return match_type;
    }

    public int getScript_id() {
        return script_id;
    }

    public int getScript_id2() {
        return script_id2;
    }

    public String getScript_name() {
        return script_name;
    }

    public String getSession_id() {
        return session_id;
    }

    public int getSource_user_id() {
        return source_user_id;
    }

    public SourceUserInfoBean getSource_user_info() {
        return source_user_info;
    }

    public int getTarget_id() {
        return target_id;
    }

    public int getTotal_script_nums() {
        return total_script_nums;
    }

    /**
     * True only when match_type is exactly "common". TextUtils.equals tolerates null, so a notice
     * without match_type returns false instead of throwing. "Common" also returns false because
     * the comparison is case-sensitive.
     */
    public boolean isForceEntry() {
        return TextUtils.equals(match_type, "common");
    }

    public boolean isWaitEntry() {
        return isWaitEntry;
    }

    public void setA(int a) {
        this.a = a;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAction_list(Action_List action_list) {
        this.action_list = action_list;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMatch_type(String match_type) {
        this.match_type = match_type;
    }

    public void setScript_id(int script_id) {
        this.script_id = script_id;
    }

    public void setScript_id2(int script_id2) {
        this.script_id2 = script_id2;
    }

    public void setScript_name(String script_name) {
        this.script_name = script_name;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setSource_user_id(int source_user_id) {
        this.source_user_id = source_user_id;
    }

    public void setSource_user_info(SourceUserInfoBean source_user_info) {
        this.source_user_info = source_user_info;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public void setTotal_script_nums(int total_script_nums) {
        this.total_script_nums = total_script_nums;
    }

    /**
     * Sets only the wait flag; isForceEntry ignores it and looks at match_type alone.
     */
    public void setWaitEntry(boolean waitEntry) {
        isWaitEntry = waitEntry;
    }

    /**
     * Must implement Serializable because the notice holds it in a non-transient field. Otherwise,
     * serializing a notice with a non-null action_list would throw NotSerializableException.
     */
    public static class Action_List implements Serializable {
        private String tips;
        /**
         * Stays null until setUsers is called or a deserializer fills it. getUsers returns this
         * same reference, so changes made through it change this object.
         */
        private List<Users> users;

        public String getTips() {
            return tips;
        }

        public List<Users> getUsers() {
            return users;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setUsers(List<Users> users) {
            this.users = users;
        }

        /**
         * Serializable for the same reason as Action_List, since its instances sit in the users
         * list. The List implementation passed to setUsers must itself be serializable too.
         */
        public static class Users implements Serializable {
            private String url;


            public String getUrl() {
                return url;
            }


            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Serializable because the notice holds it in a non-transient field. Its user_id is stored
     * apart from the outer source_user_id, and nothing here keeps the two equal.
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
