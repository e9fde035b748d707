/*
 * Gson-mapped response for the path in URL. It holds a nextkey string and a list of ListDTO
 * entries, each nesting a list of ScriptInfoDTO records that in turn hold
 * OfficialDramaInfoBean.Story lists. @SerializedName ties each public field to its snake_case JSON
 * key. The transient flags loadMore, hasData, noData and showDate are kept out of parsing and
 * persistence and are set only through their setters.
 */
package com.solvovex.lonely.bean;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Transient;

import java.io.Serializable;
import java.util.List;

import lombok.NoArgsConstructor;

public class MatchBean extends ResultBean implements Serializable{
    /**
     * This path begins with a slash, unlike the api/ paths in LikeBean and LookListRespBean.
     */
    public static final String URL = "/api/script/officialscriptlist";

    @SerializedName("nextkey")
    public String nextkey;
    @SerializedName("list")
    public List<ListDTO> list;

    @Transient
    private transient boolean loadMore;
    @Transient
    private transient boolean hasData;

    public boolean isHasData() {
        return hasData;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    @NoArgsConstructor
    public static class ListDTO {
        @SerializedName("id")
        public int id;
        @SerializedName("script_id")
        public int scriptId;
        @SerializedName("user_id")
        public int userId;
        @SerializedName("target_id")
        public int targetId;
        @SerializedName("status")
        public int status;
        @SerializedName("status_format")
        public String statusFormat;
        @SerializedName("judge")
        public int judge;
        @SerializedName("reason_id")
        public int reasonId;
        /**
         * session_id is parsed as an int here, whereas the socket beans in this package hold it as
         * a String.
         */
        @SerializedName("session_id")
        public int sessionId;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("extend_times")
        public int extendTimes;
        /**
         * activeTime and expireTime are plain ints, and this class does not fix their unit.
         */
        @SerializedName("active_time")
        public int activeTime;
        @SerializedName("expire_time")
        public int expireTime;
        @SerializedName("portrait")
        public String portrait;
        /**
         * This is a list even though each entry carries a single scriptId, so code reading it
         * should not assume exactly one element.
         */
        @SerializedName("script_info")
        public List<ScriptInfoDTO> scriptInfo;

        /**
         * Being transient, these are skipped by Gson by default and filled only through their
         * setters, never from the response.
         */
        private transient boolean noData;
        private transient String showDate;

        public String getShowDate() {
            return showDate;
        }

        public boolean isNoData() {
            return noData;
        }

        public void setNoData(boolean noData) {
            this.noData = noData;
        }

        public void setShowDate(String showDate) {
            this.showDate = showDate;
        }

        @NoArgsConstructor
        public static class ScriptInfoDTO {
            @SerializedName("id")
            public int id;
            @SerializedName("code")
            public int code;
            @SerializedName("title")
            public String title;
            @SerializedName("sort")
            public int sort;
            @SerializedName("thumb_url")
            public String thumbUrl;
            @SerializedName("sub_title")
            public String subTitle;
            @SerializedName("content1")
            public String content1;
            @SerializedName("content2")
            public String content2;
            @SerializedName("task1")
            public String task1;
            @SerializedName("task2")
            public String task2;
            @SerializedName("belong")
            public int belong;
            @SerializedName("belong_id")
            public int belongId;
            @SerializedName("status")
            public int status;
            @SerializedName("version")
            public int version;
            @SerializedName("create_userid")
            public int createUserid;
            @SerializedName("edit_userid")
            public int editUserid;
            @SerializedName("page_views")
            public int pageViews;
            @SerializedName("created_at")
            public String createdAt;
            @SerializedName("updated_at")
            public String updatedAt;
            @SerializedName("start_str")
            public String startStr;
            @SerializedName("timelength")
            public int timelength;
            @SerializedName("usernum")
            public int usernum;
            @SerializedName("finish_num")
            public int finishNum;
            @SerializedName("matching_num")
            public int matchingNum;
            /**
             * This reuses OfficialDramaInfoBean.Story as the element type, so changes to that
             * class change how this list parses.
             */
            @SerializedName("story")
            public List<OfficialDramaInfoBean.Story> story;
            @SerializedName("answer")
            public String answer;
            @SerializedName("describe")
            public String describe;
        }
    }
}
