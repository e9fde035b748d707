/*
 * Describes the response of the gift list request as a list of groups. Each group has a title, an
 * int type, a stored selected position and a list of gift items. Each gift item carries ids,
 * names, numeric fields for price, duration and discount, three picture strings and a boxed
 * isSelect flag that starts false. The selection flag and the position are mutable state kept on
 * the beans themselves. Any two places holding the same instances therefore see the same
 * selection.
 */
package com.solvovex.lonely.bean;

import java.util.List;

public class AllGiftsBean extends ResultBean {


    /**
     * Relative path with no leading slash; it has to be combined with a base address to form the
     * full request location.
     */
    public static final String URL = "api/gift/list";

    /**
     * Stays null until set, because no default list is created; check it before iterating, unlike
     * ArtBean, whose getters substitute empty lists.
     */
    private List<AllGiftBean> allGift;

    public List<AllGiftBean> getAllGift() {
        return allGift;
    }

    public void setAllGift(List<AllGiftBean> allGift) {
        this.allGift = allGift;
    }

    public static class AllGiftBean {
        /**
         * Index of the chosen item within value for this group; as an int it defaults to 0, so a
         * fresh group reports its first item until the index is set.
         */
        private int liwuItemSelectPosition;
        private String title;
        private int type;
        private List<ValueBean> value;

        public int getLiwuItemSelectPosition() {
            return liwuItemSelectPosition;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public void setLiwuItemSelectPosition(int liwuItemSelectPosition) {
            this.liwuItemSelectPosition = liwuItemSelectPosition;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        public static class ValueBean {
            /**
             * This is the only field here with an explicit initial value, so a newly built item
             * reads as unselected until setSelect changes it.
             */
            private Boolean isSelect = false;

            /**
             * id and gift_id are kept as separate ints, and nothing in this class derives one from
             * the other.
             */
            private int id;
            private int gift_id;
            private int type;
            private String chinese_alias;
            private String alias;
            private int mold;
            private int days;
            private int off;
            private int coin;
            private String pic_small;
            private String pic_middle;
            private String pic_big;

            /**
             * The accessors are named getSelect and setSelect rather than after the field, so
             * JavaBeans-style property naming sees a property called select, not isSelect.
             */
            public Boolean getSelect() {
                return isSelect;
            }

            public void setSelect(Boolean select) {
                isSelect = select;
            }

            public int getId() {
                return id;
            }

            public int getGift_id() {
                return gift_id;
            }

            public int getType() {
                return type;
            }

            public String getChinese_alias() {
                return chinese_alias;
            }

            public String getAlias() {
                return alias;
            }

            public int getMold() {
                return mold;
            }

            public int getDays() {
                return days;
            }

            public int getOff() {
                return off;
            }

            public int getCoin() {
                return coin;
            }

            public String getPic_small() {
                return pic_small;
            }

            public String getPic_middle() {
                return pic_middle;
            }

            public String getPic_big() {
                return pic_big;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setGift_id(int gift_id) {
                this.gift_id = gift_id;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setChinese_alias(String chinese_alias) {
                this.chinese_alias = chinese_alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setMold(int mold) {
                this.mold = mold;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public void setOff(int off) {
                this.off = off;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public void setPic_small(String pic_small) {
                this.pic_small = pic_small;
            }

            public void setPic_middle(String pic_middle) {
                this.pic_middle = pic_middle;
            }

            public void setPic_big(String pic_big) {
                this.pic_big = pic_big;
            }
        }
    }
}
