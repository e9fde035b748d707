package com.solvovex.lonely.ui.activity;

/**
 * JavaScript与Java的交互回调接口
 */
public interface JsActionListener {

    /**
     * 选择图片
     */
    void onSelectImage();

    /**
     * 关闭页面
     */
    void onFinish();
}
