package com.ishumei.smantifraud;

import java.util.UUID;

/**
 * Stand-in for ShuMei's device fingerprint (com.ishumei.smantifraud.SmAntiFraud), which no
 * registry serves and whose id comes from ShuMei's servers. The id is made once per process.
 */
public class SmAntiFraud {
    private static final String DEVICE_ID = "sm" + UUID.randomUUID().toString().replace("-", "");

    public static String getDeviceId() {
        return DEVICE_ID;
    }
}
