/*
 * Shows a user's posts in a two-column staggered list, loaded page by page through
 * BroadcastPresenter, and lets the user like or unlike each card. initView reads the "userid"
 * argument, builds the adapter and its load-more listener, then requests page 1. Replies come back
 * through onResult2 keyed by request code: page 1 replaces the list via showThemeList and later
 * pages are appended. themeList backs the adapter and is also changed by the like handlers and by
 * two EventBus subscriber methods that apply like counts and deletions reported elsewhere.
 * position and likeId hold the last tapped card until its like reply arrives.
 */
package com.solvovex.lonely.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.bean.DelShengHuoJiBus;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.IsLikeBus;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.ThemeListBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.ui.activity.GuangChangDetailsNewActivity;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastPresenter;
import com.solvovex.lonely.ui.adapter.DongTaiAdapter;
import com.solvovex.lonely.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DongTaiFragment extends BaseFragment<BroadcastPresenter>implements Contract.ContractPresenter{
@BindView(R.id.mRecycleView)
RecyclerView recycleChatting;
    DongTaiAdapter adapter;
    @BindView(R.id.llayout_empty)
    LinearLayout llayoutEmpty;

    @BindView(R.id.txt_empty_des)
    TextView txtEmptyDes;

    @BindView(R.id.txt_empty_retry)
    TextView txtEmptyRetry;
    @BindView(R.id.layout_empty_view_error)
    RelativeLayout layoutEmptyViewError;
    /**
     * Each presenter call carries one of these codes so onResult2 and onResult3 can tell which
     * request a reply belongs to; the values only need to differ from one another.
     */
    private final int listRequestCode = 3100;
    private final int likeRequestCode = 3101;
    private final int cancelLikeRequestCode = 3102;
    private String type = "2";
    /**
     * Set by onLike and onUnlike just before the request and read when the reply arrives; likeId 0
     * skips the position shortcut and goes straight to the id search.
     */
    int position;
    int likeId;
    private String userId = "";
    /**
     * Starts at 1 in initView and is incremented before each load-more request; onResult2 treats
     * page 1 as a full replacement and any other page as an append.
     */
    int page;
    int pageSize = 3;
    /**
     * The adapter's backing list, changed in place and followed by notifyDataSetChanged; the same
     * list is handed to the detail activity on card click.
     */
    List<InnerThemeListBean> themeList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dong_tai;
    }

    @Override
    public void showLoading(int requestTag) {
    }

    @Override
    public void hideLoading(int requestTag) {
    }

    @Override
    protected BroadcastPresenter createPresenter() {
        return new BroadcastPresenter(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResult3(ResultBean resultBean, int requestTag) {
        if (!TextUtils.isEmpty(resultBean.desc)){
            ToastUtils.showText(resultBean.desc);
        }
        switch (requestTag) {
            case likeRequestCode:
                dismissDialog();
                break;

            case cancelLikeRequestCode:
                dismissDialog();
                break;
        }
    }

    @Override
    public void onResult2(ResultBean resultBean, int requestTag) {
        switch (requestTag) {

            case listRequestCode:
                if (resultBean instanceof ThemeListBean) {
                    if (page == 1) {
                        showThemeList(resultBean);
                    } else {
                        ThemeListBean themeListBean = (ThemeListBean) resultBean;
                        // A non-empty later page is appended and loadMoreComplete lets the adapter
                        // ask for the next page; an empty or null page calls loadMoreEnd so no
                        // further pages are requested.
                        if (themeListBean.getData() != null && themeListBean.getData().size() > 0) {
                            themeList.addAll(themeListBean.getData());
                            adapter.notifyDataSetChanged();
                            adapter.loadMoreComplete();

                        } else {
                            adapter.loadMoreEnd();

                        }
                    }
                }
                break;

            case likeRequestCode:
                // Use the remembered position when it still holds the item, otherwise search by id
                if (likeId != 0 && themeList.get(position).getId() == likeId) {
                    themeList.get(position).setIs_like("1");
                    themeList.get(position).setLike(themeList.get(position).getLike() + 1);
                    adapter.notifyDataSetChanged();

                } else {
                    // Fallback when the stored position no longer holds the tapped item, for
                    // example after a deletion shifted the list: the first card with a matching id
                    // gets flag "1" and its count raised by one.
                    for (int i = 0; i < themeList.size(); i++) {
                        if (themeList.get(i).getId() == likeId) {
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
                // Mirror of the like branch: the card's flag becomes "0" and its count drops by
                // one, e.g. 4 to 3.
                if (likeId != 0 && themeList.get(position).getId() == likeId) {
                    themeList.get(position).setIs_like("0");
                    themeList.get(position).setLike(themeList.get(position).getLike() - 1);
                    adapter.notifyDataSetChanged();

                } else {
                    for (int i = 0; i < themeList.size(); i++) {
                        if (themeList.get(i).getId() == likeId) {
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
    public void onStatusChanged(int event, int type) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getArguments() must be non-null here; a missing "userid" becomes "" so the later "" +
        // userId concatenation sends an empty string rather than "null".
        userId = getArguments().getString("userid");
        if (userId == null) {
            userId = "";
        }
        // Two columns stacked vertically, each card keeping its own height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleChatting.setLayoutManager(layoutManager);
        recycleChatting.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
        // Each callback stores the tapped position and id before sending the request so onResult2
        // can find the card again; the dialog stays up until a reply arrives.
        adapter = new DongTaiAdapter(themeList, context, new DongTaiAdapter.ActionListener() {
            @Override
            public void onLike(int position, int themeId) {
                showDialog();
                DongTaiFragment.this.position = position;
                likeId = themeId;
                presenter.like(themeId + "", likeRequestCode);

            }

            @Override
            public void onUnlike(int position, int themeId) {
                showDialog();
                DongTaiFragment.this.position = position;
                likeId = themeId;
                presenter.like(themeId + "", cancelLikeRequestCode);
            }

            @Override
            public void onCardClick(int position, int themeId, int userId) {

                // The detail screen gets the whole list plus the tapped index, tagged with
                // "dongtai" as its source.
                GuangChangDetailsNewActivity.start(context, themeId + "", userId + "", themeList, position, "dongtai");

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is incremented before the size check, so it also grows when the branch
                // below ends loading.
                page++;

                // Needs more than one item; the last item's id is sent as the cursor with "up",
                // e.g. ids 40, 37, 31 give cursor "31" for the next page.
                if (themeList != null && themeList.size() > 1) {

                    if (presenter == null) {

                        return;
                    }

                    presenter.getGuangChang(type, "" + themeList.get(themeList.size() - 1).getId(), "" + userId, "up", page, pageSize, "", listRequestCode);


                } else {
                    adapter.loadMoreEnd();
                }
            }


        }, recycleChatting);
        recycleChatting.setAdapter(adapter);
        // The first request sends no cursor and "down", with page reset to 1 so its reply takes
        // the replacement path.
        type = "2";

        page = 1;
        presenter.getGuangChang(type, "", "" + userId, "down", page, pageSize, "", listRequestCode);

    }
    private void showThemeList(ResultBean result) {
        // Hides the error layout; an empty or null first page leaves the current items untouched
        // and only refreshes the empty view.
        layoutEmptyViewError.setVisibility(View.GONE);
        ThemeListBean resultBean = (ThemeListBean) result;
        if (resultBean.getData() != null && resultBean.getData().size() > 0) {
            themeList.clear();
            themeList.addAll(resultBean.getData());
            adapter.notifyDataSetChanged();
        }
        updateEmptyState();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IsLikeBus bean){
        for (int i = 0; i < themeList.size(); i++) {
            if ((themeList.get(i).getId() + "").equals(bean.thread_id)){
                themeList.get(i).setLike(bean.like);
                themeList.get(i).setIs_like(bean.is_like);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DelShengHuoJiBus bean){
        // Removes the first card whose id equals the event's id; notifyDataSetChanged runs even
        // when nothing matched.
        for (int i = 0; i < themeList.size(); i++) {
            if (themeList.get(i).getId() == bean.id){
                themeList.remove(i);
                break;

            }
        }
        adapter.notifyDataSetChanged();

    }
    /**
     * The empty placeholder is visible only while themeList has no items.
     */
    private void updateEmptyState() {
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
}
