/*
 * Reads and writes JSON through org.json and a shared Gson without throwing to most callers. The
 * org.json readers return 0, an empty string or null on a null object, a missing key or a wrong
 * type, printing the stack trace. The Gson helpers map objects to and from JSON text, and putValue
 * builds or extends a JSONObject in place.
 */
package com.solvovex.lonely.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    private static final Gson gson;

    static {
        // HTML escaping is off, so characters like < and = are written as they are rather than as
        // unicode escapes.
        gson = new GsonBuilder().disableHtmlEscaping().create();
    }

    public static JSONObject parseJsonObject(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * getInt also converts numeric strings, so a value "12" returns 12. A non-numeric value is
     * caught and gives 0.
     */
    public static int getInt(JSONObject json, String key) {
        if (json != null && json.has(key)) {
            try {
                return json.getInt(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Unlike getInt, an empty key also returns 0, and any exception is caught, not only
     * JSONException.
     */
    public static int getIntSafe(JSONObject json, String key) {
        if (json != null && !TextUtils.isEmpty(key)) {
            try {
                if (json.has(key)) {
                    return json.getInt(key);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Parses the whole text on every call, so reading several keys costs one full parse each.
     */
    public static int getIntFromJson(String json, String key) {
        if (TextUtils.isEmpty(json)) {
            return 0;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has(key)) {
                return jsonObject.getInt(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Collects key from each object in the array named array. For example,
     * {"imgs":[{"u":"a"},{"u":"b"}]} with array "imgs" and key "u" gives [a, b], and an entry
     * without key adds "". A missing or empty array, or any failure such as an element that is not
     * an object, returns null rather than an empty list.
     */
    public static List<String> getStringList(JSONObject root, String array, String key) {
        if (root != null && !TextUtils.isEmpty(array) && !TextUtils.isEmpty(key)) {
            try {
                JSONArray jsonArray = root.has(array) ? root.getJSONArray(array) : null;
                if (jsonArray != null && jsonArray.length() != 0) {
                    List<String> images = new ArrayList<String>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject imgJson = jsonArray.getJSONObject(i);
                        String img = getStringSafe(imgJson, key);
                        images.add(img);
                    }
                    return images;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Despite the name, a missing key or a failed read returns the empty string. getString also
     * turns numbers and booleans into their text.
     */
    public static String getStringOrThrow(JSONObject json, String key) {
        if (json != null && json.has(key)) {
            try {
                return json.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getStringSafe(JSONObject json, String key) {
        if (json != null && !TextUtils.isEmpty(key)) {
            try {
                if (json.has(key)) {
                    return json.getString(key);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Null input returns null rather than the text "null".
     */
    public static String toJson(Object data) {
        if (data == null) {
            return null;
        }
        return gson.toJson(data);
    }

    /**
     * Malformed JSON is caught and returns null; null or empty text also yields null from Gson.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses each array element separately into cls. Unlike fromJson, malformed or non-array input
     * throws to the caller.
     */
    public static <T> List<T> fromJsonArray(String json, Class<T> cls) {
        List<T> jsonList = new ArrayList();
        if (gson != null) {
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (final JsonElement elem : array) {
                jsonList.add(gson.fromJson(elem, cls));
            }
        }
        return jsonList;
    }

    public static JSONObject createJsonWith(String name, Object value) {
        return putValue(null, name, value);
    }

    /**
     * Creates a new object when jsonObject is null, otherwise changes and returns the one passed
     * in. A failed put, such as a NaN double, is logged and the object is returned without that
     * entry.
     */
    public static JSONObject putValue(JSONObject jsonObject, String name, Object value) {
        try {
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            jsonObject.put(name, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
