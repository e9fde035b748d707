/*
 * Represents one private-chat row, either a message or a special list row chosen by type, stored
 * as an ObjectBox entity. Every field except the three marked @Transient is a stored property and
 * keeps its value across a reload. Besides plain getters and setters, three checks read the state:
 * needResend combines isSelf, selfStatus and isBackRunning, hasEndMsg tests mt, and
 * otherIgnoreMessage tests isSelf.
 */
package com.solvovex.lonely.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

/**
 * ObjectBox entity; its properties and ids are those of MyObjectBox's model.
 */
@Entity
public class PrivateChatItemBean {
    /**
     * A Long rather than a long, so an item not yet put into the box can hold null here; ObjectBox
     * treats this field as the entity id.
     */
    @Id
    private Long privateChatid;
    private int type;
    private boolean isSelf;
    /**
     * needResend looks for the value 1 here, together with isSelf and isBackRunning; any other
     * value never triggers a resend.
     */
    private int selfStatus;
    private double lastms;
    private boolean hasRunSend;
    /**
     * A true saved here stays true in items read back later, which keeps needResend false for
     * those items.
     */
    private boolean isBackRunning;
    private boolean isHideContent;
    private int uid_android;
    private String img;
    private String label;
    private int uid;
    private long time;
    private int duration;
    /**
     * chatId and chat_id are separate properties with separate accessors; setting one does not
     * change the other.
     */
    private int chatId;
    private String ud;
    private String ut;
    private int other_user_id;
    private String isShowTiShi;
    private String id;
    private int mt;
    private int su;
    private String c1;
    private String c2;
    private double ms;
    private String tm;
    private int s1;
    private String s;
    private int rn;
    private int chat_id;
    /**
     * A Boolean object, so it can be null; unboxing a null value into a boolean throws
     * NullPointerException.
     */
    private Boolean shaiZi;
    private int gt;
    private int gn;
    private int gm;
    private int code;
    private String le;
    private int pd;
    private String ht;
    private int hn;
    @Transient
    private String webPic;
    @Transient
    private int animator;
    @Transient
    private boolean custom_drama_input_ing;


    /**
     * ObjectBox needs a no-argument constructor, or one taking every property, to build the items
     * it reads, so keep this one.
     */
    public PrivateChatItemBean() {
    }

    /**
     * An item of the given type; -1 is the list's loading row.
     */
    public PrivateChatItemBean(int type) {
        // Every other field keeps its default, for example privateChatid null and isSelf false.
        this.type = type;
    }

    public Long getPrivateChatid() {
        return privateChatid;
    }

    public void setPrivateChatid(Long privateChatid) {
        this.privateChatid = privateChatid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelf() {
        return isSelf;
    }

    /**
     * The boolean property isSelf is reached through isSelf() and setSelf(), not through isIsSelf
     * or setIsSelf.
     */
    public void setSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    public int getSelfStatus() {
        return selfStatus;
    }

    public void setSelfStatus(int selfStatus) {
        this.selfStatus = selfStatus;
    }

    public double getLastms() {
        return lastms;
    }

    public void setLastms(double lastms) {
        this.lastms = lastms;
    }

    public boolean isHasRunSend() {
        return hasRunSend;
    }

    public void setHasRunSend(boolean hasRunSend) {
        this.hasRunSend = hasRunSend;
    }

    public boolean isBackRunning() {
        return isBackRunning;
    }

    /**
     * While this flag is true, needResend stays false even when selfStatus is 1.
     */
    public void setBackRunning(boolean isBackRunning) {
        this.isBackRunning = isBackRunning;
    }

    public boolean isHideContent() {
        return isHideContent;
    }

    public void setHideContent(boolean isHideContent) {
        this.isHideContent = isHideContent;
    }

    public int getUid_android() {
        return uid_android;
    }

    public void setUid_android(int uid_android) {
        this.uid_android = uid_android;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getChatId() {
        return chatId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public String getUd() {
        return ud;
    }

    public void setUd(String ud) {
        this.ud = ud;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public int getOther_user_id() {
        return other_user_id;
    }

    public void setOther_user_id(int other_user_id) {
        this.other_user_id = other_user_id;
    }

    public String getIsShowTiShi() {
        return isShowTiShi;
    }

    public void setIsShowTiShi(String isShowTiShi) {
        this.isShowTiShi = isShowTiShi;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMt() {
        return mt;
    }

    public void setMt(int mt) {
        this.mt = mt;
    }

    public int getSu() {
        return su;
    }

    public void setSu(int su) {
        this.su = su;
    }

    public String getC1() {
        return c1;
    }

    public void setC1(String c1) {
        this.c1 = c1;
    }

    public String getC2() {
        return c2;
    }

    public void setC2(String c2) {
        this.c2 = c2;
    }

    public double getMs() {
        return ms;
    }

    public void setMs(double ms) {
        this.ms = ms;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public int getS1() {
        return s1;
    }

    public void setS1(int s1) {
        this.s1 = s1;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public int getRn() {
        return rn;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    public int getChat_id() {
        return chat_id;
    }

    public void setChat_id(int chat_id) {
        this.chat_id = chat_id;
    }

    public Boolean getShaiZi() {
        return shaiZi;
    }

    public void setShaiZi(Boolean shaiZi) {
        this.shaiZi = shaiZi;
    }

    public int getGt() {
        return gt;
    }

    public void setGt(int gt) {
        this.gt = gt;
    }

    public int getGn() {
        return gn;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }

    public int getGm() {
        return gm;
    }

    public void setGm(int gm) {
        this.gm = gm;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getLe() {
        return le;
    }

    public void setLe(String le) {
        this.le = le;
    }

    public int getPd() {
        return pd;
    }

    public void setPd(int pd) {
        this.pd = pd;
    }

    public String getHt() {
        return ht;
    }

    public void setHt(String ht) {
        this.ht = ht;
    }

    public int getHn() {
        return hn;
    }

    public void setHn(int hn) {
        this.hn = hn;
    }

    public String getWebPic() {
        return webPic;
    }

    public void setWebPic(String webPic) {
        this.webPic = webPic;
    }

    /**
     * Returns the int animator despite the "is" prefix; it is 0 until set and is never stored.
     */
    public int isAnimator() {
        return animator;
    }

    public void setAnimator(int animator) {
        this.animator = animator;
    }

    public boolean isCustom_drama_input_ing() {
        return custom_drama_input_ing;
    }

    public void setCustom_drama_input_ing(boolean custom_drama_input_ing) {
        this.custom_drama_input_ing = custom_drama_input_ing;
    }
    /**
     * A message of our own still marked as sending (selfStatus 1) whose background send no longer
     * runs, for example after the screen was left: it has to be sent again.
     */
    public boolean needResend() {
        // Example: isSelf true, selfStatus 1 and isBackRunning false gives true. The same item
        // with isBackRunning true gives false, because its send is still running. An item from the
        // other side (isSelf false) always gives false.
        return isSelf && selfStatus == 1 && !isBackRunning;
    }

    /**
     * The message that ends a drama (mt 71); nothing after it is shown.
     */
    public boolean hasEndMsg() {
        // Any other mt, including the default 0, gives false.
        return mt == 71;
    }

    /**
     * A message that does not count as unread: one of our own.
     */
    public boolean otherIgnoreMessage() {
        // Reads isSelf alone, so every message from the other side counts as unread and no other
        // field changes the answer.
        return isSelf;
    }
}
