/*
 * Builds a list from the current user's locally stored MessageFragmentInnerBean rows, read through
 * ObjectBox, and shows it through MessageAdapter. initView reads userId and runs loadMessages to
 * fill messageList before setupList hands that list to the adapter, so the query has to run first
 * for rows to appear on the first layout. Tapping a row posts its tid, label and image on EventBus
 * as a DaLaBaOtherSayEvenBusBean, and an update result marks the selected row invited.
 */
package com.solvovex.lonely.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ChatQuitKeepBean;
import com.solvovex.lonely.bean.DaLaBaOtherSayEvenBusBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean_;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.SocialRelationPresenter;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.ui.adapter.MessageAdapter;

import io.objectbox.Box;
import io.objectbox.query.Query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DaLaBaPrivateZuiJinFragment extends BaseFragment<SocialRelationPresenter> implements Contract.ContractPresenter {


    @BindView(R.id.recycle_list)
    RecyclerView recycleList;

    private Query<MessageFragmentInnerBean> messageQuery;
    private Box<MessageFragmentInnerBean> messageBox;
    private Box<ChatQuitKeepBean> chatQuitKeepBox;
    /**
     * Synchronized wrapper, so each single add or get locks the list; iterating over it still
     * needs the caller to hold the list's lock.
     */
    private List<MessageFragmentInnerBean> messageList = Collections.synchronizedList(new ArrayList<>());
    private MessageAdapter adapter;
    /**
     * Taken from SpUtils "userid" with 0 as the default, and used as the uid_android filter in
     * loadMessages.
     */
    private int userId;
    private static final int REQUEST_UPDATE = 3000;
    String partyId;

    int selectedPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_da_la_ba_private_zui_jin;
    }

    @Override
    protected void loadData() {

    }

    @SuppressLint("WrongConstant")
    private void setupList() {
        adapter = new MessageAdapter(messageList);

        // Vertical and not reversed, so the first query result sits at the top.
        recycleList.setLayoutManager(new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false));
        recycleList.setAdapter(adapter);
        adapter.setOnMessageClickListener(new MessageAdapter.OnMessageClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads tid, label and image from messageList at the tapped position.
                EventBus.getDefault().post(new DaLaBaOtherSayEvenBusBean(messageList.get(position).getTid(),messageList.get(position).getLabel(),messageList.get(position).getImg()));
            }



            @Override
            public void onItemLongClick(int position) {

            }

        });
    }

    private void loadMessages() {
        // The box comes from the application-wide BoxStore held on App.instance.
        messageBox = App.instance.getBoxStore().boxFor(MessageFragmentInnerBean.class);
        // local messages of the current user, leaving out tid 19461
        messageQuery = messageBox
                .query()
                .equal(MessageFragmentInnerBean_.uid_android, userId)
                .notEqual(MessageFragmentInnerBean_.tid,19461L)
                .build();
        // find runs synchronously on the calling thread and returns every match. Matches are
        // appended to whatever messageList already holds.
        List<MessageFragmentInnerBean> thisMessages = messageQuery.find();
        if (thisMessages != null && thisMessages.size() > 0) {
            Gson gson =new Gson();
            gson.toJson(thisMessages);
            messageList.addAll(thisMessages);
        }
        // Created once on first call and reused afterwards.
        if (chatQuitKeepBox == null) {
            chatQuitKeepBox = App.instance.getBoxStore().boxFor(ChatQuitKeepBean.class);
        }


    }

    @Override
    protected SocialRelationPresenter createPresenter() {
        return new SocialRelationPresenter(this);
    }

    @Override
    protected void onResumeVisible() {

    }

    @Override
    protected void onPauseVisible() {

    }

    @Override
    public void onResult3(ResultBean result, int requestId) {
        // Failure path for any request: closes the dialog, and shows desc as a toast when
        // androidType equals TYPE_SHOW.
        dismissDialog();
        if (result.androidType.equals(ResultBean.TYPE_SHOW)) {
            ToastUtils.showText(result.desc);
        }
    }

    @Override
    public void onResult2(ResultBean result, int requestId) {
        switch (requestId) {

            case REQUEST_UPDATE:
                dismissDialog();
                // Marks the row at selectedPosition as invited, then redraws the whole list.
                messageList.get(selectedPosition).setIs_yaoqing(true);
                adapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Needs a non-null arguments Bundle containing party_id.
        partyId = getArguments().getString("party_id");
        userId = SpUtils.getInt("userid", 0);
        loadMessages();
        setupList();
    }

    @Override
    public void onStatusChanged(int requestId, int errorCode) {

    }

    @Override
    public void hideLoading(int requestId) {

    }

    @Override
    public void showLoading(int requestId) {

    }
}
