/*
 * Models the user settings reply: a SettingsBean of account flags and counts, plus a list of
 * labeled setting entries. SettingsBean holds two MatchingBean blocks, each with a switch flag, a
 * disturb flag, a type and a begin and end time. Every nested type implements Serializable, as
 * Java serialization of the outer object needs for its fields. Values are stored and returned with
 * no checks or derived logic.
 */
package com.solvovex.lonely.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 说明：设置界面
 **/

public class SetShowPositionBean extends ResultBean implements Serializable{
    /**
     * Relative path for the settings request.
     */
    public static final String URL = "api/user/settings";
    /**
     * settings is one record of values, while settings_list holds display entries that each pair a
     * label with a type key and an int value.
     */
    private SettingsBean settings;
    private List<SettingsListBean> settings_list;

    public SettingsBean getSettings() {
        return settings;
    }

    public List<SettingsListBean> getSettings_list() {
        return settings_list;
    }

    public void setSettings(SettingsBean settings) {
        this.settings = settings;
    }

    public void setSettings_list(List<SettingsListBean> settings_list) {
        this.settings_list = settings_list;
    }

    /**
     * Flat settings values. The int flags and counts, the city and online strings and the
     * timestamps are all stored exactly as set.
     */
    public static class SettingsBean implements Serializable{

        private int vip_ident;
        private int gift_notice;
        private int voice;
        private int follow;
        private String city;
        private int ranking;
        /**
         * created_at and updated_at are kept as strings and never parsed here.
         */
        private String created_at;
        private String online;
        private int id;
        private String updated_at;
        private int fans;
        /**
         * matching and user_matching share the MatchingBean type but are separate fields, each set
         * and read on its own.
         */
        private MatchingBean matching;
        private int admirer;
        private int user_id;
        private MatchingBean user_matching;

        public int getAdmirer() {
            return admirer;
        }

        public String getCity() {
            return city;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getFans() {
            return fans;
        }

        public int getFollow() {
            return follow;
        }

        public int getGift_notice() {
            return gift_notice;
        }

        public int getId() {
            return id;
        }

        public MatchingBean getMatching() {
            return matching;
        }

        public String getOnline() {
            return online;
        }

        public int getRanking() {
            return ranking;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getUser_id() {
            return user_id;
        }

        public MatchingBean getUser_matching() {
            return user_matching;
        }

        public int getVip_ident() {
            return vip_ident;
        }

        public int getVoice() {
            return voice;
        }

        public void setAdmirer(int admirer) {
            this.admirer = admirer;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public void setGift_notice(int gift_notice) {
            this.gift_notice = gift_notice;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMatching(MatchingBean matching) {
            this.matching = matching;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_matching(MatchingBean user_matching) {
            this.user_matching = user_matching;
        }

        public void setVip_ident(int vip_ident) {
            this.vip_ident = vip_ident;
        }

        public void setVoice(int voice) {
            this.voice = voice;
        }

    }

    /**
     * One labeled setting entry. The sample above pairs the label 地点设置 with type online and value
     * 2.
     */
    public static class SettingsListBean implements Serializable{
        /**
         * chinese : 地点设置
         * type : online
         * value : 2
         */

        private String chinese;
        private String type;
        private int value;

        public String getChinese() {
            return chinese;
        }

        public String getType() {
            return type;
        }

        public int getValue() {
            return value;
        }

        public void setChinese(String chinese) {
            this.chinese = chinese;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * A matching preference block. Gson's SerializedName maps the JSON key "switch", a reserved
     * word in Java, onto the field switchX.
     */
    public static class MatchingBean implements Serializable {
        /**
         * switch : 0
         * disturb : 0
         * type : 0
         * begin_time : 00:00
         * end_time : 06:00
         */

        @SerializedName("switch")
        private int switchX;
        private int disturb;
        /**
         * Unlike its neighbours, type is package-private, so code in this package can read it
         * without the getter.
         */
        int type;
        /**
         * The sample values 00:00 and 06:00 show these as hour:minute strings, which this class
         * stores without parsing.
         */
        private String begin_time;
        private String end_time;

        public String getBegin_time() {
            return begin_time;
        }

        public int getDisturb() {
            return disturb;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getSwitchX() {
            return switchX;
        }

        public int getType() {
            return type;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public void setDisturb(int disturb) {
            this.disturb = disturb;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setSwitchX(int switchX) {
            this.switchX = switchX;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
