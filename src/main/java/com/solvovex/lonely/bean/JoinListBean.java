/*
 * Holds one entry of a join list: its ids, two portrait image strings, a type code, a join time
 * and a reply flag, read and written through plain getters and setters with no checks, so every
 * field stays 0 or null until set.
 */
package com.solvovex.lonely.bean;

public class JoinListBean {
    /**
     * id : 55436
     * script_id : 22779
     * type : 0
     * join_time : 1月前 20:21
     * is_reply : 1
     */

    private int id;
    private String portrait;
    private String portrait_thumb;
    private int script_id;
    private int type;
    /**
     * Kept as a ready-to-show string, so nothing here parses or checks its format.
     */
    private String join_time;
    /**
     * An int rather than a boolean; the sample value 1 shows the expected form, and no range is
     * enforced.
     */
    private int is_reply;

    public int getId() {
        return id;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getPortrait_thumb() {
        return portrait_thumb;
    }

    public int getScript_id() {
        return script_id;
    }

    public int getType() {
        return type;
    }

    public String getJoin_time() {
        return join_time;
    }

    public int getIs_reply() {
        return is_reply;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setPortrait_thumb(String portrait_thumb) {
        this.portrait_thumb = portrait_thumb;
    }

    public void setScript_id(int script_id) {
        this.script_id = script_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setJoin_time(String join_time) {
        this.join_time = join_time;
    }

    public void setIs_reply(int is_reply) {
        this.is_reply = is_reply;
    }
}
