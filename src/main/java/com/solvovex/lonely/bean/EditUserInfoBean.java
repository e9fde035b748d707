/*
 * A user profile record laid out for Gson, with nested Serializable types for visibility settings,
 * matching settings, option labels and a pendant. When Gson reads JSON into it, each field takes
 * the key of the same name, except where @SerializedName gives another key. Gson sets fields
 * directly by reflection rather than calling the setters, which exist for app code. Keys missing
 * from the JSON leave Java defaults: 0 for numbers, false for booleans, null for strings, lists
 * and nested objects.
 */
package com.solvovex.lonely.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Extends ResultBean, so the profile fields sit beside whatever ResultBean declares; Gson fills
 * inherited fields as well.
 */
public class EditUserInfoBean extends ResultBean implements Serializable{

    private int id;
    private String username;
    private String name;
    private int gold;
    private int jewel;
    private int horn_num;
    private String phone;
    private String phone_sp;
    private String phone_city;
    private String phone_province;
    private String portrait;
    private String introduce;
    private int status;
    /**
     * profile and pwd_original are the only booleans; Gson fills them from JSON true or false and
     * rejects a numeric 0 or 1.
     */
    private boolean profile;
    private int online;
    private int fromtype;
    private String qr;
    /**
     * birthday and every *_at field are plain strings; no date parsing happens anywhere in this
     * class.
     */
    private String birthday;
    /**
     * vip and is_vip are separate ints filled independently; the bean keeps no link between them,
     * nor between vip_expired_at and expired_at.
     */
    private int vip;
    private int is_vip;
    private String last_at;
    private String sex;
    /**
     * Holds the city and online visibility entries as nested objects; null when the key is absent.
     */
    private SettingsBean settings;
    private int is_audit;
    private String vip_expired_at;
    private String expired_at;
    private int weight;
    private int height;
    private String live;
    private String voice_introduce;
    private String modified_at;
    private String disabled_at;
    private String created_at;
    private String updated_at;
    private String portrait_thumb;
    /**
     * SettingsNewBean declares no fields, so Gson builds an empty instance here and ignores any
     * keys inside the JSON object.
     */
    private SettingsNewBean settings_new;
    private boolean pwd_original;
    private int ident_status;
    private String grade;
    /**
     * The rank ints read 0 both when the key is absent and when the value really is 0; the bean
     * cannot tell the two apart.
     */
    private int charm_rank;
    private int consume_rank;
    private int popularity_rank;
    /**
     * PendantBean has no fields either, so only whether the key was present or null survives.
     */
    private PendantBean pendant;
    private int vip_ident;
    private int jewel_status;
    private int ios_system_log;
    private String constellation;
    private OptionBean option;
    /**
     * The one double field; Gson accepts whole or fractional JSON numbers for it.
     */
    private double complete;
    private int age;
    private String city;
    /**
     * Fully qualified to mark the package-level LabelBean, a different type from
     * OptionBean.LabelBean declared below; lists of one cannot be assigned to the other.
     */
    private List<com.solvovex.lonely.bean.LabelBean> label;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public int getGold() {
        return gold;
    }

    public int getJewel() {
        return jewel;
    }

