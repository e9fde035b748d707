/*
 * Shows the top panel of a private chat built around an official script: the task or story text, a
 * countdown, a success or failure badge, and links to both users' profiles. bind feeds it a chat
 * bean, may ask DramaViewModel to load script info, and renders the bean's own data at once. The
 * view model's observed result comes back later through bindData, which picks the older inline
 * layout or the version-2 layout. bindScriptInfo stores the user's 1-based story and job progress,
 * which bindData and loadJobs use to choose the current job. setCountTime must come before
 * startCountdown, which then runs a self-rescheduling one-second tick and reports through
 * TopLayoutListener.
 */
package com.solvovex.lonely.ui.views.privatechat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.OfficialDramaInfoBean;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.bean.PrivateChatListBean;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.drama.DramaViewModel;
import com.solvovex.lonely.message.MessageManager;
import com.solvovex.lonely.databinding.LayoutOfficialDramaChatTopBinding;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.AppUtils;
import com.solvovex.lonely.util.LogUtil;
import com.solvovex.lonely.util.ViewModelUtils;
import com.solvovex.lonely.drama.dialog.DramaDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 官方剧本私信顶部视图
 */
public class OfficialDramaChatTopLayout extends FrameLayout {

    /**
     * Set only by bind and needed to show the version-2 task dialog, so that dialog cannot open
     * before bind has run.
     */
    private FragmentManager fragmentManager;

    /**
     * Latest script info passed to bindData; while it is null, bindScriptInfo stores progress but
     * cannot update the content text.
     */
    private OfficialDramaInfoBean storyInfo;
    /**
     * Replaced only when version-2 data is bound, and handed to the task dialog together with
     * jobList and jobStory.
     */
    private List<OfficialDramaInfoBean.Story> stories = new ArrayList<>();

    /**
     * Jobs of the current story step, filled by loadJobs; it keeps its previous value if that
     * lookup throws.
     */
    private List<OfficialDramaInfoBean.Story.JobsBean> jobList = new ArrayList<>();

    /**
     * Progress from bindScriptInfo; story_step and job_step are 1-based numeric strings, so "2"
     * and "1" select story index 1 and job index 0.
     */
    private PrivateChatListBean.DataBean.ScriptInfo.ThreadInfo.Job_Story jobStory;

    /**
     * Null when the context is not a LifecycleOwner, in which case bind requests nothing and no
     * observer is registered.
     */
    private DramaViewModel viewModel;

    private final LayoutOfficialDramaChatTopBinding binding;

    /**
     * Together with officialEnd, makes bindData show the result badge instead of the countdown.
     */
    private boolean queryRecord = false;

    private boolean recordSuccess;

    private boolean officialEnd;

    /**
     * Stays true until version-2 data is bound; it decides whether tapping textFour expands inline
     * or opens the task dialog.
     */
    private boolean legacyLayout = true;

    /**
     * True from startCountdown until stopCountdown, onCountdownEnd or setCountTime; it blocks a
     * second start and makes bind skip re-rendering.
     */
    private boolean counting;

    private boolean expanded;

    /**
     * Both heights are read after layout through post; 0 means not measured yet, and toggleExpand
     * uses that to decide whether to measure.
     */
    private int unexpandedHeight;
    private int expandedHeight;

    /**
     * Seconds set by setCountTime and counted down from in countdownSeconds.
     */
    private int totalCountTime;
    private int countdownSeconds;
    /**
     * Reset by setCountTime so the five-minute warning fires at most once per countdown.
     */
    private boolean warningSent;
    private boolean countdownEnded;
    /**
     * While true, a tick returns without rescheduling, so the tick chain ends; clearing the flag
     * does not restart it by itself.
     */
    private boolean recording;
    /**
     * Controls whether tapping the partner's frame opens their profile or only asks the listener
     * to show a toast.
     */
    private boolean taskSuccess = false;

    private int userId;

    /**
     * The countdown is set up in bindData only while this is 0.
     */
    private int chatId;

    /**
     * Created on first use and reused; its data is refreshed before every show.
     */
    private DramaDialog taskDialog;

    private TopLayoutListener listener;
    /**
     * Each run checks the warning and end conditions, then decrements and reschedules. With
     * setCountTime(600), startCountdown begins at 599, and the warning fires on the tick that sees
     * 300.
     */
    private final Runnable countdownTask = new Runnable() {

        @Override
        public void run() {
            if (recording)
                return;
            // 5分钟剩余回调
            if (countdownSeconds <= 5 * 60 && listener != null && !warningSent) {
                listener.onCountdownWarning();
                warningSent = true;
            }
            // 计时结束回调
            if (countdownSeconds == 0) {
                // After the end callback the task still decrements and schedules the next tick.
                onCountdownEnd();
            }

            countdownSeconds--;
            scheduleTick();
        }
    };

