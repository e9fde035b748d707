/*
 * Presenter behind the broadcast and messaging screens: most public methods forward their
 * arguments to one MessageSendPresenter, built with this presenter and the host activity, which is
 * also stored in the inherited netModel field. Besides those requests it runs screen-side work
 * itself: a location permission and upload flow, two looping banners driven by ObjectAnimator, tab
 * and send-panel view animations, and two balance dialogs guarded against stacking. The gift
 * banner consumes App.giftNoticeList from its head, while the horn banner cycles
 * App.hornMessageList using App.hornIndex; each hides itself when its list runs dry. The horn
 * banner is finished by HornLayoutListener and HornAnimatorListener, which read and replace
 * objectAnimator2 and check isCompletedDraw, so those package-visible fields are shared state.
 * destory cancels both animators, which otherwise repeat without end.
 */
package com.solvovex.lonely.ui.activity.broadcast;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.bean.LocationEvent;
import com.solvovex.lonely.data.gift.GiftManager;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.BasePresenter;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.GoldSupplementDialog;
import com.solvovex.lonely.dialog.PermissionTipDialog;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.LocationHelper;
import com.solvovex.lonely.util.LogUtil;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.callback.Callback;
import com.solvovex.lonely.util.callback.Listener;
import com.solvovex.lonely.util.callback.PermissionManager;
import com.solvovex.lonely.util.callback.Task;
import com.solvovex.lonely.ui.activity.MyJinBiActivity;
import com.solvovex.lonely.ui.activity.MyZuanShiActivity;
import com.solvovex.lonely.ui.activity.UserInfoNewActivity;
import com.solvovex.lonely.ui.views.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

public class BroadcastPresenter extends BasePresenter {

    /**
     * Created in every constructor; all request methods delegate to it, and the few that check it
     * for null return quietly, or return false, instead of calling it.
     */
    private MessageSendPresenter mModel;
    /**
     * Fixed value passed as the last argument of updataLocation by the location flow in
     * detectionPermission.
     */
    private final int upLocation_TAG = 330;

    /**
     * All three constructors do the same setup: build the MessageSendPresenter from hostView's
     * activity and store that one instance in both mModel and netModel.
     */
    public BroadcastPresenter(Contract.ContractPresenter hostView, BroadcastHelper helper) {
        super(hostView);
        mModel = new MessageSendPresenter(this, hostView.getHostActivity());
        netModel = mModel;
    }

    public BroadcastPresenter(Contract.ContractPresenter hostView) {
        super(hostView);
        mModel = new MessageSendPresenter(this, hostView.getHostActivity());
        netModel = mModel;
    }

    public BroadcastPresenter(Context context, Contract.ContractPresenter hostView, String activity) {
        super(hostView);
        mModel = new MessageSendPresenter(this, hostView.getHostActivity());
        netModel = mModel;
    }

    /**
     * followAction and cancelFollowAction make the same followUser call and differ only in the
     * leading 1 or -1.
     */
    public void followAction(int action, int id) {
        mModel.followUser(1, action, id);
    }

    public void cancelFollowAction(int action, int id) {
        mModel.followUser(-1, action, id);
    }

    public void bindPhoneWindow(String phone, int i) {
        mModel.requestByType(phone, i);
    }

    public void uploadOneReal(File file, String content, long duration, int type) {
        mModel.uploadPicture(file, content, duration, type);
    }

    public void like(String content, int type) {
        mModel.openThread(content, type);
    }

    public void cancelLike(String content, int type) {
        mModel.closeThread(content, type);
    }

    public void getPingZiFuLiList(String content, int page, String channel_id, int per_page) {
        mModel.requestAdReport(content, page, channel_id, per_page);
    }

    public void getjinBiTime(int value) {
        mModel.requestSettings(value);
    }

    public void getjinBiTimeSelect(int id) {
        mModel.requestPopSetting(1, id);
    }

