/*
 * Flat socket message of thirteen fields, twelve of them int and one a String. Each field is
 * exposed through a plain getter and setter with no checks and no derived values. The field names
 * keep underscore forms such as operator_user_id and source_id, and the accessors repeat those
 * forms as getOperator_user_id and setSource_id.
 */
package com.solvovex.lonely.bean;

public class A3guanzhuBean extends BaseSocketBean{

    private int a;
    private int current;

    /**
     * The counters from favourite through search3 are primitive ints, so any value that a message
     * leaves out reads back as 0 rather than null.
     */
    private int favourite;
    private int atme;
    private int replyme;
    private int cursor;
    private int search;
    private int search2;
    private int search3;
    private int operator_user_id;
    /**
     * source_id is a String while target_id below is an int, so comparing the two ids needs one of
     * them converted first.
     */
    private String source_id;
    private int target_id;
    private int type;

    public int getA() {
        return a;
    }

    public int getAtme() {
        return atme;
    }

    public int getCurrent() {
        return current;
    }

    public int getCursor() {
        return cursor;
    }

    public int getFavourite() {
        return favourite;
    }

    public int getOperator_user_id() {
        return operator_user_id;
    }

    public int getReplyme() {
        return replyme;
    }

    public int getSearch() {
        return search;
    }

    public int getSearch2() {
        return search2;
    }

    public int getSearch3() {
        return search3;
    }

    public String getSource_id() {
        return source_id;
    }

    public int getTarget_id() {
        return target_id;
    }

    public int getType() {
        return type;
    }

    public void setA(int a) {
        this.a = a;
    }

    public void setAtme(int atme) {
        this.atme = atme;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public void setFavourite(int favourite) {
        this.favourite = favourite;
    }

    public void setOperator_user_id(int operator_user_id) {
        this.operator_user_id = operator_user_id;
    }

    public void setReplyme(int replyme) {
        this.replyme = replyme;
    }

    public void setSearch(int search) {
        this.search = search;
    }

    public void setSearch2(int search2) {
        this.search2 = search2;
    }

    public void setSearch3(int search3) {
        this.search3 = search3;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
