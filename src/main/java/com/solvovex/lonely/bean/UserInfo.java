/*
 * Holds one user's account record as mutable fields, together with two nested groups of settings.
 * No method computes anything: getters return stored values and setters overwrite them. Unset ints
 * read 0, unset booleans read false, and unset strings and objects read null. The only Gson
 * annotation is @SerializedName("switch") in the two matching classes. It binds the JSON key
 * switch to a Java field, because switch is a Java keyword and cannot be a field name. Every class
 * here implements Serializable.
 */
package com.solvovex.lonely.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Changing the field set makes bytes saved earlier unreadable.
 */
public class UserInfo implements Serializable{

    private String portrait;
    private String portrait_thumb;
    private String name;
    private String sex;
    private String introduce;
    private String birthday;
    /**
     * horn_num, gold and jewel are plain ints, so each holds values up to 2147483647. Nothing here
     * checks for negative amounts.
     */
    private int horn_num;
    private int gold;
    private int jewel;
    /**
     * The account key here is id, while UserDetailBean.UserBean calls its key user_id. Mapping
     * between the two classes has to pair these by hand.
     */
    private int id;
    /**
     * Kept as a String, so leading zeros and a plus sign survive, which a numeric type would drop.
     */
    private String phone;
    private String username;
    private String label;
    /**
     * is_vip and vip are both ints here, unlike the String fields of the same names in
     * UserDetailBean.UserBean. The two are independent fields.
     */
    private int is_vip;
    /**
     * expired_at and vip_expired_at are separate raw strings. Nothing here parses or compares
     * them.
     */
    private String expired_at;
    private String vip_expired_at;
    private int status;
    /**
     * This and the timestamp fields below are unparsed text. Ordering accounts by created_at as a
     * String is correct only if every value shares one fixed-width format.
     */
    private String disabled_at;
    private String last_at;
    /**
     * An int on the account itself. SettingsBean.online and SettingsNewBean.online are different
     * fields with different types.
     */
    private int online;
    private int type;
    private int fromtype;
    private String updated_at;
    private String created_at;
    private String modified_at;
    private int weight;
    private int height;
    private int vip;
    private int ident_status;
    private int is_audit;
    private String live;
    private String phone_sp;
    private String phone_province;
    private String phone_city;
    private String voice_introduce;
    /**
     * settings and settings_new are two unrelated objects. Either may be null, and nothing here
     * keeps their values consistent.
     */
    private SettingsBean settings;
    private SettingsNewBean settings_new;
    private String qr;
    /**
     * Both booleans default to false. Their getters use the isX form of the JavaBean boolean
     * convention (isProfile, isPwd_original), while the setters keep setX.
     */
    private boolean profile;
    private boolean pwd_original;

    public String getPortrait() {
        return portrait;
    }

