/*
 * Shows the signed-in user's own profile tab. loadData, initView and the ModifyInfoBus event each
 * ask the presenter for the same pair of requests, user info and user content, and onSuccess
 * routes each reply by its request code to fill the header, balances, VIP block and counters.
 * Along the way it writes server values such as sex, balances, visibility settings, pendant id and
 * VIP flag into SpUtils keys, so they persist past this fragment. Red dots for new fans and likes
 * live in the newFansTip and newZanTip prefs: notice events set them, showUserContent shows them,
 * and the matching clicks clear them.
 */
package com.solvovex.lonely.ui.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.solvovex.lonely.bean.UserContentBean;
import com.solvovex.lonely.bean.UserInfoBean;
import com.solvovex.lonely.data.gift.GiftManager;
import com.solvovex.lonely.mvp.contract.MineContract;
import com.solvovex.lonely.mvp.presenter.MinePresenter;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.AppMarketLauncher;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.ui.activity.BlackNameListActivity;
import com.solvovex.lonely.ui.activity.MineAttentionActivity;
import com.solvovex.lonely.ui.activity.MyJinBiActivity;
import com.solvovex.lonely.ui.activity.MyVipActivity;
import com.solvovex.lonely.ui.activity.MyZuanShiActivity;
import com.solvovex.lonely.ui.activity.RankingActivity;
import com.solvovex.lonely.ui.activity.SettingActivity;
import com.solvovex.lonely.ui.activity.UserInfoNewActivity;
import com.solvovex.lonely.ui.activity.VipPowerActivity;
import com.solvovex.lonely.ui.activity.WebViewActivity;
import com.solvovex.lonely.ui.activity.ZanMyActivity;
import com.solvovex.lonely.ui.activity.chat.PrivateChatActivity;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.SwitchButton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "mine" tab fragment. It fills the profile header, counters and VIP block from presenter
 * responses and mirrors several server values into SpUtils keys.
 */
public class FourFragment extends BaseFragment<MinePresenter> implements MineContract.MineView {

