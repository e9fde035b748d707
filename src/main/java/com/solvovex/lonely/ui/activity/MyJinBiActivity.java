/*
 * Shows the user's gold balance and a list of gold packages, and runs a purchase through WeChat
 * Pay or Alipay. Every presenter call is tagged with a request code, and onResult2 uses that code
 * to pick the next step. Tapping a package opens a pay-choice dialog, which records payType and
 * asks for an order. The order number then leads to a WeChat prepay request or an Alipay order
 * string. The Alipay flow runs on a worker thread and returns through payHandler. The balance is
 * refreshed on every onStart, after each Alipay result and on each WeiXinPayStatusBus event.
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
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.PaymentRecordPresenter;
import com.solvovex.lonely.ui.adapter.ExchangeAdapter;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.PaySelectDialog;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的金币
 */

public class MyJinBiActivity extends BaseActivity<PaymentRecordPresenter> implements Contract.ContractPresenter {
    ExchangeAdapter adapter;
    /**
     * Stays null until the REQUEST_LIST result arrives, so the adapter is first built with null
     * and gets its items later through setItems.
     */
    List<MyJinBiBean.DataBean> goldList;
    /**
     * Written by the dialog callbacks and read when the order result arrives, so the most recent
     * choice decides the route; any value other than "1" or "2" starts no payment.
     */
    String payType = "";
    public static void start(Context context) {
        Intent intent = new Intent(context, MyJinBiActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    /**
     * Kept so that a tap on a package while the dialog is still showing does not open a second
     * one.
     */
    private PaySelectDialog payDialog;

    /**
     * Request codes tag each presenter call, so onResult2 and onResult3 can tell which reply they
     * received.
     */
    private static final int REQUEST_LIST = 600;
    private static final int REQUEST_PAY = 601;
    private static final int REQUEST_ORDER = 602;
    private static final int REQUEST_ZHIFUBAO = 603;
    private static final int REQUEST_USER_INFO = 109;
    /**
     * Value of Message.what for the Alipay result that the worker thread posts to payHandler.
     */
    private static final int MSG_PAY_RESULT = 1;

    @Override
    protected PaymentRecordPresenter createPresenter() {
        return new PaymentRecordPresenter(this);
    }

    @Override
    public void onStatusChanged(int requestCode, int status) {

    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    public void onResult3(ResultBean resultBean, int requestCode) {
        // Only results marked TYPE_SHOW show their desc; other results pass without a message.
        if (resultBean.androidType.equals(ResultBean.TYPE_SHOW)) {
            ToastUtils.showText(resultBean.desc);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    // msg.obj is the map that payV2 returned on the worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // Status "9000" shows success and "6001" shows failure; any other code shows
                    // the memo text, so "4000" for example shows the memo.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showText("支付成功");
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils.showText("支付失败");
                        } else {
                            ToastUtils.showText(payResult.getMemo());
                        }
                    }
                    if (presenter == null) {
                        return;
                    }
                    // The balance is reloaded whatever the outcome, so the gold count stays
                    // current after a cancelled payment too.
                    presenter.getUserInfo(REQUEST_USER_INFO);
                    break;
            }
        }
    };

    /**
     * 支付宝支付
     */
    public void startAliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(MyJinBiActivity.this);
                // payV2 blocks until the Alipay flow returns, which is why it runs off the main
                // thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                // Hands the result map to the main thread, where payHandler reads it.
                payHandler.sendMessage(msg);
            }
        };
