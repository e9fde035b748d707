/*
 * Tracks one official-drama matching session: a main-looper countdown, the chosen match type and
 * the waiting item shown while the user waits. The constructor subscribes to OfficialDramaManager
 * and ScriptWaitManager and turns their callbacks into DramaMatchingListener events, opening
 * DramaReadActivity when a type-3 match succeeds. startCountdown or restartCountdown begins
 * ticking, and tickTask counts down once a second. At zero it ends the session, then either
 * restarts matching while the app is in the background or opens DramaMatchingActivity.
 * cancelMatching resets all session state, and the finished flag blocks a new countdown until
 * startMatching or clearFinished clears it.
 */
package com.solvovex.lonely.drama;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import com.solvovex.lonely.base.BaseManager;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ConfigBean;
import com.solvovex.lonely.bean.DramaClassBean;
import com.solvovex.lonely.bean.MatchNoticeRespBean;
import com.solvovex.lonely.bean.ScriptWaitBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.script.ScriptWaitManager;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchingActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaReadActivity;

import java.util.List;

public class DramaMatchingManager extends BaseManager<DramaMatchingManager.DramaMatchingListener> {
    /**
     * Every callback has an empty default, so subclasses override only the events they need.
     */
    public static abstract class DramaMatchingListener {
        public void onRestart() {
        }

        public void onStart() {

        }

        public void onStopped() {

        }

        //匹配到
        public void onMatched() {
        }

        public void onWaitingShown(String text) {
        }

        //匹配中倒计时更新
        public void onTick(int remainingSeconds) {
        }

        public void onError() {

        }

        public void onDenied() {

        }

        //无匹配
        public void onMismatch() {
        }

        //倒计时完成
        public void onFinished() {

        }

        //匹配取消
        public void onCancelled() {

        }

        public void onRemaining(int remaining) {

        }
    }

    private static DramaMatchingManager instance;

    /**
     * Lazily creates the single instance under the class lock, so the constructor's listener
     * registrations run once.
     */
    public static DramaMatchingManager getInstance() {
        synchronized (DramaMatchingManager.class) {
            if (instance == null) {
                synchronized (DramaMatchingManager.class) {
                    if (instance == null) {
                        instance = new DramaMatchingManager();
                    }
                }
            }
            return instance;
        }
    }

    private DramaMatchingManager() {
        OfficialDramaManager.getInstance().addStrong(new OfficialDramaManager.DramaListener() {
            @Override
            public void onMatchSuccess(MatchNoticeRespBean bean, int matchType) {
                super.onMatchSuccess(bean, matchType);
                // Only match type 3 is handled here; results for every other type are ignored.
                if (matchType != 3) return;

                Activity activity = App.getInstance().getTopActivity();
                // The reading screen opens only when the matching screen is on top or a session is
                // marked matching; otherwise the result is dropped.
                if (!(activity instanceof DramaMatchingActivity) && !isMatching()) {
                    return;
                }

                ContextWrapper context = activity;
                // Falls back to the application context when no activity is on top or it is
                // finishing, so start() always gets a context.
                if (context == null || activity.isFinishing()) context = App.getInstance();
                DramaReadActivity.start(context, bean);
                forEach(DramaMatchingListener::onMatched);
            }

            @Override
            public void onMatchFailed(int matchType, String errorMessage) {
                super.onMatchFailed(matchType, errorMessage);
                ToastUtils.postToast(errorMessage);
                forEach(DramaMatchingListener::onError);
            }

            @Override
            public void onMatchNoData(int matchType) {
                super.onMatchNoData(matchType);
                forEach(DramaMatchingListener::onMismatch);
                ScriptWaitManager.getInstance().refresh();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                // A cancel from OfficialDramaManager is reported as onStart; onCancelled fires
                // only from cancelMatching.
                forEach(DramaMatchingListener::onStart);
            }

            @Override
            public void onReadSuccess(int type) {
                super.onReadSuccess(type);
                // Only read types 3 and 4 concern this manager.
                if (type != 3 && type != 4) return;
                Analytics.trackEvent("official_10");
                forEach(DramaMatchingListener::onDenied);
            }

            @Override
            public void onReadFailed(int type) {
                super.onReadFailed(type);
                if (type != 3 && type != 4) return;

                // Setting cancelled without removing tickTask makes the next queued tick return
                // without rescheduling, which ends the chain. markFinished then makes
                // startCountdown refuse to run until startMatching or clearFinished.
                cancelled = true;
                markFinished();

                forEach(DramaMatchingListener::onError);
            }
        });

        ScriptWaitManager.getInstance().addStrong(new ScriptWaitManager.ScriptWaitListener() {
            @Override
            public void onWaitingList(List<ScriptWaitBean.DataBean> dataBeans) {
                super.onWaitingList(dataBeans);
                // Suggestions are dropped while the app is in the background, and only the first
                // entry is used; an empty list is ignored.
                if (App.getInstance().isInBackground()) return;
                ScriptWaitBean.DataBean item = ListUtils.getOrNull(dataBeans, 0);
                if (item == null) return;

                forEach(l -> l.onWaitingShown(item.getShowText()));
            }
        });
    }

