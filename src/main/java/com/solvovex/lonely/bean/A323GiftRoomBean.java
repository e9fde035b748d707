/*
 * Holds a socket message whose payload is nested two levels deep. The outer object carries a data
 * wrapper, and that wrapper's own data object carries two integer totals, gold and jewel. Readers
 * must call getData().getData() and check each level for null, because nothing here creates either
 * level.
 */
package com.solvovex.lonely.bean;

/**
 * 获取多人聊天的礼物金币和钻石
 */
public class A323GiftRoomBean extends BaseSocketBean {
    private String a;
    private DataBeanX data;

    public String getA() {
        return a;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * This wrapper level holds only the inner data object, which matches a message shape where
     * data sits inside data.
     */
    public static class DataBeanX {
        /**
         * data : {"gold":74240,"jewel":0}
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
             * gold : 74240
             * jewel : 0
             */

            private int gold;
            /**
             * Both totals are primitive ints and default to 0 when the message omits them, so a
             * missing total cannot be told apart from a real zero.
             */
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
