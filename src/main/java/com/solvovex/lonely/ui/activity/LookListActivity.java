/*
 * Paged list of view records for one user, in one of two directions chosen by the type extra, with
 * a paid delete-all action on one's own list. initView sets titles from targetId and type, then
 * requests page 1. Each response lands in onResult2 or onResult3, keyed by REQUEST_LIST or
 * REQUEST_DELETE. List responses fill dataList, update the header count and store the deletion
 * cost and the coin balance. Deleting passes a confirm dialog and a balance check before the
 * presenter request, and an overlay whose button opens MyVipActivity is decided the same way in
 * onResult2 and onStart.
 */
package com.solvovex.lonely.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.LookListRespBean;
import com.solvovex.lonely.bean.NavigatorBus;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.SocialRelationPresenter;
import com.solvovex.lonely.ui.adapter.LookListAdapter;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastManager;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.dialog.CommonConfirmDialog;
import com.solvovex.lonely.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//看看列表
public class LookListActivity extends BaseActivity<SocialRelationPresenter> implements Contract.ContractPresenter {

    /**
     * Request codes echoed back by the presenter so the shared result callbacks know whether a
     * list page or a delete-all finished.
     */
    private static final int REQUEST_LIST = 7051, REQUEST_DELETE = 7052;
    LookListAdapter adapter;
    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;
    @BindView(R.id.recycleView)
    CXRecyclerView recycleView;
    @BindView(R.id.rl_wuneirong)
    RelativeLayout rl_wuneirong;
    @BindView(R.id.tv_all_look_num)
    TextView tv_all_look_num;
    @BindView(R.id.ll_fugai)
    LinearLayout ll_fugai;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    /**
     * page is the 1-based page last requested; targetId and type come from the launch extras and
     * default to 0; goldBalance is read from preferences in onStart.
     */
    int page = 1, targetId, type, goldBalance;
    private List<LookListRespBean.DataBean> dataList = new ArrayList<>();


