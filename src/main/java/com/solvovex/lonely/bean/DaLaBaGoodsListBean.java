/*
 * Parses the reply into three parts, goods, settings and user, each null when its key is absent.
 */
package com.solvovex.lonely.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of api/horn/goods.
 */
public class DaLaBaGoodsListBean extends ResultBean {
    private List<GoodsBean> goods;
    private SettingsBean settings;
    private UserBean user;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public SettingsBean getSettings() {
        return settings;
    }

    public UserBean getUser() {
        return user;
    }

    public static class GoodsBean {
        private int g_id;
        private String goods;
        private int goldNum;
        /**
         * Not read from the reply by name; it defaults to false and, through its setter, can hold
         * a per-item choice made after parsing.
         */
        private boolean select;

        public int getG_id() {
            return g_id;
        }

        public String getGoods() {
            return goods;
        }

        public int getGoldNum() {
            return goldNum;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public static class SettingsBean {
        /**
         * switch is a Java keyword, so the field is named switchX and this annotation maps the
         * JSON key onto it.
         */
        @SerializedName("switch")
        private String switchX;
        private String guide;

        public String getSwitchX() {
            return switchX;
        }

        public String getGuide() {
            return guide;
        }
    }

    public static class UserBean {
        /**
         * Stays 0 when the reply omits it.
         */
        private int horn_num;

        public int getHorn_num() {
            return horn_num;
        }
    }
}
