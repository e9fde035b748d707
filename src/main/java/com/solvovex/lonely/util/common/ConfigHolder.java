package com.solvovex.lonely.util.common;

public class ConfigHolder {

    public String label;


    /**
     * onInit runs before subclass field initializers, so an override sees their default values.
     */
    public ConfigHolder() {
        onInit();
    }

    /**
     * Hook called from the constructor.
     */
    public void onInit() {
    }

}
