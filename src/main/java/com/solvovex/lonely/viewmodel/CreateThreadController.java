/*
 * Thin controller that builds one CreateThreadViewModel over the inherited state and data LiveData
 * and forwards publish and draft calls to it unchanged. Publish results and errors therefore
 * arrive on those same two LiveData objects that observers of this controller watch.
 */
package com.solvovex.lonely.viewmodel;

import com.solvovex.lonely.bean.CreateThreadBean;
import com.solvovex.lonely.bean.CustomDramaPublishDraftBean;
import com.solvovex.lonely.data.common.LiveDataViewModel;

import java.util.List;

public class CreateThreadController extends LiveDataViewModel<CreateThreadBean> {
    /**
     * Built in a field initializer, which Java runs after the superclass constructor, so the
     * inherited state and data are already available to hand to the view model.
     */
    private final CreateThreadViewModel vm = new CreateThreadViewModel(state, data);

    /**
     * 发布
     */
    public void publishThread(
            String content,
            String image,
            String content2,
            String voiceUrl,
            String localVoiceUrl,
            int duration,
            List<Integer> selectCategoryIds,
            int leftRoleId,
            int leftRoleType,
            int rightRoleId,
            int rightRoleType,
            int sceneId,
            int sceneType,
            int themeId,
            int themeType) {
        // Every argument is passed through in the same order; the view model decides whether the
        // voice must be uploaded before the request is sent.
        vm.publishThread(
                content,
                image,
                content2,
                voiceUrl,
                localVoiceUrl,
                duration,
                selectCategoryIds,
                leftRoleId,
                leftRoleType,
                rightRoleId,
                rightRoleType,
                sceneId,
                sceneType,
                themeId,
                themeType
        );
    }

    /**
     * 草稿
     */
    public void clearDraft() {
        vm.clearDraft();
    }

    public CustomDramaPublishDraftBean getDraft() {
        return vm.getDraft();
    }

    public void saveDraft(String content, String img, final String content2, String voiceUrl, String localPath, final int duration, final List<Integer> selectCategoryIds) {
        // The view model may save the draft only after measuring the audio duration, so the draft
        // can be written later than this call returns.
        vm.saveDraft(content,img,content2,voiceUrl,localPath,duration,selectCategoryIds);
    }
}
