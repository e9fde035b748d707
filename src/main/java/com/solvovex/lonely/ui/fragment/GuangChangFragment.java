/*
 * Shows a paged, two-column staggered feed of InnerThemeListBean items that
 * BroadcastPresenter.getGuangChang loads into themeList, which ThemeAdapter renders directly.
 * initView sends the first request and links pull-to-refresh and load-more to the presenter.
 * Results come back through onResult2 on success and onResult3 on failure, and both switch on the
 * request code. Page 1 replaces the list, while later pages pass through removeDuplicates against
 * cachedList and are then appended. Like and unlike taps store position and itemId so the matching
 * result can change that one item. EventBus events on the main thread reload the list, sync like
 * state, or restore the page and scroll position.
 */
package com.solvovex.lonely.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.bean.DelShengHuoJiBus;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.IsLikeBus;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.ShengHuoJiUpdateListBus;
import com.solvovex.lonely.bean.ShuaXinShengHuojiBus;
import com.solvovex.lonely.bean.ThemeListBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.ui.activity.GuangChangDetailsNewActivity;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastPresenter;
import com.solvovex.lonely.ui.adapter.ThemeAdapter;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuangChangFragment extends BaseFragment<BroadcastPresenter> implements Contract.ContractPresenter {

    /**
     * Backing list shared with ThemeAdapter and passed to the details screen; it is always changed
     * in place and followed by notifyDataSetChanged, so the adapter keeps seeing the same list
     * object.
     */
    List<InnerThemeListBean> themeList = new ArrayList<>();
    /**
     * Items the next appended page is checked against in removeDuplicates; a non-empty page-1
     * result sets it to the whole list, and each later page replaces it with only that page's
     * accepted items.
     */
    List<InnerThemeListBean> cachedList = new ArrayList<>();
    ThemeAdapter adapter;
    @BindView(R.id.mRecycleView)
    CXRecyclerView recycleChatting;
    @BindView(R.id.txt_empty_des)
    TextView txtEmptyDes;
    @BindView(R.id.txt_empty_retry)
    TextView txtEmptyRetry;
    @BindView(R.id.layout_empty_view_error)
    RelativeLayout layoutEmptyViewError;
    @BindView(R.id.btn_zhiding)
    ImageView btn_zhiding;
    @BindView(R.id.llayout_empty)
    LinearLayout llayoutEmpty;
    private int userId;
    /**
     * These codes tag each presenter call so onResult2 and onResult3 can tell list, like and
     * unlike responses apart; being constant final ints lets them serve as switch case labels.
     */
    private final int listRequestCode = 3100;
    private final int likeRequestCode = 3101;
    private final int cancelLikeRequestCode = 3102;
    private String type = "2";
    int sortType = 1;
    /**
     * Set to 1 by a refresh and raised before each load-more request; onResult2 lowers it again
     * when a later page comes back empty, so the next load-more asks for the same page.
     */
    int page = 0;
    /**
     * Only the latest like or unlike tap is remembered, so a result is applied to whichever item
     * was tapped last.
     */
    int position;//记录位置，用来刷新
    int itemId;

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The "range" argument is optional; an empty or missing value is stored as "" so every
        // later getGuangChang call gets a non-null range.
        if (!TextUtils.isEmpty(getArguments().getString("range"))) {
            range = getArguments().getString("range");
        } else {
            range = "";
        }

        // Two vertical columns with GAP_HANDLING_NONE, so items are not shuffled automatically to
        // close gaps; the listener below calls invalidateSpanAssignments on each scroll-state
        // change so spans are reassigned instead.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recycleChatting.setLayoutManager(layoutManager);
        recycleChatting.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滑动状态变化时，重新定位item
                layoutManager.invalidateSpanAssignments();
            }
        });

        recycleChatting.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 with an empty id and "down", and its result is
                // handled by refreshList.
                page = 1;
                presenter.getGuangChang(type, "", "", "down", page, sortType, range, listRequestCode);
            }

            @Override
            public void onLoadMore() {

                // Load-more raises page first and sends the id of the last loaded item with "up";
                // for example, after a 20-item first page it asks for page 2 with the 20th item's
                // id. It reads the last element, so themeList must not be empty here.
                page++;
                presenter.getGuangChang(
                        type, themeList.get(themeList.size() - 1).getId() + "",
                        "",
                        "up", page, sortType, range, listRequestCode);
            }
        });

        recycleChatting.setPullRefreshEnabled(true);
        recycleChatting.setLoadingMoreEnabled(true);
        // Like and unlike open a dialog and record the tapped position and id before sending the
        // request; the matching result case in onResult2 or onResult3 closes the dialog.
        adapter = new ThemeAdapter(themeList, context, new ThemeAdapter.ThemeActionListener() {
            @Override
            public void onLike(int postion, int id) {
                showDialog();
                position = postion;
                itemId = id;
                presenter.like(id + "", likeRequestCode);
            }

            @Override
            public void onUnlike(int postion, int id) {
                showDialog();
                position = postion;
                itemId = id;
                presenter.cancelLike(id + "", cancelLikeRequestCode);
            }

            @Override
            public void onItemClick(int position, int id) {
                // Hands over the whole list, the tapped position, range and the current page.
                GuangChangDetailsNewActivity.startWithRange(context, id + "", "",
                        themeList, position, "guangchang", range,page);
            }
        });
        recycleChatting.setAdapter(adapter);
        recycleChatting.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The top button shows only once the vertical scroll offset is above 2000: an
                // offset of 1500 hides it and 2500 shows it. If computing the offset throws, the
                // value stays 0 and the button is hidden.
                int position = 0;
                try {
                    position = recycleChatting.computeVerticalScrollOffset();
                } catch (Exception e) {
                }
                if (position <= 2000) {
                    btn_zhiding.setVisibility(View.GONE);
                } else {
                    btn_zhiding.setVisibility(View.VISIBLE);
                }

            }
        });

        // The first request goes out as page 1, so its result takes the same refreshList path as a
        // pull-to-refresh.
        userId = SpUtils.getInt("userid", 0);
        type = "2";
        page = 1;
        presenter.getGuangChang(type, "", "", "down", page, sortType, range, listRequestCode);
    }

    @OnClick({R.id.btn_zhiding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_zhiding:
                // Jumps to the first item without animation; the scroll listener then sees an
                // offset at or below 2000 and hides the button.
                recycleChatting.scrollToPosition(0);
        }
    }

    /**
     * Sent with every list request and to the details screen; it is set once in initView.
     */
    String range;

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    public void onResult2(ResultBean result, int requestCode) {
        // The list code serves both refresh and load-more, so both spinners are stopped on every
        // list response.
        switch (requestCode) {
            case listRequestCode:
                recycleChatting.refreshComplete();
                recycleChatting.loadMoreComplete();
                // A result of any other type is ignored and the list stays as it was.
                if (result instanceof ThemeListBean) {

                    // Page 1 goes through refreshList. A later page with items is filtered and
                    // appended. An empty later page lowers page, so an empty page 3 sets page back
                    // to 2.
                    if (page == 1) {
                        refreshList(result);
                    } else {
                        ThemeListBean bean = (ThemeListBean) result;
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            themeList.addAll(removeDuplicates(bean.getData()));
                            adapter.notifyDataSetChanged();
                        } else {
                            if (page > 1) {
                                page--;
                            }
                        }
                    }


                }
                break;
            case likeRequestCode:

                // The stored position is tried first. If that slot now holds another id because
                // the list changed since the tap, the list is scanned for itemId instead. The
                // matching item is marked "1" and its count goes up by one.
                if (itemId != 0 && themeList.get(position).getId() == itemId) {
                    themeList.get(position).setIs_like("1");
                    themeList.get(position).setLike(themeList.get(position).getLike() + 1);
                    adapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < themeList.size(); i++) {
                        if (themeList.get(i).getId() == itemId) {
                            themeList.get(i).setIs_like("1");
                            themeList.get(i).setLike(themeList.get(i).getLike() + 1);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }

                dismissDialog();
                break;
            case cancelLikeRequestCode:
                // Same lookup as for a like, but the item is marked "0" and its count goes down by
                // one.
                if (itemId != 0 && themeList.get(position).getId() == itemId) {
                    themeList.get(position).setIs_like("0");
                    themeList.get(position).setLike(themeList.get(position).getLike() - 1);
                    adapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < themeList.size(); i++) {
                        if (themeList.get(i).getId() == itemId) {
                            themeList.get(i).setIs_like("0");
                            themeList.get(i).setLike(themeList.get(i).getLike() - 1);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }

                dismissDialog();
                break;


        }
    }

    @Override
    public void onResult3(ResultBean result, int requestCode) {
        // Failure path: shows the response's desc as a toast unless the code is 999999 or desc is
        // empty. It then stops the spinners or closes the dialog for the matching request.
        if (requestCode != 999999 && !TextUtils.isEmpty(result.desc)) {
            ToastUtils.showText(result.desc);
        }
        switch (requestCode) {
            case listRequestCode:
                recycleChatting.refreshComplete();
                recycleChatting.loadMoreComplete();
                break;
            case likeRequestCode:
                dismissDialog();
                break;
            case cancelLikeRequestCode:
                dismissDialog();
                break;

        }
    }

    /**
     * Hides the error layout and replaces the list only when the response has items. A null or
     * empty page 1 keeps the old items, and updateEmptyView shows the empty view only if the list
     * is still empty.
     */
    private void refreshList(ResultBean result) {

        layoutEmptyViewError.setVisibility(View.GONE);
        ThemeListBean bean = (ThemeListBean) result;
        if (bean.getData() != null && bean.getData().size() > 0) {
            themeList.clear();
            themeList.addAll(bean.getData());
            adapter.notifyDataSetChanged();
            // cachedList starts as the whole first page, so page 2 is checked against all of it.
            cachedList.clear();
            cachedList.addAll(themeList);
        }
        updateEmptyView();
    }

    @Override
    public void onStatusChanged(int status, int requestCode) {

    }


    @Override
    protected BroadcastPresenter createPresenter() {
        return new BroadcastPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guang_chang;
    }

    @Override
    protected void loadData() {

    }

    private void updateEmptyView() {
        if (themeList.size() > 0) {
            llayoutEmpty.setVisibility(View.GONE);
        } else {
            llayoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResumeVisible() {

    }

    @Override
    protected void onPauseVisible() {

    }

    /**
     * 去重
     */
    public List<InnerThemeListBean> removeDuplicates(List<InnerThemeListBean> listBeans) { // remove duplicates

        // Removes in place every incoming item whose id matches one in cachedList, then makes
        // cachedList that filtered page. For example, cached ids 1 to 20 and incoming ids 19 to 38
        // leave 21 to 38. The i-- keeps the index on the element that shifted into the removed
        // slot. Any exception is swallowed, and the list is returned as filtered so far.
        try {
            for (int c = 0; c < cachedList.size(); c++) {

                for (int i = 0; i < listBeans.size(); i++) {

                    if (cachedList.get(c).getId() == listBeans.get(i).getId()) {
                        listBeans.remove(i);
                        i--;
                    }

                }

            }

            cachedList.clear();
            cachedList.addAll(listBeans);
        } catch (Exception e) {

        }

        return listBeans;
    }

    //删除生活记
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DelShengHuoJiBus isLikeBus) {

        // Only redraws from themeList; this handler removes nothing from the list.
        adapter.notifyDataSetChanged();
    }

    //同步点赞状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IsLikeBus isLikeBus) {

        // Matches the item id, turned into a string, against thread_id and copies the event's like
        // count and flag; it stops at the first match.
        for (int i = 0; i < themeList.size(); i++) {
            if (("" + themeList.get(i).getId()).equals(isLikeBus.thread_id)) {
                themeList.get(i).setLike(isLikeBus.like);
                themeList.get(i).setIs_like(isLikeBus.is_like);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    //刷新生活记列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShuaXinShengHuojiBus isLikeBus) {

        // Reloads page 1 exactly as a pull-to-refresh does.
        page = 1;
        presenter.getGuangChang(type, "", "", "down", page, sortType, range, listRequestCode);

    }

    //生活记更新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShengHuoJiUpdateListBus isLikeBus) {
        // Adopts the event's page so the next load-more continues from it, then scrolls to the
        // event's position; any exception here is swallowed.
        try {
            if (isLikeBus.isRefresh) {
                adapter.notifyDataSetChanged();
            }
            page = isLikeBus.page;
            recycleChatting.scrollToPosition(isLikeBus.position);
        } catch (Exception e) {

        }


    }

}
