/*
 * Bottom sheet listing story episodes and tasks, each cut to the progress stored in a Job_Story.
 * updateData refills two lists that are the same instances handed to the adapters, so refilling
 * and notifying keeps the screen in step, and it may run before or after initViews. initViews
 * creates each adapter once and re-applies the current job and next-story flag. Dismissal is
 * forwarded to the listener.
 */
package com.solvovex.lonely.drama.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.base.BaseBottomSheetDialog;
import com.solvovex.lonely.bean.OfficialDramaInfoBean;
import com.solvovex.lonely.bean.PrivateChatListBean;
import com.solvovex.lonely.bean.ThemeDetailReplyBean;
import com.solvovex.lonely.databinding.DramaStoryDialogBinding;
import com.solvovex.lonely.ui.adapter.DramaDialogContentAdapter;
import com.solvovex.lonely.ui.adapter.DramaDialogTaskAdapter;

import java.util.ArrayList;
import java.util.List;

public class DramaDialog extends BaseBottomSheetDialog<DramaStoryDialogBinding> {

    /**
     * Shared by reference with taskAdapter, so updateData changes it in place rather than
     * replacing it.
     */
    private List<OfficialDramaInfoBean.Story.JobsBean> taskList = new ArrayList<>();

    private List<OfficialDramaInfoBean.Story> contentList = new ArrayList<>();


    private int storyPage= 1;
    private int jobPage = 1;

    /**
     * True when stories remain beyond the current story step; passed to the content adapter as its
     * next-story flag.
     */
    private boolean hasMoreStories = false;

    private DramaDialogTaskAdapter taskAdapter;

    private DramaDialogContentAdapter contentAdapter;


    private final DramaDialogListener listener;
    private PrivateChatListBean.DataBean.ScriptInfo.ThreadInfo.Job_Story selectedJob;

    public interface DramaDialogListener {
        void onDismiss();

        void onItemSelected(int selectedJob);

        void onRetry();

        void onReplySelected(ThemeDetailReplyBean.DataBean replyBean);
    }

    /**
     * Leaves listener null, so dismissals are not forwarded.
     */
    public DramaDialog() {
        this.listener = null;
    }

    public DramaDialog(DramaDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getPeekHeight() {
        // Peek height is getContentHeight minus the status bar height.
        return getContentHeight() - getStatusBarHeight();
    }

    @Override
    protected void initViews() {
        binding.closeButton.setOnClickListener(view -> {
            Tracker.onClick(view);
            dismiss();
        });

        // Adapters outlive view recreation, so they are built once and only re-attached to the new
        // RecyclerViews.
        if (taskAdapter == null) {
            taskAdapter = new DramaDialogTaskAdapter(taskList);
        }
        taskAdapter.setJobStory(selectedJob);
        binding.storyList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.storyList.setAdapter(taskAdapter);

        if (contentAdapter == null) {
            contentAdapter = new DramaDialogContentAdapter(contentList);
        }
        contentAdapter.setCurrentStep(selectedJob);
        contentAdapter.setShowNextStory(hasMoreStories);


        binding.episodeList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.episodeList.setAdapter(contentAdapter);


        taskAdapter.notifyDataSetChanged();
        contentAdapter.notifyDataSetChanged();
    }

    private void reset() {

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    protected DramaStoryDialogBinding createBinding(LayoutInflater inflater) {
        return DramaStoryDialogBinding.inflate(inflater);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<OfficialDramaInfoBean.Story.JobsBean> jobList, List<OfficialDramaInfoBean.Story> stories, PrivateChatListBean.DataBean.ScriptInfo.ThreadInfo.Job_Story job_story) {
        this.selectedJob = job_story;
        contentList.clear();
        taskList.clear();
        // Without progress, both steps default to "1" and status to 0, so the first story and the
        // first job are shown.
        if (selectedJob == null) {
            selectedJob = new PrivateChatListBean.DataBean.ScriptInfo.ThreadInfo.Job_Story();
            selectedJob.setJob_step("1");
            selectedJob.setStory_step("1");
            selectedJob.setJob_step_status(0);
        }
        // Steps are numeric strings counting items from the start: story_step "3" with 5 stories
        // copies stories 0 to 2 and sets hasMoreStories true. A non-numeric step, or one larger
        // than its list, throws.
        for (int i = 0; i < Integer.parseInt(selectedJob.getStory_step()); i++) {
            contentList.add(stories.get(i));
        }
        for (int i = 0; i < Integer.parseInt(selectedJob.getJob_step()); i++) {
            taskList.add(jobList.get(i));
        }
        if (contentList.size() < stories.size()) {
            hasMoreStories = true;
        } else {
            hasMoreStories = false;
        }
        // Before initViews the adapters are null; initViews then applies this state when it runs.
        if (contentAdapter != null && taskAdapter != null) {
            taskAdapter.setJobStory(selectedJob);
            contentAdapter.setCurrentStep(selectedJob);
            contentAdapter.setShowNextStory(hasMoreStories);
            contentAdapter.notifyDataSetChanged();
            taskAdapter.notifyDataSetChanged();
        }
    }
}
