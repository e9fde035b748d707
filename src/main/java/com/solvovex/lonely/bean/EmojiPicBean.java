/*
 * A list of pictures, each holding only a url, read-only through getters.
 */
package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/chat/getpics.
 */
public class EmojiPicBean extends ResultBean {
    /**
     * Null when the reply has no list key.
     */
    private List<PicBean> list;

    public List<PicBean> getList() {
        return list;
    }

    public static class PicBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
