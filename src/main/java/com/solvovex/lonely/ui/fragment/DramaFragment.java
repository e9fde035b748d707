/*
 * Shows a scrolling feed of themes in a RecyclerView, with pull-to-refresh, load-more and a filter
 * panel, and routes taps on items to the parent HomeFragment's activity. Requests go through
 * HomePresenter, tagged with one of four request codes; onRequestSuccess and onRequestFailed
 * switch on that code. Theme-list responses pass to ThemeListHelper, whose callback is wired in
 * initData to showThemeList, which either replaces or appends to the shared themes list. The
 * filter panel is filled from a separate filter request, and its finish button builds a
 * comma-joined alias string that later feed requests carry. Coin and VIP checks read values from
 * SpUtils before a pick, a refresh or a filter is allowed.
 */
package com.solvovex.lonely.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.MvpFragment;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.AttachThemeBean;
import com.solvovex.lonely.bean.BindPhoneWindowBean;
import com.solvovex.lonely.bean.FindWindowListBean;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.JoinPrivateBus;
import com.solvovex.lonely.bean.PublishThemeBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.ThemeListBean;
import com.solvovex.lonely.core.theme.ThemeListHelper;
import com.solvovex.lonely.mvp.contract.ApiContract;
import com.solvovex.lonely.dialog.CommonConfirmDialog;
import com.solvovex.lonely.dialog.GoldSupplementDialog;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.widget.popup.ThemeActionPopup;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.activity.MyJinBiActivity;
import com.solvovex.lonely.ui.activity.MyVipActivity;
import com.solvovex.lonely.ui.activity.lk.mvp.HomePresenter;
import com.solvovex.lonely.ui.activity.lk.mvp.HomeView;
import com.solvovex.lonely.ui.adapter.FragmentThreeWindowAdapter;
import com.solvovex.lonely.ui.adapter.NewChatting2Adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DramaFragment extends MvpFragment<HomePresenter> implements ApiContract.ApiView, HomeView {

    /**
     * Built in setupRecyclerViews; any method that notifies it before initData runs would hit
     * null, except addThemeAtTop and markFirstThemeSent, which check.
     */
    public NewChatting2Adapter themeAdapter;
    /**
     * Backing list shared by themeAdapter, getThemes callers and the activity's pickBottle, so
     * every change here is followed by an adapter notify call.
     */
    public List<InnerThemeListBean> themes = Collections.synchronizedList(new ArrayList<>());
    @BindView(R.id.recycle_chatting)
    RecyclerView recycleChatting;
    @BindView(R.id.tv_nv)
    TextView tv_nv;
    @BindView(R.id.iv_nv)
    ImageView iv_nv;
    @BindView(R.id.btn_nv)
    LinearLayout btn_nv;
    @BindView(R.id.tv_nan)
    TextView tv_nan;
    @BindView(R.id.iv_nan)
    ImageView iv_nan;
    @BindView(R.id.btn_nan)
    LinearLayout btn_nan;
    @BindView(R.id.btn_quanbu)
    TextView btn_quanbu;
    @BindView(R.id.btn_finish)
    TextView btn_finish;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.llayout_empty)
    LinearLayout llayoutEmpty;
    @BindView(R.id.txt_empty_des)
    TextView txtEmptyDes;
    @BindView(R.id.txt_empty_retry)
    TextView txtEmptyRetry;
    @BindView(R.id.layout_empty_view_error)
    RelativeLayout layoutEmptyViewError;

    /**
     * Read from SpUtils in initData. It is sent as a string in every list request and compared
     * with item authors to block picking one's own item.
     */
    private int userId;
    /**
     * Sent unchanged as the type argument of every getThemeList call.
     */
    private final String defaultType = "1";
    /**
     * Backing list of filterAdapter; filled in place from the filter response so the adapter keeps
     * the same list object.
     */
    private final List<FindWindowListBean.Group2Bean> group2List = new ArrayList<>();
    /**
     * The four request codes are final with constant initializers, which makes them compile-time
     * constants; that is what lets them serve as case labels in the onRequestSuccess and
     * onRequestFailed switches.
     */
    private final int requestLoad = 310;
    /**
     * Despite its name, this code is sent only by the load-more listener, and its success result
     * is appended rather than replacing the list.
     */
    private final int requestRefresh = 311;
    private final int requestPingZi = 333;
    private final int requestShaiXuan = 336;
    private ThemeListHelper listHelper;
    private ThemeActionPopup deleteDialog;
    private GoldSupplementDialog jinBiDialog;
    /**
     * Last filter response; toggleFilter treats null or empty groups here as a sign to fetch again
     * instead of opening the panel.
     */
    FindWindowListBean findWindowList;
    FragmentThreeWindowAdapter filterAdapter;
    @BindView(R.id.recycle_shaixuan)
    RecyclerView recycle_shaixuan;
    @BindView(R.id.rl_shaixuan)
    RelativeLayout rlShaixuan;
    /**
     * Comma-joined aliases chosen in the filter panel, sent with every list request. An empty
     * value means no filter, and it is what turns the parent's dot off.
     */
    String filterAlias = "";
    // 1: boy, 2: girl, 3: all
    int genderFilter = 3;
    public static boolean sRefreshing = false;

    /**
     * isRefresh true means append (load-more result), false means replace: the replace path clears
     * the list before adding. Each path ends the matching SmartRefreshLayout animation.
     */
    private void showThemeList(List<InnerThemeListBean> result, boolean isRefresh) {

        layoutEmptyViewError.setVisibility(View.GONE);
        if (isRefresh) {

            swipeLayout.finishLoadMore();
        } else {

            swipeLayout.finishRefresh();

            themes.clear();

            themeAdapter.notifyDataSetChanged();
        }

        if (result == null || result.isEmpty()) {

            // An empty result calls setEnableLoadMore(false) only on the append path. On the replace path the
            // list is already cleared, so the empty view shows.
            if (isRefresh) {
                swipeLayout.setEnableLoadMore(false);
            }
        } else {

            fillMediaFields(result);

            // Records the old size before adding so the insert notification covers only the new
            // rows; e.g. 10 existing plus 5 new notifies positions 10 to 14.
            int startPosition = themes.size();
            themes.addAll(result);
            themeAdapter.notifyItemRangeInserted(startPosition, result.size());

            themeAdapter.setEnableLoadMore(false);
            themeAdapter.loadMoreComplete();
        }

        updateEmptyView();
    }

    // Fills the image, video and cover fields of each theme from its attachments
    private void fillMediaFields(List<InnerThemeListBean> result){
        // The two buffers are reused across beans and emptied at the top of each iteration, so one
        // bean's URLs never leak into the next.
        StringBuffer srcBox = new StringBuffer();
        StringBuffer thumbBox = new StringBuffer();

        for (InnerThemeListBean listBean : result) {
            listBean.setSrc(new ArrayList<>());
            listBean.setThumb(new ArrayList<>());
            srcBox.delete(0, srcBox.length());
            thumbBox.delete(0, thumbBox.length());
            List<AttachThemeBean> attachList = listBean.getAttch();
            if (attachList != null && attachList.size() > 0) {

                for (AttachThemeBean attachThemeBean : attachList) {
                    if (attachThemeBean.getMime() == 1) {

                        listBean.setVideoType(attachThemeBean.getMime());
                        // Each image URL is followed by a comma, so two images a and b give "a,b,"
                        // with a trailing separator.
                        srcBox.append(attachThemeBean.getUrl()).append(",");
                        thumbBox.append(attachThemeBean.getUrl2()).append(",");

                        listBean.getSrc().add(attachThemeBean.getUrl());
                        listBean.getThumb().add(attachThemeBean.getUrl2());
                    } else {

                        if (attachThemeBean.getMime() == 2) {

                            listBean.setVideoType(attachThemeBean.getMime());
                            listBean.setVideoPath(attachThemeBean.getUrl());

                            Uri uri = Uri.parse(attachThemeBean.getUrl());
                            // The URL must carry a numeric t query parameter; without it
                            // parseFloat throws. The value is truncated, e.g. t=12.7 gives a
                            // duration of 12.
                            float f = Float.parseFloat(uri.getQueryParameter("t"));
                            int intValue = Float.valueOf(f).intValue();
                            listBean.setDuration(intValue);
                        } else {

                            if (attachThemeBean.getMime() == 3) {

                                listBean.setVideoType(attachThemeBean.getMime());
                                listBean.setVideoPath(attachThemeBean.getUrl());
                                listBean.setCoverPath(attachThemeBean.getUrl2());

                                Uri uri = Uri.parse(attachThemeBean.getUrl());
                                float f = Float.parseFloat(uri.getQueryParameter("t"));
                                int intValue = Float.valueOf(f).intValue();
                                listBean.setDuration(intValue);
                            } else {

                                if (attachThemeBean.getMime() == 4) {

                                    listBean.setVideoType(attachThemeBean.getMime());
                                    // For mime 4 the video comes from url2 and the cover from url,
                                    // the reverse of mime 3.
                                    listBean.setVideoPath(attachThemeBean.getUrl2());
                                    listBean.setCoverPath(attachThemeBean.getUrl());
                                }
                            }
                        }
                    }
                }

                // The boxes are only set when the bean has attachments; beans without any keep
                // whatever src and thumb box values they already had.
                listBean.setSrcBox(srcBox.toString());
                listBean.setThumbBox(thumbBox.toString());
            }
        }
    }

    private void setupRecyclerViews() {

        themeAdapter = new NewChatting2Adapter(themes);
        themeAdapter.setActionListener(new NewChatting2Adapter.ItemActionListener() {
            @Override
            public void onHeadClick(int position) {

            }

            @Override
            public void onRootClick(int position) {
                // Blocks picking an item authored by the current user and shows a toast.
                if (themes.get(position).getAuthor_userid() == DramaFragment.this.userId){
                    ToastUtils.showText("不能捡自己的瓶子");
                    return;
                }

                // Needs either free picks left or enough coins for pickCost; e.g. free_time 0,
                // all_jinbi 5, pickCost 10 gives 5 - 10 < 0, so the coin dialog opens and the pick
                // stops.
                if (SpUtils.getInt("free_time", 0) <= 0 && SpUtils.getInt("all_jinbi", 0) - App.getInstance().pickCost < 0 ) {
                    showJinBiDialog();
                    return;
                }

                // With no stored phone, a bind-phone event is posted, but the method does not
                // return, so the pick still goes ahead.
                if (TextUtils.isEmpty(SpUtils.getString("userphone", ""))) {

                    EventBus.getDefault().post(new BindPhoneWindowBean());
                }

                HomeFragment parentFragment = (HomeFragment) getParentFragment();
                if (parentFragment != null && parentFragment.mainActivity != null){
                    parentFragment.mainActivity.pickBottle(themes, position);
                }
            }

            @Override
            public void onSendErrorClick(int position) {

                // One popup instance is reused; its listener is replaced on every open so the
                // captured position is the one last tapped.
                if (deleteDialog == null) {
                    deleteDialog = new ThemeActionPopup(getContext());
                }

                deleteDialog.setOnActionListener(new ThemeActionPopup.OnActionListener() {
                    @Override
                    public void onDelete() {

                        // Delete and ignore both remove the item. Delete uses a single-item
                        // removal animation, while ignore redraws the whole list.
                        themes.remove(position);

                        themeAdapter.notifyItemRemoved(position);
                    }

                    @Override
                    public void onIgnore() {

                        themes.remove(position);
                        themeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void dismiss() {

                    }
                });

                deleteDialog.showPopup();
            }
        });

        recycleChatting.setLayoutManager(new LinearLayoutManager(context));
        recycleChatting.setAdapter(themeAdapter);

        LinearLayoutManager filterLayoutManager = new LinearLayoutManager(getContext());
        recycle_shaixuan.setLayoutManager(filterLayoutManager);

        filterAdapter = new FragmentThreeWindowAdapter(getActivity(), group2List);
        recycle_shaixuan.setAdapter(filterAdapter);
    }

    private void loadThemes() {
        // When App.netStatus is 2, the error layout is shown and no request is made.
        if (App.netStatus == 2) {
            layoutEmptyViewError.setVisibility(View.VISIBLE);
            swipeLayout.finishRefresh();
            return;
        }

        // Sent with requestLoad, so a successful result replaces the current list.
        presenter.getThemeList(userId + "", defaultType, null, 0, 0, filterAlias, requestLoad);
    }

    private void setupSwipeLayout() {
        if (swipeLayout != null) {

            swipeLayout.setEnableLoadMore(true);

            swipeLayout.setOnRefreshListener(refreshLayout -> {

                // The reload runs 10 ms after the pull gesture is posted, instead of inside the
                // refresh callback.
                swipeLayout.postDelayed(() -> {

                    // Refresh is charged only against coins with refreshCost; free picks are not
                    // counted here, unlike onRootClick.
                    if (SpUtils.getInt("all_jinbi", 0) - App.getInstance().refreshCost < 0 ) {
                        showJinBiDialog();
                        return;
                    }

                    if (themeAdapter != null) {
                        // Stops any playing video before the list is reloaded.
                        themeAdapter.stopPlayback();
                    }
                    loadThemes();
                }, 10);
            });

            // This path sends requestRefresh, so its result is appended. When offline it calls finishLoadMore()
            // and sends nothing.
            swipeLayout.setOnLoadMoreListener(refreshLayout -> {
                if (App.netStatus == 2) {
                    swipeLayout.finishLoadMore();
                    return;
                }

                presenter.getThemeList(userId + "", defaultType, null, 0, 0, filterAlias, requestRefresh);
            });
        }
    }

    private CommonConfirmDialog vipDialog;

    /**
     * Returns early without a context, and when a VIP dialog is already showing, so repeated taps
     * never stack dialogs.
     */
    private void showVipDialog() {
        if (context == null) {
            return;
        }
        if (vipDialog != null && vipDialog.isShowing()) {
            return;
        }
        vipDialog = DialogFactory.createCommonConfirmDialog(context)
                .setTexts("提示", "升级vip，发现更多优质瓶子", "放弃机会", "去升级")
                .setListener(new CommonConfirmDialog.CommonConfirmListener() {
                    @Override
                    public void onOk() {
                        // The confirm button opens the VIP screen; the cancel button only closes
                        // the dialog.
                        MyVipActivity.start(context);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).setupWindow();
        vipDialog.show();
    }

    /**
     * Driven only by the size of themes, so it must be called after every add or clear for the
     * empty view to match.
     */
    private void updateEmptyView() {
        if (themes.size() > 0) {
            llayoutEmpty.setVisibility(View.GONE);
        } else {
            llayoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void showJinBiDialog() {

        // finishRefresh() runs even when the dialog is already open, before the early return.
        swipeLayout.finishRefresh();

        if (jinBiDialog != null && jinBiDialog.isShowing()) {
            return;
        }

        // A new dialog is built each time the previous one is no longer showing; its get-gold
        // button opens the coin screen.
        jinBiDialog = DialogFactory.createGoldSupplementDialog(context)
                .setListener(new GoldSupplementDialog.GoldSupplementListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onGetGold() {
                        MyJinBiActivity.start(context);
                    }
                }).setupWindow();
        jinBiDialog.show();
    }

    /**
     * Inserts at index 0 only when the adapter exists; before setupRecyclerViews the bean is
     * dropped rather than stored.
     */
    public void addThemeAtTop(InnerThemeListBean bean) {
        if (themeAdapter != null) {
            themes.add(0, bean);
            themeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Moves the first item from selfStatus 1 to 2; other statuses and other positions are left
     * untouched, but the adapter is redrawn either way.
     */
    public void markFirstThemeSent() {

        if (themes != null && themes.size() != 0) {

            if (themes.get(0).getSelfStatus() == 1) {

                themes.get(0).setSelfStatus(2);
            }
        }

        if (themeAdapter != null) {
            themeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the item at index 0 with the first returned theme after filling its media fields.
     * This expects a placeholder already at the top; with an empty list, remove(0) throws
     * IndexOutOfBoundsException.
     */
    public void onThemePublished(PublishThemeBean result) {

        if (result.getData() != null) {
            fillMediaFields(result.getData());
        }

        if (result.getData() != null && result.getData().size() > 0) {

            themes.remove(0);
            themes.add(0, result.getData().get(0));
        }

        themeAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_drama;
    }

    @Override
    protected HomePresenter createPresenter() {
        // The fragment is passed twice because it implements both ApiContract.ApiView and
        // HomeView.
        return new HomePresenter(this, this);
    }

    public List<InnerThemeListBean> getThemes() {
        return themes;
    }

    /**
     * Any exception from the presenter call is swallowed. A success arrives under requestPingZi
     * and replaces the list.
     */
    public void loadPingZiFuLi(String id, int page, String alias){
        try {
            presenter.getPingZiFuLiList(id, page, alias, requestPingZi);
        } catch (Exception e) {

        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding happens after super inflates the layout, so every @BindView field is set before
        // initData uses them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Order matters here. userId must be read before listeners use it, and themeAdapter must exist
     * before any result reaches showThemeList. The helper callback must be set before a cached or
     * network result is handled.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

        userId = SpUtils.getInt("userid", 0);

        setupSwipeLayout();

        setupRecyclerViews();

        listHelper = new ThemeListHelper(this);
        listHelper.setCallback(new ThemeListHelper.Callback() {
            @Override
            public void onThemesReady(List<InnerThemeListBean> result, boolean isRefresh) {
                showThemeList(result, isRefresh);
            }
        });

        // The filter options are requested once on start; toggleFilter requests them again if they
        // never arrived.
        presenter.getHomeShaiXuanList(requestShaiXuan);

        // A cached list is shown through the same replace path as a network load, and then no
        // request is made.
        ThemeListBean cachedBean = listHelper.getCache();
        if (cachedBean == null) {

            loadThemes();
        } else {

            listHelper.handleResult(cachedBean, false);
        }
    }

    @Override
    protected void initListeners() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JoinPrivateBus bus) {
        try {

            if (TextUtils.isEmpty(SpUtils.getString("userphone", ""))) {

                EventBus.getDefault().post(new BindPhoneWindowBean());
            }

            HomeFragment parentFragment = (HomeFragment) getParentFragment();
            if (parentFragment != null && parentFragment.mainActivity != null){
                parentFragment.mainActivity.joinPrivate(bus.listBeans, bus.position);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onRequestSuccess(ResultBean resultBean, int apiPort) {
        switch (apiPort) {
            case requestLoad: {

                dismissLoading();
                if (resultBean instanceof ThemeListBean) {
                    ThemeListBean listBean = (ThemeListBean) resultBean;
                    listHelper.handleResult(listBean, false);
                }
            }
                break;
            case requestRefresh: {

                dismissLoading();
                if (resultBean instanceof ThemeListBean) {
                    ThemeListBean listBean = (ThemeListBean) resultBean;
                    listHelper.handleResult(listBean, true);
                }
            }
                break;
            case requestPingZi:
                // Handled exactly like requestLoad, but without dismissLoading.
                if (resultBean instanceof ThemeListBean) {
                    ThemeListBean bean = (ThemeListBean) resultBean;
                    listHelper.handleResult(bean, false);
                }
                break;
            case requestShaiXuan:
                if (resultBean instanceof FindWindowListBean) {

                    findWindowList = (FindWindowListBean) resultBean;
                    if (findWindowList.getGroup2() != null) {

                        // The filter list is refilled in place, so filterAdapter sees the new
                        // entries after the notify.
                        group2List.clear();
                        group2List.addAll(findWindowList.getGroup2());

                        filterAdapter.notifyDataSetChanged();
                    }

                    // The gender buttons are relabelled only when group1 has exactly three
                    // entries: girl and boy by alias, and any other alias labels the all button.
                    if (findWindowList.getGroup1() != null && findWindowList.getGroup1().size() == 3){

                        for (int i = 0; i < findWindowList.getGroup1().size(); i++) {
                            if (findWindowList.getGroup1().get(i).getAlias().equals("girl")){

                                tv_nv.setText(findWindowList.getGroup1().get(i).getChinese_alias());
                            } else if (findWindowList.getGroup1().get(i).getAlias().equals("boy")){

                                tv_nan.setText(findWindowList.getGroup1().get(i).getChinese_alias());
                            } else {

                                btn_quanbu.setText(findWindowList.getGroup1().get(i).getChinese_alias());
                            }
                        }

                        // A fresh filter response clears the alias and shows "all" as selected.
                        filterAlias = "";
                        btn_nv.setSelected(false);
                        iv_nv.setSelected(false);
                        tv_nv.setTextColor(context.getResources().getColor(R.color.color_violet_80809D));

                        btn_nan.setSelected(false);
                        iv_nan.setSelected(false);
                        tv_nan.setTextColor(context.getResources().getColor(R.color.color_violet_80809D));

                        btn_quanbu.setSelected(true);
                        btn_quanbu.setTextColor(context.getResources().getColor(R.color.white));
                    }

                    // The listeners are attached again on every filter response. The gender
                    // buttons only record genderFilter and update the highlight; nothing is
                    // requested until finish is tapped.
                    btn_nan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            genderFilter = 1;

                            btn_nan.setSelected(true);
                            iv_nan.setSelected(true);
                            tv_nan.setTextColor(context.getResources().getColor(R.color.white));

                            btn_nv.setSelected(false);
                            iv_nv.setSelected(false);
                            tv_nv.setTextColor(context.getResources().getColor(R.color.color_violet_80809D));

                            btn_quanbu.setSelected(false);
                            btn_quanbu.setTextColor(context.getResources().getColor(R.color.color_violet_80809D));
                        }
                    });

                    btn_nv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            genderFilter = 2;

                            btn_nv.setSelected(true);
                            iv_nv.setSelected(true);
                            tv_nv.setTextColor(context.getResources().getColor(R.color.white));

                            btn_nan.setSelected(false);
                            iv_nan.setSelected(false);
                            tv_nan.setTextColor(context.getResources().getColor(R.color.color_violet_80809D));

                            btn_quanbu.setSelected(false);
                            btn_quanbu.setTextColor(context.getResources().getColor(R.color.color_violet_80809D));
                        }
                    });

                    btn_quanbu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            genderFilter = 3;

                            btn_nv.setSelected(false);
                            iv_nv.setSelected(false);
                            tv_nv.setTextColor(context.getResources().getColor(R.color.color_violet_80809D));

                            btn_nan.setSelected(false);
                            iv_nan.setSelected(false);
                            tv_nan.setTextColor(context.getResources().getColor(R.color.color_violet_80809D));

                            btn_quanbu.setSelected(true);
                            btn_quanbu.setTextColor(context.getResources().getColor(R.color.white));
                        }
                    });

                    btn_finish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Applying a filter requires the stored VIP flag; otherwise the VIP
                            // dialog opens and nothing changes.
                            if (!SpUtils.getBoolean("is_vip_key", false)){
                                showVipDialog();
                                return;
                            }

                            filterAlias = "";

                            if (genderFilter == 1){

                                filterAlias = "boy";
                            } else if (genderFilter == 2){

                                filterAlias = "girl";
                            } else if (genderFilter == 3) {

                                filterAlias = "";
                            }

                            // Selected group2 aliases are appended with commas after the gender
                            // alias; e.g. boy plus selected a and b gives "boy,a,b", and all plus
                            // a gives "a".
                            if (group2List.size() > 0){

                                for (int i = 0; i < group2List.size(); i++) {
                                    if (group2List.get(i).isSelect()){
                                        if (filterAlias.equals("")){

                                            filterAlias = filterAlias + group2List.get(i).getAlias();
                                        } else {

                                            filterAlias = filterAlias + "," + group2List.get(i).getAlias();
                                        }
                                    }
                                }
                            }

                            filterAdapter.notifyDataSetChanged();

                            rlShaixuan.setVisibility(View.GONE);

                            resetPaging();

                            // Sent with requestLoad, so the filtered result replaces the list.
                            presenter.getThemeList(userId + "", defaultType, null, 0, 0, filterAlias, requestLoad);

                            HomeFragment parentFragment = (HomeFragment) getParentFragment();
                            if (parentFragment != null) {

                                // The parent shows its dot only while some filter alias is active.
                                parentFragment.setDotVisible(!TextUtils.isEmpty(filterAlias));
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestFailed(ResultBean resultBean, int apiPort) {
        switch (apiPort) {
            case requestLoad: {

                dismissLoading();
                // The server code "140015" opens the coin dialog instead of a toast. Only
                // requestLoad failures show this; a failed requestRefresh only ends the load-more.
                if (resultBean.androidcode.equals("140015")) {

                    showJinBiDialog();
                } else if (!TextUtils.isEmpty(resultBean.desc)) {

                    ToastUtils.showText(resultBean.desc);
                }

                swipeLayout.finishRefresh();
                dismissLoading();
            }
                break;
            case requestRefresh:
                // A failed load-more stops its spinner and shows no message.
                swipeLayout.finishLoadMore();
                break;
        }
    }

    @Override
    public void onProgressUpdate(float percent) {

    }

    @Override
    public void onUploadProgress(int current, int total) {

    }

    @Override
    public void onDownloadProgress(float percent) {

    }

    @Override
    public void showLoading(int requestCode) {

    }

    public HomePresenter getPresenter(){
        return presenter;
    }

    @OnClick({R.id.rl_shaixuan, R.id.txt_empty_net, R.id.txt_empty_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_shaixuan:
                // Tapping the panel background closes it. The parent's arrow is updated 300 ms
                // later on a new Handler.
                rlShaixuan.setVisibility(View.GONE);
                HomeFragment homeFragment = (HomeFragment)getParentFragment();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeFragment.updateFilterArrow(false);
                    }
                }, 300);
                break;
            case R.id.txt_empty_net:

                // Opens the system app-details settings page for this app's own package.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                break;
            case R.id.txt_empty_retry:

                loadThemes();
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading(int requestCode) {

    }

    public void toggleFilter(){
        // Creates the presenter if it is still null, so the method can run before the presenter is
        // set up.
        if (presenter == null) presenter = new HomePresenter(this, this);

        // With no filter data, or with both groups null or empty, this call only fetches the
        // options and returns. The panel then opens on a later call after the data has arrived.
        if (findWindowList == null) {

            presenter.getHomeShaiXuanList(requestShaiXuan);
            return;
        } else {

            if (findWindowList.getGroup1() == null && findWindowList.getGroup2() == null){
                presenter.getHomeShaiXuanList(requestShaiXuan);
                return;
            } else  if ((findWindowList.getGroup1() == null || findWindowList.getGroup1().size() == 0)
                    && (findWindowList.getGroup2() == null || findWindowList.getGroup2().size() == 0)){
                presenter.getHomeShaiXuanList(requestShaiXuan);
                return;
            }
        }

        if (rlShaixuan == null) return;
        // Toggles the panel's visibility and tells the parent the new state 300 ms later; with no
        // parent fragment, only the visibility changes.
        if (rlShaixuan.getVisibility() == View.VISIBLE){

            rlShaixuan.setVisibility(View.GONE);
            HomeFragment homeFragment = (HomeFragment) getParentFragment();

            if (homeFragment == null){
                return;
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    homeFragment.updateFilterArrow(false);
                }
            }, 300);
        } else {

            rlShaixuan.setVisibility(View.VISIBLE);
            HomeFragment homeFragment = (HomeFragment) getParentFragment();

            if (homeFragment == null){
                return;
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    homeFragment.updateFilterArrow(true);
                }
            }, 300);
        }
    }

    /**
     * Closes the panel unconditionally and updates the parent's arrow after the same 300 ms delay;
     * it does nothing before the views are bound.
     */
    public void hideFilter(){
        if (rlShaixuan == null) return;

        rlShaixuan.setVisibility(View.GONE);
        HomeFragment homeFragment = (HomeFragment) getParentFragment();

        if (homeFragment == null){
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                homeFragment.updateFilterArrow(false);
            }
        }, 300);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops video playback whenever the fragment leaves the foreground; this relies on
        // initData having built themeAdapter.
        themeAdapter.stopPlayback();
    }
}
