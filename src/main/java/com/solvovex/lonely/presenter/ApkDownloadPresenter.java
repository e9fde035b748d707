/*
 * Presenter for APK downloads. The constructor builds a DownloadPresenter model from the view's
 * host activity and stores it in the inherited netModel field. downloadApk then forwards url,
 * product, version and tag unchanged to downloadFile.
 */
package com.solvovex.lonely.presenter;

import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.drama.model.DownloadPresenter;

public class ApkDownloadPresenter extends BasePresenter {
    private DownloadPresenter mModel;

    public ApkDownloadPresenter(Contract.ContractPresenter view) {
        super(view);
        mModel = new DownloadPresenter(this, view.getHostActivity());
        netModel = mModel;
    }

    public void downloadApk(String url, String product, String version ,int tag) {
        mModel.downloadFile(url, product, version ,tag);
    }
}
