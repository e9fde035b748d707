package com.solvovex.lonely.ui.activity.personal;

import android.view.View;

import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;

/**
 * Delete confirmation of the voice sign. The left button ("我再想想") only closes the tips; the right
 * one ("确认删除") drops the shown recording and brings back the record prompt.
 */
class CommonTipsListener implements CommonDramaTipsLayout.ActionListener {
    final EditVoiceSignActivity activity;

    CommonTipsListener(EditVoiceSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.binding.commonDramaTipsLayout.dismiss();
    }

    @Override
    public void onWarning(String message) {
    }

    @Override
    public void onLeftClick() {
        activity.binding.commonDramaTipsLayout.dismiss();
    }

    @Override
    public void onRightClick() {
        activity.binding.editVoiceSignLayout.setVisibility(View.GONE);
        activity.binding.imageViewSecond.setVisibility(View.GONE);
        activity.binding.imageViewFirst.setVisibility(View.VISIBLE);
        activity.binding.textViewFirst.setVisibility(View.VISIBLE);
        activity.binding.voiceRecordLayout.reset();
        activity.binding.commonDramaTipsLayout.dismiss();
    }

    @Override
    public void onDismiss() {
    }
}
