/*
 * Shows the current user's match list as a paged, pull-to-refresh list backed by MatchViewModel. A
 * first page is loaded on first resume, on pull-to-refresh, on a message refresh, and when the tab
 * becomes visible while scrolled to the top. One observer turns view-model results into append or
 * replace operations on the adapter; another turns errors into a toast and ends any pending
 * refresh or load-more. Tapping an item builds a PrivateChatBean from the match and opens the chat
 * screen, and an event dispatcher marks matches by session id.
 */
package com.solvovex.lonely.ui.fragment.personal;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.base.BaseVBFragment;
import com.solvovex.lonely.bean.MatchBean;
import com.solvovex.lonely.bean.OfficialDramaInfoBean;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.core.mine.MatchViewModel;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.drama.EventDispatcher;
import com.solvovex.lonely.message.MessageManager;
import com.solvovex.lonely.databinding.MineMatchingBinding;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchActivity;
import com.solvovex.lonely.ui.fragment.theme.MatchListAdapter;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.ViewModelUtils;

import java.util.List;

public class MatchListFragment extends BaseVBFragment<MineMatchingBinding> {

    private MatchListAdapter adapter;
    private int userId;
    private MatchViewModel viewModel;

    /**
     * Resets paging before loading with loadMore false, so the result arrives as a refresh that
     * replaces the list. It does nothing until initViews has created the view model.
     */
    private void reloadFirstPage() {
        if (viewModel != null) {
            viewModel.reset();
            viewModel.loadMatches("" + userId, false);
        }
    }

