/*
 * Shows one user's profile: a header with avatar, pendant frame, sex and age badge, VIP tag,
 * ranking crown, counters and voice signature, above a three-tab pager of details, posts and
 * admirers. onStart reads the user id from the intent and asks UserInfoPresenter for the profile;
 * onResult2 renders it, rebuilds the pager and configures the action menu. Follow, block and
 * coin-priced viewed-list actions go back through the presenter with their own request codes, and
 * the userDetail, blockState and pagerPosition fields carry state between callbacks. One
 * MediaPlayer plays the voice signature; onStop stops it and onDestroy releases it.
 */
package com.solvovex.lonely.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean_;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.UserDetailBean;
import com.solvovex.lonely.bean.VoiceQianMingEvenBusBean;
import com.solvovex.lonely.data.gift.GiftManager;
import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.mvp.presenter.UserInfoPresenter;
import com.solvovex.lonely.dialog.CommonConfirmDialog;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.GoldSupplementDialog;
import com.solvovex.lonely.dialog.action.PointPopup;
import com.solvovex.lonely.widget.popup.UserMenuPopup;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.activity.chat.PrivateChatActivity;
import com.solvovex.lonely.ui.adapter.FragmentTabAdapter;
import com.solvovex.lonely.ui.fragment.DongTaiFragment;
import com.solvovex.lonely.ui.fragment.QingMuZheFragment;
import com.solvovex.lonely.ui.fragment.UserInfoFragment;
import com.solvovex.lonely.ui.views.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ContractPresenter so the presenter can report back through showLoading, hideLoading,
 * onResult2, onResult3 and onStatusChanged, each carrying the request code it was started with.
 */
