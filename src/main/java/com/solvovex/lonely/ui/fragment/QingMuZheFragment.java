/*
 * Shows a charm ranking list that is handed in through the "list" argument and makes no requests
 * of its own. initView takes the serialized list from the arguments and gives it to a
 * CharmRankAdapter in a vertical RecyclerView. The other view callbacks are empty.
 */
package com.solvovex.lonely.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.UserDetailBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastPresenter;
import com.solvovex.lonely.ui.adapter.CharmRankAdapter;

import java.util.List;

public class QingMuZheFragment extends BaseFragment<BroadcastPresenter> implements Contract.View {

    @BindView(R.id.recycle_qingmuzhe)
    RecyclerView recycleQingmuzhe;

    List<UserDetailBean.UserBean.CharmRankingBean> charmRankingList;
    CharmRankAdapter charmAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qing_mu_zhe;
    }

    /**
     * Returns null, so this fragment has no presenter.
     */
    @Override
    protected BroadcastPresenter createPresenter() {
        return null;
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
    protected void initView(Bundle savedInstanceState) {
        // The cast is unchecked, so the element type of the "list" argument is not verified here.
        // The arguments must be present for this call to run.
        charmRankingList = (List<UserDetailBean.UserBean.CharmRankingBean>) getArguments().getSerializable("list");
        charmAdapter = new CharmRankAdapter(context,charmRankingList);
        // A plain LinearLayoutManager lays the rows out vertically, from the top down.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recycleQingmuzhe.setLayoutManager(linearLayoutManager);
        recycleQingmuzhe.setAdapter(charmAdapter);
    }

    @Override
    public void onResult3(ResultBean bean, int requestCode) {

    }

    @Override
    public void onResult2(ResultBean data, int requestCode) {

    }
}
