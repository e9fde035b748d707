/*
 * Socket message pairing a String room_id with an int time; because time is a primitive int, a
 * zero time cannot be told apart from a missing one.
 */
package com.solvovex.lonely.bean;

public class AddOfficialTimeBean extends BaseSocketBean {
    private int a;
    private String room_id;
    private int time;

    public int getA() {
        return a;
    }

    public String getRoom_id() {
        return room_id;
    }

    public int getTime() {
        return time;
    }

    public void setA(int a) {
        this.a = a;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
