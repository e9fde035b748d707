/*
 * Builds the screen for writing and publishing a single-line broadcast message, paid for either
 * with a chosen goods package or with free uses. initView asks the presenter for the goods list
 * and a suggested phrase. The replies come back through onResult2 and are told apart by request
 * code. An EventBus event can attach another user to the message. The send button checks the input
 * and calls one of the presenter's publish methods, and the payPublishCode reply updates the
 * cached jewel balance and closes the screen. Whether ll_fabu_num_kuang is visible serves as the
 * paid-or-free mode flag that several methods read.
 */
package com.solvovex.lonely.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.DaLaBaBean;
import com.solvovex.lonely.bean.DaLaBaGoodsListBean;
import com.solvovex.lonely.bean.DaLaBaOtherSayEvenBusBean;
import com.solvovex.lonely.bean.GetYuJuBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.dialog.MessageDialog;
import com.solvovex.lonely.util.KeyboardUtils2;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.ActivityTransitions;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastPresenter;
import com.solvovex.lonely.ui.adapter.DaLaBaFilterAdapter;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.YaoQingLaBaViews;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract callbacks so the presenter can deliver its results; only onResult2 and
 * onResult3 do any work.
 */
public class FaBuDaLaBaActivity extends BaseActivity<BroadcastPresenter> implements Contract.ContractPresenter {

