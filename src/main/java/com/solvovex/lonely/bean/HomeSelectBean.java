/*
 * Plain holder for four int selection values (city, online, sex and type), each 0 until its setter
 * is called; it has no superclass and no URL constant.
 */
package com.solvovex.lonely.bean;

public class HomeSelectBean {

    private int city;
    private int online;
    private int sex;
    private int type;

    public int getCity() {
        return city;
    }

    public int getOnline() {
        return online;
    }

    public int getSex() {
        return sex;
    }

    public int getType() {
        return type;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setType(int type) {
        this.type = type;
    }
}
