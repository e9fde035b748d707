/*
 * Submits edited profile fields to the server and publishes the outcome through LiveData. Results
 * arrive via ApiResponseHandler callbacks. Successful commits are also announced on an event
 * channel.
 */
package com.solvovex.lonely.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.net.api.ApiService;
import com.solvovex.lonely.bean.EditUserCommitBean;
import com.solvovex.lonely.bean.LabelBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.common.BaseRepository;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.StickyEventBus;

import java.util.List;

public class EditUserCommitRequest extends BaseRepository<EditUserCommitBean> {

    public EditUserCommitRequest(MutableLiveData<ApiError> stateLiveData, MutableLiveData<EditUserCommitBean> data) {
        super(stateLiveData, data);
    }

    /**
     * Label ids are joined with commas, and the trailing comma is removed. Ids 3 and 7 give "3,7",
     * while a null or empty list gives "". The sixth request argument is always an empty string.
     */
    public void commitUserInfo(String nickname, String sex, String birth, String city,
                               String signature, List<LabelBean> selectedLabels, final int success_type,
                               String icon) {
        StringBuilder sb = new StringBuilder();
        if (!ListUtils.isNullOrEmpty(selectedLabels)) {
            for (LabelBean in : selectedLabels) {
                sb.append(in.getId()).append(",");
            }
        }

        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        ApiService service = ApiClient.getInstance().createService(ApiService.class);

        ApiResponseHandler.getInstance().requestSimple(service.editUserCommit(
                nickname,
                sex,
                birth,
                city,
                signature,
                "",
                sb.toString(),
                icon
        ), new ApiResponseHandler.Callback<EditUserCommitBean>() {

            @Override
            public void onError(ApiError e) {
                // postValue lets the callback run on any thread; observers receive the value on
                // the main thread.
                stateLiveData.postValue(e);
            }

            @Override
            public void onSuccess(EditUserCommitBean data) {
                dataLiveData.postValue(data);

                // success_type is posted as a sticky value on the "USER_CHANGE_SUCCESS_TYPE"
                // channel after the data is published.
                StickyEventBus.INSTANCE.getChannel("USER_CHANGE_SUCCESS_TYPE").postStickyValue(success_type);
            }
        });
    }
}
