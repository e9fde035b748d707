/*
 * Lists entries from getLookist for the stored user id and extends them page by page through
 * CXRecyclerView load-more; tapping a row posts its user id, name and thumbnail as a
 * DaLaBaOtherSayEvenBusBean. initView wires the adapter and listener, then fires the first
 * request. onResult2 merges each page into lookList, while onResult3 only stops the loading
 * indicators. Both callbacks show rl_wuneirong as the empty-state panel whenever lookList has no
 * rows.
 */
package com.solvovex.lonely.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.bean.DaLaBaOtherSayEvenBusBean;
import com.solvovex.lonely.bean.LookListRespBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.SocialRelationPresenter;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.ui.adapter.MyLookListAdapter;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DaLaBaMyLookFragment extends BaseFragment<SocialRelationPresenter> implements Contract.ContractPresenter {


    @BindView(R.id.recycleView)
    CXRecyclerView recycleView;
    @BindView(R.id.rl_wuneirong)
    RelativeLayout rl_wuneirong;
    /**
     * Read from SpUtils under "userid", defaulting to 0 when no value is stored.
     */
    int userId;
    private List<LookListRespBean.DataBean> lookList = new ArrayList<>();

    MyLookListAdapter adapter;
    private static final int REQUEST_LOOK_LIST = 7055;

    /**
     * Sent unchanged with every getLookist request.
     */
    int type = 1;
    /**
     * Page 1 replaces the list and any higher page appends to it.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_da_la_ba_my_look;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected SocialRelationPresenter createPresenter() {
        return new SocialRelationPresenter(this);
    }

    @Override
    protected void onResumeVisible() {

    }

    @Override
    protected void onPauseVisible() {

    }

    @Override
    public void onResult3(ResultBean result, int requestId) {
        switch (requestId) {
            case REQUEST_LOOK_LIST:
                // Any exception from these view calls is caught and ignored, so a failure here
                // leaves the list and panel as they were.
                try {
                    // Both stop calls run so that whichever indicator is active, refresh or
                    // load-more, is dismissed.
                    recycleView.refreshComplete();
                    recycleView.loadMoreComplete();
                    if (lookList.size() > 0) {
                        rl_wuneirong.setVisibility(View.GONE);
                    } else {
                        rl_wuneirong.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }
                break;
        }
    }

    @Override
    public void onResult2(ResultBean result, int requestId) {
        switch (requestId) {
            case REQUEST_LOOK_LIST:
                recycleView.refreshComplete();
                recycleView.loadMoreComplete();
                LookListRespBean bean = (LookListRespBean) result;
                // Page 1 replaces everything: after three appended pages, a page-1 response leaves
                // only that page's rows.
                if (page == 1) {
                    lookList.clear();
                    lookList.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    // Later pages append only non-empty data. An empty page still leaves page as
                    // incremented by onLoadMore, so if page 3 comes back empty the next scroll
                    // requests page 4.
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        lookList.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    } 
                }

                if (lookList.size() > 0) {
                    rl_wuneirong.setVisibility(View.GONE);
                } else {
                    rl_wuneirong.setVisibility(View.VISIBLE);
                }

                break;
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        userId = SpUtils.getInt("userid", 0);
        adapter = new MyLookListAdapter(context, lookList, new MyLookListAdapter.OnLookItemListener() {
            @Override
            public void onItemClick(int position) {
                EventBus.getDefault().post(new DaLaBaOtherSayEvenBusBean(lookList.get(position).getUser_id(), lookList.get(position).getUser_info().getName(), lookList.get(position).getUser_info().getPortrait_thumb()));
            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so onResult2 sees the new value when it decides
                // between replacing and appending.
                page++;
                presenter.getLookist(userId, type, page, REQUEST_LOOK_LIST);

            }

            @Override
            public void onRefresh() {
                page = 1;
                presenter.getLookist(userId, type, page, REQUEST_LOOK_LIST);
            }
        });
        // Pull-to-refresh is off, so after the first request load-more is what normally drives
        // further requests.
        recycleView.setPullRefreshEnabled(false);
        recycleView.setLoadingMoreEnabled(true);
        recycleView.setAdapter(adapter);
        // First request, always page 1, since page starts at 1.
        presenter.getLookist(userId, type, page, REQUEST_LOOK_LIST);
    }

    @Override
    public void onStatusChanged(int requestId, int errorCode) {

    }

    @Override
    public void hideLoading(int requestId) {

    }

    @Override
    public void showLoading(int requestId) {

    }
}
