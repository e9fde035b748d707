/*
 * Lists the current user's conversations stored locally in ObjectBox and lets the user invite a
 * conversation partner to the party named by the "party_id" argument. initView reads that argument
 * and the user id from SpUtils, queries the matching MessageFragmentInnerBean rows into
 * messageList, and then builds the adapter over that list. Tapping a row sends an invite using
 * that row's tid and remembers the position. A successful reply marks the row as invited. The list
 * is filled from the local store only, with no network load.
 */
package com.solvovex.lonely.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ChatQuitKeepBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean_;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.SocialRelationPresenter;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.adapter.MessageAdapter;

import io.objectbox.query.Query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PaiDuiPrivateZuiJinFragment extends BaseFragment<SocialRelationPresenter> implements Contract.View {

    @BindView(R.id.recycle_list)
    RecyclerView recycleList;

    private MessageAdapter adapter;
    private Query<MessageFragmentInnerBean> messageQuery;
    /**
     * Collections.synchronizedList synchronizes each single call. The list is shared with the
     * adapter and read by position on tap and on reply.
     */
    private List<MessageFragmentInnerBean> messageList = Collections.synchronizedList(new ArrayList<>());
    private io.objectbox.Box<MessageFragmentInnerBean> messageBox;
    private io.objectbox.Box<ChatQuitKeepBean> chatQuitKeepBox;
    /**
     * Read from SpUtils key "userid", defaulting to 0. Only stored rows whose uid_android matches
     * this value are loaded.
     */
    private int userId;
    /**
     * The only request code sent here. onResult2 ignores replies carrying any other code.
     */
    private static final int REQUEST_INVITE = 3000;
    int selectedPosition = 0;
    String partyId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pai_dui_private_zui_jin;
    }

    @SuppressLint("WrongConstant")
    private void initRecyclerView(){
        adapter = new MessageAdapter(messageList);
        recycleList.setLayoutManager(new LinearLayoutManager(getHostActivity(),LinearLayout.VERTICAL,false));
        recycleList.setAdapter(adapter);
        adapter.setOnMessageClickListener(new MessageAdapter.OnMessageClickListener() {
            @Override
            public void onItemClick(int position) {
                showDialog();
                // The row's tid is sent as the invitee's id.
                presenter.yaoqing(partyId,""+messageList.get(position).getTid(), REQUEST_INVITE);
                selectedPosition = position;
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
    }

    private void loadLocalMessages(){
        messageBox = App.instance.getBoxStore().boxFor(MessageFragmentInnerBean.class);
        // Keeps rows owned by the current userId and leaves out one fixed tid.
        messageQuery = messageBox.query().equal(MessageFragmentInnerBean_.uid_android, userId).notEqual(MessageFragmentInnerBean_.tid, 19461L).build();
        List<MessageFragmentInnerBean> tempList = messageQuery.find();
        // Rows are appended to messageList, not swapped in. initView calls this once, before the
        // adapter exists, so the adapter starts with the loaded rows.
        if (tempList != null && tempList.size() > 0) {
            new Gson().toJson(tempList);
            messageList.addAll(tempList);
        }
        if (chatQuitKeepBox == null)
            chatQuitKeepBox = App.instance.getBoxStore().boxFor(ChatQuitKeepBean.class);
    }

    @Override
    protected SocialRelationPresenter createPresenter() {
        return new SocialRelationPresenter(this);
    }

    @Override
    public void onStatusChanged(int newStatus, int old) {

    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResumeVisible() {

    }

    @Override
    public void onPauseVisible() {

    }

    @Override
    public void onResult3(ResultBean bean, int requestCode) {
        // Every failure closes the dialog. A toast appears only for replies marked TYPE_SHOW.
        dismissDialog();
        if (bean.androidType.equals(ResultBean.TYPE_SHOW)) {
            ToastUtils.showText(bean.desc);
        }
    }

    @Override
    public void onResult2(ResultBean data, int requestCode) {
        if (requestCode == REQUEST_INVITE) {
            dismissDialog();
            // Marks the row remembered at tap time as invited and redraws the whole list.
            messageList.get(selectedPosition).setIs_yaoqing(Boolean.TRUE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        partyId = getArguments().getString("party_id");
        // userId has to be set before loadLocalMessages, because the query filters on it.
        userId = SpUtils.getInt("userid", 0);
        loadLocalMessages();
        initRecyclerView();
    }
}