    @BindView(R.id.tv_publish_title)
    TextView tvPublishTitle;
    @BindView(R.id.publish_left_click)
    FrameLayout publishLeftClick;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_kuang_num)
    EditText tv_kuang_num;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.recycle_shaixuan)
    RecyclerView recycleShaixuan;
    @BindView(R.id.iv_guangbo_laba_iv02)
    CircleImageView iv_guangbo_laba_iv02;
    @BindView(R.id.gonggao_laba_tv_name)
    TextView gonggao_laba_tv_name;
    @BindView(R.id.btn_mianfei_fabu)
    TextView btn_mianfei_fabu;
    @BindView(R.id.tv_liwu_jinbi_num)
    TextView tv_liwu_jinbi_num;
    @BindView(R.id.tv_liwu_mianfei_num)
    TextView tv_liwu_mianfei_num;
    @BindView(R.id.fl_all_yaoqing)
    FrameLayout fl_all_yaoqing;
    @BindView(R.id.yaoQingLaBaViews)
    YaoQingLaBaViews yaoQingLaBaViews;
    @BindView(R.id.btn_dalaba_tishi)
    ImageView btn_dalaba_tishi;
    @BindView(R.id.ll_fabu_num_kuang)
    LinearLayout ll_fabu_num_kuang;
    @BindView(R.id.ll_yuju_all)
    LinearLayout ll_yuju_all;
    @BindView(R.id.ll_other_all)
    LinearLayout ll_other_all;
    @BindView(R.id.iv_guangbo_laba_iv_other)
    CircleImageView iv_guangbo_laba_iv_other;
    @BindView(R.id.gonggao_laba_tv_name_other)
    TextView gonggao_laba_tv_name_other;
    @BindView(R.id.btn_shanchu)
    TextView btn_shanchu;
    @BindView(R.id.btn_jian)
    TextView btn_jian;
    /**
     * Request codes handed to the presenter and echoed back to onResult2 to decide how to cast and
     * use the result. payPublishCode is shared by the paid and free publish calls.
     */
    private final int payPublishCode = 2003;
    private final int goodsListCode = 2004;
    DaLaBaFilterAdapter goodsAdapter;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * replaced.
     */
    List<DaLaBaGoodsListBean.GoodsBean> goodsList = new ArrayList<>();
    /**
     * Set to the first good when the list loads and on each card click. Switching to free mode
     * clears the card highlights but not this field, and the free send still reads its id.
     */
    DaLaBaGoodsListBean.GoodsBean selectedGoods;
    private static final int yuJuCode = 2005;
    private static final int yuJuChangeCode = 2006;
    /**
     * The user attached through the event bus. It is cleared by the delete button and sent only
     * while ll_other_all is visible.
     */
    DaLaBaOtherSayEvenBusBean otherSayBean;

    /**
     * Casts the context to Activity for the slide-in transition, so callers must pass an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FaBuDaLaBaActivity.class);
        context.startActivity(intent);
        ActivityTransitions.slideInFromBottom((Activity) context);
    }

    @Override
    protected BroadcastPresenter createPresenter() {
        return new BroadcastPresenter(this);
    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void onStatusChanged(int code, int type) {

    }

    /**
     * Closes the loading indicator and toasts the server's desc text when it has one, whatever the
     * request code.
     */
    @Override
    public void onResult3(ResultBean data, int requestCode) {
        dismissLoading();
        if (!TextUtils.isEmpty(data.desc)) {
            ToastUtils.showText(data.desc);
        }
    }

    @Override
    public void onResult2(ResultBean data, int requestCode) {
        dismissLoading();
        switch (requestCode) {
            // The first suggested phrase becomes a tappable hint above the editor; a null or empty
            // list hides the hint row.
            case yuJuCode:
                dismissLoading();
                GetYuJuBean listBean = (GetYuJuBean) data;
                if (listBean.getData() != null && listBean.getData().size() > 0) {
                    ll_yuju_all.setVisibility(View.VISIBLE);
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setText(listBean.getData().get(0));
                } else {
                    ll_yuju_all.setVisibility(View.GONE);
                    tv_content.setVisibility(View.GONE);
                }
                break;
            // Same as the first load, but the "change one" request also overwrites whatever the
            // user has typed.
            case yuJuChangeCode:
                dismissLoading();
                GetYuJuBean bean2 = (GetYuJuBean) data;
                if (bean2.getData() != null && bean2.getData().size() > 0) {
                    ll_yuju_all.setVisibility(View.VISIBLE);
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setText(bean2.getData().get(0));
                    etContent.setText(bean2.getData().get(0));
                } else {
                    ll_yuju_all.setVisibility(View.GONE);
                    tv_content.setVisibility(View.GONE);
                }
                break;

            case payPublishCode:
                DaLaBaBean bean = (DaLaBaBean) data;
                // A positive jewel count, or any count after a paid publish, overwrites the cached
                // balance that onStart reads back.
                if (bean.getJewel() > 0 || ll_fabu_num_kuang.getVisibility() != View.VISIBLE) {
                    SpUtils.putInt("all_zuanshi", bean.getJewel());
                    tv_liwu_jinbi_num.setText(bean.getJewel() + "");
                }
                // Every publish result closes the screen, whether or not the balance was
                // rewritten.
                finish();
                break;
            // The list is replaced and its first entry becomes both the selected good and the
            // highlighted card; this reads index 0 of the returned goods.
            case goodsListCode:
                DaLaBaGoodsListBean bean1 = (DaLaBaGoodsListBean) data;
                goodsList.clear();
                goodsList.addAll(bean1.getGoods());
                selectedGoods = goodsList.get(0);
                goodsList.get(0).setSelect(true);
                goodsAdapter.notifyDataSetChanged();
                // A settings switch of "1" shows the hint icon. Tapping it opens a dialog with the
                // guide text from this same response, because the listener is re-bound on each
                // load.
                if (bean1.getSettings().getSwitchX().equals("1")) {
                    btn_dalaba_tishi.setVisibility(View.VISIBLE);
                } else {
                    btn_dalaba_tishi.setVisibility(View.GONE);
                }
                btn_dalaba_tishi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        new MessageDialog(context, bean1.getSettings().getGuide(), "温馨提示", new MessageDialog.MessageDialogListener() {

                            @Override
                            public void onConfirm() {

                            }
                        });
                    }
                });
                // The free-use count shown here is parsed back as an integer by the plus button
                // and by the free send path.
                tv_liwu_mianfei_num.setText(bean1.getUser().getHorn_num() + "");
                break;
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter.getDaLaBaGoodsList(goodsListCode);
        // Starts in paid mode: the free button is unselected and the quantity box is hidden, which
        // is the state btn_fasong reads to choose the paid path.
        btn_mianfei_fabu.setSelected(false);
        btn_mianfei_fabu.setTextColor(getResources().getColor(R.color.color_violet_80809D));
        ll_fabu_num_kuang.setVisibility(View.GONE);
        goodsAdapter = new DaLaBaFilterAdapter(context, goodsList, new DaLaBaFilterAdapter.OnFilterItemListener() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < goodsList.size(); i++) {
                    goodsList.get(i).setSelect(false);
                }
                goodsList.get(position).setSelect(true);
                goodsAdapter.notifyDataSetChanged();
                selectedGoods = goodsList.get(position);
                btn_mianfei_fabu.setSelected(false);
                btn_mianfei_fabu.setTextColor(getResources().getColor(R.color.color_violet_80809D));
                ll_fabu_num_kuang.setVisibility(View.GONE);
            }
        });
        recycleShaixuan.setLayoutManager(new GridLayoutManager(context, 2));
        recycleShaixuan.setAdapter(goodsAdapter);
        etContent.addTextChangedListener(new TextWatcher() {
            String lastText = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Measures the rendered line count, so text that wraps past one line is rejected as
            // well as a typed newline. The revert calls setText, which runs this watcher again.
            // The restored single-line text then passes and lastText is stored unchanged.
            @Override
            public void afterTextChanged(Editable editable) {
                int lineCount = etContent.getLineCount();
                if (lineCount > 1) {
                    // 超过1行
                    // 恢复到上一次的文本内容
                    etContent.setText(lastText);
                    etContent.setSelection(lastText.length());
                    ToastUtils.showText("最大行数不能超过1行！");
                } else if (lineCount <= 1) {
                    // 没有超过1行
                    // 更新上一次的文本内容
                    lastText = editable != null ? editable.toString() : "";
                }
            }
        });
        // Forces the field to take focus and opens the soft keyboard on tap.
        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                etContent.requestFocus();
                etContent.findFocus();
                KeyboardUtils2.showKeyboard(context, etContent);
            }
        });
        // The preview header uses the cached avatar URL and name, and shows the default head if
        // the image fails to load.
        Glide.with(getHostActivity()).load(SpUtils.getString("userhead", "")).error(R.mipmap.icon_head_default).circleCrop().into(iv_guangbo_laba_iv02);
        gonggao_laba_tv_name.setText(SpUtils.getString("name", ""));
        presenter.getYuJu("horn", yuJuCode);
    }

    /**
     * Attaches another user to the message: the invitation overlay closes and that user's avatar
     * and name appear with a delete button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DaLaBaOtherSayEvenBusBean event) {
        this.otherSayBean = event;
        fl_all_yaoqing.setVisibility(View.GONE);
        ll_other_all.setVisibility(View.VISIBLE);
        btn_shanchu.setVisibility(View.VISIBLE);
        Glide.with(getHostActivity()).load(otherSayBean.getOther_head()).error(R.mipmap.icon_head_default).circleCrop().into(iv_guangbo_laba_iv_other);
        gonggao_laba_tv_name_other.setText(otherSayBean.getOther_name());
    }

    /**
     * Reads the cached balance each time the screen becomes visible, so a value written to the
     * cache while another screen was on top shows on return.
     */
    @Override
    protected void onStart() {
        super.onStart();
        int zuanshi = SpUtils.getInt("all_zuanshi", 0);
        tv_liwu_jinbi_num.setText(zuanshi + "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fa_bu_da_la_ba;
    }

    @OnClick({R.id.btn_fasong, R.id.publish_left_click, R.id.btn_mianfei_fabu, R.id.btn_title_right, R.id.btn_jian, R.id.btn_jia, R.id.btn_my_zuanshi, R.id.tv_content, R.id.btn_huanyihuan, R.id.btn_shanchu, R.id.fl_all_yaoqing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Detaching the user clears both the panel and the bean; the send path checks both
            // before passing an other-user id.
            case R.id.btn_shanchu:
                ll_other_all.setVisibility(View.GONE);
                btn_shanchu.setVisibility(View.GONE);
                otherSayBean = null;
                break;
            default:
                break;
            case R.id.fl_all_yaoqing:
                fl_all_yaoqing.setVisibility(View.GONE);
                break;
            case R.id.btn_huanyihuan:
                presenter.getYuJu("horn", yuJuChangeCode);
                break;
            case R.id.tv_content:
                etContent.setText(tv_content.getText().toString());
                break;
            // Raises the quantity by one, capped at the free-use count. With 5 free uses, 2
            // becomes 3. With 3 free uses, 3 stays 3. With 0 free uses the quantity is set to 1.
            case R.id.btn_jia: {
                int zhuanShiAll = Integer.parseInt(tv_liwu_mianfei_num.getText().toString());
                int goodNum = Integer.parseInt(tv_kuang_num.getText().toString());
                if (goodNum >= zhuanShiAll) {
                    if (zhuanShiAll != 0) {
                        goodNum = zhuanShiAll;
                    } else {
                        goodNum = 1;
                    }
                } else {
                    goodNum++;
                }
                tv_kuang_num.setText(goodNum + "");
                break;
            }
            // Lowers the quantity by one, never going below 1.
            case R.id.btn_jian:
                int goodNum2 = Integer.parseInt(tv_kuang_num.getText().toString());
                if (goodNum2 > 1) {
                    goodNum2--;
                }
                tv_kuang_num.setText(goodNum2 + "");
                break;
            case R.id.btn_my_zuanshi:
                MyZuanShiActivity.start6(context);
                break;
            // Hides the keyboard and opens the invitation overlay, whose close callback hides it
            // again.
            case R.id.btn_title_right:
                KeyboardUtils2.hideKeyboard(context, etContent);
                fl_all_yaoqing.setVisibility(View.VISIBLE);
                yaoQingLaBaViews.initTabs(context, "", new YaoQingLaBaViews.CloseListener() {
                    @Override
                    public void onClose() {
                        fl_all_yaoqing.setVisibility(View.GONE);
                    }
                });
                break;
            // Switches to free mode: the button turns selected and white, the quantity box
            // appears, and all card highlights are cleared.
            case R.id.btn_mianfei_fabu:
                btn_mianfei_fabu.setSelected(true);
                btn_mianfei_fabu.setTextColor(getResources().getColor(R.color.white));
                ll_fabu_num_kuang.setVisibility(View.VISIBLE);
                for (int i = 0; i < goodsList.size(); i++) {
                    goodsList.get(i).setSelect(false);
                }
                goodsAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_fasong:
                // A message that is empty or only whitespace is rejected before any mode check.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtils.showText("喇叭内容不能为空！");
                    return;
                }
                if (ll_fabu_num_kuang.getVisibility() != View.VISIBLE) {
                    // A paid send with no good chosen shows a toast and keeps the screen open.
                    if (selectedGoods == null) {
                        ToastUtils.showText("请选择广播次数！");
                        return;
                    }
                    // 砖石判断------------------------------------
                    int zuanShiAll = SpUtils.getInt("all_zuanshi", 0);
                    // The package price is compared as an absolute value against the cached
                    // balance. A good priced -30 needs 30 jewels, so a balance of 20 leads to the
                    // insufficient-jewels prompt and no request is sent.
                    int needZuanShi = selectedGoods.getGoldNum();
                    needZuanShi = Math.abs(needZuanShi);
                    if (zuanShiAll < needZuanShi) {
                        //砖石不足
                        presenter.showZuanShiBuZu(context);
                        return;
                    }
                    // The loading indicator stays up until a presenter result calls
                    // dismissLoading.
                    showLoading();
                    // The other user's id is sent only when the panel is showing and the bean is
                    // set; otherwise the shorter publish overload is used.
                    if (ll_other_all.getVisibility() == View.VISIBLE && otherSayBean != null) {
                        presenter.fabuDaLaBa(selectedGoods.getG_id(), etContent.getText().toString().trim(), otherSayBean.getOther_id(), payPublishCode);
                    } else {
                        presenter.fabuDaLaBa(selectedGoods.getG_id(), etContent.getText().toString().trim(), payPublishCode);
                    }
                } else {
                    // The free path compares the displayed free-use count with the chosen
                    // quantity. With 0 uses it reports none available. With 2 uses and a quantity
                    // of 3 it reports too few. With 2 uses and a quantity of 2 it publishes 2
                    // broadcasts.
                    int zhuanShiAll = Integer.parseInt(tv_liwu_mianfei_num.getText().toString());
                    int goodNum = Integer.parseInt(tv_kuang_num.getText().toString());
                    if (zhuanShiAll == 0) {
                        ToastUtils.showText("暂无免费次数");
                        return;
                    }
                    if (zhuanShiAll < goodNum) {
                        ToastUtils.showText("您的免费次数不足");
                        return;
                    }
                    showLoading();
                    if (ll_other_all.getVisibility() == View.VISIBLE && otherSayBean != null) {
                        presenter.fabuDaLaBaCiShu(selectedGoods.getG_id(), etContent.getText().toString().trim(), otherSayBean.getOther_id(), goodNum, payPublishCode);
                    } else {
                        presenter.fabuDaLaBaCiShu(selectedGoods.getG_id(), etContent.getText().toString().trim(), goodNum, payPublishCode);
                    }
                }
                break;
            // The back control closes the screen without sending anything.
            case R.id.publish_left_click:
                finish();
                break;
        }
    }
}
