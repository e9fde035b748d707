package com.solvovex.lonely.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.SystemNoticesBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.NoticePresenter;
import com.solvovex.lonely.ui.adapter.SystemNoticeListAdapter;
import com.solvovex.lonely.ui.views.CommonDramaTipsLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * System notices, a page at a time. The delete button marks them all read on the server and
 * empties the list.
 */
@SuppressLint("NonConstantResourceId")
public class SystemNotifyActivity extends BaseActivity<NoticePresenter> implements Contract.ContractPresenter {
    private static final int REQUEST_LIST = 1101;
    private static final int REQUEST_CLEAR = 1102;
    private static final int NOTICE_TYPE = 1;

    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;
    @BindView(R.id.bar_left_click)
    ImageView barLeftClick;
    @BindView(R.id.bar_txt_delect)
    TextView barTxtDelect;
    @BindView(R.id.recycle_notices)
    RecyclerView recycleNotices;
    @BindView(R.id.commonDramaTipsLayout)
    CommonDramaTipsLayout commonDramaTipsLayout;

    private final List<SystemNoticesBean.DataBean> notices = new ArrayList<>();
    private SystemNoticeListAdapter adapter;
    /**
     * Next page to ask for; it moves on only when a page comes back with rows.
     */
    private int page = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SystemNotifyActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_notify;
    }

    @Override
    protected NoticePresenter createPresenter() {
        return new NoticePresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        barTxtTitle.setText("系统消息");
        barLeftClick.setOnClickListener(v -> finish());
        barTxtDelect.setOnClickListener(v -> presenter.setClearList(REQUEST_CLEAR));
        adapter = new SystemNoticeListAdapter(notices);
        adapter.setOnLoadMoreListener(() -> presenter.getNoticeList(NOTICE_TYPE, page, REQUEST_LIST), recycleNotices);
        recycleNotices.setLayoutManager(new LinearLayoutManager(this));
        recycleNotices.setAdapter(adapter);
        presenter.getNoticeList(NOTICE_TYPE, page, REQUEST_LIST);
    }

    @Override
    public void onResult2(ResultBean result, int requestCode) {
        if (requestCode == REQUEST_LIST && result instanceof SystemNoticesBean) {
            List<SystemNoticesBean.DataBean> data = ((SystemNoticesBean) result).getData();
            if (data == null || data.isEmpty()) {
                adapter.loadMoreEnd();
                return;
            }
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
        if (requestCode == REQUEST_LIST) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showLoading(int requestCode) {
    }

    @Override
    public void hideLoading(int requestCode) {
    }

    @Override
    public void onStatusChanged(int type, int requestCode) {
    }
}
