/*
 * Runs a matching countdown tied to a match id, with the same tick scheme as DramaMatchingManager
 * but opening no screens. The constructor subscribes to OfficialDramaManager and
 * ScriptWaitManager. It forwards result events whose type equals matchId to
 * MatchCountdownListener, while cancels and waiting suggestions are forwarded unfiltered.
 * startMatching records the type and id, and startCountdown or restartMatching then ticks once a
 * second on the main looper. At zero it reports onTimeout, sends an exit, stops matching and marks
 * the session ended. That ended flag blocks startCountdown until startMatching or clearEnded.
 */
package com.solvovex.lonely.drama;

import android.os.Handler;
import android.os.Looper;

import com.solvovex.lonely.base.BaseManager;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ConfigBean;
import com.solvovex.lonely.bean.ScriptWaitBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.script.ScriptWaitManager;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ToastUtils;

import java.util.List;

public class MatchCountdownManager extends BaseManager<MatchCountdownManager.MatchCountdownListener> {
    private static MatchCountdownManager instance;

    public static MatchCountdownManager getInstance() {
        synchronized (MatchCountdownManager.class) {
            if (instance == null) {
                synchronized (MatchCountdownManager.class) {
                    if (instance == null) {
                        instance = new MatchCountdownManager();
                    }
                }
            }
            return instance;
        }
    }

    private MatchCountdownManager() {
        OfficialDramaManager.getInstance().addStrong(new OfficialDramaManager.DramaListener() {
            @Override
            public void onCancel() {
                super.onCancel();
                // A cancel is forwarded as onConnecting, whatever the current match id.
                forEach(MatchCountdownListener::onConnecting);
            }

            @Override
            public void onMatchNoData(int matchType) {
                super.onMatchNoData(matchType);
                // Only results whose type equals the stored matchId are forwarded; others belong
                // to a different session.
                if (matchType != matchId) return;

                forEach(MatchCountdownListener::onError);
            }

            @Override
            public void onMatchFailed(int matchType, String errorMessage) {
                super.onMatchFailed(matchType, errorMessage);
                if (matchType != matchId) return;
                ToastUtils.postToast(errorMessage);
                forEach(MatchCountdownListener::onDisconnected);
            }

            @Override
            public void onReadSuccess(int type) {
                super.onReadSuccess(type);
                if (type != matchId) return;

                // A read success for this id is reported to listeners as onMatchFailed.
                Analytics.trackEvent("message_16");
                forEach(MatchCountdownListener::onMatchFailed);
            }

        });

        ScriptWaitManager.getInstance().addStrong(new ScriptWaitManager.ScriptWaitListener() {
            @Override
            public void onWaitingList(List<ScriptWaitBean.DataBean> dataBeans) {
                super.onWaitingList(dataBeans);
                if (App.getInstance().isInBackground()) return;
                ScriptWaitBean.DataBean item = ListUtils.getOrNull(dataBeans, 0);
                if (item == null) return;
                forEach(l -> l.onSuggest(item.getShowText()));
            }
        });
    }

    private final Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            MatchCountdownManager manager = MatchCountdownManager.this;
            // stopMatching sets cancelled without removing tickTask, so a tick still queued after
            // a stop returns here and the chain ends.
            if (manager.cancelled) return;
            // With a 60-second wait, listeners see 59 down to 0, and the run after onTick(0) lands
            // here.
            if (manager.remainingSeconds <= 0) {
                //倒计时结束
                manager.forEach(MatchCountdownListener::onTimeout);
                //结束匹配
                OfficialDramaManager.getInstance().sendExit();
                MatchCountdownManager.getInstance().stopMatching();
                // stopMatching clears ended, so ended is set only after it returns; startCountdown
                // then stays blocked.
                manager.ended = true;
                return;
            }
            manager.remainingSeconds--;  // 每一秒减 1
            manager.forEach(l -> l.onTick(manager.remainingSeconds));
            // 安排下一次 tick
            manager.scheduleTick();
        }
    };
    /**
     * Emits the first tick at once, then hands over to tickTask.
     */
    private void tick() {
        remainingSeconds--;  // 每一秒减 1
        forEach(l -> l.onTick(remainingSeconds));
        // 安排下一次 tick
        scheduleTick();
    }

    /**
     * Removing before posting keeps at most one pending tickTask.
     */
    private void scheduleTick() {
        handler.removeCallbacks(tickTask);
        handler.postDelayed(tickTask, 1000);
    }

    /**
     * Returns 60 only when no config exists; any configured value is used as is. With 0,
     * startCountdown's tick emits -1 and times out one second later.
     */
    public int getMatchWaitingTime() {
        ConfigBean config = ConfigManager.getInstance().getConfig();
        if (config == null) return 60;
        else return config.getMatching_waiting_time();
    }

    private int remainingSeconds = 0; // 倒计时剩余秒数
    private boolean ended;
    // Handler 用来在主线程安排定时任务
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean cancelled;

    private int matchType;
    private boolean matching;
    private int matchId;

    public int getMatchId() {
        return matchId;
    }

    public int getMatchType() {
        return matchType;
    }

    public boolean isEnded() {
        return ended;
    }

    public boolean isMatching() {
        return matching;
    }

    public void markEnded() {
        this.ended = true;
    }

    /**
     * Only notifies listeners; no countdown state changes.
     */
    public void notifyMatchResult(int matchType){
        forEach(l->l.onMatched(matchType));
    }

    /**
     * Clearing ended here lets a following startCountdown run.
     */
    public void startMatching(int matchType, int matchId) {
        this.matchType = matchType;
        this.matchId = matchId;
        this.matching = true;
        this.ended = false;
        forEach(MatchCountdownListener::onMatchStart);
    }

    public void clearEnded() {
        this.ended = false;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    /**
     * Does nothing while a countdown is running (remainingSeconds not 0) or after the session
     * ended.
     */
    public void startCountdown() {
        if (remainingSeconds != 0) return;
        if (ended) return;

        cancelled = false;
        // 初始化参数
        remainingSeconds = getMatchWaitingTime();
        tick();
    }

    /**
     * Also fires onMatchStart through startMatching, and ignores both ended and any running count.
     */
    public void restartMatching(int remainingSeconds, int matchType, int matchId) {
        this.startMatching(matchType, matchId);

        cancelled = false;
        this.remainingSeconds = remainingSeconds;
        handler.removeCallbacks(tickTask);
        tick();
    }


    /**
     * Leaves matchType and matchId in place; zeroing remainingSeconds lets the next startCountdown
     * begin from the full waiting time.
     */
    public void stopMatching() {
        matching = false;
        ended = false;
        cancelled = true;
        remainingSeconds = 0;

        forEach(MatchCountdownListener::onCancelled);
    }

    public int getRemainingSeconds() {
        return remainingSeconds;
    }

    public static abstract class MatchCountdownListener {

        public void onTick(int remainingSeconds) {
        }

        public void onTimeout() {
        }

        public void onError() {

        }

        //匹配成功
        public void onMatched(int matchType) {
        }

        //匹配开始
        public void onMatchStart() {

        }

        //匹配中断
        public void onDisconnected() {

        }

        public void onSuggest(String text) {
        }


        public void onCancelled() {
        }

        public void onConnecting() {

        }

        public void onMatchFailed(){

        }
    }
}
