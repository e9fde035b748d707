/*
 * Searches users on the server through FindPresenter and shows the results as a paged list. A
 * search from the button or from the search layout resets page to 1 and requests that page.
 * Scrolling to the end raises page and requests the next one. Replies tagged REQUEST_SEARCH arrive
 * in onResult2, where page 1 replaces dataList and later pages append to it. Failures arrive in
 * onResult3, which rolls page back. Analytics events go out when the screen opens, when a search
 * returns, on back and when the activity is left.
 */
package com.solvovex.lonely.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.FindSearchListBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.presenter.FindPresenter;
import com.solvovex.lonely.util.ActivityTransitions;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.NumberUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.adapter.FindSearchListAdapter;
import com.solvovex.lonely.ui.views.edit.SearchEditLayout;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchFindActivity extends BaseActivity<FindPresenter> implements Contract.ContractPresenter {
    /**
     * Request code attached to every search call so both result callbacks can pick out their
     * replies.
     */
    private static final int REQUEST_SEARCH = 3007;
    @BindView(R.id.search_edit_layout)
    SearchEditLayout searchEditLayout;
    @BindView(R.id.recycle_list)
    CXRecyclerView recycleList;
    FindSearchListAdapter adapter;
    /**
     * Page being requested; it is 1 for a fresh search and goes up by one per load-more.
     */
    int page = 1;
    List<FindSearchListBean.DataBean> dataList = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchFindActivity.class));
    }

    /**
     * Sends event home_5 with result 1 for hits or 0 for an empty first page. The key is whatever
     * text is in the field when the reply arrives, not necessarily the keyword that was sent. A
     * JSON error is only printed.
     */
    private void reportSearchResult(int result) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("key", searchEditLayout.getSearchContent());
            jsonObject.put("result", result);
            Analytics.trackEventWithParams("home_5", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showEmptyView() {
        if (dataList.size() == 0) {
            View emptyView = getHostActivity().getLayoutInflater().inflate(R.layout.empty_view_normal, (ViewGroup) recycleList.getParent(), false);
            if (adapter != null) {
                adapter.setEmptyView(emptyView);
            }
        }
    }

    @Override
    public void onStatusChanged(int status, int state) {

    }

    @Override
    protected FindPresenter createPresenter() {
        return new FindPresenter(this);
    }

    @Override
    public void onResult3(ResultBean resultBean, int requestCode) {
        dismissLoading();
        // The server's description is shown as a toast only when androidType equals TYPE_SHOW.
        if (resultBean.androidType.equals(ResultBean.TYPE_SHOW))
            ToastUtils.showText(resultBean.desc);
        switch (requestCode) {
            case REQUEST_SEARCH:
                try {
                    recycleList.refreshComplete();
                    recycleList.loadMoreComplete();
                    // A failed load-more undoes its increment so the next scroll asks for the same
                    // page again: if page 3 fails, page returns to 2 and the next load-more
                    // requests 3. Page 1 is never lowered. Exceptions in this block are ignored.
                    if (page > 1) page--;
                } catch (Exception e) {
                }
                break;
        }

    }

    @Override
    public void onResult2(ResultBean resultBean, int requestCode) {
        switch (requestCode) {
            case REQUEST_SEARCH:
                dismissLoading();
                recycleList.refreshComplete();
                recycleList.loadMoreComplete();
                // The cast relies on search requests returning a FindSearchListBean.
                FindSearchListBean rb = (FindSearchListBean) resultBean;
                // An empty first page clears dataList and installs the empty view.
                if (page == 1 && rb.getData().size() <= 0) {
                    reportSearchResult(0);
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    showEmptyView();

                } else {
                    // An empty later page appends nothing and sends no event; the earlier pages
                    // stay in the list.
                    if(rb.getData().size() > 0){
                        reportSearchResult(1);
                    }
                    // Page 1 replaces the list, dropping results from any earlier search; later
                    // pages append.
                    if (page == 1) dataList.clear();
                    dataList.addAll(rb.getData());
                    adapter.setKeyword(searchEditLayout.getSearchContent());
                    adapter.notifyDataSetChanged();
                }
                break;
        }

    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initView(Bundle savedInstanceState) {
        Analytics.trackEvent("home_3");
        adapter = new FindSearchListAdapter(dataList);
        adapter.setOnItemClickListener(new FindSearchListAdapter.OnSearchItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // getOrNull guards against a position that no longer fits dataList after it was
                // cleared or refilled. The user id string is converted to an int before the
                // profile is opened.
                FindSearchListBean.DataBean item = ListUtils.getOrNull(dataList, position);
                if (item == null) {
                    return;
                }
                OtherPersonalActivity.startWithInvite(context, NumberUtils.toInt(item.getUser_id()), false);
            }
        });
        recycleList.setLayoutManager(new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false));
        recycleList.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.getFindSearchList(searchEditLayout.getSearchContent(), page, REQUEST_SEARCH);
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request so that onResult2 appends the reply; onResult3
                // lowers it again on failure.
                page++;
                presenter.getFindSearchList(searchEditLayout.getSearchContent(), page, REQUEST_SEARCH);
            }
        });
        // Only load-more is enabled, so pages past the first come from scrolling to the end.
        recycleList.setPullRefreshEnabled(false);
        recycleList.setLoadingMoreEnabled(true);
        recycleList.setAdapter(adapter);
        searchEditLayout.setSearchListener(new SearchEditLayout.SearchListener() {
            @Override
            public void onSearch(String keyword) {
                page = 1;
                presenter.getFindSearchList(keyword,page,REQUEST_SEARCH);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_find;
    }

    @OnClick({R.id.bar_left_click, R.id.txt_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_left_click:
                // Back sends home_6 before finishing with the fade transition.
                Analytics.trackEvent("home_6");
                finish();
                ActivityTransitions.fadeTransition((Activity) context);
                break;
            case R.id.txt_search:
                if (!TextUtils.isEmpty(searchEditLayout.getSearchContent())) {
                    //搜索功能
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    showLoading();
                    page = 1;
                    presenter.getFindSearchList(searchEditLayout.getSearchContent(),page, REQUEST_SEARCH);
                } else {
                    ToastUtils.showText("请输入要搜索的内容");
                }
                break;
        }
    }

    @Override
    public void logLeftActivity() {
        super.logLeftActivity();
        Analytics.trackEvent("home_4");
    }

}
