/*
 * Shows a user's profile details in a header placed above a fans RecyclerView. The UserDetailBean
 * arrives serialized under the "bean" argument. initView builds an adapter with no data, attaches
 * it to the RecyclerView, and then initHeadView fills the header from the bean. No presenter is
 * created and the result and loading callbacks do nothing, so this fragment makes no requests.
 */
package com.solvovex.lonely.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.UserDetailBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastPresenter;
import com.solvovex.lonely.ui.adapter.FansListAdapter;

public class UserInfoFragment extends BaseFragment<BroadcastPresenter> implements Contract.ContractPresenter {
    /**
     * Set from the "bean" argument in initView; initHeadView reads it, so it must be assigned
     * first.
     */
    UserDetailBean userDetail;
    TextView constellationText, heightText, weightText, liveText, contactTypeText;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Requires userDetail and fansAdapter to be set, because it reads the bean and ends with
     * fansAdapter.addHeaderView.
     */
    private void initHeadView() {

        View headView = getLayoutInflater().inflate(R.layout.fragment_user_info_head, (ViewGroup) mRecyclerView.getParent(), false);

        constellationText = headView.findViewById(R.id.tv_xingzuo);
        heightText = headView.findViewById(R.id.tv_shengao);
        weightText = headView.findViewById(R.id.tv_tizhong);
        liveText = headView.findViewById(R.id.tv_live);
        contactTypeText = headView.findViewById(R.id.tv_lxlx);

        // Each field falls back to the "保密" text when its value is missing: constellation and live
        // when empty, height and weight when 0.
        constellationText.setText(TextUtils.isEmpty(userDetail.getUser().getConstellation()) ? "保密" : userDetail.getUser().getConstellation());
        // A height of 0 shows the placeholder; any other value is shown as a plain number, for
        // example 170 shows as "170".
        heightText.setText(userDetail.getUser().getHeight() == 0 ? "保密" : userDetail.getUser().getHeight() + "");
        weightText.setText(userDetail.getUser().getWeight() == 0 ? "保密" : userDetail.getUser().getWeight() + "");
        liveText.setText(TextUtils.isEmpty(userDetail.getUser().getLive()) ? "保密" : userDetail.getUser().getLive());
        // Only the first label's alias is shown. A null list, an empty list or a null alias on the
        // first label all give the placeholder.
        contactTypeText.setText((userDetail.getUser().getLabel() == null || userDetail.getUser().getLabel().size() == 0 || userDetail.getUser().getLabel().get(0).getAlias() == null) ? "保密" : userDetail.getUser().getLabel().get(0).getAlias());


        fansAdapter.addHeaderView(headView);
    }

    FansListAdapter fansAdapter;

    /**
     * Returns no presenter; nothing in this fragment calls one.
     */
    @Override
    protected BroadcastPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_userinfo;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Assumes the arguments hold a UserDetailBean under "bean"; the cast and later getUser()
        // calls are not guarded.
        userDetail = (UserDetailBean) getArguments().getSerializable("bean");


        // The adapter is built with null data, so at this point the header added by initHeadView
        // is its only content.
        fansAdapter = new FansListAdapter(null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(fansAdapter);


        // Called last because it needs both the bean and the adapter set above.
        initHeadView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResult3(ResultBean resultBean, int requestCode) {
        switch (requestCode) {



            default:
                break;
        }
    }

    @Override
    public void onResult2(ResultBean resultBean, int requestCode) {

        switch (requestCode) {


            default:
                break;
        }
    }

    @Override
    public void showLoading(int requestCode) {
        switch (requestCode) {


            default:
                break;
        }
    }

    @Override
    public void hideLoading(int requestCode) {
        switch (requestCode) {

            default:
                break;
        }
    }

    @Override
    protected void onResumeVisible() {

    }

    @Override
    protected void onPauseVisible() {

    }

    @Override
    public void onStatusChanged(int type, int status) {

    }
}
