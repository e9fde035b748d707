/*
 * Drives a profile screen: avatar, name, intro, sex and age badge, VIP state, crown ring, follow,
 * fan, visitor and like counts with red dots, and a set of entries that open other screens or copy
 * text. MinePresenter is asked for user info and user content, each tagged with a request code,
 * and onRequestSuccess routes each response by that code to fill views and write values to
 * SpUtils. Both requests are sent in initView, on every visible resume and on a ModifyInfoBus
 * event. Notice events set persisted red-dot flags that bindContentStats reads and the matching
 * entry click clears. The last UserInfoBean is kept in a field, saved with instance state, and
 * gates the settings entry.
 */
package com.solvovex.lonely.ui.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.bean.ModifyInfoBus;
import com.solvovex.lonely.bean.NoticeChangeBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.SetShowPositionBean;
import com.solvovex.lonely.bean.ShareContentBean;
import com.solvovex.lonely.bean.UserContentBean;
import com.solvovex.lonely.bean.UserInfoBean;
import com.solvovex.lonely.data.gift.GiftManager;
import com.solvovex.lonely.mvp.contract.MineContract;
import com.solvovex.lonely.mvp.presenter.MinePresenter;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.dialog.ShareDialog;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.util.AppMarketLauncher;
import com.solvovex.lonely.util.WeChatShareUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.activity.LookListActivity;
import com.solvovex.lonely.ui.activity.BlackNameListActivity;
import com.solvovex.lonely.ui.activity.MineAttentionActivity;
import com.solvovex.lonely.ui.activity.MyJinBiActivity;
import com.solvovex.lonely.ui.activity.MyVipActivity;
import com.solvovex.lonely.ui.activity.MyZuanShiActivity;
import com.solvovex.lonely.ui.activity.SettingActivity;
import com.solvovex.lonely.ui.activity.UserInfoNewActivity;
import com.solvovex.lonely.ui.activity.VipPowerActivity;
import com.solvovex.lonely.ui.activity.WebViewActivity;
import com.solvovex.lonely.ui.activity.ZanMyActivity;
import com.solvovex.lonely.ui.activity.chat.PrivateChatActivity;
import com.solvovex.lonely.ui.views.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FourFragmentNew extends BaseFragment<MinePresenter> implements MineContract.MineView {
    @BindView(R.id.iv_mine_head)
    CircleImageView ivMineHead;
    @BindView(R.id.llayout_setting)
    FrameLayout llayoutSetting;
    @BindView(R.id.txt_mine_follow_num)
    TextView txtMineFollowNum;
    @BindView(R.id.txt_mine_fans_num)
    TextView txtMineFansNum;
    @BindView(R.id.txt_mine_kanguowode_num)
    TextView txt_mine_kanguowode_num;
    @BindView(R.id.txt_mine_name)
    TextView txtMineName;
    @BindView(R.id.txt_mine_introduce)
    TextView txtMineIntroduce;
    @BindView(R.id.llayout_mine_self)
    RelativeLayout llayoutMineSelf;
    @BindView(R.id.tv_vip_content)
    TextView tv_vip_content;
    @BindView(R.id.iv_huahuan)
    ImageView iv_huahuan;
    @BindView(R.id.llayout_mine_qianyue)
    FrameLayout llayout_mine_qianyue;
    @BindView(R.id.ll_id)
    LinearLayout ll_id;
    @BindView(R.id.llayout_mine_fenxiang)
    FrameLayout llayout_mine_fenxiang;
    @BindView(R.id.llayout_mine_wode_zuanshi)
    FrameLayout llayout_mine_wode_zuanshi;
    @BindView(R.id.llayout_mine_wode_shouyi)
    FrameLayout llayout_mine_wode_shouyi;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.ll_sex)
    LinearLayout ll_sex;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;
    @BindView(R.id.iv_yinshen)
    ImageView iv_yinshen;
    @BindView(R.id.iv_online_yes)
    ImageView iv_online_yes;
    @BindView(R.id.tv_yejianmoshi)
    TextView tv_yejianmoshi;
    @BindView(R.id.iv_huangguan)
    ImageView iv_huangguan;
    @BindView(R.id.iv_mine_head_bg)
    FrameLayout iv_mine_head_bg;
    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.tv_zan_num)
    TextView tv_zan_num;
    @BindView(R.id.fl_vip)
    FrameLayout fl_vip;
    @BindView(R.id.tv_fensi_red_dot)
    TextView tvFensiRedDot; // 粉丝消息红点
    @BindView(R.id.tv_zan_red_dot)
    TextView tv_zan_red_dot; // 赞我消息红点
    @BindView(R.id.tv_look_red_dot)
    TextView tv_look_red_dot; // 看过我红点
    @BindView(R.id.tv_shouyi_red_dot)
    TextView tv_shouyi_red_dot; //收益红点

    /**
     * These five strings are copied from the latest user info response in the REQ_USER_INFO case.
     */
    private String qrCode;
    private String portraitThumb;
    private String userName;
    private String phoneProvince;
    private String phoneCity;
    /**
     * Stays null until the first user info response arrives or a saved state is restored; the
     * settings click checks it before reading settings_new.
     */
    private UserInfoBean userInfoBean;

    /**
     * Thumbnail URL from the last user info response, handed to UserInfoNewActivity when the
     * profile header is tapped; null before the first response.
     */
    private String headUrl;

    /**
     * Request codes are passed to the presenter and matched against requestType in
     * onRequestSuccess and onRequestError. The four codes used here (109, 110, 307, 308) must stay
     * distinct, or two kinds of response would fall into the same case and be cast to the wrong
     * bean type.
     */
    private static final int REQ_VIP_SETTING = 307;
    private static final int REQ_SHARE = 308;

    @Override
    protected MinePresenter createPresenter() {
        // The fragment passes itself as the MineView, so the presenter's results come back through
        // onRequestSuccess and onRequestError below.
        return new MinePresenter(this);
    }

    protected void initEvents() {

    }

    private static final int REQ_USER_INFO = 109;
    private static final int REQ_USER_CONTENT = 110;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both requests go out together with no ordering between them, because each response is
        // handled in its own case and touches different views.
        presenter.getUserInfo(REQ_USER_INFO);

        presenter.getUserContent(REQ_USER_CONTENT);

        SpUtils.getString("yejianmoshi", "");

        // The stored "yejianmoshi" value picks the mode label: empty or "NO" gives the first
        // label, and any other value gives the second. The click handler writes "YES" or "NO" and
        // restarts the activity, so this check is what restores the label on the new instance.
        // Both branches set the same C1 status bar color.
        if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) || SpUtils.getString("yejianmoshi", "").equals("NO")) {
            com.githang.statusbar.StatusBarCompat.setStatusBarColor((Activity) context, getResources().getColor(R.color.C1), false);
            tv_yejianmoshi.setText("\u591c\u95f4\u6a21\u5f0f");
        } else {
            com.githang.statusbar.StatusBarCompat.setStatusBarColor((Activity) context, getResources().getColor(R.color.C1), false);
            tv_yejianmoshi.setText("\u767d\u5929\u6a21\u5f0f");
        }
    }

    @Override
    public void onRequestError(ResultBean result, int requestType) {
        // The dialog is dismissed for any failed request. Only share and VIP-setting failures show
        // a toast, and only when result.desc is non-empty; a failed user info or content request
        // leaves the current views unchanged.
        dismissDialog();
        switch (requestType) {
            case REQ_SHARE:
                dismissDialog();
                if (!TextUtils.isEmpty(result.desc)) {
                    ToastUtils.showText(result.desc);
                }
                break;
            case REQ_VIP_SETTING:
                dismissDialog();
                if (!TextUtils.isEmpty(result.desc)) {
                    ToastUtils.showText(result.desc);
                }
                break;
        }
    }

    @Override
    public void onRequestSuccess(ResultBean result, int requestType) {
        switch (requestType) {
            case REQ_USER_INFO:
                dismissDialog();

                // The REQ_USER_INFO case assumes the result is a UserInfoBean; any other type
                // would throw ClassCastException here.
                userInfoBean = (UserInfoBean) result;
                tv_id.setText(String.valueOf(userInfoBean.getId()));

                qrCode = userInfoBean.getQr();
                portraitThumb = userInfoBean.getPortrait_thumb();
                userName = userInfoBean.getName();
                // The account name is also stored on the App singleton, alongside the SpUtils copy
                // written just below.
                App.getInstance().username = userInfoBean.getUsername();
                phoneProvince = userInfoBean.getPhone_province();
                phoneCity = userInfoBean.getPhone_city();
                // A missing username is written as an empty string instead of keeping the previous
                // value. The avatar key below works the other way: an empty thumbnail leaves the
                // earlier "userhead" entry in place.
                if (!TextUtils.isEmpty(userInfoBean.getUsername())) {
                    SpUtils.putString("username", userInfoBean.getUsername());
                } else {
                    SpUtils.putString("username", "");
                }
                if (!TextUtils.isEmpty(userInfoBean.getPortrait_thumb())) {
                    SpUtils.putString("userhead", userInfoBean.getPortrait_thumb());
                }

                headUrl = userInfoBean.getPortrait_thumb();

                // Glide decodes the avatar at an override size of 140 and shows the default head
                // icon both while loading and if the load fails.
                Glide.with(context).load(userInfoBean.getPortrait_thumb()).override(140).placeholder(R.mipmap.icon_head_default)
                        .error(R.mipmap.icon_head_default)
                        .into(ivMineHead);
                txtMineName.setText(userInfoBean.getName());

                // An empty or null intro is replaced with a fixed prompt string, so the intro line
                // is never blank.
                if (TextUtils.isEmpty(userInfoBean.getIntroduce())) {
                    txtMineIntroduce.setText("\u7f16\u8f91\u4e2a\u7b7e\uff0c\u5c55\u793a\u6211\u7684\u72ec\u7279\u6001\u5ea6");
                } else {
                    txtMineIntroduce.setText(userInfoBean.getIntroduce());
                }

                // Sex "1" and "2" pick the male or female badge. The badge text is the age when it
                // is non-zero, otherwise a fixed label. Any other value, including null or empty,
                // hides the whole badge. For example, sex "2" with age 0 shows the female
                // background and icon with the fixed label.
                if (!TextUtils.isEmpty(userInfoBean.getSex()) && userInfoBean.getSex().equals("1")) {
                    //男
                    ll_sex.setVisibility(View.VISIBLE);
                    ll_sex.setBackground(context.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
                    iv_sex.setImageResource(R.drawable.icon_nan_luo);
                    if (userInfoBean.getAge() != 0) {
                        tv_sex.setText(userInfoBean.getAge() + "");
                    } else {
                        tv_sex.setText("\u7537");
                    }
                } else if (!TextUtils.isEmpty(userInfoBean.getSex()) && userInfoBean.getSex().equals("2")) {
                    //女
                    ll_sex.setVisibility(View.VISIBLE);
                    ll_sex.setBackground(context.getResources().getDrawable(R.drawable.bg_nv_ff8dba));
                    iv_sex.setImageResource(R.drawable.icon_nv_luo);
                    if (userInfoBean.getAge() != 0) {
                        tv_sex.setText(userInfoBean.getAge() + "");
                    } else {
                        tv_sex.setText("\u5973");
                    }
                } else {
                    ll_sex.setVisibility(View.GONE);
                }

                // These account values are written to SpUtils on every user info response,
                // replacing whatever was stored before.
                SpUtils.putString("user_sex", userInfoBean.getSex());
                SpUtils.putInt("all_jinbi", userInfoBean.getGold());
                SpUtils.putInt("all_zuanshi", userInfoBean.getJewel());

                // The diamond entry is shown either way. Only jewel_status 1 also shows the
                // earnings and signing entries; 0 or any other value hides both.
                if (userInfoBean.getJewel_status() == 1) {
                    llayout_mine_wode_zuanshi.setVisibility(View.VISIBLE);
                    llayout_mine_wode_shouyi.setVisibility(View.VISIBLE);
                    llayout_mine_qianyue.setVisibility(View.VISIBLE);
                } else {
                    llayout_mine_wode_zuanshi.setVisibility(View.VISIBLE);
                    llayout_mine_wode_shouyi.setVisibility(View.GONE);
                    llayout_mine_qianyue.setVisibility(View.GONE);
                }

                // Only the string "1" in settings_new.city stores "YES" for "check_position";
                // null, empty or any other value stores "NO".
                if (!TextUtils.isEmpty(userInfoBean.getSettings_new().getCity()) && userInfoBean.getSettings_new().getCity().equals("1")) {
                    //city 1开启地理位置
                    SpUtils.putString("check_position", "YES");
                } else {
                    SpUtils.putString("check_position", "NO");
                }

                // Online "1" stores "YES" and swaps the online dot for the hidden-state icon.
                // Every other value restores the online dot and stores "NO", so the two icons are
                // never shown together.
                if (!TextUtils.isEmpty(userInfoBean.getSettings_new().getOnline()) && userInfoBean.getSettings_new().getOnline().equals("1")) {
                    //online 1开启隐身
                    SpUtils.putString("check_yinshen", "YES");
                    iv_online_yes.setVisibility(View.GONE);
                    iv_yinshen.setVisibility(View.VISIBLE);
                } else {
                    SpUtils.putString("check_yinshen", "NO");
                    iv_online_yes.setVisibility(View.VISIBLE);
                    iv_yinshen.setVisibility(View.GONE);
                }

                SpUtils.putString("userphone", userInfoBean.getPhone());

                // A pendant with an id above 0 shows the wreath view and stores that id. A null
                // pendant or an id of 0 or below stores 0 and hides it.
                if (userInfoBean.getPendant() != null && userInfoBean.getPendant().getPendant_id() >0) {
                    iv_huahuan.setVisibility(View.VISIBLE);
                    SpUtils.putInt("huahuan_key", userInfoBean.getPendant().getPendant_id());
                    try {
                        // The pendant id is looked up in GiftManager. If no gift matches, Glide is
                        // given an empty string. Any exception during lookup or load setup falls
                        // back to the same hidden state as having no pendant.
                        AllGiftsBean.AllGiftBean.ValueBean allGiftBean = GiftManager.getInstance().getGiftById(userInfoBean.getPendant().getPendant_id());
                        Glide.with(context).load(allGiftBean != null ? allGiftBean.getPic_middle() : "").into(iv_huahuan);
                    } catch (Exception e) {
                        SpUtils.putInt("huahuan_key", 0);
                        iv_huahuan.setVisibility(View.GONE);
                    }
                } else {
                    SpUtils.putInt("huahuan_key", 0);
                    iv_huahuan.setVisibility(View.GONE);
                }

                //consume_rank 消费 charm_rank 魅力 popularity_rank 人气   0无皇冠
                if (userInfoBean.getConsume_rank() != 0) {
                    switch (userInfoBean.getConsume_rank()) {
                        case 1:
                            iv_huangguan.setVisibility(View.VISIBLE);
                            iv_huangguan.setImageResource(R.drawable.image_huangguang_fuhao_jin);
                            iv_mine_head_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                            break;
                        case 2:
                            iv_huangguan.setVisibility(View.VISIBLE);
                            iv_huangguan.setImageResource(R.drawable.image_huangguang_fuhao_yin);
                            iv_mine_head_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                            break;
                        case 3:
                            iv_huangguan.setVisibility(View.VISIBLE);
                            iv_huangguan.setImageResource(R.drawable.image_huangguang_fuhao_tong);
                            iv_mine_head_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                            break;
                        default:
                            iv_huangguan.setVisibility(View.GONE);
                            iv_mine_head_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_b185ff));
                            break;
                    }
                } else if (userInfoBean.getCharm_rank() != 0) {
                    switch (userInfoBean.getCharm_rank()) {
                        case 1:
                            iv_huangguan.setVisibility(View.VISIBLE);
                            iv_huangguan.setImageResource(R.drawable.image_huangguan_meili_jin);
                            iv_mine_head_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                            break;
                        case 2:
                            iv_huangguan.setVisibility(View.VISIBLE);
                            iv_huangguan.setImageResource(R.drawable.image_huangguan_meili_yin);
                            iv_mine_head_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                            break;
                        case 3:
                            iv_huangguan.setVisibility(View.VISIBLE);
                            iv_huangguan.setImageResource(R.drawable.image_huangguan_meili_tong);
                            iv_mine_head_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                            break;
                        default:
                            iv_huangguan.setVisibility(View.GONE);
                            iv_mine_head_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_b185ff));
                            break;
                    }
                } else if (userInfoBean.getPopularity_rank() != 0) {
                    switch (userInfoBean.getPopularity_rank()) {
                        case 1:
                            iv_huangguan.setVisibility(View.VISIBLE);
                            iv_huangguan.setImageResource(R.drawable.image_huangguan_renqi_jin);
                            iv_mine_head_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_jin));
                            break;
                        case 2:
                            iv_huangguan.setVisibility(View.VISIBLE);
                            iv_huangguan.setImageResource(R.drawable.image_huangguan_renqi_yin);
                            iv_mine_head_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_yin));
                            break;
                        case 3:
                            iv_huangguan.setVisibility(View.VISIBLE);
                            iv_huangguan.setImageResource(R.drawable.image_huangguan_renqi_tong);
                            iv_mine_head_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_tong));
                            break;
                        default:
                            iv_huangguan.setVisibility(View.GONE);
                            iv_mine_head_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_b185ff));
                            break;
                    }
                } else {
                    iv_huangguan.setVisibility(View.GONE);
                    iv_mine_head_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_b185ff));
                }

                // Only is_vip "1" counts as VIP. Inside that, vip_ident "1" turns the name yellow
                // and shows the VIP mark; otherwise the name stays white. The content line is the
                // expiry value followed by a fixed suffix. Non-VIP accounts get a fixed upsell
                // line and the upgrade button image instead of the renew one.
                if (!TextUtils.isEmpty(userInfoBean.getIs_vip()) && userInfoBean.getIs_vip().equals("1")) {
                    //is_vip 是否为会员 1 是
                    SpUtils.putBoolean("is_vip_key", true);

                    if (!TextUtils.isEmpty(userInfoBean.getVip_ident()) && userInfoBean.getVip_ident().equals("1")) {
                        txtMineName.setTextColor(getResources().getColor(R.color.color_yellow_FFDE71));
                        fl_vip.setVisibility(View.VISIBLE);
                    } else {
                        txtMineName.setTextColor(getResources().getColor(R.color.white));
                        fl_vip.setVisibility(View.GONE);
                    }

                    tv_vip.setText(userInfoBean.getVip());
                    tv_vip_content.setText(userInfoBean.getVip_expired_at() + "\u5230\u671f");

                    iv_vip.setImageDrawable(getResources().getDrawable(R.drawable.btn_quxufei_119));
                } else {
                    SpUtils.putBoolean("is_vip_key", false);
                    txtMineName.setTextColor(getResources().getColor(R.color.white));
                    fl_vip.setVisibility(View.GONE);
                    tv_vip_content.setText("\u5347\u7ea7VIP\u4e13\u4eab\u8d85\u503c\u6743\u76ca");

                    iv_vip.setImageDrawable(getResources().getDrawable(R.drawable.btn_qushengji_119));
                }

                // The original-password flag and the completion value are stored as they arrive,
                // with no check on the values.
                SpUtils.putBoolean("pwd_original_key", userInfoBean.getPwd_original());
                SpUtils.putFloat("wanchengdu_key", userInfoBean.getComplete());
                break;
            case REQ_USER_CONTENT:
                // The content response is cast to UserContentBean, and its data object feeds the
                // four counters and the red dots. The loading dialog is not dismissed in this
                // case.
                UserContentBean userContentBean = (UserContentBean) result;

                bindContentStats(userContentBean.getData());
                break;
            case REQ_VIP_SETTING:
                dismissDialog();

                // The settings list from the response is passed straight to VipPowerActivity;
                // nothing from it is kept in this fragment.
                SetShowPositionBean data = (SetShowPositionBean) result;

                VipPowerActivity.start(context, data.getSettings_list());
                break;
            case REQ_SHARE:
                dismissDialog();

                // The response is held in a final local so the listener's callbacks can read it
                // later, when the user picks a channel. Only the two channel callbacks act,
                // passing the tags "wxq" and "wx" to the share helper; cancel and the other three
                // channels do nothing.
                final ShareContentBean shareContent = (ShareContentBean) result;
                DialogFactory.createShareDialog(context).setShareListener(new ShareDialog.ShareListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFriend() {
                        WeChatShareUtils.shareLink(context,
                                shareContent.getUrl(),
                                shareContent.getTitle(),
                                shareContent.getContent(),
                                shareContent.getImg(),
                                "wxq");

                    }

                    @Override
                    public void onWechat() {
                        //微信好友
                        WeChatShareUtils.shareLink(context,
                                shareContent.getUrl(),
                                shareContent.getTitle(),
                                shareContent.getContent(),
                                shareContent.getImg(),
                                "wx");
                    }

                    @Override
                    public void onQq() {

                    }

                    @Override
                    public void onQqZone() {

                    }

                    @Override
                    public void onSina() {

                    }
                }).applyWindowLayout().show();
                break;
        }
    }

    /**
     * After a ModifyInfoBus post, both requests are sent again, so the header and counters show
     * the edited data without leaving the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ModifyInfoBus modifyInfoBus) {
        /**资料修改完成后，重新刷新用户info**/
        presenter.getUserInfo(REQ_USER_INFO);

        presenter.getUserContent(REQ_USER_CONTENT);
    }

    /**
     * The invitation-share entry is visible only when "is_invitation_share_key" is exactly "1"; a
     * missing key reads as empty and hides it.
     */
    @Override
    protected void onFirstResume() {
        String is_invitation_share_key = SpUtils.getString("is_invitation_share_key", "");
        if (!TextUtils.isEmpty(is_invitation_share_key) && is_invitation_share_key.equals("1")) {
            llayout_mine_fenxiang.setVisibility(View.VISIBLE);
        } else {
            llayout_mine_fenxiang.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the same invitation-share check as onFirstResume, then re-requests user info and
     * content each time the page becomes visible again.
     */
    @Override
    protected void onResumeVisible() {
        String is_invitation_share_key = SpUtils.getString("is_invitation_share_key", "");
        if (!TextUtils.isEmpty(is_invitation_share_key) && is_invitation_share_key.equals("1")) {
            llayout_mine_fenxiang.setVisibility(View.VISIBLE);
        } else {
            llayout_mine_fenxiang.setVisibility(View.GONE);
        }

        presenter.getUserInfo(REQ_USER_INFO);
        presenter.getUserContent(REQ_USER_CONTENT);
    }

    /**
     * Counts are turned into text by concatenating with an empty string. The dots are only ever
     * made visible here, never hidden; a dot disappears only when its entry is clicked, which
     * clears the matching flag. Because the flags live in SpUtils, a dot set before a restart
     * shows again on the next content response.
     */
    private void bindContentStats(UserContentBean.DataBean data) {
        txtMineFollowNum.setText(data.getFollows() + "");
        txtMineFansNum.setText(data.getFans() + "");
        txt_mine_kanguowode_num.setText(data.getVisitor() + "");
        tv_zan_num.setText(data.getLikes() + "");
        if (SpUtils.getBoolean("newFansTip", false)) {
            tvFensiRedDot.setVisibility(View.VISIBLE);
        }
        if (SpUtils.getBoolean("newZanTip", false)) {
            tv_zan_red_dot.setVisibility(View.VISIBLE);
        }
        if (SpUtils.getBoolean("newLookTip", false)) {
            tv_look_red_dot.setVisibility(View.VISIBLE);
        }
        if (SpUtils.getBoolean("newShouYiTip", false)) {
            tv_shouyi_red_dot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Notice types map to flags: 31 to newFansTip, 32 to newZanTip, 36 to newLookTip and 37 to
     * newShouYiTip. Each matching type stores its flag as true and then re-requests user content,
     * and bindContentStats turns that flag into a visible dot. Any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeChangeBean.DataBean noticeBean) {
        if (noticeBean.getTypeX() == 31) {
            SpUtils.putBoolean("newFansTip", true);

            presenter.getUserContent(REQ_USER_CONTENT);
        }
        if (noticeBean.getTypeX() == 32) {
            SpUtils.putBoolean("newZanTip", true);

            presenter.getUserContent(REQ_USER_CONTENT);
        }

        if (noticeBean.getTypeX() == 36) {
            SpUtils.putBoolean("newLookTip", true);
            Log.e("LK============", "" + getActivity());
            presenter.getUserContent(REQ_USER_CONTENT);
        }

        if (noticeBean.getTypeX() == 37) { // 收益
            SpUtils.putBoolean("newShouYiTip", true);
            presenter.getUserContent(REQ_USER_CONTENT);
        }
    }

    /**
     * The loading, hide and error hooks of MineView do nothing here; progress is shown instead
     * through showDialog and dismissDialog around specific requests.
     */
    @Override
    public void showLoading(int dataType, int type) {
    }

    @Override
    public void hideLoading(int dataType) {
    }

    @Override
    public void showError(int dataType) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_four_new;
    }

    @OnClick({R.id.llayout_setting, R.id.llayout_mine_self, R.id.llayout_mine_blacks,
            R.id.llayout_mine_mark, R.id.llayout_mine_kefu, R.id.llayout_mine_wode_shouyi,
            R.id.llayout_mine_wodejinbi, R.id.llayout_mine_liwu, R.id.llayout_qq_kefu,
            R.id.llayout_mine_wode_zuanshi, R.id.llayout_setting_vip, R.id.llayout_mine_qianyue,
            R.id.llayout_mine_fenxiang, R.id.ll_id, R.id.ll_vip, R.id.fl_fensi, R.id.fl_guanzhu,
            R.id.fl_kanguowode, R.id.fl_zan, R.id.ll_yejianmoshi})
    public void onViewClicked(View view) {
        // Each case handles the view id listed in the @OnClick annotation above; an id not matched
        // by a case falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.llayout_setting: {
                // Without loaded user info, the tap only shows the dialog and starts a reload. The
                // REQ_USER_INFO success case dismisses that dialog, and the user must tap again to
                // open settings.
                if (userInfoBean == null) {
                    showDialog();
                    presenter.getUserInfo(REQ_USER_INFO);
                    return;
                }

                // Settings receive the matching, user_matching and voice values from settings_new
                // of the last user info response.
                SettingActivity.startWithMatching(context,
                        userInfoBean.getSettings_new().getMatching(),
                        userInfoBean.getSettings_new().getUser_matching(),
                        userInfoBean.getSettings_new().getVoice());
                break;
            }
            // The fans flag is cleared in SpUtils and the dot hidden before leaving the page, so
            // the dot stays off when the next content response arrives.
            case R.id.fl_fensi:
                SpUtils.putBoolean("newFansTip", false);
                tvFensiRedDot.setVisibility(View.GONE);

                MineAttentionActivity.launch(context, 2, 0);
                break;
            case R.id.fl_guanzhu:
                // Same screen as the fans entry, launched with 1 as the second argument instead of
                // 2.
                MineAttentionActivity.launch(context, 1, 0);
                break;
            case R.id.fl_kanguowode: {
                SpUtils.putBoolean("newLookTip", false);
                tv_look_red_dot.setVisibility(View.GONE);

                // The value read here comes from the stored "userid" key, defaulting to 0 when
                // absent, and is passed on with 2.
                int sex = SpUtils.getInt("userid", 0);
                LookListActivity.start(context, sex, 2);
                break;
            }
            case R.id.fl_zan:
                SpUtils.putBoolean("newZanTip", false);
                tv_zan_red_dot.setVisibility(View.GONE);

                ZanMyActivity.start(context);
                break;
            case R.id.llayout_setting_vip:
                // The dialog shown here is dismissed in both callbacks for REQ_VIP_SETTING, on
                // success or on error.
                showDialog();
                presenter.getVipSetting(REQ_VIP_SETTING);
                break;
            case R.id.llayout_mine_qianyue:
                // App.useProxyHost selects which of two hosts serves the page; the same choice is
                // repeated for each web page entry below.
                if (App.useProxyHost) {
                    WebViewActivity.start(getActivity(), "", "http://mirror.example/signing.html");
                } else {
                    WebViewActivity.start(getActivity(), "", "http://main.example/signing.html");
                }
                break;
            case R.id.llayout_mine_self: {
                // Opens the profile page for the stored "userid", or 0 if it is missing, passing
                // headUrl, which is null until user info has loaded.
                int id = SpUtils.getInt("userid", 0);
                UserInfoNewActivity.launchWithImage(context, id, headUrl);
                break;
            }
            case R.id.llayout_mine_blacks:
                startActivity(new Intent(context, BlackNameListActivity.class));
                break;
            case R.id.llayout_mine_wodejinbi:
                MyJinBiActivity.start(context);
                break;
            case R.id.llayout_mine_wode_zuanshi:
                MyZuanShiActivity.start6(context);
                break;
            case R.id.llayout_mine_wode_shouyi:
                // Clears the earnings flag and dot before opening the web page, in the same way as
                // the fans and visitor entries.
                SpUtils.putBoolean("newShouYiTip", false);
                tv_shouyi_red_dot.setVisibility(View.GONE);
                if (App.useProxyHost) {
                    WebViewActivity.start(getActivity(), "", "http://mirror.example/authentication.html");
                } else {
                    WebViewActivity.start(getActivity(), "", "http://main.example/authentication.html");
                }
                break;
            case R.id.llayout_mine_liwu:
                if (App.useProxyHost) {
                    // The gift page URL carries the stored user id as target_id and the current
                    // time in milliseconds, so every launch requests a distinct URL.
                    WebViewActivity.start(getActivity(), "", "http://mirror.example/gift.html?target_id=" + SpUtils.getInt("userid", 0) + "&time=" + System.currentTimeMillis());
                } else {
                    WebViewActivity.start(getActivity(), "", "http://main.example/gift.html?target_id=" + SpUtils.getInt("userid", 0) + "&time=" + System.currentTimeMillis());
                }
                break;
            case R.id.llayout_qq_kefu:
                // Copies a fixed number to the clipboard and shows a toast. Any exception from the
                // clipboard service is caught and ignored, so the tap then does nothing.
                try {
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText("123456789");
                    ToastUtils.showText("\u5df2\u590d\u5236QQ\u53f7(123456789)\u5230\u7c98\u8d34\u677f");
                } catch (Exception e) {
                }
                break;
            case R.id.llayout_mine_kefu:
                // Opens a private chat with fixed arguments; nothing from the loaded user info is
                // passed along.
                PrivateChatActivity.start(context, 1, 19461, "\u5ba2\u670d", 0, 0, 0, "", "", "");
                break;
            case R.id.llayout_mine_mark:
                AppMarketLauncher.openAppMarket(context);
                break;
            case R.id.llayout_mine_fenxiang:
                if (App.useProxyHost) {
                    WebViewActivity.start(getActivity(), "", "http://mirror.example/invitation.html?time=" + System.currentTimeMillis());
                } else {
                    WebViewActivity.start(getActivity(), "", "http://main.example/invitation.html?time=" + System.currentTimeMillis());
                }
                break;
            case R.id.ll_vip: //vip
                MyVipActivity.start(context);
                break;
            case R.id.ll_id: { // id
                try {
                    // Copies whatever tv_id currently shows, which is the user id after the first
                    // user info response and the layout's own text before that.
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(tv_id.getText().toString());
                    ToastUtils.showText("\u5df2\u590d\u5236ID\u53f7(" + tv_id.getText().toString() + ")\u5230\u7c98\u8d34\u677f");
                } catch (Exception e) {
                }
                break;
            }
            case R.id.ll_yejianmoshi: // 页面模式
                // The toggle reads the current label instead of the stored preference. For
                // example, with the first label showing, a tap switches to the second label, sets
                // the topic_black status bar color and stores "YES". The other branch sets
                // bar_violet and stores "NO".
                if ("\u591c\u95f4\u6a21\u5f0f".equals(tv_yejianmoshi.getText().toString())) {
                    tv_yejianmoshi.setText("\u767d\u5929\u6a21\u5f0f");
                    com.githang.statusbar.StatusBarCompat.setStatusBarColor((Activity) context, getResources().getColor(R.color.topic_black), false);
                    SpUtils.putString("yejianmoshi", "YES");
                } else {
                    tv_yejianmoshi.setText("\u591c\u95f4\u6a21\u5f0f");
                    com.githang.statusbar.StatusBarCompat.setStatusBarColor((Activity) context, getResources().getColor(R.color.bar_violet), false);
                    SpUtils.putString("yejianmoshi", "NO");
                }

                // The hosting activity is finished and MainActivity is launched again, so the new
                // instance's initView reads the value just stored.
                getActivity().finish();

                MainActivity.launch(context);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            // Stores the loaded UserInfoBean as a Serializable; a null field is stored as null,
            // and any exception is ignored, so nothing is saved in that case.
            outState.putSerializable("userInfoBean", userInfoBean);
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        //重新赋值
        if (savedInstanceState != null) {
            try {
                // The field is restored only when a saved bean is present, so the settings entry
                // can open without waiting for a reload; failures leave the field as it was.
                if (savedInstanceState.getSerializable("userInfoBean") != null) {
                    userInfoBean = (UserInfoBean) savedInstanceState.getSerializable("userInfoBean");
                }
            } catch (Exception e) {
            }
        }
    }
}
