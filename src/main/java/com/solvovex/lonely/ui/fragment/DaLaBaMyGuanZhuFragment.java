/*
 * Shows a paged list of follow entries in a RecyclerView, and when a row is tapped it posts that
 * user's id, name and thumbnail on the default EventBus as a DaLaBaOtherSayEvenBusBean. initView
 * builds the adapter and then asks SocialRelationPresenter for the first page. The presenter
 * answers through onResult2 on success and onResult3 on failure, and both switch on the request
 * id. Rows reach the screen through adapter.addData, and the page counter moves forward only when
 * a page returns rows.
 */
package com.solvovex.lonely.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.bean.DaLaBaOtherSayEvenBusBean;
import com.solvovex.lonely.bean.MyFansRespBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.SocialRelationPresenter;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.adapter.FollowListDaLaBaAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DaLaBaMyGuanZhuFragment extends BaseFragment<SocialRelationPresenter> implements Contract.ContractPresenter {


    @BindView(R.id.recycle_myfans)
    RecyclerView recycleMyfans;
    /**
     * Request id that callers pass to loadFans; onResult2 and onResult3 match on this same value
     * to recognise list responses.
     */
    private static final int REQUEST_FANS_LIST = 3001;
    /**
     * Next page to request, starting at 1. onResult2 increments it after each non-empty page, so
     * the first empty page ends loading without moving it.
     */
    private int page = 1;
    private FollowListDaLaBaAdapter adapter;
    /**
     * Handed to the adapter. Click handlers and the empty-state checks read it by position and
     * size.
     */
    private List<MyFansRespBean.DataBean> fansList = new ArrayList<>();
    private static final int REQUEST_INVITE = 3300;
    String partyId;
    /**
     * Row that onResult2 marks as invited when a REQUEST_INVITE result arrives.
     */
    int selectedPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_da_la_ba_my_guan_zhu;
    }

    @Override
    protected void loadData() {

    }

    /**
     * Returns without a request while the presenter is null. The page sent is the field rather
     * than a parameter, so each call asks for whichever page onResult2 last advanced to.
     */
    private void loadFans(int userId, int consentId) {
        if (presenter == null) return;
        presenter.getFansList(page, userId, consentId);
    }

    private void setupRecycler() {
        adapter = new FollowListDaLaBaAdapter(fansList);
        // Fires when the list is scrolled to its end. It re-requests using the current page value,
        // which onResult2 has already incremented, e.g. the next page after page 1 returned rows
        // is 2.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadFans(1, REQUEST_FANS_LIST);
            }
        }, recycleMyfans);
        adapter.setListener(new FollowListDaLaBaAdapter.OnFollowActionListener() {
            @Override
            public void onUserClick(View view, int position) {
                // Reads the tapped entry from fansList by position, so the adapter's positions
                // must line up with this list.
                EventBus.getDefault().post(new DaLaBaOtherSayEvenBusBean(fansList.get(position).getUser_id(),fansList.get(position).getUsername(),fansList.get(position).getPortrait_thumb()));
            }

            @Override
            public void onDeleteClick(View view, int position) {
            }
        });
        recycleMyfans.setLayoutManager(new LinearLayoutManager(context));
        recycleMyfans.setAdapter(adapter);
    }


    /**
     * Installs the placeholder only while nothing has been loaded. It is inflated against the
     * RecyclerView's parent with attachToRoot false, so it gets that parent's layout params
     * without being added to it.
     */
    private void showEmptyView() {
        if (fansList.size() == 0) {
            View v = getActivity().getLayoutInflater().inflate(R.layout.empty_view_normal, (ViewGroup) recycleMyfans.getParent(), false);
            if (adapter != null) {
                adapter.setEmptyView(v);
            }
        }
    }

    /**
     * Error placeholder whose retry button repeats the list request. Like the empty view, it is
     * set only while fansList is empty, so a failed later page keeps the rows already shown.
     */
    private void showErrorView() {
        if (fansList.size() == 0) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.empty_view_error, (ViewGroup) recycleMyfans.getParent(), false);
            view.findViewById(R.id.txt_empty_retry).setOnClickListener(v -> {
                // Reports the click to the applog tracker before retrying.
                com.bytedance.applog.tracker.Tracker.onClick(v);
                loadFans(1, REQUEST_FANS_LIST);
            });
            if (adapter != null) {
                adapter.setEmptyView(view);
            }
        }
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
        // Failure path: closes any dialog, and shows desc as a toast only when androidType equals
        // TYPE_SHOW.
        dismissDialog();
        if (result.androidType.equals(ResultBean.TYPE_SHOW)) {
            ToastUtils.showText(result.desc);
        }
        switch (requestId) {
            case REQUEST_FANS_LIST:

                showErrorView();
                break;

        }
    }

    @Override
    public void onResult2(ResultBean result, int requestId) {
        switch (requestId) {
            case REQUEST_FANS_LIST:
                MyFansRespBean fans = (MyFansRespBean) result;
                // Null or empty data means there are no more rows. On page 1 the empty view
                // appears, and on any page load-more is switched off. Example: page 1 returns 20
                // rows, so page becomes 2; page 2 returns none, so loadMoreEnd runs and page stays
                // 2.
                if (fans.getData() == null || fans.getData().size() <= 0) {
                    if (this.page == 1) {
                        showEmptyView();
                    }
                    adapter.setEnableLoadMore(false);
                    adapter.loadMoreEnd();
                } else {
                    // Advanced before adding rows, so the next load-more call asks for the
                    // following page.
                    this.page++;
                    adapter.addData(fans.getData());
                    adapter.setEnableLoadMore(true);
                    adapter.loadMoreComplete();
                }
                break;
            case REQUEST_INVITE:
                dismissDialog();
                fansList.get(selectedPosition).setIs_yaoqing(true);
                adapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // getArguments must be non-null here, so the fragment has to be created with an arguments
        // Bundle.
        partyId = getArguments().getString("party_id");
        setupRecycler();
        loadFans(1, REQUEST_FANS_LIST);
    }

    @Override
    public void onStatusChanged(int requestId, int errorCode) {

    }

    @Override
    public void hideLoading(int requestId) {

    }

    @Override
    public Activity getHostActivity() {
        return null;
    }

    @Override
    public void showLoading(int requestId) {

    }
}