    @Override
    public void onSetVisible() {
        super.onSetVisible();
        AppLog.debug(MatchListFragment.class.getSimpleName(), "resumePage");
        try {
            // Exceptions are printed and swallowed, so a layout manager of another type skips the
            // refresh rather than crashing.
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
            // Only refresh when the list is scrolled to the top
            if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0) {
                reloadFirstPage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initViews() {
        super.initViews();
        // The stored "userid" defaults to 0 when absent. The same id is passed to every load and
        // compared against each match in the click handler.
        userId = SpUtils.getInt("userid", 0);
    Log.e("TAG", "authorId:------------ " + userId );

        viewModel = ViewModelUtils.createViewModel(this, MatchViewModel.class);
        viewModel.getData().observe(this, matchBean -> {
            List<MatchBean.ListDTO> list = matchBean.list;
            // Load-more results are appended and keep load-more enabled only while hasData is
            // true. Otherwise a no-data footer is added.
            if (matchBean.isLoadMore()) {
                Log.e("TAG", "isLoadMore:------------- ");
                adapter.appendData(list);
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(matchBean.isHasData());
                if (!matchBean.isHasData()) {
                    adapter.addNoDataItem();
                }

            } else {
                Log.e("TAG", "refreshData:------------------ ");
                // A refresh replaces the whole list and switches between the empty layout and the
                // list. Load-more is enabled only when the first page had items.
                if (ListUtils.isNullOrEmpty(list)) {
                    binding.emptyListLayout.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    Analytics.trackEvent("me_68");
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.emptyListLayout.setVisibility(View.GONE);
                }
                adapter.replaceData(list);
                binding.refreshLayout.setEnableLoadMore(!ListUtils.isNullOrEmpty(list));
                binding.refreshLayout.finishRefresh();
                if (!matchBean.isHasData()) {
                    adapter.addNoDataItem();
                }
            }
            Log.e("TAG", "init:-------- " );
        });
        viewModel.getState().observe(this, error -> {
            ToastUtils.showText(error.getMessage());

            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // Existing items stay visible after a failed load; the empty layout replaces the list
            // only when the adapter holds nothing.
            if (!adapter.hasData()) {
                binding.emptyListLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
        });
        // Bound to this fragment, so the callbacks follow its lifecycle; only the two
        // message-loading callbacks have bodies.
        MessageManager.getInstance().addBoundTo(this, new MessageManager.MessageCallback() {
            @Override
            public void onTypeChanged(int i) {

            }

            @Override
            public void onListCleared() {

            }

            @Override
            public void onMessagesLoaded() {
                // Unlike onMessagesRefreshed, this does not reset the view model first.
                viewModel.loadMatches("" + userId, false);
            }

            @Override
            public void onStatusChanged(int id, int state, int idType) {

            }

            @Override
            public void onMessageRemoved(int id) {

            }

            @Override
            public void onMessagesRefreshed() {
                reloadFirstPage();
            }

            @Override
            public void onSyncRequested() {

            }

            @Override
            public void onMessageUpdated(int id, int type) {

            }

            @Override
            public void onUnreadReset() {

            }
        });
        // Marks the first match with this session id as judged (judge = 1); a later tap on that
        // item passes it to the chat as scored. The adapter is not told to redraw.
        EventDispatcher.getInstance().addBoundTo(this, new EventDispatcher.EventListener() {
            @Override
            public void onEvent(int sessionId) {
                super.onEvent(sessionId);
                if (adapter == null) {
                    return;
                }
                for (MatchBean.ListDTO dto : adapter.getData()) {
                    if (dto.sessionId == sessionId) {
                        dto.judge = 1;
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        binding.refreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh always reloads from the first page through the view-model reset.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            Log.e("TAG", "setOnRefreshListener:-------------- " );
            reloadFirstPage();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // In app mode 2, load-more is ended at once so the footer spinner stops and no request
            // is made.
            if (App.appMode == 2) {
                binding.refreshLayout.finishLoadMore();
                return;
            }
            Log.e("TAG", "finishLoadMore:-------------- " );
            viewModel.loadMatches("" + userId, true);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MatchListAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Example: if the current user is 5 and the match has userId 5 and targetId 9, the chat
        // opens with 9. If the match's userId is 9, it opens with 9 as well.
        adapter.setItemClickListener((view, dto, position) -> {
            PrivateChatBean privateChatBean = new PrivateChatBean();
            privateChatBean.setNt(0);
            privateChatBean.setCanSend(true);
            privateChatBean.setType(PrivateChatBean.OFFICIAL_DRAMA_CHAT_TYPE);
            // Chat partner is whichever side of the match is not the current user
            privateChatBean.setUserid(dto.userId == userId ? dto.targetId : dto.userId);
            // Recording is flagged as successful only when the match status is exactly 6.
            privateChatBean.setRecordSuccess(dto.status == 6);
            privateChatBean.setQueryRecord(true);
            // Only the first script entry is used. With no script info, the chat gets no score,
            // name, portrait or drama info.
            MatchBean.ListDTO.ScriptInfoDTO scriptInfoDTO = ListUtils.getOrNull(dto.scriptInfo, 0);
            privateChatBean.setSex(UserManager.getInstance().getGenderCode());
            if (scriptInfoDTO != null) {
                privateChatBean.setScore(dto.judge == 1);
                privateChatBean.setUsername(scriptInfoDTO.title);
                privateChatBean.setUser_img(dto.portrait);
                OfficialDramaInfoBean officialDramaInfoBean = new OfficialDramaInfoBean();
                // The current user's gender picks the side of the script: content1 and task1 when
                // male, content2 and task2 otherwise.
                boolean isMan = UserManager.getInstance().isCurrentUserMale();
                officialDramaInfoBean.setContent(isMan ? scriptInfoDTO.content1 : scriptInfoDTO.content2);
                officialDramaInfoBean.setTask(isMan ? scriptInfoDTO.task1 : scriptInfoDTO.task2);
                officialDramaInfoBean.setTitle(scriptInfoDTO.title);
                officialDramaInfoBean.setVersion(scriptInfoDTO.version);
                officialDramaInfoBean.setStory(scriptInfoDTO.story);
                privateChatBean.setOfficialDramaInfoBean(officialDramaInfoBean);
            }
            privateChatBean.setChatid(dto.sessionId);

            ChatActivity.startChat(getContext(), privateChatBean);
        });
        // The empty-state layout sends the user to the drama matching screen and logs an analytics
        // event.
        binding.emptyListLayout.setListener(view -> {
            DramaMatchActivity.start(view.getContext());
            Analytics.trackEvent("me_69");
        });
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        // The initial first-page load happens here, not in initViews, so it runs once on the first
        // resume.
        reloadFirstPage();
    }

    @Override
    protected MineMatchingBinding createBinding(LayoutInflater inflater) {
        return MineMatchingBinding.inflate(inflater);
    }
}
