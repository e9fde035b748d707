/*
 * Carries one string, set at construction, in a public field.
 */
package com.solvovex.lonely.bean;

public class WeiXinLoginBus {
    public String content ;

    public WeiXinLoginBus(String content) {
        this.content = content;
    }
}
