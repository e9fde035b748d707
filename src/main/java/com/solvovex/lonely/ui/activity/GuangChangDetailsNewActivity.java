/*
 * Shows a list of themes as a full-screen vertical pager, one theme per page, with a title bar
 * that is rebound to the theme on screen. The list comes either from WeakObjectCache, put there by
 * start, or from BroadcastPresenter.getGuangChang with paging. Swiping sets currentPosition and
 * calls bindTheme. Like, follow, block and delete actions each store their target id in a field
 * and send a presenter request tagged with a request code. onResult2 then uses that code and that
 * id to update themes, the adapter and the bar. When fromType is "guangchang", list changes and
 * page selections are also posted on EventBus.
 */
package com.solvovex.lonely.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;
import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.githang.statusbar.StatusBarCompat;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.DelShengHuoJiBus;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.IsLikeBus;
import com.solvovex.lonely.bean.JoinPrivateBus;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean_;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.ShengHuoJiUpdateListBus;
import com.solvovex.lonely.bean.ThemeListBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.GoldSupplementDialog;
import com.solvovex.lonely.dialog.action.MessageMenuPopup;
import com.solvovex.lonely.dialog.action.PointPopup;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastPresenter;
import com.solvovex.lonely.ui.adapter.ThemeDetailAdapter;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.WeakObjectCache;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts both as the view for BroadcastPresenter and as its result sink. Every request carries one
 * of the request codes below, and the reply arrives in onResult2 or onResult3, where the code
 * selects the handling.
 */
