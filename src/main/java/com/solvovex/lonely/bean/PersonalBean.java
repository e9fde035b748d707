package com.solvovex.lonely.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PersonalBean extends ResultBean implements Serializable {
    /**
     * Starts with "/". Resolved against a base URL, it replaces the base's path instead of
     * appending to it.
     */
    public final static String URL = "/api/script/freescriptlist";
    @SerializedName("list")
    public List<ListDTO> list;
    @SerializedName("nextkey")
    public int nextkey;

    public boolean isLoadMore() {
        return loadMore;
    }

    /**
     * Nothing in this class assigns it. Gson can fill it from a "loadMore" key; otherwise it stays
     * false.
     */
    private boolean loadMore;

    public static class ListDTO {
        @SerializedName("category_ids_info")
        public List<CategoryFreeBean> categoryIdsInfos;
        @SerializedName("id")
        public int id;
        @SerializedName("topic_id")
        public int topicId;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("created_at2")
        public String createdAt2;
        @SerializedName("last_at")
        public String lastAt;
        @SerializedName("last_at2")
        public String lastAt2;
        @SerializedName("author_userid")
        public int authorUserid;
        @SerializedName("author_username")
        public String authorUsername;
        @SerializedName("portrait_thumb")
        public String portraitThumb;
        @SerializedName("content")
        public String content;
        @SerializedName("content2")
        public String content2;
        /**
         * Untyped elements: Gson yields generic maps, strings and doubles here, not AttchDTO
         * objects like attch below.
         */
        @SerializedName("attch2")
        public List<?> attch2;
        @SerializedName("content_type")
        public int contentType;
        /**
         * like and distance are text while is_like is an int. A JSON number sent for like is
         * stored as its digit string.
         */
        @SerializedName("like")
        public String like;
        @SerializedName("distance")
        public String distance;
        @SerializedName("is_like")
        public int isLike;
        @SerializedName("join_nums")
        public int joinNums;
        @SerializedName("attch")
        public List<AttchDTO> attch;
        @SerializedName("join_list")
        public List<JoinListBean> joinList;
        @SerializedName("author")
        public AuthorDTO author;

        public static class AuthorDTO {
            @SerializedName("id")
            public int id;
            @SerializedName("name")
            public String name;
            @SerializedName("portrait")
            public String portrait;
            @SerializedName("portrait_thumb")
            public String portraitThumb;
            @SerializedName("age")
            public int age;
            @SerializedName("online")
            public int online;
            @SerializedName("active_time")
            public String activeTime;
            @SerializedName("sex")
            public String sex;
            @SerializedName("block")
            public int block;
            /**
             * Nested objects are null when the key is missing or null, so check before reading
             * pendant or settingsNew fields.
             */
            @SerializedName("pendant")
            public PendantDTO pendant;
            @SerializedName("isblock")
            public int isblock;
            @SerializedName("isme")
            public int isme;
            @SerializedName("isfollow")
            public int isfollow;
            @SerializedName("settings_new")
            public SettingsNewDTO settingsNew;

            public static class PendantDTO {
                @SerializedName("user_id")
                public int userId;
                @SerializedName("pendant_id")
                public int pendantId;
                @SerializedName("text")
                public String text;
                @SerializedName("portrait")
                public String portrait;
                @SerializedName("portrait_thumb")
                public String portraitThumb;
            }

            public static class SettingsNewDTO {
                @SerializedName("id")
                public int id;
                @SerializedName("user_id")
                public int userId;
                @SerializedName("follow")
                public int follow;
                @SerializedName("fans")
                public int fans;
                @SerializedName("voice")
                public int voice;
                @SerializedName("gift_type")
                public int giftType;
                @SerializedName("gift_notice")
                public int giftNotice;
                @SerializedName("created_at")
                public String createdAt;
                @SerializedName("updated_at")
                public String updatedAt;
                /**
                 * matching and user_matching share the MatchingDTO shape but are filled from
                 * separate keys.
                 */
                @SerializedName("matching")
                public MatchingDTO matching;
                @SerializedName("user_matching")
                public MatchingDTO userMatching;
                @SerializedName("city")
                public int city;
                @SerializedName("vip_ident")
                public int vipIdent;
                @SerializedName("admirer")
                public int admirer;
                @SerializedName("energy")
                public int energy;
                @SerializedName("online")
                public int online;
                @SerializedName("ranking")
                public int ranking;

                public static class MatchingDTO {
                    /**
                     * switch is a Java keyword, so the field is named switchX and mapped back to
                     * the key by the annotation.
                     */
                    @SerializedName("switch")
                    public int switchX;
                    @SerializedName("disturb")
                    public int disturb;
                    @SerializedName("begin_time")
                    public String beginTime;
                    @SerializedName("end_time")
                    public String endTime;
                }
            }
        }

        public static class AttchDTO {
            @SerializedName("mime")
            public int mime;
            @SerializedName("url")
            public String url;
            @SerializedName("url2")
            public String url2;
        }
    }
}
