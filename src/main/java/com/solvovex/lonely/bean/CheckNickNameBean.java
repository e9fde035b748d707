/*
 * Adds an int check and a String msg to ResultBean; URL is the relative path constant kept with
 * the type.
 */
package com.solvovex.lonely.bean;

public class CheckNickNameBean extends ResultBean {

    public static final String URL = "api/u/checkname";

    private int check;
    private String msg;

    public int getCheck() {
        return check;
    }

    public String getMsg() {
        return msg;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
