/*
 * Shows a user's story list in a pull-to-refresh RecyclerView backed by ThemeListViewModel, whose
 * three LiveData streams (list pages, errors, deletions) drive the adapter and the empty layout.
 * The user id is read from the fragment arguments in onCreate and falls back to the signed-in
 * user. When it differs from the signed-in user, rows open a chat on click and the empty layout is
 * retitled; otherwise rows get a delete action. initViews registers the observers and initData
 * creates the adapter they use and starts the first load. An AudioPlayerHelper listener flips each
 * row's playing flag by matching voice URLs, and playback is stopped on pause, refresh and reload.
 */
package com.solvovex.lonely.ui.fragment.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.base.BaseVBFragment;
import com.solvovex.lonely.base.OnItemClickListener;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.storage.KvStore;
import com.solvovex.lonely.viewmodel.ThemeListManager;
import com.solvovex.lonely.databinding.FragmentMineFreedomBinding;
import com.solvovex.lonely.audio.AudioPlayerHelper;
import com.solvovex.lonely.core.mine.ThemeListViewModel;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.ViewModelUtils;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.activity.customdrama.DramaPublishFirstActivity;
import com.solvovex.lonely.ui.views.EmptyListLayout;

import java.util.List;

/**
 * 我的故事
 */
public class MineThemeFragment extends BaseVBFragment<FragmentMineFreedomBinding> {
    /**
     * Created in initViews; every load, reset and delete request goes through it, and its results
     * come back only through the observers registered there.
     */
    private ThemeListViewModel viewModel;
    /**
     * Assigned in initData but used by the observers from initViews, so a list, error or delete
     * result that arrives before initData has run would find it null.
     */
    private DramaListAdapter adapter;
    /**
     * Owner of the stories shown; compared with the signed-in user id to choose between the
     * visitor behaviour (chat on click) and the owner behaviour (delete action).
     */
    private int userId;

    private static final String ARG_USER_ID = "user_id";