    @BindView(R.id.iv_mine_head)
    CircleImageView ivMineHead;
    @BindView(R.id.txt_mine_mark)
    TextView txt_mine_mark;
    @BindView(R.id.txt_mine_name)
    TextView txtMineName;
    @BindView(R.id.iv_mine_head_bg)
    FrameLayout iv_mine_head_bg;
    @BindView(R.id.iv_yinshen)
    ImageView iv_yinshen;
    @BindView(R.id.iv_huahuan)
    ImageView iv_huahuan;
    @BindView(R.id.iv_huangguan)
    ImageView iv_huangguan;
    @BindView(R.id.iv_online_yes)
    ImageView iv_online_yes;
    @BindView(R.id.txt_mine_introduce)
    TextView txtMineIntroduce;
    @BindView(R.id.txt_mine_follow_num)
    TextView txtMineFollowNum;
    @BindView(R.id.txt_mine_fans_num)
    TextView txtMineFansNum;
    @BindView(R.id.txt_mine_blacks_num)
    TextView txtMineBlacksNum;
    @BindView(R.id.llayout_mine_blacks)
    LinearLayout llayoutMineBlacks;
    @BindView(R.id.llayout_mine_fans)
    LinearLayout llayoutMineFans;
    @BindView(R.id.llayout_mine_follow)
    LinearLayout llayoutMineFollow;
    @BindView(R.id.llayout_mine_self)
    RelativeLayout llayoutMineSelf;
    private String qrCode;
    /**
     * Latest user-info reply. It is replaced on each REQUEST_USER_INFO success and read only while
     * that reply is being applied.
     */
    private UserInfoBean userInfo;
    /**
     * avatarUrl holds the last portrait thumbnail and is passed to the edit-profile screen; it
     * stays null until the first user-info reply arrives.
     */
    private String portraitThumb, nickName, cachedValue, phoneProvince, phoneCity, avatarUrl;
    /**
     * These request codes tag each presenter call so that onSuccess and onError can tell the
     * replies apart; the three values must stay distinct.
     */
    private static final int REQUEST_VIP_SETTING = 0x133;
    private static final int REQUEST_USER_INFO = 109;
    private static final int REQUEST_USER_CONTENT = 110;

    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_mine_jinbi_num)
    TextView tv_mine_jinbi_num;
    @BindView(R.id.tv_mine_zuanshi_num)
    TextView tv_mine_zuanshi_num;
    @BindView(R.id.llayout_mine_wode_zuanshi)
    LinearLayout llayout_mine_wode_zuanshi;
    @BindView(R.id.llayout_mine_wode_shouyi)
    LinearLayout llayout_mine_wode_shouyi;
    @BindView(R.id.llayout_mine_qianyue)
    LinearLayout llayout_mine_qianyue;
    @BindView(R.id.view_xian_shouyi)
    View view_xian_shouyi;
    @BindView(R.id.fl_vip)
    FrameLayout fl_vip;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.tv_vip_content)
    TextView tv_vip_content;
    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;
    @BindView(R.id.switch_setting_yejianmoshi)
    SwitchButton switchSettingYejianmoshi;
    private boolean isNightMode;

    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.ll_id)
    LinearLayout ll_id;

    @BindView(R.id.tv_zan_num)
    TextView tv_zan_num;
    @BindView(R.id.tv_zan_red_dot)
    TextView tv_zan_red_dot;
    @BindView(R.id.tv_fensi_red_dot)
    TextView tvFensiRedDot;

    @BindView(R.id.llayout_setting)
    LinearLayout llayoutSetting;

    private EditText editText;
    private CheckBox checkBox;
    private boolean isVipChecked;


    @Override
    protected MinePresenter createPresenter() {
        // The presenter gets this fragment as its view, so every reply comes back through
        // onSuccess, onError and the other MineView callbacks here.
        return new MinePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_four;
    }

    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // Both requests are sent together and nothing here waits for one before the other; each
        // reply is handled on its own in onSuccess.
        presenter.getUserInfo(REQUEST_USER_INFO);
        presenter.getUserContent(REQUEST_USER_CONTENT);
    }

    protected void initExtra() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This is the same pair of requests that loadData and the ModifyInfoBus handler send.
        presenter.getUserInfo(REQUEST_USER_INFO);
        presenter.getUserContent(REQUEST_USER_CONTENT);

        SpUtils.getString("yejianmoshi", "");
        // Night mode counts as on when the yejianmoshi pref is non-empty and not "NO", so an unset
        // pref means off. The sex-icon code in onSuccess uses the same test.
        if(!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")){
            com.githang.statusbar.StatusBarCompat.setStatusBarColor((Activity) context,getResources().getColor(R.color.C1),false);
            // The saved state is applied before the listener below is registered, so restoring the
            // switch does not trigger the restart.
            switchSettingYejianmoshi.setChecked(true);
        }else {
            com.githang.statusbar.StatusBarCompat.setStatusBarColor((Activity) context,getResources().getColor(R.color.C1),false);
            switchSettingYejianmoshi.setChecked(false);
        }

        switchSettingYejianmoshi.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(SwitchButton button, String sb) {
                // The switch reports its state as a string: "1" stores YES, and any other value
                // stores NO.
                if ("1".equals(sb)) {
                    com.githang.statusbar.StatusBarCompat.setStatusBarColor((Activity) context,getResources().getColor(R.color.C1),false);
                    SpUtils.putString("yejianmoshi","YES");
                } else {
                    com.githang.statusbar.StatusBarCompat.setStatusBarColor((Activity) context,getResources().getColor(R.color.C1),false);
                    SpUtils.putString("yejianmoshi","NO");
                }
                // Restart the main screen so the new theme takes effect
                getActivity().finish();
                // The pref is written before the activity finishes, so the relaunched MainActivity
                // starts with the new value already saved.
                MainActivity.launch(context);
            }
        });

    }

    @Override
    public void onError(ResultBean bean, int requestCode) {
        // Only failures of the VIP-settings request are handled here: the dialog opened by that
        // click is closed and the server's desc, if any, is shown. Failed user-info or
        // user-content requests leave the screen as it was.
        if (requestCode == REQUEST_VIP_SETTING) {
            dismissDialog();
            if (!TextUtils.isEmpty(bean.desc)) {
                ToastUtils.showText(bean.desc);
            }
        }
    }

    @Override
    public void onProgress(int progress, int total) {

    }
    @Override
    public void onSuccess(ResultBean bean, int requestCode) {
        switch (requestCode) {
            case REQUEST_USER_INFO:
                // The cast depends on the presenter delivering a UserInfoBean for this request
                // code.
                userInfo = (UserInfoBean) bean;
                // Concatenating with an empty string turns the id into text. tv_id is also the
                // source that the copy-ID click reads from.
                tv_id.setText(userInfo.getId() + "");
                qrCode = userInfo.getQr();
                portraitThumb = userInfo.getPortrait_thumb();
                nickName = userInfo.getName();
                App.getInstance().username = userInfo.getUsername();
                phoneProvince = userInfo.getPhone_province();
                phoneCity = userInfo.getPhone_city();

                // An empty grade clears the label instead of leaving a value from an earlier
                // reply.
                if (!TextUtils.isEmpty(userInfo.getGrade())) {
                    txt_mine_mark.setText(userInfo.getGrade());
                } else {
                    txt_mine_mark.setText("");
                }

                // The pref keeps the previous username when the server returns an empty one, while
                // App.username above is overwritten unconditionally.
                if (!TextUtils.isEmpty(userInfo.getUsername())) {
                    SpUtils.putString("username", userInfo.getUsername());
                }

                // Kept for the edit-profile click, which passes it on to UserInfoNewActivity.
                avatarUrl = userInfo.getPortrait_thumb();
                //设置头像
                Glide.with(context)
                        .load(userInfo.getPortrait_thumb())
                        .override(140)
                        .placeholder(R.mipmap.icon_head_default)
                        .error(R.mipmap.icon_head_default)
                        .into(ivMineHead);

                //设置昵称
                txtMineName.setText(userInfo.getName());


                //个签
                txtMineIntroduce.setText(TextUtils.isEmpty(userInfo.getIntroduce()) ?
                        "编辑个签，展示我的独特态度" : userInfo.getIntroduce());


                // Sex "1" shows the male icon and "2" the female icon, each in a night or day
                // variant chosen by the yejianmoshi test. Any other value, including empty, hides
                // the icon.
                if(!TextUtils.isEmpty(userInfo.getSex())  && userInfo.getSex().equals("1")){
                    iv_sex.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) &&  !SpUtils.getString("yejianmoshi", "").equals("NO")){
                        iv_sex.setImageResource(R.drawable.iv_sex_nan_night);
                    }else {
                        iv_sex.setImageResource(R.drawable.iv_sex_nan_117);
                    }
                }else if(!TextUtils.isEmpty(userInfo.getSex())  && userInfo.getSex().equals("2")){
                    iv_sex.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")){
                        iv_sex.setImageResource(R.drawable.iv_sex_nv_night);
                    }else {
                        iv_sex.setImageResource(R.drawable.iv_sex_nv_117);
                    }
                }else {
                    iv_sex.setVisibility(View.GONE);
                }
                // The raw sex value is stored as it came, even when it is empty or outside
                // "1"/"2".
                SpUtils.putString("user_sex",userInfo.getSex());


                // Balances are cached as ints under all_jinbi and all_zuanshi, and the labels
                // append the unit text to the number, for example 50 becomes "50金币".
                SpUtils.putInt("all_jinbi",userInfo.getGold());
                tv_mine_jinbi_num.setText(userInfo.getGold() + "金币");
                SpUtils.putInt("all_zuanshi",userInfo.getJewel());
                tv_mine_zuanshi_num.setText(userInfo.getJewel() + "钻石");

                // Only jewel_status 1 shows the earnings row, the signing row and their divider.
                // The diamond row is visible in both cases.
                if(userInfo.getJewel_status() == 1){
                    llayout_mine_wode_zuanshi.setVisibility(View.VISIBLE);
                    llayout_mine_wode_shouyi.setVisibility(View.VISIBLE);
                    llayout_mine_qianyue.setVisibility(View.VISIBLE);
                    view_xian_shouyi.setVisibility(View.VISIBLE);
                }else {
                    llayout_mine_wode_zuanshi.setVisibility(View.VISIBLE);
                    llayout_mine_wode_shouyi.setVisibility(View.GONE);
                    llayout_mine_qianyue.setVisibility(View.GONE);
                    view_xian_shouyi.setVisibility(View.GONE);
                }

                //展示位置
                if(!TextUtils.isEmpty(userInfo.getSettings_new().getCity())  && userInfo.getSettings_new().getCity().equals("1")){
                    SpUtils.putString("check_position","YES");
                }else {
                    SpUtils.putString("check_position","NO");
                }

                //隐身
                if(!TextUtils.isEmpty(userInfo.getSettings_new().getOnline())  && userInfo.getSettings_new().getOnline().equals("1")){
                    SpUtils.putString("check_yinshen","YES");
                    iv_online_yes.setVisibility(View.GONE);
                    iv_yinshen.setVisibility(View.VISIBLE);
                }else {
                    SpUtils.putString("check_yinshen","NO");
                    iv_online_yes.setVisibility(View.VISIBLE);
                    iv_yinshen.setVisibility(View.GONE);
                }

                SpUtils.putString("userphone",userInfo.getPhone());


                //花环
                if(userInfo.getPendant() != null && userInfo.getPendant().getPendant_id() > 0){
                    iv_huahuan.setVisibility(View.VISIBLE);
                    SpUtils.putInt("huahuan_key",userInfo.getPendant().getPendant_id());
                    try {
                        AllGiftsBean.AllGiftBean.ValueBean data = GiftManager.getInstance().getGiftById(userInfo.getPendant().getPendant_id());
                        String pic = data != null ? data.getPic_middle() : "";
                        Glide.with(context)
                                .load(pic)
                                .into(iv_huahuan);
                    } catch (Exception e) {
                        // If the lookup or load setup throws, the stored pendant id is reset to 0
                        // and the frame is hidden, the same as having no pendant.
                        SpUtils.putInt("huahuan_key",0);
                        iv_huahuan.setVisibility(View.GONE);
                    }

                }else {
                    SpUtils.putInt("huahuan_key",0);
                    iv_huahuan.setVisibility(View.GONE);
                }

                //贵族等级名称
                if(userInfo.getConsume_rank() != 0){
                    switch (userInfo.getConsume_rank()){
                        case 1:
                            //大哥等级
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
                }else {
                    if(userInfo.getCharm_rank() != 0){
                        switch (userInfo.getCharm_rank()){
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
                    }else {
                        if(userInfo.getPopularity_rank() != 0){
                            switch (userInfo.getPopularity_rank()){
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
                        }else {
                            iv_huangguan.setVisibility(View.GONE);
                            iv_mine_head_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_quan_b185ff));
                        }
                    }
                }


                //VIP
                if(!TextUtils.isEmpty(userInfo.getIs_vip()) && userInfo.getIs_vip().equals("1")){
                    SpUtils.putBoolean("is_vip_key", true);
                    if(!TextUtils.isEmpty(userInfo.getVip_ident()) && userInfo.getVip_ident().equals("1")){
                        txtMineName.setTextColor(getResources().getColor(R.color.color_yellow_FFDE71));
                        fl_vip.setVisibility(View.VISIBLE);
                    }else {
                        txtMineName.setTextColor(getResources().getColor(R.color.white));
                        fl_vip.setVisibility(View.GONE);
                    }

                    tv_vip.setText(userInfo.getVip());
                    // The expiry value is shown with the "到期" suffix appended, and the button
                    // switches to the renew image.
                    tv_vip_content.setText(userInfo.getVip_expired_at()+"到期");
                    iv_vip.setImageDrawable(getResources().getDrawable(R.drawable.btn_quxufei_119));
                }else {
                    // For a non-VIP user the flag is stored false, the badge is hidden, and the
                    // text and button switch to the upgrade prompt.
                    SpUtils.putBoolean("is_vip_key", false);
                    txtMineName.setTextColor(getResources().getColor(R.color.white));
                    fl_vip.setVisibility(View.GONE);
                    tv_vip_content.setText("升级VIP专享超值权益");
                    iv_vip.setImageDrawable(getResources().getDrawable(R.drawable.btn_qushengji_119));
                }

                //密码是否是默认的
                SpUtils.putBoolean("pwd_original_key", userInfo.getPwd_original());

                break;
            case REQUEST_USER_CONTENT:
                // The counters live in the reply's data object, which is handed straight to
                // showUserContent.
                UserContentBean contentBean = (UserContentBean) bean;
                showUserContent(contentBean.getData());
                break;
            case REQUEST_VIP_SETTING:
                dismissDialog();
                // The dialog opened by the VIP-settings click is closed before the settings list
                // from the reply is passed to VipPowerActivity.
                SetShowPositionBean accessoryVipBean = (SetShowPositionBean) bean;
                VipPowerActivity.start(context,accessoryVipBean.getSettings_list());
                break;
        }
    }

    private void showUserContent(UserContentBean.DataBean data) {
        // Counts are turned into text by concatenating them with an empty string.
        txtMineFollowNum.setText(data.getFollows() + "");
        txtMineFansNum.setText(data.getFans() + "");
        txtMineBlacksNum.setText(data.getBlocks() + "");
        tv_zan_num.setText(data.getLikes() + "");

        // The red dots are only switched on here, never off. They are hidden by the fans and likes
        // clicks, which also clear the prefs.
        if (SpUtils.getBoolean("newFansTip", false)) {
            tvFensiRedDot.setVisibility(View.VISIBLE);
        }
        if (SpUtils.getBoolean("newZanTip", false)) {
            tv_zan_red_dot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Formats a number of seconds as hours:minutes:seconds with no zero padding. For example, 3725
     * gives hour 1, leaving 125, then minute 2 and second 5, so the result is "1:2:5".
     */
    public String formatDuration(int allDuration) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Doing the arithmetic in a long keeps each step in the same type; the hour, minute and
        // second parts are cast back to int.
        long temp = allDuration;
        hour = (int) (temp / 3600);
        temp = temp - hour * 3600;
        minute = (int) (temp / 60);
        temp = temp - minute * 60;
        second = (int) temp;

        String allDurationStr = "";
        // The hour part is dropped when it is zero, so 125 seconds gives "2:5".
        if (hour > 0) {
            allDurationStr = hour + ":" + minute + ":" + second;
        } else {
            allDurationStr = minute + ":" + second;
        }

        return allDurationStr;
    }

    @OnClick({R.id.llayout_mine_self, R.id.llayout_setting, R.id.llayout_mine_qianyue
            , R.id.llayout_mine_mark, R.id.ll_vip, R.id.llayout_setting_vip, R.id.fl_guanzhu, R.id.fl_fensi, R.id.fl_zan, R.id.fl_heimingdan
    , R.id.llayout_mine_wode_zuanshi, R.id.tv_id_fuzhi, R.id.llayout_qq_kefu, R.id.llayout_mine_wode_shouyi, R.id.llayout_mine_kefu,R.id.llayout_mine_liwu,R.id.llayout_mine_paihangbang,R.id.llayout_mine_wodejinbi})
    public void onViewClicked(View view) {
        // Every id listed in the OnClick annotation needs a matching case here; an id that is
        // listed but has no case does nothing when clicked.
        switch (view.getId()) {
            case R.id.llayout_mine_kefu:
                PrivateChatActivity.start(context, 1, 19461, "客服", 0, 0, 0, "", "", "");
                break;
            case R.id.llayout_mine_paihangbang:
                RankingActivity.start(context);
                break;
            case R.id.llayout_mine_wode_zuanshi:
                MyZuanShiActivity.start6(context);
                break;
            case R.id.llayout_mine_wodejinbi:
                MyJinBiActivity.start(context);
                break;
            case R.id.llayout_mine_wode_shouyi:
                WebViewActivity.start(getActivity(),"","http://app.example/authentication.html");
                break;
            case R.id.llayout_qq_kefu:
                try{
                    // Any exception while copying is swallowed, so no toast appears if the copy
                    // fails.
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText("123456789");
                    ToastUtils.showText("已复制QQ号(123456789)到粘贴板");
                }catch (Exception ex){}
                break;
            case R.id.llayout_mine_mark:
                AppMarketLauncher.openAppMarket(context);
                break;
            case R.id.tv_id_fuzhi:
                try{
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies whatever tv_id currently shows, which is the id from the last
                    // user-info reply, or the layout's initial text if no reply has arrived yet.
                    cm.setText(tv_id.getText().toString());
                    ToastUtils.showText("已复制ID号(" + tv_id.getText().toString() + ")到粘贴板");
                }catch (Exception ex){}
                break;
            case R.id.fl_guanzhu:
                //我的关注
                MineAttentionActivity.launch(context, 1, 0);
                break;
            case R.id.llayout_mine_qianyue:
                WebViewActivity.start(getActivity(),"","http://app.example/signing.html");
                break;
            case R.id.fl_fensi:
                //粉丝
                SpUtils.putBoolean("newFansTip", false);
                tvFensiRedDot.setVisibility(View.GONE);
                MineAttentionActivity.launch(context, 2, 0);
                break;
            case R.id.fl_zan:
                //获赞
                SpUtils.putBoolean("newZanTip", false);
                // Same pattern as the fans click: clearing newZanTip keeps the likes dot hidden
                // across refreshes.
                tv_zan_red_dot.setVisibility(View.GONE);
                ZanMyActivity.start(context);
                break;
            case R.id.fl_heimingdan:
                //我的黑名单
                startActivity(new Intent(context, BlackNameListActivity.class));
                break;
            case R.id.ll_vip:
                //VIP中心
                MyVipActivity.start(context);
                break;
            case R.id.llayout_setting_vip:
                //VIP隐身设置
                showDialog();
                presenter.getVipSetting(REQUEST_VIP_SETTING);
                break;
            case R.id.llayout_mine_liwu:
                //礼物中心
                WebViewActivity.start(getActivity(),"","http://app.example/gift.html");
                break;
            case R.id.llayout_mine_self:
                //编辑个人资料
                UserInfoNewActivity.launchWithImage(context,SpUtils.getInt("userid", 0),avatarUrl);
                break;
            case R.id.llayout_setting:
                //设置
                SettingActivity.start(context);
                break;
        }
    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    public void onDismissLoading(int requestCode) {

    }

    /**
     * Any ModifyInfoBus event reloads both the profile and the counters. ThreadMode.MAIN delivers
     * the event on the main thread, so the presenter calls start from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ModifyInfoBus modifyInfoBus) {
        presenter.getUserInfo(REQUEST_USER_INFO);
        presenter.getUserContent(REQUEST_USER_CONTENT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeChangeBean.DataBean dataBean) {
        // Notice type 31 sets the fans flag and type 32 sets the likes flag; other types are
        // ignored. Each matching type then refetches the user content, so showUserContent updates
        // the counts and shows the dot.
        if (dataBean.getTypeX() == 31) {
            //新的粉丝
            SpUtils.putBoolean("newFansTip", true);
            presenter.getUserContent(REQUEST_USER_CONTENT);
        }

        if (dataBean.getTypeX() == 32) {
            //新的赞
            SpUtils.putBoolean("newZanTip", true);
            presenter.getUserContent(REQUEST_USER_CONTENT);
        }
    }
}
