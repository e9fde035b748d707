/*
 * Response bean for the path in URL, carrying a start string, timing ints, an explanation, a
 * remaining-match count, a list of stop reasons and a nested Toast record. StopReasonsBean pairs
 * an int cid with a name, and Toast holds four text fields. Both nested classes implement
 * Serializable on their own, so either can be serialized apart from the outer response.
 */
package com.solvovex.lonely.bean;

import java.io.Serializable;
import java.util.List;

public class MatchInfoBean extends ResultBean {
    public static final String URL = "/api/script/index";
    private String start_str;
    /**
     * wait_time, read_time and match_remain_times are ints that default to 0 when unset; this
     * class does not fix their units.
     */
    private int wait_time;
    private int read_time;
    private String explain;
    private List<StopReasonsBean> stop_reasons;
    private int match_remain_times;
    /**
     * Inside this class the name Toast means the nested class below, so outside code that needs
     * both it and another Toast type must qualify one of them.
     */
    private Toast toast;

    public String getExplain() {
        return explain;
    }

    public int getMatch_remain_times() {
        return match_remain_times;
    }

    public int getRead_time() {
        return read_time;
    }

    public String getStart_str() {
        return start_str;
    }

    public List<StopReasonsBean> getStop_reasons() {
        return stop_reasons;
    }

    public Toast getToast() {
        return toast;
    }

    public int getWait_time() {
        return wait_time;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setMatch_remain_times(int match_remain_times) {
        this.match_remain_times = match_remain_times;
    }

    public void setRead_time(int read_time) {
        this.read_time = read_time;
    }

    public void setStart_str(String start_str) {
        this.start_str = start_str;
    }

    public void setStop_reasons(List<StopReasonsBean> stop_reasons) {
        this.stop_reasons = stop_reasons;
    }

    public void setToast(Toast toast) {
        this.toast = toast;
    }

    public void setWait_time(int wait_time) {
        this.wait_time = wait_time;
    }

    public static class Toast implements Serializable {

        /**
         * is_show and number are Strings rather than boolean or int, so callers compare or parse
         * them as text.
         */
        private String is_show;
        private String title;
        private String subtitle;
        private String number;

        public String getIs_show() {
            return is_show;
        }

        public String getNumber() {
            return number;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }



    /**
     * Being static and Serializable, an instance of this class serializes without its enclosing
     * MatchInfoBean.
     */
    public static class StopReasonsBean implements Serializable {

        private int cid;
        private String name;

        public int getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


}
