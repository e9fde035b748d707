/*
 * Lists nearby people with pull-to-refresh. initView sends the first request with code 300 and
 * attaches a RecyclerView backed by peopleList, and each later pull sends the same request. A
 * successful response replaces the whole list and stops the spinner. A failed one stops the
 * spinner and shows its description when there is one.
 */
package com.solvovex.lonely.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.NearPersonBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.presenter.NearbyPresenter;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.adapter.NearPersonAdapter;

import java.util.ArrayList;
import java.util.List;

public class NearPeopleActivity extends BaseActivity<NearbyPresenter> implements ContractPresenter {
    private static final int REQ_NEAR_PEOPLE = 300;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    NearPersonAdapter adapter;
    /**
     * The adapter is built over this list instance, so responses clear and refill it in place
     * instead of replacing it.
     */
    private List<NearPersonBean.DataBean> peopleList = new ArrayList<>();



    @OnClick(R.id.btn_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_near_people;
    }

    public static void start(Context context) {

        Intent intent = new Intent(context, NearPeopleActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected NearbyPresenter createPresenter() {
        return new NearbyPresenter(this);
    }

    @Override
    public void onResult3(ResultBean bean, int code) {
        switch (code) {
            case REQ_NEAR_PEOPLE:
                // The spinner is stopped on failure too; otherwise a failed pull would leave it
                // turning.
                swipeLayout.setRefreshing(false);
                if (!TextUtils.isEmpty(bean.desc)) {
                    ToastUtils.showText(bean.desc);
                }
                break;
        }
    }

    @Override
    public void onResult2(ResultBean bean, int code) {
        switch (code) {
            case REQ_NEAR_PEOPLE:
                swipeLayout.setRefreshing(false);
                // Clearing first makes each response replace the list instead of appending, so two
                // refreshes never show the same people twice.
                peopleList.clear();
                NearPersonBean nearPersonBean = (NearPersonBean) bean;
                // A null data list from the response would make addAll throw.
                peopleList.addAll(nearPersonBean.getData());
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void showLoading(int code) {

    }

    @Override
    public void hideLoading(int code) {

    }

    @Override
    public void onStatusChanged(int pos, int totalSize) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        navTitle.setText("附近的人");
        // The first load is requested before the adapter exists; onResult2 uses adapter, so the
        // response has to arrive after initView returns.
        presenter.getNearPerson(REQ_NEAR_PEOPLE);
        adapter = new NearPersonAdapter(peopleList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false));
        mRecycleView.setAdapter(adapter);
        swipeLayout.setColorSchemeResources(R.color.global_color);//设置调色板颜色组
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {//设置下拉刷新监听器
            @Override
            public void onRefresh() {
                presenter.getNearPerson(REQ_NEAR_PEOPLE);
            }
        });
    }
}
