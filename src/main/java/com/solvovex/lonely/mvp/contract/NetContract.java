package com.solvovex.lonely.mvp.contract;

import android.os.Bundle;

import com.solvovex.lonely.base.IBasePresenter;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;

/**
 * The screens that name their layout and first data load themselves and take request results and
 * upload progress from their presenter (its onResult2 and onStatusChanged).
 */
public interface NetContract {

    interface INetView extends Contract.ContractPresenter {

        @Override
        default void onResult2(ResultBean result, int requestCode) {
            showSuccessData(result, requestCode);
        }

        @Override
        default void onStatusChanged(int type, int requestCode) {
            progress(type, requestCode);
        }

        int getContentViewId();

        void initData(Bundle savedInstanceState);

        void showSuccessData(ResultBean result, int requestCode);

        void progress(int percent, int requestCode);

        /**
         * A screen without a presenter of its own has none.
         */
        default IBasePresenter creatPresenter() {
            return null;
        }
    }
}
