/*
 * Shows the diamond balance and a list of purchasable items, and runs a purchase through either
 * WeChat Pay or Alipay. initView requests the item list; onStart, the WeChat status event and
 * every Alipay result request the user info that refreshes the balance. Choosing an item opens a
 * pay-select dialog, stores the method in payType and requests an order. onResult2 then branches
 * on the request code. For WeChat it fetches pay parameters and sends a PayReq. For Alipay it
 * fetches an order string and runs PayTask on a background thread, whose result returns to the
 * main thread through payHandler.
 */
package com.solvovex.lonely.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.GetZhiFuBean;
import com.solvovex.lonely.bean.GetZhiFuOrderBean;
import com.solvovex.lonely.bean.GetZhiFuZhiFuBaoBean;
import com.solvovex.lonely.bean.MyJinBiBean;
import com.solvovex.lonely.bean.PayResult;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.UserInfoBean;
import com.solvovex.lonely.bean.WeiXinPayStatusBus;
import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.presenter.PaymentRecordPresenter;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.PaySelectDialog;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.adapter.ExchangeAdapter2;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyZuanShiActivity extends BaseActivity<PaymentRecordPresenter> implements ContractPresenter {
    /**
     * Request codes passed to the presenter and handed back to onResult2 to tell the responses
     * apart, so each must be distinct.
     */
    private static final int REQ_GET_LIST = 6000;
    private static final int REQ_PAY_INFO = 6001;
    private static final int REQ_PAY_ORDER = 6002;
    private static final int REQ_ZHIFUBAO_ORDER = 6003;
    private static final int REQ_USER_INFO = 1009;
    @BindView(R.id.bar_txt_title)
    TextView navTitle;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    private PaySelectDialog payDialog;
    /**
     * Set by the pay dialog to "1" for WeChat or "2" for Alipay and read when the order number
     * arrives; any other value sends no further request.
     */
    String payType = "";
    ExchangeAdapter2 adapter;
    /**
     * Null until the list response arrives; the adapter is first built with this null value and is
     * given the list later through setItems.
     */
    List<MyJinBiBean.DataBean> dataList;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_golds)
    TextView tv_golds;

    public static void start6(Context context) {
        Intent intent = new Intent(context, MyZuanShiActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_zuan_shi;
    }

    @Override
    protected PaymentRecordPresenter createPresenter() {
        return new PaymentRecordPresenter(this);
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ALIPAY_RESULT:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showText("支付成功");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showText("支付失败");
                    } else {
                        // Any status other than 9000 and 6001 shows the memo text returned with
                        // the result.
                        ToastUtils.showText(payResult.getMemo());
                    }
                    // The balance is requested again whatever the status, so the display follows
                    // the server after any outcome.
                    presenter.getUserInfo(REQ_USER_INFO);

                    break;
                default:
                    break;
            }
        }

    };
    /**
     * Must match the what value that payByAlipay sets, which is the literal 1.
     */
    private static final int MSG_ALIPAY_RESULT = 1;
    /**
     * payV2 waits for the payment UI to finish, so it runs on a new thread; the result map goes
     * back through payHandler instead of touching views from that thread.
     */
    public void payByAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MyZuanShiActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    @Override
    public void onResult3(ResultBean bean, int code) {
        // Only results marked TYPE_SHOW are surfaced as a toast; the others show nothing.
        if (bean.androidType.equals(ResultBean.TYPE_SHOW)) {
            ToastUtils.showText(bean.desc);
        }
    }

    @Override
    public void onResult2(ResultBean bean, int code) {
        switch (code) {
            case REQ_GET_LIST:
                MyJinBiBean getListBean = (MyJinBiBean) bean;
                dataList = getListBean.getData();
                adapter.setItems(dataList);
                adapter.notifyDataSetChanged();
                break;
            case REQ_PAY_INFO:
                GetZhiFuBean getInfoBean = (GetZhiFuBean) bean;
                // Each field is copied unchanged from the server's pay response into the request
                // that the WeChat API object held by App sends.
                PayReq request = new PayReq();
                request.appId = getInfoBean.getAppid();
                request.partnerId = getInfoBean.getPartnerid();
                request.prepayId = getInfoBean.getPrepayid();
                request.nonceStr = getInfoBean.getNoncestr();
                request.timeStamp = getInfoBean.getTimestamp();
                request.packageValue = getInfoBean.getPackageX();
                request.sign = getInfoBean.getSign();
                request.extData = "app data";
                Toast.makeText(this, "正常调起支付", Toast.LENGTH_SHORT).show();
                App.getInstance().getWxApi().sendReq(request);
                break;
            case REQ_PAY_ORDER:
                GetZhiFuOrderBean getOrderBean = (GetZhiFuOrderBean) bean;
                // An empty order number stops the flow with a toast before either payment path
                // starts.
                if (!TextUtils.isEmpty(getOrderBean.getOrder_no())) {
                    if (payType.equals("1")) {
                        presenter.getPay(getOrderBean.getOrder_no(), REQ_PAY_INFO);
                    } else if (payType.equals("2")) {
                        // For Alipay the order number is exchanged for the order string that
                        // payByAlipay passes to PayTask.
                        presenter.getPayZhiFuBao(getOrderBean.getOrder_no(), REQ_ZHIFUBAO_ORDER);
                    }
                } else {
                    ToastUtils.showText("获取单号失败");
                }
                break;
            case REQ_ZHIFUBAO_ORDER:
                GetZhiFuZhiFuBaoBean getgetZhiFuBaoOrderBean = (GetZhiFuZhiFuBaoBean) bean;
                payByAlipay(getgetZhiFuBaoOrderBean.getData());
                break;
            case REQ_USER_INFO:
                UserInfoBean userInfoBean = (UserInfoBean) bean;
                // Concatenating with "" turns the count into a String for setText; the same count
                // is also saved under "all_zuanshi".
                tv_golds.setText(userInfoBean.getJewel()+"");
                SpUtils.putInt3("all_zuanshi",userInfoBean.getJewel());

                break;
        }
    }

    @Override
    public void showLoading(int code) {

    }

    @Override
    public void hideLoading(int code) {

    }

    /**
     * Holds the optional "type" extra; it stays null when the launching intent lacks it.
     */
    String intentType;
    @Override
    protected void initView(Bundle savedInstanceState) {
        navTitle.setText("我的钻石");
        tvFinish.setText("我的账单");
        tvFinish.setVisibility(View.VISIBLE);
        // The list request is sent before the adapter is built further down; onResult2 uses
        // adapter, so the response has to arrive after initView returns.
        presenter.getMyJinBi("3", REQ_GET_LIST);
        if (getIntent().hasExtra("type")) {
            intentType = getIntent().getStringExtra("type");
        }

        mRecycleView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ExchangeAdapter2(context, dataList, new ExchangeAdapter2.ExchangeListener() {

            @Override
            public void onExchange(int pos, String itemId) {
                // A new dialog is built only when none is showing, so repeated taps do not stack
                // dialogs; the listeners capture the itemId of the tapped item.
                if (payDialog == null || !payDialog.isShowing()) {
                    payDialog = DialogFactory.createPaySelectDialog(context)
                            .setListener(new PaySelectDialog.PaySelectListener() {
                                @Override
                                public void onWechat() {
                                    payType = "1";
                                    // payType is set before the order request so that onResult2
                                    // can choose the payment path when the order number comes
                                    // back.
                                    presenter.getPayOrder(itemId, payType, REQ_PAY_ORDER);

                                }

                                @Override
                                public void onAlipay() {
                                    payType = "2";
                                    presenter.getPayOrder(itemId, payType, REQ_PAY_ORDER);
                                }
                            }).setupWindow();
                    payDialog.show();
                }

            }
        });
        mRecycleView.setAdapter(adapter);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeiXinPayStatusBus wexin) {
        presenter.getUserInfo(REQ_USER_INFO);
    }
    @Override
    public void onStatusChanged(int pos, int totalSize) {

    }
    @Override
    protected void onStart() {
        super.onStart();
        // Requesting here refreshes the balance each time the screen comes back to the foreground,
        // for example on returning from the bill screen.
        presenter.getUserInfo(REQ_USER_INFO);
    }
    @OnClick({R.id.bar_left_click, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_left_click:
                if (TextUtils.isEmpty(intentType)) {
                    finish();
                }
                finish();
                break;
            case R.id.tv_finish:
                // Passes "zuanshi" so that the bill screen shows ZuanShiJiLuFragment pages.
                MyZhangDanActivity.startWithName(context,"zuanshi");
                break;
        }
    }
}
