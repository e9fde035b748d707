/*
 * Shows one of three user lists (follows, fans or visitors), picked by an intent extra, with
 * pull-to-refresh paging and a follow toggle on each row. launch puts the list type and target id
 * into the intent. initView reads them, sets the title, and has initViews build the matching
 * adapter and listeners before requestData asks the presenter for the first page. The presenter
 * calls back with the request code it was given: onResult2 routes on that code, replacing or
 * appending list pages according to pageIndex, or patching the row stored in clickedPosition after
 * a follow or unfollow. pageIndex and clickedPosition are the shared state that ties each request
 * to its response.
 */
package com.solvovex.lonely.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.LookListRespBean;
import com.solvovex.lonely.bean.MyFansRespBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.presenter.SocialRelationPresenter;
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchActivity;
import com.solvovex.lonely.ui.adapter.FansAdapter;
import com.solvovex.lonely.ui.adapter.FollowListAdapter2;
import com.solvovex.lonely.ui.views.EmptyListLayout;
import com.solvovex.lonely.ui.views.TitleBarLayout;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ToastUtils;

import java.util.List;

/**
 * 关注|粉丝|访客 列表
 *
 */
@SuppressLint("NonConstantResourceId")
public class MineAttentionActivity extends BaseActivity<SocialRelationPresenter> implements Contract.ContractPresenter {

    /**
     * List type values passed as launch's typeFollow, compared with listType, and also handed to
     * FansAdapter as its mode.
     */
    public static final int TYPE_FOLLOW = 1; // 关注列表
    public static final int TYPE_FANS = 2; // 粉丝列表
    public static final int TYPE_VISITOR = 3; // 访客列表

