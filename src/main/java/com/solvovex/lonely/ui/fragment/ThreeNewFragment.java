/*
 * Shows a list of users in one RecyclerView that switches between a grid adapter and a list
 * adapter, each with its own header of navigation shortcuts and three ranking entries. Setup asks
 * the presenter for a window config, and the reply picks a mode and fetches page one; the
 * load-more listeners then raise the shared pageIndex and fetch later pages. The selected state of
 * btn_sclect_list_moshi is the mode flag: the refresh, filter, event and OK handlers read it to
 * choose which request to send, and onSuccess sets it from the kind of result that came back.
 * Request codes tie each presenter reply to its branch in onSuccess or onFailure. Scrolling drives
 * the top bar's alpha, the back-to-top button and the floating call button.
 */
package com.solvovex.lonely.ui.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.ConfigBean;
import com.solvovex.lonely.bean.FindMeiNvShuaiGeBean;
import com.solvovex.lonely.bean.FindMeiNvShuaiGeListBean;
import com.solvovex.lonely.bean.FindWindowListBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.ShuaXinFaXian;
import com.solvovex.lonely.mvp.contract.MineContract;
import com.solvovex.lonely.mvp.presenter.MinePresenter;
import com.solvovex.lonely.dialog.CommonConfirmDialog;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.widget.dialog.FilterPopup;
import com.solvovex.lonely.widget.floating.FloatViewController;
import com.solvovex.lonely.widget.floating.FloatViewControllerImpl;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.utils.TransitionUtil;
import com.solvovex.lonely.utils.PermissionHelper;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.ui.activity.PaiDuiActivity;
import com.solvovex.lonely.ui.activity.PiPeiAnimActivity;
import com.solvovex.lonely.ui.activity.RankingActivity;
import com.solvovex.lonely.ui.activity.SearchFindActivity;
import com.solvovex.lonely.ui.activity.ShengHuoJisActivity;
import com.solvovex.lonely.ui.activity.VoiceChatViewActivity;
import com.solvovex.lonely.ui.activity.WebViewActivity;
import com.solvovex.lonely.ui.adapter.FragmentThreeAdapter;
import com.solvovex.lonely.ui.adapter.FragmentThreeNewAdapter;
import com.solvovex.lonely.ui.adapter.FilterAdapter;
import com.solvovex.lonely.ui.adapter.NavigationAdapter;
import com.solvovex.lonely.ui.views.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThreeNewFragment extends BaseFragment<MinePresenter> implements MineContract.MineView {

    /**
     * Each request passes one of these codes to the presenter, which echoes it back to onSuccess
     * and onFailure; the codes must stay distinct for that dispatch to work. Because they are
     * final fields with constant initializers, they can serve as switch case labels.
     */
    private final int gridRequestCode = 1000;
    private final int windowRequestCode = 1001;
    private final int listRequestCode = 1002;


    /**
     * Opens the filter popup; its visibility follows MainActivity.defaultFlag on every resume.
     */
    @BindView(R.id.bar_right_click)
    FrameLayout barRightClick;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.right_recyclerView)
    RecyclerView rightRecyclerView;
    /**
     * Back-to-top button, shown only once the computed scroll offset passes 2000.
     */
    @BindView(R.id.btn_zhiding)
    ImageView btn_zhiding;

    /**
     * Its selected state records the current mode: selected means list mode and unselected means
     * grid mode. onSuccess sets it, so it changes only after data for the new mode arrives.
     */
    @BindView(R.id.btn_sclect_list_moshi)
    ImageView btn_sclect_list_moshi;

    /**
     * Floating call button; a MatchingBean event sets its visibility, and floatingController hides
     * or shows it while scrolling.
     */
    @BindView(R.id.btn_ldsp)
    ImageView btn_ldsp;

    /**
     * Background behind the top bar; its alpha fades in over the first 500 of scroll offset.
     */
    @BindView(R.id.tv_top_bg)
    TextView tv_top_bg;

    /**
     * Overlay that is hidden when tapped or when the page stops being visible.
     */
    @BindView(R.id.rl_fugai)
    RelativeLayout rlFugai;

    /**
     * Dot that is shown while a non-empty filter keyword is active.
     */
    @BindView(R.id.tv_shaixuan_dian)
    TextView tv_shaixuan_dian;

    /**
     * Views of the header attached to the grid adapter; the fields ending in 2 belong to the list
     * adapter's header.
     */
    RecyclerView headRecyclerView1;
    private CircleImageView headFuhaoImage1, headMeiliImage1, headRenqiImage1;
    /**
     * Both header adapters receive the same navigationItems list, so one in-place update of that
     * list feeds both once each adapter is notified.
     */
    NavigationAdapter headAdapter1;

    RecyclerView headRecyclerView2;
    private CircleImageView headFuhaoImage2, headMeiliImage2, headRenqiImage2;
    NavigationAdapter headAdapter2;

    /**
     * Stays null until the window request succeeds. The filter popup will not open while it is
     * null, and FilterAdapter gets null groups because initAdapters runs before that reply.
     */
    FindWindowListBean findWindowList;
    private FilterPopup filterPopup;


    /**
     * Grid items are lists of users, so each adapter item holds a group of users. These lists are
     * handed to the adapters as they are, so the code changes them in place and then calls
     * notifyDataSetChanged.
     */
    List<List<FindMeiNvShuaiGeBean.DataBean>> gridData = new ArrayList();
    List<FindMeiNvShuaiGeListBean.DataBean> listData = new ArrayList();
    /**
     * Holds the users that survived the most recent list-mode load-more batch;
     * removeDuplicateUsers compares against it and then replaces it. Page-one loads do not touch
     * it.
     */
    List<FindMeiNvShuaiGeListBean.DataBean> shownListUsers = new ArrayList();

    FragmentThreeNewAdapter newAdapter;
    FragmentThreeAdapter listAdapter;

    FilterAdapter rightAdapter;

    List<ConfigBean.SettingBean.NavigationBean> navigationItems = new ArrayList<>();

    /**
     * Shared by both modes. It is reset to 1 before each fresh load and raised by the load-more
     * listeners, and onSuccess checks for 1 to choose between replacing and appending.
     */
    int pageIndex = 1;

    /**
     * Sent with every data request; an empty string means no filter is applied.
     */
    String filterKeyword = "";
    String keyword = "";

    /**
     * Height of the header, cached by computeScrollOffset whenever the header is the first visible
     * item; 500 is used until it has been measured.
     */
    int headOffset = 500;
    /**
     * Passed to FilterPopup so the popup reopens on the last chosen position; the first opening
     * uses 3.
     */
    int filterIndex = 3;


    private Timer timer;
    FloatViewController floatingController;
    /**
     * Kept so that a tap while the dialog is already showing does not open a second one.
     */
    private CommonConfirmDialog callDialog;


    /**
     * Builds the grid-mode header. It needs newAdapter to exist, which is why initView calls
     * initAdapters first. Inflating with the parent but without attaching gives correct layout
     * params, and addHeaderView then does the attaching.
     */
    private void initGridHeader() {
        View headview = getLayoutInflater().inflate(R.layout.fragment_three_head, (ViewGroup) mRecyclerView.getParent(), false);
        headRecyclerView1 = headview.findViewById(R.id.head_recyclerview);
        LinearLayout btnFuhao = headview.findViewById(R.id.btn_fuhaobang);
        LinearLayout btnMeili = headview.findViewById(R.id.btn_meilibang);

        LinearLayout btnRenqi = headview.findViewById(R.id.btn_renqibang);

        headFuhaoImage1 = headview.findViewById(R.id.iv_fuhao);
        headMeiliImage1 = headview.findViewById(R.id.iv_meili);
        headRenqiImage1 = headview.findViewById(R.id.iv_renqi);

        headAdapter1 = new NavigationAdapter(context, navigationItems, new NavigationAdapter.OnNavigationClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Reads the remark of the tapped entry from the shared list and routes it through
                // onNavigationClick.
                onNavigationClick(navigationItems.get(pos).getRemark());
            }
        });
        // Lays the navigation shortcuts out as a horizontal strip.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headRecyclerView1.setLayoutManager(mLinearLayoutManager);
        headRecyclerView1.setAdapter(headAdapter1);

        btnFuhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The three ranking buttons open RankingActivity with 0, 1 and 2; the list header
                // uses the same mapping.
                RankingActivity.start(context, 0);
            }
        });
        btnMeili.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RankingActivity.start(context, 1);
            }
        });
        btnRenqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RankingActivity.start(context, 2);
            }
        });

        // Each mode gets its own inflated copy of the header because a view can have only one
        // parent.
        newAdapter.addHeaderView(headview);

    }

    /**
     * Mirrors initGridHeader for the list adapter, filling the fields that end in 2.
     */
    private void initListHeader() {
        View headview = getLayoutInflater().inflate(R.layout.fragment_three_head, (ViewGroup) mRecyclerView.getParent(), false);
        headRecyclerView2 = headview.findViewById(R.id.head_recyclerview);
        LinearLayout btnFuhao = headview.findViewById(R.id.btn_fuhaobang);
        LinearLayout btnRenqi = headview.findViewById(R.id.btn_renqibang);
        LinearLayout btnMeili = headview.findViewById(R.id.btn_meilibang);

        headAdapter2 = new NavigationAdapter(context, navigationItems, new NavigationAdapter.OnNavigationClickListener() {
            @Override
            public void onItemClick(int pos) {
                onNavigationClick(navigationItems.get(pos).getRemark());
            }
        });
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headRecyclerView2.setLayoutManager(mLinearLayoutManager);
        headRecyclerView2.setAdapter(headAdapter2);

        headFuhaoImage2 = headview.findViewById(R.id.iv_fuhao);
        headMeiliImage2 = headview.findViewById(R.id.iv_meili);
        headRenqiImage2 = headview.findViewById(R.id.iv_renqi);

        btnFuhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RankingActivity.start(context, 0);
            }
        });
        btnMeili.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RankingActivity.start(context, 1);
            }
        });
        btnRenqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RankingActivity.start(context, 2);
            }
        });

        // Once this header is attached, the list mode shows the same shortcuts and ranking entries
        // as the grid mode.
        listAdapter.addHeaderView(headview);

    }

    /**
     * Pull-to-refresh resets pageIndex to 1 and reloads page one for the current mode. The spinner
     * is stopped later by onSuccess, onFailure or hideLoading.
     */
    private void initRefresh() {
        swipeLayout.setColorSchemeResources(R.color.global_color);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                if (btn_sclect_list_moshi.isSelected()) {
                    presenter.getMnSgList(filterKeyword, pageIndex, listRequestCode);
                } else {
                    presenter.getMnSg(filterKeyword, pageIndex, gridRequestCode);

                }
            }
        });

    }

    /**
     * Creates both adapters up front and attaches the grid one first; the window reply or the mode
     * toggle may swap in the list adapter later.
     */
    private void initAdapters() {
        newAdapter = new FragmentThreeNewAdapter(gridData);
        listAdapter = new FragmentThreeAdapter(listData);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(newAdapter);

        newAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex is raised before the request, so after page 1 the next load asks for
                // page 2, and onSuccess then appends.
                pageIndex++;
                presenter.getMnSg(filterKeyword, pageIndex, gridRequestCode);
            }
        });
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                presenter.getMnSgList(filterKeyword, pageIndex, listRequestCode);
            }
        });

        // findWindowList is normally still null here, and the group selection callback does
        // nothing.
        rightAdapter = new FilterAdapter(context, findWindowList == null ? null : findWindowList.getGroup2(), new FilterAdapter.FilterClickListener() {
            @Override
            public void onGroupSelected(int pos, String fid, String fname) {
            }
        });

        rightRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        rightRecyclerView.setAdapter(rightAdapter);

        // Wraps btn_ldsp so the scroll listener can hide and show it.
        floatingController = new FloatViewControllerImpl(getActivity(), btn_ldsp);

    }


    /**
     * Sets the empty view only when gridData has no groups, and only on the grid adapter.
     */
    private void showEmptyView() {
        if (gridData.size() == 0) {
            View emptyview = getHostActivity().getLayoutInflater().inflate(R.layout.empty_view_normal,
                    (ViewGroup) mRecyclerView.getParent(), false);
            if (newAdapter != null) {
                newAdapter.setEmptyView(emptyview);
            }
        }
    }


    /**
     * Matches the navigation remark against fixed keys. A key that matches none of them does
     * nothing, and the remark must not be null because equals is called on it.
     */
    private void onNavigationClick(String url) {
        if (url.equals("party")) {
            PaiDuiActivity.start(context);
            return;
        }
        if (url.equals("life")) {
            ShengHuoJisActivity.start(context);
            return;
        }
        if (url.equals("ranking")) {
            // The ranking web page loads from a different address when App.isTestEnv is set.
            if (App.isTestEnv) {
                WebViewActivity.start(getActivity(), "", "http://web-proxy.example/ranking.html");
            } else {
                WebViewActivity.start(getActivity(), "", "http://web.example/ranking.html");
            }
            return;
        }
        if (url.equals("speedDating")) {
            PiPeiAnimActivity.start(context);
            return;
        }
        // Goes through the same cost confirmation as the floating call button.
        if (url.equals("callMatching")) {
            showCallConfirmDialog();
            return;
        }

    }


    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }


    /**
     * Estimates how far the list has scrolled by assuming every row after the header has the
     * height of the first visible row. Example: with the header cached at 600, first visible
     * position 3, row height 200 and top -50, the result is 3*200+50+600 = 1250. It expects a
     * LinearLayoutManager with at least one laid-out child.
     */
    public int computeScrollOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleItemView = layoutManager.findViewByPosition(firstVisibleItemPosition);
        if (firstVisibleItemPosition == 0) {
            headOffset = firstVisibleItemView.getHeight();
        }
        int itemHeight = firstVisibleItemView.getHeight();
        int itemTop = firstVisibleItemView.getTop();
        if (firstVisibleItemPosition == 0) {
            // While the header is first, the offset is just how far its top has moved up; a top of
            // -120 gives 120.
            return firstVisibleItemPosition * itemHeight - itemTop;
        } else {
            return firstVisibleItemPosition * itemHeight - itemTop + headOffset;

        }
    }
    /**
     * 弹出立即发起连麦弹窗
     */
    public void showCallConfirmDialog() {
        // callPayType "2" words the price in diamonds; any other value, including empty, words it
        // in gold coins.
        String message_content = "";
        if (!TextUtils.isEmpty(com.solvovex.lonely.base.application.App.getInstance().callPayType) && com.solvovex.lonely.base.application.App.getInstance().callPayType.equals("2")) {
            message_content = "连麦成功后，每分钟收取您" + com.solvovex.lonely.base.application.App.getInstance().callPrice + "钻石作为通话费用，是否发起连麦？";
        } else {
            message_content = "连麦成功后，每分钟收取您" + com.solvovex.lonely.base.application.App.getInstance().callPrice + "金币作为通话费用，是否发起连麦？";
        }
        // A new dialog is built only when none exists or the previous one is no longer showing.
        if (callDialog == null || !callDialog.isShowing()) {
            callDialog = DialogFactory.createCommonConfirmDialog(context).setTexts("", message_content, "取消", "立即发起")
                    .setListener(new CommonConfirmDialog.CommonConfirmListener() {
                        @Override
                        public void onOk() {

                            // Balances come from SpUtils with a default of 0, so when no value is
                            // stored, any positive price counts as unaffordable.
                            int currentjinbi = SpUtils.getInt("all_jinbi", 0);
                            int currentzuanshi = SpUtils.getInt("all_zuanshi", 0);

                            if (!TextUtils.isEmpty(com.solvovex.lonely.base.application.App.getInstance().callPayType) && com.solvovex.lonely.base.application.App.getInstance().callPayType.equals("2")) {//钻石
                                // The check uses a strict greater-than, so a price equal to the
                                // balance is allowed. With a price of 10, a balance of 10 starts
                                // the call and a balance of 9 shows the shortage prompt.
                                if (com.solvovex.lonely.base.application.App.getInstance().callPrice > currentzuanshi) {
                                    presenter.showZuanShiBuZu(context);
                                    return;
                                }
                                startVoiceCall();

                            } else {//金币
                                if (com.solvovex.lonely.base.application.App.getInstance().callPrice > currentjinbi) {
                                    presenter.showJinBiBuZu(context);

                                    return;
                                }
                                startVoiceCall();

                            }

                        }

                        @Override
                        public void onCancel() {

                        }
                    }).setupWindow();
            callDialog.show();
        }
    }

    //开始语音
    public void startVoiceCall() {
        if (PermissionHelper.hasPermission(getActivity())) {

            if (SpUtils.getBoolean("is_voice_zhibo_key", false)) {
                ToastUtils.showText("现在正在直播中，不可重复点击");
                return;
            }
            if (!SpUtils.getBoolean("is_live_lianmai_key", false)) {
                VoiceChatViewActivity.startWithType(context, "supei_faqi", SpUtils.getString("userhead", ""), "", "", "", 1);

            } else {
                ToastUtils.showText("现在正在连麦中，不可重复点击");

            }
        } else {
            PermissionHelper.requestPermission(getActivity());
        }
    }

    //这个是用来对比数据是否重复的
    public List<FindMeiNvShuaiGeListBean.DataBean> removeDuplicateUsers(List<FindMeiNvShuaiGeListBean.DataBean> newUsers) {

        try {

            for (int indexOld = 0; indexOld < shownListUsers.size(); indexOld++) {

                for (int indexnew = 0; indexnew < newUsers.size(); indexnew++) {
                    if (shownListUsers.get(indexOld).getUser_id() == newUsers.get(indexnew).getUser_id()) {

                        newUsers.remove(indexnew);
                        indexnew--;
                    }
                }
            }
            shownListUsers.clear();
            shownListUsers.addAll(newUsers);

        } catch (Exception e) {

        }

        return newUsers;

    }


    @Override
    public void onFailure(ResultBean result, int requestCode) {
        switch (requestCode) {
            case gridRequestCode:

                // The try guards the spinner call in case the view is not available when the reply
                // arrives.
                try {
                    swipeLayout.setRefreshing(false);

                } catch (Exception e) {

                }
                break;
            case windowRequestCode:
                if (result instanceof FindWindowListBean) {

                }

                break;
            case listRequestCode:

                try {
                    swipeLayout.setRefreshing(false);

                } catch (Exception e) {

                }

                break;
        }

    }

    @Override
    public void onSuccess(ResultBean result, int requestCode) {

        switch (requestCode) {
            case gridRequestCode:

                if (result instanceof FindMeiNvShuaiGeBean) {
                    // Closes the loading dialog opened by the mode toggle, enables the toggle
                    // again and marks grid mode as current.
                    dismissDialog();
                    btn_sclect_list_moshi.setClickable(true);
                    btn_sclect_list_moshi.setSelected(false);
                    swipeLayout.setRefreshing(false);

                    FindMeiNvShuaiGeBean bean = (FindMeiNvShuaiGeBean) result;

                    // An empty or null page ends load-more; on page 1 this also leaves the
                    // previous rows in place.
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        // Page 1 replaces the rows and refreshes the three ranking portraits,
                        // while later pages just append.
                        if (pageIndex == 1) {
                            if (headFuhaoImage1 != null && bean.getRank_data() != null && bean.getRank_data().getCharm_rank() != null && bean.getRank_data().getCharm_rank().getUser() != null
                                    && bean.getRank_data().getCharm_rank().getUser().getPortrait() != null
                            ) {
                                // The three portraits go to the spending, charm and popularity
                                // slots, and each falls back to the default head both while
                                // loading and on error.
                                RequestBuilder<Drawable> consieRequest = Glide.with(context).load(bean.getRank_data().getConsume_rank().getUser().getPortrait()).placeholder(R.mipmap.icon_head_default);
                                consieRequest.error(R.mipmap.icon_head_default).into(headFuhaoImage1);
                                RequestBuilder<Drawable> charmRequest = Glide.with(context).load(bean.getRank_data().getCharm_rank().getUser().getPortrait()).placeholder(R.mipmap.icon_head_default);
                                charmRequest.error(R.mipmap.icon_head_default).into(headMeiliImage1);
                                RequestBuilder<Drawable> popularRequest = Glide.with(context).load(bean.getRank_data().getPopularity_rank().getUser().getPortrait()).placeholder(R.mipmap.icon_head_default);
                                popularRequest.error(R.mipmap.icon_head_default).into(headRenqiImage1);
                            }
                            gridData.clear();
                            gridData.addAll(bean.getData());
                            newAdapter.notifyDataSetChanged();
                            newAdapter.loadMoreComplete();
                        } else {
                            gridData.addAll(bean.getData());
                            newAdapter.notifyDataSetChanged();
                            newAdapter.loadMoreComplete();
                        }


                    } else {
                        newAdapter.loadMoreEnd();
                    }

                }
                break;
            // A type of "transverse" picks list mode; any other value, including empty, picks grid
            // mode. pageIndex is still 1 from initView, so page one is fetched.
            case windowRequestCode:
                if (result instanceof FindWindowListBean) {
                    findWindowList = (FindWindowListBean) result;

                    if (!TextUtils.isEmpty(findWindowList.getType()) && findWindowList.getType().equals("transverse")) {//列表模式

                        mRecyclerView.setAdapter(listAdapter);
                        presenter.getMnSgList(filterKeyword, pageIndex, listRequestCode);
                    } else {
                        mRecyclerView.setAdapter(newAdapter);
                        presenter.getMnSg(filterKeyword, pageIndex, gridRequestCode);

                    }


                }


                break;
            case listRequestCode:
                // Same flow as the grid branch, but it marks list mode as current and loads
                // portraits into the list header.
                if (result instanceof FindMeiNvShuaiGeListBean) {
                    dismissDialog();
                    btn_sclect_list_moshi.setClickable(true);
                    btn_sclect_list_moshi.setSelected(true);
                    swipeLayout.setRefreshing(false);

                    FindMeiNvShuaiGeListBean listbean = (FindMeiNvShuaiGeListBean) result;

                    if (listbean.getData() != null && listbean.getData().size() > 0) {
                        if (pageIndex == 1) {
                            if (headFuhaoImage1 != null && listbean.getRank_data() != null && listbean.getRank_data().getCharm_rank() != null && listbean.getRank_data().getCharm_rank().getUser() != null
                                    && listbean.getRank_data().getCharm_rank().getUser().getPortrait() != null
                            ) {
                                RequestBuilder<Drawable> consieRequest = Glide.with(context).load(listbean.getRank_data().getConsume_rank().getUser().getPortrait()).placeholder(R.mipmap.icon_head_default);
                                consieRequest.error(R.mipmap.icon_head_default).into(headFuhaoImage2);
                                RequestBuilder<Drawable> charmRequest = Glide.with(context).load(listbean.getRank_data().getCharm_rank().getUser().getPortrait()).placeholder(R.mipmap.icon_head_default);
                                charmRequest.error(R.mipmap.icon_head_default).into(headMeiliImage2);
                                RequestBuilder<Drawable> popularRequest = Glide.with(context).load(listbean.getRank_data().getPopularity_rank().getUser().getPortrait()).placeholder(R.mipmap.icon_head_default);
                                popularRequest.error(R.mipmap.icon_head_default).into(headRenqiImage2);
                            }
                            listData.clear();
                            listData.addAll(listbean.getData());
                            listAdapter.notifyDataSetChanged();
                            listAdapter.loadMoreComplete();
                        } else {
                            // Later pages pass through removeDuplicateUsers before they are
                            // appended.
                            listData.addAll(removeDuplicateUsers(listbean.getData()));
                            listAdapter.notifyDataSetChanged();
                            listAdapter.loadMoreComplete();
                        }


                    } else {
                        listAdapter.loadMoreEnd();
                    }
                }

                break;
        }


    }

    /**
     * A ShuaXinFaXian event reloads page one in the current mode; the null check skips it when the
     * views are not bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUnreadNew(ShuaXinFaXian event) {
        if (btn_sclect_list_moshi == null) {
            return;
        }
        pageIndex = 1;
        if (btn_sclect_list_moshi.isSelected()) {
            presenter.getMnSgList(filterKeyword, pageIndex, listRequestCode);
        } else {
            presenter.getMnSg(filterKeyword, pageIndex, gridRequestCode);

        }

    }

    public void onLiveJoin(int zhubo_user_id, int zhubo_live_id) {

    }

    /**
     * Stops the spinner only if it is running, and skips this when swipeLayout is not bound.
     */
    @Override
    public void hideLoading(int requestCode) {
        if (swipeLayout != null) {
            if (swipeLayout.isRefreshing()) {
                swipeLayout.setRefreshing(false);
            }
        }
    }

    public void onLiveEnd(int live_id) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_three_new;
    }

    @Override
    protected void onResumeVisible() {
        // The filter button is shown only when defaultFlag is "1". INVISIBLE keeps its space in
        // the bar.
        if (MainActivity.defaultFlag.equals("1")) {
            barRightClick.setVisibility(View.VISIBLE);
        } else {
            barRightClick.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onPauseVisible() {
        // Hides the overlay when the page stops being visible, so it does not reappear on return.
        rlFugai.setVisibility(View.GONE);

    }

    @Override
    protected void onFirstResume() {
        if (MainActivity.defaultFlag.equals("1")) {
            barRightClick.setVisibility(View.VISIBLE);
        } else {
            barRightClick.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(List<ConfigBean.SettingBean.NavigationBean> bean) {
        navigationItems.clear();
        navigationItems.addAll(bean);

        if (headAdapter1 != null) {
            headAdapter1.notifyDataSetChanged();
        }
        if (headAdapter2 != null) {
            headAdapter2.notifyDataSetChanged();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConfigBean.SettingBean.MatchingBean info) {
        if (btn_ldsp == null) {
            return;
        }
        if (info != null && info.getButton2() != null && info.getButton2().equals("1")) {
            btn_ldsp.setVisibility(View.VISIBLE);
        } else {
            btn_ldsp.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRefresh();
        initAdapters();
        initGridHeader();
        initListHeader();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Overwritten on each scroll event with computeScrollOffset rather than added up from
            // dy.
            private int totalDy = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means the content moved up, which hides the button; zero or
                // negative dy shows it.
                if (dy > 0) {
                    floatingController.hide();
                } else {
                    floatingController.show();
                }


                totalDy = computeScrollOffset();
                Log.e("RinkingFragment=dy", "=====================================" + dy);
                Log.e("RinkingFragment=totalDy", "=====================================" + totalDy);
                // The alpha rises linearly up to 500; an offset of 250 gives 0.5.
                if (totalDy <= 0) {
                    tv_top_bg.setAlpha(0f);
                } else if (totalDy > 0 && totalDy <= 500) {
                    tv_top_bg.setAlpha(totalDy / 500f);
                } else {
                    tv_top_bg.setAlpha(1);
                }
                if (totalDy <= 2000) {
                    btn_zhiding.setVisibility(View.GONE);
                } else {
                    btn_zhiding.setVisibility(View.VISIBLE);
                }
            }
        });

        pageIndex = 1;
        tv_shaixuan_dian.setVisibility(View.GONE);

        presenter.getFindWindowList(windowRequestCode);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds after the base class inflates the root, so the annotated fields are
        // null before this point.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    /**
     * One click handler covers all the buttons listed in the annotation, switching on the view id.
     */
    @OnClick({R.id.btn_ldsp, R.id.btn_sclect_search, R.id.bar_right_click, R.id.btn_sclect_list_moshi, R.id.btn_zhiding, R.id.rl_fugai, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_ldsp:
                showCallConfirmDialog();
                break;
            case R.id.btn_ok:
                // Reloads page one in the current mode with the current filter.
                pageIndex = 1;
                if (btn_sclect_list_moshi.isSelected()) {
                    presenter.getMnSgList(filterKeyword, pageIndex, listRequestCode);
                } else {
                    presenter.getMnSg(filterKeyword, pageIndex, gridRequestCode);

                }
                break;
            case R.id.btn_sclect_search:
                SearchFindActivity.start(context);
                TransitionUtil.startTransition((Activity) context);
                break;
            case R.id.bar_right_click:

                // Without the window config there is nothing to build the filter popup from.
                if (findWindowList == null) {
                    return;
                }


                // Each selection stores its position and keyword, sets the dot from whether the
                // keyword is empty, and reloads page one.
                filterPopup = new FilterPopup(context, findWindowList, filterIndex, new FilterPopup.OnFilterSelectedListener() {
                    @Override
                    public void onFilterSelected(int postion, String fkeyword) {

                        filterIndex = postion;
                        filterKeyword = fkeyword;
                        if (fkeyword.equals("")) {
                            tv_shaixuan_dian.setVisibility(View.GONE);

                        } else {
                            tv_shaixuan_dian.setVisibility(View.VISIBLE);

                        }


                        pageIndex = 1;
                        if (btn_sclect_list_moshi.isSelected()) {
                            presenter.getMnSgList(filterKeyword, pageIndex, listRequestCode);
                        } else {
                            presenter.getMnSg(filterKeyword, pageIndex, gridRequestCode);

                        }

                    }
                });

                break;
            case R.id.btn_sclect_list_moshi:

                // The toggle stays disabled until onSuccess for the new mode enables it again.
                // Selected still means list mode here, so a selected toggle switches to grid mode.
                btn_sclect_list_moshi.setClickable(false);
                pageIndex = 1;
                if (btn_sclect_list_moshi.isSelected()) {
                    showDialog();
                    mRecyclerView.setAdapter(newAdapter);
                    presenter.getMnSg(filterKeyword, pageIndex, gridRequestCode);
                } else {
                    showDialog();
                    mRecyclerView.setAdapter(listAdapter);
                    presenter.getMnSgList(filterKeyword, pageIndex, listRequestCode);

                }


                break;
            case R.id.btn_zhiding:
                // Jumps straight to the header without animation; the scroll listener then hides
                // this button.
                mRecyclerView.scrollToPosition(0);
                break;
            case R.id.rl_fugai:
                rlFugai.setVisibility(View.GONE);
                break;

        }
    }


}
