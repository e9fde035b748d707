/*
 * Holds a user's data as plain fields with getter and setter pairs, plus nested holder types for
 * an option list, a pendant, two image records and a settings record. It extends ResultBean and
 * carries the api/user path in URL. Nothing here validates, parses or derives a value: each setter
 * stores its argument as given, and each getter returns the stored value or reference. Nested
 * objects and lists hang off the top-level instance, so the whole graph travels together when an
 * instance is serialized.
 */
package com.solvovex.lonely.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-static, non-transient field, including the nested beans and
 * lists, so each object they reference must also be serializable or writeObject throws
 * NotSerializableException. No serialVersionUID is declared, so the runtime derives one from the
 * class layout; adding, removing or retyping a field makes copies serialized earlier fail to load.
 */
public class UserInfoBean extends ResultBean implements Serializable{
    /**
     * Relative path with no leading slash and no host part. Being static, it is shared by all
     * instances and is not written when an instance is serialized.
     */
    public static final String URL="api/user";

    /**
     * Primitive int fields such as this one read 0 when never set, so a stored 0 cannot be told
     * apart from a value that was never supplied.
     */
    private int id;
    private String username;
    private String name;
    private String phone;
    /**
     * portrait and portrait_thumb are independent strings, and setting one never updates the
     * other.
     */
    private String portrait;
    private String portrait_thumb;
    /**
     * age, height and weight are plain ints with no unit or range check, and age is not computed
     * from birthday.
     */
    private int age;
    private int height;
    private int weight;
    private int status;
    /**
     * sex is a free string, while sex_img holds separate female and male records; nothing here
     * uses sex to choose between them, so that choice falls to the caller.
     */
    private String sex;
    private String constellation;
    private String phone_city;
    private String phone_province;
    /**
     * birthday and the created_at, updated_at, expired_at and vip_expired_at fields are raw
     * strings; no date parsing or format check happens here, so a malformed value is stored as
     * given.
     */
    private String birthday;
    /**
     * complete is a float, so a value such as 0.1 is not stored exactly in binary; compare it with
     * a tolerance rather than ==.
     */
    private float complete;
    private String introduce;
    private String live;
    private String voice_introduce;
    /**
     * vip, vip_ident and is_vip are three separate String fields with no link between them, so
     * updating one leaves the others unchanged.
     */
    private String vip;
    private String vip_ident;
    private String vip_expired_at;
    /**
     * Stays null until set, so a chained call such as getSex_img().getFemale() throws
     * NullPointerException unless each level is checked.
     */
    private SexImage sex_img;
    private String grade;
    private String qr;
    private String created_at;
    private String updated_at;
    private String expired_at;
    private int jewel;
    private int gold;
    /**
     * Unlike the other int fields, this one starts at 2 whenever the constructor runs, so new
     * UserInfoBean().getJewel_status() returns 2 before any setter is called.
     */
    private int jewel_status=2;
    public int getJewel_status() {
        return jewel_status;
    }

    /**
     * Accepts any int, including 0 or a negative value, and the initial 2 is lost once this is
     * called.
     */
    public void setJewel_status(int jewel_status) {
        this.jewel_status = jewel_status;
    }

    /**
     * Boxed Boolean, so it can be null as well as true or false; a test such as if
     * (getPwd_original()) unboxes it and throws NullPointerException when it is null.
     */
    private Boolean pwd_original;
    /**
     * The three rank fields are independent ints defaulting to 0, and no ordering or uniqueness
     * among users is checked here.
     */
    private int charm_rank;
    private int consume_rank;
    private int popularity_rank;
    private String is_vip;
    private String script_likes;
    private String script_label;
    private int online;
    /**
     * OptionBean holds its own label list, separate from the label field below, and the two lists
     * are never kept in sync.
     */
    private OptionBean option;
    /**
     * Getter and setter pass this list by reference, so a caller that adds to the returned list
     * changes this bean's contents.
     */
    private List<LabelBean> label;
    private List<SetShowPositionBean.SettingsListBean> settings_list;
    /**
     * Typed as SetShowPositionBean.SettingsBean rather than the SettingsNewBean nested in this
     * class, so edits to SettingsNewBean do not change what this field holds.
     */
    private SetShowPositionBean.SettingsBean settings_new;
    private PendantBean pendant;
    private List<PicBean> role_list;
    /**
     * Primitive boolean defaulting to false, read through isProfile rather than a get-prefixed
     * getter.
     */
    private boolean profile;

    public int getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getCharm_rank() {
        return charm_rank;
    }

