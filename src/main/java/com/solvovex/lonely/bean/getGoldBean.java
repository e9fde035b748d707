/*
 * Extends ResultBean with gold, time, nextTime and free_time for the response at URL. time is a
 * String and the others are ints; nextTime and free_time start at 0.
 */
package com.solvovex.lonely.bean;

public class getGoldBean extends ResultBean {

    public static final String URL = "api/user/drawgold";

    private int gold;
    private String time;
    /**
     * The explicit 0 matches the int default, so an unset value reads as 0.
     */
    private int nextTime = 0;
    private int free_time = 0;

    public int getFree_time() {
        return free_time;
    }

    public int getGold() {
        return gold;
    }

    public int getNextTime() {
        return nextTime;
    }

    public String getTime() {
        return time;
    }

    public void setFree_time(int free_time) {
        this.free_time = free_time;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setNextTime(int nextTime) {
        this.nextTime = nextTime;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