    public void getGuangChang(String content, String value, String params, String type, int page, int pagesize, String id, int category) {
        mModel.requestTopicPosts(content, value, params, type, page, pagesize, id, category);
    }

    public void getThemeList(String content, String theme_id, String comment_id, int page, int from_user_id, String type, int per_page) {
        mModel.requestFilteredMessages(content, theme_id, comment_id, page, from_user_id, type, per_page);
    }

    public void signin(int content) {
        mModel.requestDefault(content);
    }

    public void getgold(int content) {
        mModel.requestList(content);
    }

    public void getDaLaBaGoodsList(int page) {
        mModel.requestFeed(page);
    }

    public void getAllGift(int page) {
        mModel.requestConfig(page);
    }

    /**
     * Shorthand for the four-argument form with category 0.
     */
    public void fabuDaLaBa(int type, String content, int amount) {
        fabuDaLaBa(type, content, 0, amount);
    }

    /**
     * Sends under the "jewel" key with 0 in the fifth slot and amount in the sixth;
     * fabuDaLaBaCiShu instead uses "horn_num" and passes its own two counts in those slots.
     */
    public void fabuDaLaBa(int type, String content, int category, int amount) {
        mModel.sendGroupMessage(type, content, category, "jewel", 0, amount);
    }

    public void fabuDaLaBaCiShu(int type, String content, int category, int shou, int zhuang) {
        mModel.sendGroupMessage(type, content, category, "horn_num", shou, zhuang);
    }

    /**
     * Same as the five-argument form with category 0.
     */
    public void fabuDaLaBaCiShu(int type, String content, int shou, int zhuang) {
        mModel.sendGroupMessage(type, content, 0, "horn_num", shou, zhuang);
    }

    public void getYuJu(String content, int page) {
        mModel.deleteMessage(content, page);
    }

    public void publishTheme(String content0, String content, int page, List<String> content1, String page1, String content2, int channel_id, List<String> per_page, int content3, int content4, int content5) {
        mModel.publishTopic(content0, content, page, content1, page1, content2, channel_id, per_page, content3, content4, content5);
    }

    public void publishThemeDraft(String content0, String content, String channel_id, int content1, List<String> per_page, String comment_id, String content3, int content2, List<String> page, int content4, int del_comment_id, int flag) {
        mModel.publishDraft(content0, content, channel_id, content1, per_page, comment_id, content3, content2, page, content4, del_comment_id, flag);
    }

    public void delTheme(int del_comment_id, int flag) {
        if (mModel != null) {
            mModel.requestDetail(del_comment_id, flag);
        }
    }

    /**
     * Argument order as used by detectionPermission: latitude, longitude, city name, then the tag.
     */
    public void updataLocation(String content, String content1, String content2, int page) {
        mModel.updateLocation(content, content1, content2, page);
    }

