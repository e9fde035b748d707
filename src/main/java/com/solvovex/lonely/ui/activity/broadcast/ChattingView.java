package com.solvovex.lonely.ui.activity.broadcast;

/**
 *
 * 新版聊天页面View接口
 *
 */
public interface ChattingView {

    /**
     * 显示录像框
     */
    void showVideoRecorder();

    /**
     * 显示图文编辑器
     */
    void showImageTextEditor();

    /**
     * 输入框文字变化后回调
     */
    void onInputTextChanged();

    /**
     * 显示录音框
     */
    void showVoiceRecorder();
}
