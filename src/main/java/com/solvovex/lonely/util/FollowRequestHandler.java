/*
 * Turns the result map of a follow request into a ClassicCaseFollow event on the default EventBus.
 * The event carries the target id and act value read from the map as ints; results for any other
 * action are ignored.
 */
package com.solvovex.lonely.util;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.solvovex.lonely.bean.ClassicCaseFollow;

import org.greenrobot.eventbus.EventBus;

public class FollowRequestHandler {

    public static void handleFollowResult(String action, ArrayMap<String, String> result) {
        if (TextUtils.equals(action, "api/user/follow")) {
            int act = MapIntUtils.getIntValue(result, "act");
            int targetId = MapIntUtils.getIntValue(result, "target_id");
            // A target id of 0 posts no event.
            if (targetId == 0) return;
            AppLog.debug(FollowRequestHandler.class.getSimpleName(), "handlerRequestResult targetId=" + targetId + ",act=" + act);
            EventBus.getDefault().post(new ClassicCaseFollow(targetId, act));
        }
    }
}
