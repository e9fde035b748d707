/*
 * Sends analytics events and page timings to the Umeng MobclickAgent, and sends events to the
 * com.bytedance.applog AppLog as well. trackEvent delegates to trackEventWithParams. That method
 * merges the caller's JSON params with the device id, the platform and the user id read from
 * UserManager before sending. joinWithComma is a separate helper that builds comma-separated
 * strings.
 */
package com.solvovex.lonely.data;

import com.umeng.analytics.MobclickAgent;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * @Remark 埋点上传
 */
public class Analytics {

    public static void trackEvent(String eventId) {
        trackEventWithParams(eventId, null);
    }

    public static void trackEventWithParams(String eventId, JSONObject params) {
        AppLog.debug(
                Analytics.class.getSimpleName(),
                "event eventId=" + eventId + ",params=" + (params == null ? "" : params.toString()));
        try {
            Map<String, Object> map = new HashMap<>();
            // Only the Umeng map gets the copied keys; a null or empty params object leaves the
            // map holding just the three fields added below.
            if (params != null && params.length() > 0) {
                Iterator<String> is = params.keys();
                while (is.hasNext()) {
                    String key = is.next();
                    map.put(key, params.get(key));
                }
            }
            // These fixed fields are written after the copy, so a param named deviceid, os or uid
            // is overwritten.
            map.put("deviceid", AppUtils.getCachedValue());
            map.put("os", "android");
            map.put("uid", UserManager.getInstance().getUserId());

            MobclickAgent.onEventObject(App.getInstance(), eventId, map);
            // The ByteDance call receives the original params, without deviceid, os or uid.
            com.bytedance.applog.AppLog.onEventV3(eventId, params);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception thrown above falls back to a bare Umeng event that carries no
            // attributes.
            MobclickAgent.onEvent(App.getInstance(), eventId);
        }
    }

    public static void trackPageEnd(String eventId) {
        MobclickAgent.onPageEnd(eventId);
    }

    public static void trackPageStart(String eventId) {
        MobclickAgent.onPageStart(eventId);
    }

    public static String joinWithComma(ArrayList<String> origin) {
        // Null or empty input returns "" without building anything.
        if (origin != null && origin.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (String id : origin) {
                if (id == null) {
                    continue;
                }
                sb.append(id);
                sb.append(",");
            }
            // Null entries are skipped and the trailing comma is removed, so ["a", null, "b"]
            // gives "a,b". A list holding only nulls leaves the buffer empty and returns "".
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        }
        return "";
    }
}
