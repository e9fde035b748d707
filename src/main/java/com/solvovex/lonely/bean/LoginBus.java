/*
 * Event holding one success flag, set by the constructor but writable afterwards because the field
 * is public and not final.
 */
package com.solvovex.lonely.bean;

public class LoginBus {
    public boolean isLoginSuccess;
    public LoginBus(boolean isLoginSuccess){
        this.isLoginSuccess = isLoginSuccess;
    }
}
