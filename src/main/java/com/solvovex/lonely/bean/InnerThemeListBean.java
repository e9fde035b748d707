/*
 * Describes one feed item that is both an ObjectBox entity and a Serializable object, with a large
 * set of stored columns followed by in-memory fields. Fields without @Transient are persisted
 * under the property ids listed in InnerThemeListBean_, with themeid as the box key. The
 * @Transient fields are filled and used only while the object is in memory, so a copy read back
 * from the box has them at their defaults. The nested Author and its PendantBean are also
 * Serializable, so the author survives Java serialization even though the box never stores it.
 */
package com.solvovex.lonely.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

import java.io.Serializable;
import java.util.List;

/**
 * ObjectBox entity; its properties and ids are those of MyObjectBox's model.
 */
@Entity
public class InnerThemeListBean implements Serializable {
    /**
     * isSelf, selfStatus and isBackRunning are stored like any other column, so their values
     * persist across a put and a later read from the box.
     */
    private boolean isSelf;
    private int selfStatus;
    private boolean isBackRunning;
    /**
     * Box key: ObjectBox ids are longs, and the boxed Long lets this be null. The id getter in
     * InnerThemeListBean_ reads null as 0, which the box treats as a new object, assigning a fresh
     * id on put.
     */
    @Id
    private Long themeid;
    /**
     * A plain stored int, separate from themeid; finding an object by this value needs a query on
     * the id property, not a lookup by key.
     */
    private int id;
    private String content;
    private int author_userid;
    private int status;
    private String commentscn;
    private int collections;
    private String collectionscn;
    private String likecn;
    private int displayorder;
    private int topic_id;
    /**
     * The only stored long apart from the key, so values beyond the int range are kept intact.
     */
    private long terminal_id;
    private int posttableid;
    /**
     * last_at, last_at2, created_at2 and updated_at are kept as strings; nothing in the class
     * parses or compares them.
     */
    private String last_at;
    private String last_at2;
    private int last_floor;
    private String last_reply_userid;
    private String created_at2;
    private String updated_at;
    /**
     * hasLike and hasCollect are int flags, while is_like further down is a String and like an
     * int, so each is checked in its own style.
     */
    private int hasLike;
    private int hasCollect;
    private String author_username;
    private String portrait_thumb;
    private int videoType;
    private String videoPath;
    private String coverPath;
    private int duration;
    /**
     * Video size is stored as floats that default to 0; a ratio taken before they are set gives no
     * exception but odd values, e.g. 1280f / 0f is Infinity and 0f / 0f is NaN, so check for 0
     * first.
     */
    private float videoWidth;
    private float videoHeight;
    private int uid_android;
    private int is_hot;
    private String label;
    private int mark;
    private int content_type;
    private String distance;
    private String city;
    private String url;
    private String lnk_url;
    private String explain;
    /**
     * pos, type and data_type are plain stored ints; their property ids in InnerThemeListBean_ do
     * not follow field order (type 65, data_type 64).
     */
    private int pos;
    private int type;
    private int data_type;
    private int charm_rank;
    private int consume_rank;
    private int popularity_rank;
    private int like;
    private String is_like;
    private int join_nums;
    /**
     * srcBox, thumbBox and their 2 variants are single stored strings, while the src and thumb
     * lists below are transient; after a reload only these strings keep their values.
     */
    private String srcBox;
    private String thumbBox;
    private String srcBox2;
    private String thumbBox2;
    private int isread;
    private int audioread;
    private String readnumcn;
    private int reply_num;
    /**
     * The fields ending in 2, from content2 to videoHeight2, mirror the types of content,
     * content_type and the video fields above, giving a second stored set.
     */
    private String content2;
    private int content_type2;
    /**
     * enable_day, enable_time and enable_type are ints and enable_label a string, each stored as
     * given; no code here ties them together.
     */
    private int enable_day;
    private int enable_time;
    private int enable_type;
    private String enable_label;
    private int videoType2;
    private String videoPath2;
    private String coverPath2;
    private int duration2;
    private float videoWidth2;
    private float videoHeight2;
    /**
     * hidden is an int stored like the others; this class never filters or acts on it.
     */
    private int hidden;
    private String file;
    @Transient
    private int adapterType;
    @Transient
    private boolean animAlready;
    /**
     * The box never stores these objects and lists; for Java serialization of a populated item to
     * succeed, ArtInfo and each list element type must be Serializable too, as Author is.
     */
    @Transient
    private ArtInfo art_info;
    @Transient
    private List<AttachThemeBean> attch;
    @Transient
    private Author author;
    @Transient
    private List<BannerBean> bannerBeanList;
    @Transient
    private List<CategoryInfo> category_ids_infos;
    @Transient
    private List<JoinListBean> join_list;
    @Transient
    private List<ReplyUsersBean> replyUsers;
    /**
     * showDate lives only in memory, unlike the stored date strings, so it has to be rebuilt after
     * an object is loaded.
     */
    @Transient
    private String showDate;
    @Transient
    private List<String> src;
    @Transient
    private List<String> thumb;
    @Transient
    private List<String> thumb2;
    @Transient
    private List<String> webPhotos;
    @Transient
    private List<String> webPhotos2;
    /**
     * voicePlay, voiceUrl, animator, noData and playing belong to this instance only and return to
     * defaults when the object is read from the box again.
     */
    @Transient
    private boolean voicePlay;
    @Transient
    private String voiceUrl;
    @Transient
    private int animator;
    @Transient
    private boolean noData;
    @Transient
    private boolean playing;
    /**
     * A transient int, so a session id set here is never stored and reads 0 after a reload.
     */
    @Transient
    private int session_id;


