/*
 * Builds and immediately shows a full-width bottom sheet with one user's card: avatar, name,
 * labels, sex and age, city, pendant, VIP badge and follow state, all taken from cardInfo. If the
 * card is the stored "userid", every action area is hidden. Otherwise role selects which bottom
 * area shows, and mbbean's voice_at and manage_at flags set the labels of the mic and manager
 * buttons. Most buttons dismiss the sheet and then forward the card's user id to
 * OnCardActionListener. The avatar, private-chat and report buttons start activities directly
 * instead. Each click re-reads the same flags that chose its label, so the label and the action
 * always agree.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.google.android.flexbox.FlexboxLayout;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.bean.CardInfoBean;
import com.solvovex.lonely.bean.PrivateShuaXinHongDianEvenBusBean;
import com.solvovex.lonely.bean.VoiceRoomA41Bean;
import com.solvovex.lonely.data.gift.GiftManager;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.ui.activity.UserInfoNewActivity;
import com.solvovex.lonely.ui.activity.WebViewActivity;
import com.solvovex.lonely.ui.activity.chat.PrivateChatActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户卡片弹窗（paidui_manger_dialog）
 *
 * role == 3 时显示房主底部区域，否则显示普通底部区域。
 */
public class PaidManagerDialog {
    private Context context;
    /**
     * Shared by dismiss() and every click handler, so any of them closes the same sheet.
     */
    private Dialog dialog;

    // ===== 头部公共控件 =====
    TextView reportButton, nameText, sexText, cityText, introText, songButton, vipText;
    ImageView moreButton, sexIcon, avatarImage, crownIcon, pendantImage;
    LinearLayout sexLayout, positionLayout;
    FlexboxLayout labelLayout;
    FrameLayout vipLayout;

    // ===== 普通底部区域 =====
    LinearLayout bottomLayout;
    TextView followButton, privateButton, remindButton;

    // ===== 房主视角底部区域 =====
    LinearLayout ownerBottomLayout;
    /**
     * inviteUpButton and inviteUpButton2 always get the same text and color in roles 3 and 1, and
     * both run identical click logic.
     */
    TextView inviteUpButton, inviteUpButton2, managerInviteButton, followButton2, remindButton2;

    /**
     * Follow, mic, manager and more callbacks get the user id as a decimal string, while onRemind
     * gets it as an int together with the name.
     */
    public interface OnCardActionListener {
        void onFollow(String userId);
        void onUnfollow(String userId);
        void onRemind(int userId, String name);
        void onSongClick(CardInfoBean cardInfo);
        void onInviteToMic(String userId);
        void onRemoveFromMic(String userId);
        void onInviteManager(String userId);
        void onRemoveManager(String userId);
        void onInsufficientBalance();
        void onMore(String userId);
    }

    /**
     * Preconditions: context must be an Activity, and cardInfo.getData(), its label list and its
     * pendant must be non-null, because each is dereferenced without a check. mbbean is read in
     * roles 3 and 1 and again inside the mic button handlers.
     */
    public PaidManagerDialog(final Context context, final VoiceRoomA41Bean.MemberListBean mbbean, final CardInfoBean cardInfo, int role, final OnCardActionListener listener) {
        this.context = context;
        dialog = new Dialog(context, R.style.PictureDialog);
        // This is the same object that cardInfo.getData() returns later, so both names read the
        // same fields.
        final CardInfoBean.DataBean cardInfoBegin = cardInfo.getData();
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setContentView(R.layout.paidui_manger_dialog);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnim);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Full display width; for example, a 1080 px display yields a 1080 px sheet.
        p.width = (int) (d.getWidth() * 1.0);
        window.setAttributes(p);