public class GuangChangDetailsNewActivity extends BaseActivity<BroadcastPresenter>
        implements Contract.ContractPresenter {

    @BindView(R.id.recycleView)
    CXRecyclerView recycleView;
    @BindView(R.id.bar_iv_title)
    ImageView barIvTitle;
    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;
    @BindView(R.id.bar_right_pic)
    ImageView barRightPic;

    /**
     * Theme last passed to bindTheme, so it follows the page on screen rather than the theme a
     * request was sent for. Follow and blacklist labels are recomputed from it.
     */
    InnerThemeListBean currentTheme;

    private ViewPagerLayoutManager layoutManager;
    /**
     * Backing list for the pager. It is handed to the adapter in initView and after that is only
     * changed in place through clear, addAll and remove. Index i is shown at pager position i + 1.
     */
    List<InnerThemeListBean> themes = new ArrayList<>();
    @BindView(R.id.btn_title_right)
    TextView btn_title_right;
    @BindView(R.id.iv_huangguan)
    ImageView iv_huangguan;
    @BindView(R.id.iv_zaixian)
    ImageView iv_zaixian;
    @BindView(R.id.fl_vip)
    FrameLayout fl_vip;
    @BindView(R.id.tv_vip)
    TextView tv_vip;

    @BindView(R.id.ll_sex)
    LinearLayout ll_sex;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_sex)
    TextView tv_sex;

    private String authorUserId;
    /**
     * Index into themes of the page on screen. It starts from the position extra and is then set
     * by onPageSelected. The like and delete reply handlers compare their target id against the
     * theme here to detect that the user has swiped away.
     */
    int currentPosition;
    /**
     * Index given by the caller; used once for the first bind and the first scroll.
     */
    int initialPosition;
    private MessageMenuPopup moreDialog;
    private PointPopup confirmDialog;
    private GoldSupplementDialog jinBiDialog;

    /**
     * onResult2 switches on these codes, so every request code here must differ from every other
     * one.
     */
    private final int GUANGCHANG_LIST_REQ = 3100;
    private final int FOLLOW_REQ = 3101;
    private final int CANCEL_FOLLOW_REQ = 3102;
    private final int LIKE_REQ = 1100;
    private final int CANCEL_LIKE_REQ = 1109;

    private static final int ADD_BLACKLIST_REQ = 302;
    private static final int REMOVE_BLACKLIST_REQ = 303;
    private static final int DELETE_THEME_REQ = 306;

    ThemeDetailAdapter adapter;

    /**
     * The list travels through WeakObjectCache under the key "list" instead of in the Intent. The
     * other values are extras whose keys initView reads back. The "id" extra carries fromPage and
     * is used only as the id of the first fetch when no cached list is found. No "page" or "range"
     * extra is set, so the screen starts at page 1 with a null range.
     */
    public static void start(Context context, String fromPage, String authorId, List<InnerThemeListBean> themes, int position, String sourceTag) {
        WeakObjectCache.getInstance().put("list", themes);
        Intent intent = new Intent(context, GuangChangDetailsNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", fromPage);
        bundle.putString("author_userid", authorId);
        bundle.putInt("position", position);
        bundle.putString("fromType", sourceTag);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /** 同start，另携带range和page */
    public static void startWithRange(Context context, String fromPage, String authorId, List<InnerThemeListBean> themes, int position, String sourceTag, String range, int page) {
        // The page extra lets onLoadMore continue after the pages the caller already holds: page 3
        // makes the next load-more request ask for page 4.
        WeakObjectCache.getInstance().put("list", themes);
        Intent intent = new Intent(context, GuangChangDetailsNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", fromPage);
        bundle.putString("author_userid", authorId);
        bundle.putInt("position", position);
        bundle.putString("fromType", sourceTag);
        bundle.putString("range", range);
        bundle.putInt("page", page);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Only the value "guangchang" has an effect. With it, list loads and page selections are
     * posted as ShengHuoJiUpdateListBus.
     */
    private String fromType;
    /**
     * Last page requested. onLoadMore raises it before sending, onRefresh resets it to 1, and the
     * list handler lowers it by one when a later page comes back empty.
     */
    int pageNumber = 1;
    String range;
    /**
     * Passed unchanged to every getGuangChang call; nothing in this code changes it.
     */
    int rangeMode = 2;

    /**
     * Only the back control is bound here, and it closes the screen.
     */
    @OnClick({R.id.bar_left_click})
    public void onViewClicked(View view) {
        switch(view.getId()) {
            case R.id.bar_left_click:
                finish();
                break;
        }
    }

    /** 双击点赞：首次点击只开启1秒窗口，窗口内再次点击才执行；静态字段全局共享 */
    private static Boolean likeCooldown = false;

    /**
     * Builds a new dialog only when none is showing, so repeated greet taps while it is open do
     * not stack dialogs. "Get gold" opens MyJinBiActivity; cancel does nothing.
     */
    private void showJinBiDialog() {
        if (jinBiDialog == null || !jinBiDialog.isShowing()) {
            jinBiDialog = DialogFactory.createGoldSupplementDialog(context)
                    .setListener(new GoldSupplementDialog.GoldSupplementListener() {
                        @Override
                        public void onGetGold() {
                            MyJinBiActivity.start(context);
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .setupWindow();
            jinBiDialog.show();
        }
    }

    /**
     * The popup is reused across calls. Each call sets all four labels and replaces the listener,
     * so the actions always refer to the theme passed in. Labels not offered for this case are set
     * to "". The own-theme check compares the author id with the "userid" preference, which
     * defaults to 0.
     */
    private void showMoreMenu(InnerThemeListBean theme) {
        if (moreDialog == null) {
            moreDialog = new MessageMenuPopup(getHostActivity());
        }
        int self_id = SpUtils.getInt("userid", 0);
        // 他人的主题：举报/黑名单/关注；自己的主题：仅删除
        if (theme.getAuthor().getId() != self_id) {
            moreDialog.setReportText("举报");
            moreDialog.setBlacklistText(theme.getAuthor().getIsblock() == 1 ? "移除黑名单" : "加入黑名单");
            moreDialog.setGuanzhuText(theme.getAuthor().getIsfollow() == 1 ? "取消关注" : "关注");
            moreDialog.setDelText("");
        } else {
            moreDialog.setReportText("");
            moreDialog.setBlacklistText("");
            moreDialog.setGuanzhuText("");
            moreDialog.setDelText("删除");
        }
        moreDialog.setListener(new MessageMenuPopup.MessageMenuListener() {
            @Override
            public void onBlacklist() {
                // Unblocking is sent at once, while blocking waits for the right button of the
                // confirmation popup. blockingAuthorId is stored before either request because the
                // reply handler finds the affected themes by that id.
                if (theme.getAuthor().getIsblock() == 1) {
                    blockingAuthorId = theme.getAuthor().getId();
                    presenter.actBlack(theme.getAuthor().getId(), -1, REMOVE_BLACKLIST_REQ);
                } else {
                    if (confirmDialog == null) {
                        confirmDialog = new PointPopup(getHostActivity());
                    }
                    confirmDialog.setContent("您是否确定将TA拉入黑名单", null, false, "取消", "确认");
                    confirmDialog.setListener(new PointPopup.PointPopupListener() {
                        @Override
                        public void onRightButton() {
                            blockingAuthorId = theme.getAuthor().getId();
                            presenter.actBlack(theme.getAuthor().getId(), 1, ADD_BLACKLIST_REQ);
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
            public void onReport() {
                ToReportActivity.startReportPage(context, theme.getAuthor().getId());
            }

            @Override
            public void onLook() {
            }

            @Override
            public void onGuanzhu() {
                showLoading();
                // Whether to follow or unfollow is read from currentTheme, while the request uses
                // the author of theme. The menu is opened from the bar icon with currentTheme, so
                // both normally name the same author. Only the follow path records followingTheme;
                // the cancel reply reads currentTheme instead.
                if (currentTheme.getAuthor().getIsfollow() == 1) {
                    presenter.cancelFollowAction(theme.getAuthor().getId(), CANCEL_FOLLOW_REQ);
                } else {
                    followingTheme = theme;
                    presenter.followAction(theme.getAuthor().getId(), FOLLOW_REQ);
                }
            }

            @Override
            public void onDel() {
                showLoading();
                // Stored so the delete reply can locate the theme by id even if the user has
                // swiped to another page before the reply arrives.
                deletingThemeId = theme.getId();
                presenter.delTheme(theme.getId(), DELETE_THEME_REQ);
            }

            @Override
            public void dismiss() {
            }
        });
        moreDialog.show();
    }

    /**
     * Callers pass the author name as watchWord, the charm, consume and popularity ranks, the
     * author's vip and is_vip values as tejia_tip and tejia_show, and the author's sex and age.
     * Any exception inside is caught and discarded, so views not yet reached keep what they showed
     * before.
     */
    private void bindTheme(InnerThemeListBean bean, String watchWord, int huangguan_pk_meili, int huangguan_pk_zhanli, int huangguan_pk_renqi, String tejia_tip, String tejia_show, String sex, int age) {
        try {
            currentTheme = bean;

            int self_id = SpUtils.getInt("userid", 0);
            // The follow button appears only on other users' themes whose author is not yet
            // followed. Its click reads currentTheme at click time, not the bean bound here.
            if (currentTheme.getAuthor().getId() != self_id) {
                btn_title_right.setVisibility(currentTheme.getAuthor().getIsfollow() == 1 ? View.GONE : View.VISIBLE);
                btn_title_right.setText("关注");
                btn_title_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        showLoading();
                        followingTheme = currentTheme;
                        presenter.followAction(currentTheme.getAuthor().getId(), FOLLOW_REQ);
                    }
                });
            } else {
                btn_title_right.setVisibility(View.GONE);
            }

            // The click resolves currentTheme when tapped, so the menu always targets the page on
            // screen.
            barRightPic.setVisibility(View.VISIBLE);
            barRightPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    showMoreMenu(currentTheme);
                }
            });

            if (!TextUtils.isEmpty(watchWord)) {
                barTxtTitle.setText(watchWord);
            } else {
                barTxtTitle.setText("");
            }

            if (!TextUtils.isEmpty(bean.getAuthor().getOnline())) {
                if (bean.getAuthor().getOnline().equals("1")) {
                    iv_zaixian.setVisibility(View.VISIBLE);
                } else {
                    iv_zaixian.setVisibility(View.GONE);
                }
            } else {
                iv_zaixian.setVisibility(View.GONE);
            }

            // The first non-zero rank wins, checked in the order huangguan_pk_zhanli, then meili,
            // then renqi. Values 1 to 3 pick an icon, and any other non-zero value hides the icon
            // without trying the next rank. Example: zhanli 0, meili 2, renqi 1 shows
            // icon_faxian_meili_02.
            if (huangguan_pk_zhanli != 0) {
                switch (huangguan_pk_zhanli) {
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
            } else if (huangguan_pk_meili != 0) {
                switch (huangguan_pk_meili) {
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
            } else if (huangguan_pk_renqi != 0) {
                switch (huangguan_pk_renqi) {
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
            } else {
                iv_huangguan.setVisibility(View.GONE);
            }

            // Only tejia_show equal to "1" turns the title yellow and shows the badge with
            // tejia_tip. Any other value, including empty or null, gives a white title and a
            // hidden badge.
            if (!TextUtils.isEmpty(tejia_show)) {
                if (tejia_show.equals("1")) {
                    barTxtTitle.setTextColor(context.getResources().getColor(R.color.color_yellow_FFDE71));
                    fl_vip.setVisibility(View.VISIBLE);
                    tv_vip.setText(tejia_tip);
                } else {
                    barTxtTitle.setTextColor(context.getResources().getColor(R.color.white));
                    fl_vip.setVisibility(View.GONE);
                }
            } else {
                barTxtTitle.setTextColor(context.getResources().getColor(R.color.white));
                fl_vip.setVisibility(View.GONE);
            }

            // sex "1" or "2" shows the badge with its own background and icon. Any other value
            // hides it. The text is the age unless age is 0, in which case the label 男 or 女 is
            // used. Example: sex "2" and age 23 shows "23" on the bg_nv_ff8dba background.
            if (!TextUtils.isEmpty(sex)) {
                if (sex.equals("1")) {
                    ll_sex.setVisibility(View.VISIBLE);
                    ll_sex.setBackground(context.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
                    iv_sex.setImageResource(R.drawable.icon_nan_luo);
                    if (age != 0) {
                        tv_sex.setText(age + "");
                    } else {
                        tv_sex.setText("男");
                    }
                } else if (sex.equals("2")) {
                    ll_sex.setVisibility(View.VISIBLE);
                    ll_sex.setBackground(context.getResources().getDrawable(R.drawable.bg_nv_ff8dba));
                    iv_sex.setImageResource(R.drawable.icon_nv_luo);
                    if (age != 0) {
                        tv_sex.setText(age + "");
                    } else {
                        tv_sex.setText("女");
                    }
                } else {
                    ll_sex.setVisibility(View.GONE);
                }
            } else {
                ll_sex.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * These request-code callbacks do nothing. The loading indicator is driven instead by the
     * no-argument showLoading and dismissLoading calls made around each request.
     */
    @Override
    public void onStatusChanged(int newStatus, int requestCode) {
    }

    @Override
    public void showLoading(int requestCode) {
    }

    @Override
    public void hideLoading(int requestCode) {
    }

    private int loadingCount;
    private int errorCount;
    private int refreshCount;

    @Override
    public void onResult3(ResultBean data, int requestCode) {
        dismissLoading();

        if (recycleView != null) {
            recycleView.refreshComplete();
            recycleView.loadMoreComplete();
        }
        if (data.androidType.equals(ResultBean.TYPE_SHOW)) {
            ToastUtils.showText(data.desc);
        }
    }

    /**
     * Id of the theme last liked or unliked. It is set before each request and read by the reply,
     * so a second tap before the first reply overwrites it.
     */
    int likingThemeId;

    @Override
    public void onResult2(ResultBean data, int requestCode) {
        switch (requestCode) {
            case GUANGCHANG_LIST_REQ:
                dismissLoading();

                recycleView.refreshComplete();
                recycleView.loadMoreComplete();

                if (data instanceof ThemeListBean) {
                    // Page 1 replaces the list contents in place and binds the first theme. A null
                    // or empty page 1 leaves the list and the bar unchanged.
                    if (pageNumber == 1) {
                        ThemeListBean data1 = (ThemeListBean) data;
                        if (data1.getData() != null) {
                            if (data1.getData().size() > 0) {
                                themes.clear();
                                themes.addAll(data1.getData());
                                adapter.notifyDataSetChanged();
                                int count = themes.size();

                                if (!TextUtils.isEmpty(fromType) && fromType.equals("guangchang")) {
                                    EventBus.getDefault().post(new ShengHuoJiUpdateListBus(themes, currentPosition, pageNumber, true));
                                }

                                InnerThemeListBean bean = themes.get(0);
                                bindTheme(bean, bean.getAuthor().getName(), bean.getCharm_rank(), bean.getConsume_rank(), bean.getPopularity_rank(), bean.getAuthor().getVip(), bean.getAuthor().getIs_vip(), bean.getAuthor().getSex(), bean.getAuthor().getAge());
                            }
                        }
                    } else {
                        // Later pages are appended. An empty page shows a toast and undoes the
                        // increment made in onLoadMore. Example: pageNumber went from 2 to 3, page
                        // 3 came back empty, so pageNumber returns to 2 and the next load-more
                        // asks for page 3 again.
                        ThemeListBean data1 = (ThemeListBean) data;
                        if (data1.getData() != null && data1.getData().size() > 0) {
                            themes.addAll(data1.getData());
                            adapter.notifyDataSetChanged();

                            if (!TextUtils.isEmpty(fromType) && fromType.equals("guangchang")) {
                                EventBus.getDefault().post(new ShengHuoJiUpdateListBus(themes, currentPosition, pageNumber, true));
                            }
                        } else {
                            ToastUtils.showText("没有更多数据了");
                            if (pageNumber > 1) {
                                pageNumber = pageNumber - 1;
                            }
                        }
                    }
                }
                break;
            case LIKE_REQ:
                // If the user swiped away before the reply, the liked theme is searched for by id.
                // If it is not in the list, nothing changes and no event is posted. The match gets
                // its count raised by one, for example 5 to 6, and is_like set to "1". IsLikeBus
                // carries the id as a string with the new count.
                if (themes.get(currentPosition).getId() != likingThemeId) {
                    for (int i = 0; i < themes.size(); i++) {
                        if (themes.get(i).getId() == likingThemeId) {
                            int currentLike = themes.get(i).getLike();
                            currentLike += 1;
                            themes.get(i).setLike(currentLike);
                            themes.get(i).setIs_like("1");
                            adapter.notifyDataSetChanged();
                            // 广播点赞状态变化
                            EventBus.getDefault().post(new IsLikeBus("" + likingThemeId, currentLike, "1"));
                            break;
                        }
                    }
                } else {
                    int currentLike = themes.get(currentPosition).getLike();
                    currentLike += 1;
                    themes.get(currentPosition).setLike(currentLike);
                    themes.get(currentPosition).setIs_like("1");
                    adapter.notifyDataSetChanged();
                    // 广播点赞状态变化
                    EventBus.getDefault().post(new IsLikeBus("" + likingThemeId, currentLike, "1"));
                }
                dismissLoading();
                break;
            case CANCEL_LIKE_REQ:
                // Mirrors the like case: the count drops by one, for example 6 to 5, is_like
                // becomes "0", and the same lookup by id applies when the current page is another
                // theme.
                if (themes.get(currentPosition).getId() != likingThemeId) {
                    for (int i = 0; i < themes.size(); i++) {
                        if (themes.get(i).getId() == likingThemeId) {
                            int currentLike = themes.get(i).getLike();
                            currentLike -= 1;
                            themes.get(i).setLike(currentLike);
                            themes.get(i).setIs_like("0");
                            adapter.notifyDataSetChanged();
                            // 广播点赞状态变化
                            EventBus.getDefault().post(new IsLikeBus("" + likingThemeId, currentLike, "0"));
                            break;
                        }
                    }
                } else {
                    int currentLike = themes.get(currentPosition).getLike();
                    currentLike -= 1;
                    themes.get(currentPosition).setLike(currentLike);
                    themes.get(currentPosition).setIs_like("0");
                    adapter.notifyDataSetChanged();
                    // 广播点赞状态变化
                    EventBus.getDefault().post(new IsLikeBus("" + likingThemeId, currentLike, "0"));
                }
                dismissLoading();
                break;
            // Updates the author bean of the requested theme, then derives the button visibility and
            // the menu text from currentTheme. moreDialog is not null here because initView creates it.
            case FOLLOW_REQ:
                dismissLoading();
                btn_title_right.setVisibility(View.GONE);
                followingTheme.getAuthor().setIsfollow(1);
                // The same author can own several themes in the list, and bindTheme reads isfollow
                // from each bean. Setting the flag on all of them keeps the follow button hidden
                // when the user swipes to another theme by that author.
                for (InnerThemeListBean other : themes) {
                    if (other.getAuthor().getId() == followingTheme.getAuthor().getId()) {
                        other.getAuthor().setIsfollow(1);
                    }
                }
                moreDialog.setGuanzhuText(currentTheme.getAuthor().getIsfollow() == 1 ? "取消关注" : "关注");
                
                btn_title_right.setVisibility(currentTheme.getAuthor().getIsfollow() == 1 ? View.GONE : View.VISIBLE);
                break;
            case CANCEL_FOLLOW_REQ:
                dismissLoading();
                btn_title_right.setVisibility(View.VISIBLE);
                // Unfollow acts on currentTheme's author rather than on a saved theme, then clears
                // the flag on every theme by that author.
                currentTheme.getAuthor().setIsfollow(0);
                for (InnerThemeListBean other : themes) {
                    if (other.getAuthor().getId() == currentTheme.getAuthor().getId()) {
                        other.getAuthor().setIsfollow(0);
                    }
                }
                moreDialog.setGuanzhuText(currentTheme.getAuthor().getIsfollow() == 1 ? "取消关注" : "关注");
                
                btn_title_right.setVisibility(currentTheme.getAuthor().getIsfollow() == 1 ? View.GONE : View.VISIBLE);
                break;
            case ADD_BLACKLIST_REQ:
                dismissLoading();
                // Every theme whose author matches blockingAuthorId is updated. The menu label is
                // then recomputed from currentTheme, so it changes only if the page on screen
                // belongs to that author.
                for (InnerThemeListBean other : themes) {
                    if (other.getAuthor().getId() == blockingAuthorId) {
                        other.getAuthor().setIsblock(1);
                    }
                }
                ToastUtils.showText("加入黑名单成功");
                moreDialog.setBlacklistText(currentTheme.getAuthor().getIsblock() == 1 ? "移除黑名单" : "加入黑名单");
                break;
            case REMOVE_BLACKLIST_REQ:
                dismissLoading();
                for (InnerThemeListBean other : themes) {
                    if (other.getAuthor().getId() == blockingAuthorId) {
                        other.getAuthor().setIsblock(0);
                    }
                }
                ToastUtils.showText("移除黑名单成功");
                moreDialog.setBlacklistText(currentTheme.getAuthor().getIsblock() == 1 ? "移除黑名单" : "加入黑名单");
                break;
            case DELETE_THEME_REQ:
                int id = themes.get(currentPosition).getId();
                dismissLoading();
                // After removal the later themes shift down by one, so currentPosition now names
                // the next theme, and it is rebound. Example: with 4 themes and current index 1
                // deleted, size becomes 3 and the former index 2 is bound. If the last theme was
                // deleted, currentPosition equals the size and no rebind happens.
                if (themes.get(currentPosition).getId() != deletingThemeId) {
                    for (int i = 0; i < themes.size(); i++) {
                        if (themes.get(i).getId() == deletingThemeId) {
                            themes.remove(i);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                } else {
                    themes.remove(currentPosition);
                    adapter.notifyDataSetChanged();
                }
                if (currentPosition < themes.size()) {
                    InnerThemeListBean bean = themes.get(currentPosition);
                    bindTheme(bean, bean.getAuthor().getName(), bean.getCharm_rank(), bean.getConsume_rank(), bean.getPopularity_rank(), bean.getAuthor().getVip(), bean.getAuthor().getIs_vip(), bean.getAuthor().getSex(), bean.getAuthor().getAge());
                }
                ToastUtils.showText("删除成功");
                // Posts the deleted id on EventBus after the local list has been updated.
                EventBus.getDefault().post(new DelShengHuoJiBus(deletingThemeId));
                break;
        }
    }

    int deletingThemeId;

    InnerThemeListBean followingTheme;

    /**
     * Author id a block or unblock was last sent for, read when the reply arrives.
     */
    int blockingAuthorId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // On Lollipop and above, the content is laid out under a transparent status bar. On
        // KitKat, only the translucent-status flag is added, and older versions keep the colour
        // set by StatusBarCompat.
        StatusBarCompat.setStatusBarColor((Activity) this.context, this.getResources().getColor(R.color.global_color), true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//需要设置这个flag添加状态
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//19及以上（4.4）
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//设置状态栏透明
        }

        String id = getIntent().getStringExtra("id");
        authorUserId = getIntent().getStringExtra("author_userid");
        initialPosition = getIntent().getIntExtra("position", 0);
        // Both indexes start from the same extra. Only currentPosition changes later, as pages are
        // selected or deleted.
        currentPosition = getIntent().getIntExtra("position", 0);

        fromType = getIntent().getStringExtra("fromType");
        pageNumber = getIntent().getIntExtra("page", 1);
        range = getIntent().getStringExtra("range");

        // With a cached list, initialPosition indexes it directly and no fetch is made. Without
        // one, the first page is fetched using the "id" extra, and the bar is bound when that
        // reply arrives.
        List<InnerThemeListBean> list = (List<InnerThemeListBean>) WeakObjectCache.getInstance().get("list");
        if (list != null) {
            themes = (List<InnerThemeListBean>) WeakObjectCache.getInstance().get("list");
            InnerThemeListBean bean = themes.get(initialPosition);
            bindTheme(bean, bean.getAuthor().getName(), bean.getCharm_rank(), bean.getConsume_rank(), bean.getPopularity_rank(), bean.getAuthor().getVip(), bean.getAuthor().getIs_vip(), bean.getAuthor().getSex(), bean.getAuthor().getAge());
        } else {
            presenter.getGuangChang("2", id, authorUserId, "", pageNumber, rangeMode, range, GUANGCHANG_LIST_REQ);
        }

        // Created up front so the follow and blacklist reply handlers can always set its labels,
        // even before the menu has been opened.
        moreDialog = new MessageMenuPopup(getHostActivity());

        // themes must be assigned before this point because the adapter receives the list object
        // held at construction.
        adapter = new ThemeDetailAdapter(context, themes, new ThemeDetailAdapter.OnThemeActionListener() {
            @Override
            public void onLike(int position, int id) {
                // Direct like and unlike taps send at once. Bottom clicks are routed through the
                // double-tap gate in onLikeToggle instead.
                showLoading();
                likingThemeId = id;
                presenter.like(id + "", LIKE_REQ);
            }

            @Override
            public void onUnlike(int position, int id) {
                showLoading();
                likingThemeId = id;
                presenter.cancelLike(id + "", CANCEL_LIKE_REQ);
            }

            @Override
            public void onGreet(int position, int id) {
                // The self check uses getAuthor_userid of the tapped position, compared with the
                // "userid" preference.
                int self_id = SpUtils.getInt("userid", 0);
                if (themes.get(position).getAuthor_userid() == self_id) {
                    ToastUtils.showText("不能和自己打招呼");
                } else {
                    // The gold dialog opens only when no free greetings remain, no chat record
                    // exists, and balance minus greetCost is negative. Example: free_time 0, no
                    // chat, all_jinbi 5 and greetCost 10 give -5, so the dialog opens. Otherwise
                    // JoinPrivateBus is posted with the list and position.
                    if (SpUtils.getInt4("free_time", 0) <= 0 && !hasChatted() && SpUtils.getInt4("all_jinbi", 0) - App.getInstance().greetCost < 0) {
                        showJinBiDialog();
                    } else {
                        EventBus.getDefault().post(new JoinPrivateBus(themes, position));
                    }
                }
            }

            @Override
            public void onAvatarClick(int position, int id) {
                UserInfoNewActivity.launchAtPage(context, id, 1);
            }

            @Override
            public void onBottomClick(int position, int id, Boolean isLike) {
                onLikeToggle(position, id, isLike);
            }
        });
        layoutManager = new ViewPagerLayoutManager(this, ViewPagerLayoutManager.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        // Pager position p shows themes[p - 1]; position 0 holds no theme. So index 2 is scrolled
        // to position 3.
        recycleView.scrollToPosition(initialPosition + 1);        

        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.e(pageName, "选中位置:" + position + "  是否是滑动到底部:" + isBottom);
                // Ignores positions that map to no theme. Example: position 3 with 5 themes sets
                // currentPosition to 2; position 0 or position 6 returns early.
                if (position < 1 || position - 1 >= themes.size()) return;
                currentPosition = position - 1;
                InnerThemeListBean bean = themes.get(position - 1);
                bindTheme(bean, bean.getAuthor().getName(), bean.getCharm_rank(), bean.getConsume_rank(), bean.getPopularity_rank(), bean.getAuthor().getVip(), bean.getAuthor().getIs_vip(), bean.getAuthor().getSex(), bean.getAuthor().getAge());

                if (!TextUtils.isEmpty(fromType) && fromType.equals("guangchang")) {
                    EventBus.getDefault().post(new ShengHuoJiUpdateListBus(themes, currentPosition, pageNumber, false));
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.e(pageName, "释放位置:" + position + " 下一页:" + isNext);
            }

            @Override
            public void onInitComplete() {
            }

            public void onLayoutComplete() {
            }
        });
        recycleView.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and sends "" as the id instead of the id extra used
                // by the first fetch.
                pageNumber = 1;
                presenter.getGuangChang("2", "", authorUserId, "", pageNumber, rangeMode, range, GUANGCHANG_LIST_REQ);
            }

            @Override
            public void onLoadMore() {
                showLoading();
                pageNumber = pageNumber + 1;
                // The id of the last loaded theme is the cursor, sent together with "up".
                // pageNumber is raised before the reply arrives and is lowered again by the list
                // handler if the page comes back empty.
                presenter.getGuangChang("2", themes.get(themes.size() - 1).getId() + "", authorUserId, "up", pageNumber, rangeMode, range, GUANGCHANG_LIST_REQ);
            }
        });
        recycleView.setPullRefreshEnabled(true);
        recycleView.setLoadingMoreEnabled(true);
        recycleView.setAdapter(adapter);

        barTxtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Opens the profile of the author of the page on screen.
                UserInfoNewActivity.launchAtPage(context, themes.get(currentPosition).getAuthor().getId(), 1);
            }
        });
    }

    /**
     * The first tap only opens a one-second window. A tap inside that window sends unlike when
     * isLiked is true and like otherwise. The flag stays set until the timer clears it, so each
     * further tap in the window also sends. Example: taps at 0 ms and 400 ms send one request; a
     * tap at 1200 ms opens a new window.
     */
    private void onLikeToggle(int position, int id, Boolean isLiked) {
        if (!likeCooldown) {
            likeCooldown = true;
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    likeCooldown = false;
                }
            }, 1000);
        } else if (isLiked) {
            showLoading();
            likingThemeId = id;
            presenter.cancelLike(id + "", CANCEL_LIKE_REQ);
        } else {
            showLoading();
            likingThemeId = id;
            presenter.like(id + "", LIKE_REQ);
        }
    }

    /**
     * Runs an ObjectBox query for stored message records whose uid_android is the current user and
     * whose tid is the author of the theme at currentPosition, not the tapped position. It returns
     * true when at least one record is found.
     */
    private Boolean hasChatted() {
        boolean result = false;
        int self_id = SpUtils.getInt("userid", 0);
        List<MessageFragmentInnerBean> list = App.instance.getBoxStore().boxFor(MessageFragmentInnerBean.class).query()
                .equal(MessageFragmentInnerBean_.uid_android, self_id)
                .equal(MessageFragmentInnerBean_.tid, themes.get(currentPosition).getAuthor().getId())
                .build().find();
        if (list != null && list.size() > 0) {
            result = true;
        }
        return result;
    }

    @Override
    protected BroadcastPresenter createPresenter() {
        return new BroadcastPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guang_chang_details_new;
    }
}
