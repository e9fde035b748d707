/*
 * Shows a paged list of records from PaymentRecordPresenter.getJiLu in a GoldRecordAdapter,
 * ordered by "increase" or "reduce" depending on the "num" argument. initView sends the first
 * request and links refresh and load-more, all tagged with the same requestCode. onResult2
 * replaces dataList for page 1 and appends later pages, while onResult3 only stops the spinners.
 */
package com.solvovex.lonely.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.bean.MyJiLuBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.PaymentRecordPresenter;
import com.solvovex.lonely.ui.adapter.GoldRecordAdapter;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;

import java.util.List;

public class JinBiFragment extends BaseFragment<PaymentRecordPresenter> implements Contract.ContractPresenter {

    GoldRecordAdapter adapter;

    @BindView(R.id.recycleView)
    CXRecyclerView mRecyclerView;
    /**
     * One code serves refresh and load-more, so both spinners are stopped on every response for
     * it.
     */
    private static final int requestCode = 605;
    /**
     * Reset to 1 by a refresh and raised before each load-more; an empty or failed later page
     * leaves it raised.
     */
    int page = 1;
    String orderBy = "increase";

    @Override
    public void showLoading(int requestCode) {


    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    public void onResult2(ResultBean result, int requestCode) {
        if (requestCode == JinBiFragment.requestCode) {
            mRecyclerView.refreshComplete();
            mRecyclerView.loadMoreComplete();
            MyJiLuBean listBean = (MyJiLuBean) result;
            // Page 1 uses the response's own list as dataList, so later pages are added to that
            // list object; an empty later page changes nothing.
            if (page == 1) {
                dataList = listBean.getData();
                adapter.setItems(dataList);
                adapter.notifyDataSetChanged();
            } else {
                if (listBean.getData() != null && listBean.getData().size() > 0) {
                    dataList.addAll(listBean.getData());
                    adapter.setItems(dataList);
                    adapter.notifyDataSetChanged();
                }
            }

        }
    }

    @Override
    public void onResult3(ResultBean result, int requestCode) {
        if (requestCode == JinBiFragment.requestCode) {
            mRecyclerView.refreshComplete();
            mRecyclerView.loadMoreComplete();
        }
    }

    @Override
    public void onStatusChanged(int status, int requestCode) {

    }

    @Override
    protected PaymentRecordPresenter createPresenter() {
        return new PaymentRecordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jin_bi;
    }

    @Override
    protected void loadData() {

    }

    /**
     * Null until the first page-1 response; the adapter is built with this null value and receives
     * the real list through setItems.
     */
    List<MyJiLuBean.DataBean> dataList;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A "num" of "0" selects "increase"; any other non-empty value, or no value, selects
        // "reduce".
        if (!TextUtils.isEmpty(getArguments().getString("num"))) {
            if (getArguments().getString("num").equals("0")) {
                orderBy = "increase";
            } else {
                orderBy = "reduce";
            }
        } else {
            orderBy = "reduce";
        }
        adapter = new GoldRecordAdapter(context, dataList,orderBy);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;

                presenter.getJiLu(page, orderBy, requestCode);
            }

            @Override
            public void onLoadMore() {

                page++;
                presenter.getJiLu(page, orderBy, requestCode);
            }

        });
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setAdapter(adapter);

        // The initial request uses page 1, so its response takes the replace path in onResult2.
        presenter.getJiLu(page, orderBy, requestCode);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onResumeVisible() {

    }

    @Override
    protected void onPauseVisible() {

    }


}
