/*
 * Holds a response whose data is a list of entries. Each entry has a topic string, a numeric type,
 * a count, nested id lists, a push flag and a target id, and Gson's SerializedName maps the key
 * "type" onto typeX.
 */
package com.solvovex.lonely.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeChangeBindPhoneBean extends ResultBean {

    private long current;
    private List<DataBean> data;

    public long getCurrent() {
        return current;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String jsonTopic;
        /**
         * Gson reads and writes this field under the key "type", so renaming typeX does not change
         * the wire name, while the Java getter stays getTypeX.
         */
        @SerializedName("type")
        private int typeX;
        private int num;
        /**
         * Each element is itself a list of ids, and either level can be null when no value was
         * given for it.
         */
        private List<List<Integer>> ids;
        private boolean isPush;
        private int target_id;

        public String getJsonTopic() {
            return jsonTopic;
        }

        public void setJsonTopic(String jsonTopic) {
            this.jsonTopic = jsonTopic;
        }

        public int getTypeX() {
            return typeX;
        }

        public void setTypeX(int typeX) {
            this.typeX = typeX;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public List<List<Integer>> getIds() {
            return ids;
        }

        public void setIds(List<List<Integer>> ids) {
            this.ids = ids;
        }

        public boolean isPush() {
            return isPush;
        }

        public void setPush(boolean push) {
            isPush = push;
        }

        public int getTarget_id() {
            return target_id;
        }

        public void setTarget_id(int target_id) {
            this.target_id = target_id;
        }

        /**
         * Prints only typeX, num and ids, leaving out jsonTopic, isPush and target_id; for typeX
         * 2, num 3 and ids [[1, 2]] it yields DataBean{typeX=2, num=3, ids=[[1, 2]]}.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "typeX=" + typeX +
                    ", num=" + num +
                    ", ids=" + ids +
                    '}';
        }
    }
}
