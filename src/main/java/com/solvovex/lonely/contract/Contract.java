/*
 * Groups the callback interfaces that request models and screens use. Request models report
 * through ResultView, and every call carries an int request code. View and IView give
 * ContractPresenter's onResult2 default bodies, so a screen either drops results or routes them to
 * its own success and error methods.
 */
package com.solvovex.lonely.contract;

import com.solvovex.lonely.base.BasePresenter;
import com.solvovex.lonely.base.BaseView;
import com.solvovex.lonely.bean.ResultBean;

public interface Contract {

    interface LifecycleListener {
        void onStart();

        void onStop();
    }

    /**
     * Request models are built with one of these and report through it; the request code lets one
     * view tell several requests apart.
     */
    interface ResultView {
        void onError(ResultBean result, int requestCode);

        /**
         * The download path passes attach as false when it reports the saved file.
         */
        void onSuccess(ResultBean result, int requestCode, boolean attach);

        void startLoading(int requestCode);

        void hideLoading(int requestCode);

        /**
         * The download path sends fileSaved as false while bytes are still arriving, then makes
         * one final call with progress 100 and fileSaved true after the last byte is written.
         */
        void onProgress(int progress, int requestCode, boolean fileSaved);
    }

    interface ContractView extends BasePresenter {

    }

    interface ContractPresenter extends BaseView {

        void onResult2(ResultBean result, int requestCode);

        void onStatusChanged(int type, int requestCode);
    }

    /**
     * A screen that takes no request data: results are dropped.
     */
    interface View extends ContractPresenter {

        @Override
        default void onResult2(ResultBean result, int requestCode) {
        }
    }

    /**
     * A screen that takes request data as onRequestSuccess and errors as onRequestError.
     */
    interface IView extends ContractPresenter {

        void onRequestSuccess(ResultBean result, int requestCode);

        void onRequestError(ResultBean result, int requestCode);

        @Override
        default void onResult2(ResultBean result, int requestCode) {
            onRequestSuccess(result, requestCode);
        }

        @Override
        default void onResult3(ResultBean result, int requestCode) {
            onRequestError(result, requestCode);
        }
    }

}
