/*
 * Fetches the script waiting info and merges its three parts into one list for the caller, keeping
 * both the merged list and the subset that can open a chat. The current match, if any, goes first
 * with status 0, then waiting entries with status 1, then action entries with status 2. For
 * example, waiting [A, B], match M and actions [C, D], where only C can jump to chat, give [M, A,
 * B, C, D] and a chatable list [M, C]. A match also restarts a matching countdown.
 */
package com.solvovex.lonely.data.script;

import android.util.ArrayMap;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.bean.ScriptWaitBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.drama.DramaMatchingManager;
import com.solvovex.lonely.drama.MatchCountdownManager;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ScriptWaitFetcher {

    /**
     * Set only on success with a non-null callback; null until then.
     */
    private List<ScriptWaitBean.DataBean> lastWaitingList;
    /**
     * Cleared at the start of every success, so it holds only the latest response's entries.
     */
    private final List<ScriptWaitBean.DataBean> chatableList = new ArrayList<>();

    public List<ScriptWaitBean.DataBean> getChatableList() {
        return chatableList;
    }

    public List<ScriptWaitBean.DataBean> getLastWaitingList() {
        return lastWaitingList;
    }

    public void fetchScriptWait(ResultCallback<List<ScriptWaitBean.DataBean>> callback) {
        ArrayMap<String, String> map = new ArrayMap<>();
        ApiResponseHandler.getInstance().requestSimple(ApiClient.getInstance().getApiService().getScriptWaitInfo(map), new ApiResponseHandler.Callback<ScriptWaitBean>() {
            @Override
            public void onSuccess(ScriptWaitBean data) {
                List<ScriptWaitBean.DataBean> list = data.getWaiting_list();
                List<ScriptWaitBean.DataBean> actionList = data.getAction_list();
                ScriptWaitBean.DataBean matching = data.getMatching();
                chatableList.clear();
                AppLog.debug(ScriptWaitFetcher.class.getSimpleName(), "onSuccess 1 size=" + chatableList.size());
                // With a null callback the response is not merged and lastWaitingList keeps its
                // old value.
                if (callback != null) {
                    if (list == null) {
                        // Replaced with an empty list so the match and action entries can still be
                        // added.
                        list = new ArrayList<>();
                    }
                    if (!ListUtils.isNullOrEmpty(list)) {
                        for (ScriptWaitBean.DataBean item : list) {
                            item.setStatus(1);
                        }
                    }
                    if (matching != null) {
                        matching.setStatus(0);
                        chatableList.add(matching);
                        list.add(0, matching);
                        // An invited match restarts MatchCountdownManager, keeping its current
                        // match id if a match is already running; any other match restarts the
                        // DramaMatchingManager countdown with the entry's expire time.
                        if (matching.isInvite()) {
                            if (MatchCountdownManager.getInstance().isMatching()) {
                                MatchCountdownManager.getInstance().restartMatching(matching.getExpire_time(), matching.getUser_id(), MatchCountdownManager.getInstance().getMatchId());
                            } else {
                                MatchCountdownManager.getInstance().restartMatching(matching.getExpire_time(), matching.getUser_id(), 7);
                            }
                        } else {
                            DramaMatchingManager.getInstance().restartCountdown(matching.getExpire_time());
                        }
                    }
                    if (!ListUtils.isNullOrEmpty(actionList)) {
                        for (ScriptWaitBean.DataBean item : actionList) {
                            if (item.canJumpChat()) {
                                chatableList.add(item);
                            }
                            // Status 2 is set whether or not the entry joins the chatable list.
                            item.setStatus(2);
                        }
                        list.addAll(actionList);
                    }
                    lastWaitingList = list;
                    AppLog.debug(ScriptWaitFetcher.class.getSimpleName(), "onSuccess 2 size=" + chatableList.size());
                    callback.onSuccess(list);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (null != callback) {
                    callback.onError(error.getMessage());
                }
            }
        });
    }
}
