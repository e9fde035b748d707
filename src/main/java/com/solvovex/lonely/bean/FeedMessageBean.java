package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/system/feedmessage.
 */
public class FeedMessageBean extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private int notify_type;
        private String created_at2;
        private String showDate;
        private AuthorBean author;
        private InfoBean info;

        public String getTitle() {
            return title;
        }

        public int getNotify_type() {
            return notify_type;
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

            public int getIsfans() {
                return isfans;
            }

            public String getPortrait_thumb() {
                return portrait_thumb;
            }
        }

        public static class InfoBean {
            private int status;
            private String content;

            public int getStatus() {
                return status;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
