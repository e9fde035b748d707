/*
 * Turns a choice in the share sheet into an analytics event and a share call. Each channel method
 * sends "official_71" with a "type" string, then hands the activity, a channel code and the stored
 * url to the ShareHelper singleton. The activity and url are fixed when the object is built, so
 * one instance serves every tap on the dialog it is attached to. Cancel only closes the activity's
 * share dialog and records no event.
 */
package com.solvovex.lonely.ui.activity.officialdrama;

import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.dialog.ShareDialog;
import com.solvovex.lonely.share.ShareHelper;
import com.solvovex.lonely.util.JsonUtils;

import org.json.JSONObject;

class DramaChatMatchingCallback implements ShareDialog.ShareListener {

    /**
     * Passed to ShareHelper as the share context, and read on cancel to reach its shareDialog
     * field.
     */
    final DramaChatMatchingActivity activity;
    final String url;

    DramaChatMatchingCallback(DramaChatMatchingActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    /**
     * The analytics type and the share number differ per channel: WeChat 1/3, QQ 2/1, friend 3/4,
     * QQ Zone 4/2, Sina 5/5.
     */
    @Override
    public void onWechat() {
        JSONObject object = new JSONObject();
        JsonUtils.putValue(object, "type", "1");
        Analytics.trackEventWithParams("official_71", object);
        ShareHelper.getInstance().share(activity, 3, url);
    }

    /**
     * Follows the same steps as onWechat. A new JSONObject is built on each tap, so no key carries
     * over from one tap to the next.
     */
    @Override
    public void onQqZone() {
        JSONObject object = new JSONObject();
        JsonUtils.putValue(object, "type", "4");
        Analytics.trackEventWithParams("official_71", object);
        ShareHelper.getInstance().share(activity, 2, url);
    }

    @Override
    public void onQq() {
        JSONObject object = new JSONObject();
        JsonUtils.putValue(object, "type", "2");
        Analytics.trackEventWithParams("official_71", object);
        ShareHelper.getInstance().share(activity, 1, url);
    }

    @Override
    public void onSina() {
        JSONObject object = new JSONObject();
        JsonUtils.putValue(object, "type", "5");
        Analytics.trackEventWithParams("official_71", object);
        ShareHelper.getInstance().share(activity, 5, url);
    }

    @Override
    public void onFriend() {
        JSONObject object = new JSONObject();
        JsonUtils.putValue(object, "type", "3");
        Analytics.trackEventWithParams("official_71", object);
        ShareHelper.getInstance().share(activity, 4, url);
    }

    @Override
    public void onCancel() {
        // shareDialog is read from the activity when cancel runs. Unlike the match screen's
        // callback, no cancel event is sent here.
        activity.shareDialog.dismiss();
    }
}
