/*
 * Connects a discovery screen to a FilterPresenter model. That model is built from the view's host
 * activity and also stored as the inherited netModel. Four query methods each make one model call
 * and pass the caller's tag along. Two methods show shortage dialogs that lead to MyJinBiActivity
 * or MyZuanShiActivity. Each dialog is kept in a field, so one that is still on screen is not
 * opened a second time.
 */
package com.solvovex.lonely.presenter;

import android.content.Context;

import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.drama.model.FilterPresenter;
import com.solvovex.lonely.ui.activity.MyJinBiActivity;
import com.solvovex.lonely.ui.activity.MyZuanShiActivity;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.GoldSupplementDialog;
import com.solvovex.lonely.dialog.PermissionTipDialog;

public class FindPresenter extends BasePresenter {
    private FilterPresenter mModel;

    public FindPresenter(Contract.ContractPresenter view) {
        super(view);
        mModel = new FilterPresenter(this, view.getHostActivity());
        netModel = mModel;
    }

    public void getFindSearchList(String data, int page, int tag) {
        // Query text and page number go to fetchByName exactly as given.
        mModel.fetchByName(data, page, tag);
    }

    public void getFindWindowList(int tag) {
        mModel.fetchFilters(tag);
    }

    public void getMnSg(String date,int page,int tag) {
        mModel.fetchSquare(date ,page, tag);
    }
    public void getMnSgList(String date,int page,int tag) {
        mModel.fetchTransverse(date, page, tag);
    }

    /**
     * Null until the first showJinBiBuZu call; after that it holds the most recently built dialog
     * and serves as the is-it-showing check.
     */
    GoldSupplementDialog settingJInBiBuZuDialog;

    public void showJinBiBuZu(Context context) {
        // A new dialog is built only when none exists yet or the last one has been dismissed;
        // while one is showing, the call does nothing.
        if (settingJInBiBuZuDialog == null || !settingJInBiBuZuDialog.isShowing()) {
            settingJInBiBuZuDialog = DialogFactory.createGoldSupplementDialog(context)
                    .setListener(new GoldSupplementDialog.GoldSupplementListener() {
                        @Override
                        public void onGetGold() {
                            // Confirming opens MyJinBiActivity with the same context passed to
                            // showJinBiBuZu; cancelling has no effect.
                            MyJinBiActivity.start(context);
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .setupWindow();

            settingJInBiBuZuDialog.show();
        }
    }

    PermissionTipDialog settingZuanShiBuZuDialog;

    public void showZuanShiBuZu(Context context) {
        // Same guard as for the gold dialog, applied to the PermissionTipDialog; confirming goes
        // through MyZuanShiActivity.start6.
        if (settingZuanShiBuZuDialog == null || !settingZuanShiBuZuDialog.isShowing()) {
            settingZuanShiBuZuDialog = DialogFactory.createPermissionTipDialog(context)
                    .setListener(new PermissionTipDialog.OnTipActionListener() {
                        @Override
                        public void onConfirm() {
                            MyZuanShiActivity.start6(context);
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .applyLayout();

            settingZuanShiBuZuDialog.show();
        }
    }
}
