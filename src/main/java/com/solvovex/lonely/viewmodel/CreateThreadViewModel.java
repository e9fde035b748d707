/*
 * Publishes a custom script thread and keeps a single local draft of the publish form.
 * publishThread either sends the create request straight away or, when neither opener text nor a
 * voice URL is given, first uploads the local audio file and calls itself again with the returned
 * URL. On success it fetches the thread detail through ThemeListManager and attaches it before
 * posting to the data LiveData; failures go to the state LiveData. Drafts are stored as Gson JSON
 * under one key-value entry, and clearDraft also blanks the stored role, scene and theme
 * selections.
 */
package com.solvovex.lonely.viewmodel;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.bean.CreateThreadBean;
import com.solvovex.lonely.bean.CustomDramaPublishDraftBean;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.audio.AudioPlayerHelper;
import com.solvovex.lonely.data.common.BaseRepository;
import com.solvovex.lonely.storage.KvStore;
import com.solvovex.lonely.data.upload.UploadManager;
import com.solvovex.lonely.util.ListUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 自定义剧本发布ViewModel
 */
public class CreateThreadViewModel extends BaseRepository<CreateThreadBean> {
    public CreateThreadViewModel(MutableLiveData<ApiError> stateLiveData,
                                 MutableLiveData<CreateThreadBean> data) {
        super(stateLiveData, data);
    }

