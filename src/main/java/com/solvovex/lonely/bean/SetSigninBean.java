/*
 * Sign-in reply at URL, carrying a free_time count, a gold amount and a time string, stored as
 * received.
 */
package com.solvovex.lonely.bean;

/**
 * 说明：签到的bean
 **/

public class SetSigninBean extends  ResultBean{
    public static final String URL =  "api/user/signin";

    /**
     * Plain int fields, so any value that is never set reads as 0.
     */
    private int free_time;
    private int gold;
    private String time;

    public int getFree_time() {
        return free_time;
    }

    public int getGold() {
        return gold;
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

    public void setTime(String time) {
        this.time = time;
    }
}