    public OfficialDramaChatTopLayout(@NonNull Context context) {
        this(context, null);
    }

    public OfficialDramaChatTopLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfficialDramaChatTopLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public OfficialDramaChatTopLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflated with attachToRoot true, so the layout's views become children of this
        // FrameLayout.
        binding = LayoutOfficialDramaChatTopBinding.inflate(LayoutInflater.from(context), this, true);
        // Lets the script body in textThree scroll inside its own bounds.
        binding.textThree.setMovementMethod(ScrollingMovementMethod.getInstance());
        AppUtils.setOswaldFont(context, binding.textTwo);

        // A click listener makes the root clickable, so taps on the panel background are reported
        // to the tracker and not passed to views behind it.
        binding.getRoot().setOnClickListener(v -> Tracker.onClick(v));
        binding.textFour.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (legacyLayout) {
                toggleExpand();
            } else {
                if (taskDialog == null) {
                    taskDialog = new DramaDialog();
                }
                // The dialog always receives the current lists and progress, because later
                // bindData and bindScriptInfo calls may have replaced them.
                taskDialog.updateData(jobList, stories, jobStory);
                taskDialog.show(fragmentManager, "");
            }
        });

        if (context instanceof LifecycleOwner) {
            viewModel = ViewModelUtils.createViewModel((ViewModelStoreOwner) context, DramaViewModel.class);

            // Every value the view model posts re-renders the panel through bindData, including
            // values loaded in response to bind.
            viewModel.getData().observe((LifecycleOwner) context, data -> bindData(data));
        }

        binding.frameTwo.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The partner's profile stays locked until taskSuccess is set by bind or
            // setTaskSuccess.
            if (!taskSuccess) {
                if (listener != null) {
                    listener.showToast("解锁后才可查看对方哦~");
                }
                return;
            }
            OtherPersonalActivity.startWithInvite(v.getContext(), userId, false);
        });

        binding.frameThree.setOnClickListener(v -> {
            Tracker.onClick(v);
            OtherPersonalActivity.startWithInvite(v.getContext(), UserManager.getInstance().getUserId(), false);
        });
    }

    private void setContentText(String text) {
        // The text is run through AppUtils.highlight and then parsed as HTML, so markup in job
        // content is rendered, not shown literally.
        binding.textEight.setText(Html.fromHtml(AppUtils.highlight(text)));
    }

    private void bindData(OfficialDramaInfoBean data) {
        // With no data the panel falls back to frameOne and textTwo and hides the countdown.
        if (data == null) {
            binding.frameOne.setVisibility(VISIBLE);
            binding.countTime.setVisibility(INVISIBLE);
            binding.textTwo.setVisibility(VISIBLE);
            return;
        }

        this.storyInfo = data;

        // Version 2 uses the left task card and the dialog; any other version uses the top layout
        // with inline task and script text.
        if (data.getVersion() == 2) {
            legacyLayout = false;

            binding.leftLayout.setVisibility(View.VISIBLE);
            if (UserManager.getInstance().isCurrentUserMale()) {
                binding.leftLayout.setBackgroundResource(R.drawable.bg_c8_all_8);
            } else {
                binding.leftLayout.setBackgroundResource(R.drawable.bg_c7_all_8);
                binding.middleLayout.setBackgroundResource(R.drawable.bg_official_drama_task_girl_bg);
            }
            binding.topLayout.setVisibility(GONE);
            binding.iconFour.setVisibility(GONE);
            binding.iconThree.setVisibility(GONE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.textThree.getLayoutParams();
            params.topToBottom = R.id.cl_task_new;
            // 默认内容
            List<OfficialDramaInfoBean.Story> stories = data.getStory();
            if (stories != null && stories.size() > 0) {
                if (stories.get(0) != null) {
                    List<OfficialDramaInfoBean.Story.JobsBean> jobs = stories.get(0).getJobs();
                    if (jobs != null && jobs.size() > 0) {
                        OfficialDramaInfoBean.Story.JobsBean job = jobs.get(0);
                        setContentText(job.getContent());
                    }
                }
            }
            // 实时更新内容
            if (jobStory != null && storyInfo != null) {
                List<OfficialDramaInfoBean.Story> storyList = storyInfo.getStory();
                if (storyList != null && storyList.size() > 0) {
                    if (storyList.get(Integer.parseInt(jobStory.getStory_step()) - 1) != null) {
                        List<OfficialDramaInfoBean.Story.JobsBean> jobs = storyList
                                .get(Integer.parseInt(jobStory.getStory_step()) - 1).getJobs();
                        if (jobs != null && jobs.size() > 0) {
                            OfficialDramaInfoBean.Story.JobsBean job = jobs
                                    .get(Integer.parseInt(jobStory.getJob_step()) - 1);
                            if (job != null) {
                                setContentText(job.getContent());
                            }
                        }
                    }
                }
            }
            if (listener != null) {
                listener.onStoryLoaded(data);
            }
        } else {
            binding.leftLayout.setVisibility(View.GONE);
            binding.topLayout.setVisibility(View.VISIBLE);

            // Stays empty when the data has no task, so textSeven is cleared rather than showing a
            // bare prefix.
            String taskDesc = "";
            if (!TextUtils.isEmpty(data.getTask())) {
                taskDesc = String.format(Locale.getDefault(), "你的任务  %s", data.getTask());
            }
            binding.textSeven.setText(Html.fromHtml(AppUtils.highlight(taskDesc)));

            binding.textThree.setText(Html.fromHtml(AppUtils.highlight(data.getContent())));
        }
        binding.textFive.setText(data.getTitle());

        // A queried record or an ended script replaces the countdown with a badge whose text,
        // color and background follow recordSuccess.
        if (queryRecord || officialEnd) {
            binding.frameOne.setVisibility(INVISIBLE);
            binding.countTime.setVisibility(INVISIBLE);
            binding.textTen.setVisibility(VISIBLE);
            binding.textTen.setText(recordSuccess ? "任务成功" : "任务失败");
            binding.textTen.setTextColor(ContextCompat.getColor(getContext(), recordSuccess ? R.color.C3 : R.color.C1));
            binding.textTen.setBackgroundResource(recordSuccess ? R.drawable.bg_c5_all_27 : R.drawable.bg_c12_all_27);
        } else {
            if (chatId == 0) {
                binding.countTime.setVisibility(VISIBLE);
                binding.frameOne.setVisibility(VISIBLE);
                setCountTime(data.getTimelength());
            }
        }

        if (listener != null) {
            listener.onDataBound(data);
        }

        // Both branches post the same work and differ only in which view posts it. Once layout has
        // run, the collapsed height is recorded and the background color is cleared.
        if (data.getVersion() == 2) {
            binding.textSeven.post(() -> {
                if (listener != null) {
                    listener.onLayoutReady();
                }
                if (!expanded) {
                    unexpandedHeight = getHeight();
                }
                binding.backgroundLayout.setBackgroundColor(0);
            });
        } else {
            post(() -> {
                if (listener != null) {
                    listener.onLayoutReady();
                }
                if (!expanded) {
                    unexpandedHeight = getHeight();
                }
                binding.backgroundLayout.setBackgroundColor(0);
            });
        }
        // Story and job lists are refreshed only for version 2, the only layout that opens the
        // dialog.
        if (data.getVersion() == 2) {
            stories = data.getStory();
            loadJobs(data);
        }
    }

    /**
     * Any parse, index or null error while selecting the jobs is caught and printed, and jobList
     * keeps its previous contents.
     */
    private void loadJobs(OfficialDramaInfoBean data) {
        try {
            if (jobStory != null) {
                jobList = data.getStory().get(Integer.parseInt(jobStory.getStory_step()) - 1).getJobs();
            } else {
                jobList = data.getStory().get(0).getJobs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onCountdownEnd() {
        // A tick that is already posted but arrives while recording cannot mark the countdown as
        // ended.
        if (recording)
            return;
        countdownEnded = true;
        counting = false;
        if (listener != null) {
            listener.onCountdownFinished();
        }
    }

    private void scheduleTick() {
        if (recording)
            return;
        // Shows the remaining seconds, then removes any pending tick before posting a new one, so
        // only one tick chain runs at a time.
        binding.countTime.setTime(countdownSeconds);
        removeCallbacks(countdownTask);
        postDelayed(countdownTask, 1000);
    }

    public void startCountdown() {
        // Needs a positive total from setCountTime and refuses to start while already counting.
        if (counting || totalCountTime <= 0) {
            return;
        }
        MessageManager.getInstance().resetUnread();
        counting = true;
        countdownEnded = false;
        // Starts one below the total because the first displayed value comes from the tick posted
        // here.
        countdownSeconds = totalCountTime - 1;
        post(this::scheduleTick);
    }

    public void stopCountdown() {
        counting = false;
        binding.textTwo.setVisibility(VISIBLE);
        binding.countTime.setVisibility(INVISIBLE);
        // Only stops future ticks; countdownEnded and the remaining seconds are left as they were.
        removeCallbacks(countdownTask);
    }

    public void bindScriptInfo(PrivateChatListBean.DataBean.ScriptInfo scriptInfo) {
        if (scriptInfo == null) {
            return;
        }
        PrivateChatListBean.DataBean.ScriptInfo.ThreadInfo threadInfo = scriptInfo.getThread_info();
        if (threadInfo == null) {
            return;
        }
        PrivateChatListBean.DataBean.ScriptInfo.ThreadInfo.Job_Story job_story = threadInfo.getJob_story();
        if (job_story == null)
            return;
        jobStory = job_story;

        // A job step status of 1 shows the completed text and icon; any other value shows the
        // in-progress ones.
        binding.textOne.setText(job_story.getJob_step_status() == 1 ? "任务已完成" : "任务进行中");
        binding.iconOne.setImageResource(job_story.getJob_step_status() == 1 ? R.drawable.shape_58ff85 : R.drawable.shape_fce500);

        // Without loaded script info only jobStory is stored; the next bindData call uses it to
        // choose the content.
        if (storyInfo == null)
            return;

        List<OfficialDramaInfoBean.Story> stories = storyInfo.getStory();
        if (stories == null) {
            return;
        }
        if (stories.size() <= 0) {
            return;
        }

        // Uses the same 1-based indexes as bindData, then refreshes jobList for the dialog.
        List<OfficialDramaInfoBean.Story.JobsBean> jobs = stories.get(Integer.parseInt(jobStory.getStory_step()) - 1).getJobs();
        if (jobs != null) {
            setContentText(jobs.get(Integer.parseInt(jobStory.getJob_step()) - 1).getContent());
        }
        loadJobs(storyInfo);
    }

    public int getCountTime() {
        return countdownSeconds;
    }

    /**
     * Rounds the total to whole minutes, with at least 1 for the minute part. For example 90
     * seconds gives 1, 91 gives 2, 20 gives 1, and 50 gives 2 because the minimum of 1 is applied
     * before the remainder check.
     */
    public int getCountTimeMinute() {
        int minute = totalCountTime / 60;
        if (minute <= 0) {
            minute = 1;
        }
        int second = totalCountTime % 60;
        if (second <= 30) {
            return minute;
        } else {
            return minute + 1;
        }
    }

    public int getExpandedHeight() {
        return expandedHeight;
    }

    public int getUnexpandedHeight() {
        return unexpandedHeight;
    }

    public boolean isLegacyLayout() {
        return legacyLayout;
    }

    /**
     * Toggles between the full script and a two-line preview and updates the button label and
     * icon.
     */
    public void toggleExpand() {
        expanded = !expanded;
        Drawable drawable;
        if (expanded) {
            // 收起剧本
            drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_official_chat_put);

            binding.textThree.setVisibility(View.VISIBLE);
            binding.textFour.setText("收起剧本");
        } else {
            // 查看剧本
            drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_official_chat_expand);

            binding.textThree.setVisibility(GONE);
            binding.textFour.setText("查看剧本");
        }

        binding.textFour.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        binding.textSeven.setMaxLines(expanded ? Integer.MAX_VALUE : 2);
        binding.textEight.setMaxLines(expanded ? Integer.MAX_VALUE : 2);

        // Each state's height is measured once, after the next layout pass, and the listener is
        // told only after that. Later toggles reuse the cached heights and notify at once.
        if (expanded && expandedHeight == 0) {
            // 测量展开时候高度
            post(() -> {
                expandedHeight = getHeight();
                if (listener != null) {
                    listener.onExpandChanged(expanded);
                }
            });
        } else if (!expanded && unexpandedHeight == 0) {
            // 测量未展开时候高度
            post(() -> {
                unexpandedHeight = getHeight();
                if (listener != null) {
                    listener.onExpandChanged(expanded);
                }
            });
        } else {
            if (listener != null) {
                listener.onExpandChanged(expanded);
            }
        }
    }

    /**
     * Handles only beans of type 4. While a countdown runs, a bean without a queried record
     * updates the fragment manager, partner id and taskSuccess but leaves the rest of the panel as
     * it is.
     */
    public void bind(PrivateChatBean bean, FragmentManager fragmentManager) {
        if (bean == null) {
            return;
        }
        if (bean.getType() != 4) {
            return;
        }

        this.fragmentManager = fragmentManager;

        userId = bean.getUserid();

        taskSuccess = bean.isRecordSuccess();

        if (counting) {
            if (!bean.isQueryRecord()) {
                return;
            }
        }
        chatId = bean.getChatid();

        // The stored sex value decides which default avatar goes on each side and the tint colors
        // of the divider, icons and top layout.
        boolean isMale = TextUtils.equals(UserManager.getInstance().getSex(), "2");
        binding.avatarOne.setImageResource(isMale ? R.mipmap.icon_default_boy : R.mipmap.icon_default_girl);
        binding.avatarTwo.setImageResource(isMale ? R.mipmap.icon_default_girl : R.mipmap.icon_default_boy);
        binding.dividerTwo.setBackgroundColor(ContextCompat.getColor(getContext(), isMale ? R.color.C7 : R.color.C8));

        binding.iconFour.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), isMale ? R.color.C7 : R.color.C8)));
        binding.iconThree.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), !isMale ? R.color.C8 : R.color.C7)));
        binding.topLayout.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), isMale ? R.color.C9 : R.color.C10)));

        binding.iconTwo.setImageResource(R.mipmap.icon_audio_man_cable);

        queryRecord = bean.isQueryRecord();
        recordSuccess = bean.isRecordSuccess();
        officialEnd = bean.isOfficialEnd();
        OfficialDramaInfoBean data = bean.getOfficialDramaInfoBean();
        LogUtil.e("获取数据:" + data +"   "+bean);
        // A nonzero id starts an asynchronous load, and its result reaches bindData again through
        // the observer registered in the constructor.
        if (bean.getGuandianId() != 0) {
            if (viewModel != null) {
                viewModel.loadDramaInfo(bean.getGuandianId(), 0);
            }
        }
        // The bean's own data is rendered at once; when it is null, bindData shows the fallback
        // state.
        bindData(data);

        post(() -> {
            if (listener != null) {
                listener.onLayoutReady();
            }
            if (!expanded) {
                unexpandedHeight = getHeight();
            }
        });
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isCountdownEnded() {
        return countdownEnded;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the tick stops the countdown without clearing counting.
        removeCallbacks(countdownTask);
    }

    public boolean isCounting() {
        return counting;
    }

    /**
     * A zero value is ignored. Otherwise it stores the total, shows it and resets counting and the
     * warning flag. The mm:ss string is only logged, for example 125 gives "02:05".
     */
    public void setCountTime(int countTime) {
        if (countTime == 0) {
            return;
        }
        totalCountTime = countTime;
        int minute = countTime / 60;
        int second = countTime - minute * 60;

        // Only a negative total can give a negative remainder; -30 gives minute 0 and second -30,
        // which is clamped to 0.
        if (second < 0) {
            second = 0;
        }

        String time = (minute / 10) + "" +
                minute % 10 + ":" +
                second / 10 + "" + second % 10;

        AppLog.debug(OfficialDramaChatTopLayout.class.getSimpleName(), "setCountTime time=" + time + ",countTime=" + countTime);

        binding.frameOne.setVisibility(View.VISIBLE);
        binding.countTime.setTime(countTime);

        binding.countTime.setVisibility(VISIBLE);
        binding.textTwo.setVisibility(GONE);
        counting = false;
        warningSent = false;
    }

    /**
     * Pauses the tick chain through the checks in countdownTask, scheduleTick and onCountdownEnd.
     */
    public void setIsRecord(boolean recording) {
        this.recording = recording;
    }

    public interface TopLayoutListener {
        // 衡量完成
        void onLayoutReady();

        // 更新剧本数据
        void onDataBound(OfficialDramaInfoBean data);

        /**
         * Called once when five minutes or less remain.
         */
        void onCountdownWarning();

        /**
         * Called from the tick that reaches zero, unless recording is set.
         */
        void onCountdownFinished();

        /**
         * Called with the new state, after the height for that state has been measured.
         */
        void onExpandChanged(boolean expanded);

        /**
         * Called only for version-2 data, after the content text is set.
         */
        void onStoryLoaded(OfficialDramaInfoBean storyInfo);

        /**
         * Used to tell the user that the partner's profile is locked.
         */
        void showToast(String msg);
    }

    public void setListener(TopLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Opens or locks access to the partner's profile frame without any other change to the panel.
     */
    public void setTaskSuccess(boolean success) {
        taskSuccess = success;
    }


}
