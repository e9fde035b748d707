/*
 * Holds a socket message whose payload sits two levels deep. The outer bean carries the inherited
 * message text and a DataBeanX. That DataBeanX wraps a DataBean with gold and jewel counts, so
 * reading the counts takes getData().getData(), and each level is null until set.
 */
package com.solvovex.lonely.bean;

public class LianMaiDuanKaiTcpBus extends BaseSocketBean {

    private DataBeanX data;

    public String getMessage() {
        return message;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * These are primitive ints, so if never set each stays 0, which cannot be told apart
             * from a real zero.
             */
            private int gold;
            private int jewel;

            public int getGold() {
                return gold;
            }

            public int getJewel() {
                return jewel;
            }

            public void setGold(int gold) {
                this.gold = gold;
            }

            public void setJewel(int jewel) {
                this.jewel = jewel;
            }
        }
    }
}
