/*
 * Holds the reply of the relative endpoint api/party/game: a single DataBean, not a list, with an
 * int content value, a prefix text and a type string, all passed through plain getters and
 * setters.
 */
package com.solvovex.lonely.bean;

public class GameVoiceBean extends ResultBean {
    public final static String URL="api/party/game";
    /**
     * Null until set, so callers must check it before reading its fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int, while prefix_text and type are Strings; it starts at 0 when never set.
         */
        private int content;
        private String prefix_text;
        private String type;

        public int getContent() {
            return content;
        }

        public String getPrefix_text() {
            return prefix_text;
        }

        public String getType() {
            return type;
        }

        public void setContent(int content) {
            this.content = content;
        }

        public void setPrefix_text(String prefix_text) {
            this.prefix_text = prefix_text;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
