/*
 * An immutable holder for a text, two int values for background and text color, and a bold flag:
 * the constructor sets each final field once, and no setters exist.
 */
package com.solvovex.lonely.bean;

public class FollowUiBean{
 private final String text;
 private final int background;
 private final int textColor;
 private final boolean showBold;

    /**
     * Stores the arguments as given, with no null check on text; the ints are kept unchanged and
     * are not looked up or converted here.
     */
    public FollowUiBean(String text, int background, int textColor, boolean showBold) {
        this.text = text;
        this.background = background;
        this.textColor = textColor;
        this.showBold = showBold;
    }

    public int getBackground() {
        return background;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isShowBold() {
        return showBold;
    }
}
