/*
 * Holds everything a chat screen needs to open one conversation: the connection id, the other
 * user's profile and rank values, VIP flags, script parameters, AI-topic details and several
 * on/off switches. Only three methods add behaviour: isPrivateChat, isCustomDramaChatType and
 * isOfficialDramaChatType compare the type field with the int constants. Every other member is a
 * plain getter/setter pair with no checks, so each field keeps its Java default (0, false or null)
 * until its setter runs. The class implements Serializable so an instance can be passed as one
 * object.
 */
package com.solvovex.lonely.bean;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Serializing an instance also serializes the referenced OfficialDramaInfoBean, ArtInfo,
 * TargetUserBean and AutoSendMessageBean objects, so each of those types must be serializable
 * whenever its field is non-null.
 */
public class PrivateChatBean implements Serializable {

    /**
     * Allowed values of the type field. Values 1, 3 and 4 each have a predicate method below; no
     * method here tests for 2.
     */
    public static final int PRIVATE_CHAT_TYPE = 1;
    public static final int GROUP_CHAT_TYPE = 2;
    public static final int CUSTOM_DRAMA_CHAT_TYPE = 3;
    public static final  int OFFICIAL_DRAMA_CHAT_TYPE  = 4;

    /**
     * An int that stays 0 until setChatid runs, so a caller cannot tell "not set" apart from an id
     * of 0.
     */
    private int chatid; // 和服务器连接的id，必须的字段

    private int version; // 版本号

    private String user_img; // 头像
    /**
     * Stored as a String rather than a boolean, so callers must compare it as text.
     */
    private String online; // 是否在线 ，

    /**
     * Defaults to 0 when left unset, which is the expected state for group chats according to its
     * own comment.
     */
    private int userid; // 单聊时必须， 群聊时不用
    private int popularity_rank;
    private int consume_rank;
    private int charm_rank;

    /**
     * Both VIP flags are Strings; per the comment on vip, the value "1" marks the higher tier, so
     * compare with equals rather than parsing.
     */
    private String is_vip; //是否是vip
    private int user_age; //  年龄
    private int private_type; //mvp团类型
    private String vip; //是否是高级vip, 是1

    private int pendant_id;// 聊天背景id
    /**
     * Plain int passed through unchanged. Nothing in this class reads it except its getter.
     */
    private int nt;//netty 链接问题
    private OfficialDramaInfoBean officialDramaInfoBean;

    private boolean showStartOfficialDramaToast;
    private ArtInfo artInfo;
    private  AutoSendMessageBean  autoSendMessageBean;
    /**
     * Defaults to 0, which matches none of the four constants, so all three predicates return
     * false until setType runs.
     */
    private int type; //是1 的时候是普通私聊，2时是官方群聊
    /**
     * Defaults to false, so a new instance reports that sending is not allowed until
     * setCanSend(true) is called.
     */
    private boolean  canSend;   // 是否可以发送消息


    //剧本才参数
    private int guandianId;  //关点id
    private String guandianContent; //关点内容
    private String dramaContent;//剧本内容
    private String roomId;
    private String sessionId;
    private String sex;//性别(1为男生，0为女生)
    private String themeName;//场景


    /**
     * Booleans named with an "is" prefix get accessors without it: isOfficialEnd/setOfficialEnd,
     * isThreadChat/setThreadChat, isScore/setScore, isUnLock/setUnLock.
     */
    private boolean isOfficialEnd; //是否官方聊天结束
    private String username;  //用户名称
    private boolean isThreadChat; //AI聊天界面进入是否可发帖
    private int tag_thread_id;//	ai聊天时返回帖子id
    private boolean isScore;



    /**
     * Uses the nested TargetUserBean type declared inside ShanPeiBean, not a top-level class.
     */
    private ShanPeiBean.TargetUserBean targetUserBean;