    /**
     * Stores the id in the arguments Bundle, which onCreate reads back into userId.
     */
    public static MineThemeFragment newInstance(int userId) {
        MineThemeFragment fragment = new MineThemeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reloads the first page each time the page becomes visible; the null check skips this when
     * the call comes before initViews has created the view model.
     */
    @Override
    public void onSetVisible() {
        super.onSetVisible();
        AppLog.debug(MineThemeFragment.class.getSimpleName(), "resumePage");
        if (null != viewModel) {
            viewModel.loadThemeList(userId, false, true);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        viewModel = ViewModelUtils.createViewModel(this, ThemeListViewModel.class);
        // Handles both first-page and appended results: isLoadMore picks append or replace, and
        // isHasData decides whether load-more stays enabled and whether a trailing no-more row is
        // added.
        viewModel.getData().observe(this, themeList -> {
            binding.emptyLayout.setVisibility(View.GONE);
            List<InnerThemeListBean> innerThemeListBeanList = themeList.getList();
            AppLog.debug(MineThemeFragment.class.getSimpleName(), "init size=" + innerThemeListBeanList.size() + ",isLoadMore=" + themeList.isLoadMore());
            // A load-more result only appends rows, so the empty layout is never shown on this
            // branch.
            if (themeList.isLoadMore()) {
                adapter.appendData(innerThemeListBeanList);
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(themeList.isHasData());
                if (!themeList.isHasData()) {
                    adapter.addNoMoreItem();
                }
            } else {
                // A first-page result replaces everything; the adapter is checked after the
                // replace, so an empty first page shows the empty layout and records an analytics
                // event.
                adapter.replaceData(innerThemeListBeanList);
                binding.refreshLayout.setEnableLoadMore(themeList.isHasData());
                binding.refreshLayout.finishRefresh();
                if (!adapter.hasData()) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    /*
                     * 无数据页面
                     * */
                    Analytics.trackEvent("me_60");
                }
                // The no-more row is added after the emptiness check, so that check still sees
                // zero rows on an empty first page.
                if (!themeList.isHasData()) {
                    adapter.addNoMoreItem();
                }
            }
        });
        // On a failed load both refresh spinners are stopped, so the refresh layout never stays
        // stuck whichever request failed, and the empty layout appears only if nothing is already
        // listed.
        viewModel.getState().observe(this, errorBean -> {
            ToastUtils.showText(errorBean.getMessage());
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (!adapter.hasData()) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        });
        // The stored position can be stale after the list changes, so the row is removed only when
        // the item at that position still has the deleted id.
        viewModel.getDeleteDramaLiveData().observe(this, deleteDramaBean -> {
            int deletePosition = deleteDramaBean.getDeletePosition();
            InnerThemeListBean item = adapter.getItem(deletePosition);
            if (null != item && item.getId() == deleteDramaBean.getId()) {
                adapter.removeItem(deletePosition);
                // If the first remaining row is the no-data marker, nothing real is left, so it is
                // removed too and the empty layout is then shown.
                InnerThemeListBean orNull = ListUtils.getOrNull(adapter.getData(), 0);
                if (null != orNull && orNull.isNoData()) {
                    adapter.removeItem(0);
                }
                if (!adapter.hasData()) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Change animations are turned off so that updateItem calls for the playing state and
        // notifyItemChanged in onResume redraw rows in place.
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // The callback is bound to this fragment, and each time ThemeListManager calls onStart the
        // first page is loaded again with the same arguments as a refresh.
        ThemeListManager.getInstance().addBoundTo(this, new ThemeListManager.ThemeListCallback() {
            @Override
            public void onStart() {
                super.onStart();
                viewModel.loadThemeList(userId, false, true);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Load-more is started only by the user dragging, never automatically when the end of the
        // list is reached.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                Log.e(MineThemeFragment.class.getSimpleName(), "setOnRefreshListener----------- ");
                // The view model is reset before loading so pull-to-refresh starts again from the
                // first page.
                viewModel.reset();
                viewModel.loadThemeList(userId, false, true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // When App.youthMode equals 2, the spinner is closed at once and no further page
                // is requested.
                if (App.youthMode == 2) {
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                Log.e(MineThemeFragment.class.getSimpleName(), "finishLoadMore----------------");
                viewModel.loadThemeList(userId, true, false);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DramaListAdapter(getActivity());
        // Edit mode is set from whether the profile belongs to someone other than the signed-in
        // user, the same test that chooses between the two listener branches below.
        adapter.setEditMode(userId != UserManager.getInstance().getUserId());
        if (userId != UserManager.getInstance().getUserId()) {
            adapter.setItemClickListener(new OnItemClickListener<InnerThemeListBean>() {
                @Override
                public void onItemClick(View view, InnerThemeListBean theme, int position) {
                    /**埋点**/
                    if (userId != 0) {
                        Analytics.trackEvent("he_8");
                    }
                    // A true flag is stored under the story id before opening the chat;
                    // clickedPosition lets onResume re-bind this row when the user comes back.
                    KvStore.getInstance().putBoolean(String.valueOf(theme.getId()), true);
                    clickedPosition = position;
                    ChatActivity.startChatFromTheme(view.getContext(), theme, 3);
                }
            });
        } else {
            // On the owner's own list, the row action asks the view model to delete the story; the
            // result comes back through the delete observer, which checks the id at that position.
            adapter.setActionListener(new DramaListAdapter.OnActionListener() {
                @Override
                public void onActionClick(InnerThemeListBean theme, int position) {
                    viewModel.deleteTheme(theme.getId(), position);
                }
            });
        }
        binding.recyclerView.setAdapter(adapter);
        // The empty layout's button opens the story publishing screen and records an analytics
        // event.
        binding.emptyLayout.setListener(new EmptyListLayout.EmptyListListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), DramaPublishFirstActivity.class));
                /*
                 * 埋点
                 * */

                Analytics.trackEvent("me_61");
            }
        });
        /*
         * 他人主页查看
         * */
        if (userId != UserManager.getInstance().getUserId()) {
            // On another user's page the empty layout is hidden at first and gets a title saying
            // that user has not published a story yet.
            binding.emptyLayout.hide();
            binding.emptyLayout.setTitle("对方还没有发布故事哦～");
        }
        // Each playback event carries the URL being played; the matching row is found by voice
        // URL, its playing flag is set, and that single row is updated.
        AudioPlayerHelper.getInstance().addBoundTo(this, new AudioPlayerHelper.PlaybackListener() {
            @Override
            public void onCompletion(String url) {
                super.onCompletion(url);
                int position = findPositionByVoiceUrl(url);
                if (position == -1) return;//未找到匹配的position，所以直接返回啦

                InnerThemeListBean item = adapter.getItem(position);
                item.setPlaying(false);
                adapter.updateItem(item, position);
            }

            @Override
            public void onPrepared(String url) {
                super.onPrepared(url);
                int position = findPositionByVoiceUrl(url);
                if (position == -1) return;//未找到匹配的position，所以直接返回啦

                InnerThemeListBean item = adapter.getItem(position);
                item.setPlaying(true);
                adapter.updateItem(item, position);
            }

            @Override
            public void onError(String voiceUrl, String errorMsg) {
                super.onError(voiceUrl, errorMsg);
                ToastUtils.showText(errorMsg);
            }

            @Override
            public void onStop(String url) {
                super.onStop(url);
                int position = findPositionByVoiceUrl(url);
                if (position == -1) return;//未找到匹配的position，所以直接返回啦

                InnerThemeListBean item = adapter.getItem(position);
                item.setPlaying(false);
                adapter.updateItem(item, position);
            }

        });
        // First load, using the same arguments as pull-to-refresh, once the adapter and listeners
        // exist.
        viewModel.loadThemeList(userId, false, true);
    }


    /**
     * Returns the index of the first row whose voice URL equals url, or -1 when the adapter is not
     * created, the list is empty or nothing matches; for rows [a, b, c] and url b it returns 1.
     */
    private int findPositionByVoiceUrl(String url) {
        List<InnerThemeListBean> list = null;
        if (adapter != null) {
            list = adapter.getData();
        }

        if (ListUtils.isNullOrEmpty(list)) {
            return -1;
        }
        // TextUtils.equals treats two nulls as equal, so a null url matches the first row with no
        // voice URL.
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(url, list.get(i).getVoiceUrl())) {
                return i;
            }
        }
        return -1;
    }


    @Override
    protected FragmentMineFreedomBinding createBinding(LayoutInflater inflater) {
        return FragmentMineFreedomBinding.inflate(inflater);
    }

    /**
     * userId is set here from the arguments, falling back to the signed-in user when none were
     * given.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getInt(ARG_USER_ID);
        } else {
            userId = UserManager.getInstance().getUserId();
        }
    }

    /**
     * Playback is stopped when the fragment pauses, and the resulting stop callback clears that
     * row's playing flag.
     */
    @Override
    public void onPause() {
        super.onPause();
        AudioPlayerHelper.getInstance().stop();
    }

    /**
     * Index of the row last opened into a chat; -1 means there is nothing to re-bind.
     */
    private int clickedPosition = -1;

    /**
     * After returning from a chat, the clicked row is redrawn once and the index is reset to -1,
     * so later resumes do nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (clickedPosition == -1) {
            return;
        }
        if (adapter != null) {
            adapter.notifyItemChanged(clickedPosition);
        }
        clickedPosition = -1;
    }

    /**
     * Refresh and reload both stop any playback, since the rows holding the playing flag may be
     * replaced.
     */
    @Override
    public void onDataRefresh() {
        super.onDataRefresh();
        AudioPlayerHelper.getInstance().stop();
    }

    @Override
    public void onDataReload() {
        super.onDataReload();
        AudioPlayerHelper.getInstance().stop();
    }

}
