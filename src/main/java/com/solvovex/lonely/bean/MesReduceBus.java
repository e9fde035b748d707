/*
 * Event object with public fields, built either from type alone or from all four values.
 */
package com.solvovex.lonely.bean;

public class MesReduceBus {
    public int type;
    public int topicId;
    public int themeId;
    public String pos;

    /**
     * Leaves topicId and themeId at 0 and pos null.
     */
    public MesReduceBus(int type) {
        this.type = type;
    }

    /**
     * Takes topicId first and type second. Both are ints, so swapping them still compiles.
     */
    public MesReduceBus(int topicId, int type, int themeId,String pos) {
        this.topicId = topicId;
        this.type = type;
        this.themeId = themeId;
        this.pos = pos;
    }
}
