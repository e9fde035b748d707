/*
 * Renders a story's task list as rows, each with a state icon, highlighted text, and a connector
 * image on every row but the last. setJobStory stores the current step (1-based, parsed from a
 * string) and its status, and convert compares each row's adapter position with step - 1 to pick
 * the one row drawn as unfinished. setJobStory does not notify the adapter, so rows show the new
 * step only once they are bound again.
 */
package com.solvovex.lonely.ui.adapter;

import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.OfficialDramaInfoBean;
import com.solvovex.lonely.bean.PrivateChatListBean;
import com.solvovex.lonely.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DramaDialogTaskAdapter extends BaseQuickAdapter<OfficialDramaInfoBean.Story.JobsBean, BaseViewHolder> {
    /**
     * One-based index of the current task; the default of 1 makes the first row the pending one
     * until setJobStory runs.
     */
    private int jobStep = 1;
    /**
     * A value of 1 marks the current step done, so no row is drawn unfinished.
     */
    private int jobStepStatus = 0;
    private List<OfficialDramaInfoBean.Story.JobsBean> jobList = new ArrayList<>();

    public DramaDialogTaskAdapter(@Nullable List<OfficialDramaInfoBean.Story.JobsBean> slist) {
        super(R.layout.item_drama_dialog_task, slist);
        this.jobList = slist;
    }

    @Override
    protected void convert(BaseViewHolder holder, OfficialDramaInfoBean.Story.JobsBean item) {
        // With 3 tasks, positions 0 and 1 show the connector and position 2 hides it.
        if (holder.getAdapterPosition() < jobList.size() - 1) {
            holder.setVisible(R.id.image_ling, true);
        } else {
            holder.setGone(R.id.image_ling, false);
        }

        // The current step is shown as unfinished unless its status marks it done
        if (holder.getAdapterPosition() == jobStep - 1 && jobStepStatus != 1) {
            holder.setImageResource(R.id.image_state, R.mipmap.image_drama_dialog_task_unfinished);
            holder.setTextColor(R.id.text_content, mContext.getResources().getColor(R.color.C3));
            holder.setText(R.id.text_content, Html.fromHtml(AppUtils.highlight(item.getContent())));
        } else {
            holder.setTextColor(R.id.text_content, mContext.getResources().getColor(R.color.C3_30));
            holder.setImageResource(R.id.image_state, R.mipmap.image_drama_dialog_task_finished);
            holder.setText(R.id.text_content, Html.fromHtml(AppUtils.highlightWithAlpha(item.getContent())));
        }
    }

    public void setJobStory(PrivateChatListBean.DataBean.ScriptInfo.ThreadInfo.Job_Story item) {
        jobStep = Integer.parseInt(item.getJob_step());
        jobStepStatus = item.getJob_step_status();
    }
}
