package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for JiGuang one-key login's custom-view click callback
 * (cn.jiguang.verifysdk.api.JVerifyUIClickCallback), which no registry serves.
 */
public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
