package com.solvovex.lonely.bean;

/**
 * Base of the data beans that BaseBean carries, and the error carrier that models hand to
 * Contract.ResultView.onError: androidcode is the code as text, desc the text to show, and
 * androidType says whether desc is shown (TYPE_SHOW) or only handled (TYPE_DEAL). key, localPath
 * and duration travel back with uploads.
 */
public class ResultBean {
    public static final String TYPE_SHOW = "show";
    public static final String TYPE_DEAL = "deal";

    public String androidcode;
    public String desc;
    public String androidType;
    public String key;
    public String localPath;
    public int duration;

    public ResultBean() {
    }

    public ResultBean(String androidcode, String desc, String androidType) {
        this.androidcode = androidcode;
        this.desc = desc;
        this.androidType = androidType;
    }

    public ResultBean(String androidcode, String desc, String androidType, String key) {
        this(androidcode, desc, androidType);
        this.key = key;
    }

    public ResultBean(String androidcode, String desc, String androidType, String key, String localPath) {
        this(androidcode, desc, androidType, key);
        this.localPath = localPath;
    }

    public ResultBean(String androidcode, String desc, String androidType, String key, String localPath, int duration) {
        this(androidcode, desc, androidType, key, localPath);
        this.duration = duration;
    }
}
