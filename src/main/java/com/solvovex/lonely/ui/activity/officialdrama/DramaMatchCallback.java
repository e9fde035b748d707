/*
 * Handles the share sheet of the match screen. Each channel method builds a new object holding a
 * "type" string, sends it as "official_36", then calls the ShareHelper singleton with the
 * activity, a channel code and the url given at construction. Cancel records "official_37" with no
 * parameters and then closes the activity's share dialog. The channel codes and types are the same
 * as those in the other share callbacks.
 */
package com.solvovex.lonely.ui.activity.officialdrama;

import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.dialog.ShareDialog;
import com.solvovex.lonely.share.ShareHelper;
import com.solvovex.lonely.util.JsonUtils;

import org.json.JSONObject;

class DramaMatchCallback implements ShareDialog.ShareListener {

    /**
     * Used as the share context, and read on cancel to reach its shareDialog.
     */
    final DramaMatchActivity activity;
    final String url;

    DramaMatchCallback(DramaMatchActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    /**
     * The type and share pairs match the other share callbacks: WeChat 1/3, QQ 2/1, friend 3/4,
     * QQ Zone 4/2, Sina 5/5.
     */
    @Override
    public void onWechat() {
        JSONObject object = new JSONObject();
        JsonUtils.putValue(object, "type", "1");
        Analytics.trackEventWithParams("official_36", object);
        ShareHelper.getInstance().share(activity, 3, url);
    }

    /**
     * Each channel method sends the event before it starts the share, so the tap is tracked
     * whatever the share call then does.
     */
    @Override
    public void onQqZone() {
        JSONObject object = new JSONObject();
        JsonUtils.putValue(object, "type", "4");
        Analytics.trackEventWithParams("official_36", object);
        ShareHelper.getInstance().share(activity, 2, url);
    }

    @Override
    public void onQq() {
        JSONObject object = new JSONObject();
        JsonUtils.putValue(object, "type", "2");
        Analytics.trackEventWithParams("official_36", object);
        ShareHelper.getInstance().share(activity, 1, url);
    }

    @Override
    public void onSina() {
        JSONObject object = new JSONObject();
        JsonUtils.putValue(object, "type", "5");
        Analytics.trackEventWithParams("official_36", object);
        ShareHelper.getInstance().share(activity, 5, url);
    }

    @Override
    public void onFriend() {
        JSONObject object = new JSONObject();
        JsonUtils.putValue(object, "type", "3");
        Analytics.trackEventWithParams("official_36", object);
        ShareHelper.getInstance().share(activity, 4, url);
    }

    @Override
    public void onCancel() {
        // Cancel gets its own event, separate from "official_36", and carries no channel type.
        Analytics.trackEvent("official_37");
        activity.shareDialog.dismiss();
    }
}
