/*
 * Mutable holder for one banner entry's values, each with a plain getter and setter and no
 * validation or derived values.
 */
package com.solvovex.lonely.bean;

public class BannerBean{
    /**
     * Unset int fields read as 0 and unset String fields as null.
     */
    private int id;
    /**
     * Kept as a String, unlike the int id and sort, and its accepted values are not checked here.
     */
    private String is_show;
    private String pic;
    private String remark;
    private int sort;
    private String url;

    public int getId() {
        return id;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getPic() {
        return pic;
    }

    public String getRemark() {
        return remark;
    }

    public int getSort() {
        return sort;
    }

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
