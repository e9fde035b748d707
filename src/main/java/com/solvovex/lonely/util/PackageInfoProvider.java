/*
 * Lists every package the PackageManager reports as installed, asking for no extra information
 * (flags 0).
 */
package com.solvovex.lonely.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

public class PackageInfoProvider {

    public static List<PackageInfo> getInstalledPackages(Context context) {
        return context.getPackageManager().getInstalledPackages(0);
    }
}
