/*
 * Holds the api/system/message reply as a list of notices, each with its content and a created_at2
 * time text, all read-only.
 */
package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/system/message.
 */
public class SystemNoticesBean extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String created_at2;

        public String getContent() {
            return content;
        }

        public String getCreated_at2() {
            return created_at2;
        }
    }
}
