/*
 * A message object that adds content, num, type and an ext block to ResultBean. The ext block
 * holds a gift id, a pendant id and separate sender and receiver objects with the same fields.
 * Unlike the discover replies, it has no URL constant. num_bendi is the one field with a non-zero
 * starting value.
 */
package com.solvovex.lonely.bean;

public class FlowerSocket100Bean extends ResultBean {

    private String a;
    private String content;
    private ExtBean ext;
    /**
     * Starts at 0 when not set, unlike num_bendi, which starts at 1.
     */
    private int num;
    private String type;
    /**
     * Starts at 1 and keeps that value until setNum_bendi is called. A binder that skips absent
     * keys also leaves it at 1.
     */
    private int num_bendi=1;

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

    public int getNum_bendi() {
        return num_bendi;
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

    public void setNum_bendi(int num_bendi) {
        this.num_bendi = num_bendi;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * gift_id is an int but pendant_id is a String, so the two ids need different handling when
     * compared or looked up.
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
         * Same five fields as ReceiveBean below, but a separate type; a sender object can't be
         * passed where a receiver is expected.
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
         * Has the full set of fields, portrait links and is_vip included, whereas
         * FlowerSocket100LaBaBean's ReceiveBean keeps only id and name.
         */
        public static class ReceiveBean {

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
    }
}
