/*
 * Lists a user's posts page by page in a pull-to-refresh RecyclerView through
 * ClassicCaseViewModel, keeping the rows in dataList, which is the same list the adapter is built
 * on. pageIndex is shared state: visibility, resume and pull-to-refresh reset it to 1 before
 * loading, load-more increments it, and the data observer uses it to decide between replacing and
 * appending. Row children open profiles, images, a like toggle or a per-row menu (delete and share
 * for the owner, report for others). Likes go through BroadcastPresenter, whose onResult2 callback
 * applies them with updateLikeState, which also reacts to PraiseBean events. Publish and comment
 * events from EventBus refresh the list or a reply count.
 */
package com.solvovex.lonely.ui.fragment.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.base.BaseVBFragment;
import com.solvovex.lonely.base.WebUrls;
import com.solvovex.lonely.bean.ClassicCaseBean;
import com.solvovex.lonely.bean.DramaChatBean;
import com.solvovex.lonely.bean.DynamicCommentBean;
import com.solvovex.lonely.bean.LayoutToastBean;
import com.solvovex.lonely.bean.PraiseBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.core.mine.ClassicCaseViewModel;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.share.ShareHelper;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.databinding.FragmentMineDynamicBinding;
import com.solvovex.lonely.dialog.BottomDialog;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.ShareDialog;
import com.solvovex.lonely.dialog.action.MineMorePopup;
import com.solvovex.lonely.util.ActivityTransitions;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.ViewModelUtils;
import com.solvovex.lonely.ui.activity.PublishDynamicActivity;
import com.solvovex.lonely.ui.activity.ToReportActivity;
import com.solvovex.lonely.ui.activity.dynamic.DynamicDetailsActivity;
import com.solvovex.lonely.ui.activity.image.LargeImageActivity;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态-列表页面
 */
public class PersonalDynamicFragment extends BaseVBFragment<FragmentMineDynamicBinding> implements Contract.ContractPresenter {

