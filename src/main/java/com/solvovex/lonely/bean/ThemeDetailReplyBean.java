/*
 * Holds a page of replies from api/post/gets, with the page's pull and total values and a loadMore
 * flag. Each DataBean row keeps its like and comment counts as text and offers int views of them
 * through NumberUtils, so the list can show the text and still change the counts. Unlike most
 * beans here, every row field has a setter, so rows and their users can also be built or edited in
 * code.
 */
package com.solvovex.lonely.bean;

import com.solvovex.lonely.util.NumberUtils;

import java.util.List;

/**
 * Reply of api/post/gets.
 */
public class ThemeDetailReplyBean extends ResultBean {
    /**
     * Null if the reply carries no data array; check it before looping.
     */
    private List<DataBean> data;
    /**
     * Reads false unless the reply or setLoadMore sets it.
     */
    private boolean loadMore;
    /**
     * pull and total have getters only, so they change only with a new reply.
     */
    private int pull;
    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public int getPull() {
        return pull;
    }

    public int getTotal() {
        return total;
    }

    public static class DataBean {
        private int id;
        private int thread_id;
        private int author_userid;
        private String content;
        private String created_at2;
        /**
         * likecn and commentscn hold the counts as text; their int accessors below convert in both
         * directions.
         */
        private String likecn;
        private String commentscn;
        /**
         * An int flag, 0 when the reply leaves it out.
         */
        private int islike;
        /**
         * Reads false until the reply or setNoMore sets it.
         */
        private boolean noMore;
        /**
         * A ReplyPostsBean, so besides its id, content and author it also carries ResultBean's
         * fields; null when the row has no target_reply_info.
         */
        private ReplyPostsBean target_reply_info;
        /**
         * Null when the row has no user object.
         */
        private UserBean user;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getThread_id() {
            return thread_id;
        }

        public void setThread_id(int thread_id) {
            this.thread_id = thread_id;
        }

        public int getAuthor_userid() {
            return author_userid;
        }

        public void setAuthor_userid(int author_userid) {
            this.author_userid = author_userid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreated_at2() {
            return created_at2;
        }

        public void setCreated_at2(String created_at2) {
            this.created_at2 = created_at2;
        }

        public String getLikecn() {
            return likecn;
        }

        public void setLikecn(String likecn) {
            this.likecn = likecn;
        }

        /** likecn as a number: one count, read and written through either. */
        public int getLikecnInt() {
            return NumberUtils.toInt(likecn);
        }

        /**
         * Overwrites likecn: after setLikecnInt(12), getLikecn returns the text "12".
         */
        public void setLikecnInt(int likecnInt) {
            this.likecn = String.valueOf(likecnInt);
        }

        public String getCommentscn() {
            return commentscn;
        }

        public void setCommentscn(String commentscn) {
            this.commentscn = commentscn;
        }

        /** commentscn as a number: one count, read and written through either. */
        public int getCommentsCnInt() {
            return NumberUtils.toInt(commentscn);
        }

        /**
         * Overwrites commentscn: after setCommentsCnInt(3), getCommentscn returns the text "3".
         */
        public void setCommentsCnInt(int commentsCnInt) {
            this.commentscn = String.valueOf(commentsCnInt);
        }

        public int getIslike() {
            return islike;
        }

        public void setIslike(int islike) {
            this.islike = islike;
        }

        public boolean isNoMore() {
            return noMore;
        }

        public void setNoMore(boolean noMore) {
            this.noMore = noMore;
        }

        public ReplyPostsBean getTarget_reply_info() {
            return target_reply_info;
        }

        public void setTarget_reply_info(ReplyPostsBean target_reply_info) {
            this.target_reply_info = target_reply_info;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Every field has a setter, so a user can be attached to a row built in code.
         */
        public static class UserBean {
            private int id;
            private String name;
            private String sex;
            private String portrait_thumb;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getPortrait_thumb() {
                return portrait_thumb;
            }

            public void setPortrait_thumb(String portrait_thumb) {
                this.portrait_thumb = portrait_thumb;
            }
        }
    }
}
