package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

/**
 * Stand-in for UMeng's deep links (com.umeng.umlink.MobclickLink), which no registry serves. A
 * link is split into its path and query parameters here; install parameters would come from
 * UMeng's server, so there are none.
 */
public class MobclickLink {

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null) {
            listener.onError("uri is null");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        listener.onLink(uri.getPath(), params);
    }

    public static void getInstallParams(Context context, boolean clipboardEnabled, UMLinkListener listener) {
        listener.onError("no install params");
    }
}
