/*
 * Binds drama story steps into one connected vertical card. The first row shows the title image,
 * and each row's background and connector lines depend on whether it is first, last or in between.
 * When enabled, a next-story marker appears on the row for the current step. Both setters only
 * change fields, so rows reflect them when they are bound again.
 */
package com.solvovex.lonely.ui.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.OfficialDramaInfoBean;
import com.solvovex.lonely.bean.PrivateChatListBean;
import com.solvovex.lonely.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DramaDialogContentAdapter extends BaseQuickAdapter<OfficialDramaInfoBean.Story, BaseViewHolder> {

    /**
     * Keeps the same list reference passed to the base adapter; its size decides which row counts
     * as last.
     */
    private List<OfficialDramaInfoBean.Story> stories = new ArrayList<>();
    private boolean showNextStory = false;
    /**
     * One-based step number: step n maps to adapter position n - 1.
     */
    private int currentStep = 1;

    public DramaDialogContentAdapter(@androidx.annotation.Nullable List<OfficialDramaInfoBean.Story> data) {
        super(R.layout.item_drama_dialog_content, data);
        this.stories = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficialDramaInfoBean.Story item) {

        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.image_title, true);
        } else {
            helper.setGone(R.id.image_title, false);
        }

        helper.setText(R.id.text_story_content, Html.fromHtml(AppUtils.highlight(item.getStory_content())));
        helper.setText(R.id.text_story_number, item.getTitle());

        // For example, currentStep 3 marks position 2, and only while showNextStory is true.
        if (showNextStory && helper.getAdapterPosition() == currentStep - 1) {
            helper.setVisible(R.id.text_next_story, true);
        } else {
            helper.setGone(R.id.text_next_story, false);
        }

        // A single story uses the fully rounded background with no lines. With more stories, the
        // first row is rounded on top and the last on the bottom. Middle rows have no background
        // and show both lines.
        if (helper.getAdapterPosition() == 0) { // 头部
            helper.setGone(R.id.layout_top_line, false);

            if (stories.size() > 1) {
                helper.setVisible(R.id.layout_bottom_line, true);
                helper.setBackgroundRes(R.id.layout_story, R.drawable.bg_3d3d3d_top_16);
            } else {
                helper.setBackgroundRes(R.id.layout_story, R.drawable.bg_3d3d3d_all_16);
                helper.setGone(R.id.layout_bottom_line, false);
            }

        } else if (helper.getAdapterPosition() == stories.size() - 1) { // 尾部
            helper.setVisible(R.id.layout_top_line, true);
            helper.setBackgroundRes(R.id.layout_story, R.drawable.bg_3d3d3d_bottom_16);
            helper.setGone(R.id.layout_bottom_line, false);
        } else {
            helper.setVisible(R.id.layout_top_line, true);
            helper.setBackgroundRes(R.id.layout_story, 0);
            helper.setVisible(R.id.layout_bottom_line, true);

        }
    }

    public void setShowNextStory(boolean showNextStory) {
        this.showNextStory = showNextStory;
    }

    public void setCurrentStep(PrivateChatListBean.DataBean.ScriptInfo.ThreadInfo.Job_Story currentStep) {
        // The step string must be numeric, or parseInt throws NumberFormatException.
        this.currentStep = Integer.parseInt(currentStep.getStory_step());
    }
}
