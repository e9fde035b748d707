/*
 * Handles the share sheet of the task-fail screen. Each channel writes its channel string into the
 * activity's analyticsParams, creating the object when none exists. It then sends "official_40"
 * with that object, including any like, plot and advice flags from a score submit, and shares the
 * url with a channel code. Cancel sends "official_41" and closes the activity's actionSheet.
 */
package com.solvovex.lonely.ui.activity.officialdrama;

import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.dialog.ShareDialog;
import com.solvovex.lonely.share.ShareHelper;
import com.solvovex.lonely.util.JsonUtils;

import org.json.JSONObject;

class TaskFailChannelCallback implements ShareDialog.ShareListener {

    /**
     * Writes go straight to this activity's field, so the retry and close listeners see the added
     * key.
     */
    final OfficialDramaTaskFailActivity activity;
    final String url;

    TaskFailChannelCallback(OfficialDramaTaskFailActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    /**
     * Creates the shared object if no score was given yet, then overwrites "channel". The activity
     * removes it before its retry and close events. Channel and share pairs: WeChat 1/3, QQ 2/1,
     * friend 3/4, QQ Zone 4/2, Sina 5/5.
     */
    @Override
    public void onWechat() {
        if (activity.analyticsParams == null) {
            activity.analyticsParams = new JSONObject();
        }
        // putValue replaces an earlier value. After a QQ tap and then a WeChat tap, "channel" is
        // "1".
        JsonUtils.putValue(activity.analyticsParams, "channel", "1");
        Analytics.trackEventWithParams("official_40", activity.analyticsParams);
        ShareHelper.getInstance().share(activity, 3, url);
    }

    @Override
    public void onQqZone() {
        if (activity.analyticsParams == null) {
            activity.analyticsParams = new JSONObject();
        }
        JsonUtils.putValue(activity.analyticsParams, "channel", "4");
        Analytics.trackEventWithParams("official_40", activity.analyticsParams);
        ShareHelper.getInstance().share(activity, 2, url);
    }

    @Override
    public void onQq() {
        if (activity.analyticsParams == null) {
            activity.analyticsParams = new JSONObject();
        }
        JsonUtils.putValue(activity.analyticsParams, "channel", "2");
        Analytics.trackEventWithParams("official_40", activity.analyticsParams);
        ShareHelper.getInstance().share(activity, 1, url);
    }

    @Override
    public void onSina() {
        if (activity.analyticsParams == null) {
            activity.analyticsParams = new JSONObject();
        }
        JsonUtils.putValue(activity.analyticsParams, "channel", "5");
        Analytics.trackEventWithParams("official_40", activity.analyticsParams);
        ShareHelper.getInstance().share(activity, 5, url);
    }

    @Override
    public void onFriend() {
        if (activity.analyticsParams == null) {
            activity.analyticsParams = new JSONObject();
        }
        JsonUtils.putValue(activity.analyticsParams, "channel", "3");
        Analytics.trackEventWithParams("official_40", activity.analyticsParams);
        ShareHelper.getInstance().share(activity, 4, url);
    }

    @Override
    public void onCancel() {
        // The cancel event carries no parameters, so no stored flags or channel are sent with it.
        Analytics.trackEvent("official_41");
        activity.actionSheet.dismiss();
    }
}
