/*
 * Holds the reply to sending a private message over the socket, built on BaseSocketBean. The top
 * level holds two strings and a DataBean. The DataBean carries balance-style counts and an
 * optional PopBean with a message and two int flags.
 */
package com.solvovex.lonely.bean;

/**
 * 说明：发送私信的bean
 **/

public class SendPrivateMesBean extends BaseSocketBean {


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
     * The nested data block: counts, an id string, the si value and an optional pop message.
     */
    public static class DataBean {

        private PopBean pop;
        private int si;
        /**
         * gold, jewel and free_time start at -1 and not 0, so an unset value can be told apart
         * from a real zero. energy and si have no such marker and start at 0.
         */
        private int gold = -1;
        private int energy;
        private int jewel = -1;
        private String id;
        private int free_time = -1;

        public int getEnergy() {
            return energy;
        }

        public int getFree_time() {
            return free_time;
        }

        public int getGold() {
            return gold;
        }

        public String getId() {
            return id;
        }

        public int getJewel() {
            return jewel;
        }

        public PopBean getPop() {
            return pop;
        }

        public int getSi() {
            return si;
        }

        public void setEnergy(int energy) {
            this.energy = energy;
        }

        public void setFree_time(int free_time) {
            this.free_time = free_time;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJewel(int jewel) {
            this.jewel = jewel;
        }

        public void setPop(PopBean pop) {
            this.pop = pop;
        }

        public void setSi(int si) {
            this.si = si;
        }

        /**
         * A message to show to the user. The sample above shows is_pop as 1 and is_force as 0,
         * stored as plain ints with no logic here.
         */
        public static class PopBean {
            /**
             * content : 亲爱的缘分官，亲密度达到3，就能成为情侣啦~赶快再去读一次作者的剧本吧~
             * is_pop : 1
             * is_force : 0
             */

            private String content;
            private int is_pop;
            private int is_force;

            public String getContent() {
                return content;
            }

            public int getIs_force() {
                return is_force;
            }

            public int getIs_pop() {
                return is_pop;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setIs_force(int is_force) {
                this.is_force = is_force;
            }

            public void setIs_pop(int is_pop) {
                this.is_pop = is_pop;
            }
        }
    }
}
