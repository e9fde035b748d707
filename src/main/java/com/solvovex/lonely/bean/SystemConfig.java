/*
 * Reply to the system config request, holding the API host name and the web host name as plain
 * strings.
 */
package com.solvovex.lonely.bean;

/**
 * 说明：系统配置
 **/

public class SystemConfig extends ResultBean {

    /**
     * Unlike the other URL constants in this package, this path starts with a slash.
     */
    public static final String URL =  "/api/system/config";

    private String api_host_name;
    private String web_host_name;

    public String getApi_host_name() {
        return api_host_name;
    }

    public String getWeb_host_name() {
        return web_host_name;
    }

    public void setApi_host_name(String api_host_name) {
        this.api_host_name = api_host_name;
    }

    public void setWeb_host_name(String web_host_name) {
        this.web_host_name = web_host_name;
    }

    /**
     * Prints both host names, and prints null for any host name that is unset.
     */
    @Override
    public String toString() {
        return "SystemConfig{" +
                "api_host_name='" + api_host_name + '\'' +
                ", web_host_name='" + web_host_name + '\'' +
                '}';
    }
}
