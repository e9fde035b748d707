/*
 * Models a multiple-choice question: a title, a list of option strings, an int select value and an
 * int whocan value, each only stored and returned.
 */
package com.solvovex.lonely.bean;

import java.util.List;

/**
 * 选择题
 */

public class SelectAnswerBean {

    private List<Options> options;
    private int select;
    public List<Options> getOptions() {
        return options;
    }

    public int getSelect() {
        return select;
    }

    public String getTitle() {
        return title;
    }

    public int getWhocan() {
        return whocan;
    }

    public void setOptions(List<Options> options) {
        this.options = options;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWhocan(int whocan) {
        this.whocan = whocan;
    }

    /**
     * The getters and setters above use these fields, which Java allows even though they are
     * declared below them.
     */
    private String title;
    private int whocan;

    /**
     * Each option wraps a single text field.
     */
    public static class Options {
        private String select_option;

        public String getSelect_option() {
            return select_option;
        }

        public void setSelect_option(String select_option) {
            this.select_option = select_option;
        }
    }
}
