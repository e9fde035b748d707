/*
 * Holds a title and an action code for one entry in the drama chat list's click menu. The
 * constants give the codes, and buildDramaChatBean fills both fields in one step.
 */
package com.solvovex.lonely.bean;

/**
 * 剧本聊天列表点击实体类
 */
public class DramaChatBean {

    /**
     * 举报
     */
    public static final int REPORT_TYPE = 1;

    /**
     * 加入黑名单
     */
    public static final int BLACK_TYPE = 2;

    /**
     * 关注
     */
    public static final int ATTENTION_TYPE = 3;

    public static final int DELETE_TYPE = 4;

    public static final int SHARE_TYPE = 5;

    private String chatTitle;

    private int type;

    /**
     * Sets both fields through the setters; the type is not checked against the constants above.
     */
    public static DramaChatBean buildDramaChatBean(String chatTitle, int type){
        DramaChatBean dramaChatBean = new DramaChatBean();
        dramaChatBean.setChatTitle(chatTitle);
        dramaChatBean.setType(type);
        return dramaChatBean;
    }

    public String getChatTitle() {
        return chatTitle;
    }

    public int getType() {
        return type;
    }

    public void setChatTitle(String chatTitle) {
        this.chatTitle = chatTitle;
    }

    public void setType(int type) {
        this.type = type;
    }
}
