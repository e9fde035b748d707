/*
 * Loads notices of type 1 through NoticePresenter: the first page on start, then the next page
 * each time the adapter asks for more. Each page's rows are appended to the list the adapter
 * shows. Results come back through onResult2 and onResult3 and are told apart by request code,
 * 1101 for a page and 1102 for clearing. An empty page stops further loading, while an error only
 * ends the current load so it can be retried.
 */
package com.solvovex.lonely.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.SystemNoticesBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.databinding.SystemNotifyBinding;
import com.solvovex.lonely.presenter.NoticePresenter;
import com.solvovex.lonely.ui.adapter.SystemNoticeListAdapter;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * System notices, a page at a time. The delete button marks them all read on the server and
 * empties the list.
 */
public class SystemNotifyActivity extends BaseViewBindActivity<SystemNotifyBinding> implements Contract.ContractPresenter {
    private static final int REQUEST_LIST = 1101;
    private static final int REQUEST_CLEAR = 1102;
    private static final int NOTICE_TYPE = 1;

    /**
     * The adapter is built on this same list, so the screen updates by changing the list and then
     * calling notifyDataSetChanged.
     */
    private final List<SystemNoticesBean.DataBean> notices = new ArrayList<>();
    private SystemNoticeListAdapter adapter;
    /**
     * Next page to ask for; it moves on only when a page comes back with rows.
     */
    private int page = 1;
    private NoticePresenter noticePresenter;
    // The views of SystemNotifyActivity_ViewBinding; the screen shows through binding instead.
    TextView barTxtTitle, barTxtDelect;
    ImageView barLeftClick;
    RecyclerView recycleNotices;
    CommonDramaTipsLayout commonDramaTipsLayout;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SystemNotifyActivity.class));
    }

    @Override
    protected SystemNotifyBinding createBinding(LayoutInflater inflater) {
        return SystemNotifyBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        noticePresenter = new NoticePresenter(this);
        binding.titleText.setText("系统消息");
        binding.icon.setOnClickListener(v -> finish());
        // The title bar's timeText acts as the delete button; a successful result empties the list
        // in onResult2.
        binding.timeText.setOnClickListener(v -> noticePresenter.setClearList(REQUEST_CLEAR));
        adapter = new SystemNoticeListAdapter(notices);
        // page is read only when the listener fires, so each load asks for the page after the last
        // one that had rows.
        adapter.setOnLoadMoreListener(() -> noticePresenter.getNoticeList(NOTICE_TYPE, page, REQUEST_LIST), binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        noticePresenter.getNoticeList(NOTICE_TYPE, page, REQUEST_LIST);
    }

    @Override
    public void onResult2(ResultBean result, int requestCode) {
        if (requestCode == REQUEST_LIST && result instanceof SystemNoticesBean) {
            List<SystemNoticesBean.DataBean> data = ((SystemNoticesBean) result).getData();
            // A null or empty page tells the adapter there is nothing more to load, and page is
            // left unchanged.
            if (data == null || data.isEmpty()) {
                adapter.loadMoreEnd();
                return;
            }
            // For example, when page 1 returns rows, page becomes 2 and the next load asks for
            // page 2.
            page++;
            notices.addAll(data);
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        } else if (requestCode == REQUEST_CLEAR) {
            notices.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResult3(ResultBean result, int requestCode) {
        // Only a failed page load needs handling here; because page was not advanced,
        // loadMoreComplete lets the same page be asked for again.
        if (requestCode == REQUEST_LIST) {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onStatusChanged(int type, int requestCode) {
    }
}
