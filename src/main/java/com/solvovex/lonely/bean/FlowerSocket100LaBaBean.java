/*
 * The same message shape as FlowerSocket100Bean, minus num_bendi. Its receiver object holds only
 * an id and a name. Its nested classes are distinct types from the ones in FlowerSocket100Bean, so
 * objects can't be shared between the two.
 */
package com.solvovex.lonely.bean;

public class FlowerSocket100LaBaBean extends ResultBean{

    private String a;
    private String content;
    private ExtBean ext;
    /**
     * Starts at 0; this class has no field with a starting value of 1.
     */
    private int num;
    private String type;

    public String getA() {
        return a;
    }

    public String getContent() {
        return content;
    }

    public ExtBean getExt() {
        return ext;
    }

    public int getNum() {
        return num;
    }

    public String getType() {
        return type;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * gift_id is an int and pendant_id a String, the same as in FlowerSocket100Bean.ExtBean, yet
     * the two classes are not interchangeable.
     */
    public static class ExtBean {

        private int gift_id;
        private String pendant_id;
        private SendBean send;
        private ReceiveBean receive;

        public int getGift_id() {
            return gift_id;
        }

        public String getPendant_id() {
            return pendant_id;
        }

        public SendBean getSend() {
            return send;
        }

        public ReceiveBean getReceive() {
            return receive;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public void setPendant_id(String pendant_id) {
            this.pendant_id = pendant_id;
        }

        public void setSend(SendBean send) {
            this.send = send;
        }

        public void setReceive(ReceiveBean receive) {
            this.receive = receive;
        }

        /**
         * Holds the sender's id, name, two portrait links and is_vip.
         */
        public static class SendBean {

            private int id;
            private String portrait;
            private String portrait_thumb;
            private String name;
            private int is_vip;

            public int getId() {
                return id;
            }

            public String getPortrait() {
                return portrait;
            }

            public String getPortrait_thumb() {
                return portrait_thumb;
            }

            public String getName() {
                return name;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public void setPortrait_thumb(String portrait_thumb) {
                this.portrait_thumb = portrait_thumb;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }
        }

        /**
         * Only id and name, so a receiver's portrait or VIP value can't be read from this message.
         */
        public static class ReceiveBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
