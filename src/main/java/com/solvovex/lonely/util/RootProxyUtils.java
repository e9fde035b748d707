/*
 * Holds two separate device checks. The first asks whether an su binary at either of two fixed
 * system paths has an owner-execute bit, judged by parsing `ls -l` output from a child process.
 * The second asks whether an HTTP proxy is configured. On API 14 and above it reads JVM system
 * properties, and below that it uses the legacy android.net.Proxy host and port calls.
 */
package com.solvovex.lonely.util;

import android.content.Context;
import android.net.Proxy;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

public class RootProxyUtils {
    /**
     * Only the first line of output is read, and the child process is destroyed on every exit path
     * before returning or rethrowing.
     */
    private static boolean isSuBinaryExecutable(String path) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("ls -l " + path);
            String firstLine = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            if (firstLine != null && firstLine.length() >= 4) {
                // In output such as "-rwsr-xr-x ...", index 3 is the owner execute slot: 's'
                // (setuid with execute) or 'x' counts as executable, and '-' does not.
                char ownerExecute = firstLine.charAt(3);
                if (ownerExecute == 's' || ownerExecute == 'x') {
                    if (process != null) {
                        process.destroy();
                    }
                    return true;
                }
            }
            if (process == null) {
                return false;
            }
            process.destroy();
            return false;
        } catch (IOException e) {
            // An IOException from exec or readLine is logged and treated as not executable,
            // falling through to the final return false.
            e.printStackTrace();
            if (process != null) {
                process.destroy();
            }
        } catch (Throwable th) {
            if (process != null) {
                process.destroy();
            }
            throw th;
        }
        return false;
    }

    public static boolean isRooted() {
        // The exists() test avoids spawning a process for an absent file; /system/bin is tried
        // before /system/xbin, and either one suffices.
        if (new File("/system/bin/su").exists() && isSuBinaryExecutable("/system/bin/su")) {
            return true;
        }
        if (new File("/system/xbin/su").exists() && isSuBinaryExecutable("/system/xbin/su")) {
            return true;
        }
        return false;
    }

    public static boolean isProxyEnabled(Context context) {
        String proxyHost;
        int port;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            proxyHost = System.getProperty("http.proxyHost");
            String property = System.getProperty("http.proxyPort");
            if (property == null) {
                // A missing port property becomes -1, which the check below reads as no proxy; a
                // non-numeric port makes parseInt throw NumberFormatException.
                property = "-1";
            }
            port = Integer.parseInt(property);
        } else {
            String host = Proxy.getHost(context);
            port = Proxy.getPort(context);
            proxyHost = host;
        }
        if (TextUtils.isEmpty(proxyHost) || port == -1) {
            return false;
        }
        return true;
    }
}
