/*
 * Shows the user's paged blacklist and lets the user remove entries. The refresh and load-more
 * listeners set pageIndex and ask the ViewModel for that page. One observer then replaces the list
 * on page 1 and appends on later pages. Each remove tap queues the user id and calls the
 * ViewModel. The operation-result observer takes the oldest queued id and removes that row.
 */
package com.solvovex.lonely.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.data.viewmodel.BlackListViewModel;
import com.solvovex.lonely.databinding.ActivityBlackNameListBinding;
import com.solvovex.lonely.http.retrofit.response.BlackNameListResponse;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ViewModelUtils;
import com.solvovex.lonely.ui.adapter.BlackNameListAdapter;

import java.util.ArrayList;
import java.util.List;

/***
 * 黑名单列表
 */
public class BlackNameListActivity extends BaseViewBindActivity<ActivityBlackNameListBinding> {

    private BlackNameListAdapter adapter;
    /**
     * The page number starts at 1. The list observer reads it to choose between replacing and
     * appending, so it must be set before each fetch.
     */
    private int pageIndex = 1;

    private BlackListViewModel viewModel;

    @Override
    protected ActivityBlackNameListBinding createBinding(LayoutInflater inflater) {
        return ActivityBlackNameListBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initData();
        // initData must run first because it creates viewModel.
        viewModel.fetchBlackNameList(pageIndex);
    }

    private void initData() {
        viewModel = ViewModelUtils.createViewModel(this, BlackListViewModel.class);

        binding.emptyListLayout.init();

        initAdapter();

        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            viewModel.fetchBlackNameList(pageIndex);
        });

        // The page is incremented before the fetch. If that page comes back empty, load-more is
        // turned off and the page number stays at the new value.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            viewModel.fetchBlackNameList(pageIndex);
        });

        viewModel.getBlackNameList().observe(this, result -> {
            // A null result gives a null list, which is handled the same as an empty one.
            List<BlackNameListResponse.DataBeanX.DataBean> list = null;
            if (result != null) {
                list = result.getData();
            }
            if (pageIndex == 1) {
                binding.smartRefreshLayout.finishRefresh();

                if (ListUtils.isNullOrEmpty(list)) {
                    binding.emptyListLayout.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    binding.emptyListLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.setNewData(result.getData());
                    // A first page with 10 or more rows allows loading more; for example, 7 rows
                    // means there is no next page.
                    binding.smartRefreshLayout.setEnableLoadMore(ListUtils.size(list) >= 10);
                }
            } else {
                if (!ListUtils.isNullOrEmpty(list)) {
                    adapter.addData(list);
                }
                binding.smartRefreshLayout.finishLoadMore();
                // A later page that comes back empty turns load-more off.
                binding.smartRefreshLayout.setEnableLoadMore(!ListUtils.isNullOrEmpty(list));
            }
        });

        // Each operation result consumes one queued id, oldest first. This assumes replies arrive
        // in tap order. If that id is no longer listed, no row is removed.
        viewModel.getOperationResult().observe(this, response -> {
            binding.layoutToast.show("已移出黑名单");

            // The row is looked up by user id, which covers a list that changed after the tap,
            // for example after a refresh.
            if (!pendingRemoveIds.isEmpty()) {
                String removedId = pendingRemoveIds.remove(0);
                List<BlackNameListResponse.DataBeanX.DataBean> current = adapter.getData();
                for (int i = 0; i < current.size(); i++) {
                    if (removedId.equals(String.valueOf(current.get(i).getUser_id()))) {
                        adapter.remove(i);
                        break;
                    }
                }
            }

            // When the last row is removed, the empty layout replaces the list.
            if (adapter.getData().size() <= 0) {
                binding.emptyListLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
        });
    }

    private int removePosition;

    /**
     * User ids of remove taps still waiting for a reply, in tap order.
     */
    private final List<String> pendingRemoveIds = new ArrayList<>();

    private void initAdapter() {
        adapter = new BlackNameListAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);

        // Child clicks are routed here; the position is checked against the current data before
        // use.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<BlackNameListResponse.DataBeanX.DataBean> data = this.adapter.getData();
            if (ListUtils.isNullOrEmpty(data)) {
                return;
            }

            // getOrNull returns null for a position outside the data, and the click is then
            // ignored.
            BlackNameListResponse.DataBeanX.DataBean item = ListUtils.getOrNull(data, position);
            if (item == null) {
                return;
            }

            if (view.getId() == R.id.btn_remove) {
                removePosition = position;
                // The id is queued before the request so that the reply can find it.
                pendingRemoveIds.add(String.valueOf(item.getUser_id()));
                viewModel.removeFromBlackList(item.getUser_id());
            } else if (view.getId() == R.id.iv_head || view.getId() == R.id.tv_name) {
                // Passes the user id and false to OtherPersonalActivity.startWithInvite.
                OtherPersonalActivity.startWithInvite(this, item.getUser_id(), false);
            }
        });
    }
}
