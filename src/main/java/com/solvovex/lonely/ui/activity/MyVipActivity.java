/*
 * Shows the user's VIP status and a list of VIP plans, and buys the selected plan through WeChat
 * Pay or Alipay. Every server call goes through the presenter with a request code, and each answer
 * comes back to onResult2, which switches on that code. The codes chain the purchase steps: the
 * plan list fills the adapter, the pay button opens a method dialog, the chosen method places an
 * order, the order number fetches payment parameters, and those parameters launch the chosen SDK.
 * payType and selectedGoodsId carry state from the dialog callbacks to the order result. After an
 * Alipay result, a WeChat status event, or any onStart, user info is fetched again to refresh the
 * header and the cached VIP flag.
 */
package com.solvovex.lonely.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.solvovex.lonely.bean.MyVipListBean;
import com.solvovex.lonely.bean.PayResult;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.UserInfoBean;
import com.solvovex.lonely.bean.WeiXinPayStatusBus;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.PaymentRecordPresenter;
import com.solvovex.lonely.ui.adapter.MyVipListAdapter;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.PaySelectDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyVipActivity extends BaseActivity<PaymentRecordPresenter> implements Contract.ContractPresenter {
    //微信支付
    private static final int REQ_WX_PAY = 601;
    //下单
    private static final int REQ_PAY_ORDER = 602;
    //支付宝
    private static final int REQ_ALI_PAY = 603;
    //VIP列表
    private static final int REQ_MY_VIP_LIST = 605;
    //请求个人资料
    private static final int REQ_USER_INFO = 109;
    /**
     * The value payHandler switches on to recognise an Alipay result posted from the payment
     * thread.
     */
    private static final int MSG_ALI_PAY_RESULT = 1;
    @BindView(R.id.bar_txt_title)
    TextView navTitle;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    MyVipListAdapter adapter;
    /**
     * The adapter holds this same list instance; results are written into it in place and the
     * adapter is then notified, so it must not be reassigned.
     */
    List<MyVipListBean.DataBean> vipList = new ArrayList<>();
    @BindView(R.id.tv_name)
    TextView tv_name;//名字
    @BindView(R.id.tv_content)
    TextView tv_content;//内容
    @BindView(R.id.btn_ok)
    TextView btn_ok;
    @BindView(R.id.tv_vip_shuoming)
    TextView tv_vip_shuoming;//特权说明
    @BindView(R.id.iv_mine_head)
    CircleImageView iv_mine_head;

    /**
     * Kept so that a second tap on the pay button while the dialog is showing does not open
     * another one.
     */
    private PaySelectDialog payDialog;

    /**
     * Adds no FLAG_ACTIVITY_NEW_TASK, so callers should pass an Activity context.
     */
    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, MyVipActivity.class));
    }

    @Override
    protected PaymentRecordPresenter createPresenter() {
        // The presenter gets this activity as its view, which is how responses come back to
        // onResult2 and onResult3.
        return new PaymentRecordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_vip;

    }

    /**
     * Both loading callbacks are no-ops, so no progress is shown for any request code.
     */
    @Override
    public void hideLoading(int reqCode) {

    }

    @Override
    public void showLoading(int reqCode) {

    }

    /**
     * Created during activity construction on the main thread, so the no-argument Handler uses
     * that thread's looper; this is how the Alipay result gets from the worker thread back to the
     * UI.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ALI_PAY_RESULT:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showText("支付成功");
                    } else {
                        // Any status other than 9000 or 6001 shows the memo the SDK returned, so
                        // unrecognised outcomes still give the user the SDK's own text.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils.showText("支付失败");
                        } else {
                            ToastUtils.showText(payResult.getMemo());
                        }
                    }
                    ((PaymentRecordPresenter) presenter).getUserInfo(REQ_USER_INFO);

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * payInfo is the order string from the REQ_ALI_PAY response. payV2 blocks until the Alipay
     * flow ends, so it runs on a new thread, and the result is handed to payHandler instead of
     * touching views from that thread; the true argument asks the SDK to show its own loading
     * indicator.
     */
    public void startAliPay(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MyVipActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());

                // The message carries the result map plus the code that payHandler switches on.
                Message msg = new Message();
                msg.what = MSG_ALI_PAY_RESULT;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onStatusChanged(int currentState, int oldState) {

    }

    @Override
    public void onResult3(ResultBean result, int reqCode) {
        // Only results flagged TYPE_SHOW are surfaced to the user; all others pass silently.
        if (result.androidType.equals(ResultBean.TYPE_SHOW)) {
            // 服务器返回给用户看的提示
            ToastUtils.showText(result.desc);
        }
    }

    @Override
    public void onResult2(ResultBean result, int reqCode) {

        // reqCode says which request answered, and result is cast to the bean type that request
        // returns, so each case must match the code passed when the request was made.
        switch (reqCode) {
            case REQ_MY_VIP_LIST:
                MyVipListBean beans = (MyVipListBean) result;
                // The server text, rendered as HTML, replaces the default privilege list from
                // initView only when it is non-empty.
                if (!TextUtils.isEmpty(beans.getCopy_writer())) {
                    tv_vip_shuoming.setText(Html.fromHtml(beans.getCopy_writer()));
                }

                // Refilled in place because the adapter shares this list.
                vipList.clear();
                vipList.addAll(beans.getData());
                // The first plan is preselected so the pay button has a choice before the user
                // taps one; an empty list leaves nothing selected, and the button then does
                // nothing.
                if (vipList.size() > 0) {
                    vipList.get(0).setSelect(true);
                }
                adapter.notifyDataSetChanged();
                break;
            case REQ_WX_PAY:
                GetZhiFuBean bean = (GetZhiFuBean) result;
                // Every PayReq field is copied from the server response; the app only forwards it
                // to the WeChat API, and the payment outcome arrives later as a WeiXinPayStatusBus
                // event.
                PayReq request = new PayReq();
                request.appId = bean.getAppid();
                request.partnerId = bean.getPartnerid();
                request.prepayId = bean.getPrepayid();
                request.nonceStr = bean.getNoncestr();
                request.timeStamp = bean.getTimestamp();
                request.packageValue = bean.getPackageX();
                request.sign = bean.getSign();
                request.extData = "app data";

                Toast.makeText(this, "正常调起支付", Toast.LENGTH_SHORT).show();
                App.getInstance().getWxApi().sendReq(request);

                break;
            case REQ_PAY_ORDER:
                //下单结果
                GetZhiFuOrderBean bean2 = (GetZhiFuOrderBean) result;
                // An empty order number stops the flow with a toast. Otherwise payType, set by the
                // dialog before the order request, picks the next call: "1" fetches WeChat
                // parameters, "2" an Alipay order string, and any other value does nothing.
                if (!TextUtils.isEmpty(bean2.getOrder_no())) {
                    if (payType.equals("1")) {
                        //微信支付
                        presenter.getPay(bean2.getOrder_no(), REQ_WX_PAY);
                    } else if (payType.equals("2")) {
                        //支付宝
                        presenter.getPayZhiFuBao(bean2.getOrder_no(), REQ_ALI_PAY);
                    }

                } else {
                    ToastUtils.showText("获取单号失败");
                }
                break;
            case REQ_ALI_PAY:
                //支付宝返回结果
                GetZhiFuZhiFuBaoBean reuslt = (GetZhiFuZhiFuBaoBean) result;
                // The returned data string goes straight to the Alipay SDK on a worker thread.
                startAliPay(reuslt.getData());
                break;
            case REQ_USER_INFO:
                //个人资料
                UserInfoBean userInfoBean = (UserInfoBean) result;
                ImageLoader.loadHeadTransformed(iv_mine_head, userInfoBean.getPortrait_thumb(), 140);
                tv_name.setText(userInfoBean.getName());
                // Only is_vip equal to "1" counts as VIP; null, empty or any other value takes the
                // non-VIP branch. Both branches write the cached flag, so it matches the latest
                // server answer.
                if (!TextUtils.isEmpty(userInfoBean.getIs_vip()) && userInfoBean.getIs_vip().equals("1")) {//已经是vip
                    SpUtils.putBoolean("is_vip_key", true);
                    navTitle.setText("VIP续费");
                    btn_ok.setText("续费");
                    // The expiry value from the server is shown as-is with a fixed suffix
                    // appended.
                    tv_content.setText(userInfoBean.getVip_expired_at() + "到期");

                } else {
                    SpUtils.putBoolean("is_vip_key", false);
                    navTitle.setText("成为VIP");
                    btn_ok.setText("立即开通");
                    tv_content.setText("您的VIP还未开通");
                }
                // The gold count is cached on every user-info refresh, not just after payments.
                SpUtils.putInt("all_jinbi", userInfoBean.getGold());
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置状态栏全透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Default privilege text, shown until a plan-list response supplies its own.
        tv_vip_shuoming.setText("1.尊贵VIP标识\n2.发送图片不受关注限制\n3.更多展示机会\n4.免除广告");
        // Its response fills vipList and notifies the adapter in onResult2.
        presenter.getMyVipList(REQ_MY_VIP_LIST);
        // Vertical scrolling is turned off in the layout manager, so the list itself never scrolls
        // vertically.
        mRecycleView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter is given vipList itself, the instance later refilled in onResult2.
        adapter = new MyVipListAdapter(context, vipList);
        mRecycleView.setAdapter(adapter);


    }

    @OnClick({R.id.bar_left_click, R.id.btn_ok})
    public void onViewClicked(android.view.View view) {
        // Both ids are wired to this method by the binding class; the switch tells them apart.
        switch (view.getId()) {
            case R.id.bar_left_click:
                finish();
                break;
            case R.id.btn_ok:
                //查看选择项目
                selectedGoodsId = "";
                for (int i = 0; i < vipList.size(); i++) {
                    if (vipList.get(i).getSelect()) {
                        selectedGoodsId = vipList.get(i).getId() + "";//记录着ID
                        break;
                    }
                }
                // Empty means no plan is selected, so no dialog opens.
                if (selectedGoodsId.equals("")) {
                    return;
                }

                if (payDialog != null && payDialog.isShowing()) {
                    return;
                }

                // Each choice records payType before requesting an order, because onResult2 reads
                // it when the order number comes back to decide which payment parameters to fetch.
                payDialog = DialogFactory.createPaySelectDialog(context).setListener(new PaySelectDialog.PaySelectListener() {
                    @Override
                    public void onWechat() {
                        payType = "1";
                        //微信支付
                        presenter.getPayOrder(selectedGoodsId, payType, REQ_PAY_ORDER);
                    }

                    @Override
                    public void onAlipay() {
                        payType = "2";
                        //支付宝
                        presenter.getPayOrder(selectedGoodsId, payType, REQ_PAY_ORDER);
                    }
                }).setupWindow();
                payDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Written by the pay button's scan and read by the dialog callbacks when they place the order.
     */
    String selectedGoodsId = "";//选中的项目
    /**
     * "1" for WeChat, "2" for Alipay; set by the dialog and read when the order result arrives.
     */
    String payType = "";

    /**
     * Refreshes user info when a WeChat payment status event is delivered on the main thread,
     * which is how the VIP state updates after a WeChat payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeiXinPayStatusBus event) {
        presenter.getUserInfo(REQ_USER_INFO);
    }

    /**
     * Refreshes user info each time the activity becomes visible, including the first show and a
     * return from a payment app.
     */
    @Override
    protected void onStart() {
        super.onStart();
        presenter.getUserInfo(REQ_USER_INFO);
    }
}