    private String tag_topic_name; // ai聊天时，话题名称 仅用于ai聊天
    private int tag_topic_id;// ai聊天时，话题id
    /**
     * A duration in whole seconds, paired with contentVoiceUrl below. Both stay unset (0 and null)
     * when there is no audio.
     */
    private int contentVoiceTime;//聊天记录库的关点音频的时长秒为单位
    private String contentVoiceUrl;//聊天记录库的关点音频的地址
    private String tag_thread_content;// ai聊天时，话题内容
    private String thread_content_type;
    private String tag_user_name;// ai聊天时，用户名称
    private String tag_user_pic;// ai聊天时，用户头像
    private boolean queryRecord;// 是否请求聊天记录
    //设置是否解锁聊天记录
    private boolean isUnLock;
    //是否播放音乐
    private boolean playMusic;

    //解锁私聊记录成功
    private boolean recordSuccess;


    public OfficialDramaInfoBean getOfficialDramaInfoBean() {
        return officialDramaInfoBean;
    }

    public void setOfficialDramaInfoBean(OfficialDramaInfoBean officialDramaInfoBean) {
        this.officialDramaInfoBean = officialDramaInfoBean;
    }

    /**
     * The qualified return type PrivateChatBean.AutoSendMessageBean names the nested class
     * declared just below.
     */
    public PrivateChatBean.AutoSendMessageBean getAutoSendMessageBean() {
        return autoSendMessageBean;
    }

    public void setAutoSendMessageBean(PrivateChatBean.AutoSendMessageBean autoSendMessageBean) {
        this.autoSendMessageBean = autoSendMessageBean;
    }
    /**
     * A type code plus a content string. Its type field is separate from the outer type field and
     * is never checked against the chat-type constants.
     */
    public static class AutoSendMessageBean implements Serializable {
        /**
         * Independent of PrivateChatBean.type. Setting one does not change the other.
         */
        private int type;
        private String content;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public boolean isRecordSuccess() {
        return recordSuccess;
    }

    public void setRecordSuccess(boolean recordSuccess) {
        this.recordSuccess = recordSuccess;
    }

    public boolean isPlayMusic() {
        return playMusic;
    }

    public void setPlayMusic(boolean playMusic) {
        this.playMusic = playMusic;
    }

    public boolean isUnLock() {
        return isUnLock;
    }

    /**
     * Assigns without "this." because the parameter is named unLock while the field is isUnLock.
     */
    public void setUnLock(boolean unLock) {
        isUnLock = unLock;
    }

    public String getTag_topic_name() {
        return tag_topic_name;
    }

    public void setTag_topic_name(String tag_topic_name) {
        this.tag_topic_name = tag_topic_name;
    }

    public String getTag_thread_content() {
        return tag_thread_content;
    }

    public void setTag_thread_content(String tag_thread_content) {
        this.tag_thread_content = tag_thread_content;
    }

    public String getTag_user_pic() {
        return tag_user_pic;
    }

    public void setTag_user_pic(String tag_user_pic) {
        this.tag_user_pic = tag_user_pic;
    }

    public int getConsume_rank() {
        return consume_rank;
    }

    public void setConsume_rank(int consume_rank) {
        this.consume_rank = consume_rank;
    }

    public int getCharm_rank() {
        return charm_rank;
    }