    /**
     * 发布自定义剧本
     *
     * @param content            文本内容
     * @param image              图片
     * @param content2           剧本开场内容
     * @param voiceUrl           声音url
     * @param localVoiceUrl      本地声音文件路径，声音url为空时先上传
     * @param duration           声音时长
     * @param selectCategoryIds  剧本类型
     * @param leftRoleId         左侧角色
     * @param leftRoleType       左侧角色类型
     * @param rightRoleId        右侧角色
     * @param rightRoleType      右侧角色类型
     * @param sceneId            场景id
     * @param sceneType          场景类型
     * @param themeId            主题id
     * @param themeType          主题类型
     */
    public void publishThread(
            String content,
            String image,
            String content2,
            String voiceUrl, String localVoiceUrl,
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
        // The request is built only when there is opener text or an already uploaded voice URL.
        // Example: content2 and voiceUrl empty with localVoiceUrl set goes to the upload branch,
        // and the second call passes this check because voiceUrl is then the uploaded URL.
        if (!TextUtils.isEmpty(content2) || !TextUtils.isEmpty(voiceUrl)) {
            Map<String, String> params = new ArrayMap<>();
            params.put("topic_id", "1");
            params.put("content", content);
            // content_type is 11 when an image is attached and 10 otherwise, matching whether the
            // file key is added just below.
            params.put("content_type", TextUtils.isEmpty(image) ? "10" : "11");
            if (!TextUtils.isEmpty(image)) {
                params.put("file", image);
            }
            if (!TextUtils.isEmpty(voiceUrl)) {
                // The voice is encoded as one semicolon-separated string of a leading s, the URL
                // and the duration; a URL of a.mp3 with duration 12 gives s;a.mp3;12.
                params.put("file2", "s;" + voiceUrl + ";" + duration);
            }
            params.put("content2", content2);
            // Category ids are joined with commas and the trailing comma is removed, so [3, 7]
            // becomes 3,7 and an empty list becomes an empty string. The list is iterated
            // directly, so it must not be null here.
            StringBuilder builder = new StringBuilder();
            for (Integer item : selectCategoryIds) {
                builder.append(item);
                builder.append(",");
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            params.put("category_ids", builder.toString());
            params.put("role_id1", String.valueOf(leftRoleId));
            params.put("role_type1", String.valueOf(leftRoleType));
            params.put("role_id2", String.valueOf(rightRoleId));
            params.put("role_type2", String.valueOf(rightRoleType));
            params.put("scene_id", String.valueOf(sceneId));
            params.put("scene_type", String.valueOf(sceneType));
            params.put("theme_id", String.valueOf(themeId));
            params.put("theme_type", String.valueOf(themeType));
            // The create response is not posted as is: its thread id is used to fetch the full
            // thread detail first.
            ApiResponseHandler.getInstance().requestSimple(apiService.createThread(params), new ApiResponseHandler.Callback<CreateThreadBean>() {
                @Override
                public void onError(ApiError apiError) {
                    stateLiveData.postValue(apiError);
                }

                @Override
                public void onSuccess(CreateThreadBean bean) {
                    ThemeListManager.getInstance().fetchThemeDetail(bean.getThread_id(), new ResultCallback<InnerThemeListBean>() {
                        @Override
                        public void onError(String message) {
                            // A failed detail lookup still counts as a successful publish; the
                            // bean is posted without the detail attached.
                            dataLiveData.postValue(bean);
                        }

                        @Override
                        public void onSuccess(InnerThemeListBean newBean) {
                            bean.setBean(newBean);
                            dataLiveData.postValue(bean);
                        }
                    });
                }
            });
        } else {
            // Reached only when both content2 and voiceUrl are empty, so localVoiceUrl must then
            // be a non-null path, since new File rejects null.
            UploadManager.getInstance().uploadAudio(new File(localVoiceUrl), duration, new UploadManager.UploadCallback() {
                @Override
                public void onFailure(String errorMsg) {
                    stateLiveData.postValue(ApiError.ofMessage(errorMsg));
                }

                @Override
                public void onSuccess(String fileUrl) {
                    // Calls publishThread again with the uploaded URL as voiceUrl and every other
                    // argument unchanged, so this time the first branch builds the request.
                    publishThread(
                            content, image, content2, fileUrl,
                            localVoiceUrl, duration, selectCategoryIds,
                            leftRoleId, leftRoleType,
                            rightRoleId, rightRoleType,
                            sceneId, sceneType,
                            themeId, themeType);
                }
            });
        }
    }

    /**
     * 草稿
     */
    public void clearDraft() {
        // The draft entry is blanked to an empty string, which getDraft treats as no draft.
        KvStore.getInstance().putString("custom_drama_publish_draft", "");
        // 清理当前选中的角色以及场景、主题
        KvStore.getInstance().putString("leftRole", null);
        KvStore.getInstance().putString("rightRole", null);
        KvStore.getInstance().putString("scene", null);
        KvStore.getInstance().putString("theme", null);
    }

    public CustomDramaPublishDraftBean getDraft() {
        String tempDraft = KvStore.getInstance().getString("custom_drama_publish_draft");
        // A missing or empty entry returns null, so callers must handle having no draft.
        if (TextUtils.isEmpty(tempDraft)) {
            return null;
        }
        return new Gson().fromJson(tempDraft, CustomDramaPublishDraftBean.class);
    }

    public void saveDraft(String content, String img, final String content2, String voiceUrl, String localPath, final int duration, final List<Integer> selectCategoryIds) {
        final CustomDramaPublishDraftBean bean = new CustomDramaPublishDraftBean();
        bean.setContent(content);
        bean.setImg(img);
        bean.setVoice_url(voiceUrl);
        bean.setLocal_path(localPath);

        // Duration only matters when some audio exists; with neither a voice URL nor a local path,
        // the given duration is stored as is.
        if (!TextUtils.isEmpty(voiceUrl) || !TextUtils.isEmpty(localPath)) {
            // A zero duration is measured from the audio, preferring the local file over the URL,
            // and the measured value is integer-divided by 1000, so 12500 is stored as 12.
            if (duration == 0) {
                AudioPlayerHelper.getInstance().getDuration(
                        TextUtils.isEmpty(localPath) ? voiceUrl : localPath,
                        duration0 -> saveDraftBean(bean, duration0 / 1000, content2, selectCategoryIds));
            } else {
                saveDraftBean(bean, duration, content2, selectCategoryIds);
            }
        } else {
            saveDraftBean(bean, duration, content2, selectCategoryIds);
        }
    }

    /**
     * Completes the draft with duration, opener text and categories, then overwrites the single
     * stored draft. Unlike publishThread, a null or empty category list is accepted here and
     * stored as an empty string.
     */
    private void saveDraftBean(
            CustomDramaPublishDraftBean bean,
            int duration, String content2,
            List<Integer> selectCategoryIds) {
        bean.setDuration(duration);
        bean.setOpener_content(content2);
        StringBuilder builder = new StringBuilder();
        if (!ListUtils.isNullOrEmpty(selectCategoryIds)) {
            for (Integer item : selectCategoryIds) {
                builder.append(item);
                builder.append(",");
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
        }
        bean.setSelect_category_ids(builder.toString());
        String tempDraft = new Gson().toJson(bean);
        KvStore.getInstance().putString("custom_drama_publish_draft", tempDraft);
    }
}
