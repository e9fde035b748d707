/*
 * Shows the current user's stored conversations through MessageViewModel, which fills messageList.
 * It also asks the presenter for the server's session list, which onResult2 merges into the
 * ObjectBox store before reloading. A refresh can come from loading, becoming visible,
 * pull-to-refresh, a pinned-state change, or any MessageManager callback. The EventBus
 * subscription and the MessageManager callback are added in initView and removed in onDestroyView.
 * Taps open the chat, and long presses show the operation sheet of the host MainActivity.
 */
package com.solvovex.lonely.ui.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.FeedMessageCountBean;
import com.solvovex.lonely.bean.MessageFragmentBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean_;
import com.solvovex.lonely.bean.PrivateMesChangedBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.message.MessageApi;
import com.solvovex.lonely.presenter.PostManagePresenter;
import com.solvovex.lonely.ui.views.MessageOperateLayout;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.bean.SocketStatusBus;
import com.solvovex.lonely.message.MessageManager;
import com.solvovex.lonely.message.MessageViewModel;
import com.solvovex.lonely.ui.activity.SystemNotifyActivity;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.activity.message.RelatedMeActivity;
import com.solvovex.lonely.ui.adapter.MessageAdapter;
import com.solvovex.lonely.ui.views.EmptyListLayout;
import com.solvovex.lonely.ui.views.message.MessageTopLayout;
import com.solvovex.lonely.util.ViewModelUtils;

import io.objectbox.Box;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages tab: the conversations stored for the current user, newest first, with the notice
 * entries on top. A tap opens the chat; pull to refresh reloads the list.
 */
public class MessageFragment extends BaseFragment<PostManagePresenter> implements Contract.ContractPresenter {
    /**
     * Request code of the session-list call; onResult2 tells replies apart by their type, not by
     * this code.
     */
    private static final int REQUEST_SESSIONS = 1201;
    /** Session states sent to api/chat/setstatus: read, and cleared (as a chat's clear sends it). */
    private static final int STATUS_READ = 1;
    private static final int STATUS_CLEARED = 4;
    /**
     * The official account; the customer-service row opens a chat with it.
     */
    private static final int CUSTOM_SERVICE_USER_ID = 19461;

