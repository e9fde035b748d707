/*
 * Shows a paged feed of posts in a RecyclerView with pull-to-refresh, load-more and an optional
 * filter chosen from a server-loaded menu. Refresh and load-more listeners set pageIndex and ask
 * HomeViewModel for a page, and one observer either replaces or appends to dataList, which the
 * adapter displays directly. Like and follow taps go through two presenters whose tagged results
 * come back in onResult2. EventBus events from other screens patch like, follow, reply-count state
 * or insert a new post. onCreateView must create the view model before initData runs
 * initDynamicViews and then initListeners.
 */
package com.solvovex.lonely.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseVBFragment;
import com.solvovex.lonely.bean.ClassicCaseBean;
import com.solvovex.lonely.bean.ClassicCaseFollow;
import com.solvovex.lonely.bean.DynamicCommentBean;
import com.solvovex.lonely.bean.HomeFilterMenuBean;
import com.solvovex.lonely.bean.PraiseBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.viewmodel.HomeViewModel;
import com.solvovex.lonely.databinding.FragmentDynamicBinding;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.PrivateChatPresenter;
import com.solvovex.lonely.ui.activity.PublishDynamicActivity;
import com.solvovex.lonely.ui.activity.dynamic.DynamicDetailsActivity;
import com.solvovex.lonely.ui.activity.image.LargeImageActivity;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastPresenter;
import com.solvovex.lonely.ui.adapter.DynamicAdapter;
import com.solvovex.lonely.ui.views.imageWatcher.StatusBarHelper;
import com.solvovex.lonely.util.ActivityTransitions;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.FollowRequestHandler;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.ViewClicks;
import com.solvovex.lonely.util.ViewModelUtils;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.DramaScreenDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("rawtypes")
public class DynamicFragment extends BaseVBFragment<FragmentDynamicBinding>
        implements Contract.ContractPresenter {

    /**
     * Built over dataList itself, so every change to dataList below is followed by a notify call
     * to redraw.
     */
    private DynamicAdapter adapter;
    /**
     * Adapter positions index this list directly, which the click handlers rely on.
     */
    private List<ClassicCaseBean.DataBeanX.DataBean> dataList;
    private HomeViewModel viewModel;
    /**
     * Zero means the next result replaces the list; any larger value means it is appended. The
     * result observer reads this field, not a value carried by the response.
     */
    private int pageIndex;
    private BroadcastPresenter likePresenter;
    /**
     * These must stay final with constant initializers, because onResult2 uses them as
     * switch case labels, so each tag must also be distinct.
     */
    private final int requestLike = 1100;
    private final int requestCancelLike = 1109;
    /**
     * Only the most recently clicked post id is kept. onResult2 applies the like result to
     * this id, not to a value carried by the response.
     */
    private int currentDynamicId;

    /**
     * Set on a follow tap and read in onResult2, so only the latest tapped author is kept.
     */
    private int currentAuthorId;
    private PrivateChatPresenter followPresenter;
    /**
     * Matched in onResult2 together with the two like tags, so it must differ from both.
     */
    private final int requestFollow = 309;
    // 获取首页数据，用来做重复判断
    private List<ClassicCaseBean.DataBeanX.DataBean> firstPageData;

    /**
     * Position of the selected entry in filterMenus; its alias is sent as the filter on refresh
     * and load-more.
     */
    private int filterIndex;
    /**
     * Empty until the filter menu result arrives; while empty, requests use an empty filter and
     * the filter button does nothing.
     */
    private List<HomeFilterMenuBean.DataBean> filterMenus;

    /**
     * Lists start empty rather than null, so the loops and size checks below work before any data
     * arrives.
     */
    public DynamicFragment() {
        dataList = new ArrayList<>();
        pageIndex = 0;
        currentDynamicId = 0;
        currentAuthorId = 0;
        firstPageData = new ArrayList<>();
        filterIndex = 0;
        filterMenus = new ArrayList<>();
    }

    /**
     * Linear search that updates only the first post with this id; posts not in the list are
     * ignored. The count is stored as a string.
     */
    private void updateReplyCount(int id, int replyNum) {
        for (int i = 0; i < dataList.size(); i++) {
            ClassicCaseBean.DataBeanX.DataBean dataBean = dataList.get(i);
            if (dataBean.getId() == id) {
                dataBean.setReply_num(String.valueOf(replyNum));
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Unlike the like and reply updates, this visits every post, because one author can have
     * several posts in the feed. The whole list is redrawn even if nothing matched.
     */
    private void updateFollowState(int authorId, int followStatus) {
        for (int i = 0; i < dataList.size(); i++) {
            ClassicCaseBean.DataBeanX.DataBean dataBean = dataList.get(i);
            if (dataBean.getAuthor().getId() == authorId) {
                dataBean.getAuthor().setIsfollow(followStatus);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Uses adapter, so initDynamicViews must already have created it.
     */
    private void initListeners() {
        // 添加
        ViewClicks.bindDebouncedClick(new ViewClicks.ClickCallback<View>() {
            @Override
            public void accept(View view) {
                startActivity(new Intent(getActivity(), PublishDynamicActivity.class));
            }
        }, MainActivity.getInstance().getDisposable(), 1000L, binding.llContainer);
        // 刷新
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Resetting to 0 makes the observer clear the list and store this page as the new
                // first page.
                pageIndex = 0;
                // 从后台获取标签
                if (filterMenus != null && filterMenus.size() > 0) {
                    // filterIndex must be a valid index into filterMenus; it is only set from the
                    // dialog built over that same list.
                    viewModel.loadFilteredCases(pageIndex, filterMenus.get(filterIndex).getAlias());
                } else {
                    viewModel.loadFilteredCases(pageIndex, "");
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Incremented before the request so the observer sees a non-zero index and
                // appends. An error does not roll it back.
                pageIndex++;
                // 从后台获取标签
                if (filterMenus != null && filterMenus.size() > 0) {
                    viewModel.loadFilteredCases(pageIndex, filterMenus.get(filterIndex).getAlias());
                } else {
                    viewModel.loadFilteredCases(pageIndex, "");
                }
                Analytics.trackEvent("dynamic_9");
            }
        });
        // 好友相关
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Safe to index dataList with the adapter position because the adapter shows this
                // very list.
                ClassicCaseBean.DataBeanX.DataBean item = dataList.get(position);
                switch (view.getId()) {
                    case R.id.iv_header:
                    case R.id.text_name:
                        // 个人页
                        OtherPersonalActivity.startWithInvite(getActivity(), item.getAuthor_userid(), false);
                        Analytics.trackEvent("dynamic_11");
                        break;
                    case R.id.text_follow:
                        // Remembered so that onResult2 can mark every post by this author
                        // as followed.
                        currentAuthorId = item.getAuthor().getId();
                        // currentAuthorId must be set before the request, since the result only
                        // carries the tag.
                        followPresenter.followAction(1, item.getAuthor().getId(), requestFollow);
                        Analytics.trackEvent("dynamic_10");
                        break;
                    case R.id.text_praise:
                        // Overwritten on each tap, so if two like requests overlap, both results
                        // apply to the post tapped last.
                        currentDynamicId = item.getId();
                        // is_like 0 sends a like; any other value sends a cancel. The visible
                        // count changes only when onResult2 reports success.
                        if (item.getIs_like() == 0) {
                            likePresenter.like(item.getId() + "", requestLike);
                        } else {
                            likePresenter.cancelLike(item.getId() + "", requestCancelLike);
                        }
                        Analytics.trackEvent("dynamic_12");
                        break;
                    case R.id.text_comment:
                        DynamicDetailsActivity.Companion.startWithData(getContext(), item);
                        Analytics.trackEvent("dynamic_13");
                        break;
                    case R.id.image_single:
                        // 加入浏览图片功能
                        ArrayList<String> imageUrls = new ArrayList<>();
                        // All attachment URLs go to the viewer, which always opens at index 0,
                        // whichever image was tapped.
                        List<ClassicCaseBean.DataBeanX.DataBean.AttchBean> attch = item.getAttch();
                        for (ClassicCaseBean.DataBeanX.DataBean.AttchBean attchBean : attch) {
                            imageUrls.add(attchBean.getUrl());
                        }
                        List<ImageView> imageViews = new ArrayList<>();
                        imageViews.add((ImageView) view);
                        LargeImageActivity.startAt(context, imageUrls, 0);
                        ActivityTransitions.fadeTransition(Objects.requireNonNull(getActivity()));
                        Analytics.trackEvent("dynamic_14");
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClassicCaseBean.DataBeanX.DataBean item = dataList.get(position);
                // The "top" parameter sent below is 1 only when mark is exactly 1, otherwise 0.
                if (item == null) {
                    return;
                }
                DynamicDetailsActivity.Companion.startWithData(getContext(), item);
                Analytics.trackEventWithParams("dynamic_15",
                        JsonUtils.createJsonWith("top", item.getMark() == 1 ? 1 : 0));
            }
        });
    }

    /**
     * Creates the presenters with this fragment as their callback and the adapter over dataList.
     * It then starts the first page load with an empty filter, because the menu is not loaded yet,
     * and attaches the result, error and menu observers.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initDynamicViews() {
        binding.imageWatcher.setTranslucentStatus(StatusBarHelper.getStatusBarHeight(requireContext()));
        binding.imageWatcher.setErrorImageRes(R.mipmap.icon_head_default);

        likePresenter = new BroadcastPresenter(this);
        followPresenter = new PrivateChatPresenter(this);
        adapter = new DynamicAdapter(dataList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);

        viewModel.loadFilteredCases(pageIndex, "");
        viewModel.getClassicCaseResult().observe(this, classicCaseResult -> {
            List<ClassicCaseBean.DataBeanX.DataBean> bean = classicCaseResult.getData().getData();
            // Page 0 is kept in firstPageData so that later pages can be checked for duplicates
            // against it.
            if (pageIndex == 0) {
                // 重新存储首页数据
                firstPageData.clear();
                firstPageData.addAll(bean);
                // 刷新需要重新第一页数据
                dataList.clear();
            } else {
                // 判断是否有更多
                if (bean.size() == 0) {
                    // 没有更多
                    adapter.showNoMoreData();
                }
                // Drops items from the new page whose id appears on the first page. Example: first
                // page ids 9, 8, 7 and next page 7, 6 leave only 6 to append. Pages after the
                // first are not compared with each other.
                ListIterator<ClassicCaseBean.DataBeanX.DataBean> iterator = bean.listIterator();
                while (iterator.hasNext()) {
                    int id = iterator.next().getId();
                    for (ClassicCaseBean.DataBeanX.DataBean item : firstPageData) {
                        if (item.getId() == id) {
                            iterator.remove();
                        }
                    }
                }
            }
            dataList.addAll(bean);
            adapter.notifyDataSetChanged();
            // Both are finished because this one observer serves refresh and load-more alike.
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        });
        viewModel.getErrorLiveData().observe(this, new Observer<ApiError>() {
            @Override
            public void onChanged(ApiError apiError) {
                // On error the message is shown and the indicators stop, but the list and
                // pageIndex stay as they were.
                binding.layoutToast.show(apiError.getMessage());
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.loadFilterMenu();
        viewModel.getFilterMenuResult().observe(this, response -> {
            // Replaces the list reference, so the dialog and request code always read the latest
            // menu.
            filterMenus = response.getData();
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (filterMenus.size() == 0) {
                    return;
                }
                // requireContext throws when the fragment is detached, so detached clicks are
                // ignored.
                if (!isAdded()) {
                    return;
                }
                // 筛选框
                DialogFactory.createDramaScreenDialog(requireContext())
                        .setListener(new DramaScreenDialog.DramaScreenListener() {
                            @Override
                            public void onReset() {
                            }

                            @Override
                            public void onSelected(int index) {
                                // autoRefresh triggers onRefresh, which resets pageIndex and
                                // reloads with the alias at this index. onSetInvisible then
                                // scrolls the list back to the top.
                                filterIndex = index;
                                binding.refreshLayout.autoRefresh();
                                onSetInvisible();
                            }
                        })
                        .setItems(filterMenus, filterIndex)
                        .show();
            }
        });
    }

    /**
     * Nothing happens if the post is already in the requested state. This way a change arriving
     * both from onResult2 and from a PraiseBean event is counted once. Example: like "12"
     * with is_like 0 gives "13" and is_like 1, and a repeated like call changes nothing. getLike
     * must hold a decimal integer string, or parseInt throws.
     */
    private void updateLikeState(boolean isLike, int dynamicId) {
        // Finds the first post with this id; later duplicates are not touched.
        int index = -1;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getId() == dynamicId) {
                index = i;
                break;
            }
        }
        // 列表中没有该条目
        if (index < 0) {
            return;
        }
        ClassicCaseBean.DataBeanX.DataBean dataBean = dataList.get(index);
        if (isLike) {
            if (dataBean.getIs_like() == 1) {
                return;
            }
            dataBean.setIs_like(1);
            int likeNum = Integer.parseInt(dataBean.getLike());
            likeNum += 1;
            dataBean.setLike(String.valueOf(likeNum));
        } else {
            if (dataBean.getIs_like() == 0) {
                return;
            }
            dataBean.setIs_like(0);
            int likeNum = Integer.parseInt(dataBean.getLike());
            likeNum -= 1;
            dataBean.setLike(String.valueOf(likeNum));
        }
        adapter.notifyItemChanged(index);
        // Tells other screens about the change. If this fragment also receives the event, its
        // PraiseBean handler calls back here, and the is_like check above returns before counting
        // twice.
        org.greenrobot.eventbus.EventBus.getDefault().post(new PraiseBean(isLike, dataBean.getId()));
    }

    @Override
    public void onSetVisible() {
        super.onSetVisible();
        Analytics.trackEvent("dynamic_7");
    }

    @Override
    public void onSetInvisible() {
        super.onSetInvisible();
        // May be called before the view is created or after it is destroyed, when binding is null.
        if (binding == null) {
            return;
        }
        // 返回首页的时候，要判断是否已经滚动到了10个以上,以10个条目为界限，向上滚动
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // Caps the smooth scroll at ten items. Example: with item 40 the last visible, the
            // list jumps to item 10 and then animates from there to 0.
            if (linearLayoutManager.findLastVisibleItemPosition() > 10) {
                // 直接滚动到指定位置，设置为10
                binding.recyclerView.scrollToPosition(10);
            }
        }
        // 滚动到首页
        binding.recyclerView.smoothScrollToPosition(0);
    }

    @Override
    protected void initData() {
        super.initData();
        initDynamicViews();
        initListeners();
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
    }

    @Override
    protected FragmentDynamicBinding createBinding(LayoutInflater inflater) {
        return FragmentDynamicBinding.inflateView(inflater);
    }

    @Override
    public void onStatusChanged(int tag, int state) {

    }

    @Override
    public void onResult3(ResultBean resultBean, int tag) {
        // 收起
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onResult2(ResultBean resultBean, int tag) {
        // Like state and follow state change only on success. onResult3 reverts nothing.
        switch (tag) {
            case requestLike:
                updateLikeState(true, currentDynamicId);
                break;
            case requestCancelLike:
                updateLikeState(false, currentDynamicId);
                break;
            case requestFollow:
                binding.layoutToast.show("关注成功");
                updateFollowState(currentAuthorId, 1);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelUtils.createViewModel(this, HomeViewModel.class);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseBean praiseBean) {
        updateLikeState(praiseBean.isLike(), praiseBean.getId());
    }

    @Override
    public void onDataRefresh() {
        super.onDataRefresh();
        Analytics.trackEvent("dynamic_8");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClassicCaseFollow classicCaseFollow) {
        AppLog.debug(FollowRequestHandler.class.getSimpleName(), "onEventMainThread targetId=" + classicCaseFollow.getPosition() + ",act=" + classicCaseFollow.getIsFollow());
        updateFollowState(classicCaseFollow.getPosition(), classicCaseFollow.getIsFollow());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DynamicCommentBean bean) {
        updateReplyCount(bean.getDynamicId(), bean.getCommentNum());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClassicCaseBean.DataBeanX.DataBean bean) {
        // 添加新的博文数据到列表的开始位置
        dataList.add(0, bean);
        adapter.notifyDataSetChanged();
        // 滚动到列表的顶部
        binding.recyclerView.smoothScrollToPosition(0);
    }
}
