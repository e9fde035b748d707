/*
 * Models a socket message made of two strings and a nested DataBean. The DataBean describes a chat
 * entry with gold, jewel and free_time counts, an id, and name, image and type strings. Both
 * classes override toString, so a logged instance prints every field. The outer toString
 * concatenates the inner bean, so a null data prints as data=null instead of throwing.
 */
package com.solvovex.lonely.bean;

public class AddChatBean extends BaseSocketBean {
    private String a;
    private DataBean data;
    private String s;

    public String getA() {
        return a;
    }

    public DataBean getData() {
        return data;
    }

    public String getS() {
        return s;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setS(String s) {
        this.s = s;
    }

    /**
     * Output order is a, s, then data, which differs from the declaration order; concatenating
     * data calls DataBean's own toString.
     */
    @Override
    public String toString() {
        return "AddChatBean{" +
                "a='" + a + '\'' +
                ", s='" + s + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Every numeric field here is a primitive int, so a value missing from a message reads back as
     * 0, while the string fields stay null instead.
     */
    public static class DataBean {
        private int free_time;
        private int gold;
        private int id;
        private String img;
        private int jewel;
        private String name;
        private String target_name;
        private String target_portrait_thumb;
        private String type;

        public int getFree_time() {
            return free_time;
        }

        public int getGold() {
            return gold;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getJewel() {
            return jewel;
        }

        public String getName() {
            return name;
        }

        public String getTarget_name() {
            return target_name;
        }

        public String getTarget_portrait_thumb() {
            return target_portrait_thumb;
        }

        public String getType() {
            return type;
        }

        public void setFree_time(int free_time) {
            this.free_time = free_time;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setJewel(int jewel) {
            this.jewel = jewel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTarget_name(String target_name) {
            this.target_name = target_name;
        }

        public void setTarget_portrait_thumb(String target_portrait_thumb) {
            this.target_portrait_thumb = target_portrait_thumb;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * String fields are wrapped in single quotes and numbers are not, so a null name prints as
         * name='null'; id, gold, jewel and free_time come first regardless of declaration order.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", gold=" + gold +
                    ", jewel=" + jewel +
                    ", free_time=" + free_time +
                    ", name='" + name + '\'' +
                    ", img='" + img + '\'' +
                    ", target_name='" + target_name + '\'' +
                    ", target_portrait_thumb='" + target_portrait_thumb + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }
}