    public void setCharm_rank(int charm_rank) {
        this.charm_rank = charm_rank;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getDramaContent() {
        return dramaContent;
    }

    public void setDramaContent(String dramaContent) {
        this.dramaContent = dramaContent;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public int getGuandianId() {
        return guandianId;
    }

    public void setGuandianId(int guandianId) {
        this.guandianId = guandianId;
    }

    public String getGuandianContent() {
        return guandianContent;
    }

    public void setGuandianContent(String guandianContent) {
        this.guandianContent = guandianContent;
    }

    public int getContentVoiceTime() {
        return contentVoiceTime;
    }

    public void setContentVoiceTime(int contentVoiceTime) {
        this.contentVoiceTime = contentVoiceTime;
    }

    public String getContentVoiceUrl() {
        return contentVoiceUrl;
    }

    public void setContentVoiceUrl(String contentVoiceUrl) {
        this.contentVoiceUrl = contentVoiceUrl;
    }

    public boolean isQueryRecord() {
        return queryRecord;
    }

    public void setQueryRecord(boolean queryRecord) {
        this.queryRecord = queryRecord;
    }


    public boolean isShowStartOfficialDramaToast() {
        return showStartOfficialDramaToast;
    }

    public void setShowStartOfficialDramaToast(boolean showStartOfficialDramaToast) {
        this.showStartOfficialDramaToast = showStartOfficialDramaToast;
    }

    public boolean isScore() {
        return isScore;
    }

    public void setScore(boolean score) {
        // Same pattern as setUnLock: the parameter score differs from the field isScore, so plain
        // assignment reaches the field.
        isScore = score;
    }

    public String getThread_content_type() {
        return thread_content_type;
    }

    public void setThread_content_type(String thread_content_type) {
        this.thread_content_type = thread_content_type;
    }

    public String getTag_user_name() {
        return tag_user_name;
    }

    public void setTag_user_name(String tag_user_name) {
        this.tag_user_name = tag_user_name;
    }

    public int getTag_thread_id() {
        return tag_thread_id;
    }

    public void setTag_thread_id(int tag_thread_id) {
        this.tag_thread_id = tag_thread_id;
    }

    public int getTag_topic_id() {
        return tag_topic_id;
    }

    public void setTag_topic_id(int tag_topic_id) {
        this.tag_topic_id = tag_topic_id;
    }

    public ShanPeiBean.TargetUserBean getTargetUserBean() {
        return targetUserBean;
    }

    public void setTargetUserBean(ShanPeiBean.TargetUserBean targetUserBean) {
        this.targetUserBean = targetUserBean;
    }

    public boolean isThreadChat() {
        return isThreadChat;
    }

    public void setThreadChat(boolean threadChat) {
        isThreadChat = threadChat;
    }

    public boolean isOfficialEnd() {
        return isOfficialEnd;
    }

    public void setOfficialEnd(boolean officialEnd) {
        isOfficialEnd = officialEnd;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Exact int comparison. For example, after setType(3) this returns true while isPrivateChat
     * and isOfficialDramaChatType return false.
     */
    public boolean isCustomDramaChatType(){
        return  type == CUSTOM_DRAMA_CHAT_TYPE;
    }

    /**
     * True only when type equals 4. A bean with type 2 answers false to every predicate here.
     */
    public boolean isOfficialDramaChatType(){
        return  type == OFFICIAL_DRAMA_CHAT_TYPE;
    }
    /**
     * True only for type 1. After setType(2), 0 or any other value it returns false.
     */
    public boolean isPrivateChat(){
        return type == PRIVATE_CHAT_TYPE;
    }




    public int getType() {
        return type;
    }
    /**
     * No range check is made, so any int is stored, including values outside the four constants.
     */
    public void setType(int type) {
        this.type = type;
    }
    public boolean isCanSend() {
        return canSend;
    }
    public void setCanSend(boolean canSend) {
        this.canSend = canSend;
    }



    public String getUser_img() {
        return user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public int getPendant_id() {
        return pendant_id;
    }

    public void setPendant_id(int pendant_id) {
        this.pendant_id = pendant_id;
    }

    /**
     * Returns whatever int was last set, or 0 by default.
     */
    public int getNt() {
        return nt;
    }

    public void setNt(int nt) {
        this.nt = nt;
    }



    public int getPopularity_rank() {
        return popularity_rank;
    }

    public void setPopularity_rank(int popularity_rank) {
        this.popularity_rank = popularity_rank;
    }

    public int getChatid() {
        return chatid;
    }

    /**
     * Takes an int, so an id that does not fit in 32 bits cannot be stored here.
     */
    public void setChatid(int chatid) {
        this.chatid = chatid;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public ArtInfo getArtInfo() {
        return artInfo;
    }

    public void setArtInfo(ArtInfo artInfo) {
        this.artInfo = artInfo;
    }

    public int getVersion() {
        return version;
    }

    /**
     * A stored number only: nothing in this class compares or increments it.
     */
    public void setVersion(int version) {
        this.version = version;
    }

    public int getUser_age() {
        return user_age;
    }

    public void setUser_age(int user_age) {
        this.user_age = user_age;
    }

    /**
     * Returns the raw code stored by setPrivate_type, 0 if never set. This class does not
     * interpret it.
     */
    public int getPrivate_type() {
        return private_type;
    }

    public void setPrivate_type(int private_type) {
        this.private_type = private_type;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }
    /**
     * SOURCE retention means the compiler discards this annotation, so it cannot be read by
     * reflection at runtime. It declares no elements, and no member of this class uses it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
