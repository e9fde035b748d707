/*
 * Presenter that turns view requests into OrderModel calls: order detail, order creation,
 * cancellation, filtered orders, defaults, customer-type data and typed record lists. Each public
 * method forwards its arguments and the what code, in order, to exactly one model method and
 * returns nothing. No argument is checked or converted here.
 */
package com.solvovex.lonely.presenter;

import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.drama.model.OrderModel;

/**
 * Payment record（付款记录）
 */

public class PaymentRecordPresenter extends BasePresenter {
    private OrderModel mModel;

    public PaymentRecordPresenter(ContractPresenter view) {
        super(view);
        mModel = new OrderModel(this, view.getHostActivity());
        netModel = mModel;
    }

    /**
     * Get payment information（获取支付信息）
     */
    public void getPay(String out_trade_no, int what) {
        mModel.requestOrderDetail(out_trade_no,what);
    }
    /**
     * local_id and socket_id go to createOrder unchanged and in this order.
     */
    public void getPayOrder(String local_id,String socket_id, int what) {
        mModel.createOrder(local_id, socket_id,what);
    }

    /**
     * Alipay payment（支付宝支付）
     */
    public void getPayZhiFuBao(String totalAccount,int what) {
        mModel.cancelOrder(totalAccount,what);
    }

    /**
     * Ranking list（排行榜）
     */
    public void getRank(String Sign,int what) {
        mModel.requestOrdersByFiltration(Sign,what);
    }

    public void getUserInfo(int what) {
        mModel.requestOrderDefault(what);
    }

    /**
     * VIP information（vip 信息）
     */
    public void getMyVipList(int what) {
        mModel.requestCustomerTypeDefault(what);
    }

    /**
     * View gold coin record（查看金币记录）
     */
    public void getMyJinBi(String page,int what) {
        mModel.requestCustomerTypeData(page,what);
    }
    /**
     * Consumption record（消费记录）
     */
    public void getJiLu(int limit, String Sign,int what) {
        // The three record-list methods differ only in which model call they reach. getJiLu
        // forwards its first number as a limit, while getJiLuZuanShi and getLiWuJiLu forward
        // theirs as an offset.
        mModel.requestListByType(limit, Sign,what);
    }

    /**
     * Diamond record（钻石记录）
     */
    public void getJiLuZuanShi(int offset, String Sign,int what) {
        mModel.requestListByCategory(offset, Sign,what);
    }

    /**
     * Gift record（礼物记录）
     */
    public void getLiWuJiLu(int offset, String Sign,int what) {
        mModel.requestListByFilter(offset, Sign,what);
    }
}
