/*
 * Static launchers that pack the caller's arguments into a new PrivateChatBean and pass it to
 * ChatActivity.startChat. buildBean sets the nine fields that every launcher shares. setUserInfo
 * adds the online state, the three ranks, the two vip strings and the pendant id. The voice
 * launcher also sets the voice url, the thread content type, the voice time and the age. Nothing
 * is kept between calls, so each call builds and sends its own bean.
 */
package com.solvovex.lonely.ui.activity.chat;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.bean.ShanPeiBean;
import com.solvovex.lonely.ui.views.ChattingRootView;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.MsgEditText;
import com.solvovex.lonely.ui.views.VoiceTouchNewButton;
import com.solvovex.lonely.ui.views.privatechat.PrivateChatTitleLayout;

/**
 * The one-to-one chat entry points of the profile page, the paid-chat card, random matching and
 * the customer-service row. Each fills a PrivateChatBean and opens the chat through
 * ChatActivity.startChat; the chat itself is ChatActivity's.
 */
public class PrivateChatActivity extends ChatActivity {

    // The views of PrivateChatActivity_ViewBinding that ChatActivity does not hold under the same
    // name and type; the launchers above open ChatActivity itself, which binds its own.
    MsgEditText editContent, editContentVoice;
    RecyclerView recycleChatting;
    ChattingRootView chatrootview;
    PrivateChatTitleLayout titleLayout;
    VoiceTouchNewButton button_record;
    LinearLayout llayoutEmpty, layoutPrivateChatRecordWindow, layoutRecordOperate1, layoutRecordOperate2, ll_gonggao,
            ll_gonggao_dalaba, ll_other_all, ll_all_tishi, ll_all_liwu_tishi;
    FrameLayout flayoutChatUnreadUp, flayoutChatUnreadDown, flayoutChatPicRoot, btn_lianmai_pic, fl_fugai, btn_lianmai;
    TextView txtChatSocketview, tvEditContentVoice, tvPublishVoiceCountdownTip, tv_send_name, tv_receive_name,
            tv_guangbo_liwu, gonggao_laba_tv_name, gonggao_laba_tv_content, gonggao_laba_tv_name_other, tv_guangbo_num;
    ImageView ivChatEmoji, ivChatSend, ivWave, iv_pchat_pic_suo, iv_pchat_lianmai_suo, iv_guangbo_liwu,
            iv_guangbo_laba_iv01, ivTexiaoBg, ivTexiaoZhong, btn_liwu_tishi_close;
    RelativeLayout rl_all_gonggao, rlTexiaoAll;
    HorizontalScrollView rl_all_gonggao_laba;
    CircleImageView iv_guangbo_laba_iv02, iv_guangbo_laba_iv_other;

    /**
     * The plainest launcher: it sets only the nine shared fields. The user-info and voice fields
     * are left as a fresh PrivateChatBean has them.
     */
    public static void start(Context context, int type, int userId, String userName, int chatId, int guandianId,
                             int nt, String dramaContent, String sex, String userImg) {
        startChat(context, buildBean(type, userId, userName, chatId, guandianId, nt, dramaContent, sex, userImg));
    }

    /**
     * For a chat opened from content that carries a voice clip. The voice fields, the user info
     * and the age all go onto the same bean that buildBean returns. It is handed to startChat only
     * after every setter has run, so the chat opens with the full bean.
     */
    public static void launchChatWithVoice(Context context, int type, int userId, String userName, int chatId,
                                           int guandianId, int nt, String dramaContent, String sex, String userImg,
                                           String voiceUrl, String threadContentType, int voiceTime, String online,
                                           int charmRank, int consumeRank, int popularityRank, String vip,
                                           String isVip, int pendantId, int age) {
        PrivateChatBean bean = buildBean(type, userId, userName, chatId, guandianId, nt, dramaContent, sex, userImg);
        bean.setContentVoiceUrl(voiceUrl);
        bean.setThread_content_type(threadContentType);
        bean.setContentVoiceTime(voiceTime);
        // setUserInfo writes into the bean built on the line above rather than making a new one,
        // which is why it runs after buildBean.
        setUserInfo(bean, online, charmRank, consumeRank, popularityRank, vip, isVip, pendantId);
        bean.setUser_age(age);
        startChat(context, bean);
    }

    /**
     * Builds the same bean as the voice launcher but without the voice url, type, time and age.
     * The online state, ranks, vip strings and pendant id are still set.
     */
    public static void launchChatWithTarget(Context context, int type, int userId, String userName, int chatId,
                                            int guandianId, int nt, String dramaContent, String sex, String userImg,
                                            String online, int charmRank, int consumeRank, int popularityRank,
                                            String vip, String isVip, int pendantId, ShanPeiBean.TargetUserBean targetUser) {
        PrivateChatBean bean = buildBean(type, userId, userName, chatId, guandianId, nt, dramaContent, sex, userImg);
        setUserInfo(bean, online, charmRank, consumeRank, popularityRank, vip, isVip, pendantId);
        startChat(context, bean);
    }

    /**
     * Copies each argument into the setter of the same meaning and returns the bean without
     * starting anything. Each launcher then adds its own fields to this bean before calling
     * startChat.
     */
    private static PrivateChatBean buildBean(int type, int userId, String userName, int chatId, int guandianId,
                                             int nt, String dramaContent, String sex, String userImg) {
        PrivateChatBean bean = new PrivateChatBean();
        bean.setType(type);
        bean.setUserid(userId);
        bean.setUsername(userName);
        bean.setChatid(chatId);
        bean.setGuandianId(guandianId);
        bean.setNt(nt);
        bean.setDramaContent(dramaContent);
        bean.setSex(sex);
        bean.setUser_img(userImg);
        return bean;
    }

    /**
     * Writes the values exactly as passed, with no checks. vip and isVip are two separate strings,
     * each stored through its own setter.
     */
    private static void setUserInfo(PrivateChatBean bean, String online, int charmRank, int consumeRank,
                                    int popularityRank, String vip, String isVip, int pendantId) {
        bean.setOnline(online);
        bean.setCharm_rank(charmRank);
        bean.setConsume_rank(consumeRank);
        bean.setPopularity_rank(popularityRank);
        bean.setVip(vip);
        bean.setIs_vip(isVip);
        bean.setPendant_id(pendantId);
    }
}
