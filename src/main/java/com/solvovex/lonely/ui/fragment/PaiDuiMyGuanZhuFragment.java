/*
 * Shows a paged list of users from the fans-list request and lets the user invite any of them to
 * the party whose id arrives in the "party_id" argument. initView reads that argument, builds the
 * adapter over fansList and asks the presenter for the first page. Replies come back through
 * onResult2 on success or onResult3 on failure, and the request code decides how each reply is
 * handled. The page number grows only after a non-empty page arrives. A tap on invite remembers
 * the row, and a later successful reply marks that row as invited.
 */
package com.solvovex.lonely.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.bean.MyFansRespBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.SocialRelationPresenter;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.adapter.FollowListVoiceAdapter;

import java.util.ArrayList;
import java.util.List;

public class PaiDuiMyGuanZhuFragment extends BaseFragment<SocialRelationPresenter> implements Contract.View {

    @BindView(R.id.recycle_myfans)
    SwipeMenuRecyclerView recycleMyfans;

    private FollowListVoiceAdapter adapter;
    /**
     * Request code for fans-list loads. The result callbacks compare against it to tell list
     * replies from invite replies.
     */
    private static final int REQUEST_FANS_LIST = 3001;
    private static final int REQUEST_INVITE = 3300;
    /**
     * Handed to the adapter at construction. It is read by position when an invite is tapped or
     * confirmed, and the empty and error views check its size.
     */
    private List<MyFansRespBean.DataBean> fansList = new ArrayList<>();
    /**
     * Row of the latest invite tap. onResult2 marks whichever row this holds when the reply
     * arrives.
     */
    int selectedPosition = 0;
    /**
     * Next page to request. It starts at 1 and advances only when a reply carries rows, so a
     * failed or empty load asks for the same page again.
     */
    private int page = 1;
    String partyId;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pai_dui_my_guan_zhu;
    }

    /**
     * Does nothing without a presenter. The code argument is echoed back in the reply and routes
     * it.
     */
    private void loadFansList(int type,int code){
        if (presenter == null)
            return;
        presenter.getFansList(page, type,code);
    }
    private void initRecyclerView() {
        adapter = new FollowListVoiceAdapter(fansList);
        // The adapter calls this when the list is scrolled to its end. It repeats the request
        // using the current page value.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadFansList(1, REQUEST_FANS_LIST);
            }
        }, recycleMyfans);
        adapter.setListener(new FollowListVoiceAdapter.OnFollowActionListener() {
            @Override
            public void onDeleteClick(View v, int position) {
                // Opens the progress dialog. onResult3 closes it on any failure, and onResult2
                // closes it on an invite success.
                showDialog();
                // The invitee's user id is sent as a string, together with the party id taken from
                // the arguments.
                presenter.yaoqing(partyId,""+fansList.get(position).getUser_id(), REQUEST_INVITE);
                selectedPosition = position;
            }

            @Override
            public void onUserClick(View v, int position) {
            }
        });
        recycleMyfans.setLayoutManager(new LinearLayoutManager(context));
        recycleMyfans.setAdapter(adapter);
    }

    private void showEmptyView() {
        // The empty view is installed only while no rows are loaded. A list that already has rows
        // is left unchanged.
        if (fansList.size() == 0) {
            View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view_normal, (ViewGroup) recycleMyfans.getParent(), false);
            if (adapter != null){
                adapter.setEmptyView(emptyView);
            }

        }
    }

    private void showErrorView() {
        if (fansList.size() == 0) {
            // Inflated with the list's parent for layout parameters but not attached. The adapter
            // then shows it in place of rows.
            View errorView = getActivity().getLayoutInflater().inflate(R.layout.empty_view_error, (ViewGroup) recycleMyfans.getParent(), false);
            errorView.findViewById(R.id.txt_empty_retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // Retry reloads the current page, which still holds 1 while no rows have
                    // arrived.
                    loadFansList(1, REQUEST_FANS_LIST);
                }
            });
            if (adapter != null){
                adapter.setEmptyView(errorView);
            }

        }
    }

    @Override
    protected SocialRelationPresenter createPresenter() {
        return new SocialRelationPresenter(this);
    }

    @Override
    public void onStatusChanged(int newStatus, int old) {

    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResumeVisible() {

    }

    @Override
    public void onPauseVisible() {

    }

    @Override
    public void onResult3(ResultBean bean, int requestCode) {
        dismissDialog();
        // A toast appears only when the reply is marked TYPE_SHOW.
        if (bean.androidType.equals(ResultBean.TYPE_SHOW)) {
            ToastUtils.showText(bean.desc);
        }
        // Only fans-list failures switch to the retry view. A failed invite just closes the
        // dialog.
        if (requestCode == REQUEST_FANS_LIST) {
            showErrorView();
        }
    }

    @Override
    public void onResult2(ResultBean data, int requestCode) {
        if (requestCode == REQUEST_FANS_LIST) {
            MyFansRespBean resp = (MyFansRespBean) data;
            // For example, a first reply with 20 rows moves page to 2, appends the rows and keeps
            // load-more on. A later empty reply ends load-more, and it shows the empty view only
            // if page is still 1.
            if (resp.getData() != null && resp.getData().size() > 0) {
                page++;
                adapter.addData(resp.getData());
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
            } else {
                if (page == 1) {
                    showEmptyView();
                }
                adapter.setEnableLoadMore(false);
                adapter.loadMoreEnd();
            }
        } else if (requestCode == REQUEST_INVITE) {
            dismissDialog();
            // Marks the row remembered at tap time as invited, then redraws the whole list so the
            // adapter can reflect the change.
            fansList.get(selectedPosition).setIs_yaoqing(Boolean.TRUE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Activity getHostActivity() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Needs arguments carrying "party_id", because every invite request sends it.
        partyId = getArguments().getString("party_id");
        initRecyclerView();
        // Runs after initRecyclerView, because the reply handlers call into the adapter.
        loadFansList(1, REQUEST_FANS_LIST);
    }
}