        // ===== 初始化公共控件 =====
        reportButton = dialog.findViewById(R.id.btn_jubao);
        moreButton = dialog.findViewById(R.id.btn_gengduo);
        nameText = dialog.findViewById(R.id.tv_name);
        sexLayout = dialog.findViewById(R.id.ll_sex);
        sexIcon = dialog.findViewById(R.id.iv_sex);
        sexText = dialog.findViewById(R.id.tv_sex);
        positionLayout = dialog.findViewById(R.id.ll_position);
        cityText = dialog.findViewById(R.id.tv_city);
        labelLayout = dialog.findViewById(R.id.flexbox_layout);
        introText = dialog.findViewById(R.id.tv_content);
        songButton = dialog.findViewById(R.id.btn_song);
        avatarImage = dialog.findViewById(R.id.iv_head);
        vipLayout = dialog.findViewById(R.id.fl_vip);
        vipText = dialog.findViewById(R.id.tv_vip);
        crownIcon = dialog.findViewById(R.id.iv_huangguan);
        pendantImage = dialog.findViewById(R.id.iv_huahuan);

        // ===== 初始化普通底部控件 =====
        bottomLayout = dialog.findViewById(R.id.ll_bottom_all);
        followButton = dialog.findViewById(R.id.btn_guanzhu);
        privateButton = dialog.findViewById(R.id.btn_private);
        remindButton = dialog.findViewById(R.id.btn_tixing);

        // ===== 初始化房主底部控件 =====
        ownerBottomLayout = dialog.findViewById(R.id.ll_bottom_all_fangzhu);
        inviteUpButton = dialog.findViewById(R.id.btn_shangmai_yaoqing);
        inviteUpButton2 = dialog.findViewById(R.id.btn_shangmai_yaoqing01);
        managerInviteButton = dialog.findViewById(R.id.btn_manger_yaoqing);
        followButton2 = dialog.findViewById(R.id.btn_guanzhu2);
        remindButton2 = dialog.findViewById(R.id.btn_tixing2);

        // ===== 根据 userId 判断显示 =====
        if (cardInfo.getData().getUser_id() == SpUtils.getInt("userid", 0)) {
            bottomLayout.setVisibility(View.GONE);
            ownerBottomLayout.setVisibility(View.GONE);
            reportButton.setVisibility(View.GONE);
            moreButton.setVisibility(View.GONE);
        } else {
            // role == 3 房主
            if (role == 3) {
                bottomLayout.setVisibility(View.GONE);
                ownerBottomLayout.setVisibility(View.VISIBLE);
                moreButton.setVisibility(View.VISIBLE);

                // voice_at 0 shows the invite label in violet; any other value shows the remove
                // label in gray. The handler at inviteUpButton checks the same field to choose
                // between onInviteToMic and onRemoveFromMic.
                if (mbbean.getVoice_at() == 0) {
                    inviteUpButton.setText("邀请上麦");
                    inviteUpButton.setTextColor(context.getResources().getColor(R.color.color_violet_716DFF));
                    inviteUpButton2.setText("邀请上麦");
                    inviteUpButton2.setTextColor(context.getResources().getColor(R.color.color_violet_716DFF));
                } else {
                    inviteUpButton.setText("让TA下麦");
                    inviteUpButton.setTextColor(context.getResources().getColor(R.color.color_black_999999));
                    inviteUpButton2.setText("让TA下麦");
                    inviteUpButton2.setTextColor(context.getResources().getColor(R.color.color_black_999999));
                }

                // manage_at 0 pairs with onInviteManager, and any other value pairs with
                // onRemoveManager, matching managerInviteButton's handler.
                if (mbbean.getManage_at() == 0) {
                    managerInviteButton.setText("管理员邀请");
                    managerInviteButton.setTextColor(context.getResources().getColor(R.color.color_violet_716DFF));
                } else {
                    managerInviteButton.setText("解除管理员");
                    managerInviteButton.setTextColor(context.getResources().getColor(R.color.color_black_999999));
                }
            }
            else if (role == 1) {
                // Role 1 uses the normal bottom area. The more button shows only when the target
                // is not the creator and manage_at is 0; for example, is_creator 0 and manage_at 1
                // hides it.
                bottomLayout.setVisibility(View.VISIBLE);
                ownerBottomLayout.setVisibility(View.GONE);

                // is_creator == 1 表示目标用户是房主，邀请上麦不显示
                if (mbbean.getIs_creator() == 1) {
                    moreButton.setVisibility(View.GONE);
                    inviteUpButton2.setVisibility(View.GONE);
                } else {
                    inviteUpButton2.setVisibility(View.VISIBLE);
                    if (mbbean.getManage_at() == 0) {
                        moreButton.setVisibility(View.VISIBLE);
                    } else {
                        moreButton.setVisibility(View.GONE);
                    }
                }

                if (mbbean.getVoice_at() == 0) {
                    inviteUpButton.setText("邀请上麦");
                    inviteUpButton.setTextColor(context.getResources().getColor(R.color.color_violet_716DFF));
                    inviteUpButton2.setText("邀请上麦");
                    inviteUpButton2.setTextColor(context.getResources().getColor(R.color.color_violet_716DFF));
                } else {
                    inviteUpButton.setText("让TA下麦");
                    inviteUpButton.setTextColor(context.getResources().getColor(R.color.color_black_999999));
                    inviteUpButton2.setText("让TA下麦");
                    inviteUpButton2.setTextColor(context.getResources().getColor(R.color.color_black_999999));
                }
            }
            else {
                // Any role other than 1 or 3 gets the normal bottom area with a fixed invite
                // label, and the more and second invite buttons are hidden.
                bottomLayout.setVisibility(View.VISIBLE);
                inviteUpButton2.setVisibility(View.GONE);
                ownerBottomLayout.setVisibility(View.GONE);
                inviteUpButton.setText("邀请上麦");
                inviteUpButton.setTextColor(context.getResources().getColor(R.color.color_violet_716DFF));
                moreButton.setVisibility(View.GONE);
            }

            // The report button shows on every card except your own.
            reportButton.setVisibility(View.VISIBLE);
        }

