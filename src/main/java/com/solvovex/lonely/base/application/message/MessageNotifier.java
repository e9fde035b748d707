package com.solvovex.lonely.base.application.message;

import android.util.ArrayMap;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.drama.model.BaseApiModel;
import com.solvovex.lonely.presenter.BasePresenter;

/**
 * Asks the backend for the notice counters (api/notice); the NoticeChangeBean comes back to the
 * screen's onResult2 under the given request code.
 */
public class MessageNotifier extends BasePresenter {

    private final BaseApiModel model;

    public MessageNotifier(Contract.ContractPresenter view) {
        super(view);
        model = new BaseApiModel(this, view.getHostActivity());
        netModel = model;
    }

    public void notifyMessage(long lastId, int requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("id", lastId + "");
        model.requestWithTag(ApiClient.getInstance().getApiService().getChangeById(map), requestCode);
    }
}