    /**
     * Created on the first menu tap and reused; its items and listener are set again on every
     * showItemMenu call.
     */
    MineMorePopup popupMenu;
    private MineDynamicAdapter adapter;
    /**
     * Passed to the adapter's constructor, so this fragment clears and appends it directly and
     * then notifies the adapter; click handlers read rows from it by adapter position.
     */
    private List<ClassicCaseBean.DataBeanX.DataBean> dataList = new ArrayList<>();
    /**
     * Page to request next; it is 1 for a first page, and the observer clears dataList only when
     * it is 1.
     */
    private int pageIndex = 1;
    private ClassicCaseViewModel dynamicViewModel;
    private static final String ARG_USER_ID = "user_id";
    private int userId;
    public static PersonalDynamicFragment newInstance(int userId) {
        PersonalDynamicFragment fragment = new PersonalDynamicFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    private ShareDialog shareDialog;
    private BroadcastPresenter likePresenter;
    /**
     * Request codes passed to the like and cancel-like calls; onResult2 matches the result against
     * them to choose the direction of the update.
     */
    private final int LIKE_REQUEST = 1100;
    private final int CANCEL_LIKE_REQUEST = 1109;
    private BottomDialog deleteDialog;
    /**
     * Id of the row whose like button was pressed last; onResult2 applies the result to this id,
     * so it is overwritten by each new tap.
     */
    private int currentLikeItemId = 0;

    /**
     * Reloads from page 1 each time the page becomes visible, calling clearLastDate before the
     * request; the null check skips this before initViews has run.
     */
    @Override
    public void onSetVisible() {
        super.onSetVisible();
        pageIndex = 1;
        if (this.dynamicViewModel != null) {
            this.dynamicViewModel.clearLastDate();
            this.dynamicViewModel.loadClassicCases(pageIndex, userId);
        }
    }

    /*
     * 刷新
     * */
    @Override
    public void onResume() {
        super.onResume();
        // Each resume also reloads from page 1, so returning from the detail or publish screens
        // shows the current list.
        pageIndex = 1;
        if (this.dynamicViewModel != null) {
            this.dynamicViewModel.clearLastDate();
            this.dynamicViewModel.loadClassicCases(pageIndex, userId);
        }
    }

    /**
     * 收到发布动态的通知  刷新列表
     *
     * @param bean 发布动态之后的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LayoutToastBean bean) {
        // Only a toast whose content equals the publish-success text triggers autoRefresh, which
        // runs the same page-1 reload as a pull-to-refresh.
        if (bean.getContent().equals("发布成功")) {
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 收到更新内容
     *
     * @param bean 动态详情返回最新的评论数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DynamicCommentBean bean) {
        // The detail screen posts the latest comment count for a post, and only that row's reply
        // count is changed.
        updateReplyCount(bean.getDynamicId(), bean.getCommentNum());
    }

    //更新评论的数字
    private void updateReplyCount(int dynamic_id, int comment_num) {
        // Stops at the first row with a matching id; if the post is not in the list, nothing
        // changes.
        for (int i = 0; i < dataList.size(); i++) {
            ClassicCaseBean.DataBeanX.DataBean dataBean = dataList.get(i);
            if (dataBean.getId() == dynamic_id) {
                dataBean.setReply_num(String.valueOf(comment_num));
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 初始化
     */
    @Override
    protected void initViews() {
        // The presenter takes this fragment as its contract, so like results come back through
        // onResult2.
        super.initViews();
        likePresenter = new BroadcastPresenter(this);
        this.dynamicViewModel = ViewModelUtils.createViewModel(this, ClassicCaseViewModel.class);
        // pageIndex is read when the result arrives, so it reflects the last value set by
        // visibility, resume, refresh or load-more.
        this.dynamicViewModel.getData().observe(this, classicCase -> {
            List<ClassicCaseBean.DataBeanX.DataBean> list = classicCase.getData();
            binding.emptyListLayout.setVisibility(View.GONE);
            // A first page empties dataList before appending, and an empty first page shows the
            // empty layout.
            if (pageIndex == 1) {
                dataList.clear();
                if (list.size() == 0) {
                    showEmptyState();
                }
            } else {
                // An empty later page adds no rows and only marks the last row as having no more
                // data; for example, with pageIndex 3 and zero results the list is unchanged.
                if (list.size() == 0) {
                    adapter.markLastItemNoData();
                }
            }
            // All rows are appended and the whole adapter is notified, then both spinners are
            // stopped whichever request produced the page.
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            // setEnableLoadMore gets whether any rows are loaded after this page is added.
            binding.refreshLayout.setEnableLoadMore(!dataList.isEmpty());

        });
        // Deletion results carry the row position and id sent by the menu's delete action.
        dynamicViewModel.getDeleteDramaLiveData().observe(this, deleteDramaBean -> {
            int deletePosition = deleteDramaBean.getDeletePosition();
            // When the deleted row is not the last one, the next row takes over its date label if
            // it has none, so the label still appears once the row is removed.
            if (deletePosition < (adapter.getData().size() - 1)) {
                ClassicCaseBean.DataBeanX.DataBean item = adapter.getItem(deletePosition);
                ClassicCaseBean.DataBeanX.DataBean nextItem = adapter.getItem(deletePosition + 1);
                if (TextUtils.isEmpty(nextItem.getShowDate())) {
                    nextItem.setShowDate(item.getShowDate());
                }
                adapter.remove(deletePosition);
            } else {
                // For the last row the item id is checked against the deleted id before removing
                // it.
                ClassicCaseBean.DataBeanX.DataBean item = adapter.getItem(deletePosition);
                if (null != item && item.getId() == deleteDramaBean.getId()) {
                    adapter.remove(deletePosition);
                    showEmptyState();
                }
            }
        });
        // Created after the observers are registered but before any load is started in this
        // method.
        adapter = new MineDynamicAdapter(dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        // Errors from either page request show a toast and stop both spinners; dataList and
        // pageIndex are left as they were.
        dynamicViewModel.getState().observe(this, errorBean -> {
            ToastUtils.showText(errorBean.getMessage());
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, calling clearLastDate first like the other
                // first-page loads.
                pageIndex = 1;
                dynamicViewModel.clearLastDate();
                dynamicViewModel.loadClassicCases(pageIndex, userId);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex is raised before the request, so the observer sees a value above 1 and
                // appends; for example, after page 1 the next request is page 2.
                pageIndex++;
                dynamicViewModel.loadClassicCases(pageIndex, userId);
            }
        });
        // Rows are looked up in dataList by position, and which child view was tapped decides the
        // action.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ClassicCaseBean.DataBeanX.DataBean dataBean = dataList.get(position);
                switch (view.getId()) {
                    // The avatar has no break, so it falls through to the name case and both open
                    // the author's profile.
                    case R.id.item_head_logo:
                        /**跳转别的用户界面**/
                    case R.id.item_name:
                        OtherPersonalActivity.startWithInvite(getActivity(), dataBean.getAuthor_userid(), false);
                        break;
                    case R.id.iv_right_select:
                        showItemMenu((ImageView) view, dataBean, position);
                        break;
                    case R.id.text_praise:
                        // The id is stored before the request so the asynchronous result updates
                        // the correct row; is_like 0 sends a like, any other value sends a cancel.
                        currentLikeItemId = dataBean.getId();
                        if (dataBean.getIs_like() == 0) {
                            likePresenter.like(dataBean.getId() + "", LIKE_REQUEST);
                        } else {
                            likePresenter.cancelLike(dataBean.getId() + "", CANCEL_LIKE_REQUEST);
                        }
                        break;
                    case R.id.image_single:
                        // Every attachment URL is collected and the image viewer opens at the
                        // first one with a fade transition.
                        ArrayList<String> stringArrayList = new ArrayList<>();
                        for (ClassicCaseBean.DataBeanX.DataBean.AttchBean attchBean : dataBean.getAttch()) {
                            stringArrayList.add(attchBean.getUrl());
                        }
                        LargeImageActivity.startAt(context, stringArrayList, 0);
                        ActivityTransitions.fadeTransition(Objects.requireNonNull(getActivity()));
                        break;
                }
            }
        });
        // Tapping the row body opens the post's detail screen with its data.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClassicCaseBean.DataBeanX.DataBean dataBean = dataList.get(position);
                DynamicDetailsActivity.Companion.startWithData(getContext(), dataBean);
            }
        });
        // The empty layout's button opens the post publishing screen and records an analytics
        // event.
        binding.emptyListLayout.setListener(v -> {
            Intent intent = new Intent(getActivity(), PublishDynamicActivity.class);
            startActivity(intent);
            /*
             * 埋点
             * */
            Analytics.trackEvent("me_65");
        });
    }



    /**
     * Returns at once when the row data or the anchor view is null.
     */
    private void showItemMenu(ImageView anchor, ClassicCaseBean.DataBeanX.DataBean data, int position) {
        if (data == null || anchor == null) {
            return;
        }
        if (popupMenu == null) {
            popupMenu = new MineMorePopup(anchor.getContext());
        }
        List<DramaChatBean> moreAction = new ArrayList<>();
        // The owner's own list offers delete (type 4) and share (type 5); anyone else's offers
        // only report (type 1).
        if (userId == UserManager.getInstance().getUserId()) {
            moreAction.add(DramaChatBean.buildDramaChatBean("删除", 4));
            moreAction.add(DramaChatBean.buildDramaChatBean("分享", 5));

        } else {
            moreAction.add(DramaChatBean.buildDramaChatBean("举报", 1));
        }
        // The listener is replaced on every call, so it always captures the row data and position
        // of the latest tap.
        popupMenu.setItemListener(new MineMorePopup.MineItemListener() {
            @Override
            public void onItemSelected(DramaChatBean action) {
                if (action == null) {
                    return;
                }
                switch (action.getType()) {
                    case 1:
                        ToReportActivity.startReportPageWithType(getActivity(), 4, userId);
                        break;
                    case 4:
                        /*
                         * 删除
                         * */
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            return;
                        }
                        // A dialog that is already showing stops a second one from being created;
                        // confirming asks the view model to delete, and the result arrives at the
                        // delete observer.
                        deleteDialog = DialogFactory.createBottomDialog(anchor.getContext())
                                .setListener(new BottomDialog.BottomDialogListener() {
                                    @Override
                                    public void onConsider() {
                                        deleteDialog.dismiss();
                                    }

                                    @Override
                                    public void onClose() {
                                        deleteDialog.dismiss();
                                    }
                                    @Override
                                    public void onDelete() {
                                        dynamicViewModel.deleteDrama(data.getId(), position);
                                    }
                                })
                                .layoutWindow();
                        deleteDialog.show();
                        deleteDialog.setTitleAndPrompt("确定要删除这个动态吗?", "删除后动态记录将永久删除哦~?");
                        break;
                    case 5:
                        /*
                         *分享
                         * */
                        if (shareDialog != null && shareDialog.isShowing()) {
                            return;
                        }
                        // The share URL is the dynamic base URL followed by the post id and the
                        // app channel as a query parameter.
                        String shareUrl = WebUrls.getDynamicUrl() + data.getId() + "&channel=" + App.getInstance().channel;
                        // Each platform callback passes its own numeric code to ShareHelper with
                        // the same URL; only cancel closes the dialog.
                        shareDialog = DialogFactory.createShareDialog(anchor.getContext())
                                .setShareListener(new ShareDialog.ShareListener() {
                                    @Override
                                    public void onWechat() {
                                        ShareHelper.getInstance().share(getActivity(), 3, shareUrl);
                                    }

                                    @Override
                                    public void onQqZone() {
                                        ShareHelper.getInstance().share(getActivity(), 2, shareUrl);
                                    }

                                    @Override
                                    public void onQq() {
                                        ShareHelper.getInstance().share(getActivity(), 1, shareUrl);
                                    }

                                    @Override
                                    public void onSina() {
                                        ShareHelper.getInstance().share(getActivity(), 5, shareUrl);
                                    }

                                    @Override
                                    public void onFriend() {
                                        ShareHelper.getInstance().share(getActivity(), 4, shareUrl);
                                    }

                                    @Override
                                    public void onCancel() {
                                        shareDialog.dismiss();
                                    }
                                })
                                .applyWindowLayout();
                        shareDialog.show();
                        break;
                }
            }
        });
        popupMenu.show(anchor, moreAction);
    }

    /**
     * 更新喜欢的次数
     * 0未点赞  1已点赞
     */
    private void updateLikeState(boolean isLike, int id) {
        // Finds the first row with this id; a post that is not listed is ignored.
        int pos = -1;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getId() == id) {
                pos = i;
                break;
            }
        }
        // 列表中没有该动态
        if (pos == -1) {
            return;
        }
        ClassicCaseBean.DataBeanX.DataBean item = dataList.get(pos);
        // Returns early when the row is already in the requested state, so repeated results or
        // this fragment's own PraiseBean coming back do not change the count twice or post again.
        if (isLike) {
            if (item.getIs_like() == 1) {
                return;
            }
            item.setIs_like(1);
            // The like count is stored as a string, so it is parsed, changed by one and written
            // back; for example, "12" becomes "13" on a like.
            item.setLike(String.valueOf(Integer.parseInt(item.getLike()) + 1));
        } else {
            if (item.getIs_like() == 0) {
                return;
            }
            item.setIs_like(0);
            item.setLike(String.valueOf(Integer.parseInt(item.getLike()) - 1));
        }
        adapter.notifyItemChanged(pos);
        // The change is broadcast as a PraiseBean so other screens showing the same post can
        // update their rows.
        EventBus.getDefault().post(new PraiseBean(isLike, item.getId()));

    }

    @Override
    protected FragmentMineDynamicBinding createBinding(LayoutInflater inflater) {
        return FragmentMineDynamicBinding.inflate(inflater);
    }

    /**
     * Maps a presenter result to the like direction by request code and applies it to
     * currentLikeItemId; other codes are ignored.
     */
    @Override
    public void onResult2(ResultBean bean, int requestCode) {
        switch (requestCode) {
            case LIKE_REQUEST:
                updateLikeState(true, currentLikeItemId);
                break;
            case CANCEL_LIKE_REQUEST:
                updateLikeState(false, currentLikeItemId);
                break;
        }
    }

    @Override
    public void onStatusChanged(int oldStatus, int newStatus) {

    }

    /**
     * Shows the empty layout and records an analytics event; used for an empty first page and
     * after deleting the last row.
     */
    private void showEmptyState() {
        binding.emptyListLayout.setVisibility(View.VISIBLE);
        Analytics.trackEvent("me_64");
    }

    /**
     * 同步点赞状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseBean bean) {
        // Applies like changes posted elsewhere to the matching row, going through the same
        // early-return checks.
        updateLikeState(bean.isLike(), bean.getId());
    }
    /**
     * userId comes from the arguments, falling back to the signed-in user; showItemMenu compares
     * it with that user to decide which actions to offer.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments!=null){
            userId = arguments.getInt(ARG_USER_ID);
        }else {
            userId = UserManager.getInstance().getUserId();
        }
    }
}