    public String getPortrait_thumb() {
        return portrait_thumb;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getHorn_num() {
        return horn_num;
    }

    public int getGold() {
        return gold;
    }

    public int getJewel() {
        return jewel;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public String getLabel() {
        return label;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public String getVip_expired_at() {
        return vip_expired_at;
    }

    public int getStatus() {
        return status;
    }

    public String getDisabled_at() {
        return disabled_at;
    }

    public String getLast_at() {
        return last_at;
    }

    public int getOnline() {
        return online;
    }

    public int getType() {
        return type;
    }

    public int getFromtype() {
        return fromtype;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getModified_at() {
        return modified_at;
    }

    public int getWeight() {
        return weight;
    }

    public int getHeight() {
        return height;
    }

    public int getVip() {
        return vip;
    }

    public int getIdent_status() {
        return ident_status;
    }

    public int getIs_audit() {
        return is_audit;
    }

    public String getLive() {
        return live;
    }

    public String getPhone_sp() {
        return phone_sp;
    }

    public String getPhone_province() {
        return phone_province;
    }

    public String getPhone_city() {
        return phone_city;
    }

    public String getVoice_introduce() {
        return voice_introduce;
    }

    public SettingsBean getSettings() {
        return settings;
    }

    public SettingsNewBean getSettings_new() {
        return settings_new;
    }

    public String getQr() {
        return qr;
    }

    public boolean isProfile() {
        return profile;
    }

    public boolean isPwd_original() {
        return pwd_original;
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

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHorn_num(int horn_num) {
        this.horn_num = horn_num;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setJewel(int jewel) {
        this.jewel = jewel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

    public void setVip_expired_at(String vip_expired_at) {
        this.vip_expired_at = vip_expired_at;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDisabled_at(String disabled_at) {
        this.disabled_at = disabled_at;
    }

    public void setLast_at(String last_at) {
        this.last_at = last_at;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFromtype(int fromtype) {
        this.fromtype = fromtype;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setModified_at(String modified_at) {
        this.modified_at = modified_at;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setIdent_status(int ident_status) {
        this.ident_status = ident_status;
    }

    public void setIs_audit(int is_audit) {
        this.is_audit = is_audit;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public void setPhone_sp(String phone_sp) {
        this.phone_sp = phone_sp;
    }

    public void setPhone_province(String phone_province) {
        this.phone_province = phone_province;
    }

    public void setPhone_city(String phone_city) {
        this.phone_city = phone_city;
    }

    public void setVoice_introduce(String voice_introduce) {
        this.voice_introduce = voice_introduce;
    }

    public void setSettings(SettingsBean settings) {
        this.settings = settings;
    }

    public void setSettings_new(SettingsNewBean settings_new) {
        this.settings_new = settings_new;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public void setProfile(boolean profile) {
        this.profile = profile;
    }

    public void setPwd_original(boolean pwd_original) {
        this.pwd_original = pwd_original;
    }

    /**
     * Each member object holds only an is_show int. When the group or a member is missing, the
     * getter returns null, so getSettings().getCity().getIs_show() needs a null check at each
     * step.
     */
    public static class SettingsBean implements Serializable {
        /**
         * city : {"is_show":0}
         * online : {"is_show":0}
         */

        private CityBean city;
        private OnlineBean online;

        public CityBean getCity() {
            return city;
        }

        public OnlineBean getOnline() {
            return online;
        }

        public void setCity(CityBean city) {
            this.city = city;
        }

        public void setOnline(OnlineBean online) {
            this.online = online;
        }

        /**
         * CityBean and OnlineBean have the same shape but are distinct types. A CityBean cannot be
         * stored in the online field, and values move between them only field by field.
         */
        public static class CityBean implements Serializable {
            /**
             * is_show : 0
             */

            private int is_show;

            public int getIs_show() {
                return is_show;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }
        }

        public static class OnlineBean implements Serializable {
            /**
             * is_show : 0
             */

            private int is_show;

            public int getIs_show() {
                return is_show;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }
        }


    }

    /**
     * A flat set of int flags plus two nested matching objects. Its city and online are ints,
     * unlike the objects of the same names in SettingsBean.
     */
    public static class SettingsNewBean implements Serializable{

        private int id;
        /**
         * Nothing here ties this user_id to the outer UserInfo.id, so the two can differ.
         */
        private int user_id;
        private int voice;
        private int gift_type;
        private int follow;
        private int fans;
        private int vip_ident;
        private int energy;
        private int online;
        private int gift_notice;
        private int admirer;
        private int city;
        private int ranking;
        /**
         * matching and user_matching are separate objects that are null until set. Changing one
         * leaves the other as it was.
         */
        private MatchingBean matching;
        private UserMatchingBean user_matching;
        private String created_at;
        private String updated_at;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getVoice() {
            return voice;
        }

        public int getGift_type() {
            return gift_type;
        }

        public int getFollow() {
            return follow;
        }

        public int getFans() {
            return fans;
        }

        public int getVip_ident() {
            return vip_ident;
        }

        public int getEnergy() {
            return energy;
        }

        public int getOnline() {
            return online;
        }

        public int getGift_notice() {
            return gift_notice;
        }

        public int getAdmirer() {
            return admirer;
        }

        public int getCity() {
            return city;
        }

        public int getRanking() {
            return ranking;
        }

        public MatchingBean getMatching() {
            return matching;
        }

        public UserMatchingBean getUser_matching() {
            return user_matching;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setVoice(int voice) {
            this.voice = voice;
        }

        public void setGift_type(int gift_type) {
            this.gift_type = gift_type;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public void setVip_ident(int vip_ident) {
            this.vip_ident = vip_ident;
        }

        public void setEnergy(int energy) {
            this.energy = energy;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public void setGift_notice(int gift_notice) {
            this.gift_notice = gift_notice;
        }

        public void setAdmirer(int admirer) {
            this.admirer = admirer;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public void setMatching(MatchingBean matching) {
            this.matching = matching;
        }

        public void setUser_matching(UserMatchingBean user_matching) {
            this.user_matching = user_matching;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * The JSON key switch is held in switchX. The accessors keep the X, so Java code uses
         * getSwitchX and setSwitchX while the JSON still reads switch.
         */
        public static class MatchingBean implements Serializable{
            /**
             * switch : 1
             * type : 1
             * disturb : 1
             * begin_time : 23:00
             * end_time : 07:00
             */

            @SerializedName("switch")
            private int switchX;
            private int type;
            private int disturb;
            /**
             * begin_time and end_time are plain text with no parsing or check here. With the
             * sample values 23:00 and 07:00, the begin time is later than the end time, so a
             * simple begin < end test would not describe that span.
             */
            private String begin_time;
            private String end_time;

            public int getSwitchX() {
                return switchX;
            }

            public int getType() {
                return type;
            }

            public int getDisturb() {
                return disturb;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setSwitchX(int switchX) {
                this.switchX = switchX;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setDisturb(int disturb) {
                this.disturb = disturb;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }
        }

        /**
         * Same shape as MatchingBean but without type, and a separate class. A MatchingBean cannot
         * stand in for one, and values must be copied field by field.
         */
        public static class UserMatchingBean implements Serializable{
            /**
             * switch : 1
             * disturb : 1
             * begin_time : 23:00
             * end_time : 07:00
             */

            @SerializedName("switch")
            private int switchX;
            private int disturb;
            private String begin_time;
            /**
             * Like MatchingBean's times, these are unparsed strings. The sample range again wraps
             * past midnight.
             */
            private String end_time;

            public int getSwitchX() {
                return switchX;
            }

            public int getDisturb() {
                return disturb;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setSwitchX(int switchX) {
                this.switchX = switchX;
            }

            public void setDisturb(int disturb) {
                this.disturb = disturb;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }
        }
    }

}