    public static void start(Context context, int targetId, int type) {
        Intent intent = new Intent(context, LookListActivity.class);
        intent.putExtra("target_id", targetId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected SocialRelationPresenter createPresenter() {
        return new SocialRelationPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_list;
    }

    /**
     * Cost in coins of deleting all records, shown in the confirm dialog; 3 until the first list
     * response replaces it.
     */
    private int goldNeeded = 3;

    @Override
    public void showLoading(int requestCode) {
    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    public void onResult2(ResultBean bean, int requestCode) {
        switch (requestCode) {
            case REQUEST_LIST:
                recycleView.refreshComplete();
                recycleView.loadMoreComplete();
                LookListRespBean lookListRespBean = (LookListRespBean) bean;
                // Page 1 replaces the list, so a response with no data empties it; later pages
                // only append non-empty data, leaving the list unchanged when nothing more comes
                // back.
                if (page == 1) {
                    dataList.clear();
                    if (lookListRespBean.getData() != null) {
                        dataList.addAll(lookListRespBean.getData());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    if (lookListRespBean.getData() != null && lookListRespBean.getData().size() > 0) {
                        dataList.addAll(lookListRespBean.getData());
                        adapter.notifyDataSetChanged();
                    }
                }

                // Kept as a magnitude, e.g. a gold number of -3 still means a cost of 3.
                goldNeeded = Math.abs(lookListRespBean.getGoldNum());
                // The returned balance is saved for onStart, the only place goldBalance is read,
                // so a new value reaches deleteAll after the next onStart.
                SpUtils.putInt3("all_jinbi", lookListRespBean.getGold());

                // The header counts the server's total; it treats the list as one's own when
                // targetId equals the stored user id, and type 1 wording says whom the user
                // viewed, other types who viewed the profile.
                if (dataList.size() > 0) {
                    //有数据
                    if (targetId == SpUtils.getInt("userid", 0)) {
                        if (type == 1) {
                            tv_all_look_num.setText("我最近看过" + lookListRespBean.getTotal() + "位用户");
                        } else {
                            tv_all_look_num.setText("最近有" + lookListRespBean.getTotal() + "位看过您个人主页的用户");
                        }
                    } else {
                        if (type == 1) {
                            tv_all_look_num.setText("他最近看过" + lookListRespBean.getTotal() + "位用户");
                        } else {
                            tv_all_look_num.setText("最近有" + lookListRespBean.getTotal() + "位看过他个人主页的用户");
                        }
                    }
                    rl_wuneirong.setVisibility(View.GONE);

                    // Overlay rule, the same expression as in onStart: type 2, not VIP, own list
                    // and at least 3 records; with 2 records or on another user's list it stays
                    // hidden.
                    if (type == 2 && !SpUtils.getBoolean4("is_vip_key", false) && targetId == SpUtils.getInt4("userid", 0) && dataList.size() >= 3) {
                        ll_fugai.setVisibility(View.VISIBLE);
                    } else {
                        ll_fugai.setVisibility(View.GONE);
                    }
                } else {
                    //无数据
                    rl_wuneirong.setVisibility(View.VISIBLE);
                }
                break;

            // After a delete-all, the list and header reset to zero records and the returned
            // balance is stored before the toast.
            case REQUEST_DELETE:
                dismissLoading();
                SpUtils.putInt3("all_jinbi", ((LookListRespBean) bean).getGold());
                dataList.clear();
                adapter.notifyDataSetChanged();
                tv_all_look_num.setText("我最近看过0位用户");
                rl_wuneirong.setVisibility(View.VISIBLE);
                ToastManager.getInstance().showTypedToast(context, "删除成功！", 1);

                break;
        }
    }

    @Override
    public void onResult3(ResultBean bean, int requestCode) {
        switch (requestCode) {
            // A failed page stops both indicators and shows the empty view only if nothing was
            // loaded before, so earlier pages stay visible.
            case REQUEST_LIST:
                try {
                    recycleView.refreshComplete();
                    recycleView.loadMoreComplete();
                    if (dataList.size() > 0) {
                        //有数据
                        rl_wuneirong.setVisibility(View.GONE);
                    } else {
                        //无数据
                        rl_wuneirong.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }
                break;
            case REQUEST_DELETE:
                dismissLoading();
                // The server's message is toasted only when its androidType is TYPE_SHOW.
                if (bean.androidType.equals(ResultBean.TYPE_SHOW))
                    ToastUtils.showText(bean.desc);
                break;
        }
    }

    @Override
    public void onStatusChanged(int status, int requestCode) {
    }

    Dialog dialog;


    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().post(new NavigatorBus(3));
        targetId = getIntent().getIntExtra("target_id", 0);
        type = getIntent().getIntExtra("type", 0);

        // Only the own type-1 list turns on the delete-all button; another user's list turns it
        // off, and every header starts at zero until the first page arrives.
        if (targetId == SpUtils.getInt("userid", 0)) {
            if (type == 1) {
                barTxtTitle.setText("我看过谁");
                tv_finish.setVisibility(View.VISIBLE);
                tv_finish.setText("全部删除");
                tv_all_look_num.setText("我最近看过0位用户");
            } else {
                barTxtTitle.setText("谁看过我");
                tv_all_look_num.setText("最近有0位看过您个人主页的用户");
            }
        } else {
            tv_finish.setVisibility(View.GONE);
            if (type == 1) {
                barTxtTitle.setText("他看过谁");
                tv_all_look_num.setText("他最近看过0位用户");
            } else {
                barTxtTitle.setText("谁看过他");
                tv_all_look_num.setText("最近有0位看过他个人主页的用户");
            }
        }

        adapter = new LookListAdapter(context, dataList);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        // Refresh resets page to 1 and load-more advances it before requesting; both reuse
        // REQUEST_LIST, so onResult2 picks replace or append from page.
        recycleView.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.getLookist(targetId, type, page, REQUEST_LIST);
            }

            @Override
            public void onLoadMore() {
                page++;
                presenter.getLookist(targetId, type, page, REQUEST_LIST);
            }
        });
        // Pull-to-refresh is off, so after the first request the list only grows through
        // load-more.
        recycleView.setPullRefreshEnabled(false);
        recycleView.setLoadingMoreEnabled(true);
        recycleView.setAdapter(adapter);
        presenter.getLookist(targetId, type, page, REQUEST_LIST);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-read each time the screen starts, picking up balances saved by list and delete
        // responses.
        goldBalance = SpUtils.getInt4("all_jinbi", 0);
        if (type == 2 && !SpUtils.getBoolean4("is_vip_key", false) && targetId == SpUtils.getInt4("userid", 0) && dataList.size() >= 3) {
            ll_fugai.setVisibility(View.VISIBLE);
        } else {
            ll_fugai.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_fugai, R.id.bar_left_click, R.id.btn_ok, R.id.tv_finish})
    public void onViewClicked(View view) {
        // ll_fugai has no case here, so taps on the overlay are consumed and do nothing.
        switch (view.getId()) {
            case R.id.btn_ok:
                MyVipActivity.start(context);
                break;
            case R.id.tv_finish:
                if (dataList.size() <= 0) {
                    ToastUtils.showText("记录为空！");
                    return;
                }
                // A new dialog is built only when none is showing, so repeated taps cannot stack
                // dialogs; its text uses the current goldNeeded.
                if (dialog == null || !dialog.isShowing()) {
                    dialog = DialogFactory.createCommonConfirmDialog(context).setTexts("温馨提示", "如果您想要删除访问记录，需要消耗" + goldNeeded + "金币哦～", "", "")
                            .setListener(new CommonConfirmDialog.CommonConfirmListener() {
                                @Override
                                public void onOk() {
                                    deleteAll();
                                }

                                @Override
                                public void onCancel() {

                                }
                            }).setupWindow();
                    dialog.show();
                }
                break;
            case R.id.bar_left_click:
                finish();
                break;
        }
    }

    private void deleteAll() {
        // Balance check before any request, e.g. cost 3 with balance 2 shows the
        // insufficient-coins prompt, while balance 3 goes ahead.
        if (goldNeeded > goldBalance) {
            presenter.showJinBiBuZu(context);
            return;
        }
        showLoading();
        presenter.cancelVisitordel(REQUEST_DELETE);
    }

}