    /**
     * ObjectBox needs either a no-arg constructor or one taking every property to create objects
     * on read; all fields start at null, 0 or false.
     */
    public InnerThemeListBean() {
    }

    /**
     * Sets only the transient adapterType; themeid stays null, so putting such an object would
     * insert a new row with every stored field at its default.
     */
    public InnerThemeListBean(int adapterType) {
        this.adapterType = adapterType;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    public int getSelfStatus() {
        return selfStatus;
    }

    public void setSelfStatus(int selfStatus) {
        this.selfStatus = selfStatus;
    }

    public boolean isBackRunning() {
        return isBackRunning;
    }

    public void setBackRunning(boolean isBackRunning) {
        this.isBackRunning = isBackRunning;
    }

    public Long getThemeid() {
        return themeid;
    }

    /**
     * Setting null or 0 before a put makes the box insert a new object; setting the key of an
     * existing object makes the put overwrite it.
     */
    public void setThemeid(Long themeid) {
        this.themeid = themeid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAuthor_userid() {
        return author_userid;
    }

    public void setAuthor_userid(int author_userid) {
        this.author_userid = author_userid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCommentscn() {
        return commentscn;
    }

    public void setCommentscn(String commentscn) {
        this.commentscn = commentscn;
    }

    public int getCollections() {
        return collections;
    }

    public void setCollections(int collections) {
        this.collections = collections;
    }

    public String getCollectionscn() {
        return collectionscn;
    }

    public void setCollectionscn(String collectionscn) {
        this.collectionscn = collectionscn;
    }

    public String getLikecn() {
        return likecn;
    }

    public void setLikecn(String likecn) {
        this.likecn = likecn;
    }

    public int getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(int displayorder) {
        this.displayorder = displayorder;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public long getTerminal_id() {
        return terminal_id;
    }

    public void setTerminal_id(long terminal_id) {
        this.terminal_id = terminal_id;
    }

    public int getPosttableid() {
        return posttableid;
    }

    public void setPosttableid(int posttableid) {
        this.posttableid = posttableid;
    }

    public String getLast_at() {
        return last_at;
    }

    public void setLast_at(String last_at) {
        this.last_at = last_at;
    }

    public String getLast_at2() {
        return last_at2;
    }

    public void setLast_at2(String last_at2) {
        this.last_at2 = last_at2;
    }

    public int getLast_floor() {
        return last_floor;
    }

    public void setLast_floor(int last_floor) {
        this.last_floor = last_floor;
    }

    public String getLast_reply_userid() {
        return last_reply_userid;
    }

    public void setLast_reply_userid(String last_reply_userid) {
        this.last_reply_userid = last_reply_userid;
    }

    public String getCreated_at2() {
        return created_at2;
    }

    public void setCreated_at2(String created_at2) {
        this.created_at2 = created_at2;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getHasLike() {
        return hasLike;
    }

    public void setHasLike(int hasLike) {
        this.hasLike = hasLike;
    }

    public int getHasCollect() {
        return hasCollect;
    }

    public void setHasCollect(int hasCollect) {
        this.hasCollect = hasCollect;
    }

    public String getAuthor_username() {
        return author_username;
    }

    public void setAuthor_username(String author_username) {
        this.author_username = author_username;
    }

    public String getPortrait_thumb() {
        return portrait_thumb;
    }

    public void setPortrait_thumb(String portrait_thumb) {
        this.portrait_thumb = portrait_thumb;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public float getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(float videoWidth) {
        this.videoWidth = videoWidth;
    }

    public float getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(float videoHeight) {
        this.videoHeight = videoHeight;
    }

    public int getUid_android() {
        return uid_android;
    }

    public void setUid_android(int uid_android) {
        this.uid_android = uid_android;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLnk_url() {
        return lnk_url;
    }

    public void setLnk_url(String lnk_url) {
        this.lnk_url = lnk_url;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getData_type() {
        return data_type;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    public int getCharm_rank() {
        return charm_rank;
    }

    public void setCharm_rank(int charm_rank) {
        this.charm_rank = charm_rank;
    }

    public int getConsume_rank() {
        return consume_rank;
    }

    public void setConsume_rank(int consume_rank) {
        this.consume_rank = consume_rank;
    }

    public int getPopularity_rank() {
        return popularity_rank;
    }

    public void setPopularity_rank(int popularity_rank) {
        this.popularity_rank = popularity_rank;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public int getJoin_nums() {
        return join_nums;
    }

    public void setJoin_nums(int join_nums) {
        this.join_nums = join_nums;
    }

    public String getSrcBox() {
        return srcBox;
    }

    public void setSrcBox(String srcBox) {
        this.srcBox = srcBox;
    }

    public String getThumbBox() {
        return thumbBox;
    }

    public void setThumbBox(String thumbBox) {
        this.thumbBox = thumbBox;
    }

    public String getSrcBox2() {
        return srcBox2;
    }

    public void setSrcBox2(String srcBox2) {
        this.srcBox2 = srcBox2;
    }

    public String getThumbBox2() {
        return thumbBox2;
    }

    public void setThumbBox2(String thumbBox2) {
        this.thumbBox2 = thumbBox2;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public int getAudioread() {
        return audioread;
    }

    public void setAudioread(int audioread) {
        this.audioread = audioread;
    }

    public String getReadnumcn() {
        return readnumcn;
    }

    public void setReadnumcn(String readnumcn) {
        this.readnumcn = readnumcn;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public int getContent_type2() {
        return content_type2;
    }

    public void setContent_type2(int content_type2) {
        this.content_type2 = content_type2;
    }

    public int getEnable_day() {
        return enable_day;
    }

    public void setEnable_day(int enable_day) {
        this.enable_day = enable_day;
    }

    public int getEnable_time() {
        return enable_time;
    }

    public void setEnable_time(int enable_time) {
        this.enable_time = enable_time;
    }

    public int getEnable_type() {
        return enable_type;
    }

    public void setEnable_type(int enable_type) {
        this.enable_type = enable_type;
    }

    public String getEnable_label() {
        return enable_label;
    }

    public void setEnable_label(String enable_label) {
        this.enable_label = enable_label;
    }

    public int getVideoType2() {
        return videoType2;
    }

    public void setVideoType2(int videoType2) {
        this.videoType2 = videoType2;
    }

    public String getVideoPath2() {
        return videoPath2;
    }

    public void setVideoPath2(String videoPath2) {
        this.videoPath2 = videoPath2;
    }

    public String getCoverPath2() {
        return coverPath2;
    }

    public void setCoverPath2(String coverPath2) {
        this.coverPath2 = coverPath2;
    }

    public int getDuration2() {
        return duration2;
    }

    public void setDuration2(int duration2) {
        this.duration2 = duration2;
    }

    public float getVideoWidth2() {
        return videoWidth2;
    }

    public void setVideoWidth2(float videoWidth2) {
        this.videoWidth2 = videoWidth2;
    }

    public float getVideoHeight2() {
        return videoHeight2;
    }

    public void setVideoHeight2(float videoHeight2) {
        this.videoHeight2 = videoHeight2;
    }

    public int getHidden() {
        return hidden;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public int getAdapterType() {
        return adapterType;
    }

    /**
     * Changes the in-memory row type only; a put does not save it.
     */
    public void setAdapterType(int adapterType) {
        this.adapterType = adapterType;
    }

    public boolean getAnimAlready() {
        return animAlready;
    }

    public void setAnimAlready(boolean animAlready) {
        this.animAlready = animAlready;
    }

    public ArtInfo getArt_info() {
        return art_info;
    }

    public void setArt_info(ArtInfo art_info) {
        this.art_info = art_info;
    }

    public List<AttachThemeBean> getAttch() {
        return attch;
    }

    public void setAttch(List<AttachThemeBean> attch) {
        this.attch = attch;
    }

    /**
     * Null after a read from the box, since author is transient; code that shows the author must
     * fill it again.
     */
    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public List<BannerBean> getBannerBeanList() {
        return bannerBeanList;
    }

    public void setBannerBeanList(List<BannerBean> bannerBeanList) {
        this.bannerBeanList = bannerBeanList;
    }

    public List<CategoryInfo> getCategory_ids_infos() {
        return category_ids_infos;
    }

    public void setCategory_ids_infos(List<CategoryInfo> category_ids_infos) {
        this.category_ids_infos = category_ids_infos;
    }

    /**
     * join_list is transient while join_nums is stored, so after a reload the count keeps its
     * value but the list is null.
     */
    public List<JoinListBean> getJoin_list() {
        return join_list;
    }

    public void setJoin_list(List<JoinListBean> join_list) {
        this.join_list = join_list;
    }

    public List<ReplyUsersBean> getReplyUsers() {
        return replyUsers;
    }

    public void setReplyUsers(List<ReplyUsersBean> replyUsers) {
        this.replyUsers = replyUsers;
    }

    public String getShowDate() {
        return showDate;
    }

    /**
     * Held in memory only; the stored timestamp strings are left unchanged.
     */
    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public List<String> getSrc() {
        return src;
    }

    /**
     * Replaces the in-memory list only; srcBox is a separate stored field and is not updated by
     * this call.
     */
    public void setSrc(List<String> src) {
        this.src = src;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public void setThumb(List<String> thumb) {
        this.thumb = thumb;
    }

    public List<String> getThumb2() {
        return thumb2;
    }

    public void setThumb2(List<String> thumb2) {
        this.thumb2 = thumb2;
    }

    public List<String> getWebPhotos() {
        return webPhotos;
    }

    public void setWebPhotos(List<String> webPhotos) {
        this.webPhotos = webPhotos;
    }

    public List<String> getWebPhotos2() {
        return webPhotos2;
    }

    public void setWebPhotos2(List<String> webPhotos2) {
        this.webPhotos2 = webPhotos2;
    }

    public boolean getVoicePlay() {
        return voicePlay;
    }

    public void setVoicePlay(boolean voicePlay) {
        this.voicePlay = voicePlay;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public int isAnimator() {
        return animator;
    }

    public void setAnimator(int animator) {
        this.animator = animator;
    }

    public boolean isNoData() {
        return noData;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public int getSession_id() {
        return session_id;
    }

    public void setSession_id(int session_id) {
        this.session_id = session_id;
    }

    /**
     * Author details kept in memory on the item; Serializable so a whole item, author included,
     * can go through Java serialization. Only name, portrait_thumb, sex, online, isblock and
     * isfollow have setters.
     */
    public static class Author implements Serializable {
        private int id;
        private String name;
        private String portrait;
        private String portrait_thumb;
        private String sex;
        private int age;
        private String online;
        private String active_time;
        private String vip;
        private String is_vip;
        /**
         * isblock and isfollow are int flags with setters, so the client can change them in place
         * without a new author object.
         */
        private int isblock;
        private int isfollow;
        private PendantBean pendant;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getPortrait_thumb() {
            return portrait_thumb;
        }

        public void setPortrait_thumb(String portrait_thumb) {
            this.portrait_thumb = portrait_thumb;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public String getOnline() {
            return online;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public String getActive_time() {
            return active_time;
        }

        public String getVip() {
            return vip;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public int getIsblock() {
            return isblock;
        }

        public void setIsblock(int isblock) {
            this.isblock = isblock;
        }

        public int getIsfollow() {
            return isfollow;
        }

        public void setIsfollow(int isfollow) {
            this.isfollow = isfollow;
        }

        public PendantBean getPendant() {
            return pendant;
        }

        /**
         * Serializable like its enclosing class; without it, serializing an item whose author has
         * a pendant would fail. Holds the pendant id and image string, both read-only.
         */
        public static class PendantBean implements Serializable {
            private int pendant_id;
            private String img;

            public int getPendant_id() {
                return pendant_id;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
