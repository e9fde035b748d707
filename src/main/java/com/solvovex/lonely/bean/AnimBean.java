/*
 * Pairs an Android View with an int right margin; the field is named imageView, but getView and
 * setView accept any View.
 */
package com.solvovex.lonely.bean;

import android.view.View;

public class AnimBean {
    private View imageView;
    private int rightMargin;

    public int getRightMargin() {
        return rightMargin;
    }

    public View getView() {
        return imageView;
    }

    public void setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
    }

    public void setView(View imageView) {
        this.imageView = imageView;
    }
}
