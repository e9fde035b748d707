/*
 * Holds the text and options for a tips message: a title, content, left and right text, an
 * optional reason title and a list of stop reasons. The static build methods fill the text fields
 * and work out showLabel from the stop-reasons list at build time. The equally flag and
 * leftPadding are never set by build and keep false and 0 unless their setters are called.
 * Changing the list later through its setter does not update showLabel.
 */
package com.solvovex.lonely.bean;

import com.solvovex.lonely.util.ListUtils;

import java.util.List;

public class CommonDramaTipsBean {

    private String title;
    private String content;
    private boolean equally;
    private String leftText;
    private String rightText;
    private int leftPadding;
    private List<MatchInfoBean.StopReasonsBean> stopReasonsBeanList;
    private boolean showLabel;
    private String reasonTitle;

    /**
     * Passes an empty reasonTitle and a null list to the full build method, so no stop reasons are
     * attached.
     */
    public static CommonDramaTipsBean build(String title, String content, String left, String right) {
        return build(title, content, left, right, "", null);
    }

    /**
     * Sets showLabel from ListUtils.isNullOrEmpty on the given list before storing it; the list is
     * stored as given, not copied.
     */
    public static CommonDramaTipsBean build(String title, String content, String left, String right, String reasonTitle, List<MatchInfoBean.StopReasonsBean> stopReasonsBeanList) {
        CommonDramaTipsBean commonDramaTipsBean = new CommonDramaTipsBean();
        commonDramaTipsBean.setTitle(title);
        commonDramaTipsBean.setContent(content);
        commonDramaTipsBean.setLeftText(left);
        commonDramaTipsBean.setRightText(right);
        commonDramaTipsBean.setReasonTitle(reasonTitle);
        commonDramaTipsBean.setShowLabel(!ListUtils.isNullOrEmpty(stopReasonsBeanList));
        commonDramaTipsBean.setStopReasonsBeanList(stopReasonsBeanList);
        return commonDramaTipsBean;
    }

    public String getContent() {
        return content;
    }

    public String getLeftText() {
        return leftText;
    }

    /**
     * Returns the leftPadding field; its setter is setLeftPadding, not a setPadding.
     */
    public int getPadding() {
        return leftPadding;
    }

    public String getReasonTitle() {
        return reasonTitle;
    }

    public String getRightText() {
        return rightText;
    }

    public List<MatchInfoBean.StopReasonsBean> getStopReasonsBeanList() {
        return stopReasonsBeanList;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEqually() {
        return equally;
    }

    public boolean isShowLabel() {
        return showLabel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEqually(boolean equally) {
        this.equally = equally;
    }

    public void setLeftPadding(int padding) {
        leftPadding = padding;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public void setReasonTitle(String reasonTitle) {
        this.reasonTitle = reasonTitle;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    /**
     * Can override the value build derived, since the two are not linked after construction.
     */
    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    /**
     * Only replaces the list and leaves showLabel as it was, so call setShowLabel too if the label
     * should follow the new list.
     */
    public void setStopReasonsBeanList(List<MatchInfoBean.StopReasonsBean> stopReasonsBeanList) {
        this.stopReasonsBeanList = stopReasonsBeanList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
