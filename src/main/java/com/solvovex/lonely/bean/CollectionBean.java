/*
 * Models a paged list of collected videos on top of ResultBean, with the total, the current page
 * and the page count all kept as strings. Every field starts with a non-null default, so a fresh
 * instance reads as page "1" of zero items with an empty list. ListEntity describes one video, and
 * its isChecked flag is a separate boolean that callers can switch on or off. toString prints the
 * paging fields and then the list, and each entry prints all its own fields, including isChecked.
 */
package com.solvovex.lonely.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollectionBean extends ResultBean implements Serializable {
    /**
     * The string defaults mean the paging getters return "0", "1" and "0" until set, never null.
     */
    private String total = "0";
    private String page  = "1";
    private String pageTotal = "0";
    /**
     * Starts as an empty ArrayList, so getList is non-null unless setList is given null.
     */
    private List<ListEntity> list = new ArrayList<>();
    /**
     * Constant names used for this request; the class itself never reads them.
     */
    public static final String METHOD = "getCollectionInfo";
    public static final String URL = "api/user/info/getCollectedVideoList.php";

    public CollectionBean()
    {

    }

    public List<ListEntity> getList() {
        return list;
    }

    public String getPage() {
        return page;
    }

    public String getPageTotal() {
        return pageTotal;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Replaces the list reference without copying it, and accepts null, which removes the
     * empty-list default.
     */
    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageTotal(String pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Builds the text from the list's own toString, so each ListEntity.toString output appears
     * inside the brackets.
     */
    @Override
    public String toString() {
        return "CollectionBean{" +
                "total='" + total + '\'' +
                ", page='" + page + '\'' +
                ", pageTotal='" + pageTotal + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * One collected video; every string starts as "" or "0", so getters give non-null text unless
     * a setter stores null.
     */
    public static class ListEntity implements Serializable {
        private String videoID      = "";
        private String gameName     = "";
        /**
         * The counts viewCount, collectCount, commentCount and upCount are strings that start at
         * "0"; callers must parse them to do arithmetic.
         */
        private String viewCount    = "0";
        private String uid          = "";
        private String nick         = "";
        private String title        = "";
        private String orientation  = "";
        private String poster       = "";
        private String ispic        = "";
        private String collectCount = "0";
        private String videoUrl     = "";
        private String commentCount = "0";
        private String upCount      = "0";

        /**
         * Has no default in the declaration, so it starts false.
         */
        private boolean isChecked;
        public ListEntity()
        {

        }

        public boolean isChecked() {
            return isChecked;
        }

        public String getCollectCount() {
            return collectCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getGameName() {
            return gameName;
        }

        public String getIspic() {
            return ispic;
        }

        public String getNick() {
            return nick;
        }

        public String getOrientation() {
            return orientation;
        }

        public String getPoster() {
            return poster;
        }

        public String getTitle() {
            return title;
        }

        public String getUid() {
            return uid;
        }

        public String getUpCount() {
            return upCount;
        }

        public String getVideoID() {
            return videoID;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getViewCount() {
            return viewCount;
        }

        /**
         * The parameter is named checked but sets the isChecked field.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setCollectCount(String collectCount) {
            this.collectCount = collectCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setIspic(String ispic) {
            this.ispic = ispic;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpCount(String upCount) {
            this.upCount = upCount;
        }

        public void setVideoID(String videoID) {
            this.videoID = videoID;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }

        /**
         * Also prints isChecked, so two entries with the same video data but different checked
         * states print differently.
         */
        @Override
        public String toString() {
            return "ListEntity{" +
                    "videoID='" + videoID + '\'' +
                    ", gameName='" + gameName + '\'' +
                    ", viewCount='" + viewCount + '\'' +
                    ", uid='" + uid + '\'' +
                    ", nick='" + nick + '\'' +
                    ", title='" + title + '\'' +
                    ", orientation='" + orientation + '\'' +
                    ", poster='" + poster + '\'' +
                    ", ispic='" + ispic + '\'' +
                    ", collectCount='" + collectCount + '\'' +
                    ", videoUrl='" + videoUrl + '\'' +
                    ", commentCount='" + commentCount + '\'' +
                    ", upCount='" + upCount + '\'' +
                    ", isChecked=" + isChecked +
                    '}';
        }
    }
}
