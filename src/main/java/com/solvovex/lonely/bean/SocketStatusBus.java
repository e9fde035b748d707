/*
 * Carries one int socket status value, set by the constructor, in a public mutable field.
 */
package com.solvovex.lonely.bean;

public class SocketStatusBus {

    public int status;

    public SocketStatusBus(int status) {
        this.status = status;
    }
}
