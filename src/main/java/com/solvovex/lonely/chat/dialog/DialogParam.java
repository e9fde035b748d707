/*
 * Carries the settings for an in-chat confirmation dialog: three identifiers fixed at construction
 * (script, target, room), plus a mutable title, sub-title, tip, up to three button labels and
 * three behaviour flags. Callers normally get one from a static factory. Each factory builds a
 * fresh instance, fills in a preset combination of texts and flags, and the caller reads it back
 * through the getters. The class is Serializable, so every field added must itself be
 * serializable; today all fields are ints, Strings or booleans.
 */
package com.solvovex.lonely.chat.dialog;

import java.io.Serializable;

public class DialogParam implements Serializable {
    /**
     * The identity fields are final and set only by the constructor; the factories pass them
     * through unchanged.
     */
    private final int scriptId;
    private final int targetId;
    private final String roomId;
    /**
     * Text fields that are never set stay null, so readers must handle null as well as the empty
     * string that the single-button factories use for subTitle.
     */
    private String title;
    private String tips;
    private String subTitle;
    private String leftBtnText;
    private String rightBtnText;
    private String middleBtnText;

    /**
     * The flags default to false, and each factory sets only the ones it needs to true; for
     * example, buildExitParam leaves rightCommit false.
     */
    private boolean isCheckContent;
    private boolean rightCommit;
    private boolean canCancel;

    public DialogParam(int scriptId, int targetId, String roomId) {
        this.scriptId = scriptId;
        this.targetId = targetId;
        this.roomId = roomId;
    }

    /**
     * Builds the leave dialog with a left and a right button, and only the right label varies:
     * isMatching true gives the re-match label, false the continue-performing label. No tip or
     * middle button is set, and the user may cancel.
     */
    public static DialogParam buildExitParam(int scriptId, int targetId, String roomId, boolean isMatching) {
        DialogParam dialogParam = new DialogParam(scriptId, targetId, roomId);
        dialogParam.setTitle("离开");
        dialogParam.setSubTitle("现在离开，演绎对话将被结束哦～\n为了更好的相遇，请为对方和剧本评分哦～");
        dialogParam.setLeftBtnText("离开并提交");
        dialogParam.setRightBtnText(isMatching ? "重新匹配" : "继续演绎");
        dialogParam.setCanCancel(true);
        return dialogParam;
    }

    /**
     * Used when the other side has left. Unlike buildExitParam it sets a tip line, turns cancel
     * off and sets rightCommit, so the dialog must be answered through one of its buttons.
     */
    public static DialogParam buildOtherExitParam(int scriptId, int targetId, String roomId) {
        DialogParam dialogParam = new DialogParam(scriptId, targetId, roomId);
        dialogParam.setTitle("对方已离开");
        dialogParam.setSubTitle("不知道为什么，对方离开了\n元宝可以为对方和剧本评分哦～");
        dialogParam.setLeftBtnText("离开并提交");
        dialogParam.setRightBtnText("重新匹配");
        dialogParam.setTips("离开或重新匹配将会提交以上评分哦～");
        dialogParam.setCanCancel(false);
        dialogParam.setRightCommit(true);
        return dialogParam;
    }

    /**
     * This factory and the next two differ only in their title (time up, unlock succeeded, score).
     * Each uses a single middle button and an empty sub-title, and sets canCancel, checkContent
     * and rightCommit all to true.
     */
    public static DialogParam buildLockFailParam(int scriptId, int targetId, String roomId) {
        DialogParam dialogParam = new DialogParam(scriptId, targetId, roomId);
        dialogParam.setTitle("聊天时间到");
        dialogParam.setSubTitle("");
        dialogParam.setMiddleBtnText("提交");
        dialogParam.setCanCancel(true);
        dialogParam.setCheckContent(true);
        dialogParam.setRightCommit(true);
        return dialogParam;
    }

    public static DialogParam buildUnlockParam(int scriptId, int targetId, String roomId) {
        DialogParam dialogParam = new DialogParam(scriptId, targetId, roomId);
        dialogParam.setTitle("解锁成功");
        dialogParam.setSubTitle("");
        dialogParam.setMiddleBtnText("提交");
        dialogParam.setCanCancel(true);
        dialogParam.setCheckContent(true);
        dialogParam.setRightCommit(true);
        return dialogParam;
    }

    public static DialogParam buildScoreParam(int scriptId, int targetId, String roomId) {
        DialogParam dialogParam = new DialogParam(scriptId, targetId, roomId);
        dialogParam.setTitle("评分");
        dialogParam.setSubTitle("");
        dialogParam.setMiddleBtnText("提交");
        dialogParam.setCanCancel(true);
        dialogParam.setCheckContent(true);
        dialogParam.setRightCommit(true);
        return dialogParam;
    }

    public String getLeftBtnText() {
        return leftBtnText;
    }

    public String getMiddleBtnText() {
        return middleBtnText;
    }

    public String getRightBtnText() {
        return rightBtnText;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getScriptId() {
        return scriptId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public boolean isCheckContent() {
        return isCheckContent;
    }

    public boolean isRightCommit() {
        return rightCommit;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    /**
     * The setter drops the "is" prefix of its field, so the accessor pair is
     * isCheckContent/setCheckContent.
     */
    public void setCheckContent(boolean checkContent) {
        this.isCheckContent = checkContent;
    }

    public void setLeftBtnText(String leftBtnText) {
        this.leftBtnText = leftBtnText;
    }

    public void setMiddleBtnText(String middleBtnText) {
        this.middleBtnText = middleBtnText;
    }

    public void setRightBtnText(String rightBtnText) {
        this.rightBtnText = rightBtnText;
    }

    public void setRightCommit(boolean rightCommit) {
        this.rightCommit = rightCommit;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
