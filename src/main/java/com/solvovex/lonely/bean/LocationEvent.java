/*
 * Event object carrying an int isShow value, set at construction and changeable afterwards; this
 * class gives its values no meaning.
 */
package com.solvovex.lonely.bean;

public class LocationEvent {
    private int isShow;
    public LocationEvent(int isShow){
        this.isShow = isShow;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
}
