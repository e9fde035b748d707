/*
 * Sends a delete request: deleteById puts the id under the key "id" and passes the built params
 * and the caller's request code to requestWithTag.
 */
package com.solvovex.lonely.drama.model;

import android.app.Activity;
import android.util.ArrayMap;

import com.solvovex.lonely.contract.Contract;

public class DeletePresenter extends BaseApiModel {

    public DeletePresenter(Contract.ResultView callback, Activity activity) {
        super(callback, activity);
    }

    public void deleteById(String id, int _requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();

        map.put("id", id);

        requestWithTag(RequestParams.deleteById(map), _requestCode);
    }

}