    @BindView(R.id.recycle_messagelist)
    RecyclerView recycleMessagelist;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.txt_chat_socketview)
    TextView txtChatSocketview;
    @BindView(R.id.cl_custom_service)
    ConstraintLayout clCustomService;
    @BindView(R.id.view_message)
    View viewMessage;
    @BindView(R.id.message_top_layout)
    MessageTopLayout messageTopLayout;
    @BindView(R.id.empty_layout)
    EmptyListLayout emptyListLayout;

    /**
     * One list is shared with the adapter and refilled in place, so the adapter always reads the
     * current rows.
     */
    private final List<MessageFragmentInnerBean> messageList = new ArrayList<>();
    private MessageAdapter adapter;
    private MessageViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected PostManagePresenter createPresenter() {
        return new PostManagePresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new MessageAdapter(messageList);
        recycleMessagelist.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleMessagelist.setAdapter(adapter);
        adapter.setOnMessageClickListener(new MessageAdapter.OnMessageClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position can be stale or -1 after a row is removed, hence the range check.
                if (position >= 0 && position < messageList.size()) {
                    ChatActivity.startChatWithSendFlag(getContext(), messageList.get(position));
                }
            }

            @Override
            public void onItemLongClick(int position) {
                // showOperations casts the host to MainActivity, so long presses are ignored in
                // any other host.
                if (position >= 0 && position < messageList.size() && getActivity() instanceof MainActivity) {
                    showOperations(messageList.get(position));
                }
            }
        });
        // The notice entries on top: system notices and related to me.
        List<MessageFragmentInnerBean> entries = new ArrayList<>();
        // Creates one entry for system notices and one for related-to-me, in that order; only
        // their adapter type is set.
        for (int type : new int[]{MessageFragmentInnerBean.SYSTEM_NOTICE_TYPE, MessageFragmentInnerBean.RELATED_ME_TYPE}) {
            MessageFragmentInnerBean entry = new MessageFragmentInnerBean();
            entry.setAdapterType(type);
            entries.add(entry);
        }
        messageTopLayout.setData(entries);
        messageTopLayout.setListener(item -> {
            // The system-notice and related-to-me entries open their pages; every other entry opens its chat.
            if (item.getAdapterType() == MessageFragmentInnerBean.SYSTEM_NOTICE_TYPE) {
                SystemNotifyActivity.start(getContext());
            } else if (item.getAdapterType() == MessageFragmentInnerBean.RELATED_ME_TYPE) {
                RelatedMeActivity.Companion.start(getContext());
            } else {
                ChatActivity.startChatWithSendFlag(getContext(), item);
            }
        });
        // Customer service gets a chat bean built by hand with the fixed account id and sending
        // allowed, as no stored session is needed.
        clCustomService.setOnClickListener(v -> {
            PrivateChatBean chatBean = new PrivateChatBean();
            chatBean.setType(PrivateChatBean.PRIVATE_CHAT_TYPE);
            chatBean.setUserid(CUSTOM_SERVICE_USER_ID);
            chatBean.setCanSend(true);
            ChatActivity.startChat(getContext(), chatBean);
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onDataRefresh());

        viewModel = ViewModelUtils.createViewModel(this, MessageViewModel.class);
        // Each emission ends the pull-to-refresh, then replaces the list. A null list leaves it
        // empty and shows the empty layout.
        viewModel.getData().observe(this, list -> {
            smartRefreshLayout.finishRefresh();
            messageList.clear();
            if (list != null) {
                messageList.addAll(list);
            }
            adapter.notifyDataSetChanged();
            updateEmptyLayout();
        });
        // An error only ends the refresh spinner; the rows already shown stay.
        viewModel.getState().observe(this, error -> smartRefreshLayout.finishRefresh());
        // Pinning or unpinning changes the order, so the whole list is reloaded.
        viewModel.getTopLiveData().observe(this, top -> onDataRefresh());
        // Balanced by removeStrong and unregister in onDestroyView; without that, callbacks would
        // reach views that are gone.
        MessageManager.getInstance().addStrong(messageCallback);
        EventBus.getDefault().register(this);
        // Shows the socket state the app holds now, before any SocketStatusBus event has arrived.
        updateSocketView(App.getInstance().socketStatus);
    }

    /**
     * A long press offers the row's operations: mark read while it has unread messages, else pin or unpin;
     * delete (the server clears it for me, the stored row goes); cancel.
     */
    private void showOperations(MessageFragmentInnerBean message) {
        // Unread rows come first: n = 3 gives "read" whatever the pin state. With n = 0, a
        // top_time above 0 gives "unpin", and otherwise "pin".
        int topText = message.getN() != 0 ? R.string.message_operate_read
                : message.getTop_time() > 0 ? R.string.message_operate_unpin : R.string.message_operate_pin;
        ((MainActivity) getActivity()).showMessageOperate(getString(topText), new MessageOperateLayout.IListener() {
            @Override
            public void onConfirm() {
                // The same string id chosen above decides the action, so the label shown and the
                // action taken cannot differ.
                if (topText == R.string.message_operate_read) {
                    viewModel.changeStatus(message, STATUS_READ);
                } else if (topText == R.string.message_operate_pin) {
                    viewModel.pinMessage(message.getId());
                } else {
                    viewModel.unpinMessage(message.getId());
                }
            }

            @Override
            public void onDelete() {
                // The server is told the session is cleared, the stored row is deleted, and the
                // row leaves the adapter right away without waiting for a reload.
                viewModel.changeStatus(message, STATUS_CLEARED);
                viewModel.deleteMessage(message);
                adapter.remove(messageList.indexOf(message));
                updateEmptyLayout();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void updateEmptyLayout() {
        emptyListLayout.setVisibility(messageList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 2 is the connected socket state; any other state shows the connecting banner.
     */
    private void updateSocketView(int status) {
        // The banner view can be null when this runs while the fragment's views are not bound.
        if (txtChatSocketview == null) {
            return;
        }
        if (status == 2) {
            txtChatSocketview.setVisibility(View.GONE);
        } else {
            txtChatSocketview.setText("连接中...");
            txtChatSocketview.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SocketStatusBus bus) {
        updateSocketView(bus.status);
    }

    @Override
    public void loadData() {
        onDataRefresh();
    }

    @Override
    public void onResumeVisible() {
        onDataRefresh();
    }

    @Override
    public void onPauseVisible() {
    }

    /**
     * Shows the stored conversations and asks the server for them (api/chat/route) and for the count of
     * related-to-me; the sessions that come back are stored and shown.
     */
    public void onDataRefresh() {
        // Both are null-checked because a MessageManager callback or a lifecycle call can invoke
        // this before initView has set them.
        if (viewModel != null) {
            // Shows the stored rows at once; the server reply merged in onResult2 triggers a
            // second load.
            viewModel.loadMessages(0);
        }
        if (presenter != null) {
            presenter.getFeedMessageCount(REQUEST_SESSIONS);
        }
        // A separate request for the related-to-me count; an error leaves the old count shown.
        ApiResponseHandler.getInstance().requestSimple(MessageApi.feedCount(new ArrayMap<>()), new ApiResponseHandler.Callback<FeedMessageCountBean>() {
            @Override
            public void onSuccess(FeedMessageCountBean bean) {
                if (messageTopLayout != null) {
                    messageTopLayout.updateRelatedCount(bean.getCount());
                }
            }

            @Override
            public void onError(ApiError error) {
            }
        });
    }

    /**
     * The sessions (api/chat/route, or a=8 pushed) are this user's rows: a stored row keeps its box id, and
     * rows of sessions no longer listed go; a change in a session (a=5) asks for them again.
     */
    @Override
    public void onResult2(ResultBean result, int requestCode) {
        if (result instanceof MessageFragmentBean && ((MessageFragmentBean) result).getData() != null
                && ((MessageFragmentBean) result).getData().getList() != null) {
            // Stored rows are filtered by uid_android, so another account's rows on the same
            // device are neither matched nor removed.
            int userId = UserManager.getInstance().getUserId();
            Box<MessageFragmentInnerBean> box = App.getInstance().getBoxStore().boxFor(MessageFragmentInnerBean.class);
            List<MessageFragmentInnerBean> stored = box.query().equal(MessageFragmentInnerBean_.uid_android, userId).build().find();
            for (MessageFragmentInnerBean session : ((MessageFragmentBean) result).getData().getList()) {
                for (MessageFragmentInnerBean row : stored) {
                    // Matching is by session id. The stored row's box id is copied onto the
                    // session, so the put below is written under the same box id as the stored
                    // row.
                    if (row.getId() == session.getId()) {
                        session.setBoxid(row.getBoxid());
                    }
                }
                // Takes the matched row out of stored, so after the loop stored holds only
                // sessions missing from the reply. For example, stored {A, B, C} with a reply of
                // {A, C} leaves {B}.
                stored.removeIf(row -> row.getBoxid() == session.getBoxid());
                session.setUid_android(userId);
                box.put(session);
            }
            box.remove(stored); // the sessions the server no longer lists (cleared)
            // Reloads from the store, now in step with the server list.
            viewModel.loadMessages(0);
        } else if (result instanceof PrivateMesChangedBean && presenter != null) {
            // A change pushed for a session asks for the whole list again rather than patching one
            // row.
            presenter.getFeedMessageCount(REQUEST_SESSIONS);
        }
    }

    @Override
    public void onStatusChanged(int type, int requestCode) {
    }

    @Override
    public void onDestroyView() {
        MessageManager.getInstance().removeStrong(messageCallback);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Every list change reported by MessageManager reloads the stored list.
     */
    private final MessageManager.MessageCallback messageCallback = new MessageManager.MessageCallback() {
        @Override
        public void onMessageUpdated(int id, int type) {
            onDataRefresh();
        }

        @Override
        public void onSyncRequested() {
            onDataRefresh();
        }

        @Override
        public void onMessagesLoaded() {
        }

        @Override
        public void onMessageRemoved(int id) {
            onDataRefresh();
        }

        @Override
        public void onStatusChanged(int id, int state, int idType) {
            onDataRefresh();
        }

        @Override
        public void onTypeChanged(int type) {
            onDataRefresh();
        }

        @Override
        public void onListCleared() {
        }

        @Override
        public void onMessagesRefreshed() {
            onDataRefresh();
        }

        @Override
        public void onUnreadReset() {
        }
    };
}
