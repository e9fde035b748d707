/*
 * Searches the current user's locally stored message entries by label and shows the matches in a
 * list. On start, initView reads the user id from preferences, and setupSearch loads every stored
 * entry for that user into messageList. Then setupRecycler builds the adapter over that list. Each
 * text change and each keyboard search action runs a fresh query on label, user id and tid. Each
 * query clears and refills messageList, passes the typed keyword to the adapter and redraws. No
 * presenter or network call is involved.
 */
package com.solvovex.lonely.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.BasePresenter;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ChatQuitKeepBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean_;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.util.ActivityTransitions;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.adapter.MessageFragmentSearchAdapter;
import com.solvovex.lonely.ui.views.ClearEditText;

import io.objectbox.Box;
import io.objectbox.query.Query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    @BindView(R.id.recycle_list)
    RecyclerView recycleList;
    private Box<MessageFragmentInnerBean> messageBox;
    private Query<MessageFragmentInnerBean> messageQuery;
    private MessageFragmentSearchAdapter adapter;
    private Box<ChatQuitKeepBean> chatQuitBox;
    /**
     * Read from preferences under "userid" with 0 as the default. Every query filters uid_android
     * by this value, so when no id is stored only rows whose uid_android is 0 can match.
     */
    private int userId;
    /**
     * Passed to the adapter's constructor. Both query listeners clear and refill this same
     * instance and then call notifyDataSetChanged, rather than assigning a new list.
     */
    private List<MessageFragmentInnerBean> messageList = Collections.synchronizedList(new ArrayList<MessageFragmentInnerBean>());

    /**
     * Starts the screen with no extras; all of its state comes from preferences and the local
     * store.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    private void setupRecycler() {
        adapter = new MessageFragmentSearchAdapter(messageList);
        recycleList.setLayoutManager(new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false));
        recycleList.setAdapter(adapter);

        adapter.setListener(new MessageFragmentSearchAdapter.SearchItemListener() {
            @Override
            public void onItemClick(int pos) {

            }

            @Override
            public void onItemLongClick(int pos) {

            }
        });

    }

    private void setupSearch() {
        messageBox = App.instance.getBoxStore().boxFor(MessageFragmentInnerBean.class);
        // Initial query: all entries for userId except those whose tid is 19461. Both search
        // queries below repeat these two conditions and add a label match, so search results
        // always stay inside this set.
        messageQuery = messageBox.query().equal(MessageFragmentInnerBean_.uid_android, userId).notEqual(MessageFragmentInnerBean_.tid, 19461L).build();
        List<MessageFragmentInnerBean> all = messageQuery.find();
        if (all.size() > 0) {
            Gson gson = new Gson();
            String s = gson.toJson(all);
            messageList.addAll(all);
        }
        // The ChatQuitKeepBean box is opened only when the field is still null.
        if (chatQuitBox == null) {
            chatQuitBox = App.instance.getBoxStore().boxFor(ChatQuitKeepBean.class);
        }

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Query<MessageFragmentInnerBean> messageQuery = messageBox.query().contains(MessageFragmentInnerBean_.label, editSearch.getText().toString()).equal(MessageFragmentInnerBean_.uid_android, userId).notEqual(MessageFragmentInnerBean_.tid, 19461L).build();
                List<MessageFragmentInnerBean> all2 = messageQuery.find();
                messageQuery.close();
                // Clearing before adding leaves only the latest query's matches in the list; a
                // null result leaves it empty.
                messageList.clear();
                if (all2 != null) {
                    messageList.addAll(all2);
                }
                adapter.setKeyword(editSearch.getText().toString());
                adapter.notifyDataSetChanged();
                // Only this text-change path installs the empty view when nothing matched; the
                // search-key path below does not.
                showEmptyView();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // React to the keyboard's search action or the hardware search key
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_ACTION_SEARCH covers the soft keyboard's search button. The key-code check
            // covers the hardware search key, and event is checked for null before its key code is
            // read.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                // Input that is empty after trimming gets a toast instead of a query. The query
                // itself uses the untrimmed text, so a leading space stays part of the label
                // match.
                if (!android.text.TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                    //搜索功能
                    Query<MessageFragmentInnerBean> messageQuery = messageBox.query().contains(MessageFragmentInnerBean_.label, editSearch.getText().toString()).equal(MessageFragmentInnerBean_.uid_android, userId).notEqual(MessageFragmentInnerBean_.tid, 19461L).build();
                    List<MessageFragmentInnerBean> all2 = messageQuery.find();
                    messageQuery.close();
                    messageList.clear();
                    if (all2 != null) {
                        messageList.addAll(all2);
                    }
                    adapter.setKeyword(editSearch.getText().toString());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showText("请输入要搜索的内容");
                }
                // Returning true consumes the search action so default editor handling does not
                // also run. Other actions return false and proceed normally.
                return true;
            }
            return false;
        });
    }

    /**
     * Acts only when the list is empty at call time. The view is inflated with the RecyclerView's
     * parent for its layout params but is not attached to that parent here.
     */
    private void showEmptyView() {
        if (messageList.size() == 0) {
            View emptyView = getHostActivity().getLayoutInflater().inflate(R.layout.empty_view_normal, (ViewGroup) recycleList.getParent(), false);
            if (adapter != null) {
                adapter.setEmptyView(emptyView);
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // setupSearch needs userId for its queries and fills messageList before setupRecycler
        // wraps it in the adapter. The listeners it registers reach the adapter field only when
        // they fire.
        userId = SpUtils.getInt("userid", 0);
        setupSearch();
        setupRecycler();
    }

    @Override
    public void onResult3(ResultBean resultBean, int requestCode) {

    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter backs this screen; results come straight from the local store, so onResult3
        // and the loading callbacks have no work.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @OnClick(R.id.txt_search_cancel)
    public void onViewClicked() {
        finish();
        ActivityTransitions.fadeTransition((Activity) context);
    }
}