    public int getHorn_num() {
        return horn_num;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhone_sp() {
        return phone_sp;
    }

    public String getPhone_city() {
        return phone_city;
    }

    public String getPhone_province() {
        return phone_province;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getStatus() {
        return status;
    }

    public boolean isProfile() {
        return profile;
    }

    public int getOnline() {
        return online;
    }

    public int getFromtype() {
        return fromtype;
    }

    public String getQr() {
        return qr;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getVip() {
        return vip;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getLast_at() {
        return last_at;
    }

    public String getSex() {
        return sex;
    }

    public SettingsBean getSettings() {
        return settings;
    }

    public int getIs_audit() {
        return is_audit;
    }

    public String getVip_expired_at() {
        return vip_expired_at;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public int getWeight() {
        return weight;
    }

    public int getHeight() {
        return height;
    }

    public String getLive() {
        return live;
    }

    public String getVoice_introduce() {
        return voice_introduce;
    }

    public String getModified_at() {
        return modified_at;
    }

    public String getDisabled_at() {
        return disabled_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getPortrait_thumb() {
        return portrait_thumb;
    }

    public SettingsNewBean getSettings_new() {
        return settings_new;
    }

    public boolean isPwd_original() {
        return pwd_original;
    }

    public int getIdent_status() {
        return ident_status;
    }

    public String getGrade() {
        return grade;
    }

    public int getCharm_rank() {
        return charm_rank;
    }

    public int getConsume_rank() {
        return consume_rank;
    }

    public int getPopularity_rank() {
        return popularity_rank;
    }

    public PendantBean getPendant() {
        return pendant;
    }

    public int getVip_ident() {
        return vip_ident;
    }

    public int getJewel_status() {
        return jewel_status;
    }

    public int getIos_system_log() {
        return ios_system_log;
    }

    public String getConstellation() {
        return constellation;
    }

    public OptionBean getOption() {
        return option;
    }

    public double getComplete() {
        return complete;
    }

    public int getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this bean; null when the key
     * was absent.
     */
    public List<com.solvovex.lonely.bean.LabelBean> getLabel() {
        return label;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setJewel(int jewel) {
        this.jewel = jewel;
    }

    public void setHorn_num(int horn_num) {
        this.horn_num = horn_num;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone_sp(String phone_sp) {
        this.phone_sp = phone_sp;
    }

    public void setPhone_city(String phone_city) {
        this.phone_city = phone_city;
    }

    public void setPhone_province(String phone_province) {
        this.phone_province = phone_province;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setProfile(boolean profile) {
        this.profile = profile;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setFromtype(int fromtype) {
        this.fromtype = fromtype;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setLast_at(String last_at) {
        this.last_at = last_at;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSettings(SettingsBean settings) {
        this.settings = settings;
    }

    public void setIs_audit(int is_audit) {
        this.is_audit = is_audit;
    }

    public void setVip_expired_at(String vip_expired_at) {
        this.vip_expired_at = vip_expired_at;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public void setVoice_introduce(String voice_introduce) {
        this.voice_introduce = voice_introduce;
    }

    public void setModified_at(String modified_at) {
        this.modified_at = modified_at;
    }

    public void setDisabled_at(String disabled_at) {
        this.disabled_at = disabled_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setPortrait_thumb(String portrait_thumb) {
        this.portrait_thumb = portrait_thumb;
    }

    public void setSettings_new(SettingsNewBean settings_new) {
        this.settings_new = settings_new;
    }

    public void setPwd_original(boolean pwd_original) {
        this.pwd_original = pwd_original;
    }

    public void setIdent_status(int ident_status) {
        this.ident_status = ident_status;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setCharm_rank(int charm_rank) {
        this.charm_rank = charm_rank;
    }

    public void setConsume_rank(int consume_rank) {
        this.consume_rank = consume_rank;
    }

    public void setPopularity_rank(int popularity_rank) {
        this.popularity_rank = popularity_rank;
    }

    public void setPendant(PendantBean pendant) {
        this.pendant = pendant;
    }

    public void setVip_ident(int vip_ident) {
        this.vip_ident = vip_ident;
    }

    public void setJewel_status(int jewel_status) {
        this.jewel_status = jewel_status;
    }

    public void setIos_system_log(int ios_system_log) {
        this.ios_system_log = ios_system_log;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setOption(OptionBean option) {
        this.option = option;
    }

    public void setComplete(double complete) {
        this.complete = complete;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLabel(List<com.solvovex.lonely.bean.LabelBean> label) {
        this.label = label;
    }


    /**
     * Each entry is its own object wrapping an is_show value, as the sample above its fields
     * shows.
     */
    public static class SettingsBean implements Serializable {
        /**
         * city : {"is_show":"1"}
         * online : {"is_show":"1"}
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

        public static class CityBean implements Serializable {
            /**
             * is_show : 1
             */

            private String is_show;

            /**
             * is_show is a String, so the sample value 1 must be compared as text, for example
             * "1".equals(getIs_show()), not as a number.
             */
            public String getIs_show() {
                return is_show;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }
        }

        /**
         * Same single field as CityBean but a separate type, so changes to one leave the other
         * untouched.
         */
        public static class OnlineBean implements Serializable {
            /**
             * is_show : 1
             */

            private String is_show;

            public String getIs_show() {
                return is_show;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }
        }
    }

    /**
     * Declares no fields of its own, only the nested MatchingBean and UserMatchingBean types, so
     * an instance carries no data.
     */
    public static class SettingsNewBean implements Serializable {

        public static class MatchingBean implements Serializable {
            /**
             * type : 1
             * switch : 1
             * begin_time : 00:00
             * end_time : 24:00
             * disturb : 0
             */

            private int type;
            /**
             * switch is a Java keyword and cannot name a field, so the field is switchX and this
             * annotation maps it to the JSON key "switch"; without it Gson would look for
             * "switchX" and leave the field at 0.
             */
            @SerializedName("switch")
            private int switchX;
            /**
             * Times stay as text; the sample end_time "24:00" is not a valid java.time.LocalTime,
             * so any time arithmetic on these must treat it explicitly.
             */
            private String begin_time;
            private String end_time;
            private int disturb;

            public int getType() {
                return type;
            }

            public int getSwitchX() {
                return switchX;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getDisturb() {
                return disturb;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setSwitchX(int switchX) {
                this.switchX = switchX;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setDisturb(int disturb) {
                this.disturb = disturb;
            }
        }

        /**
         * No members; reading JSON into it keeps nothing.
         */
        public static class UserMatchingBean implements Serializable {
        }
    }

    /**
     * Wraps a list of the nested LabelBean pairs, each an alias string and an int id.
     */
    public static class OptionBean implements Serializable {
        private List<LabelBean> label;

        /**
         * Returns the list reference held by the bean, not a copy; null until set or filled.
         */
        public List<LabelBean> getLabel() {
            return label;
        }

        public void setLabel(List<LabelBean> label) {
            this.label = label;
        }

        /**
         * Inside OptionBean the simple name LabelBean resolves to this nested class, not to the
         * package-level LabelBean used by the outer label field.
         */
        public static class LabelBean implements Serializable{
            /**
             * alias : 运动发烧友
             * id : 34
             */

            private String alias;
            private int id;

            public String getAlias() {
                return alias;
            }

            public int getId() {
                return id;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }

    /**
     * No members, so any JSON content under pendant is dropped.
     */
    public static class PendantBean implements Serializable{
    }

    /**
     * Lists every field declared in this class but none from ResultBean; the nested beans print
     * through Object.toString as class name and hash, since none of them override it. Strings are
     * wrapped in single quotes, so a null string shows as 'null'.
     */
    @Override
    public String toString() {
        return "EditUserInfoBean{" +
                "id=" + id +
                ", username='" + username + '\'' +
                ", name='" + name + '\'' +
                ", gold=" + gold +
                ", jewel=" + jewel +
                ", horn_num=" + horn_num +
                ", phone='" + phone + '\'' +
                ", phone_sp='" + phone_sp + '\'' +
                ", phone_city='" + phone_city + '\'' +
                ", phone_province='" + phone_province + '\'' +
                ", portrait='" + portrait + '\'' +
                ", introduce='" + introduce + '\'' +
                ", status=" + status +
                ", profile=" + profile +
                ", online=" + online +
                ", fromtype=" + fromtype +
                ", qr='" + qr + '\'' +
                ", birthday='" + birthday + '\'' +
                ", vip=" + vip +
                ", is_vip=" + is_vip +
                ", last_at='" + last_at + '\'' +
                ", sex='" + sex + '\'' +
                ", settings=" + settings +
                ", is_audit=" + is_audit +
                ", vip_expired_at='" + vip_expired_at + '\'' +
                ", expired_at='" + expired_at + '\'' +
                ", weight=" + weight +
                ", height=" + height +
                ", live='" + live + '\'' +
                ", voice_introduce='" + voice_introduce + '\'' +
                ", modified_at='" + modified_at + '\'' +
                ", disabled_at='" + disabled_at + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", portrait_thumb='" + portrait_thumb + '\'' +
                ", settings_new=" + settings_new +
                ", pwd_original=" + pwd_original +
                ", ident_status=" + ident_status +
                ", grade='" + grade + '\'' +
                ", charm_rank=" + charm_rank +
                ", consume_rank=" + consume_rank +
                ", popularity_rank=" + popularity_rank +
                ", pendant=" + pendant +
                ", vip_ident=" + vip_ident +
                ", jewel_status=" + jewel_status +
                ", ios_system_log=" + ios_system_log +
                ", constellation='" + constellation + '\'' +
                ", option=" + option +
                ", complete=" + complete +
                ", age=" + age +
                ", city='" + city + '\'' +
                ", label=" + label +
                '}';
    }
}
