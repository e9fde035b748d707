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
     * Every callback carries the requestCode given when the request started, so one view can tell
     * its requests apart.
     */
    interface ResultView {
        void onError(ResultBean result, int requestCode);

        void onSuccess(ResultBean result, int requestCode, boolean attach);

        void startLoading(int requestCode);

        void hideLoading(int requestCode);

        /**
         * DownloadPresenter passes fileSaved as true only on its last call, the one at 100.
         */
        void onProgress(int progress, int requestCode, boolean fileSaved);
    }

    interface ContractView extends BasePresenter {

    }

    interface ContractPresenter extends BaseView {

        void onResult2(ResultBean result, int requestCode);

        void onStatusChanged(int type, int requestCode);
    }

}
