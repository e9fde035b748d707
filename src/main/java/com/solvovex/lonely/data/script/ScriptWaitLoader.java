/*
 * Loads the waiting scripts once, then ticks every second on the main looper. Each tick adds one
 * to every entry's waiting time and posts the list again. When any entry reaches 180 ticks, the
 * list is reloaded from the server, which restarts the cycle. cancel stops further ticks.
 */
package com.solvovex.lonely.data.script;

import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.bean.ScriptWaitBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.common.BaseRepository;
import com.solvovex.lonely.util.ListUtils;

import java.util.List;

public class ScriptWaitLoader extends BaseRepository<List<ScriptWaitBean.DataBean>> {

    /**
     * Latest server list; the poll task mutates these entries in place.
     */
    private List<ScriptWaitBean.DataBean> waitingList;
    private final Runnable pollTask = () -> {
        if (ListUtils.isNullOrEmpty(waitingList)) return;
        boolean needNext = false;
        for (ScriptWaitBean.DataBean item : waitingList) {
            item.setWaiting_time(item.getWaiting_time() + 1);
            // E.g. an entry at 179 becomes 180 on this tick, so the whole list is fetched again
            // instead of scheduling another tick.
            if (item.getWaiting_time() >= 180) {
                needNext = true;
            }
        }
        dataLiveData.postValue(waitingList);
        if (needNext) {
            loadWaitingList();
        } else {
            schedulePoll();
        }
    };
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    public ScriptWaitLoader(MutableLiveData<ApiError> stateMachine, MutableLiveData<List<ScriptWaitBean.DataBean>> data) {
        super(stateMachine, data);
    }

    private void schedulePoll() {
        // Removing first keeps at most one pending tick.
        handler.removeCallbacks(pollTask);
        handler.postDelayed(pollTask, 1000);
    }

    public void loadWaitingList() {
        // Drops any tick still pending from an earlier cycle before the reload.
        handler.removeCallbacks(pollTask);
        cancelled = false;

        ArrayMap<String,Object> map = new ArrayMap<>();
        ApiResponseHandler.getInstance().requestSimple(ApiClient.getInstance().getApiService().getWaitingScripts(map), new ApiResponseHandler.Callback<ScriptWaitBean>() {
            @Override
            public void onSuccess(ScriptWaitBean bean) {
                waitingList = bean == null ? null : bean.getWaiting_list();
                dataLiveData.postValue(waitingList);
                // A cancel made while the request was in flight stops polling from restarting.
                if (!cancelled) {
                    handler.postDelayed(pollTask, 1000);
                }
            }

            @Override
            public void onError(ApiError error) {
                // No tick is scheduled on error, so polling stops until loadWaitingList runs
                // again.
                stateLiveData.postValue(error);
            }
        });
    }

    public void cancel() {
        cancelled = true;
        handler.removeCallbacks(pollTask);
    }

}
