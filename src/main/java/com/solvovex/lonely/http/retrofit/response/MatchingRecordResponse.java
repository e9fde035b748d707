package com.solvovex.lonely.http.retrofit.response;

import com.google.gson.annotations.SerializedName;
import com.solvovex.lonely.http.retrofit.response.base.BaseResponse;

import java.util.List;

public class MatchingRecordResponse extends BaseResponse{

    /**
     * Null when the response has no "data" key or it is null, so check before calling
     * getData().getList().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Primitive int, so an absent key reads as 0 and can't be told apart from a real 0.
         */
        private int nextkey;
        /**
         * Null, not empty, when the key is missing; an empty JSON array gives an empty list.
         */
        private List<ListBean> list;

        public int getNextkey() {
            return nextkey;
        }

        public void setNextkey(int nextkey) {
            this.nextkey = nextkey;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private int id;
            private int user_id;
            private int script_id;
            private int reason_id;
            private int session_id;
            private int target_id;
            private int status;
            /**
             * Every int field here rejects fractional or out-of-range values. For example, 1.5, or
             * anything above 2147483647, makes Gson throw and the whole response fails to parse,
             * while 3.0 is accepted as 3. Whatever unit active_time and expire_time use must fit
             * that range.
             */
            private int active_time;
            /**
             * Kept as raw strings; no format is checked or parsed here.
             */
            private String updated_at;
            private String created_at;
            private int expire_time;
            private int extend_times;
            /**
             * Stored beside the int status. Nothing in this class keeps the two consistent.
             */
            private String status_format;
            /**
             * May be null or empty, so reading index 0 needs a null and size check first.
             */
            private List<ScriptInfoBean> script_info;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getScript_id() {
                return script_id;
            }

            public void setScript_id(int script_id) {
                this.script_id = script_id;
            }

            public int getReason_id() {
                return reason_id;
            }

            public void setReason_id(int reason_id) {
                this.reason_id = reason_id;
            }

            public int getSession_id() {
                return session_id;
            }

            public void setSession_id(int session_id) {
                this.session_id = session_id;
            }

            public int getTarget_id() {
                return target_id;
            }

            public void setTarget_id(int target_id) {
                this.target_id = target_id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getActive_time() {
                return active_time;
            }

            public void setActive_time(int active_time) {
                this.active_time = active_time;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getExpire_time() {
                return expire_time;
            }

            public void setExpire_time(int expire_time) {
                this.expire_time = expire_time;
            }

            public int getExtend_times() {
                return extend_times;
            }

            public void setExtend_times(int extend_times) {
                this.extend_times = extend_times;
            }

            public String getStatus_format() {
                return status_format;
            }

            public void setStatus_format(String status_format) {
                this.status_format = status_format;
            }

            public List<ScriptInfoBean> getScript_info() {
                return script_info;
            }

            public void setScript_info(List<ScriptInfoBean> script_info) {
                this.script_info = script_info;
            }

            /**
             * Same binding rules as ListBean: field names are the wire keys, except codeX, which
             * is mapped through its annotation.
             */
            public static class ScriptInfoBean {
                private int id;
                private int create_userid;
                private int belong;
                private int belong_id;
                private String title;
                private String sub_title;
                /**
                 * Counters such as usernum, finish_num, page_views and matching_num read 0 when
                 * absent and fail the parse above 2147483647.
                 */
                private int usernum;
                private int sort;
                private int finish_num;
                private String start_str;
                private int status;
                private int page_views;
                private int matching_num;
                private String thumb_url;
                /**
                 * Each of these strings is read independently; one can be null while its pair is
                 * set.
                 */
                private String content1;
                private String content2;
                private String task1;
                private String task2;
                private String describe;
                private String answer;
                private int edit_userid;
                private int timelength;
                private String created_at;
                private String updated_at;
                @SerializedName("code")
                private int codeX;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getCreate_userid() {
                    return create_userid;
                }

                public void setCreate_userid(int create_userid) {
                    this.create_userid = create_userid;
                }

                public int getBelong() {
                    return belong;
                }

                public void setBelong(int belong) {
                    this.belong = belong;
                }

                public int getBelong_id() {
                    return belong_id;
                }

                public void setBelong_id(int belong_id) {
                    this.belong_id = belong_id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getSub_title() {
                    return sub_title;
                }

                public void setSub_title(String sub_title) {
                    this.sub_title = sub_title;
                }

                public int getUsernum() {
                    return usernum;
                }

                public void setUsernum(int usernum) {
                    this.usernum = usernum;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public int getFinish_num() {
                    return finish_num;
                }

                public void setFinish_num(int finish_num) {
                    this.finish_num = finish_num;
                }

                public String getStart_str() {
                    return start_str;
                }

                public void setStart_str(String start_str) {
                    this.start_str = start_str;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getPage_views() {
                    return page_views;
                }

                public void setPage_views(int page_views) {
                    this.page_views = page_views;
                }

                public int getMatching_num() {
                    return matching_num;
                }

                public void setMatching_num(int matching_num) {
                    this.matching_num = matching_num;
                }

                public String getThumb_url() {
                    return thumb_url;
                }

                public void setThumb_url(String thumb_url) {
                    this.thumb_url = thumb_url;
                }

                public String getContent1() {
                    return content1;
                }

                public void setContent1(String content1) {
                    this.content1 = content1;
                }

                public String getContent2() {
                    return content2;
                }

                public void setContent2(String content2) {
                    this.content2 = content2;
                }

                public String getTask1() {
                    return task1;
                }

                public void setTask1(String task1) {
                    this.task1 = task1;
                }

                public String getTask2() {
                    return task2;
                }

                public void setTask2(String task2) {
                    this.task2 = task2;
                }

                public String getDescribe() {
                    return describe;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }

                public String getAnswer() {
                    return answer;
                }

                public void setAnswer(String answer) {
                    this.answer = answer;
                }

                public int getEdit_userid() {
                    return edit_userid;
                }

                public void setEdit_userid(int edit_userid) {
                    this.edit_userid = edit_userid;
                }

                public int getTimelength() {
                    return timelength;
                }

                public void setTimelength(int timelength) {
                    this.timelength = timelength;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public int getCodeX() {
                    return codeX;
                }

                public void setCodeX(int codeX) {
                    this.codeX = codeX;
                }
            }
        }
    }
}
