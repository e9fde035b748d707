/*
 * Models a chat route response. The outer bean holds a, s and a DataBean. DataBean groups several
 * independent lists of MessageFragmentInnerBean, along with a global string, a type value and an
 * optional VoiceBean. VoiceBean holds a session id, a source user id, a token, a type and a
 * SourceUserInfoBean with a name and portrait fields. Nothing here merges, filters or sorts the
 * lists.
 */
package com.solvovex.lonely.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageFragmentBean extends BaseSocketBean {

    /**
     * Has no leading slash, unlike MatchingScript.URL.
     */
    public static final String URL = "api/chat/route";

    private int a;
    private DataBean data;
    private String s;

    public int getA() {
        return a;
    }

    public DataBean getData() {
        return data;
    }

    public String getS() {
        return s;
    }

    public void setA(int a) {
        this.a = a;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setS(String s) {
        this.s = s;
    }

    public static class DataBean {

        private String global;
        /**
         * Each list stays null when its key is missing from the payload, so callers check before
         * iterating. An empty JSON array gives an empty list instead.
         */
        private List<MessageFragmentInnerBean> free_unreply_list;
        private List<MessageFragmentInnerBean> list;
        private List<MessageFragmentInnerBean> official_list;
        private List<MessageFragmentInnerBean> official_unsession_list;
        private List<MessageFragmentInnerBean> script_show_list;
        @SerializedName("type")
        private int typeX;
        private List<MessageFragmentInnerBean> unreply_list;

        /**
         * Null unless the payload carries voice.
         */
        private VoiceBean voice;

        public List<MessageFragmentInnerBean> getFree_unreply_list() {
            return free_unreply_list;
        }

        public String getGlobal() {
            return global;
        }

        public List<MessageFragmentInnerBean> getList() {
            return list;
        }

        public List<MessageFragmentInnerBean> getOfficial_list() {
            return official_list;
        }

        public List<MessageFragmentInnerBean> getOfficial_unsession_list() {
            return official_unsession_list;
        }

        public List<MessageFragmentInnerBean> getScript_show_list() {
            return script_show_list;
        }

        public int getTypeX() {
            return typeX;
        }

        public List<MessageFragmentInnerBean> getUnreply_list() {
            return unreply_list;
        }

        public VoiceBean getVoice() {
            return voice;
        }

        public void setFree_unreply_list(List<MessageFragmentInnerBean> free_unreply_list) {
            this.free_unreply_list = free_unreply_list;
        }

        public void setGlobal(String global) {
            this.global = global;
        }

        public void setList(List<MessageFragmentInnerBean> list) {
            this.list = list;
        }

        public void setOfficial_list(List<MessageFragmentInnerBean> official_list) {
            this.official_list = official_list;
        }

        public void setOfficial_unsession_list(List<MessageFragmentInnerBean> official_unsession_list) {
            this.official_unsession_list = official_unsession_list;
        }

        public void setScript_show_list(List<MessageFragmentInnerBean> script_show_list) {
            this.script_show_list = script_show_list;
        }

        public void setTypeX(int typeX) {
            this.typeX = typeX;
        }

        public void setUnreply_list(List<MessageFragmentInnerBean> unreply_list) {
            this.unreply_list = unreply_list;
        }

        public void setVoice(VoiceBean voice) {
            this.voice = voice;
        }

        public static class VoiceBean {

            private String session_id;
            /**
             * A String here, while source_user_info.user_id is an int, so comparing the two needs
             * a conversion.
             */
            private String source_user_id;
            private SourceUserInfoBean source_user_info;
            private int type;
            private String voice_token;

            public String getSession_id() {
                return session_id;
            }

            public String getSource_user_id() {
                return source_user_id;
            }

            public SourceUserInfoBean getSource_user_info() {
                return source_user_info;
            }

            public int getType() {
                return type;
            }

            public String getVoice_token() {
                return voice_token;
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

            public void setType(int type) {
                this.type = type;
            }

            public void setVoice_token(String voice_token) {
                this.voice_token = voice_token;
            }

            /**
             * Has the same fields as MatchNoticeRespBean.SourceUserInfoBean but is a separate
             * class and is not Serializable, so instances of one cannot be assigned to the other.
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
    }
}
