/*
 * Fetches list data: fetchList sends no parameters, while fetchPage sends type and page as decimal
 * strings, each through requestWithTag with the caller's request code.
 */
package com.solvovex.lonely.drama.model;

import android.app.Activity;
import android.util.ArrayMap;

import com.solvovex.lonely.contract.Contract;

public class ListPresenter extends BaseApiModel {

    public ListPresenter(Contract.ResultView callback, Activity activity) {
        super(callback, activity);
    }

    public void fetchList(int _requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();

        requestWithTag(RequestParams.getList(map), _requestCode);
    }


    public void fetchPage(int type, int page, int _requestCode) {
        ArrayMap map = new ArrayMap<>();

        map.put("type", type + "");
        map.put("page", page + "");

        requestWithTag(RequestParams.getListPage(map), _requestCode);
    }
}
