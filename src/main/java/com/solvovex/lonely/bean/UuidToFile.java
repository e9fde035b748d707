/*
 * Wraps one uuid string, set at construction and replaceable by the setter, with no null check.
 */
package com.solvovex.lonely.bean;

public class UuidToFile {
    private String Uuid;

    public UuidToFile(String uuid) {
        Uuid = uuid;
    }

    public String getUuid() {
        return Uuid;
    }

    public void setUuid(String uuid) {
        Uuid = uuid;
    }
}