    public float getComplete() {
        return complete;
    }

    public String getConstellation() {
        return constellation;
    }

    public int getConsume_rank() {
        return consume_rank;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public int getGold() {
        return gold;
    }

    public String getGrade() {
        return grade;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public int getJewel() {
        return jewel;
    }

    /**
     * Returns null when no list was ever set, not an empty list.
     */
    public List<LabelBean> getLabel() {
        return label;
    }

    public String getLive() {
        return live;
    }

    public String getName() {
        return name;
    }

    public int getOnline() {
        return online;
    }

    public OptionBean getOption() {
        return option;
    }

    public PendantBean getPendant() {
        return pendant;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhone_city() {
        return phone_city;
    }

    public String getPhone_province() {
        return phone_province;
    }

    public int getPopularity_rank() {
        return popularity_rank;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getPortrait_thumb() {
        return portrait_thumb;
    }

    /**
     * Returns the boxed value unchanged, which may be null.
     */
    public Boolean getPwd_original() {
        return pwd_original;
    }

    public String getQr() {
        return qr;
    }

    /**
     * Returns the stored list itself, so modifying it modifies this bean.
     */
    public List<PicBean> getRole_list() {
        return role_list;
    }

    public String getScript_label() {
        return script_label;
    }

    public String getScript_likes() {
        return script_likes;
    }

    public List<SetShowPositionBean.SettingsListBean> getSettings_list() {
        return settings_list;
    }

    public SetShowPositionBean.SettingsBean getSettings_new() {
        return settings_new;
    }

    public String getSex() {
        return sex;
    }

    public SexImage getSex_img() {
        return sex_img;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUsername() {
        return username;
    }

    public String getVip() {
        return vip;
    }

    public String getVip_expired_at() {
        return vip_expired_at;
    }

    public String getVip_ident() {
        return vip_ident;
    }

    public String getVoice_introduce() {
        return voice_introduce;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isProfile() {
        return profile;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCharm_rank(int charm_rank) {
        this.charm_rank = charm_rank;
    }

    /**
     * Stores any float unchanged, including a negative value or NaN; no clamping happens.
     */
    public void setComplete(float complete) {
        this.complete = complete;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setConsume_rank(int consume_rank) {
        this.consume_rank = consume_rank;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * No check is made here, so 0 or a negative id is stored as given.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public void setJewel(int jewel) {
        this.jewel = jewel;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getLabel.
     */
    public void setLabel(List<LabelBean> label) {
        this.label = label;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setOption(OptionBean option) {
        this.option = option;
    }

    public void setPendant(PendantBean pendant) {
        this.pendant = pendant;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone_city(String phone_city) {
        this.phone_city = phone_city;
    }

    public void setPhone_province(String phone_province) {
        this.phone_province = phone_province;
    }

    public void setPopularity_rank(int popularity_rank) {
        this.popularity_rank = popularity_rank;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setPortrait_thumb(String portrait_thumb) {
        this.portrait_thumb = portrait_thumb;
    }

    /**
     * The only way to change profile after construction; its value is not tied to any other field.
     */
    public void setProfile(boolean profile) {
        this.profile = profile;
    }

    /**
     * Passing null is allowed and later makes getPwd_original return null.
     */
    public void setPwd_original(Boolean pwd_original) {
        this.pwd_original = pwd_original;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    /**
     * Keeps the passed reference as is; passing null clears the list to null rather than to empty.
     */
    public void setRole_list(List<PicBean> role_list) {
        this.role_list = role_list;
    }

    public void setScript_label(String script_label) {
        this.script_label = script_label;
    }

    public void setScript_likes(String script_likes) {
        this.script_likes = script_likes;
    }

    public void setSettings_list(List<SetShowPositionBean.SettingsListBean> settings_list) {
        this.settings_list = settings_list;
    }

    public void setSettings_new(SetShowPositionBean.SettingsBean settings_new) {
        this.settings_new = settings_new;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSex_img(SexImage sex_img) {
        this.sex_img = sex_img;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setVip_expired_at(String vip_expired_at) {
        this.vip_expired_at = vip_expired_at;
    }

    public void setVip_ident(String vip_ident) {
        this.vip_ident = vip_ident;
    }

    public void setVoice_introduce(String voice_introduce) {
        this.voice_introduce = voice_introduce;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }



    /**
     * All nested types are static, so an instance needs no enclosing UserInfoBean and holds no
     * hidden reference to one, which lets it be created and serialized on its own. This one wraps
     * only a label list, and getLabel returns null when it is unset.
     */
    public static class OptionBean implements Serializable{

        private List<LabelBean> label;

        public List<LabelBean> getLabel() {
            return label;
        }

        public void setLabel(List<LabelBean> label) {
            this.label = label;
        }

    }

    /**
     * pendant_id and user_id are plain ints defaulting to 0, and nothing here checks that user_id
     * matches the enclosing bean's id.
     */
    public static class PendantBean implements Serializable{

        private int pendant_id;
        /**
         * These portrait fields belong to the pendant and are independent of UserInfoBean's own
         * portrait and portrait_thumb.
         */
        private String portrait;
        private String portrait_thumb;
        private String text;
        private int user_id;

        public int getPendant_id() {
            return pendant_id;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getPortrait_thumb() {
            return portrait_thumb;
        }

        public String getText() {
            return text;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setPendant_id(int pendant_id) {
            this.pendant_id = pendant_id;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setPortrait_thumb(String portrait_thumb) {
            this.portrait_thumb = portrait_thumb;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }


    }

    /**
     * Holds one female and one male record side by side; either or both may be null.
     */
    public static class SexImage implements Serializable{

        private FemaleBean female;
        private MaleBean male;

        public FemaleBean getFemale() {
            return female;
        }

        public MaleBean getMale() {
            return male;
        }

        public void setFemale(FemaleBean female) {
            this.female = female;
        }

        public void setMale(MaleBean male) {
            this.male = male;
        }

        /**
         * Uses boxed Integer fields, so id, operate_id, status and type are null when absent
         * rather than 0, and assigning one to an int without a null check throws
         * NullPointerException.
         */
        public static class FemaleBean implements Serializable{

            private Integer id;
            private Integer operate_id;
            private Integer status;
            private String url;
            private String explain;
            private String updated_at;
            private String created_at;
            /**
             * lnk_url and url are separate strings, and neither is derived from the other.
             */
            private String lnk_url;
            private Integer type;

            public String getCreated_at() {
                return created_at;
            }

            public String getExplain() {
                return explain;
            }

            public Integer getId() {
                return id;
            }

            public String getLnk_url() {
                return lnk_url;
            }

            public Integer getOperate_id() {
                return operate_id;
            }

            public Integer getStatus() {
                return status;
            }

            public Integer getType() {
                return type;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getUrl() {
                return url;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setLnk_url(String lnk_url) {
                this.lnk_url = lnk_url;
            }

            public void setOperate_id(Integer operate_id) {
                this.operate_id = operate_id;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Field for field the same as FemaleBean but a distinct class, so a field added to one
         * must also be added to the other to keep them alike, and an instance of one cannot be
         * assigned to a variable of the other.
         */
        public static class MaleBean implements Serializable{

            private Integer id;
            private Integer operate_id;
            private Integer status;
            private String url;
            private String explain;
            private String updated_at;
            private String created_at;
            private String lnk_url;
            private Integer type;

            public String getCreated_at() {
                return created_at;
            }

            public String getExplain() {
                return explain;
            }

            public Integer getId() {
                return id;
            }

            public String getLnk_url() {
                return lnk_url;
            }

            public Integer getOperate_id() {
                return operate_id;
            }

            public Integer getStatus() {
                return status;
            }

            public Integer getType() {
                return type;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getUrl() {
                return url;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setLnk_url(String lnk_url) {
                this.lnk_url = lnk_url;
            }

            public void setOperate_id(Integer operate_id) {
                this.operate_id = operate_id;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }


    /**
     * Every counter and switch here is a primitive int defaulting to 0, with the two timestamps
     * kept as strings. vip_ident is an int here but a String in UserInfoBean, so copying between
     * them needs an explicit conversion.
     */
    public static class SettingsNewBean implements Serializable{
        private int admirer;
        private int city;
        private String created_at;
        private int fans;
        private int follow;
        private int gift_notice;
        private int id;
        private int online;
        private int ranking;
        private String updated_at;
        /**
         * A plain int with no link to UserInfoBean.id; nothing keeps the two equal.
         */
        private int user_id;
        private int vip_ident;

        public int getAdmirer() {
            return admirer;
        }

        public int getCity() {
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

        public int getOnline() {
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

        public int getVip_ident() {
            return vip_ident;
        }

        public void setAdmirer(int admirer) {
            this.admirer = admirer;
        }

        public void setCity(int city) {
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

        public void setOnline(int online) {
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

        public void setVip_ident(int vip_ident) {
            this.vip_ident = vip_ident;
        }
    }
}
