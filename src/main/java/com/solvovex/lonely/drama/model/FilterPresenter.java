/*
 * Builds query maps for the filter and list screens and passes each to requestWithTag with the
 * caller's request code. The square and transverse fetches send the same keys and differ only in
 * the type value and the RequestParams builder.
 */
package com.solvovex.lonely.drama.model;

import android.content.Context;
import android.util.ArrayMap;

import com.solvovex.lonely.contract.Contract;

import java.util.Map;

public class FilterPresenter extends BaseApiModel {

    public FilterPresenter(Contract.ResultView callback, Context context) {
        super(callback, context);
    }

    // 获取筛选项
    public void fetchFilters(int _requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The map is empty, so the request carries no extra parameters.
        requestWithTag(RequestParams.getFilters(map), _requestCode);

    }

    //广场中请求列表数据
    public void fetchSquare(String _filters, int _page, int _requestCode) {
        Map map = new ArrayMap<>();

        // Adding "" turns a null filter into the text "null" instead of a null value.
        map.put("filterAlias", _filters + "");
        map.put("page", _page + "");
        map.put("type", "square");
        requestWithTag(RequestParams.getSquareList(map), _requestCode);



    }

    public void fetchByName(String _name, int page, int _requestCode) {
        Map map = new ArrayMap<>();

        // Unlike the filter fetches, the name goes in unchanged, so a null name is stored as null.
        map.put("name", _name);
        map.put("page", page + "");
        requestWithTag(RequestParams.searchByName(map), _requestCode);
    }

    //    横板中请求数据
    public void fetchTransverse(String _filters, int _page, int _requestCode) {
        Map map = new ArrayMap<>();

        map.put("filterAlias", _filters + "");
        map.put("page", _page + "");
        map.put("type", "transverse");
        requestWithTag(RequestParams.getTransverseList(map), _requestCode);

    }
}
