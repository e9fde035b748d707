/*
 * Each default method of MineView passes a call one step down a chain that ends in empty hooks:
 * onResult2 goes through onSuccess to onRequestSuccess, and onResult3 goes through onError and
 * onFailure to onRequestError. A screen overrides whichever link it needs, and overriding an
 * earlier link cuts off every later one.
 */
package com.solvovex.lonely.mvp.contract;

import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;

/**
 * The "mine" screens' side of the presenter protocol: a presenter reports through
 * Contract.ContractPresenter (onResult2, onResult3, onStatusChanged, showLoading), and MineView hands
 * each report on under the names these screens implement.
 */
public interface MineContract {

    interface MineView extends Contract.ContractPresenter {

        @Override
        default void onResult2(ResultBean result, int requestCode) {
            onSuccess(result, requestCode);
        }

        @Override
        default void onResult3(ResultBean result, int requestCode) {
            onError(result, requestCode);
        }

        @Override
        default void onStatusChanged(int type, int requestCode) {
            // The status type is passed on as the progress value, unchanged.
            onProgress(type, requestCode);
        }

        @Override
        default void showLoading(int requestCode) {
            // This calls the two-argument overload with type 0; it does not recurse, because that
            // overload takes a different number of arguments.
            showLoading(requestCode, 0);
        }

        @Override
        default void hideLoading(int requestCode) {
            onDismissLoading(requestCode);
        }

        default void onSuccess(ResultBean result, int requestCode) {
            onRequestSuccess(result, requestCode);
        }

        default void onError(ResultBean result, int requestCode) {
            onFailure(result, requestCode);
        }

        default void onFailure(ResultBean result, int requestCode) {
            onRequestError(result, requestCode);
        }

        default void onRequestSuccess(ResultBean result, int requestCode) {
        }

        default void onRequestError(ResultBean result, int requestCode) {
        }

        default void onProgress(int progress, int requestCode) {
        }

        default void showLoading(int requestCode, int type) {
        }

        default void onDismissLoading(int requestCode) {
        }

        default void showError(int requestCode) {
        }
    }
}
