package com.solvovex.lonely.mvp.contract;

import android.os.Bundle;

import com.solvovex.lonely.base.IBasePresenter;
import com.solvovex.lonely.bean.ResultBean;

/**
 * The screens that name their layout and first data load themselves and take request results and
 * upload progress from their presenter.
 */
public interface NetContract {

    interface INetView {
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
