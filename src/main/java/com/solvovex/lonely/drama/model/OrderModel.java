/*
 * Wraps the order and listing endpoints. Each method fills a string map with its parameters and
 * passes the matching RequestParams entry plus the caller's requestCode to requestWithTag, and the
 * view receives the response under that code. No state is kept between calls, so paging and order
 * numbers are tracked by the caller.
 */
package com.solvovex.lonely.drama.model;

import android.content.Context;
import android.util.ArrayMap;

import com.solvovex.lonely.contract.Contract;

/**
 * 下单Model
 */
public class OrderModel extends BaseApiModel {
    public OrderModel(Contract.ResultView callback, Context context) {
        super(callback, context);
    }

    /**
     * 按类型分页请求列表
     * @param nextId
     * @param type
     * @param requestCode
     */
    public void requestListByType(int nextId, String type, int requestCode){
        ArrayMap<String, String> map = new ArrayMap<>();
        // nextId is sent as the page value in decimal; the three list methods build identical maps
        // and differ only in the RequestParams entry they pass.
        map.put("page", "" + nextId);
        map.put("type", type);
        requestWithTag(RequestParams.listByType(map),requestCode);
    }

    /**
     * 按分类分页请求列表
     * @param nextId
     * @param type
     * @param requestCode
     */
    public void requestListByCategory(int nextId, String type, int requestCode){
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("page", "" + nextId);
        map.put("type", type);
        requestWithTag(RequestParams.listByCategory(map),requestCode);
    }

    /**
     * 按筛选分页请求列表
     * @param nextId
     * @param type
     * @param requestCode
     */
    public void requestListByFilter(int nextId, String type, int requestCode){
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("page", "" + nextId);
        map.put("type", type);
        requestWithTag(RequestParams.listByFilter(map),requestCode);
    }

    /**
     * 指定类别
     * @param type
     * @param requestCode
     */
    public void requestCustomerTypeData(String type, int requestCode){
        ArrayMap<String, String> map = new ArrayMap<>();
        // type goes out unchanged as cus_type; requestCustomerTypeDefault below sends the fixed
        // value "2" under the same key to its own endpoint.
        map.put("cus_type", type);
        requestWithTag(RequestParams.customerType(map),requestCode);
    }

    /**
     * 默认类别
     * @param requestCode
     */
    public void requestCustomerTypeDefault(int requestCode){
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("cus_type", 2 + "");
        requestWithTag(RequestParams.customerTypeDefault(map),requestCode);
    }

    /**
     * 订单详情
     * @param orderNo
     * @param requestCode
     */
    public void requestOrderDetail(String orderNo, int requestCode){
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("order_no", orderNo);
        requestWithTag(RequestParams.orderDetail(map),requestCode);
    }

    /**
     * 创建订单
     * @param key
     * @param payID
     * @param requestCode
     */
    public void createOrder(String key, String payID, int requestCode){
        ArrayMap<String, String> map = new ArrayMap<>();
        // The caller's key becomes goods_id and payID becomes pay_type; no order number is sent
        // here, while requestOrderDetail and cancelOrder each take one as order_no.
        map.put("goods_id", key);
        map.put("pay_type", payID);
        requestWithTag(RequestParams.createOrder(map),requestCode);
    }

    /**
     * 订单取消
     * @param orderNo
     * @param requestCode
     */
    public void cancelOrder(String orderNo, int requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("order_no", orderNo);
        requestWithTag(RequestParams.cancelOrder(map),requestCode);
    }

    /**
     * 搜索
     * @param key
     * @param requestCode
     */
    public void requestOrdersByFiltration(String key, int requestCode){
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("filtration", key);
        requestWithTag(RequestParams.ordersByFiltration(map),requestCode);
    }

    /**
     * 请求默认数据
     * @param requestCode
     */
    public void requestOrderDefault(int requestCode){
        ArrayMap<String, String> map = new ArrayMap<>();
        // Sends an empty map to the defaultData entry, the same entry
        // UserProfileModel.requestSettings uses.
        requestWithTag(RequestParams.defaultData(map),requestCode);
    }
}