    /**
     * Request codes are passed to the presenter and come back in the callbacks, so they must stay
     * distinct from one another for onResult2's switch to route correctly.
     */
    private static final int REQ_FANS_LIST = 300; // 粉丝列表
    private static final int REQ_FOLLOW_LIST = 301; // 关注列表
    private static final int REQ_VISITOR_LIST = 7051; // 访客列表
    private static final int REQ_FOLLOW_ACTION = 302; // 关注
    private static final int REQ_CANCEL_FOLLOW_ACTION = 305; // 取消关注


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyListLayout)
    EmptyListLayout emptyListLayout;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Values other than 1, 2 or 3 build no adapter and request nothing, but the title still falls
     * through to the visitor title.
     */
    private int listType; // 显示的列表类型
    private FansAdapter fansAdapter;
    private FollowListAdapter2 visitorAdapter;

    /**
     * One-based page number: refresh resets it to 1 and load-more increments it before requesting;
     * onResult2 reads it to choose between replacing and appending.
     */
    private int pageIndex = 1;
    /**
     * Row index of the latest follow tap, or -1 before any tap; a later tap overwrites it, and
     * follow results are only applied while it is non-negative.
     */
    private int clickedPosition = -1;


    /**
     * A targetId of 0 makes initView fall back to the logged-in user's id.
     */
    public static void launch(Context context, int typeFollow, int targetId) {
        Intent intent = new Intent(context, MineAttentionActivity.class);
        intent.putExtra("mineAttention", typeFollow);
        intent.putExtra("target_id", targetId);
        context.startActivity(intent);
    }


    /**
     * mode is 1 for the follow list and 2 for the fans list, per requestData; with no presenter
     * the request is dropped silently.
     */
    private void requestFansList(int mode, int reqCode) {
        if (presenter == null) return;
        presenter.getFansList(pageIndex, mode, reqCode);
    }


    /**
     * Builds at most one adapter, chosen by listType, so the null checks below wire listeners only
     * for that adapter.
     */
    private void initViews() {
        if (listType == TYPE_FANS) { // 粉丝
            fansAdapter = new FansAdapter(TYPE_FANS);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(fansAdapter);
        } else if (listType == TYPE_FOLLOW) { // 关注
            fansAdapter = new FansAdapter(TYPE_FOLLOW);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(fansAdapter);
        } else if (listType == TYPE_VISITOR) { // 访客
            visitorAdapter = new FollowListAdapter2();
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(visitorAdapter);
        }

        // "关注"列表 or "粉丝"列表
        if (fansAdapter != null) {
            // Row taps open the tapped user's profile; follow taps send a request whose code tells
            // onResult2 which value to write back.
            fansAdapter.setOnFollowActionListener(new OnItemActionListener() {
                @Override
                public void onItemClick(int targetId) {
                    OtherPersonalActivity.startWithInvite(MineAttentionActivity.this, targetId, false);
                }

                @Override
                public void onFollowClick(int targetId, int followStatus, int position) {
                    clickedPosition = position;
                    // Only 1 means follow; any other status sends -1 under the unfollow code.
                    if (followStatus == 1) {
                        presenter.followAction(1, targetId, REQ_FOLLOW_ACTION);
                    } else {
                        presenter.followAction(-1, targetId, REQ_CANCEL_FOLLOW_ACTION);
                    }
                }
            });
        }

        // "访客"列表
        if (visitorAdapter != null) {
            visitorAdapter.setListener(new OnItemActionListener() {
                @Override
                public void onItemClick(int targetId) {
                    OtherPersonalActivity.startWithInvite(MineAttentionActivity.this, targetId, false);
                }

                @Override
                public void onFollowClick(int targetId, int followStatus, int position) {
                    clickedPosition = position;
                    if (followStatus == 1) {
                        presenter.followAction(1, targetId, REQ_FOLLOW_ACTION);
                    } else {
                        presenter.followAction(-1, targetId, REQ_CANCEL_FOLLOW_ACTION);
                    }
                }
            });
        }

        // 关闭更改动画
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // With change animations off, the notifyItemChanged calls made after a follow toggle
        // redraw the row in place instead of cross-fading it.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // The empty-state action opens the drama match screen.
        emptyListLayout.setListener(view -> {
            DramaMatchActivity.start(view.getContext());
        });

        // Load-more starts on and is turned off by onResult2 when a page comes back empty.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            requestData();
        });
        // The page number is advanced before the request, so onResult2 sees a page above 1 and
        // appends.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex += 1;
            requestData();
        });
    }


    /**
     * Fans and follow requests go through requestFansList; the visitor request passes targetId
     * along with the current page.
     */
    private void requestData() {
        if (listType == TYPE_FANS) { // 粉丝列表
            requestFansList(2, REQ_FANS_LIST);
        } else if (listType == TYPE_FOLLOW) { // 关注列表
            requestFansList(1, REQ_FOLLOW_LIST);
        } else if (listType == TYPE_VISITOR) { // 访客列表
            if (presenter == null)
                return;
            presenter.getLookist(targetId, 2, pageIndex, REQ_VISITOR_LIST);
        }
    }


    /**
     * Only ever shows the empty layout; hiding it is left to the start of onResult2. The
     * fans/follow adapter is checked before the visitor adapter.
     */
    private void updateEmptyState() {
        if (fansAdapter != null && !fansAdapter.hasFans()) {
            emptyListLayout.setVisibility(View.VISIBLE);
        } else if (visitorAdapter != null && !visitorAdapter.hasData()) {
            emptyListLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected SocialRelationPresenter createPresenter() {
        return new SocialRelationPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_attention;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra defaults to the follow list; targetId must be set here before
        // requestData uses it for visitors.
        listType = getIntent().getIntExtra("mineAttention", TYPE_FOLLOW);
        targetId = getIntent().getIntExtra("target_id", 0);
        if (targetId == 0) targetId = UserManager.getInstance().getUserId();

        if (listType == TYPE_FANS) { // 粉丝列表
            titleBarLayout.setTitle("粉丝");
        } else if (listType == TYPE_FOLLOW) { // 关注列表
            titleBarLayout.setTitle("关注");
        } else { // 访客列表
            titleBarLayout.setTitle("访客");
        }
        // listType must be set before initViews, and the adapter must exist before results arrive,
        // since onResult2 returns early while it is null.
        initViews();
        requestData(); // 获取粉丝/关注的列表
    }

    /**
     * User whose visitors are requested; 0 from the intent is replaced by the current user's id.
     */
    int targetId;


    @Override
    public void showLoading(int reqCode) {

    }

    /**
     * Loading is only dismissed here; showLoading shows nothing.
     */
    @Override
    public void hideLoading(int reqCode) {
        dismissLoading();
    }


    @Override
    public void onStatusChanged(int code, int status) {
        // unused
    }


    /**
     * Reached for any request code; the empty state is re-checked each time, and the server's desc
     * text is toasted only for follow and unfollow requests.
     */
    @Override
    public void onResult3(ResultBean msg, int reqCode) {
        dismissLoading();
        updateEmptyState();
        if (reqCode == REQ_FOLLOW_ACTION || reqCode == REQ_CANCEL_FOLLOW_ACTION) {
            ToastUtils.showText(msg.desc);
        }
    }


    @Override
    public void onResult2(ResultBean resultBean, int reqCode) {
        // Hidden before every result so that updateEmptyState can show it again when the adapter
        // ends up with no data.
        emptyListLayout.setVisibility(View.GONE);
        switch (reqCode) {

            case REQ_FOLLOW_LIST: // 关注列表
            case REQ_FANS_LIST: // 粉丝列表
                // Ends whichever animation started the request: refresh for page 1, load-more for
                // later pages.
                if (pageIndex == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                if (fansAdapter == null) return;
                MyFansRespBean respBean = (MyFansRespBean) resultBean;
                List<MyFansRespBean.DataBean> beanList = (respBean == null ? null : respBean.getData());
                // An empty page turns load-more off and leaves the adapter unchanged; for example,
                // if page 3 is empty, the list keeps pages 1 and 2 and pageIndex stays at 3.
                if (ListUtils.isNullOrEmpty(beanList)) {
                    smartRefreshLayout.setEnableLoadMore(false);
                    updateEmptyState();
                } else {
                    smartRefreshLayout.setEnableLoadMore(true);
                    // Page 1 replaces the rows; later pages append to them.
                    if (pageIndex == 1) {
                        fansAdapter.setFans(beanList);
                    } else {
                        fansAdapter.addFans(beanList);
                    }
                }
                break;

            case REQ_VISITOR_LIST: // 访客列表
                if (pageIndex == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                if (visitorAdapter == null) return;
                LookListRespBean respBean2 = (LookListRespBean) resultBean;
                List<LookListRespBean.DataBean> beanList2 = (respBean2 == null ? null : respBean2.getData());
                if (ListUtils.isNullOrEmpty(beanList2)) {
                    smartRefreshLayout.setEnableLoadMore(false);
                    updateEmptyState();
                } else {
                    smartRefreshLayout.setEnableLoadMore(true);
                    if (pageIndex == 1) {
                        visitorAdapter.setData(beanList2);
                    } else {
                        visitorAdapter.addData(beanList2);
                    }
                }
                break;

            // Fans mode writes isfollow and follow mode writes myfollow, with 1 meaning followed,
            // then redraws only the tapped row.
            case REQ_FOLLOW_ACTION:
                // 关注
                if (fansAdapter != null && clickedPosition >= 0) { // 关注/粉丝列表
                    // getOrNull yields null for a position past the current list, for example
                    // after a refresh shortened it, and the update is then skipped.
                    MyFansRespBean.DataBean data = ListUtils.getOrNull(fansAdapter.getData(), clickedPosition);
                    if (data == null) return;
                    if (fansAdapter.getMode() == TYPE_FANS) {
                        // 1-关注, -1-取消关注
                        data.setIsfollow(1);
                        fansAdapter.notifyItemChanged(clickedPosition);
                    } else {
                        data.setMyfollow(1);
                        fansAdapter.notifyItemChanged(clickedPosition);
                    }
                } else if (visitorAdapter != null && clickedPosition >= 0) {
                    LookListRespBean.DataBean data = ListUtils.getOrNull(visitorAdapter.getData(), clickedPosition);
                    if (data == null) return;
                    data.setIsfollow(1);
                    visitorAdapter.notifyItemChanged(clickedPosition);
                }
                break;
            // Mirrors the follow case but writes -1, the unfollowed value.
            case REQ_CANCEL_FOLLOW_ACTION:
                if (fansAdapter != null && clickedPosition >= 0) {
                    MyFansRespBean.DataBean data = ListUtils.getOrNull(fansAdapter.getData(), clickedPosition);
                    if (data == null) return;
                    if (fansAdapter.getMode() == TYPE_FANS) {
                        // 1-关注, -1-取消关注
                        data.setIsfollow(-1);
                        fansAdapter.notifyItemChanged(clickedPosition);
                    } else {
                        data.setMyfollow(-1);
                        fansAdapter.notifyItemChanged(clickedPosition);
                    }
                } else if (visitorAdapter != null && clickedPosition >= 0) {
                    LookListRespBean.DataBean data = ListUtils.getOrNull(visitorAdapter.getData(), clickedPosition);
                    if (data == null) return;
                    data.setIsfollow(-1);
                    visitorAdapter.notifyItemChanged(clickedPosition);
                }
                break;
        }
    }


    /**
     * Callback the activity hands to both adapters; the position passed to onFollowClick is stored
     * so the follow result can find the row.
     */
    public interface OnItemActionListener {

        /**
         * 关注点击
         *
         * @param targetId     关注对象id
         * @param followStatus 关注状态: 1关注，其他取消关注
         */
        void onFollowClick(int targetId, int followStatus, int position);


        /**
         * 列表点击
         *
         * @param targetId 列表项对象id
         */
        void onItemClick(int targetId);
    }
}
