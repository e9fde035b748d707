/*
 * Shows the signed-in user's profile page: a header with portrait, name, id, labels, sex icon and
 * voice signature, counters for follows, fans and visitors, and badges for new notices and
 * comments. Each refresh starts three requests: loadUserInfo through a UserManager callback,
 * presenter.getUserContent tagged REQUEST_USER_CONTENT, and messageNotifier.notifyMessage tagged
 * REQUEST_NOTICE. The last two answer through onResult2, which is keyed by that tag. Refreshes run
 * in initView, in onSetVisible, and in onResume after the first resume. Click handlers read the
 * shared userInfo and userId fields at tap time, and event-bus notices can light badges between
 * fetches.
 */
package com.solvovex.lonely.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.base.WebUrls;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.base.application.message.MessageNotifier;
import com.solvovex.lonely.bean.EditUserInfoBean;
import com.solvovex.lonely.bean.NoticeChangeBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.UserContentBean;
import com.solvovex.lonely.bean.UserInfoBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.share.ShareHelper;
import com.solvovex.lonely.databinding.FragmentNewMineBinding;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.PrivateChatPresenter;
import com.solvovex.lonely.ui.activity.MineAttentionActivity;
import com.solvovex.lonely.ui.activity.MyRoleActivity;
import com.solvovex.lonely.ui.activity.MySceneActivity;
import com.solvovex.lonely.ui.activity.MyThemeActivity;
import com.solvovex.lonely.ui.activity.PersonalActivity;
import com.solvovex.lonely.ui.activity.SettingActivity;
import com.solvovex.lonely.ui.activity.WebViewActivity;
import com.solvovex.lonely.ui.activity.image.LargeImageActivity;
import com.solvovex.lonely.ui.activity.personal.EditUserInfoActivity;
import com.solvovex.lonely.ui.activity.personal.EditVoiceSignActivity;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.AppUtils;
import com.solvovex.lonely.util.CountFormatter;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.ShareDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<PrivateChatPresenter> implements Contract.ContractPresenter {
    /**
     * Tag passed to presenter.getUserContent and matched in onResult2, so the counters result
     * reaches bindUserContent.
     */
    private static final int REQUEST_USER_CONTENT = 110;
    /**
     * Tag passed to messageNotifier.notifyMessage and matched in onResult2, so the notice-count
     * result reaches the two badge updaters.
     */
    public final int REQUEST_NOTICE = 802;
    /**
     * Last profile delivered by loadUserInfo. It is null before the first success and again if a
     * success delivers null, and click handlers that need it check for that.
     */
    private UserInfoBean userInfo;
    /**
     * Held in a field so the share listener's onCancel can dismiss the dialog it belongs to. A new
     * dialog replaces it on every banner tap.
     */
    private ShareDialog actionSheet;
    /**
     * Assigned only in initView from UserManager. It is passed to the opened activities, and the
     * own-page checks compare it with the current user id, treating 0 as the own page too.
     */
    private int userId;

    /**
     * Created in createPresenter with this fragment as its callback, so its notice results arrive
     * in onResult2 under REQUEST_NOTICE.
     */
    private MessageNotifier messageNotifier;
    /**
     * Built in onCreateView. Every view access goes through it, so the methods that touch views
     * need the view to exist.
     */
    private FragmentNewMineBinding binding;



    /**
     * Asks UserManager for the profile and passes false through unchanged. On success it caches
     * the bean, writes the thumbnail and name back into UserManager, and redraws the header. On
     * error nothing changes and the previous values stay on screen.
     */
    private void loadUserInfo() {
        UserManager.getInstance().refreshUserInfo(false, new ResultCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                // Assigned before the null check, so a null result clears the cached profile and
                // the handlers that need it then do nothing.
                userInfo = bean;
                if (bean != null) {
                    UserManager.getInstance().setHeadUrl(bean.getPortrait_thumb());
                    UserManager.getInstance().setName(bean.getName());
                    bindUserInfo(bean);
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }


    /**
     * This screen shows no loading indicator for its requests, so both hooks stay empty.
     */
    @Override
    public void showLoading(int apiIndex) {

    }

    @Override
    public void hideLoading(int apiIndex) {

    }

    /**
     * Called once from initView. Handlers read userInfo and userId when tapped instead of copying
     * them, so they see whatever the latest refresh stored.
     */
    private void bindClickListeners() {

        //查看头像大图
        binding.secondAvatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The portrait is unknown until the first profile load, so a tap before then is
                // ignored.
                if (userInfo==null)return;
                ArrayList<String> images = new ArrayList<>();
                images.add(userInfo.getPortrait());
                LargeImageActivity.start(getContext(), images);

            }
        });
        /**
         * 设置头像点击事件，进入编辑资料页面
         */
        binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Intent intent = new Intent(getContext(), EditUserInfoActivity.class);
                getContext().startActivity(intent);
            }
        });

        binding.vipItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Each argument is guarded separately, so the settings screen still opens with
                // null, null and 0 before the profile loads. Once it has loaded, the matching,
                // user-matching and voice values come from its getSettings_new() object.
                SettingActivity.startWithMatching(context,userInfo == null?null:userInfo.getSettings_new().getMatching(),
                        userInfo!=null?userInfo.getSettings_new().getUser_matching():null,
                        userInfo == null?0:userInfo.getSettings_new().getVoice());
                Analytics.trackEvent("me_57");
            }
        });
        // Copies the text of collectCountText, which bindUserInfo fills with the user id, and
        // shows it in the toast. Any exception is caught and printed, so a failed copy does not
        // end the click.
        binding.signLayout.setOnClickListener(v->{
            Tracker.onClick(v);
            try {
                String code = binding.collectCountText.getText().toString();
                App.getInstance().copyText(code);
                ToastUtils.showText("("+code+")已复制");
                Analytics.trackEvent("me_6");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.feedbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                //反馈中心
                WebViewActivity.startForReport(getContext(), "FeedbackActivity", "", WebUrls.getReportUrl());
                Analytics.trackEvent("me_59");
            }
        });


        binding.historyItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                startActivity(new Intent(requireContext(), MyRoleActivity.class));
            }
        });

        binding.walletItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                startActivity(new Intent(requireContext(), MySceneActivity.class));
            }
        });

        binding.settingsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                startActivity(new Intent(requireContext(), MyThemeActivity.class));
            }
        });

        // The blurred header opens the personal page at position 0. The follow, fans and like
        // items below open the same activity at positions 1, 2 and 3, always with userId.
        binding.blurringView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Intent intent = new Intent(requireContext(), PersonalActivity.class);
                Bundle b = new Bundle();
                b.putInt("position", 0);
                b.putInt("userid", userId);
                intent.putExtras(b);
                startActivity(intent);
                Analytics.trackEvent("me_55");
            }
        });
        binding.menuItemLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Analytics.trackEvent("me_7");
                // Mode argument 1 here; the next two handlers pass 2 and 3, each together with
                // userId.
                MineAttentionActivity.launch(getContext(), 1, userId);
            }
        });
        binding.ownAttentionLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // 仅自己的主页可进入
                if (userId == UserManager.getInstance().getUserId() || userId == 0) {
                    Analytics.trackEvent("me_8");
                    MineAttentionActivity.launch(getContext(), 2, userId);
                }
            }
        });
        binding.aboutLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Analytics.trackEvent("me_9");
                MineAttentionActivity.launch(getContext(), 3, userId);
            }
        });

        binding.followItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Intent intent = new Intent(requireContext(), PersonalActivity.class);
                Bundle b = new Bundle();
                b.putInt("position", 1);
                b.putInt("userid", userId);
                intent.putExtras(b);
                startActivity(intent);
            }
        });

        binding.fansItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Intent intent = new Intent(requireContext(), PersonalActivity.class);
                Bundle b = new Bundle();
                b.putInt("position", 2);
                b.putInt("userid", userId);
                intent.putExtras(b);
                startActivity(intent);
                Analytics.trackEvent("me_63");

            }
        });
        binding.likeItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Intent intent = new Intent(requireContext(), PersonalActivity.class);
                Bundle b = new Bundle();
                b.putInt("position", 3);
                b.putInt("userid", userId);
                intent.putExtras(b);
                startActivity(intent);
                Analytics.trackEvent("me_67");
            }
        });
        binding.bannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The URL is built at tap time from the share base URL plus the app's current
                // shareSuffix, and every channel callback below shares this same captured value.
                String url = WebUrls.getShareUrl()+App.getInstance().shareSuffix;
                // A new dialog is built on each tap and stored in actionSheet; applyWindowLayout
                // is applied to the builder result before show.
                actionSheet = DialogFactory.createShareDialog(getContext()).setShareListener(new ShareDialog.ShareListener() {

                    // The analytics "type" and the share platform number differ per channel:
                    // WeChat logs "1" but shares with 3, QQ logs "2" with 1, friends log "3" with
                    // 4, QZone logs "4" with 2, Sina logs "5" with 5.
                    @Override
                    public void onWechat() {
                        JSONObject json = new JSONObject();
                        JsonUtils.putValue(json, "type", "1");
                        Analytics.trackEventWithParams("me_4", json);
                        ShareHelper.getInstance().share(getActivity(), 3, url);
                    }

                    @Override
                    public void onQqZone() {
                        JSONObject json = new JSONObject();
                        JsonUtils.putValue(json, "type", "4");
                        Analytics.trackEventWithParams("me_4", json);
                        ShareHelper.getInstance().share(getActivity(), 2, url);

                    }

                    @Override
                    public void onQq() {
                        JSONObject json = new JSONObject();
                        JsonUtils.putValue(json, "type", "2");
                        Analytics.trackEventWithParams("me_4", json);
                        ShareHelper.getInstance().share(getActivity(), 1, url);
                    }

                    @Override
                    public void onSina() {
                        JSONObject json = new JSONObject();
                        JsonUtils.putValue(json, "type", "5");
                        Analytics.trackEventWithParams("me_4", json);
                        ShareHelper.getInstance().share(getActivity(), 5, url);

                    }

                    @Override
                    public void onFriend() {
                        JSONObject json = new JSONObject();
                        JsonUtils.putValue(json, "type", "3");
                        Analytics.trackEventWithParams("me_4", json);
                        ShareHelper.getInstance().share(getActivity(), 4, url);
                    }

                    @Override
                    public void onCancel() {
                        // Only cancel dismisses the dialog from this listener; the channel
                        // callbacks log and share without dismissing.
                        Analytics.trackEvent("me_5");
                        actionSheet.dismiss();
                    }
                }).applyWindowLayout();
                actionSheet.show();
            }
        });

    }

    /**
     * This screen does not use results delivered through this callback.
     */
    @Override
    public void onResult3(ResultBean result, int apiIndex) {

    }

    /**
     * Fills the header from one profile and returns early on null. The full portrait goes to the
     * avatar and blur images, and the thumbnail goes to the tab icon only when the host is
     * MainActivity.
     */
    private void bindUserInfo(UserInfoBean userInfo) {
        if (userInfo == null) return;
        loadPortrait(userInfo.getPortrait());

        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).loadTabIcon(userInfo.getPortrait_thumb());
        }
        // The name goes to postCountText and the numeric id to collectCountText; the concatenation
        // with an empty string turns the id into text. The script label and script likes fill the
        // next two views.
        binding.postCountText.setText(userInfo.getName());
        binding.collectCountText.setText(userInfo.getId()+"");
        binding.followCountText.setText(userInfo.getScript_label());
        binding.fansCountText.setText(userInfo.getScript_likes());
        // A sex value of "1" picks the first background and icon pair. Any other value, including
        // null, picks the second pair.
        if ("1".equals(userInfo.getSex())){
            binding.thirdIconImage.setBackgroundResource(R.drawable.rectangle_6ea7ff_corner_9);
            binding.thirdIconImage.setImageResource(R.mipmap.image_new_mine_boy_icon);
        }else {
            binding.thirdIconImage.setBackgroundResource(R.drawable.rectangle_f78eb4_corner_9);
            binding.thirdIconImage.setImageResource(R.mipmap.image_new_mine_girl_icon);
        }
        String voice_introduce = userInfo.getVoice_introduce();
        if (!TextUtils.isEmpty(voice_introduce) ){
            binding.voiceSignLayout.setSex(userInfo.getSex());
            binding.voiceSignLayout.setVoiceData(voice_introduce, "", 0, 0);
        }

        // Sex and voice data are set on every bind, even when the voice introduction is empty. The
        // click handler below reads getVoiceUrl to decide whether to open the editor.
        binding.voiceSignLayout.setSex(userInfo.getSex());
        binding.voiceSignLayout.setVoiceData(userInfo.getVoice_introduce(), "", 0, 0);
        // The listener is replaced on each bind and captures this call's userInfo parameter, not
        // the field. Taps on another user's page return at once. On the own page with no voice
        // URL, the handler opens the voice editor with a copy of the profile fields. With a voice
        // URL present, the tap does nothing here.
        binding.voiceSignLayout.setOnClickListener(view -> {
            Tracker.onClick(view);
            if(userId !=0&&userId!= UserManager.getInstance().getUserId()){
                return;
            }
            if (TextUtils.isEmpty(binding.voiceSignLayout.getVoiceUrl())&&userInfo!=null ) {
                Analytics.trackEvent("me_29");
                // The editor is started from an Activity, so the cast is made only when the
                // context really is one; otherwise the tap only logs the event.
                if (getContext() instanceof Activity) {
                    EditUserInfoBean bean = new EditUserInfoBean();
                    bean.setName(userInfo.getName());
                    bean.setBirthday(userInfo.getBirthday());
                    bean.setPortrait(userInfo.getPortrait());
                    bean.setSex(userInfo.getSex());
                    bean.setIntroduce(userInfo.getIntroduce());
                    bean.setLabel(userInfo.getLabel());
                    bean.setVoice_introduce(userInfo.getVoice_introduce());
                    EditVoiceSignActivity.start((Activity) getContext(), 1, bean, 0);
                }
            }
        });
    }


    /**
     * Loads one image into both the sharp avatar and iconImage as a square of screen width; a 1080
     * px wide screen requests 1080 by 1080. blurringView is then pointed at iconImage and
     * invalidated so its blur is redrawn.
     */
    private void loadPortrait(String imagePath) {
        int screenW = ScreenUtils.getScreenWidth(getContext());
        ImageLoader.loadSized(binding.secondAvatarImage, imagePath, screenW, screenW);
        ImageLoader.loadSized(binding.iconImage, imagePath, screenW, screenW);
        binding.blurringView.setBlurredView(binding.iconImage);
        binding.blurringView.invalidate();
    }

    /**
     * 绑定数据
     */
    private void bindUserContent(UserContentBean.DataBean userContent) {
        // Follows go to likeCountText, fans to historyCountText and visitors to walletCountText,
        // each through CountFormatter. The Oswald font is applied again on every bind.
        binding.likeCountText.setText((CountFormatter.formatCount(userContent.getFollows())));
        binding.historyCountText.setText(CountFormatter.formatCount(userContent.getFans()));
        binding.walletCountText.setText( CountFormatter.formatCount(userContent.getVisitor()));

        AppUtils.setOswaldFont(getContext(), binding.likeCountText);
        AppUtils.setOswaldFont(getContext(), binding.historyCountText);
        AppUtils.setOswaldFont(getContext(), binding.walletCountText);
    }
    /**
     * 更新提醒
     */
    private void updateNoticeBadge( int num) {
        // A count above 0 shows the badge; 0 or a negative count hides it. When the host is
        // MainActivity, the same test also toggles the new-dot on tab index 3.
        binding.subtitleText.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setTabNewDot(3, num > 0);
        }
    }
    private void updateCommentBadge(int badge) {
        // Same rule as updateNoticeBadge, applied to the comment badge and to the same tab index
        // 3.
        binding.detailText.setVisibility(badge > 0 ? View.VISIBLE : View.GONE);
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setTabNewDot(3, badge > 0);
        }
    }

    @Override
    protected PrivateChatPresenter createPresenter() {
        // The notifier is created here, next to the presenter. initView calls both, so it relies
        // on this having run first.
        messageNotifier = new MessageNotifier(this);
        return new PrivateChatPresenter(this);
    }

    @Override
    public void onStatusChanged(int statusCode, int apiIndex) {

    }


    @Override
    public void onResult2(ResultBean baseResult, int apiIndex) {
        // Results are routed by the tag they were requested with; any other tag falls through and
        // is ignored.
        switch (apiIndex) {
            case REQUEST_NOTICE:
                if (baseResult instanceof NoticeChangeBean){
                    NoticeChangeBean model = ((NoticeChangeBean) baseResult);
                    // A null or empty list clears both badges.
                    if (model.getData() == null || model.getData().size() == 0){
                        updateCommentBadge(0);
                        updateNoticeBadge(0);
                    }else{
                        // Both counts start at 0, so a type missing from the list hides its badge.
                        // For entries (36, 4) and (31, 2) the notice badge gets 2 and the comment
                        // badge gets 4. A repeated type keeps the last entry's num, and other
                        // types are ignored.
                        int msgNum = 0, commentNum = 0;
                        for (NoticeChangeBean.DataBean dataBean:model.getData()){
                            if (dataBean.getTypeX() == 36){
                                commentNum = dataBean.getNum();
                            }else if (dataBean.getTypeX() == 31){
                                msgNum = dataBean.getNum();
                            }
                        }
                        updateNoticeBadge(msgNum);
                        updateCommentBadge(commentNum);
                    }

                }
                break;

            case REQUEST_USER_CONTENT:
                // A null or differently typed result returns without binding; its data is passed
                // to bindUserContent without a null check.
                UserContentBean userContentBean = baseResult instanceof UserContentBean ? (UserContentBean) baseResult : null;
                if (userContentBean == null) {
                    return;
                }
                bindUserContent(userContentBean.getData());
                break;

        }

    }

    /**
     * The first load happens in initView, so this hook stays empty.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Set from the current user, so the own-page checks in the click handlers pass on this
        // screen.
        userId = UserManager.getInstance().getUserId();
        bindClickListeners();

        AppLog.debug(MineFragment.class.getSimpleName(),"initData===");
        // Starts the three refreshes: profile, counters and notice badges. notifyMessage receives
        // 0L unchanged.
        loadUserInfo();
        presenter.getUserContent(REQUEST_USER_CONTENT);
        messageNotifier.notifyMessage(0L, REQUEST_NOTICE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle b) {
        // Inflated without a container, and the binding root becomes the fragment's view.
        binding = FragmentNewMineBinding.inflateView(inflater);
        return binding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_mine;
    }


    @Override
    public void onSetVisible() {
        // The base class calls this when the page becomes visible, and each call repeats all three
        // refreshes.
        super.onSetVisible();
        AppLog.debug(MineFragment.class.getSimpleName(),"resumePage=== ");
        loadUserInfo();
        presenter.getUserContent(REQUEST_USER_CONTENT);
        messageNotifier.notifyMessage(0L, REQUEST_NOTICE);
    }

    /**
     * Bus events arrive on the main thread, so the views can be changed directly. Type 36 sets the
     * comment badge and type 31 the notice badge, each with count 1. These events never clear a
     * badge; only a later REQUEST_NOTICE result can hide one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeChangeBean.DataBean dataBean) {
        if (dataBean.getTypeX() == 36){
            updateCommentBadge( 1);
        }
        if (dataBean.getTypeX() == 31){
            updateNoticeBadge(1);
        }
    }

    @Override
    protected void onResumeVisible() {

    }

    @Override
    protected void onPauseVisible() {

    }

    @Override
    public void onResume() {
        AppLog.debug(MineFragment.class.getSimpleName(),"onResume=== isFirstResume="+isFirstResume);
        // The first resume is skipped because initView has just started the same three requests.
        // Each later resume refreshes them again before super.onResume runs.
        if (!isFirstResume){
            loadUserInfo();
            presenter.getUserContent(REQUEST_USER_CONTENT);
            messageNotifier.notifyMessage(0L, REQUEST_NOTICE);
        }
        super.onResume();
    }

}
