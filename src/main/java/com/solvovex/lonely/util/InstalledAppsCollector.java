/*
 * Builds a JSON array string with one object per installed package, holding its label, version
 * name, version code, package name and a collection time shared by all entries.
 * PackageInfoProvider supplies the packages and DateUtils the time. A caught exception, or a null
 * or empty package list, yields an empty string rather than "[]".
 */
package com.solvovex.lonely.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InstalledAppsCollector {
    public static String getInstalledAppsJson(Context context) {
        try {
            List<PackageInfo> packageInfos = PackageInfoProvider.getInstalledPackages(context);
            // Read once before the loop so every entry carries the same time value.
            String time = DateUtils.currentDateTime();
            if (packageInfos != null && packageInfos.size() > 0) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < packageInfos.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    // The label is resolved through PackageManager for each entry; a package whose
                    // applicationInfo is null throws NullPointerException here, and the whole
                    // result falls back to "".
                    jsonObject.put("软件名称", packageInfos.get(i).applicationInfo.loadLabel(context.getPackageManager()).toString());
                    jsonObject.put("软件版本", packageInfos.get(i).versionName);
                    jsonObject.put("软件code", packageInfos.get(i).versionCode);
                    jsonObject.put("采集时间", time);
                    jsonObject.put("软件包名", packageInfos.get(i).packageName);
                    array.put(jsonObject);
                }
                return array.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached both after a caught exception and when there are no packages, so a caller cannot
        // tell those two cases apart.
        return "";
    }
}
