/*
 * Carries one boolean flag, fixed at construction, in a public mutable field.
 */
package com.solvovex.lonely.bean;

public class UserInfoBus {

    public boolean isProfile;

    public UserInfoBus(boolean isProfile) {
        this.isProfile = isProfile;
    }
}