public class UserInfoNewActivity extends BaseActivity<UserInfoPresenter>
        implements ContractPresenter
{

    /**
     * 请求标识
     */
    private static final int USER_INFO_REQUEST = 300;
    /**
     * Each code is passed as the what argument of a presenter call and comes back with the result,
     * where the switch statements pick the handler; the four values must stay distinct.
     */
    private static final int FOLLOW_REQUEST = 301;
    private static final int BLACK_ADD_REQUEST = 302;
    private static final int BLACK_REMOVE_REQUEST = 303;

    /**
     * Stays -1 until the first profile result copies getIsblock into it, after which the block
     * handlers set it to 1 or 0. onBlock treats every value other than 1, including -1, as not
     * blocked and offers to add.
     */
    private int blockState = -1;
    /**
     * Cleared and refilled from each profile result and handed to the admirers tab; because the
     * field is an ArrayList, setupTabsAndPager can cast it to Serializable for the fragment
     * arguments.
     */
    List<UserDetailBean.UserBean.CharmRankingBean> charmRankings = new ArrayList<>();
    /**
     * tabTitles and pagerFragments are cleared and refilled together in setupTabsAndPager;
     * createTabView reads titles by tab index, so both lists must hold the same three entries in
     * the same order.
     */
    List<String> tabTitles = new ArrayList<>();
    List<Fragment> pagerFragments = new ArrayList<>();
    /**
     * Kept so showJinBiDialog can return early instead of stacking a second dialog while one is
     * showing.
     */
    private GoldSupplementDialog jinBiDialog;

    /**
     * The loading hooks are empty, so requests from this screen show no loading indicator here.
     */
    @Override
    public void showLoading(int what) {
    }

    @Override
    public void hideLoading(int what) {
    }

    /**
     * Dispatches on the request code. A profile result fills every header view from the
     * UserDetailBean, rebuilds the tab pager and sets up either the own-profile or the
     * other-profile controls; follow and block results only adjust toasts and menu labels, relying
     * on state toggleFollow already changed or that is set here.
     */
    @Override
    public void onResult2(ResultBean result, int what)
    {
        switch (what)
        {
            case USER_INFO_REQUEST:
                // A result of any other type skips rendering without a message, leaving the
                // previous header in place.
                if (result instanceof UserDetailBean)
                {
                    UserDetailBean userDetail = (UserDetailBean) result;
                    // Stored first because the pendant click listener, toggleFollow, the chat
                    // button and onResult3 all read this field later.
                    UserInfoNewActivity.this.userDetail = userDetail;
                    Glide.with(getHostActivity()).load(userDetail.getUser().getPortrait()).circleCrop().error(R.mipmap.icon_head_default).into(ivTouxiang);
                    tvName.setText(userDetail.getUser().getName());
                    // The absolute value becomes the price shown in the viewed-list dialog and
                    // charged by spendCoinsToLook; a value of -5 becomes a price of 5.
                    visitCoinCost = Math.abs(userDetail.getUser().getTa_visitor_coin());
                    // tv_bar_bg is the toolbar title that the app bar offset listener fades in as
                    // the header scrolls away, so it gets the name too.
                    tv_bar_bg.setText(userDetail.getUser().getName());

                    // Sex "1" uses the blue badge and male icon, "2" the pink badge and female
                    // icon, and anything else, empty included, hides the badge. Inside a badge a
                    // non-zero age is shown, while age 0 falls back to the sex label.
                    if (!TextUtils.isEmpty(userDetail.getUser().getSex()) && userDetail.getUser().getSex().equals("1"))
                    {
                        ll_sex.setVisibility(View.VISIBLE);
                        ll_sex.setBackground(context.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
                        iv_sex.setImageResource(R.drawable.icon_nan_luo);
                        if (userDetail.getUser().getAge() != 0)
                        {
                            tv_sex.setText("" + userDetail.getUser().getAge());
                        }
                        else
                        {
                            tv_sex.setText("男");
                        }
                    }
                    else if (!TextUtils.isEmpty(userDetail.getUser().getSex()) && userDetail.getUser().getSex().equals("2"))
                    {
                        ll_sex.setVisibility(View.VISIBLE);
                        ll_sex.setBackground(context.getResources().getDrawable(R.drawable.bg_nv_ff8dba));
                        iv_sex.setImageResource(R.drawable.icon_nv_luo);
                        if (userDetail.getUser().getAge() != 0)
                        {
                            tv_sex.setText("" + userDetail.getUser().getAge());
                        }
                        else
                        {
                            tv_sex.setText("女");
                        }
                    }
                    else
                    {
                        ll_sex.setVisibility(View.GONE);
                    }
                    /**
                     * 是否在线
                     */
                    if (!TextUtils.isEmpty(userDetail.getUser().getOnline()) && userDetail.getUser().getOnline().equals("1"))
                    {
                        ivOnline.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        ivOnline.setVisibility(View.GONE);
                    }
                    // An empty city hides both the pin icon and the text together, so no lone icon
                    // remains.
                    if (!TextUtils.isEmpty(userDetail.getUser().getCity()))
                    {
                        tvPosition.setVisibility(View.VISIBLE);
                        ivPosition.setVisibility(View.VISIBLE);
                        tvPosition.setText(userDetail.getUser().getCity());
                    }
                    else
                    {
                        tvPosition.setVisibility(View.GONE);
                        ivPosition.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(userDetail.getUser().getIntroduce()))
                    {
                        tvQianming.setText(userDetail.getUser().getIntroduce());
                        tvQianming.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        tvQianming.setText("");
                        tvQianming.setVisibility(View.GONE);
                    }
                    // Follows and charm values are only written when non-empty, so an empty value
                    // leaves whatever the view already showed; the fan count is always written.
                    if (!TextUtils.isEmpty(userDetail.getUser().getFollows()))
                    {
                        tvGuanzhuNum.setText("" + userDetail.getUser().getFollows());
                    }
                    tvFensiNum.setText("" + userDetail.getUser().getFans());
                    if (!TextUtils.isEmpty(userDetail.getUser().getCharm_num()))
                    {
                        tvMeiliNum.setText("" + userDetail.getUser().getCharm_num());
                    }
                    // VIP "1" colours the name gold and shows the VIP label. Otherwise the name
                    // colour follows the "yejianmoshi" preference: white when it holds anything
                    // but "NO", black when it is empty or "NO".
                    if (!TextUtils.isEmpty(userDetail.getUser().getIs_vip()) && userDetail.getUser().getIs_vip().equals("1"))
                    {
                        tvName.setTextColor(this.getResources().getColor(R.color.color_yellow_A68652));
                        fl_vip.setVisibility(View.VISIBLE);
                        tv_vip.setText(userDetail.getUser().getVip());
                    }
                    else
                    {
                        if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO"))
                        {
                            tvName.setTextColor(this.getResources().getColor(R.color.white));
                        }
                        else
                        {
                            tvName.setTextColor(this.getResources().getColor(R.color.black));
                        }

                        fl_vip.setVisibility(View.GONE);
                    }

                    // Crown precedence: consume rank first, then charm rank, then popularity rank;
                    // the first non-zero one decides and only ranks 1 to 3 show an icon. Consume 0
                    // with charm 2 shows the second charm crown, while consume 5 hides the crown
                    // without looking at the other ranks.
                    if (userDetail.getUser().getConsume_rank() != 0)
                    {
                        switch (userDetail.getUser().getConsume_rank())
                        {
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
                    }
                    else if (userDetail.getUser().getCharm_rank() != 0)
                    {
                        switch (userDetail.getUser().getCharm_rank())
                        {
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
                    }
                    else if (userDetail.getUser().getPopularity_rank() != 0)
                    {
                        switch (userDetail.getUser().getPopularity_rank())
                        {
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
                    }
                    else
                    {
                        iv_huangguan.setVisibility(View.GONE);
                    }
                    // Copied before the pager is built so the admirers tab receives the current
                    // ranking; a null list from the bean would make addAll throw.
                    charmRankings.clear();
                    charmRankings.addAll(userDetail.getUser().getCharm_ranking());
                    // Runs on every profile result, including reloads from onStart and the voice
                    // event; pagerPosition keeps the tab the user was on.
                    setupTabsAndPager(charmRankings, userDetail);
                    //编辑 OR 操作
                    if (userDetail.getUser().getIsme() == 1)
                    {
                        // Own profile: the title button becomes an edit button, the menu icon and
                        // action buttons are hidden, and the profile completion row is shown
                        // instead.
                        tv_finish.setText("编辑");
                        tv_finish.setVisibility(View.VISIBLE);
                        tv_finish.setBackground(getResources().getDrawable(R.drawable.btn_white_line));
                        tv_finish.setTextColor(getResources().getColor(R.color.white));
                        bar_right_pic.setVisibility(View.GONE);
                        ll_anniu.setVisibility(View.GONE);
                        ll_wanchengdu.setVisibility(View.VISIBLE);
                        // The stored ratio is scaled and truncated, so 0.857 is shown as 85%; a
                        // missing value shows 0%.
                        float wanchengdu = SpUtils.getFloat("wanchengdu_key", 0f);
                        tv_wanchengdu.setText("资料完成度" + ((int) (wanchengdu * 100)) + "%");
                    }
                    else
                    {
                        ll_anniu.setVisibility(View.VISIBLE);
                        ll_wanchengdu.setVisibility(View.GONE);

                        // menuDialog is created in onStart, so this callback relies on onStart
                        // having run first; initItems resets the popup before the block and follow
                        // labels are set from the fresh profile.
                        menuDialog.initItems();
                        blockState = userDetail.getUser().getIsblock();
                        if (blockState == 1)
                        {
                            menuDialog.setBlockText("移除黑名单");
                        }
                        else
                        {
                            menuDialog.setBlockText("加入黑名单");
                        }
                        // Following hides the separate follow button, and the menu is told the
                        // state so its follow entry matches.
                        if (userDetail.getUser().getIsfollow() == 1)
                        {
                            btn_guanzhu.setVisibility(View.GONE);
                            menuDialog.setFollowed(true);
                        }
                        else
                        {
                            btn_guanzhu.setVisibility(View.VISIBLE);
                            menuDialog.setFollowed(false);
                        }
                        tv_finish.setVisibility(View.GONE);
                        bar_right_pic.setVisibility(View.VISIBLE);
                    }
                    // A pendant with a positive id shows the frame, whose image is the gift looked
                    // up through GiftManager by that id; a missing gift loads an empty string. An
                    // exception there hides the frame again, but both head images below are still
                    // loaded.
                    if (userDetail.getUser().getPendant() != null && userDetail.getUser().getPendant().getPendant_id() > 0)
                    {
                        pendantId = userDetail.getUser().getPendant().getPendant_id();
                        fl_huahuan.setVisibility(View.VISIBLE);
                        try
                        {
                            AllGiftsBean.AllGiftBean.ValueBean giftBean = GiftManager.getInstance().getGiftById(pendantId);
                            Glide.with(getHostActivity()).load(giftBean != null ? giftBean.getPic_middle() : "").into(iv_huahuan);
                        }
                        catch (Exception e)
                        {
                            fl_huahuan.setVisibility(View.GONE);
                        }
                        Glide.with(getHostActivity()).load(userDetail.getUser().getPortrait()).error(R.mipmap.icon_head_default).into(iv_my_head);
                        Glide.with(getHostActivity()).load(userDetail.getUser().getPendant().getPortrait_thumb()).error(R.mipmap.icon_head_default).into(iv_other_head);

                        // Tapping the frame shows the pendant text, parsed as HTML, as a toast; an
                        // empty text does nothing.
                        fl_huahuan.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                if (!TextUtils.isEmpty(userDetail.getUser().getPendant().getText()))
                                {
                                    ToastUtils.showSpanned(Html.fromHtml(userDetail.getUser().getPendant().getText()));
                                }
                            }
                        });
                    }
                    else
                    {
                        // Reset to 0 so the chat launch never passes a pendant left over from an
                        // earlier profile result.
                        pendantId = 0;
                        fl_huahuan.setVisibility(View.GONE);
                    }
                    // voiceUrl decides what btn_syqm does: a non-empty value plays it, an empty
                    // one opens the recording screen.
                    voiceUrl = userDetail.getUser().getVoice_introduce();
                    if (!TextUtils.isEmpty(userDetail.getUser().getVoice_introduce()))
                    {
                        btn_syqm.setVisibility(View.VISIBLE);
                        Uri uri = Uri.parse(userDetail.getUser().getVoice_introduce()); // 创建Uri
                        // The duration label is the URL's "t" query parameter followed by two
                        // quotes, so a URL ending in ?t=12 shows 12''.
                        tv_syqm_miao.setText(uri.getQueryParameter("t") + "''");
                    }
                    else
                    {
                        // Without a recording the button stays visible only on one's own profile,
                        // where it invites recording; other users' profiles hide it.
                        if (SpUtils.getInt("userid", 0) == userDetail.getUser().getUser_id())
                        {
                            btn_syqm.setVisibility(View.VISIBLE);
                            tv_syqm_miao.setText("点击录制声音签名");
                        }
                        else
                        {
                            btn_syqm.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            // toggleFollow has already flipped isfollow before this arrives, so the new value
            // picks the toast and the menu's follow state.
            case FOLLOW_REQUEST:
                if (userDetail.getUser().getIsfollow() == 1)
                {
                    ToastUtils.showText("关注成功");
                    menuDialog.setFollowed(true);
                }
                else
                {
                    ToastUtils.showText("取消关注成功");
                    menuDialog.setFollowed(false);
                }
                break;
            case BLACK_ADD_REQUEST:
                // Setting 1 makes the menu offer removal and sends the next onBlock call straight
                // to a remove request.
                blockState = 1;
                if (blockState == 1)
                {
                    menuDialog.setBlockText("移除黑名单");
                }
                else
                {
                    menuDialog.setBlockText("加入黑名单");
                }
                ToastUtils.showText("加入黑名单成功");
                break;
            case BLACK_REMOVE_REQUEST:
                // Setting 0 makes the menu offer blocking again and sends the next onBlock call
                // back through the confirmation dialog.
                blockState = 0;
                if (blockState == 1)
                {
                    menuDialog.setBlockText("移除黑名单");
                }
                else
                {
                    menuDialog.setBlockText("加入黑名单");
                }
                ToastUtils.showText("移除黑名单成功");
                break;
        }
    }

    /**
     * Shows result.desc as a toast when androidType is TYPE_SHOW, except for follow requests whose
     * message is handled further down. Block requests change state only when androidcode equals
     * the code compared for each; any other code leaves blockState and the menu text as they were.
     */
    @Override
    public void onResult3(ResultBean result, int what)
    {

        if (result.androidType.equals(ResultBean.TYPE_SHOW) && what != FOLLOW_REQUEST)
        {
            ToastUtils.showText(result.desc);
        }
        switch (what)
        {
            case USER_INFO_REQUEST:
                break;
            case BLACK_ADD_REQUEST:
                if (TextUtils.equals(result.androidcode, "150000"))
                {
                    blockState = 1;
                    if (menuDialog != null)
                    {
                        menuDialog.setBlockText("移除黑名单");
                    }
                }
                break;
            case BLACK_REMOVE_REQUEST:
                if (TextUtils.equals(result.androidcode, "150001"))
                {
                    blockState = 0;
                    if (menuDialog != null)
                    {
                        menuDialog.setBlockText("加入黑名单");
                    }
                }
                break;
            case FOLLOW_REQUEST:
                // The follow state and fan count are flipped the opposite way, reversing what
                // toggleFollow applied locally, and the counter and follow button are refreshed
                // from the reverted values; 11 fans while following becomes 10 fans while not
                // following.
                userDetail.getUser().setIsfollow(userDetail.getUser().getIsfollow() == 1 ? 0 : 1);
                userDetail.getUser().setFans(userDetail.getUser().getFans() + (userDetail.getUser().getIsfollow() == 1 ? 1 : -1));
                tvFensiNum.setText(userDetail.getUser().getFans() + "");
                btn_guanzhu.setVisibility(userDetail.getUser().getIsfollow() == 1 ? View.GONE : View.VISIBLE);
                // For this code a confirm dialog is shown whose positive button opens
                // MyVipActivity; the early return keeps a second dialog from stacking on one
                // already showing. Any other code just shows desc as a toast.
                if (TextUtils.equals(result.androidcode, "150003"))
                {
                    if (promptDialog != null && promptDialog.isShowing())
                        return;
                    promptDialog = DialogFactory.createCommonConfirmDialog(context)
                            .setTexts("提示", result.desc, "放弃机会", "去升级").setListener(new CommonConfirmDialog.CommonConfirmListener()
                            {

                                @Override
                                public void onOk()
                                {
                                    MyVipActivity.start(context);
                                }

                                @Override
                                public void onCancel()
                                {

                                }
                            }).setupWindow();
                    promptDialog.show();
                }
                else
                {
                    ToastUtils.showText(result.desc);
                }
                break;
            default:
                break;

        }
    }

    /**
     * The four starters differ only in extras: "userid" is always set, "img" is an avatar URL
     * shown in onStart before the profile arrives, and "viewPagerPosition" picks the initial tab,
     * 0 when absent.
     */
    public static void launch(Context context, int userId)
    {
        Intent starter = new Intent(context, UserInfoNewActivity.class);
        starter.putExtra("userid", userId);
        context.startActivity(starter);
    }

    public static void launchAtPage(Context context, int userId, int position)
    {
        Intent starter = new Intent(context, UserInfoNewActivity.class);
        starter.putExtra("userid", userId);
        starter.putExtra("viewPagerPosition", position);
        context.startActivity(starter);
    }

    public static void launchWithImage(Context context, int userId, String img)
    {
        Intent starter = new Intent(context, UserInfoNewActivity.class);
        starter.putExtra("userid", userId);
        starter.putExtra("img", img);
        context.startActivity(starter);
    }

    /**
     * Combines both optional extras; the pager holds three pages, so useful positions are 0 to 2.
     */
    public static void launchWithImageAtPage(Context context, int userId, String img, int position)
    {
        Intent starter = new Intent(context, UserInfoNewActivity.class);
        starter.putExtra("userid", userId);
        starter.putExtra("img", img);
        starter.putExtra("viewPagerPosition", position);
        context.startActivity(starter);
    }

    /**
     * Status changes reported by the presenter are ignored on this screen.
     */
    @Override
    public void onStatusChanged(int onstatuschanged, int errorCode)
    {
    }

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.bar_txt_title)
    TextView bar_txt_title;

    @BindView(R.id.tv_finish)
    TextView tv_finish;

    @BindView(R.id.bar_right_pic)
    ImageView bar_right_pic;

    /**
     * Toolbar title whose alpha tracks how far the app bar has collapsed.
     */
    @BindView(R.id.tv_bar_bg)
    TextView tv_bar_bg;

    /**
     * 头像
     */
    @BindView(R.id.iv_touxiang)
    ImageView ivTouxiang;

    /**
     * 头像挂件
     */
    @BindView(R.id.iv_my_head)
    CircleImageView iv_my_head;

    /**
     * 头像挂件
     */
    @BindView(R.id.iv_other_head)
    CircleImageView iv_other_head;

    /**
     * 花环
     */
    @BindView(R.id.iv_huahuan)
    ImageView iv_huahuan;
    /**
     * 花环
     */
    @BindView(R.id.fl_huahuan)
    FrameLayout fl_huahuan;
    /**
     * 0 means no pendant; set from each profile result and passed on when a private chat is
     * launched.
     */
    private int pendantId = 0;


    /**
     * 是否在线
     */
    @BindView(R.id.iv_online)
    ImageView ivOnline;

    /**
     * 昵称
     */
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * 性别
     */
    @BindView(R.id.ll_sex)
    LinearLayout ll_sex;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_sex)
    TextView tv_sex;

    /**
     * vip
     */
    @BindView(R.id.fl_vip)
    FrameLayout fl_vip;

    @BindView(R.id.tv_vip)
    TextView tv_vip;

    /**
     * 关注按钮
     */
    @BindView(R.id.btn_guanzhu)
    LinearLayout btn_guanzhu;

    /**
     * 定位
     */
    @BindView(R.id.iv_position)
    ImageView ivPosition;

    @BindView(R.id.tv_position)
    TextView tvPosition;

    /**
     * 签名
     */
    @BindView(R.id.tv_qianming)
    TextView tvQianming;


    /**
     * 关注   粉丝  魅力值
     */
    @BindView(R.id.tv_guanzhu_num)
    TextView tvGuanzhuNum;

    @BindView(R.id.tv_fensi_num)
    TextView tvFensiNum;

    @BindView(R.id.tv_meili_num)
    TextView tvMeiliNum;
    /**
     * 皇冠
     */
    @BindView(R.id.iv_huangguan)
    ImageView iv_huangguan;

    /**
     * 去看过谁   或者   我看过谁
     */
    @BindView(R.id.iv_look)
    ImageView iv_look;

    @BindView(R.id.tv_look)
    TextView tv_look;

    @BindView(R.id.ll_anniu)
    LinearLayout ll_anniu;

    @BindView(R.id.ll_wanchengdu)
    LinearLayout ll_wanchengdu;

    @BindView(R.id.tv_wanchengdu)
    TextView tv_wanchengdu;

    @BindView(R.id.btn_look)
    LinearLayout btn_look;

    @BindView(R.id.btn_syqm)
    LinearLayout btn_syqm;

    @BindView(R.id.iv_syqm)
    ImageView iv_syqm;

    @BindView(R.id.tv_syqm_miao)
    TextView tv_syqm_miao;

    /**
     * Copied from each profile result; null or empty means the user has no voice recording.
     */
    String voiceUrl;

    @BindView(R.id.my_scroll_view)
    ScrollView my_scroll_view;

    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Null until the first profile result arrives; toggleFollow and the chat button check for
     * that, while the result handlers read it directly.
     */
    private UserDetailBean userDetail;
    /**
     * Created on the first block attempt and reused afterwards, with its content and listener set
     * again each time.
     */
    private PointPopup confirmDialog;
    /**
     * Shared by the paid viewed-list prompt and the follow-result dialog; both check isShowing on
     * it, so only one of them is shown at a time.
     */
    private CommonConfirmDialog promptDialog;

    /**
     * Read from the intent in onStart; 0 when the extra is missing.
     */
    private int userId;

    @Override
    protected UserInfoPresenter createPresenter()
    {
        // The presenter receives this activity as its callback target, which is how its results
        // reach onResult2 and onResult3.
        return new UserInfoPresenter(this);
    }

    /**
     * 绑定view
     *
     * @param savedInstanceState
     */
    @SuppressLint("NewApi")
    @Override
    protected void initView(Bundle savedInstanceState)
    {
        // The status bar is painted black once here; the header fade listener is registered and
        // the starting tab is read before the first profile result needs it.
        StatusBarCompat.setStatusBarColor((Activity) context, getResources().getColor(R.color.black), false);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
        {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
            {
                try
                {
                    Log.e("appBarLayout", "偏移量" + verticalOffset);
                    // The offset is zero or negative as the app bar collapses, and its absolute
                    // value over a 300dp span becomes the title alpha. If 300dp is 900 px, an
                    // offset of -450 gives alpha 0.5 and anything past 900 px stays at 1.
                    int offset = Math.abs(verticalOffset);
                    if (offset <= 0)
                    {
                        tv_bar_bg.setAlpha(0f);
                    }
                    else if (offset > 0 && offset <= ScreenUtils.dp2px(context, 300f))
                    {
                        float center = (float) offset / (float) ScreenUtils.dp2px(context, 300f);
                        tv_bar_bg.setAlpha(center);
                    }
                    else
                    {
                        tv_bar_bg.setAlpha(1f);
                    }
                }
                catch (Exception e)
                {

                }
            }
        });

        // Read here, ahead of the request in onStart, so setupTabsAndPager opens the requested tab
        // on the first render.
        pagerPosition = getIntent().getIntExtra("viewPagerPosition", 0);
    }


    /**
     * 声音签名变化后重新加载用户资料
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoiceQianMingEvenBusBean tzlhPpchatBean)
    {
        // Refetches the whole profile for the current userId; onResult2 then rebuilds the voice
        // signature button and its duration along with everything else.
        presenter.getUserinfoList(userId, 0, USER_INFO_REQUEST);
    }

    @Override
    protected void onStart()
    {
        // Runs each time the screen becomes visible, so returning from the edit or recording
        // screens refetches the profile and redraws it.
        super.onStart();
        // The "img" extra is drawn first so an avatar is visible before the profile request
        // returns.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("img")))
        {
            Glide.with(getHostActivity()).load(getIntent().getStringExtra("img")).error(R.mipmap.icon_head_default).circleCrop().into(ivTouxiang);
        }
        userId = getIntent().getIntExtra("userid", 0);
        // Comparing with the stored "userid" decides the look button's label and icon; the same
        // comparison later decides whether viewing costs coins.
        if (userId == SpUtils.getInt("userid", 0))
        {
            tv_look.setText("我看过谁");
            iv_look.setImageDrawable(getResources().getDrawable(R.drawable.btn_wokanguoshui));
        }
        else
        {
            tv_look.setText("ta看过谁");
            iv_look.setImageDrawable(getResources().getDrawable(R.drawable.btn_takanguoshui));
        }
        // A new menu popup is made on every start, before the request, because onResult2
        // configures it when the profile arrives.
        menuDialog = new UserMenuPopup(getHostActivity());
        presenter.getUserinfoList(userId, 0, USER_INFO_REQUEST);
    }

    private UserMenuPopup menuDialog;

    @Override
    protected void onStop()
    {
        super.onStop();
        // Playback stops when the screen is hidden; reset returns the player to the idle state so
        // the next tap can set a data source, and the speaker animation is rewound to its first
        // frame.
        if (voicePlayer.isPlaying())
        {
            voicePlayer.stop();
            voicePlayer.reset();
            AnimationDrawable animationDrawable = (AnimationDrawable) iv_syqm.getDrawable();
            animationDrawable.selectDrawable(0);
            animationDrawable.stop(); // 停止动画
        }
    }

    /**
     * Sends -1 to unfollow or 1 to follow based on the current state, then flips the state and
     * adjusts fans at once. Not following with 10 fans sends 1, leaves 11 fans and hides the
     * follow button; following sends -1 and goes the other way. Nothing happens before the profile
     * is loaded.
     */
    private void toggleFollow() {
        if (userDetail == null) {
            return;
        }
        presenter.followAction(userDetail.getUser().getIsfollow() == 1 ? -1 : 1, userId, FOLLOW_REQUEST);
        userDetail.getUser().setIsfollow(userDetail.getUser().getIsfollow() == 1 ? 0 : 1);
        userDetail.getUser().setFans(userDetail.getUser().getFans() + (userDetail.getUser().getIsfollow() == 1 ? 1 : -1));
        tvGuanzhuNum.setText(userDetail.getUser().getFollows() + "");
        tvFensiNum.setText(userDetail.getUser().getFans() + "");
        if (userDetail.getUser().getIsfollow() == 1) {
            btn_guanzhu.setVisibility(View.GONE);
        } else {
            btn_guanzhu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One player serves the whole activity, reused across taps through reset; after onDestroy
     * releases it, it must not be touched again.
     */
    private final MediaPlayer voicePlayer = new MediaPlayer();

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        voicePlayer.release();
    }

    /**
     * One handler serves every listed button, switched on the clicked view's id.
     */
    @OnClick({R.id.tv_finish, R.id.btn_syqm, R.id.btn_look, R.id.btn_guanzhu, R.id.bar_right_pic, R.id.btn_liaotian, R.id.btn_liwuqiang, R.id.bar_left_click, R.id.ll_wanchengdu})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.bar_left_click:
                finish();
                break;
            case R.id.bar_right_pic:
                // The listener is set on every menu tap, so each action reads the current
                // blockState and userId.
                menuDialog.setListener(new UserMenuPopup.OnMenuClickListener()
                {
                    @Override
                    public void onBlock()
                    {
                        // An already blocked user is removed with -1 straight away; otherwise
                        // adding with 1 needs the confirmation dialog first.
                        if (blockState == 1)
                            presenter.actBlack(userId, -1, BLACK_REMOVE_REQUEST);
                        else
                        {
                            // This one fixed user id can never be blocked; a toast is shown
                            // instead of the dialog.
                            if (userId == 19461) {
                                ToastUtils.showText("不能拉黑客服！");
                            } else {
                                if (confirmDialog == null) {
                                    confirmDialog = new PointPopup(getHostActivity());
                                }
                                confirmDialog.setContent("您是否确定将TA拉入黑名单", null, false, "取消", "确认");
                                confirmDialog.setListener(new PointPopup.PointPopupListener() {
                                    @Override
                                    public void onPointButtonOne() {
                                    }

                                    @Override
                                    public void onRightButton() {
                                        presenter.actBlack(userId, 1, BLACK_ADD_REQUEST);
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
                    }

                    @Override
                    public void onReport()
                    {
                        ToReportActivity.startReportPage(context, userId);
                    }

                    @Override
                    public void onFollow()
                    {
                        toggleFollow();
                    }

                    @Override
                    public void dismiss()
                    {

                    }
                });
                menuDialog.showPopup();
                break;
            case R.id.btn_guanzhu:
                toggleFollow();
                break;
            case R.id.tv_finish:
                //编辑界面
                MyModifyActivity.start4(context, "myInfo");
                break;
            case R.id.btn_syqm:
                // With no recording this opens the recording screen. Otherwise a tap toggles:
                // while playing it stops, resets and rewinds the animation; while idle it resets,
                // sets the URL, prepares asynchronously and starts playback and the animation only
                // once prepared, rewinding the animation on completion. A failure during setup
                // shows a toast.
                if (TextUtils.isEmpty(voiceUrl))
                {
                    VoiceSignatureActivity.launch(context);
                } else
                {
                    if (voicePlayer.isPlaying()) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) iv_syqm.getDrawable();
                        animationDrawable.start(); //启动动画
                    }
                    if (voicePlayer.isPlaying())
                    {
                        voicePlayer.stop();
                        voicePlayer.reset();
                        AnimationDrawable animationDrawable = (AnimationDrawable) iv_syqm.getDrawable();
                        animationDrawable.selectDrawable(0);
                        animationDrawable.stop(); // 停止动画
                    } else
                    {
                        try
                        {
                            // MediaPlayer accepts setDataSource only in the idle state, so reset
                            // comes first; a player left stopped or completed by an earlier tap
                            // would otherwise throw.
                            voicePlayer.reset();
                            voicePlayer.setDataSource(context, Uri.parse(voiceUrl));
                            voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    mp.start();
                                    AnimationDrawable animationDrawable = (AnimationDrawable) iv_syqm.getDrawable();
                                    animationDrawable.start(); //启动动画
                                }
                            });
                            // prepareAsync keeps the main thread free while the stream loads;
                            // onPrepared is delivered on this thread only after the click handler
                            // returns, so the completion listener set below is in place before
                            // playback starts.
                            voicePlayer.prepareAsync();

                            voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    AnimationDrawable animationDrawable = (AnimationDrawable) iv_syqm.getDrawable();
                                    animationDrawable.selectDrawable(0);
                                    animationDrawable.stop(); // 停止动画
                                }
                            });
                        }
                        catch (Exception e)
                        {
                            ToastUtils.showText("播放错误，请稍后重试");
                            AnimationDrawable animationDrawable = (AnimationDrawable) iv_syqm.getDrawable();
                            animationDrawable.selectDrawable(0);
                            animationDrawable.stop(); // 停止动画
                        }

                    }
                }
                break;
            case R.id.btn_look:
                // On one's own profile the viewed list opens free; for other users a dialog first
                // states the price from visitCoinCost and its confirm button calls
                // spendCoinsToLook.
                if (userId == SpUtils.getInt("userid", 0)) {
                    LookListActivity.start(context, userId, 1);
                } else {
                    if (promptDialog != null && promptDialog.isShowing()) {
                        return;
                    }
                    promptDialog = DialogFactory.createCommonConfirmDialog(context)
                            .setTexts("提示", "如果您想要知道ta看过谁，需要消耗" + visitCoinCost + "金币哦～", "取消", "去看看")
                            .setListener(new CommonConfirmDialog.CommonConfirmListener() {

                                @Override
                                public void onOk() {
                                    spendCoinsToLook();
                                }

                                @Override
                                public void onCancel() {

                                }
                            }).setupWindow();
                    promptDialog.show();
                }
                break;
            case R.id.btn_liwuqiang:
                // The gift page opens in a web view; the flag picks between two hosts, and the
                // target user id and current time are appended as query parameters, the time
                // making each URL distinct.
                if (App.useMirrorHost)
                    WebViewActivity.startForShowUrl(context, "", "http://mirror.example/gift.html?target_id=" + userId + "&time=" + System.currentTimeMillis());
                else
                    WebViewActivity.startForShowUrl(context, "", "http://main.example/gift.html?target_id=" + userId + "&time=" + System.currentTimeMillis());
                break;
            case R.id.btn_liaotian:
                // When opened with "from" equal to "private", this only finishes instead of
                // opening another chat; otherwise a private chat starts with fields from the
                // loaded profile, and nothing happens before the profile arrives.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("from")) && getIntent().getStringExtra("from").equals("private"))
                    finish();
                else if (userDetail != null)
                    PrivateChatActivity.launchChatWithVoice(context, 1, userId, userDetail.getUser().getName(), userDetail.getUser().getSession_id(), 0, 0, "",
                            userDetail.getUser().getSex(), userDetail.getUser().getPortrait_thumb(), "", "", 0, userDetail.getUser().getOnline(), userDetail.getUser().getCharm_rank(), userDetail.getUser().getConsume_rank(), userDetail.getUser().getPopularity_rank(), userDetail.getUser().getVip()
                            , userDetail.getUser().getIs_vip(), pendantId, userDetail.getUser().getAge());
                break;
            case R.id.ll_wanchengdu:
                MyModifyActivity.start4(context, "myInfo");
                break;
        }
    }

    /**
     * Inflates one tab view from layout_tabs without a parent and sets its title by index, so
     * tabTitles must be filled before this runs.
     */
    private View createTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tabs, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_item_textview);
        textView.setText(tabTitles.get(position));
        return view;
    }

    /**
     * Price of the viewed list; stays 3 until a profile result replaces it.
     */
    int visitCoinCost = 3;

    /**
     * Compares the stored coin balance with the price; a short balance goes to the presenter's
     * not-enough-coins handling, otherwise the reduced balance is stored and the list opened. A
     * balance of 10 with price 3 stores 7; a balance of 2 opens nothing.
     */
    private void spendCoinsToLook() {
        int allGold = SpUtils.getInt4("all_jinbi", 0);
        if (visitCoinCost > allGold) {
            presenter.showJinBiBuZu(context);
        } else {
            SpUtils.putInt3("all_jinbi", allGold - visitCoinCost);
            LookListActivity.start(context, userId, 1);
        }
    }

    /**
     * Queries the local ObjectBox store for messages whose uid_android is the logged-in user and
     * whose tid is this profile's user; true when at least one exists.
     */
    private Boolean hasMessageHistory() {
        int me = SpUtils.getInt("userid", 0);
        List<MessageFragmentInnerBean> messages = App.instance.getBoxStore().boxFor(MessageFragmentInnerBean.class).query().equal(MessageFragmentInnerBean_.uid_android, me).equal(MessageFragmentInnerBean_.tid, userId).build().find();
        return null != messages && messages.size() > 0;
    }

    /**
     * The tab to show; starts from the intent and follows page selection, so pager rebuilds keep
     * the user on the same tab.
     */
    int pagerPosition = 0;

    /**
     * Rebuilds the three fixed tabs from scratch: the details tab gets the whole bean, the posts
     * tab "num" "0" and the user id as text, the admirers tab "num" "1" and the ranking list. A
     * new adapter replaces the old one, then the saved position is restored and the tab headers
     * are styled.
     */
    private void setupTabsAndPager(List<UserDetailBean.UserBean.CharmRankingBean> charmRankings, UserDetailBean userDetail)
    {
        tabTitles.clear();
        tabTitles.add("个人资料");
        tabTitles.add("生活记");
        tabTitles.add("倾慕者");

        pagerFragments.clear();
        Bundle bundleFragmentUserInfo = new Bundle();
        bundleFragmentUserInfo.putSerializable("bean", userDetail);
        Fragment fragmentUserInfo = new UserInfoFragment();
        fragmentUserInfo.setArguments(bundleFragmentUserInfo);
        pagerFragments.add(fragmentUserInfo);
        Bundle bundleFragmentDongTai = new Bundle();
        bundleFragmentDongTai.putString("num", "0");
        bundleFragmentDongTai.putString("userid", "" + userId);
        Fragment fragmentDongTai = new DongTaiFragment();
        fragmentDongTai.setArguments(bundleFragmentDongTai);
        pagerFragments.add(fragmentDongTai);
        Bundle bundleFragmentFansList = new Bundle();
        bundleFragmentFansList.putString("num", "1");
        bundleFragmentFansList.putSerializable("list", (Serializable) charmRankings);
        Fragment fragmentFansList = new QingMuZheFragment();
        fragmentFansList.setArguments(bundleFragmentFansList);
        pagerFragments.add(fragmentFansList);

        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), context);
        pagerAdapter.setData(tabTitles, pagerFragments);
        viewPager.setAdapter(pagerAdapter);

        // With three pages a limit of 2 keeps every page alive from any position, so switching
        // tabs never recreates a fragment.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(pagerPosition);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // Recording the selection here lets the next profile reload reopen the same tab.
                pagerPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }
        });


        // setupWithViewPager recreates the tabs from the adapter, so the custom views must be
        // attached after it.
        tablayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tablayout.getTabCount(); i++)
        {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            if (tab != null)
            {
                tab.setCustomView(createTabView(i));
            }
        }

        // Initial styling: the first tab is 20sp bold, the other two 16sp bold, coloured black
        // when "yejianmoshi" is empty or "NO" and color_C1BBD1 otherwise. Styling applies only
        // when the custom view itself is a TextView.
        View tabView0 = tablayout.getTabAt(0).getCustomView();
        if (tabView0 != null) {
            if (tabView0 instanceof TextView) {
                TextView textView = (TextView) tabView0;
                textView.setTextSize(20);
                if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) || SpUtils.getString("yejianmoshi", "").equals("NO"))
                    textView.setTextColor(this.getResources().getColor(R.color.black));
                else
                    textView.setTextColor(this.getResources().getColor(R.color.color_C1BBD1));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        View tabView1 = tablayout.getTabAt(1).getCustomView();
        if (tabView1 != null) {
            if (tabView1 instanceof TextView) {
                TextView textView = (TextView) tabView1;
                textView.setTextSize(16);
                if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) || SpUtils.getString("yejianmoshi", "").equals("NO"))
                    textView.setTextColor(this.getResources().getColor(R.color.black));
                else
                    textView.setTextColor(this.getResources().getColor(R.color.color_C1BBD1));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        View tabView2 = tablayout.getTabAt(2).getCustomView();
        if (tabView2 != null) {
            if (tabView2 instanceof TextView) {
                TextView textView = (TextView) tabView2;
                textView.setTextSize(16);
                if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) || SpUtils.getString("yejianmoshi", "").equals("NO"))
                    textView.setTextColor(this.getResources().getColor(R.color.black));
                else
                    textView.setTextColor(this.getResources().getColor(R.color.color_C1BBD1));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        // A selected tab becomes 20sp bold and an unselected one 16sp normal, with the same colour
        // rule; reselecting a tab changes nothing.
        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView0 = tab.getCustomView();
                if (tabView0 != null) {
                    if (tabView0 instanceof TextView) {
                        TextView textView = (TextView) tabView0;
                        textView.setTextSize(20);
                        if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) || SpUtils.getString("yejianmoshi", "").equals("NO"))
                            textView.setTextColor(getResources().getColor(R.color.black));
                        else
                            textView.setTextColor(getResources().getColor(R.color.color_C1BBD1));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView0 = tab.getCustomView();
                if (tabView0 != null) {
                    if (tabView0 instanceof TextView) {
                        TextView textView = (TextView) tabView0;
                        textView.setTextSize(16);
                        if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) || SpUtils.getString("yejianmoshi", "").equals("NO"))
                            textView.setTextColor(getResources().getColor(R.color.black));
                        else
                            textView.setTextColor(getResources().getColor(R.color.color_C1BBD1));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * Replaced by a new instance on every pager rebuild.
     */
    FragmentTabAdapter pagerAdapter;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_user_info_new;
    }

    /**
     * Shows the gold supplement dialog, whose get-gold button opens MyJinBiActivity; returns early
     * if one is already showing.
     */
    private void showJinBiDialog() {
        if (null != jinBiDialog && jinBiDialog.isShowing()) {
            return;
        }
        jinBiDialog = DialogFactory.createGoldSupplementDialog(context).setListener(new GoldSupplementDialog.GoldSupplementListener() {
            @Override
            public void onGetGold() {
                MyJinBiActivity.start(context);
            }

            @Override
            public void onCancel() {
            }
        }).setupWindow();
        jinBiDialog.show();
    }
}
