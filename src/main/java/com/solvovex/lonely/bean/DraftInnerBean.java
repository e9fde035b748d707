/*
 * Stores one draft in ObjectBox as a plain holder whose private fields are read and written
 * through their getters and setters, with themeid as the box key. Many fields come in a first and
 * a second set (content and content2, reply_pid and reply_pid2, videoType through thumbBox and
 * their 2 variants), stored side by side, and no setter touches the other set. A field never set
 * keeps its Java default: 0, false, or null for strings and for themeid. Renaming or retyping a
 * field changes the model MyObjectBox describes.
 */
package com.solvovex.lonely.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox entity; its properties and ids are those of MyObjectBox's model.
 */
@Entity
public class DraftInnerBean {
    /**
     * An ordinary stored int, not the box key; the key is themeid.
     */
    private int id;
    private String content;
    private int content_type;
    private int author_userid;
    private int status;
    /**
     * thread_id and threadId are two independent ints; setting one leaves the other unchanged, so
     * code must read the same one it writes.
     */
    private int thread_id;
    private int topic_id;
    private int type;
    /**
     * reply_pid and reply_pid2 are separate values, each with its own accessor pair.
     */
    private int reply_pid;
    private int reply_pid2;
    /**
     * Both timestamps are strings stored as given; nothing here parses or compares them.
     */
    private String created_at;
    private String updated_at;
    private int selfStatus;
    /**
     * First media set, videoType through thumbBox; the second set repeats these with a 2 suffix
     * and is written only through its own setters.
     */
    private int videoType;
    private String videoPath;
    private String coverPath;
    private int duration;
    /**
     * Width and height are floats, while duration is an int.
     */
    private float videoWidth;
    private float videoHeight;
    private String srcBox;
    private String thumbBox;
    private int audioread;
    /**
     * The only primitive long, so a value above 2147483647 fits here but would overflow any of the
     * int fields.
     */
    private long terminal_id;
    private int level;
    /**
     * The getter is isNativeDraft() and the setter is setNativeDraft(), so the setter drops the is
     * prefix; isBackRunning follows the same pattern.
     */
    private boolean isNativeDraft;
    /**
     * On put, a null or 0 themeid makes ObjectBox assign a new id and set it on the object; any
     * other value replaces the stored row with that id.
     */
    @Id
    private Long themeid;
    private String topicName;
    private int threadId;
    private String threadContent;
    private boolean isBackRunning;
    /**
     * Null until set.
     */
    private String failReason;
    /**
     * Second set, starting with content2 and content_type2, independent of content and
     * content_type.
     */
    private String content2;
    private int content_type2;
    /**
     * enable_day, enable_time and enable_type are independent ints that stay 0 until set.
     */
    private int enable_day;
    private int enable_time;
    private int enable_type;
    private int videoType2;
    private String videoPath2;
    private String coverPath2;
    private int duration2;
    private float videoWidth2;
    private float videoHeight2;
    private String srcBox2;
    private String thumbBox2;
    /**
     * Last stored field; like the other ints, it reads 0 until set.
     */
    private int uid_android;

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

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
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

    public int getThread_id() {
        return thread_id;
    }

    public void setThread_id(int thread_id) {
        this.thread_id = thread_id;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getReply_pid() {
        return reply_pid;
    }

    public void setReply_pid(int reply_pid) {
        this.reply_pid = reply_pid;
    }

    public int getReply_pid2() {
        return reply_pid2;
    }

    public void setReply_pid2(int reply_pid2) {
        this.reply_pid2 = reply_pid2;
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

    public int getSelfStatus() {
        return selfStatus;
    }

    public void setSelfStatus(int selfStatus) {
        this.selfStatus = selfStatus;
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

    public int getAudioread() {
        return audioread;
    }

    public void setAudioread(int audioread) {
        this.audioread = audioread;
    }

    /**
     * Returns the long as stored; assigning it to an int truncates values above 2147483647.
     */
    public long getTerminal_id() {
        return terminal_id;
    }

    public void setTerminal_id(long terminal_id) {
        this.terminal_id = terminal_id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isNativeDraft() {
        return isNativeDraft;
    }

    public void setNativeDraft(boolean isNativeDraft) {
        this.isNativeDraft = isNativeDraft;
    }

    /**
     * Null before the first put, so unboxing it to long at that point throws NullPointerException.
     */
    public Long getThemeid() {
        return themeid;
    }

    /**
     * Setting a non-zero id by hand makes the next put replace the row with that id instead of
     * adding one.
     */
    public void setThemeid(Long themeid) {
        this.themeid = themeid;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    /**
     * Reads threadId only; the separate thread_id comes from getThread_id.
     */
    public int getThreadId() {
        return threadId;
    }

    public void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    public String getThreadContent() {
        return threadContent;
    }

    public void setThreadContent(String threadContent) {
        this.threadContent = threadContent;
    }

    public boolean isBackRunning() {
        return isBackRunning;
    }

    public void setBackRunning(boolean isBackRunning) {
        this.isBackRunning = isBackRunning;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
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

    public int getUid_android() {
        return uid_android;
    }

    public void setUid_android(int uid_android) {
        this.uid_android = uid_android;
    }
}
