/*
 * Same shape as LoginBus, but a separate type, so a handler keyed on one class does not receive
 * the other.
 */
package com.solvovex.lonely.bean;

public class LoginBusWxQq {
    public boolean isLoginSuccess;
    public LoginBusWxQq(boolean isLoginSuccess){
        this.isLoginSuccess = isLoginSuccess;
    }
}
