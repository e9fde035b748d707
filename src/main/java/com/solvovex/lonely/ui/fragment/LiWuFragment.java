/*
 * Shows a paged list of records from PaymentRecordPresenter.getLiWuJiLu in a GiftRecordAdapter,
 * using "target_id" or "source_id" as giftType depending on the "num" argument. Each successful
 * response also fills tv_liwu_content from the statistics block: getReceive for "target_id" and
 * getSend otherwise. Page 1 replaces dataList, later pages are appended, and failures only stop
 * the spinners.
 */
package com.solvovex.lonely.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.bean.MyLiWuJiLuBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.PaymentRecordPresenter;
import com.solvovex.lonely.ui.adapter.GiftRecordAdapter;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;

import java.util.List;

public class LiWuFragment extends BaseFragment<PaymentRecordPresenter> implements Contract.ContractPresenter {

    GiftRecordAdapter adapter;

    @BindView(R.id.recycleView)
    CXRecyclerView mRecyclerView;

    @BindView(R.id.tv_liwu_content)
    TextView tv_liwu_content;

    /**
     * One code serves refresh and load-more, so both spinners are stopped on every response for
     * it.
     */
    private static final int requestCode = 705;
    int page = 1;
    String giftType = "source_id";

    @Override
    public void showLoading(int requestCode) {


    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    public void onResult2(ResultBean result, int requestCode) {
        if (requestCode == LiWuFragment.requestCode) {
            mRecyclerView.refreshComplete();
            mRecyclerView.loadMoreComplete();
            MyLiWuJiLuBean listBean = (MyLiWuJiLuBean) result;

            // The summary text is changed only when the chosen figure is non-empty, so an empty
            // value keeps the earlier text. getStatistics is read without a null check, so each
            // response must include it.
            if (giftType.equals("target_id")) {
                if(!TextUtils.isEmpty(listBean.getStatistics().getReceive())){
                    tv_liwu_content.setText(listBean.getStatistics().getReceive());
                }
            } else {
                if(!TextUtils.isEmpty(listBean.getStatistics().getSend())){
                    tv_liwu_content.setText(listBean.getStatistics().getSend());
                }
            }

            // Page 1 uses the response's list as dataList; each later non-empty page is added to
            // it and set on the adapter again.
            if (page == 1) {
                dataList = listBean.getData();
                adapter.setData(dataList);
                adapter.notifyDataSetChanged();
            } else {
                if (listBean.getData() != null && listBean.getData().size() > 0) {
                    dataList.addAll(listBean.getData());
                    adapter.setData(dataList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onResult3(ResultBean result, int requestCode) {
        if (requestCode == LiWuFragment.requestCode) {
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
        return R.layout.fragment_li_wu;
    }

    @Override
    protected void loadData() {

    }

    /**
     * Null until the first page-1 response; the adapter is built with this null value and receives
     * the real list through setData.
     */
    List<MyLiWuJiLuBean.DataBean> dataList;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A "num" of "0" selects "target_id"; any other value, or no value, selects "source_id",
        // which is also the field's starting value.
        if (!TextUtils.isEmpty(getArguments().getString("num"))) {
            if (getArguments().getString("num").equals("0")) {
                giftType = "target_id";
            } else {
                giftType = "source_id";
            }
        } else {
            giftType = "source_id";
        }
        adapter = new GiftRecordAdapter(context, dataList,giftType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;

                presenter.getLiWuJiLu(page, giftType, requestCode);
            }

            @Override
            public void onLoadMore() {

                // page goes up before the request and is not lowered if that page turns out empty
                // or fails.
                page++;
                presenter.getLiWuJiLu(page, giftType, requestCode);
            }

        });
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setAdapter(adapter);

        // The initial request uses page 1, so its response takes the replace path in onResult2.
        presenter.getLiWuJiLu(page, giftType, requestCode);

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