//        必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onResult2(ResultBean resultBean, int requestCode) {
        // Each cast assumes the presenter returns the bean type that matches the request code; a
        // mismatch throws ClassCastException.
        switch (requestCode) {
            case REQUEST_USER_INFO:
                UserInfoBean userInfoData = (UserInfoBean) resultBean;
                tv_golds.setText(userInfoData.getGold() + "");
                // The balance is also cached under "all_jinbi" so other screens can read it
                // without a request.
                SpUtils.putInt("all_jinbi", userInfoData.getGold());
                break;
            case REQUEST_LIST:
                MyJinBiBean jinBiBean = (MyJinBiBean) resultBean;
                goldList = jinBiBean.getData();
                adapter.setItems(goldList);
                adapter.notifyDataSetChanged();
                break;
            case REQUEST_ORDER:
                GetZhiFuOrderBean orderBean = (GetZhiFuOrderBean) resultBean;
                // An empty order number ends the chain with a toast, and neither payment request
                // is sent.
                if (!TextUtils.isEmpty(orderBean.getOrder_no())) {
                    if (payType.equals("1")) {//微信
                        presenter.getPay(orderBean.getOrder_no(), REQUEST_PAY);
                    } else if (payType.equals("2")) {//支付宝
                        presenter.getPayZhiFuBao(orderBean.getOrder_no(), REQUEST_ZHIFUBAO);
                    }
                } else {
                    ToastUtils.showText("获取单号失败");
                }
                break;
            case REQUEST_PAY:
                GetZhiFuBean payData = (GetZhiFuBean) resultBean;
                // Copies the server's prepay fields unchanged into the WeChat request; WeChat then
                // starts payment with these values.
                PayReq request = new PayReq();
                request.appId = payData.getAppid();
                request.partnerId = payData.getPartnerid();
                request.prepayId = payData.getPrepayid();
                request.nonceStr = payData.getNoncestr();
                request.timeStamp = payData.getTimestamp();
                request.packageValue = payData.getPackageX();
                request.sign = payData.getSign();
                request.extData = "app data";
                Toast.makeText(MyJinBiActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();
                // The result of this request does not come back here; the balance is refreshed
                // when a WeiXinPayStatusBus event reaches onEventMainThread.
                App.getInstance().getWxApi().sendReq(request);
                break;
            case REQUEST_ZHIFUBAO:
                GetZhiFuZhiFuBaoBean getZhiFuZhiFuBaoBean = (GetZhiFuZhiFuBaoBean) resultBean;
                // The data field is passed as the complete order string that payV2 expects.
                startAliPay(getZhiFuZhiFuBaoBean.getData());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_jin_bi;
    }

    @BindView(R.id.bar_txt_title)
    TextView navTitle;


    @BindView(R.id.tv_golds)
    TextView tv_golds;

    @BindView(R.id.tv_finish)
    TextView tvFinish;


    @Override
    protected void initView(Bundle savedInstanceState) {
        navTitle.setText("我的金币");
        tvFinish.setText("我的账单");
        tvFinish.setVisibility(View.VISIBLE);
        // Requests the list before the adapter exists; the reply fills goldList through onResult2.
        presenter.getMyJinBi("1", REQUEST_LIST);
        mRecycleView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ExchangeAdapter(context, goldList, new ExchangeAdapter.OnExchangeListener() {
            @Override
            public void onExchange(int position, final String goodsId) {
                // a new dialog per item so the listener pays for the clicked goods
                if (payDialog == null || !payDialog.isShowing()) {
                    // Runs only when no dialog is showing; the listener captures goodsId, so this
                    // dialog orders the package that was tapped.
                    payDialog = DialogFactory.createPaySelectDialog(context).setListener(new PaySelectDialog.PaySelectListener() {
                        @Override
                        public void onWechat() {
                            // payType must be set before getPayOrder, because the REQUEST_ORDER
                            // result reads it to choose WeChat.
                            payType = "1";
                            PaymentRecordPresenter presenter1 = (PaymentRecordPresenter) presenter;
                            presenter1.getPayOrder(goodsId, payType, REQUEST_ORDER);
                        }

                        @Override
                        public void onAlipay() {
                            // Set to "2" here, so the order result routes to the Alipay request.
                            payType = "2";
                            PaymentRecordPresenter presenter1 = (PaymentRecordPresenter) presenter;
                            presenter1.getPayOrder(goodsId, payType, REQUEST_ORDER);
                        }
                    }).setupWindow();
                    payDialog.show();
                }
            }
        });
        mRecycleView.setAdapter(adapter);
    }

    @OnClick({R.id.bar_left_click, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_left_click:
                finish();
                break;
            case R.id.tv_finish:
                // The "我的账单" title button opens the bill screen.
                MyZhangDanActivity.start(context);
                break;
        }
    }

    /**
     * Delivered on the main thread, so reloading the balance here can update tv_golds safely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeiXinPayStatusBus event) {
        presenter.getUserInfo(REQUEST_USER_INFO);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, including on return from an external payment
        // app, so the gold count is reloaded.
        presenter.getUserInfo(REQUEST_USER_INFO);
    }
}
