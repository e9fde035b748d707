package com.solvovex.lonely.bean;

/**
 * Reply of api/tcpconnect: where the socket connects, and the key its login frame carries.
 */
public class SocketAddressBean extends ResultBean {

    private String ip;
    private int port;

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    /** The reply's "key" fills ResultBean's key: a second field of that name would stop Gson. */
    public String getKey() {
        return key;
    }
}
