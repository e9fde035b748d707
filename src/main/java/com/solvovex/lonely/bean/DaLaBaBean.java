package com.solvovex.lonely.bean;

/**
 * Reply of api/horn/create: the diamonds left.
 */
public class DaLaBaBean extends ResultBean {
    private int jewel;

    public int getJewel() {
        return jewel;
    }
}
