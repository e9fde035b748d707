/*
 * Turns screen events into actions: buttons open recorders or the editor on ChattingView, audio
 * ones only after a runtime permission check, and a text watcher forwards input edits. Publishing,
 * drafts and uploads are thin pass-throughs to a PublishModel that the constructor builds from the
 * host activity. The constructor also stores that model as netModel in BasePresenter and passes
 * this presenter to the model as its result view.
 */
package com.solvovex.lonely.ui.activity.broadcast;

import android.Manifest;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.BasePresenter;
import com.solvovex.lonely.ui.views.MsgEditText;
import com.solvovex.lonely.util.ToastUtils;

import java.io.File;
import java.util.List;

public class PublishPresenter extends BasePresenter {
    private PublishModel mModel;
    private Activity mContext;
    private ChattingView chattingNewView;

    /**
     * The model is given this presenter as its result view, and assigning netModel lets
     * BasePresenter reach the same model.
     */
    public PublishPresenter(Contract.ContractPresenter contractPresenter) {
        super(contractPresenter);
        mModel = new PublishModel(this, contractPresenter.getHostActivity());
        mContext = contractPresenter.getHostActivity();
        netModel = mModel;
    }

    public void btn_publish_voice_left_click() {
    }

    public void btn_layout_voice_publish() {
        RxPermissions rxPermissions = new RxPermissions(mContext);
        // The permission request completes asynchronously; the recorder opens only when granted,
        // otherwise a toast asks the user to enable recording permission.
        rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
            if (granted) {
                chattingNewView.showVoiceRecorder();
            } else {
                ToastUtils.showText("请开启录音权限");
            }
        });

    }

    public void btn_layout_video_publish() {
        chattingNewView.showVideoRecorder();
    }

    public void btn_layout_image_text_publish() {
        RxPermissions rxPermissions = new RxPermissions(mContext);
        // Opening the image-text editor is gated on the same RECORD_AUDIO permission and toast as
        // the voice recorder.
        rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
            if (granted) {
                chattingNewView.showImageTextEditor();
            } else {
                ToastUtils.showText("请开启录音权限");
            }
        });
    }

    public void addTextChangedListener(String realPublishTimeId, int byUid, MsgEditText input_edit_text, Boolean singleChoice) {
        // singleChoice is unboxed on every edit, so a null Boolean throws in afterTextChanged.
        input_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (before == 0 && s.toString().length() > 0 && s.toString().substring(s.length() - 1).equals("@")) {
                    // 输入 @ 时暂不处理
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When singleChoice is true the view is notified after every change to the text,
                // including deletions.
                if (singleChoice) {
                    chattingNewView.onInputTextChanged();
                }
            }
        });
    }

    public void getShjTypeList(int onRequest) {
        mModel.requestShjTypeList(onRequest);
    }


    public void publishTheme(String topicId, String content, int contentType, List<String> strings, String clientId, String atlist,
                             int inviteType, List<String> inviteUids, int enableType, int enableDay, String authType, int onRequest) {
        mModel.publishTheme(topicId, content, contentType, strings, clientId, atlist, inviteType, inviteUids, enableType, enableDay, authType, onRequest);
    }

    public void publishThemeDraft(String topicId, String oldDraftId, String content, int contentType, List<String> strings, String clientId, String atlist,
                                  int inviteType, List<String> inviteUids, int enableType, int enableDay, int onRequest) {
        mModel.submitThemeDraft(topicId, oldDraftId, content, contentType, strings, clientId, atlist, inviteType, inviteUids, enableType, enableDay, onRequest);
    }

    public void upLoadPicOne(File file, String clientId, int level) {
        mModel.uploadPicture(file, clientId, level);
    }

    /**
     * 重发修改localpath
     */
    public void uploadOneReal(File file, String localPath, long clientId, int level) {
        // clientId stays a long here; the model turns it into the string key.
        mModel.uploadPictureReal(file, localPath, clientId, level);
    }

    /**
     * This seven-argument overload goes through publishReply, not the topic path, and its last
     * argument reaches publishReply as the request code.
     */
    public void publishTheme(String topicId, String content, int contentType, List<String> strings, String clientId, String atlist,
                             int inviteType) {
        mModel.publishReply(topicId, content, contentType, strings, clientId, atlist, inviteType);
    }
}
