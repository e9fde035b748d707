/*
 * Models the feed message reply as a list of entries, each with a title, an int notification type,
 * two timestamp strings, text, an author and an info block. Most fields only have getters, so the
 * objects reflect the reply as read. loadMore, hasData, each entry's showDate, the author's
 * isfollow and the info's judge also have setters, which lets the client keep its own state on the
 * same objects. The info block reuses the script info type nested in MatchBean for its list.
 */
package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/system/feedmessage.
 */
public class FeedMessageBean extends ResultBean {
    /**
     * One element per feed entry; null if never set, so check before iterating.
     */
    private List<DataBean> data;
    /**
     * Client-side flags held next to the reply data; nothing in this class sets or reads them
     * itself, so their meaning comes entirely from the caller.
     */
    private boolean loadMore;
    private boolean hasData;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public boolean isHasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    /**
     * One feed entry; getters return the stored values with no conversion of notify_type or of the
     * timestamp strings.
     */
    public static class DataBean {
        private String title;
        private int notify_type;
        private String created_at;
        /**
         * created_at and created_at2 are two separate strings; neither is parsed or compared here.
         */
        private String created_at2;
        private String content;
        /**
         * showDate is writable, so a caller can store a formatted date here without touching
         * created_at or created_at2.
         */
        private String showDate;
        private AuthorBean author;
        private InfoBean info;

        public String getTitle() {
            return title;
        }

        public int getNotify_type() {
            return notify_type;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at2() {
            return created_at2;
        }

        public String getShowDate() {
            return showDate;
        }

        public void setShowDate(String showDate) {
            this.showDate = showDate;
        }

        public AuthorBean getAuthor() {
            return author;
        }

        public InfoBean getInfo() {
            return info;
        }

        /**
         * Sender of the entry; isfollow and isfans are ints rather than booleans, and only
         * isfollow can be changed in place through its setter.
         */
        public static class AuthorBean {
            private int id;
            private String name;
            private String sex;
            private int age;
            private int isfollow;
            private int isfans;
            private String portrait_thumb;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSex() {
                return sex;
            }

            public int getAge() {
                return age;
            }

            public int getIsfollow() {
                return isfollow;
            }

            public void setIsfollow(int isfollow) {
                this.isfollow = isfollow;
            }

            public int getIsfans() {
                return isfans;
            }

            public String getPortrait_thumb() {
                return portrait_thumb;
            }
        }

        /**
         * Extra data attached to an entry; user_id, target_id and session_id are ints, and judge
         * is the one field here with a setter.
         */
        public static class InfoBean {
            private int status;
            private String content;
            private int user_id;
            private int target_id;
            private int session_id;
            private int judge;
            private String portrait;
            /**
             * Elements use the script info type nested in MatchBean rather than a type of their
             * own.
             */
            private List<MatchBean.ListDTO.ScriptInfoDTO> script_info;

            public int getUser_id() {
                return user_id;
            }

            public int getTarget_id() {
                return target_id;
            }

            public int getSession_id() {
                return session_id;
            }

            public int getJudge() {
                return judge;
            }

            public void setJudge(int judge) {
                this.judge = judge;
            }

            public String getPortrait() {
                return portrait;
            }

            public List<MatchBean.ListDTO.ScriptInfoDTO> getScript_info() {
                return script_info;
            }

            public int getStatus() {
                return status;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