    private boolean active = false;
    private final Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            DramaMatchingManager manager = DramaMatchingManager.this;
            if (manager.cancelled) return;
            // Trace with a 60-second wait: startCountdown emits onTick(59) at once, later ticks
            // emit 58 down to 0, and the run after onTick(0) lands here, about 60 seconds after
            // the start.
            if (manager.remainingSeconds <= 0) {
                //倒计时结束
                manager.forEach(DramaMatchingListener::onFinished);
                manager.waitingBean = null;
                int type = manager.matchType;
                // cancelMatching clears matchType and finished and fires onCancelled, so finished
                // is set only after it, and the type is restored on the next line.
                manager.cancelMatching();
                manager.finished = true;
                // The chosen type outlives the timeout, for the restart below and the matching
                // screen's rematch.
                manager.matchType = type;

                OfficialDramaManager.getInstance().sendExit();
                ScriptWaitManager.getInstance().refresh();

                // In the background, startMatching clears the finished flag just set.
                // remainingSeconds is 0 after cancelMatching, so startCountdown restarts from the
                // full waiting time.
                if (App.getInstance().isInBackground()) {
                    manager.startMatching();
                    OfficialDramaManager.getInstance().tryStartMatch(4, DramaMatchingManager.getInstance().getMatchType());
                    DramaMatchingManager.getInstance().startCountdown();
                    return;
                }
                // In the foreground the session stays finished, so startCountdown does nothing
                // until the matching screen clears it.
                Activity activity = App.getInstance().getTopActivity();

                ContextWrapper context = activity;
                if (context == null || activity.isFinishing()) context = App.getInstance();
                DramaMatchingActivity.start(context);
                return;
            }
            manager.remainingSeconds--;  // 每一秒减 1
            manager.forEach(l -> l.onTick(manager.remainingSeconds));
            // 安排下一次 tick
            manager.scheduleTick();
        }
    };

    /**
     * Emits the first tick at once instead of after a one-second delay, then hands over to
     * tickTask.
     */
    private void tick() {
        remainingSeconds--;  // 每一秒减 1
        forEach(l -> l.onTick(remainingSeconds));
        // 安排下一次 tick
        scheduleTick();
    }

    /**
     * Removing before posting keeps at most one pending tickTask, so overlapping starts cannot
     * double the tick rate.
     */
    private void scheduleTick() {
        handler.removeCallbacks(tickTask);
        handler.postDelayed(tickTask, 1000);
    }

    private int matchType;

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public int getRemainingSeconds() {
        return remainingSeconds;
    }

    /**
     * Uses 60 seconds when the config is missing or its value is zero or negative.
     */
    public int getWaitingTime() {
        ConfigBean config = ConfigManager.getInstance().getConfig();
        if (config == null || config.getMatching_waiting_time() <= 0) return 60;
        else return config.getMatching_waiting_time();
    }

    private ScriptWaitBean.DataBean waitingBean;
    private int remainingSeconds = 0; // 倒计时剩余秒数
    private boolean finished;
    // Handler 用来在主线程安排定时任务
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean cancelled;


    public ScriptWaitBean.DataBean getWaitingBean() {
        return waitingBean;
    }

    public boolean isFinished() {
        return finished;
    }

    private boolean matching;

    public boolean isMatching() {
        return matching;
    }

    /**
     * startCountdown returns early while this flag is set.
     */
    public void markFinished() {
        finished = true;
    }

    public void notifyRemaining(int remaining) {
        forEach(l -> l.onRemaining(remaining));
    }

    /**
     * Clears finished so that a later startCountdown can run, and notifies listeners with
     * onRestart.
     */
    public void startMatching() {
        this.matching = true;
        this.finished = false;
        forEach(DramaMatchingListener::onRestart);
    }


    public void clearFinished() {
        this.finished = false;
    }

    /**
     * Builds a waiting item with status 0 from a class entry, copying its image and name and using
     * cid as the id.
     */
    public void startWithClass(DramaClassBean.ListBean listBean) {
        ScriptWaitBean.DataBean bean = new ScriptWaitBean.DataBean();
        bean.setStatus(0);
        bean.setImg(listBean.getImg());
        bean.setId(listBean.getCid());
        bean.setName(listBean.getName());

        setWaitingBean(bean);
    }

    public void setWaitingBean(ScriptWaitBean.DataBean bean) {
        this.waitingBean = bean;
    }

    /**
     * Does nothing while a countdown is running (remainingSeconds not 0) or after the session
     * finished.
     */
    public void startCountdown() {
        if (remainingSeconds != 0) return;
        if (finished) return;

        cancelled = false;
        // 初始化参数
        remainingSeconds = getWaitingTime();
        tick();
    }

    /**
     * Unlike startCountdown, ignores the finished flag and any running count. Passing 1 emits
     * onTick(0) at once and times out one second later.
     */
    public void restartCountdown(int remainingSeconds) {
        this.matching = true;

        cancelled = false;
        this.remainingSeconds = remainingSeconds;
        handler.removeCallbacks(tickTask);
        tick();
    }


    /**
     * Also zeroes remainingSeconds, so a following startCountdown starts from the full waiting
     * time.
     */
    public void cancelMatching() {
        waitingBean = null;
        matchType = 0;
        matching = false;
        finished = false;
        handler.removeCallbacks(tickTask);
        remainingSeconds = 0;
        cancelled = true;

        forEach(DramaMatchingListener::onCancelled);
    }
}
