/*
 * Holds the reply from the endpoint in URL as a tree of plain beans: the top-level class keeps
 * scalar settings plus references to nested GoldBean, PopUpBean, SettingBean, UserBean, TimeBean
 * objects and a CategoryFreeBean list, and each nested static class holds its own level of the
 * tree. Apart from getContribute_rule, which swaps a null for an empty string, every method only
 * reads or writes one field, so no field depends on another and no order of calls is needed. Field
 * names keep their snake_case or mixed spelling; if a reflection-based mapper fills the bean,
 * renaming a field changes the key it binds to.
 */
package com.solvovex.lonely.bean;

import java.util.List;

public class ConfigBean extends ResultBean {

    /**
     * Endpoint path for this reply, written without a leading slash.
     */
    public static final String URL = "api/user/timer";

    /**
     * Kept as an unparsed String; nothing in this class turns it into a time value, so callers
     * must parse it themselves.
     */
    private String system_current_time;
    /**
     * A String, not a boolean, so callers test it by comparing text.
     */
    private String is_invitation;
    /**
     * Primitive ints stay 0 until set, so a missing value cannot be told apart from a real 0.
     */
    private int reveal;
    private int matching_waiting_time;
    private String android_ad_id;
    private String ad_type;
    private String contribute_rule; //贡献值规则
    private String script_desc; //剧本详细描述
    private String gift_list_vs;  //礼物列表vs
    private String pic_list_vs;
    /**
     * These nested objects and the list stay null until set, and their getters return null
     * unchanged, unlike getContribute_rule.
     */
    private GoldBean gold;
    private PopUpBean pop_up;
    private SettingBean setting;
    private List<CategoryFreeBean> category_free_list;
    private UserBean user;
    private TimeBean time;

    public String getAd_type() {
        return ad_type;
    }

