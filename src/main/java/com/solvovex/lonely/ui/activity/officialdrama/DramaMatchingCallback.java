/*
 * Handles the share sheet of the matching screen. Each channel method sends "official_71" with a
 * "type" string, then calls the ShareHelper singleton with a channel code and the url captured at
 * construction. Cancel does not touch a share dialog: it closes the activity's matchDialog, and
 * only when the activity is not finishing and the dialog is on screen.
 */
package com.solvovex.lonely.ui.activity.officialdrama;

import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.dialog.ShareDialog;
import com.solvovex.lonely.share.ShareHelper;
import com.solvovex.lonely.util.JsonUtils;

import org.json.JSONObject;

class DramaMatchingCallback implements ShareDialog.ShareListener {

    /**
     * Read both to share from and, on cancel, to check its finishing state and reach matchDialog.
     */
    final DramaMatchingActivity activity;
    final String url;

    DramaMatchingCallback(DramaMatchingActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    /**
     * Type and share pairs: WeChat 1/3, QQ 2/1, friend 3/4, QQ Zone 4/2, Sina 5/5.
     */
    @Override
    public void onWechat() {
        JSONObject object = new JSONObject();
        JsonUtils.putValue(object, "type", "1");
        Analytics.trackEventWithParams("official_71", object);
        ShareHelper.getInstance().share(activity, 3, url);
    }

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
        // When the activity is already finishing, the method returns at once, so no dialog call is
        // made on a closing screen.
        if (activity.isFinishing()) {
            return;
        }
        // matchDialog may be null or already hidden, and both cases are skipped. dismiss therefore
        // runs only on a dialog that is showing.
        if ((activity.matchDialog != null) && activity.matchDialog.isShowing()) {
            activity.matchDialog.dismiss();
        }
    }
}
