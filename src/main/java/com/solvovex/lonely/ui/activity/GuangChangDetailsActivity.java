/*
 * Shows a vertically paged list of themes and keeps a top bar in step with whichever theme is on
 * screen. initView sends the first list request through the presenter, and every reply comes back
 * to onResult2 tagged with the request code it was sent with. A list reply fills or extends
 * themes, which the pager adapter renders; a follow, block or delete reply updates the author
 * flags across all loaded themes, or removes the deleted one. bindTopBar sets currentTheme, which
 * the follow button and the follow replies read, so it must run before either can be used. The
 * pending id fields carry a target from the moment a request is sent until its reply arrives.
 */
package com.solvovex.lonely.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.DelShengHuoJiBus;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.IsLikeBus;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.ThemeListBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.dialog.action.MessageMenuPopup;
import com.solvovex.lonely.dialog.action.PointPopup;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastPresenter;
import com.solvovex.lonely.ui.adapter.InnerThemePagerAdapter;
import com.solvovex.lonely.ui.views.VerticalViewPager;
import com.solvovex.lonely.ui.views.VpSwipeRefreshLayout;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuangChangDetailsActivity extends BaseActivity<BroadcastPresenter> implements Contract.ContractPresenter {
    @BindView(R.id.bar_iv_title)
    ImageView barIvTitle;
    @BindView(R.id.bar_right_pic)
    ImageView barRightPic;
    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;
    @BindView(R.id.btn_title_right)
    TextView btn_title_right;
    @BindView(R.id.fl_vip)
    FrameLayout fl_vip;
    @BindView(R.id.iv_huangguan)
    ImageView iv_huangguan;
    @BindView(R.id.iv_zaixian)
    ImageView iv_zaixian;
    @BindView(R.id.swipeLayout)
    VpSwipeRefreshLayout swipeLayout;
    /**
     * Built over the same themes list, so each change to that list below is followed by
     * notifyDataSetChanged.
     */
    InnerThemePagerAdapter themeAdapter;
    @BindView(R.id.tv_vip)
    TextView tv_vip;

    @BindView(R.id.verticalViewPager)
    VerticalViewPager verticalViewPager;

    private MessageMenuPopup moreActionDialog;
    private PointPopup confirmDialog;
    /**
     * Themes loaded so far, in pager order, so a pager position is also an index into this list.
     */
    List<InnerThemeListBean> themes = new ArrayList<>();
    /**
     * Theme the top bar currently shows; it is null until the first bindTopBar, and follow replies
     * and the menu's follow action read it.
     */
    InnerThemeListBean currentTheme;
    /**
     * These request codes come back as fromCode in onResult2 and decide which branch handles the
     * reply.
     */
    private final int listRequestCode = 3100;
    private final int followRequestCode = 3101;
    private final int unfollowRequestCode = 3102;
    private static final int BLOCK_ADD_REQUEST = 302;
    private static final int BLOCK_REMOVE_REQUEST = 303;
    private static final int DELETE_THEME_REQUEST = 306;
    private String authorUserId;
    /**
     * Page 1 makes the next list reply replace themes; any higher value makes it append.
     */
    int currentPage = 1;
    int pageSize = 2;
    /**
     * Id of the theme whose delete was last sent, read when the delete reply arrives.
     */
    int pendingDeleteId;
    /**
     * Author id a block or unblock was last sent for, read when the reply arrives.
     */
    int pendingBlockAuthorId;

    /**
     * Passes the extras that initView reads; the "online" extra read by bindTopBar is not set
     * here, so this launch path leaves the online icon hidden.
     */
    public static void start(Context context, String id,String authorUserId) {
        Intent intent = new Intent(context, GuangChangDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("author_userid",authorUserId);
        context.startActivity(intent);
    }

    /**
     * Makes the given theme current and redraws the bar from it. The follow button shows only on
     * another user's theme whose author is not yet followed. One badge is chosen with consume_rank
     * first, then charm_rank, then popularity_rank, each counting only for 1 to 3. For example,
     * consume 0, charm 2 and popularity 1 gives meili_02, and popularity is never looked at.
     */
    private void bindTopBar(InnerThemeListBean currentTheme,String title,int charm_rank,int consume_rank,int popularity_rank,String vip,String is_vip,String sex) {
        this.currentTheme = currentTheme;
        // Falls back to 0 when no user id is stored, so every author with a nonzero id is then
        // treated as someone else.
        int userId = SpUtils.getInt("userid", 0);

        if (this.currentTheme.getAuthor().getId() != userId) {
            if(this.currentTheme.getAuthor().getIsfollow()==1){
                btn_title_right.setVisibility(View.GONE);
            }else{
                btn_title_right.setVisibility(View.VISIBLE);
            }
            btn_title_right.setText("关注");
            // The click reads this.currentTheme when it fires, not the theme passed in, so it
            // always follows whoever is on screen at tap time.
            btn_title_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    showLoading();
                    presenter.followAction(GuangChangDetailsActivity.this.currentTheme.getAuthor().getId(), followRequestCode);
                }
            });

        } else {
            btn_title_right.setVisibility(View.GONE);
        }

        barRightPic.setVisibility(View.VISIBLE);
        barRightPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                showMoreMenu(GuangChangDetailsActivity.this.currentTheme);
            }
        });

        if (!TextUtils.isEmpty(title)) {
            barTxtTitle.setText(title);
        }else {
            barTxtTitle.setText("");
        }

        // The dot shows only when the launching intent carries "online" equal to "1".
        if(!TextUtils.isEmpty(getIntent().getStringExtra("online"))&&getIntent().getStringExtra("online").equals("1")){
            iv_zaixian.setVisibility(View.VISIBLE);
        }else{
            iv_zaixian.setVisibility(View.GONE);
        }

        // Nested switches give consume_rank priority; an inner rank is checked only when every
        // outer rank is 0, and a value outside 0 to 3 hides the badge at that level.
        switch (consume_rank){
            case 0:
                switch (charm_rank){
                    case 0:
                        switch (popularity_rank){
                            case 0:
                                iv_huangguan.setVisibility(View.GONE);
                                break;
                            case 1:
                                iv_huangguan.setVisibility(View.VISIBLE);
                                iv_huangguan.setImageResource(R.drawable.icon_faxian_renqi_01);
                                break;
                            case 2:
                                iv_huangguan.setVisibility(View.VISIBLE);
                                iv_huangguan.setImageResource(R.drawable.icon_faxian_renqi_02);
                                break;
                            case 3:
                                iv_huangguan.setVisibility(View.VISIBLE);
                                iv_huangguan.setImageResource(R.drawable.icon_faxian_renqi_03);
                                break;
                            default:
                                iv_huangguan.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    case 1:
                        iv_huangguan.setVisibility(View.VISIBLE);
                        iv_huangguan.setImageResource(R.drawable.icon_faxian_meili_01);
                        break;
                    case 2:
                        iv_huangguan.setVisibility(View.VISIBLE);
                        iv_huangguan.setImageResource(R.drawable.icon_faxian_meili_02);

                        break;
                    case 3:
                        iv_huangguan.setVisibility(View.VISIBLE);
                        iv_huangguan.setImageResource(R.drawable.icon_faxian_meili_03);

                        break;
                    default:
                        iv_huangguan.setVisibility(View.GONE);
                        break;
                }
                break;
            case 1:
                iv_huangguan.setVisibility(View.VISIBLE);
                iv_huangguan.setImageResource(R.drawable.icon_faxian_fuhao_01);

                break;
            case 2:
                iv_huangguan.setVisibility(View.VISIBLE);
                iv_huangguan.setImageResource(R.drawable.icon_faxian_fuhao_02);

                break;
            case 3:
                iv_huangguan.setVisibility(View.VISIBLE);
                iv_huangguan.setImageResource(R.drawable.icon_faxian_fuhao_03);

                break;
            default:
                iv_huangguan.setVisibility(View.GONE);
                break;
        }
        // The gold title colour and the VIP label go together and depend only on is_vip being "1".
        if(!TextUtils.isEmpty(is_vip)&&is_vip.equals("1")){
            barTxtTitle.setTextColor(context.getResources().getColor(R.color.color_yellow_FFDE71));
            fl_vip.setVisibility(View.VISIBLE);
            tv_vip.setText(vip);
        }else{
            barTxtTitle.setTextColor(context.getResources().getColor(R.color.white));
            fl_vip.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(sex)&& sex.equals("1")) {
            barIvTitle.setVisibility(View.VISIBLE);

            // Night icons are used when the "yejianmoshi" preference is non-empty and not "NO".
            if(!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", ""))
                    &&!SpUtils.getString("yejianmoshi", "").equals("NO")){
                barIvTitle.setImageResource(R.drawable.iv_sex_nan_night);
            }else{
                barIvTitle.setImageResource(R.drawable.iv_sex_nan_117);
            }

        } else if (!TextUtils.isEmpty(sex)&& sex.equals("2")) {
            barIvTitle.setVisibility(View.VISIBLE);

            if(!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", ""))
                    &&!SpUtils.getString("yejianmoshi", "").equals("NO")){
                barIvTitle.setImageResource(R.drawable.iv_sex_nv_night);
            }else{
                barIvTitle.setImageResource(R.drawable.iv_sex_nv_117);
            }
        }else{
            barIvTitle.setVisibility(View.GONE);
        }
    }

    /**
     * The popup is built once and reused, and its texts and listener are reset on every open for
     * the chosen theme. For the user's own theme only the delete entry gets text; for anyone else,
     * the report, block and follow labels reflect the author's current flags.
     */
    private void showMoreMenu(InnerThemeListBean selected) {
        if (moreActionDialog == null) {
            moreActionDialog = new MessageMenuPopup(getHostActivity());
        }
        int userId = SpUtils.getInt("userid", 0);
        if (selected.getAuthor().getId() != userId) {
            moreActionDialog.setReportText("举报");
            moreActionDialog.setBlacklistText(selected.getAuthor().getIsblock() == 1 ? "移除黑名单" : "加入黑名单");
            moreActionDialog.setGuanzhuText(selected.getAuthor().getIsfollow() == 1 ? "取消关注" : "关注");
            moreActionDialog.setDelText("");
        } else {
            moreActionDialog.setReportText("");
            moreActionDialog.setBlacklistText("");
            moreActionDialog.setGuanzhuText("");
            //显示删除按钮
            moreActionDialog.setDelText("删除");
        }
        moreActionDialog.setListener(new MessageMenuPopup.MessageMenuListener() {
            @Override
            public void onReport() {
                //举报
                ToReportActivity.startReportPage(context, selected.getAuthor().getId());
            }

            @Override
            public void onDel() {
                showLoading();
                // Kept so the delete reply can tell which theme to remove.
                pendingDeleteId = selected.getId();
                presenter.delTheme(selected.getId(), DELETE_THEME_REQUEST);
            }

            @Override
            public void onBlacklist() {
                //加入或移除黑名单
                if (selected.getAuthor().getIsblock() == 1) {
                    // Unblocking is sent at once with -1, while blocking first asks for
                    // confirmation and then sends 1; both record the author so the reply can
                    // update every theme by that author.
                    pendingBlockAuthorId = selected.getAuthor().getId();
                    presenter.actBlack(selected.getAuthor().getId(), -1, BLOCK_REMOVE_REQUEST);
                } else {
                    if (confirmDialog == null) {
                        confirmDialog = new PointPopup(getHostActivity());
                    }
                    confirmDialog.setContent("您是否确定将TA拉入黑名单", null, false, "取消", "确认");
                    confirmDialog.setListener(new PointPopup.PointPopupListener() {
                        @Override
                        public void onRightButton() {
                            pendingBlockAuthorId = selected.getAuthor().getId();
                            presenter.actBlack(selected.getAuthor().getId(), 1, BLOCK_ADD_REQUEST);
                        }

                        @Override
                        public void onPointButtonOne() {

                        }

                        @Override
                        public void onLeftButton() {

                        }

                        @Override
                        public void dismiss() {
                        }
                    });
                    confirmDialog.show();
                }

            }

            @Override
            public void onGuanzhu() {
                //关注或取消关注
                showLoading();
                // The flag is read from currentTheme but the request goes to the selected author;
                // these match because the menu is opened with currentTheme.
                if (currentTheme.getAuthor().getIsfollow() == 1) {
                    presenter.cancelFollowAction(selected.getAuthor().getId(), unfollowRequestCode);
                } else {
                    presenter.followAction(selected.getAuthor().getId(), followRequestCode);
                }
            }

            @Override
            public void onLook() {
            }

            @Override
            public void dismiss() {

            }
        });
        moreActionDialog.show();
    }

    @Override
    protected BroadcastPresenter createPresenter() {
        return new BroadcastPresenter(this);
    }

    /**
     * Reads the theme id and author id extras, binds the adapter to themes, sends the first page
     * request and wires pull-to-refresh.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        String id = getIntent().getStringExtra("id");
        authorUserId=getIntent().getStringExtra("author_userid");
        themeAdapter = new InnerThemePagerAdapter(getSupportFragmentManager(), this.context, themes);
        verticalViewPager.setAdapter(themeAdapter);
        // Keeps up to two pages on each side of the current one alive.
        verticalViewPager.setOffscreenPageLimit(2);
        verticalViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e(pageName, "position: " + position + " positionOffset: " + positionOffset + " positionOffsetPixels" + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                Log.e(pageName, "onPageSelected: " + position);
                // Refresh is enabled only on the first page, so a downward drag on any later page
                // pages the pager instead.
                if (position == 0)
                    swipeLayout.setEnabled(true);
                else
                    swipeLayout.setEnabled(false);
                InnerThemeListBean selected=themes.get(position);
                bindTopBar(selected,selected.getAuthor().getName(), selected.getCharm_rank(),selected.getConsume_rank(),selected.getPopularity_rank(),selected.getAuthor().getVip(),
                        selected.getAuthor().getIs_vip(),selected.getAuthor().getSex());
                // Reaching the last loaded page asks for the next one, keyed by the last theme's
                // id with "up". With 2 themes loaded, selecting position 1 raises currentPage to
                // 2, so the reply appends.
                if(position==themes.size()-1){
                    showLoading();
                    currentPage++;
                    presenter.getGuangChang("2", ""+themes.get(themes.size()-1).getId(),authorUserId, "up", currentPage, pageSize, "", listRequestCode);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e(pageName, "onPageScrollStateChanged: " + state);

            }
        });

        currentPage = 1;
        // The first request is keyed by the theme id from the intent, with no direction.
        presenter.getGuangChang("2", id,authorUserId, "", currentPage, pageSize, "", listRequestCode);

        swipeLayout.setColorSchemeResources(R.color.global_color);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the reply replace the whole list; this request uses
                // an empty id and "down".
                currentPage = 1;
                presenter.getGuangChang("2", "",authorUserId, "down", currentPage, pageSize, "", listRequestCode);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guang_chang_details;
    }

    @Override
    public void showLoading(int type) {

    }

    @Override
    public void hideLoading(int type) {

    }

    @Override
    public void onStatusChanged(int statusCode, int requestType) {

    }

    /**
     * Stops both progress indicators whatever the request was, and shows the reply's desc only
     * when its androidType is TYPE_SHOW.
     */
    @Override
    public void onResult3(ResultBean resBean, int fromCode) {


        dismissLoading();
        swipeLayout.setRefreshing(false);

        if(resBean.androidType.equals(ResultBean.TYPE_SHOW)){
            ToastUtils.showText(resBean.desc);
        }

    }

    /**
     * Block and delete replies are handled first and by constant; list and follow replies go
     * through the switch below.
     */
    @Override
    public void onResult2(ResultBean resBean, int fromCode) {

        // Every loaded theme by that author is updated, since the same author can appear on
        // several pages. The menu exists here because blocking is only reachable from it.
        if (fromCode == BLOCK_ADD_REQUEST) {
            dismissLoading();
            for (InnerThemeListBean theme : themes) {
                if (theme.getAuthor().getId() == pendingBlockAuthorId) {
                    theme.getAuthor().setIsblock(1);
                }
            }
            ToastUtils.showText("加入黑名单成功");
            moreActionDialog.setBlacklistText(currentTheme.getAuthor().getIsblock() == 1 ? "移除黑名单" : "加入黑名单");
        } else if (fromCode == BLOCK_REMOVE_REQUEST) {
            dismissLoading();
            for (InnerThemeListBean theme : themes) {
                if (theme.getAuthor().getId() == pendingBlockAuthorId) {
                    theme.getAuthor().setIsblock(0);
                }
            }
            ToastUtils.showText("移除黑名单成功");
            moreActionDialog.setBlacklistText(currentTheme.getAuthor().getIsblock() == 1 ? "移除黑名单" : "加入黑名单");
        }else if (fromCode==DELETE_THEME_REQUEST){
            dismissLoading();
            ToastUtils.showText("删除成功");
            EventBus.getDefault().post(new DelShengHuoJiBus(pendingDeleteId));

            // If the deleted theme is not on screen, only the first theme with that id is removed
            // and the top bar stays as it is.
            if(themes.get(verticalViewPager.getCurrentItem()).getId()!=pendingDeleteId){
                for(int i=0;i<themes.size();i++){
                    if(themes.get(i).getId()==pendingDeleteId){
                        themes.remove(i);
                        themeAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }else{
                // When the deleted theme is on screen, the bar is rebound to the theme now at that
                // index, or to the last theme if the current index ran off the end. For example,
                // deleting index 2 of 3 leaves 2 themes, and min gives index 1. If nothing is
                // left, the bar keeps the deleted theme.
                themes.remove(verticalViewPager.getCurrentItem());
                themeAdapter.notifyDataSetChanged();
                if (!themes.isEmpty()) {
                    InnerThemeListBean selected = themes.get(Math.min(verticalViewPager.getCurrentItem(), themes.size() - 1));
                    bindTopBar(selected,selected.getAuthor().getName(), selected.getCharm_rank(),selected.getConsume_rank(),selected.getPopularity_rank(),selected.getAuthor().getVip(),
                            selected.getAuthor().getIs_vip(),selected.getAuthor().getSex());
                }
            }

            // Stops the delete reply from reaching the switch.
            return;
        }
        switch (fromCode) {
            case listRequestCode:
                dismissLoading();
                swipeLayout.setRefreshing(false);
                // A reply that is not a ThemeListBean only stops the loading indicators.
                if (resBean instanceof ThemeListBean) {
                    // On page 1, a reply with no data leaves the current list and bar untouched; a
                    // reply with data replaces the list and binds the first theme.
                    if (currentPage == 1) {
                        ThemeListBean ints = (ThemeListBean) resBean;
                        if (ints.getData() != null && ints.getData().size() > 0) {
                            themes.clear();

                            themes.addAll(ints.getData());
                            themeAdapter.notifyDataSetChanged();

                            InnerThemeListBean selected=themes.get(0);
                            bindTopBar(selected,selected.getAuthor().getName(), selected.getCharm_rank(),selected.getConsume_rank(),selected.getPopularity_rank(),selected.getAuthor().getVip(),
                                    selected.getAuthor().getIs_vip(),selected.getAuthor().getSex());


                        }

                    } else {
                        // A later page with no data appends nothing, but currentPage has already
                        // been raised, so the next request asks for the page after it.
                        ThemeListBean ints = (ThemeListBean) resBean;
                        if (ints.getData() != null && ints.getData().size() > 0) {

                            themes.addAll(ints.getData());
                            themeAdapter.notifyDataSetChanged();
                        }
                    }

                }

                break;
            case followRequestCode:
                dismissLoading();
                btn_title_right.setVisibility(View.GONE);
                // Marks every loaded theme by the followed author, so paging to another of their
                // themes hides the follow button too. The author is taken from currentTheme, which
                // is the one on screen when the reply arrives.
                int followedAuthorId = currentTheme.getAuthor().getId();
                for (InnerThemeListBean theme : themes) {
                    if (theme.getAuthor().getId() == followedAuthorId) {
                        theme.getAuthor().setIsfollow(1);
                    }
                }
                currentTheme.getAuthor().setIsfollow(1);
                // the title button can follow before the menu was ever opened
                if (moreActionDialog != null) {
                    moreActionDialog.setGuanzhuText(currentTheme.getAuthor().getIsfollow() == 1 ? "取消关注" : "关注");
                }

                if (currentTheme.getAuthor().getIsfollow() == 1) {
                    btn_title_right.setVisibility(View.GONE);
                } else {
                    btn_title_right.setVisibility(View.VISIBLE);
                }
                break;
            case unfollowRequestCode:
                dismissLoading();
                // Unfollow is only sent from the menu, so moreActionDialog is already built when
                // this reply arrives.
                btn_title_right.setVisibility(View.VISIBLE);
                currentTheme.getAuthor().setIsfollow(0);
                for (InnerThemeListBean theme : themes) {
                    if (theme.getAuthor().getId() == currentTheme.getAuthor().getId()) {
                        theme.getAuthor().setIsfollow(0);
                    }
                }
                moreActionDialog.setGuanzhuText(currentTheme.getAuthor().getIsfollow() == 1 ? "取消关注" : "关注");

                if (currentTheme.getAuthor().getIsfollow() == 1) {
                    btn_title_right.setVisibility(View.GONE);
                } else {
                    btn_title_right.setVisibility(View.VISIBLE);
                }
                break;

        }
    }
    /**
     * Copies like count and state from a posted IsLikeBus into the first theme whose id, as a
     * string, equals thread_id, so pages rebuilt from themes show the change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IsLikeBus isLikeBus) {
        for(int i=0;i<themes.size();i++){
            if((themes.get(i).getId()+"").equals(isLikeBus.thread_id)){
                themes.get(i).setLike(isLikeBus.like);
                themes.get(i).setIs_like(isLikeBus.is_like);
                break;
            }
        }
    }
    @OnClick({R.id.bar_left_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_left_click:
                finish();
                break;
            default:
                break;
        }
    }
}
