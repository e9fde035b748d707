/*
 * Shows a paged list of records for one script id. A controller loads the pages, and its data and
 * error observers drive the adapter, the refresh layout and the empty view. A pull-to-refresh
 * resets the controller's next key before loading, so it starts again and replaces the list. A
 * load-more only calls load again, so it relies on the key the controller keeps and appends to the
 * list. The empty view starts in a loading state and is shown again only when a refresh or an
 * error leaves the adapter with no items.
 */
package com.solvovex.lonely.ui.activity.customdrama;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.viewmodel.CustomDramaRecordController;
import com.solvovex.lonely.databinding.CustomDramaRecordBinding;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.ViewModelUtils;

public class CustomDramaRecordActivity extends BaseViewBindActivity<CustomDramaRecordBinding> {

    private static final String EXTRA_SCRIPT_ID = "script_id";

    /**
     * Does nothing for a null context. The id travels as an int extra that initView reads back
     * under the same key.
     */
    public static void start(Context context, int id){
        if (context == null) {
            return ;
        }
        Intent intent = new Intent(context, CustomDramaRecordActivity.class);
        intent.putExtra(EXTRA_SCRIPT_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected CustomDramaRecordBinding createBinding(LayoutInflater inflater) {
        return CustomDramaRecordBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A missing extra yields 0, which is handed to the controller unchanged.
        int id = getIntent().getIntExtra(EXTRA_SCRIPT_ID, 0);

        CustomDramaRecordAdapter adapter = new CustomDramaRecordAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        CustomDramaRecordController controller = ViewModelUtils.createViewModel(this, CustomDramaRecordController.class);
        // The id has to be set before the first load call at the end of initView, because that
        // load is what uses it.
        controller.setScriptId(id);

        // Each result first hides the empty view. A load-more result appends to the list, while a
        // refresh result replaces it and may show the empty view again. In both cases hasData
        // decides whether further load-more is allowed.
        controller.getData().observe(this, bean -> {
            binding.emptyList.setVisibility(View.GONE);
            if (bean.isLoadMore()) {
                adapter.addRecords(bean.getList());
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(bean.isHasData());
            } else {
                adapter.setRecords(bean.getList());
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.setEnableLoadMore(bean.isHasData());
                if (adapter.getItemCount() == 0) {
                    binding.emptyList.setVisibility(View.VISIBLE);
                }
            }
        });

        // On an error both indicators are stopped, because the failed request may have been either
        // a refresh or a load-more. The empty view appears only if nothing has been loaded yet.
        controller.getState().observe(this, e -> {
            ToastUtils.showText(e.getMessage());
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            if (adapter.getItemCount() == 0) {
                binding.emptyList.setVisibility(View.VISIBLE);
            }
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            controller.resetNextKey();
            controller.load();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> controller.load());

        // 加载动画
        binding.emptyList.startLoading();
        // The first load skips resetNextKey and uses whatever key the new controller starts with.
        controller.load();
    }
}
