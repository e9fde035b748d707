package com.umeng.socialize.tracker;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for UMeng share's tracker codes (com.umeng.socialize.tracker.TrackerManager), which no
 * registry serves. The device id (UMID) is made once and kept in the SharedPreferences file
 * "umeng_stub"; a tracker code is worked out here from the app key, UMID, url and user, as no
 * UMeng server is reached.
 */
public class TrackerManager {

    public static String getUMID(Context context) {
        SharedPreferences sp = context.getSharedPreferences("umeng_stub", Context.MODE_PRIVATE);
        String umid = sp.getString("umid", null);
        if (umid == null) {
            umid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("umid", umid).apply();
        }
        return umid;
    }

    public static void requestTrackerCode(Context context, String appKey, String umid, String url,
                                          String userId, Map<String, String> extra,
                                          TrackerResultHandler handler) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest((appKey + "|" + umid + "|" + url + "|" + userId + "|" + extra)
                    .getBytes(StandardCharsets.UTF_8));
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append(String.format("%02x", hash[i]));
            }
            handler.codeGenerateSuccess(code.toString());
        } catch (Exception e) {
            handler.codeGenerateFailed(e);
        }
    }
}