    public String getAndroid_ad_id() {
        return android_ad_id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
     * every other holder of this bean.
     */
    public List<CategoryFreeBean> getCategory_free_list() {
        return category_free_list;
    }

    public String getContribute_rule() {
        // Replaces a null with "" and writes it back into the field, so later calls return that
        // same empty string; setContribute_rule(null) brings the null back until this getter runs
        // again.
        if (contribute_rule == null) {
            contribute_rule = "";
        }
        return contribute_rule;
    }

    public String getGift_list_vs() {
        return gift_list_vs;
    }

    public GoldBean getGold() {
        return gold;
    }

    public String getIs_invitation() {
        return is_invitation;
    }

    public int getMatching_waiting_time() {
        return matching_waiting_time;
    }

    public String getPic_list_vs() {
        return pic_list_vs;
    }

    public PopUpBean getPop_up() {
        return pop_up;
    }

    public int getReveal() {
        return reveal;
    }

    public String getScript_desc() {
        return script_desc;
    }

    public SettingBean getSetting() {
        return setting;
    }

    public String getSystem_current_time() {
        return system_current_time;
    }

    public TimeBean getTime() {
        return time;
    }

    public UserBean getUser() {
        return user;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

    public void setAndroid_ad_id(String android_ad_id) {
        this.android_ad_id = android_ad_id;
    }

    public void setCategory_free_list(List<CategoryFreeBean> category_free_list) {
        this.category_free_list = category_free_list;
    }

    public void setContribute_rule(String contribute_rule) {
        this.contribute_rule = contribute_rule;
    }

    public void setGift_list_vs(String gift_list_vs) {
        this.gift_list_vs = gift_list_vs;
    }

    public void setGold(GoldBean gold) {
        this.gold = gold;
    }

    public void setIs_invitation(String is_invitation) {
        this.is_invitation = is_invitation;
    }

    public void setMatching_waiting_time(int matching_waiting_time) {
        this.matching_waiting_time = matching_waiting_time;
    }

    public void setPic_list_vs(String pic_list_vs) {
        this.pic_list_vs = pic_list_vs;
    }

    public void setPop_up(PopUpBean pop_up) {
        this.pop_up = pop_up;
    }

    public void setReveal(int reveal) {
        this.reveal = reveal;
    }

    public void setScript_desc(String script_desc) {
        this.script_desc = script_desc;
    }

    public void setSetting(SettingBean setting) {
        this.setting = setting;
    }

    public void setSystem_current_time(String system_current_time) {
        this.system_current_time = system_current_time;
    }

    public void setTime(TimeBean time) {
        this.time = time;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Groups seven int amounts and three lists of priced items; the ints default to 0 and the
     * lists to null.
     */
    public static class GoldBean {

        private int discover_gold_num;
        private int draw_gold_num;
        private int vip_sign_gold_num;
        private int throw_gold_num;
        private int update_gold_num;
        private int salvage_gold_num;
        private int sign_gold_num;
        /**
         * The three list element types share id, alias, chinese_alias, coin, off and proportion;
         * only PendantGoodNumBean adds days.
         */
        private List<GiftGoldNumBean> gift_gold_num;
        private List<PendantGoodNumBean> pendant_gold_num;
        private List<GiftJewelNumBean> gift_jewel_num;

        public int getDiscover_gold_num() {
            return discover_gold_num;
        }

        public int getDraw_gold_num() {
            return draw_gold_num;
        }

        public List<GiftGoldNumBean> getGift_gold_num() {
            return gift_gold_num;
        }

        public List<GiftJewelNumBean> getGift_jewel_num() {
            return gift_jewel_num;
        }

        public List<PendantGoodNumBean> getPendant_gold_num() {
            return pendant_gold_num;
        }

        public int getSalvage_gold_num() {
            return salvage_gold_num;
        }

        public int getSign_gold_num() {
            return sign_gold_num;
        }

        public int getThrow_gold_num() {
            return throw_gold_num;
        }

        public int getUpdate_gold_num() {
            return update_gold_num;
        }

        public int getVip_sign_gold_num() {
            return vip_sign_gold_num;
        }

        public void setDiscover_gold_num(int discover_gold_num) {
            this.discover_gold_num = discover_gold_num;
        }

        public void setDraw_gold_num(int draw_gold_num) {
            this.draw_gold_num = draw_gold_num;
        }

        public void setGift_gold_num(List<GiftGoldNumBean> gift_gold_num) {
            this.gift_gold_num = gift_gold_num;
        }

        public void setGift_jewel_num(List<GiftJewelNumBean> gift_jewel_num) {
            this.gift_jewel_num = gift_jewel_num;
        }

        public void setPendant_gold_num(List<PendantGoodNumBean> pendant_gold_num) {
            this.pendant_gold_num = pendant_gold_num;
        }

        public void setSalvage_gold_num(int salvage_gold_num) {
            this.salvage_gold_num = salvage_gold_num;
        }

        public void setSign_gold_num(int sign_gold_num) {
            this.sign_gold_num = sign_gold_num;
        }

        public void setThrow_gold_num(int throw_gold_num) {
            this.throw_gold_num = throw_gold_num;
        }

        public void setUpdate_gold_num(int update_gold_num) {
            this.update_gold_num = update_gold_num;
        }

        public void setVip_sign_gold_num(int vip_sign_gold_num) {
            this.vip_sign_gold_num = vip_sign_gold_num;
        }

        /**
         * Stores coin, off and proportion side by side; nothing here combines them, so any price
         * derived from them is worked out by callers.
         */
        public static class GiftGoldNumBean {

            private int id;
            private String chinese_alias;
            private String alias;
            private int coin;
            private int off;
            private int proportion;

            public String getAlias() {
                return alias;
            }

            public String getChinese_alias() {
                return chinese_alias;
            }

            public int getCoin() {
                return coin;
            }

            public int getId() {
                return id;
            }

            public int getOff() {
                return off;
            }

            public int getProportion() {
                return proportion;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setChinese_alias(String chinese_alias) {
                this.chinese_alias = chinese_alias;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOff(int off) {
                this.off = off;
            }

            public void setProportion(int proportion) {
                this.proportion = proportion;
            }
        }

        /**
         * Same fields as GiftGoldNumBean but a separate type, so a change to one class does not
         * reach the other and the two are not interchangeable.
         */
        public static class GiftJewelNumBean {

            private int id;
            private String chinese_alias;
            private String alias;
            private int coin;
            private int off;
            private int proportion;

            public String getAlias() {
                return alias;
            }

            public String getChinese_alias() {
                return chinese_alias;
            }

            public int getCoin() {
                return coin;
            }

            public int getId() {
                return id;
            }

            public int getOff() {
                return off;
            }

            public int getProportion() {
                return proportion;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setChinese_alias(String chinese_alias) {
                this.chinese_alias = chinese_alias;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOff(int off) {
                this.off = off;
            }

            public void setProportion(int proportion) {
                this.proportion = proportion;
            }
        }

        /**
         * Same fields as the gift item types plus days.
         */
        public static class PendantGoodNumBean {

            private int id;
            private String alias;
            private String chinese_alias;
            private int days;
            private int coin;
            private int off;
            private int proportion;

            public String getAlias() {
                return alias;
            }

            public String getChinese_alias() {
                return chinese_alias;
            }

            public int getCoin() {
                return coin;
            }

            public int getDays() {
                return days;
            }

            public int getId() {
                return id;
            }

            public int getOff() {
                return off;
            }

            public int getProportion() {
                return proportion;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setChinese_alias(String chinese_alias) {
                this.chinese_alias = chinese_alias;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOff(int off) {
                this.off = off;
            }

            public void setProportion(int proportion) {
                this.proportion = proportion;
            }
        }
    }

    /**
     * Holds an int type, a text string and an api string; nothing here checks type against any set
     * of allowed values.
     */
    public static class PopUpBean {

        private int type;
        private String copy_writer;
        private String api;

        public String getApi() {
            return api;
        }

        public String getCopy_writer() {

            return copy_writer;
        }

        public int getType() {
            return type;
        }

        public void setApi(String api) {
            this.api = api;
        }

        public void setCopy_writer(String copy_writer) {
            this.copy_writer = copy_writer;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Mostly String flags and small nested beans, plus the horn and navigation lists; every getter
     * returns the stored reference or null as is.
     */
    public static class SettingBean {

        private SexWelfareBean sex_welfare;
        private OnlineWelfareBean online_welfare;
        private DrawGoldIsAdShowBean draw_gold_is_ad_show;
        private ChatBean chat;
        private MatchingBean matching;
        private DiscoveryBean discovery;
        /**
         * Its camel-case spelling differs from the snake_case fields around it; keep it exactly as
         * written.
         */
        private String huaWei_show;
        private String voice_token;
        private String blind_date_notice;
        private ButtonBean button;
        private MicrophoneBean microphone;
        /**
         * Both lists are returned by reference and may be null; nothing here sorts or filters
         * them.
         */
        private List<HornBean> horn;
        private List<NavigationBean> navigation;

        public String getBlind_date_notice() {
            return blind_date_notice;
        }

        public ButtonBean getButton() {
            return button;
        }

        public ChatBean getChat() {
            return chat;
        }

        public DiscoveryBean getDiscovery() {
            return discovery;
        }

        public DrawGoldIsAdShowBean getDraw_gold_is_ad_show() {
            return draw_gold_is_ad_show;
        }

        public List<HornBean> getHorn() {
            return horn;
        }

        public String getHuaWei_show() {
            return huaWei_show;
        }

        public MatchingBean getMatching() {
            return matching;
        }

        public MicrophoneBean getMicrophone() {
            return microphone;
        }

        public List<NavigationBean> getNavigation() {
            return navigation;
        }

        public OnlineWelfareBean getOnline_welfare() {
            return online_welfare;
        }

        public SexWelfareBean getSex_welfare() {
            return sex_welfare;
        }

        public String getVoice_token() {
            return voice_token;
        }

        public void setBlind_date_notice(String blind_date_notice) {
            this.blind_date_notice = blind_date_notice;
        }

        public void setButton(ButtonBean button) {
            this.button = button;
        }

        public void setChat(ChatBean chat) {
            this.chat = chat;
        }

        public void setDiscovery(DiscoveryBean discovery) {
            this.discovery = discovery;
        }

        public void setDraw_gold_is_ad_show(DrawGoldIsAdShowBean draw_gold_is_ad_show) {
            this.draw_gold_is_ad_show = draw_gold_is_ad_show;
        }

        public void setHorn(List<HornBean> horn) {
            this.horn = horn;
        }

        public void setHuaWei_show(String huaWei_show) {
            this.huaWei_show = huaWei_show;
        }

        public void setMatching(MatchingBean matching) {
            this.matching = matching;
        }

        public void setMicrophone(MicrophoneBean microphone) {
            this.microphone = microphone;
        }

        public void setNavigation(List<NavigationBean> navigation) {
            this.navigation = navigation;
        }

        public void setOnline_welfare(OnlineWelfareBean online_welfare) {
            this.online_welfare = online_welfare;
        }

        public void setSex_welfare(SexWelfareBean sex_welfare) {
            this.sex_welfare = sex_welfare;
        }

        public void setVoice_token(String voice_token) {
            this.voice_token = voice_token;
        }

        /**
         * SexWelfareBean and OnlineWelfareBean have the same two String fields but are distinct
         * types.
         */
        public static class SexWelfareBean {

            private String show;
            private String type;

            public String getShow() {
                return show;
            }

            public String getType() {
                return type;
            }

            public void setShow(String show) {
                this.show = show;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        public static class OnlineWelfareBean {

            private String show;
            private String type;

            public String getShow() {
                return show;
            }

            public String getType() {
                return type;
            }

            public void setShow(String show) {
                this.show = show;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Same show and type Strings as the welfare beans, plus an int off that defaults to 0.
         */
        public static class DrawGoldIsAdShowBean {

            private String show;
            private String type;
            private int off;

            public int getOff() {
                return off;
            }

            public String getShow() {
                return show;
            }

            public String getType() {
                return type;
            }

            public void setOff(int off) {
                this.off = off;
            }

            public void setShow(String show) {
                this.show = show;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        public static class ChatBean {

            private String send_picture;

            public String getSend_picture() {
                return send_picture;
            }

            public void setSend_picture(String send_picture) {
                this.send_picture = send_picture;
            }
        }

        public static class DiscoveryBean {

            private String filtrate_show;
            private String city_show;

            public String getCity_show() {
                return city_show;
            }

            public String getFiltrate_show() {
                return filtrate_show;
            }

            public void setCity_show(String city_show) {
                this.city_show = city_show;
            }

            public void setFiltrate_show(String filtrate_show) {
                this.filtrate_show = filtrate_show;
            }
        }

        /**
         * Three independent String fields with no defaults; a missing entry stays null.
         */
        public static class ButtonBean {

            private String ad_button_text;
            private String upgrade_vip_text;
            private String sign_button_text;

            public String getAd_button_text() {
                return ad_button_text;
            }

            public String getSign_button_text() {
                return sign_button_text;
            }

            public String getUpgrade_vip_text() {
                return upgrade_vip_text;
            }

            public void setAd_button_text(String ad_button_text) {
                this.ad_button_text = ad_button_text;
            }

            public void setSign_button_text(String sign_button_text) {
                this.sign_button_text = sign_button_text;
            }

            public void setUpgrade_vip_text(String upgrade_vip_text) {
                this.upgrade_vip_text = upgrade_vip_text;
            }
        }

        /**
         * num is a primitive int, so an unset count reads as 0.
         */
        public static class MicrophoneBean {

            private String type;
            private int num;

            public int getNum() {
                return num;
            }

            public String getType() {
                return type;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Mixes snake_case (g_id) and camel-case (goldNum) names, and adds a select flag that
         * getters and setters treat like any other field.
         */
        public static class HornBean {

            private int id;
            private int g_id;
            private String goods;
            private int goldNum;
            private int num;
            /**
             * Starts as Boolean.FALSE, so a new instance's getSelect returns false rather than
             * null; setSelect(null) can still store null, and unboxing that into a boolean throws
             * NullPointerException.
             */
            private Boolean select = false;
            public int getG_id() {
                return g_id;
            }

            public int getGoldNum() {
                return goldNum;
            }

            public String getGoods() {
                return goods;
            }

            public int getId() {
                return id;
            }

            public int getNum() {
                return num;
            }

            public void setG_id(int g_id) {
                this.g_id = g_id;
            }

            public void setGoldNum(int goldNum) {
                this.goldNum = goldNum;
            }

            public void setGoods(String goods) {
                this.goods = goods;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public Boolean getSelect() {
                return select;
            }

            public void setSelect(Boolean select) {
                this.select = select;
            }
        }

        /**
         * sort is kept as a plain int; nothing here orders a list of these beans by it.
         */
        public static class NavigationBean {

            private int id;
            private String title;
            private String pic;
            private String remark;
            private int sort;
            private String is_show;
            /**
             * A primitive boolean, so it reads false when unset; its getter follows the isX naming
             * for booleans.
             */
            private boolean android;

            public int getId() {
                return id;
            }

            public String getIs_show() {
                return is_show;
            }

            public String getPic() {
                return pic;
            }

            public String getRemark() {
                return remark;
            }

            public int getSort() {
                return sort;
            }

            public String getTitle() {
                return title;
            }

            public boolean isAndroid() {
                return android;
            }

            public void setAndroid(boolean android) {
                this.android = android;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Every String here starts null except button2.
         */
        public static class MatchingBean {

            private String mold;
            private String button;
            /**
             * Starts as "2", so button2 keeps that value unless setButton2 replaces it, while
             * button has no default and stays null.
             */
            private String button2 = "2";
            private String url;
            private String pic;
            private int coin;
            private String jump;

            public String getButton() {
                return button;
            }

            public String getButton2() {
                return button2;
            }

            public int getCoin() {
                return coin;
            }

            public String getJump() {
                return jump;
            }

            public String getMold() {
                return mold;
            }

            public String getPic() {
                return pic;
            }

            public String getUrl() {
                return url;
            }

            public void setButton(String button) {
                this.button = button;
            }

            public void setButton2(String button2) {
                this.button2 = button2;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public void setJump(String jump) {
                this.jump = jump;
            }

            public void setMold(String mold) {
                this.mold = mold;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Holds the user's counters as primitive ints, which default to 0, plus a sign-in boolean.
     */
    public static class UserBean {

        private int free_time;
        private int gold;
        private int jewel;
        private boolean is_sign_in;

        public int getFree_time() {
            return free_time;
        }

        public int getGold() {
            return gold;
        }

        public int getJewel() {
            return jewel;
        }

        /**
         * The doubled "is" comes from the field name is_sign_in; JavaBeans introspection turns
         * this getter into a property named is_sign_in.
         */
        public boolean isIs_sign_in() {
            return is_sign_in;
        }

        public void setFree_time(int free_time) {
            this.free_time = free_time;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setIs_sign_in(boolean is_sign_in) {
            this.is_sign_in = is_sign_in;
        }

        public void setJewel(int jewel) {
            this.jewel = jewel;
        }
    }

    /**
     * Each counter has a matching total_ field; nothing here keeps the pairs consistent, so for
     * example draw_gold_time may be set above total_draw_gold_time without any check.
     */
    public static class TimeBean {

        private int draw_gold_time;
        private int total_draw_gold_time;
        private int ad_welfare_time_online;
        private int total_ad_welfare_time_online;
        private int ad_welfare_time_sex;
        private int total_ad_welfare_time_sex;

        public int getAd_welfare_time_online() {
            return ad_welfare_time_online;
        }


        public int getTotal_ad_welfare_time_online() {
            return total_ad_welfare_time_online;
        }

        public int getAd_welfare_time_sex() {
            return ad_welfare_time_sex;
        }

        public int getDraw_gold_time() {
            return draw_gold_time;
        }

        public int getTotal_ad_welfare_time_sex() {
            return total_ad_welfare_time_sex;
        }

        public int getTotal_draw_gold_time() {
            return total_draw_gold_time;
        }


        public void setAd_welfare_time_online(int ad_welfare_time_online) {
            this.ad_welfare_time_online = ad_welfare_time_online;
        }

        public void setAd_welfare_time_sex(int ad_welfare_time_sex) {
            this.ad_welfare_time_sex = ad_welfare_time_sex;
        }

        public void setDraw_gold_time(int draw_gold_time) {
            this.draw_gold_time = draw_gold_time;
        }

        public void setTotal_ad_welfare_time_online(int total_ad_welfare_time_online) {
            this.total_ad_welfare_time_online = total_ad_welfare_time_online;
        }

        public void setTotal_ad_welfare_time_sex(int total_ad_welfare_time_sex) {
            this.total_ad_welfare_time_sex = total_ad_welfare_time_sex;
        }

        public void setTotal_draw_gold_time(int total_draw_gold_time) {
            this.total_draw_gold_time = total_draw_gold_time;
        }
    }
}
