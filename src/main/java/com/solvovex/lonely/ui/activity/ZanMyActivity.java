/*
 * Paged list of likes the user has received. initView attaches the adapter to the shared dataList
 * and requests page 1. Pull-to-refresh resets pageIndex to 1, load-more increments it, and both
 * ask the presenter for that page with REQUEST_CODE_ZAN. onResult2 replaces the list for page 1
 * and appends for later pages, while onResult3 moves pageIndex back. Both callbacks stop the
 * list's loading indicators and show rl_wuneirong only when dataList is empty.
 */
package com.solvovex.lonely.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.NavigatorBus;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.ZanMeListBean;
import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.presenter.SocialRelationPresenter;
import com.solvovex.lonely.ui.adapter.ZanMyListAdapter;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//收到的赞列表
public class ZanMyActivity extends BaseActivity<SocialRelationPresenter> implements ContractPresenter {
    @BindView(R.id.rl_wuneirong)
    RelativeLayout rl_wuneirong;
    /**
     * The adapter is given this same list, so it must be changed in place and then notified, never
     * reassigned.
     */
    private List<ZanMeListBean.DataBean> dataList = new ArrayList<>();
    ZanMyListAdapter adapter;
    /**
     * One-based page counter; the value 1 is what makes onResult2 replace the list instead of
     * appending.
     */
    int pageIndex = 1;
    private final static int REQUEST_CODE_ZAN = 7050;
    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;
    @BindView(R.id.recycleView)
    CXRecyclerView recycleView;

    public static void start(Context context){
        context.startActivity(new Intent(context, ZanMyActivity.class));
    }

    @Override
    protected SocialRelationPresenter createPresenter() {
        return new SocialRelationPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_zan;
    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    public void onResult3(ResultBean rb, int requestCode) {
        // Stops the refresh and load-more indicators, steps back a failed load-more page and
        // updates the empty view. dataList stays as it was.
        if (requestCode == REQUEST_CODE_ZAN){
            // Example: onLoadMore raised pageIndex from 2 to 3, and this sets it back to 2, so the
            // next load-more asks for page 3 again. At page 1 it stays at 1.
            if (pageIndex > 1){
                --pageIndex;
            }
            recycleView.refreshComplete();
            recycleView.loadMoreComplete();
            if (dataList.size()>0){
                rl_wuneirong.setVisibility(View.GONE);
            }else{
                rl_wuneirong.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResult2(ResultBean rb, int requestCode) {
        if (requestCode == REQUEST_CODE_ZAN) {
            recycleView.refreshComplete();
            recycleView.loadMoreComplete();
            // Assumes the presenter delivers a ZanMeListBean for this request code; any other type
            // throws ClassCastException here.
            ZanMeListBean infoBean = (ZanMeListBean) rb;
            // On page 1 the list is cleared even when getData() is null, so a null or empty first
            // page shows the empty view.
            if (pageIndex == 1){
                dataList.clear();
                if (infoBean.getData() != null){
                    dataList.addAll(infoBean.getData());
                }
                adapter.notifyDataSetChanged();
            }else{
                // An empty later page leaves the list unchanged, but pageIndex keeps its advanced
                // value. For example, if page 4 comes back empty, the next load-more asks for page
                // 5.
                if (infoBean.getData() != null && infoBean.getData().size() > 0){
                    dataList.addAll(infoBean.getData());
                    adapter.notifyDataSetChanged();
                }
            }
            if (dataList.size()>0){
                rl_wuneirong.setVisibility(View.GONE);
            }else{
                rl_wuneirong.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStatusChanged(int status, int errorCode) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().post(new NavigatorBus(3));
        barTxtTitle.setText("收到的赞");
        adapter = new ZanMyListAdapter(context,dataList);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 before the request makes onResult2 replace the list rather than
                // append to it.
                pageIndex = 1;
                presenter.getZanMeList(pageIndex,REQUEST_CODE_ZAN);
            }
            @Override
            public void onLoadMore() {
                ++pageIndex;
                presenter.getZanMeList(pageIndex,REQUEST_CODE_ZAN);
            }
        });
        recycleView.setPullRefreshEnabled(true);
        recycleView.setLoadingMoreEnabled(true);
        recycleView.setAdapter(adapter);
        // First load at pageIndex 1, made after the adapter and listener are in place so the
        // callbacks can use them.
        presenter.getZanMeList(pageIndex,REQUEST_CODE_ZAN);
    }

    @OnClick(R.id.bar_left_click)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bar_left_click){
            finish();
        }
    }
}
