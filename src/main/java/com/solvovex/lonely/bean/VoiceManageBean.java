/*
 * Adds only the api/party/manage path constant to what ResultBean provides.
 */
package com.solvovex.lonely.bean;

public class VoiceManageBean extends ResultBean {
    public static final String URL="api/party/manage";
}
