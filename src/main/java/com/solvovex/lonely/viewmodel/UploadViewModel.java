/*
 * View model that uploads a file through an UploadRequest sharing its state and data LiveData.
 */
package com.solvovex.lonely.viewmodel;

import com.solvovex.lonely.bean.UploadBean;
import com.solvovex.lonely.data.common.LiveDataViewModel;

import java.io.File;

public class UploadViewModel extends LiveDataViewModel<UploadBean> {

    private final UploadRequest request;

    public UploadViewModel() {
        request = new UploadRequest(getState(), getData());
    }

    public void upload(File file) {
        request.upload(file);
    }
}
