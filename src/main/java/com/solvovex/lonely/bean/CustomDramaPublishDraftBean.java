/*
 * Holds a drama draft as plain fields; getSelectCategoryIdList turns the comma-separated
 * select_category_ids string into integers for callers, while getSelect_category_ids returns the
 * raw string.
 */
package com.solvovex.lonely.bean;

import java.util.ArrayList;
import java.util.List;

public class CustomDramaPublishDraftBean {

    private String opener_content;
    private String content;
    private String voice_url;
    private String local_path;
    private String img;
    private String select_category_ids;
    private int duration;

    public String getContent() {
        return content;
    }

    public int getDuration() {
        return duration;
    }

    public String getImg() {
        return img;
    }

    public String getLocal_path() {
        return local_path;
    }

    public String getOpener_content() {
        return opener_content;
    }

    /**
     * 从草稿获取逗号分隔的分类 id 列表
     */
    public List<Integer> getSelectCategoryIdList() {
        List<Integer> list = new ArrayList<>();
        // A null string yields a null array and therefore an empty list; "1,2," splits to
        // ["1","2"] because split drops trailing empty strings.
        String[] array = null == select_category_ids ? null : select_category_ids.split(",");
        // "," splits to a zero-length array and is skipped, while "" splits to [""], which passes
        // this check but then fails to parse.
        if (null != array && 0 != array.length) {
            // One try wraps the whole loop, so the first bad entry ends parsing: "3,5,x" returns
            // [3, 5], and " 4" fails because parseInt does not trim spaces.
            try {
                int count = array.length;
                for (int i = 0; i < count; i++) {
                    list.add(Integer.parseInt(array[i]));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Never null: any failure or missing input returns the list built so far, possibly empty.
        return list;
    }

    public String getSelect_category_ids() {
        return select_category_ids;
    }

    public String getVoice_url() {
        return voice_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLocal_path(String local_path) {
        this.local_path = local_path;
    }

    public void setOpener_content(String opener_content) {
        this.opener_content = opener_content;
    }

    public void setSelect_category_ids(String select_category_ids) {
        this.select_category_ids = select_category_ids;
    }

    public void setVoice_url(String voice_url) {
        this.voice_url = voice_url;
    }
}