    /**
     * context must be an Activity because it is cast before the request; any other Context throws
     * ClassCastException. The Task ties coarse location to a Listener whose onStart starts
     * LocationHelper, while the outer Callback does nothing on either outcome.
     */
    public void detectionPermission(Context context) {
        PermissionManager.getInstance().requestPermissions((Activity) context, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
            }
        }, new Task(Manifest.permission.ACCESS_COARSE_LOCATION, new Listener() {
            @Override
            public void onStart() {
                LocationHelper.getInstance()
                        .start(new LocationHelper.LocationCallback() {
                            @Override
                            public void onSuccess(double longitude, double latitude, String cityName) {
                                // The fix is written to the static AppConstants fields first, so
                                // they hold the latest position even when no upload follows.
                                AppConstants.sLatitude = latitude;
                                AppConstants.sLongitude = longitude;
                                AppConstants.sCityName = cityName;
                                // Uploads only when a city name came back; the coordinates become
                                // strings by concatenation, e.g. 31.2 becomes "31.2", and latitude
                                // goes first.
                                if (!TextUtils.isEmpty(AppConstants.sCityName)) {
                                    updataLocation(AppConstants.sLatitude + "", AppConstants.sLongitude + "", AppConstants.sCityName, upLocation_TAG);
                                }
                            }

                            @Override
                            public void onFailure() {
                                LogUtil.e("接口:btn_errorlListener");
                            }
                        });
            }

            @Override
            public void onProgress() {
                LogUtil.e("接口:failed");
            }

            @Override
            public void onFinish() {
                // Posts LocationEvent(2) on the default EventBus for subscribers elsewhere;
                // nothing is uploaded on this path.
                EventBus.getDefault().post(new LocationEvent(2));
                LogUtil.e("接口:refuse");
            }
        }));

    }

    public void upgradeCheck(int centent0) {
        mModel.requestVersionInfo(centent0);
    }

    /**
     * Makes the same uploadAudio call as uploadVoiceOneReal, with the same null guard.
     */
    public void uploadVoiceOneRealChat(File file, String content, long duration, int type, int result) {
        if (mModel != null) {
            mModel.uploadAudio(file, content, duration, type, result);
        }
    }

    public void uploadVoiceOneReal(File file, String content, long duration, int type, int result) {
        if (mModel != null) {
            mModel.uploadAudio(file, content, duration, type, result);
        }
    }

    public void shanPei(int centent0) {
        mModel.requestIndex(centent0);
    }

    public void actBlack(int einfo, int actBlack, int setNoticeStatus) {
        if (mModel != null) {
            mModel.requestTargetAction(einfo, actBlack, setNoticeStatus);
        }
    }

    public void setNoticeStatus(String content, int checkUrl, int refuseInfo) {
        mModel.requestTopicAction(content, checkUrl, refuseInfo);
    }

    /**
     * objectAnimator drives the gift banner and is kept once created; objectAnimator2 drives the
     * horn banner and is nulled and rebuilt for every entry, both here and by HornLayoutListener
     * and HornAnimatorListener.
     */
    ObjectAnimator objectAnimator;
    ObjectAnimator objectAnimator2;

    public void setAd_rizhi(String id, String platform, String position, String platform_id, String title, String result, int status_code) {
        mModel.submitReport(id, platform, position, platform_id, title, result, status_code);
    }

    /**
     * Shows the notice at the head of App.giftNoticeList in a banner that slides across and
     * advances one notice per pass. The click listeners are rebound on each call and read element
     * 0 at click time, so they follow the current notice, and they return early on an empty list.
     */
    public void setGongGao(Context context, RelativeLayout root, LinearLayout mGongGaoContainer, TextView receive_name, TextView title, TextView tv_gongGao_bottom, ImageView img_gift) {
        receive_name.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            if (App.getInstance().giftNoticeList.size() == 0) return;
            // The sender opens through launchWithImage with a null extra, while the receiver (the
            // title view) opens through a plain Intent carrying "userid".
            UserInfoNewActivity.launchWithImage(context, App.getInstance().giftNoticeList.get(0).getExt().getSend().getId(), null);
        });

        title.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            if (App.getInstance().giftNoticeList.size() == 0) return;
            Intent intent = new Intent(context, UserInfoNewActivity.class);
            intent.putExtra("userid", App.getInstance().giftNoticeList.get(0).getExt().getReceive().getId());
            context.startActivity(intent);
        });

        // The animator is built once; later calls only restart it when it has stopped, reusing the
        // same listener.
        if (objectAnimator == null) {
            root.setVisibility(View.VISIBLE);
            int screenWidth = ScreenUtils.getScreenWidth(context);
            // Moves from just off the right edge to 3/5 of a screen width past the left edge in 6
            // seconds; with a 1080 px screen, -1080 * 3 = -3240 and / 5 = -648, so from 1080 to
            // -648.
            objectAnimator = ObjectAnimator.ofFloat(mGongGaoContainer, "translationX", screenWidth, -screenWidth * 3 / 5).setDuration(6000);
            // -1 is ValueAnimator.INFINITE, so the banner loops until the repeat callback or
            // destory cancels it.
            objectAnimator.setRepeatCount(-1);
            // 设置重复播放
            objectAnimator.setInterpolator(new LinearInterpolator());
            // 设置插值器
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // Reads element 0 with no size check, so giftNoticeList must hold at least one
                    // notice whenever this animator is started.
                    receive_name.setText(App.getInstance().giftNoticeList.get(0).getExt().getSend().getName());
                    title.setText(App.getInstance().giftNoticeList.get(0).getExt().getReceive().getName());
                    tv_gongGao_bottom.setText(App.getInstance().giftNoticeList.get(0).getContent());
                    // Lookup and image errors are swallowed so a bad gift id never stops the
                    // banner; a gift that is not found loads an empty URL.
                    try {
                        AllGiftsBean.AllGiftBean.ValueBean giftPrice = GiftManager.getInstance().getGiftById(App.getInstance().giftNoticeList.get(0).getExt().getGift_id());
                        ImageLoader.loadDefault(img_gift, giftPrice == null ? "" : giftPrice.getPic_small());
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                    // Each finished pass drops the notice just shown and shows the new head; with
                    // three notices the banner hides on the third repeat, after n1, n2 and n3 have
                    // each had one pass.
                    if (App.getInstance().giftNoticeList.size() > 0) {
                        App.getInstance().giftNoticeList.remove(0);
                    }
                    // A new head exists: fill the views for the next pass the same way
                    // onAnimationStart does.
                    if (App.getInstance().giftNoticeList.size() > 0) {
                        receive_name.setText(App.getInstance().giftNoticeList.get(0).getExt().getSend().getName());
                        title.setText(App.getInstance().giftNoticeList.get(0).getExt().getReceive().getName());
                        tv_gongGao_bottom.setText(App.getInstance().giftNoticeList.get(0).getContent());
                        try {
                            AllGiftsBean.AllGiftBean.ValueBean giftPrice = GiftManager.getInstance().getGiftById(App.getInstance().giftNoticeList.get(0).getExt().getGift_id());
                            ImageLoader.loadDefault(img_gift, giftPrice == null ? "" : giftPrice.getPic_small());
                        } catch (Exception e) {
                        }
                    } else {
                        // cancel stops the loop but keeps objectAnimator, so the next setGongGao
                        // call takes the restart branch and makes root visible again.
                        App.getInstance().giftNoticeList.clear();
                        objectAnimator.cancel();
                        root.setVisibility(View.GONE);
                    }
                }
            });
            objectAnimator.start();
        } else {
            //判断动画是否播放
            if (objectAnimator.isRunning()) {

            } else {
                // Restarting fires onAnimationStart, which refills the views from the current
                // head.
                root.setVisibility(View.VISIBLE);
                objectAnimator.start();
            }
        }
    }

    /**
     * Pops iconBg from 1.3x down to normal size about its centre in 200 ms; the overshoot
     * interpolator dips it below 1x before settling. The pivot comes from the current size in
     * pixels with integer halves, e.g. 75 x 75 gives 37, 37, so a view not yet laid out (size 0)
     * scales from its top-left corner.
     */
    public void animTabLayoutBottom(ImageView iconBg) {
        scaleAnimation = new ScaleAnimation(1.3f, 1f,
                1.3f, 1f,
                iconBg.getWidth() / 2, iconBg.getHeight() / 2);
        OvershootInterpolator mInterpolator = new OvershootInterpolator();
        scaleAnimation.setInterpolator(mInterpolator);
        //设置动画插补器,翻译:过度回弹
        scaleAnimation.setDuration(200);
        //设置动画的时长为200毫秒
        scaleAnimation.setFillAfter(false);
        //动画执行完后是否停留在执行完的状态
        scaleAnimation.setStartOffset(0);
        //执行前的等待时间
        iconBg.setAnimation(scaleAnimation);
        iconBg.startAnimation(scaleAnimation);
    }

    /**
     * Holds the animation made by the latest animTabLayoutBottom call; each call replaces it.
     */
    ScaleAnimation scaleAnimation;
    /**
     * These two hold the animations from the latest animSendContentBack call; each call makes new
     * ones.
     */
    private TranslateAnimation translateAnimation2;
    private RotateAnimation rotate2;

    /**
     * Closing motion of the send panel: iconBg turns from 45 degrees back to 0 about its centre
     * while ll_random drops 600 px, both in 200 ms. Fill-after keeps both views at their end
     * state, so neither snaps back before the container is hidden.
     */
    public void animSendContentBack(RelativeLayout llSend_content, ImageView iconBg, LinearLayout ll_random) {

//旋转回位动画
        rotate2 = new RotateAnimation(45f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator linearInterpolator2 = new LinearInterpolator();
        rotate2.setInterpolator(linearInterpolator2);
        rotate2.setDuration(200);
        rotate2.setFillAfter(true);
        rotate2.setStartOffset(0);
        iconBg.setAnimation(rotate2);
        iconBg.startAnimation(rotate2);

//内容体下移回退动画，结束后隐藏
        translateAnimation2 = new TranslateAnimation(0.0f, 0.0f,
                0.0f, 600f);
        OvershootInterpolator mInterpolator2 = new OvershootInterpolator();
        translateAnimation2.setInterpolator(mInterpolator2);
        //设置动画插补器,翻译:过度回弹
        translateAnimation2.setDuration(200);
        //设置动画的时长为200毫秒
        translateAnimation2.setFillAfter(true);
        //动画执行完后是否停留在执行完的状态
        translateAnimation2.setStartOffset(0);
        //执行前的等待时间
        ll_random.setAnimation(translateAnimation2);
        ll_random.startAnimation(translateAnimation2);
        translateAnimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding the outer container only when the drop ends lets the drop be seen;
                // ll_random stays shifted by fill-after until another animation replaces it.
                llSend_content.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Shared with HornLayoutListener: false means the next global layout of the horn row should
     * rebuild the animator from its measured width. It is set true once that is done, or when
     * there is nothing to show, so later layout passes do nothing.
     */
    boolean isCompletedDraw = false;

    /**
     * Cancels whichever banner animator is running before base teardown; the fields are left set,
     * so a later setGongGao call restarts objectAnimator instead of building a new one.
     */
    @Override
    public void destory() {
        if (objectAnimator != null) {
            if (objectAnimator.isRunning()) {
                objectAnimator.cancel();
            }
        }
        if (objectAnimator2 != null) {
            if (objectAnimator2.isRunning()) {
                objectAnimator2.cancel();
            }
        }
        super.destory();
    }

    /**
     * Shows the App.hornMessageList entry at App.hornIndex in the horn banner and starts its
     * scroll, and is called again for each entry the repeat listeners advance to. When
     * objectAnimator2 is already set, the call only rebinds the click listeners and leaves the
     * running banner alone.
     */
    @SuppressLint({"ResourceAsColor", "NewApi"})
    public void setGongGaoLaBa(Context context, HorizontalScrollView mGongGaoContainer, LinearLayout ll_flipperView, ImageView img_half, CircleImageView receive_avatar, TextView receive_name, TextView tv_gongGao_bottom, LinearLayout ll_title_info, CircleImageView title_avatar, TextView title, TextView giftCount) {
        // Each handler looks up the entry at hornIndex at click time and swallows any exception,
        // so a stale index or missing sender does nothing instead of crashing.
        receive_avatar.setOnClickListener(v->{
            com.bytedance.applog.tracker.Tracker.onClick(v);
            try {
                if (App.getInstance().hornMessageList.size() == 0) return;
                    Intent intent = new Intent(context, UserInfoNewActivity.class);
                    intent.putExtra("userid", App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getExt().getSend().getId());
                    context.startActivity(intent);
            }catch (Exception e){
            }
        });

        receive_name.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            try {
                if (App.getInstance().hornMessageList.size() == 0) return;
                if(App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getExt()!=null&&App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getExt().getSend()!=null) {
                    Intent intent = new Intent(context, UserInfoNewActivity.class);
                    intent.putExtra("userid", App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getExt().getSend().getId());
                    context.startActivity(intent);
                }
            }catch (Exception e){

            }
        });

        title.setOnClickListener(v -> {
            com.bytedance.applog.tracker.Tracker.onClick(v);
            try {
                if (App.getInstance().hornMessageList.size() == 0) return;
                if(App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getExt()!=null&&App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getExt().getReceive()!=null) {
                    Intent intent = new Intent(context, UserInfoNewActivity.class);
                    intent.putExtra("userid", App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getExt().getReceive().getId());
                    context.startActivity(intent);
                }
            }catch (Exception e){

            }
        });

        tv_gongGao_bottom.setOnClickListener(view -> {
            com.bytedance.applog.tracker.Tracker.onClick(view);
            try {
                if (App.getInstance().hornMessageList.size() == 0) return;
                // The content text opens the sender only for "horn" entries; other types are
                // system text with no sender.
                if(App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getExt()!= null&&App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getExt().getSend()!=null&&App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getType().equals("horn")) {
                    Intent intent = new Intent(context, UserInfoNewActivity.class);
                    intent.putExtra("userid", App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getExt().getSend().getId());
                    context.startActivity(intent);
                }
            }catch (Exception e){

            }
        });

        if (objectAnimator2 == null) {
            isCompletedDraw = false;
            // With isCompletedDraw reset, this listener rebuilds objectAnimator2 from
            // ll_flipperView's measured width on the next layout pass, replacing the provisional
            // animator started below.
            ll_flipperView.getViewTreeObserver().addOnGlobalLayoutListener(new HornLayoutListener(this, context, ll_flipperView, mGongGaoContainer, img_half, receive_avatar, receive_name, tv_gongGao_bottom, ll_title_info, title_avatar, title, giftCount));
            if (App.getInstance().hornMessageList.size() > 0) {
                // Entries of type "horn" get the blue icon, sender, optional receiver and count;
                // any other type is shown as a system message with the red icon, no avatars and a
                // name that cannot be clicked.
                if (App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getType().equals("horn")) {
                    img_half.setImageResource(R.drawable.icon_guangbo_lanselaba);
                    receive_avatar.setVisibility(View.VISIBLE);
                    try {
                        ImageLoader.loadWithContext(App.getInstance(), receive_avatar, App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getExt().getSend().getPortrait_thumb());
                    } catch (Exception e) {
                    }
                    receive_name.setText(App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getExt().getSend().getName());
                    tv_gongGao_bottom.setText("说：" + App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getContent());
                    // An Is_vip value of 1 colours the name yellow and any other value violet; the
                    // receiver follows the same rule.
                    if (App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getExt().getSend().getIs_vip() == 1) {
                        receive_name.setTextColor(context.getResources().getColor(R.color.color_yellow_A68652));
                    } else {
                        receive_name.setTextColor(context.getResources().getColor(R.color.color_violet_716DFF));
                    }
                    receive_name.setClickable(true);
                    if (App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getExt() != null && App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getExt().getReceive()!=null) {
                        ll_title_info.setVisibility(View.VISIBLE);
                        try {
                            ImageLoader.loadWithContext(App.getInstance(), title_avatar, App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getExt().getReceive().getPortrait_thumb());
                        } catch (Exception e) {
                        }
                        title.setText(App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getExt().getReceive().getName());
                        if (App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getExt().getReceive().getIs_vip() == 1) {
                            title.setTextColor(context.getResources().getColor(R.color.color_yellow_A68652));
                        } else {
                            title.setTextColor(context.getResources().getColor(R.color.color_violet_716DFF));
                        }
                    } else {
                        ll_title_info.setVisibility(View.GONE);
                    }
                    // The badge needs num above 1 and num_bendi above 0 and shows num_bendi, which
                    // HornAnimatorListener raises each time it rotates past this entry; e.g. num 3
                    // with num_bendi 1 shows "×1".
                    if (App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getNum() > 1 && App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getNum_bendi()>0) {
                        giftCount.setVisibility(View.VISIBLE);
                        giftCount.setText("×" + App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getNum_bendi());
                    } else {
                        giftCount.setVisibility(View.GONE);
                    }
                } else {
                    img_half.setImageResource(R.drawable.icon_guangbo_hongselaba);
                    receive_avatar.setVisibility(View.GONE);
                    giftCount.setVisibility(View.GONE);
                    ll_title_info.setVisibility(View.GONE);
                    receive_name.setText("系统消息");
                    tv_gongGao_bottom.setText(App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getContent());
                    receive_name.setTextColor(context.getResources().getColor(R.color.color_yellow_FF6A59));
                    receive_name.setClickable(false);
                }
            } else {
                //判断动画是否播放
                if(objectAnimator2 != null) {
                    if (objectAnimator2.isRunning()) {

                        objectAnimator2.cancel();
                    }
                }
                objectAnimator2 = null;
                mGongGaoContainer.setVisibility(View.GONE);
                isCompletedDraw = true;
                return;
            }
            int screenWidth = ScreenUtils.getScreenWidth(context);

            // Provisional scroll from the right edge to a full screen width past the left, e.g.
            // 1080 to -1080 over 8 seconds; HornLayoutListener swaps in one sized to the content
            // on the next layout pass.
            objectAnimator2 = ObjectAnimator.ofFloat(ll_flipperView, "translationX", ScreenUtils.getScreenWidth(context), -screenWidth).setDuration(8000);
            objectAnimator2.setRepeatCount(-1);
            // 设置重复播放
            objectAnimator2.setInterpolator(new LinearInterpolator());
            // 设置插值器
            mGongGaoContainer.setVisibility(View.VISIBLE);
            objectAnimator2.addListener(new Animator.AnimatorListener() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void onAnimationStart(Animator animator) {
                    ll_flipperView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @SuppressLint("ResourceAsColor")
                @Override
                public void onAnimationRepeat(Animator animator) {//播放完全外圈
                    // Each pass uses up one repeat of the current entry and moves to the next,
                    // wrapping to 0, or on its last repeat removes it and steps the index back.
                    // E.g. [A num 2, B num 1] at index 0: A drops to 1, index 1; B is removed,
                    // index 0; A is removed, index -1 is clamped to 0, the list is empty and the
                    // banner hides. This copy does not raise num_bendi, unlike
                    // HornAnimatorListener.
                    if (App.getInstance().hornMessageList.size() > 0) {
                        if (App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getNum() > 1) {
                            App.getInstance().hornMessageList.get(App.getInstance().hornIndex).setNum(App.getInstance().hornMessageList.get(App.getInstance().hornIndex).getNum()-1);
                            App.getInstance().hornIndex++;
                            if (App.getInstance().hornIndex >= App.getInstance().hornMessageList.size()) {
                                App.getInstance().hornIndex = 0;
                            }
                        } else {
                            // Stepping back after removal means that in [A, B, C], removing B at
                            // index 1 makes A at index 0 the next one shown.
                            App.getInstance().hornMessageList.remove(App.getInstance().hornIndex);
                            App.getInstance().hornIndex--;
                            if (App.getInstance().hornIndex < 0) {
                                App.getInstance().hornIndex = 0;
                            }
                        }

                        // Entries remain: rebuild the banner for the entry now at hornIndex.
                        if (App.getInstance().hornMessageList.size() > 0) {
                            ll_flipperView.setVisibility(View.VISIBLE);

                            if(objectAnimator2 != null) {
                                //判断动画是否播放
                                if (objectAnimator2.isRunning()) {

                                    objectAnimator2.cancel();
                                }
                            }
                            // Nulled before the recursive call because setGongGaoLaBa builds a new
                            // banner only when objectAnimator2 is null.
                            objectAnimator2 = null;
                            setGongGaoLaBa(context, mGongGaoContainer,ll_flipperView, img_half, receive_avatar, receive_name, tv_gongGao_bottom, ll_title_info, title_avatar,  title,  giftCount);
                        } else {
                            // No entries left: clear the list, drop the animator and hide the
                            // whole container.
                            App.getInstance().hornMessageList.clear();
                            if(objectAnimator2 != null) {
                                //判断动画是否播放
                                if (objectAnimator2.isRunning()) {

                                    objectAnimator2.cancel();
                                }
                            }
                            objectAnimator2 = null;
                            mGongGaoContainer.setVisibility(View.GONE);
                        }

                    } else {
                        App.getInstance().hornMessageList.clear();
                        if(objectAnimator2 != null) {
                            //判断动画是否播放
                            if (objectAnimator2.isRunning()) {

                                objectAnimator2.cancel();
                            }
                        }
                        objectAnimator2 = null;
                        mGongGaoContainer.setVisibility(View.GONE);
                    }
                }
            });
            objectAnimator2.start();


        } else {
            //判断动画是否播放
            if (objectAnimator2.isRunning()) {
            }
        }

    }

    /**
     * Kept so a second request while this dialog is still showing does not open another.
     */
    GoldSupplementDialog settingJInBiBuZuDialog;

    /**
     * Builds a fresh dialog whenever none is showing; onGetGold opens MyJinBiActivity and onCancel
     * does nothing here.
     */
    public void showJinBiBuZu(Context context) {
        if (settingJInBiBuZuDialog == null || !settingJInBiBuZuDialog.isShowing()) {
            settingJInBiBuZuDialog = DialogFactory.createGoldSupplementDialog(context)
                    .setListener(new GoldSupplementDialog.GoldSupplementListener() {
                        @Override
                        public void onGetGold() {
                            MyJinBiActivity.start(context);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).setupWindow();
            settingJInBiBuZuDialog.show();
        }
    }

    PermissionTipDialog settingZuanShiBuZuDialog;

    /**
     * Same guard as showJinBiBuZu; confirm opens MyZuanShiActivity through start6.
     */
    public void showZuanShiBuZu(Context context) {
        if (settingZuanShiBuZuDialog == null || !settingZuanShiBuZuDialog.isShowing()) {
            settingZuanShiBuZuDialog = DialogFactory.createPermissionTipDialog(context)
                    .setListener(new PermissionTipDialog.OnTipActionListener() {
                        @Override
                        public void onConfirm() {
                            MyZuanShiActivity.start6(context);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).applyLayout();
            settingZuanShiBuZuDialog.show();
        }
    }

    public void readTheme(int id, int page) {
        mModel.requestThreadInfo(id, page);
    }

    /**
     * Returns the model's send result, or false when there is no model; the duration goes as a
     * String here, unlike the long duration of the upload methods.
     */
    public boolean sendRealMesVoice(int sessionId, int msgToId, String content, String duration, long msgType, boolean isSin) {
        if (mModel != null) {
            return mModel.sendRealGroupMessage(sessionId, msgToId, content, duration, msgType, isSin);
        }
        return false;
    }

    /**
     * Private-message counterpart of sendRealMesVoice without a duration, calling the model with
     * no null check.
     */
    public boolean sendRealMes(int sessionId, int msgToId, String content, long msgType, boolean isSin) {
        return mModel.sendRealPrivateMessage(sessionId, msgToId, content, msgType, isSin);
    }

}
