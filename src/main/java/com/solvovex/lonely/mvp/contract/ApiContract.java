/*
 * Defines the callbacks a view gets from its presenter; only onRequestSuccess must be implemented,
 * and the other hooks do nothing unless overridden.
 */
package com.solvovex.lonely.mvp.contract;

import com.solvovex.lonely.bean.ResultBean;

/**
 * What a home screen's presenter reports back: request results and transfer progress.
 */
public interface ApiContract {

    interface ApiView {
        void onRequestSuccess(ResultBean result, int requestCode);

        /**
         * By default a failure falls through to onRequestError, so a view that overrides only that
         * hook hears of both failures and errors.
         */
        default void onRequestFailed(ResultBean result, int requestCode) {
            onRequestError(result, requestCode);
        }

        default void onRequestError(ResultBean result, int requestCode) {
        }

        default void onProgressUpdate(float percent) {
        }

        default void onUploadProgress(int current, int total) {
        }

        default void onDownloadProgress(float percent) {
        }
    }
}
