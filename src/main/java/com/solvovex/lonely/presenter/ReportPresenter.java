/*
 * Forwards three report requests to the model, each with the caller's tag: fetching the report
 * options, uploading an image file and submitting the report fields.
 */
package com.solvovex.lonely.presenter;

import com.solvovex.lonely.contract.Contract;

import java.io.File;

/**
 * Report presenter backed by the ReportPresenter model, which is also kept as netModel.
 */
public class ReportPresenter extends BasePresenter {
    /**
     * Written fully qualified because the model class has the same simple name as this presenter.
     */
    private com.solvovex.lonely.drama.model.ReportPresenter mModel;

    public ReportPresenter(Contract.ContractPresenter view) {
        super(view);
        mModel = new com.solvovex.lonely.drama.model.ReportPresenter(this, view.getHostActivity());
        netModel = mModel;
    }


    public void getToReportTypes(int tag) {
        mModel.fetchReportOptions( tag);
    }



    public void uploadPic(File file, int tag){
        mModel.uploadReportImage(file, tag);
    }


    public void ToReportCommit(String file,String typed,String note,String phone,String targigetid,String sourceType ,int tag){
        // All seven values, starting with the String named file, reach submitReport unchanged and
        // in the same order.
        mModel.submitReport(file, typed, note, phone, targigetid,sourceType, tag);
    }

}
