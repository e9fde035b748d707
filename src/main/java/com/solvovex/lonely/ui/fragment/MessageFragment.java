package com.solvovex.lonely.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.base.BasePresenter;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages tab: the conversations stored for the current user, newest first, with the notice
 * entries on top. A tap opens the chat; pull to refresh reloads the list.
 */
public class MessageFragment extends BaseFragment<BasePresenter> {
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

    private final List<MessageFragmentInnerBean> messageList = new ArrayList<>();
    private MessageAdapter adapter;
    private MessageViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new MessageAdapter(messageList);
        recycleMessagelist.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleMessagelist.setAdapter(adapter);
        adapter.setOnMessageClickListener(new MessageAdapter.OnMessageClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= 0 && position < messageList.size()) {
                    ChatActivity.startChatWithSendFlag(getContext(), messageList.get(position));
                }
            }

            @Override
            public void onItemLongClick(int position) {
                // A long press removes the conversation from this device only.
                if (position >= 0 && position < messageList.size()) {
                    viewModel.deleteMessage(messageList.get(position));
                    adapter.remove(position);
                    updateEmptyLayout();
                }
            }
        });
        messageTopLayout.setListener(item -> {
            // 3 is the system-notice entry and 5 the related-to-me entry; every other entry opens
            // its chat.
            if (item.getAdapterType() == 3) {
                SystemNotifyActivity.start(getContext());
            } else if (item.getAdapterType() == 5) {
                RelatedMeActivity.Companion.start(getContext());
            } else {
                ChatActivity.startChatWithSendFlag(getContext(), item);
            }
        });
        clCustomService.setOnClickListener(v -> {
            PrivateChatBean chatBean = new PrivateChatBean();
            chatBean.setType(1);
            chatBean.setUserid(CUSTOM_SERVICE_USER_ID);
            chatBean.setCanSend(true);
            ChatActivity.startChat(getContext(), chatBean);
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onDataRefresh());

        viewModel = ViewModelUtils.createViewModel(this, MessageViewModel.class);
        viewModel.getData().observe(this, list -> {
            smartRefreshLayout.finishRefresh();
            messageList.clear();
            if (list != null) {
                messageList.addAll(list);
            }
            adapter.notifyDataSetChanged();
            updateEmptyLayout();
        });
        viewModel.getState().observe(this, error -> smartRefreshLayout.finishRefresh());
        MessageManager.getInstance().addStrong(messageCallback);
        EventBus.getDefault().register(this);
        updateSocketView(App.getInstance().socketStatus);
    }

    private void updateEmptyLayout() {
        emptyListLayout.setVisibility(messageList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 2 is the connected socket state; any other state shows the connecting banner.
     */
    private void updateSocketView(int status) {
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

    public void onDataRefresh() {
        if (viewModel != null) {
            viewModel.loadMessages(0);
        }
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