        // ===== 填充数据 =====
        Glide.with(context).load(cardInfo.getData().getPortrait_thumb()).into(avatarImage);
        nameText.setText(cardInfo.getData().getName());
        introText.setText(cardInfo.getData().getIntroduce());

        // 标签
        labelLayout.removeAllViews();
        // One TextView per label, wrap-content sized, with a 30 px right margin and 30/9 px
        // horizontal/vertical padding; three labels produce three children.
        for (int i = 0; i < cardInfo.getData().getLabel().size(); i++) {
            FlexboxLayout.LayoutParams param = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            param.setMargins(0, 0, 30, 0);
            TextView textView = new TextView(context);
            // An empty or "NO" value of the "yejianmoshi" preference picks the first background;
            // any other value picks the alternate one.
            if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", ""))
                    || SpUtils.getString("yejianmoshi", "").equals("NO")) {
                textView.setBackground(context.getResources().getDrawable(R.drawable.btn_onclick_style_lxlx));
            } else {
                textView.setBackground(context.getResources().getDrawable(R.drawable.btn_onclick_style_lxlx_yejian));
            }
            textView.setText(cardInfo.getData().getLabel().get(i).getAlias());
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(30, 9, 30, 9);
            // This is the same test inverted, so every non-empty, non-"NO" value gets the
            // alternate text color, matching the alternate background.
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", ""))
                    && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
                textView.setTextColor(context.getResources().getColor(R.color.color_C1BBD1));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.color_violet_80809D));
            }
            textView.setLayoutParams(param);
            labelLayout.addView(textView);
        }

        // 性别
        if (!TextUtils.isEmpty(cardInfoBegin.getSex()) && cardInfoBegin.getSex().equals("1")) {
            sexLayout.setVisibility(View.VISIBLE);
            sexLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_nan_7fc1ff));
            sexIcon.setImageResource(R.drawable.icon_nan_luo);
            if (cardInfoBegin.getAge() != 0) {
                sexText.setText(cardInfoBegin.getAge() + "");
            } else {
                sexText.setText("男");
            }
        } else if (!TextUtils.isEmpty(cardInfoBegin.getSex()) && cardInfoBegin.getSex().equals("2")) {
            sexLayout.setVisibility(View.VISIBLE);
            sexLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_nv_ff8dba));
            sexIcon.setImageResource(R.drawable.icon_nv_luo);
            if (cardInfoBegin.getAge() != 0) {
                sexText.setText(cardInfoBegin.getAge() + "");
            } else {
                sexText.setText("女");
            }
        } else {
            sexLayout.setVisibility(View.GONE);
        }

        // 城市
        if (MainActivity.defaultState.equals("1")) {
            if (TextUtils.isEmpty(cardInfoBegin.getCity())) {
                positionLayout.setVisibility(View.VISIBLE);
                cityText.setText("保密");
            } else {
                positionLayout.setVisibility(View.VISIBLE);
                cityText.setText(cardInfoBegin.getCity());
            }
        } else {
            positionLayout.setVisibility(View.INVISIBLE);
        }

        // 头环
        if (cardInfoBegin.getPendant().getPendant_id() > 0) {
            pendantImage.setVisibility(View.VISIBLE);
            try {
                AllGiftsBean.AllGiftBean.ValueBean valueBean = GiftManager.getInstance().getGiftById(cardInfoBegin.getPendant().getPendant_id());
                String img = valueBean == null ? "" : valueBean.getPic_middle();
                Glide.with(context).load(img).into(pendantImage);
            } catch (Exception e) {
                pendantImage.setVisibility(View.GONE);
            }
        } else {
            pendantImage.setVisibility(View.GONE);
        }

        // VIP
        if (!TextUtils.isEmpty(cardInfoBegin.getIs_vip()) && cardInfoBegin.getIs_vip().equals("1")) {
            nameText.setTextColor(context.getResources().getColor(R.color.color_yellow_A68652));
            vipLayout.setVisibility(View.VISIBLE);
            vipText.setText(cardInfoBegin.getVip() + "");
        } else {
            if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", ""))
                    || SpUtils.getString("yejianmoshi", "").equals("NO")) {
                nameText.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                nameText.setTextColor(context.getResources().getColor(R.color.color_C1BBD1));
            }
            vipLayout.setVisibility(View.GONE);
        }

        // 关注状态
        if (cardInfo.getData().getIsfollow() == 1) {
            followButton.setText("已关注");
            followButton.setTextColor(context.getResources().getColor(R.color.color_black_999999));
            followButton2.setText("已关注");
            followButton2.setTextColor(context.getResources().getColor(R.color.color_black_999999));
        } else {
            followButton.setText("关注TA");
            followButton.setTextColor(context.getResources().getColor(R.color.color_violet_716DFF));
            followButton2.setText("关注TA");
            followButton2.setTextColor(context.getResources().getColor(R.color.color_violet_716DFF));
        }

        // ===== 点击事件 =====
        avatarImage.setOnClickListener(new View.OnClickListener() {
            // Opens the profile of the card user, not the stored user, because the preference
            // value is overwritten before use. This handler launches first and dismisses
            // afterward.
            public void onClick(View view) {
                Tracker.onClick(view);
                int userId = SpUtils.getInt("userid", 0);
                userId = cardInfoBegin.getUser_id();
                UserInfoNewActivity.launchWithImage(context, userId, cardInfo.getData().getPortrait_thumb());
                dialog.dismiss();
            }
        });

        songButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Tracker.onClick(view);
                dialog.dismiss();
                // Receives the whole CardInfoBean rather than just the id.
                listener.onSongClick(cardInfo);
            }
        });

        followButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Tracker.onClick(view);
                // Dismisses before deciding, so the sheet closes whichever callback runs.
                dialog.dismiss();
                if (cardInfo.getData().getIsfollow() != 1) {
                    listener.onFollow(cardInfo.getData().getUser_id() + "");
                } else {
                    listener.onUnfollow(cardInfo.getData().getUser_id() + "");
                }
            }
        });

        privateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Tracker.onClick(view);
                dialog.dismiss();
                // Blocks the chat only when no free_time remains and the all_jinbi balance minus
                // the app's private-chat price is negative. For example, free_time 0, all_jinbi 5
                // and price 10 gives -5, so onInsufficientBalance runs and nothing else happens.
                // Any positive free_time lets the chat open whatever the balance.
                if (SpUtils.getInt4("free_time", 0) <= 0 && SpUtils.getInt4("all_jinbi", 0) - App.getInstance().privateChatPrice < 0) {
                    listener.onInsufficientBalance();
                    return;
                }
                PrivateShuaXinHongDianEvenBusBean privateShuaXinHongDianEvenBusBean = new PrivateShuaXinHongDianEvenBusBean();
                privateShuaXinHongDianEvenBusBean.setUserid(cardInfo.getData().getUser_id());
                // The event carrying the target id is posted before the chat activity is launched.
                EventBus.getDefault().post(privateShuaXinHongDianEvenBusBean);
                // Only the card's id, name, sex, avatar, online flag, VIP fields, pendant id and
                // age are passed through; the other arguments are fixed zeros or empty strings.
                PrivateChatActivity.launchChatWithVoice(context, 1, cardInfo.getData().getUser_id(), cardInfo.getData().getName(), 0, 0, 0, "",
                        cardInfo.getData().getSex(), cardInfo.getData().getPortrait_thumb(), "", "", 0, cardInfo.getData().getOnline() + "",
                        0, 0, 0, cardInfo.getData().getVip() + "", cardInfo.getData().getIs_vip(), cardInfo.getData().getPendant().getPendant_id(), cardInfo.getData().getAge());
            }
        });

        remindButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Tracker.onClick(view);
                dialog.dismiss();
                // The int id and name are passed together, unlike the string-id callbacks.
                listener.onRemind(cardInfo.getData().getUser_id(), cardInfo.getData().getName());
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Tracker.onClick(view);
                dialog.dismiss();
                // Only reachable where the more button was made visible: role 3, or role 1 with a
                // non-creator target whose manage_at is 0.
                listener.onMore(cardInfo.getData().getUser_id() + "");
            }
        });

        reportButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Tracker.onClick(view);
                // The report page address depends on App.useProxyServer. This handler does not
                // dismiss the sheet, so it stays open behind the report page.
                if (App.useProxyServer) {
                    WebViewActivity.startForReport(context, "ToReportActivity", cardInfo.getData().getUser_id() + "", "http://report-proxy.example/report.html");
                } else {
                    WebViewActivity.startForReport(context, "ToReportActivity", cardInfo.getData().getUser_id() + "", "http://report.example/report.html");
                }
            }
        });

        // Reads voice_at at click time, the same field that chose this button's label.
        inviteUpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Tracker.onClick(view);
                dialog.dismiss();
                if (mbbean.getVoice_at() == 0) {
                    listener.onInviteToMic(cardInfo.getData().getUser_id() + "");
                } else {
                    listener.onRemoveFromMic(cardInfo.getData().getUser_id() + "");
                }
            }
        });

        // Same logic as inviteUpButton, so either button gives the same result.
        inviteUpButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Tracker.onClick(view);
                dialog.dismiss();
                if (mbbean.getVoice_at() == 0) {
                    listener.onInviteToMic(cardInfo.getData().getUser_id() + "");
                } else {
                    listener.onRemoveFromMic(cardInfo.getData().getUser_id() + "");
                }
            }
        });

        managerInviteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Tracker.onClick(view);
                dialog.dismiss();
                // manage_at 0 invites; any other value removes, matching the label set in the role
                // 3 branch.
                if (mbbean.getManage_at() == 0) {
                    listener.onInviteManager(cardInfo.getData().getUser_id() + "");
                } else {
                    listener.onRemoveManager(cardInfo.getData().getUser_id() + "");
                }
            }
        });

        // Mirrors followButton for the owner-view bottom area.
        followButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Tracker.onClick(view);
                dialog.dismiss();
                if (cardInfo.getData().getIsfollow() != 1) {
                    listener.onFollow(cardInfo.getData().getUser_id() + "");
                } else {
                    listener.onUnfollow(cardInfo.getData().getUser_id() + "");
                }
            }
        });

// Mirrors remindButton for the owner-view bottom area.
remindButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Tracker.onClick(view);
                dialog.dismiss();
                listener.onRemind(cardInfo.getData().getUser_id(), cardInfo.getData().getName());
            }
        });

        dialog.show();
        // Tapping outside or pressing back also closes the sheet, without calling any listener
        // method.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    /**
     * Closes the sheet from outside, e.g. when the host screen changes state while it is open.
     */
    public void dismiss() {
        dialog.dismiss();
    }
}
