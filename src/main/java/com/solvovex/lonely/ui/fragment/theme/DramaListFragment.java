/*
 * Shows a paged, pull-to-refresh feed of theme dramas with a banner, a filter dialog and inline
 * voice playback. The view model does all loading: the refresh and load-more listeners and the
 * visibility and first-resume hooks call updateLikeState and loadFilterMenus. Results come back
 * through LiveData observers that fill InnerThemeAdapter, toggle the empty view and close the
 * refresh spinners. The selected filter index and the menu list from the view model are shared by
 * the filter dialog and both load listeners, which send the chosen menu's alias. Playback
 * callbacks from AudioPlayerHelper find a row by voice URL and flip its playing flag.
 */
package com.solvovex.lonely.ui.fragment.theme;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.base.BaseVBFragment;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.HomeFilterMenuBean;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.audio.AudioPlayerHelper;
import com.solvovex.lonely.storage.KvStore;
import com.solvovex.lonely.viewmodel.CustomDramaViewModel2;
import com.solvovex.lonely.databinding.FragmentCustomDramaBinding;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.activity.customdrama.DramaPublishFirstActivity;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.ViewClicks;
import com.solvovex.lonely.util.ViewModelUtils;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.DramaScreenDialog.DramaScreenListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class DramaListFragment extends BaseVBFragment<FragmentCustomDramaBinding> {

    /**
     * Current user's id, read from preferences under "userid" with 0 as the default. It is sent as
     * a string with every feed request and compared with an item's author to block opening a chat
     * on one's own theme.
     */
    private int userId;
    private  InnerThemeAdapter adapter;

    private CustomDramaViewModel2 viewModel;
    /**
     * Adapter position of the item last opened in chat, or -1 when there is none; onResume rebinds
     * that row once and then clears it.
     */
    private int pendingRefreshPosition = -1;

    @Override
    public void onSetVisible() {
        super.onSetVisible();
        if (viewModel == null) {
            return;
        }
        // On becoming visible, reloads the first page (third argument false) unless
        // hasBannerWithItems reports content. The filter menus are reloaded only while no banner
        // is present.
        if (!adapter.hasBannerWithItems()) {
            viewModel.updateLikeState("" + userId, "", false, false);
        }
        if (!adapter.hasBanner()) {
            viewModel.loadFilterMenus();
        }
    }

    @Override
    public void onSetInvisible() {
        super.onSetInvisible();
        if (binding == null) {
            return;
        }
        final RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            // When the list is far down, it first jumps to position 10 so the smooth scroll back
            // to the top animates over at most ten rows. For example, if the last visible row is
            // 40, it jumps to 10 and then scrolls from 10 to 0.
            if (manager.findLastVisibleItemPosition() > 10) {
                binding.recyclerView.scrollToPosition(10);
            }
        }
        binding.recyclerView.smoothScrollToPosition(0);
    }

    @Override
    protected void initViews() {
        super.initViews();
        userId = SpUtils.getInt("userid", 0);

        viewModel = ViewModelUtils.createViewModel(this, CustomDramaViewModel2.class);
        viewModel.loadDramas();
        // Feed results are ignored unless the host is MainActivity and this fragment is its
        // current page, so a hidden page does not rewrite its list.
        viewModel.getData().observe(this, dramaRes -> {
            final FragmentActivity activity = getActivity();
            if (!(activity instanceof MainActivity)) {
                return;
            }
            MainActivity mainActivity = (MainActivity) activity;
            if (!mainActivity.isCurrentFragment(DramaListFragment.this)) {
                return;
            }
            binding.emptyListLayout.setVisibility(View.GONE);
            List<InnerThemeListBean> res = dramaRes.getData();

            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            // A load-more page is appended. Any other result replaces the whole list and
            // re-enables load more.
            if (dramaRes.isLoadMore()) {
                adapter.addData(res);
            } else {
                binding.refreshLayout.setEnableLoadMore(true);
                adapter.replaceData(res);
            }
            // A null or empty page turns load more off, so the footer stops asking once nothing
            // comes back. For example, a page of 0 items disables it and a page of 20 keeps it on.
            binding.refreshLayout.setEnableLoadMore(!ListUtils.isNullOrEmpty(res));
            if (!adapter.hasItems()) {
                binding.emptyListLayout.setVisibility(View.VISIBLE);
            }
            // Hands the adapter's full current list back to the view model after every update.
            viewModel.setThemeList(adapter.getData());
        });
        // The menu list is replaced wholesale; the filter button and both load listeners read it
        // later.
        viewModel.getFilterMenus().observe(this, dataBeans -> filterMenuList = dataBeans);
        // On an API error both spinners are closed so neither stays stuck. The empty view is shown
        // only if nothing is listed yet.
        viewModel.getState().observe(this, apiError -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (!adapter.hasItems()) {
                binding.emptyListLayout.setVisibility(View.VISIBLE);
            }
        });
        viewModel.getBanners().observe(this, listDTOs -> {
            // Scrolls to the top only when updateBanner reports that the banner was changed.
            if (adapter.updateBanner(listDTOs)) {
                binding.recyclerView.smoothScrollToPosition(0);
            }
        });
        // Debounced click on the filter button opens the filter dialog
        ViewClicks.bindDebouncedClick(new ViewClicks.ClickCallback<View>() {
            @Override
            public void accept(View view) {
                // No dialog opens until the filter menus have arrived.
                if (filterMenuList.size() == 0) {
                    return;
                }
                DialogFactory.createDramaScreenDialog(requireContext())
                        .setListener(new DramaScreenListener() {
                            @Override
                            public void onSelected(int selectedIndex) {
                                // Stores the chosen index, then autoRefresh fires the refresh
                                // listener, which reads this index to send that menu's alias.
                                selectedFilterIndex = selectedIndex;
                                binding.refreshLayout.autoRefresh();
                                binding.recyclerView.smoothScrollToPosition(0);
                            }

                            @Override
                            public void onReset() {

                            }
                        })
                        .setItems(filterMenuList, selectedFilterIndex)
                        .show();
            }
        }, MainActivity.getInstance().getDisposable(), 1000L, binding.backImage);
    }

    /**
     * Index into filterMenuList of the active filter; 0 picks the first entry. Both load listeners
     * index the list with it whenever the list is non-empty.
     */
    private int selectedFilterIndex = 0;
    /**
     * Starts as an empty list rather than null, so the size checks work before the menus load.
     */
    private List<HomeFilterMenuBean.DataBean> filterMenuList = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            Analytics.trackEvent("Free_13");
            // The request runs 10 ms later on the refresh layout's handler. It sends the selected
            // menu's alias when menus exist and an empty alias otherwise, then reloads the menus.
            binding.refreshLayout.postDelayed(() -> {
                if (filterMenuList != null && filterMenuList.size() > 0) {
                    viewModel.updateLikeState("" + userId, filterMenuList.get(selectedFilterIndex).getAlias(), false, true);
                } else {
                    viewModel.updateLikeState("" + userId, "", false, true);
                }
                viewModel.loadFilterMenus();
            }, 10L);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Reports the view model's streak count as the page number before loading.
            JSONObject jsonWith =  JsonUtils.createJsonWith("page", viewModel.getStreakCount());
            Analytics.trackEventWithParams("Free_14", jsonWith);
            // When App.appState is 2, no page is requested and the footer is closed at once so it
            // does not keep spinning.
            if (App.appState == 2 ) {
                binding.refreshLayout.finishLoadMore();
                return;
            }
            if (filterMenuList != null && filterMenuList.size() > 0) {
                // Third argument true is passed only from here; the data observer sees a load-more
                // result and appends instead of replacing.
                viewModel.updateLikeState("" + userId, filterMenuList.get(selectedFilterIndex).getAlias(), true, true);
            } else {
                viewModel.updateLikeState("" + userId, "", true, true);
            }
        });

        binding.layoutTitleShare.setOnClickListener(view -> {
            Tracker.onClick(view);
            startActivity(new Intent(getActivity(), DramaPublishFirstActivity.class));
        });

        LinearLayoutManager manager =new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        // Turning off change animations stops the cross-fade that notifyItemChanged would
        // otherwise run, so rebinding a row's playing state does not flicker.
        if (itemAnimator instanceof SimpleItemAnimator) {
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        adapter = new InnerThemeAdapter();
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(((view, bean, position) -> {
            // Opening a chat on one's own theme is refused with a toast.
            if (userId == bean.getAuthor_userid()) {
            ToastUtils.showText("不能向自己发起演绎哦～");
            return;
        }
        if (!TextUtils.isEmpty(bean.getVoiceUrl())) {
            Analytics.trackEvent("Free_44");
        } else {
            Analytics.trackEvent("Free_15");
        }
            // Before the chat opens, a true flag is stored under the item's id and its position is
            // kept so onResume can rebind that row.
            KvStore.getInstance().putBoolean(String.valueOf(bean.getId()), true);
            pendingRefreshPosition = position;
            ChatActivity.startChatFromTheme(view.getContext(), bean, 3);
        }));
        // Playback events are matched to rows by URL. onPrepared marks the row as playing,
        // onCompletion and onStop clear the flag, and each change rebinds only that row. URLs with
        // no matching row (-1) are ignored.
        AudioPlayerHelper.getInstance().addBoundTo(this, new AudioPlayerHelper.PlaybackListener() {
            @Override
            public void onCompletion(String url) {
                super.onCompletion(url);
                final int position = findPositionByVoiceUrl(url);
                if (position == -1) {
                    return;
                }
                adapter.getItem(position).setPlaying(false);
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onError(String url, String error) {
                super.onError(url, error);
                // An error only shows its message; the row's playing flag is left as it was.
                ToastUtils.showText(error);
            }

            @Override
            public void onPrepared(String url) {
                super.onPrepared(url);
                final int position = findPositionByVoiceUrl(url);
                if (position == -1) {
                    return;
                }
                adapter.getItem(position).setPlaying(true);
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onStop(String url) {
                super.onStop(url);
                final int position = findPositionByVoiceUrl(url);
                if (position == -1) {
                    return;
                }
                adapter.getItem(position).setPlaying(false);
                adapter.notifyItemChanged(position);
            }
        });

    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        // Guards against running before initViews has created the view model.
        if (viewModel == null) {
            return;
        }
        viewModel.updateLikeState("" + userId, "", false, false);
        viewModel.loadFilterMenus();
    }

    @Override
    protected FragmentCustomDramaBinding createBinding(LayoutInflater inflater) {
        return FragmentCustomDramaBinding.inflateView(inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.loadBanners();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the row opened in chat once after returning, then clears the marker so later
        // resumes do nothing.
        if (pendingRefreshPosition == -1) {
            return;
        }

        if (adapter != null) {
            adapter.notifyItemChanged(pendingRefreshPosition);
        }
        pendingRefreshPosition = -1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(InnerThemeListBean bean) {
        if (adapter == null) {
            return;
        }

        if (binding == null) {
            // binding is null
            return;
        }

        if (bean == null) {
            // bean is null
            return;
        }

        adapter.addItemAfterBanner(bean);

        binding.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Linear scan that returns the first adapter index whose voice URL equals the given one. It
     * returns -1 when the list is missing, empty or has no match. TextUtils.equals treats two
     * nulls as equal, so a null URL matches the first item that has no voice URL.
     */
    private int findPositionByVoiceUrl(String voiceUrl) {
        final List<InnerThemeListBean> dataList = adapter == null ? null : adapter.getData();
        if (ListUtils.isNullOrEmpty(dataList)){
            return -1;
        }

        for (int i = 0; i < dataList.size(); i++) {
            final InnerThemeListBean bean = dataList.get(i);
            if (TextUtils.equals(voiceUrl, bean.getVoiceUrl())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onDataRefresh() {
        // Reports the view model's up and down counts, then resets them so the next report starts
        // at zero, and stops any playing audio.
        super.onDataRefresh();
        if (viewModel != null) {
            JSONObject jsonWith = new JSONObject();
            JsonUtils.putValue(jsonWith, "up", viewModel.getPositiveCount());
            JsonUtils.putValue(jsonWith, "down", viewModel.getNegativeCount());
            Analytics.trackEventWithParams("Free_19", jsonWith);
            viewModel.resetCounts();
        }

        AudioPlayerHelper.getInstance().stop();
    }

    @Override
    public void onDataReload() {
        // Sends the same report as onDataRefresh under a different event name. Audio is stopped
        // here even when no view model exists yet.
        super.onDataReload();
        AudioPlayerHelper.getInstance().stop();
        if (viewModel == null) {
            return;
        }
        final JSONObject jsonObject = new JSONObject();
        JsonUtils.putValue(jsonObject, "up", viewModel.getPositiveCount());
        JsonUtils.putValue(jsonObject, "down", viewModel.getNegativeCount());
        Analytics.trackEventWithParams("Free_18", jsonObject);
        viewModel.resetCounts();
    }
}
