package com.solvovex.lonely.storage;

import android.text.TextUtils;

import com.solvovex.lonely.util.SpUtils;

/**
 * Whether the user has accepted the agreement. Until then the key is missing, the agreement is
 * shown at start and the SDKs stay off.
 */
public class PushSettings {

    private static final String KEY_ZHIYIN = "zhiyin_key";

    private static final PushSettings INSTANCE = new PushSettings();

    public static PushSettings getInstance() {
        return INSTANCE;
    }

    public boolean isZhiyinKeyMissing() {
        return TextUtils.isEmpty(SpUtils.getString(KEY_ZHIYIN, ""));
    }

    public void setZhiyinKey(String value) {
        SpUtils.putString(KEY_ZHIYIN, value);
    }
}
