/*
 * Holds the api/notice reply as a list of entries, each with a type, a target id and a count.
 */
package com.solvovex.lonely.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of api/notice.
 */
public class NoticeChangeBean extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Gson reads the reply's type key into typeX; keep this annotation value if the field is
         * renamed.
         */
        @SerializedName("type")
        private int typeX;
        private int target_id;
        private int num;

        public int getTypeX() {
            return typeX;
        }

        public int getTarget_id() {
            return target_id;
        }

        public int getNum() {
            return num;
        }
    }
}
