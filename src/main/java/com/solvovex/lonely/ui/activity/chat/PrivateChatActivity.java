package com.solvovex.lonely.ui.activity.chat;

import android.content.Context;

import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.bean.ShanPeiBean;

/**
 * The one-to-one chat entry points of the profile page, the paid-chat card, random matching and
 * the customer-service row. Each fills a PrivateChatBean and opens the chat through
 * ChatActivity.startChat; the chat itself is ChatActivity's.
 */
public class PrivateChatActivity extends ChatActivity {

    public static void start(Context context, int type, int userId, String userName, int chatId, int guandianId,
                             int nt, String dramaContent, String sex, String userImg) {
        startChat(context, buildBean(type, userId, userName, chatId, guandianId, nt, dramaContent, sex, userImg));
    }

    public static void launchChatWithVoice(Context context, int type, int userId, String userName, int chatId,
                                           int guandianId, int nt, String dramaContent, String sex, String userImg,
                                           String voiceUrl, String threadContentType, int voiceTime, String online,
                                           int charmRank, int consumeRank, int popularityRank, String vip,
                                           String isVip, int pendantId, int age) {
        PrivateChatBean bean = buildBean(type, userId, userName, chatId, guandianId, nt, dramaContent, sex, userImg);
        bean.setContentVoiceUrl(voiceUrl);
        bean.setThread_content_type(threadContentType);
        bean.setContentVoiceTime(voiceTime);
        setUserInfo(bean, online, charmRank, consumeRank, popularityRank, vip, isVip, pendantId);
        bean.setUser_age(age);
        startChat(context, bean);
    }

    public static void launchChatWithTarget(Context context, int type, int userId, String userName, int chatId,
                                            int guandianId, int nt, String dramaContent, String sex, String userImg,
                                            String online, int charmRank, int consumeRank, int popularityRank,
                                            String vip, String isVip, int pendantId, ShanPeiBean.TargetUserBean targetUser) {
        PrivateChatBean bean = buildBean(type, userId, userName, chatId, guandianId, nt, dramaContent, sex, userImg);
        setUserInfo(bean, online, charmRank, consumeRank, popularityRank, vip, isVip, pendantId);
        startChat(context, bean);
    }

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
