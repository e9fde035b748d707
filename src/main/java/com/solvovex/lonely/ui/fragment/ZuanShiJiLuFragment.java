/*
 * Shows a paged record list whose direction, "increase" or "reduce", comes from the "num"
 * argument. initView sets up the adapter and the pull-to-refresh and load-more callbacks, then
 * requests page 1. Results come back to onResult2, which replaces the list for page 1 and appends
 * for later pages, while onResult3 only stops the loading indicators. The page counter, shared by
 * the callbacks and the result handler, decides between replacing and appending.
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
import com.solvovex.lonely.ui.adapter.RecordAdapter;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;

import java.util.List;

public class ZuanShiJiLuFragment extends BaseFragment<PaymentRecordPresenter> implements Contract.ContractPresenter {
    @BindView(R.id.recycleView)
    CXRecyclerView mRecyclerView;
    /**
     * Null until the first page arrives; onResult2 then replaces it, and later pages append to it.
     */
    List<MyJiLuBean.DataBean> records;
    RecordAdapter diamondAdapter;
    /**
     * 1-based page number. onResult2 compares it with 1 to decide between replacing and appending.
     */
    int page = 1;
    private static final int REQUEST_RECORDS = 0x25e;
    /**
     * Sent with every request and passed to the adapter.
     */
    String sortOrder = "increase";

    @Override
    protected PaymentRecordPresenter createPresenter() {
        return new PaymentRecordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zuan_shi_ji_lu;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only a "num" of exactly "0" gives "increase". A missing, empty or any other value gives
        // "reduce".
        if (!TextUtils.isEmpty(getArguments().getString("num")) && getArguments().getString("num").equals("0")) {
            sortOrder = "increase";
        } else {
            sortOrder = "reduce";
        }
        // The adapter is built while records is still null; setRecords supplies the data later.
        diamondAdapter = new RecordAdapter(context, records, sortOrder);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        mRecyclerView.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // The counter is advanced before the request goes out, so the result handler sees
                // the new page. For example, after page 1 a load-more asks for page 2.
                page++;
                presenter.getJiLuZuanShi(page, sortOrder, REQUEST_RECORDS);
            }

            @Override
            public void onRefresh() {
                // Refresh resets to page 1, so the result replaces the whole list instead of
                // appending.
                page = 1;
                presenter.getJiLuZuanShi(page, sortOrder, REQUEST_RECORDS);
            }
        });
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);

        mRecyclerView.setAdapter(diamondAdapter);

        // The first load; its result arrives in onResult2 with page still 1.
        presenter.getJiLuZuanShi(page, sortOrder, REQUEST_RECORDS);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResult3(ResultBean resultBean, int requestCode) {
        // Both indicators are stopped so that neither pull-refresh nor load-more stays spinning.
        switch (requestCode) {

            case REQUEST_RECORDS:

                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResult2(ResultBean resultBean, int requestCode) {

        switch (requestCode) {
            // Both indicators are stopped first, whichever one started the request.
            case REQUEST_RECORDS:
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();

                MyJiLuBean bean = (MyJiLuBean) resultBean;
                // Page 1 replaces the list outright. For example, 20 records from page 1 become
                // the whole list.
                if (page == 1) {
                    records = bean.getData();
                    diamondAdapter.setRecords(records);
                    diamondAdapter.notifyDataSetChanged();

                } else {
                    // Later pages are appended only when they are non-empty. For example, 15
                    // records from page 2 grow a 20-record list to 35, while an empty page leaves
                    // it unchanged.
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        records.addAll(bean.getData());
                        diamondAdapter.setRecords(records);
                        diamondAdapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading(int requestCode) {
        switch (requestCode) {

            default:
                break;
        }
    }

    @Override
    public void hideLoading(int requestCode) {
        switch (requestCode) {

            default:
                break;
        }
    }

    @Override
    protected void onResumeVisible() {

    }

    @Override
    protected void onPauseVisible() {

    }

    @Override
    public void onStatusChanged(int type, int status) {

    }
}
