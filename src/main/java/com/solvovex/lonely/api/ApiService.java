/*
 * Declares the client's HTTP endpoints for Retrofit: each method POSTs one request and exposes the
 * decoded reply as an RxJava Flowable of BaseBean wrapping a per-endpoint type. Nearly every call
 * sends the caller's map as an application/x-www-form-urlencoded body; modifyUserImage sends
 * multipart parts instead, and reportAdTo takes its whole address as an argument. No state is kept
 * between methods and no call order is enforced here. Many paths are declared by several methods,
 * sometimes with different response types, so the method a caller picks decides how the same reply
 * is parsed.
 */
package com.solvovex.lonely.api;

import com.solvovex.lonely.bean.AdvertisingBean;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.bean.ArtBean;
import com.solvovex.lonely.bean.AudioTokenBean;
import com.solvovex.lonely.bean.BannerListRespBean;
import com.solvovex.lonely.bean.BaseBean;
import com.solvovex.lonely.bean.BindPhoneWindowBean;
import com.solvovex.lonely.bean.BlackActionBean;
import com.solvovex.lonely.bean.CardInfoBean;
import com.solvovex.lonely.bean.ChatTopicMembersBean;
import com.solvovex.lonely.bean.CheckNickNameBean;
import com.solvovex.lonely.bean.CheckOfficialDramBean;
import com.solvovex.lonely.bean.ClearNewsBean;
import com.solvovex.lonely.bean.ConfigBean;
import com.solvovex.lonely.bean.CreateArtBean;
import com.solvovex.lonely.bean.CreateThreadBean;
import com.solvovex.lonely.bean.CustomDramaExampleBean;
import com.solvovex.lonely.bean.CustomDramaRecordBean;
import com.solvovex.lonely.bean.DaLaBaBean;
import com.solvovex.lonely.bean.DaLaBaGoodsListBean;
import com.solvovex.lonely.bean.DeleteDramaBean;
import com.solvovex.lonely.bean.DramaClassBean;
import com.solvovex.lonely.bean.DramaReadExitBean;
import com.solvovex.lonely.bean.EmojiPicBean;
import com.solvovex.lonely.bean.ExtendTimeBean;
import com.solvovex.lonely.bean.FeedMessageBean;
import com.solvovex.lonely.bean.FeedMessageCountBean;
import com.solvovex.lonely.bean.FeedbackBean;
import com.solvovex.lonely.bean.FindMeiNvShuaiGeBean;
import com.solvovex.lonely.bean.FindMeiNvShuaiGeListBean;
import com.solvovex.lonely.bean.FindSearchListBean;
import com.solvovex.lonely.bean.FindWindowListBean;
import com.solvovex.lonely.bean.FollowActionBean;
import com.solvovex.lonely.bean.GameVoiceBean;
import com.solvovex.lonely.bean.GetCodeBean;
import com.solvovex.lonely.bean.GetPushSettingBean;
import com.solvovex.lonely.bean.GetYanZhengMaBean;
import com.solvovex.lonely.bean.GetYuJuBean;
import com.solvovex.lonely.bean.GetZhiFuBean;
import com.solvovex.lonely.bean.GetZhiFuOrderBean;
import com.solvovex.lonely.bean.GetZhiFuZhiFuBaoBean;
import com.solvovex.lonely.bean.GroupChatBean;
import com.solvovex.lonely.bean.GroupChatMembersBean;
import com.solvovex.lonely.bean.HaveReadBean;
import com.solvovex.lonely.bean.HomeFilterMenuBean;
import com.solvovex.lonely.bean.HuanFangJianBean;
import com.solvovex.lonely.bean.LikeBean;
import com.solvovex.lonely.bean.LookListRespBean;
import com.solvovex.lonely.bean.MatchBean;
import com.solvovex.lonely.bean.MatchInfoBean;
import com.solvovex.lonely.bean.MatchingScript;
import com.solvovex.lonely.bean.MessageFragmentBean;
import com.solvovex.lonely.bean.ModifyUserinfoBean;
import com.solvovex.lonely.bean.MusicBackGroundBean;
import com.solvovex.lonely.bean.MyBlackListBean;
import com.solvovex.lonely.bean.MyFansRespBean;
import com.solvovex.lonely.bean.MyJiLuBean;
import com.solvovex.lonely.bean.MyJinBiBean;
import com.solvovex.lonely.bean.MyLiWuJiLuBean;
import com.solvovex.lonely.bean.MyVipListBean;
import com.solvovex.lonely.bean.NearPersonBean;
import com.solvovex.lonely.bean.NoticeChangeBean;
import com.solvovex.lonely.bean.NoticeStatusBean;
import com.solvovex.lonely.bean.OfficialDramaInfoBean;
import com.solvovex.lonely.bean.PaiDuiGetRoomInfoBean;
import com.solvovex.lonely.bean.PaiDuiListBean;
import com.solvovex.lonely.bean.PaiDuiListCreateBean;
import com.solvovex.lonely.bean.PaiDuiListJoinBean;
import com.solvovex.lonely.bean.PaiDuiListVoiceBean;
import com.solvovex.lonely.bean.PostDelBean;
import com.solvovex.lonely.bean.PrivateChatListBean;
import com.solvovex.lonely.bean.PrivateUserDetailBean;
import com.solvovex.lonely.bean.PublishReplyBean;
import com.solvovex.lonely.bean.PublishThemeBean;
import com.solvovex.lonely.bean.PublishThemeDraftBean;
import com.solvovex.lonely.bean.QunZhuZhiNanBean;
import com.solvovex.lonely.bean.RankingBean;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.bean.ReportToWebBean;
import com.solvovex.lonely.bean.ScriptEvaluateBean;
import com.solvovex.lonely.bean.ScriptReadStatusBean;
import com.solvovex.lonely.bean.ScriptWaitBean;
import com.solvovex.lonely.bean.SetMesStatusBean;
import com.solvovex.lonely.bean.SetPushIdBean;
import com.solvovex.lonely.bean.SetPushSettingBean;
import com.solvovex.lonely.bean.SetShowPositionBean;
import com.solvovex.lonely.bean.SetSigninBean;
import com.solvovex.lonely.bean.ShanPeiBean;
import com.solvovex.lonely.bean.ShareContentBean;
import com.solvovex.lonely.bean.ShengHuoJiShaiXuanBean;
import com.solvovex.lonely.bean.SocketAddressBean;
import com.solvovex.lonely.bean.SystemConfig;
import com.solvovex.lonely.bean.SystemNoticesBean;
import com.solvovex.lonely.bean.TestBean;
import com.solvovex.lonely.bean.ThemeDetailReplyBean;
import com.solvovex.lonely.bean.ThemeListBean;
import com.solvovex.lonely.bean.ToReportListBean;
import com.solvovex.lonely.bean.ToReportSuccessBean;
import com.solvovex.lonely.bean.TokenBean;
import com.solvovex.lonely.bean.UpLocationBean;
import com.solvovex.lonely.bean.UpgradeBean;
import com.solvovex.lonely.bean.UploadBean;
import com.solvovex.lonely.bean.UserContentBean;
import com.solvovex.lonely.bean.UserDetailBean;
import com.solvovex.lonely.bean.UserInfoBean;
import com.solvovex.lonely.bean.VideoSecretBean;
import com.solvovex.lonely.bean.VoiceManageBean;
import com.solvovex.lonely.bean.ZanMeListBean;
import com.solvovex.lonely.bean.LoginOutBean;
import com.solvovex.lonely.bean.SendPrivateMesBean;

import com.solvovex.lonely.bean.ZhiDingBean;
import com.solvovex.lonely.bean.getGoldBean;
import com.solvovex.lonely.bean.setAdRiZhiBean;

import io.reactivex.Flowable;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * Retrofit's create builds a proxy that implements every method from its annotations alone, so no
 * implementing class is written; each call returns a cold Flowable that performs the POST only
 * when subscribed.
 */
public interface ApiService {
    /**
     * 上传坐标
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/geo")
    Flowable<BaseBean<UpLocationBean>> upLocation(@FieldMap Map<String, String> map);

    /**
     * 动态列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/thread/lists")
    Flowable<BaseBean<ThemeListBean>> themeList(@FieldMap Map<String, String> map);

    /**
     * 获取榜单
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/rank")
    Flowable<BaseBean<RankingBean>> userRank(@FieldMap Map<String, String> map);

    /**
     * 获取动态菜单权限
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/thread/menu/auth")
    Flowable<BaseBean<ShengHuoJiShaiXuanBean>> burnTips(@FieldMap Map<String, String> map);

    /**
     * 阅读Thread  （标记已读）
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/thread/read")
    Flowable<BaseBean<HaveReadBean>> themeHaveRead(@FieldMap Map<String, String> map);

    /**
     * 获取Thread  回复列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/post/gets")
    Flowable<BaseBean<ThemeDetailReplyBean>> getThemeReplyList(@FieldMap Map<String, String> map);

    /**
     * 设置阅后即焚
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/post/audioread")
    Flowable<BaseBean<HaveReadBean>> setCallbackBurn(@FieldMap Map<String, String> map);

    /**
     *  Thread  点赞
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/thread/like")
    Flowable<BaseBean<LikeBean>> doLiked(@FieldMap Map<String, String> map);

    /**
     * 删除Thread
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/thread/del")
    Flowable<BaseBean<PublishThemeBean>> deleteTheme(@FieldMap Map<String, String> map);

    /**
     * 置顶聊天
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/chat/settop")
    Flowable<BaseBean<ZhiDingBean>> setTop(@FieldMap Map<String, String> map);

    /**
     * 创建Thread
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/thread/create")
    Flowable<BaseBean<PublishThemeBean>> publishTheme(@FieldMap Map<String, String> map);

    /**
     * 回复主题帖（Post）
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/post/reply")
    Flowable<BaseBean<PublishReplyBean>> publishReply(@FieldMap Map<String, String> map);

    /**
     * 删除回复
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/post/del")
    Flowable<BaseBean<PostDelBean>> deleteReply(@FieldMap Map<String, String> map);

    /**
     * 发送验证码
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/sms")
    Flowable<BaseBean<GetCodeBean>> getCode(@FieldMap Map<String, String> map);

    /**
     * 校验验证码
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/verifysms")
    Flowable<BaseBean<RegisterBean>> checkCode(@FieldMap Map<String, String> map);

    /**
     * 注册or登陆
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/u/l")
    Flowable<BaseBean<RegisterBean>> UserLogin(@FieldMap Map<String, String> map);

    /**
     * 注册
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/u/r")
    Flowable<BaseBean<RegisterBean>> userRegister(@FieldMap Map<String, String> map);

    /**
     * 退出登录
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/logout")
    Flowable<BaseBean<FeedbackBean>> logout(@FieldMap Map<String, String> map);

    /**
     * 修改信息
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/modify")
    Flowable<BaseBean<ModifyUserinfoBean>> modifyUserInfo(@FieldMap Map<String, String> map);

    /**
     * 上传文件
     *
     * @param map
     */
    @Multipart
    @POST("api/file/upload")
    Flowable<BaseBean<UploadBean>> modifyUserImage(@PartMap Map<String, RequestBody> map);

    /**
     * 获取我的记录
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/consumejewel")
    Flowable<BaseBean<MyJiLuBean>> myBill(@FieldMap Map<String, String> map);

    /**
     * 获取我的金钻
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/pay/goods")
    Flowable<BaseBean<MyJinBiBean>> myJinZuan(@FieldMap Map<String, String> map);

    /**
     * 获取会员商品列表
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/pay/goods")
    Flowable<BaseBean<MyVipListBean>> getVipList(@FieldMap Map<String, String> map);

    /**
     * 获取我的金币记录
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/consumegold")
    Flowable<BaseBean<MyJiLuBean>> myJinBiJiLu(@FieldMap Map<String, String> map);

    /**
     * 领取金币
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/drawgold")
    Flowable<BaseBean<getGoldBean>> getGold(@FieldMap Map<String, String> map);

    /**
     * 我的礼物
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/gift")
    Flowable<BaseBean<MyLiWuJiLuBean>> myGifts(@FieldMap Map<String, String> map);

    /**
     * 支付宝支付
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/pay/aLi")
    Flowable<BaseBean<GetZhiFuZhiFuBaoBean>> getzhifubaoMoney(@FieldMap Map<String, String> map);

    /**
     * 微信支付
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/pay/weChat")
    Flowable<BaseBean<GetZhiFuBean>> getWeixinMoney(@FieldMap Map<String, String> map);

    /**
     * 意见反馈
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/advice/commit")
    Flowable<BaseBean<FeedbackBean>> feedback(@FieldMap Map<String, String> map);

    /**
     * 提交举报
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/advice/commit")
    Flowable<BaseBean<ToReportSuccessBean>> toReport(@FieldMap Map<String, String> map);

    /**
     * 向服务器请求支付订单
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/pay/buildorder")
    Flowable<BaseBean<GetZhiFuOrderBean>> getZhiFuOrder(@FieldMap Map<String, String> map);

    /**
     * 获取大喇叭语句
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/horn/statement")
    Flowable<BaseBean<GetYuJuBean>> getBet(@FieldMap Map<String, String> map);

    /**
     * 获取验证码
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/geetest/auth")
    Flowable<BaseBean<GetYanZhengMaBean>> getYanZhengMa(@FieldMap Map<String, String> map);

    /**
     * 获取聊天室说明
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/party/info")
    Flowable<BaseBean<QunZhuZhiNanBean>> ExitParty(@FieldMap Map<String, String> map);

    /**
     * 获取群聊天室列表
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/party/list")
    Flowable<BaseBean<PaiDuiListBean>> getGroupList(@FieldMap Map<String, String> map);

    /**
     * 创建群聊天室
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/party/save")
    Flowable<BaseBean<PaiDuiListCreateBean>> GroupCreateRoom(@FieldMap Map<String, String> map);
    /**
     * 加入语聊房
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/party/join")
    Flowable<BaseBean<PaiDuiListJoinBean>> createEmptyRoom(@FieldMap Map<String, String> map);

    /**
     * 获取语聊房信息
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/party/partyinfo")
    Flowable<BaseBean<PaiDuiGetRoomInfoBean>> getPartyInfo(@FieldMap Map<String, String> map);

    /**
     * 获取语聊房成员列表
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/party/member/list")
    Flowable<BaseBean<PaiDuiListVoiceBean>> getPartyMemberList(@FieldMap Map<String, String> map);

    /**
     * 获取群聊天室信息
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/party/card")
    Flowable<BaseBean<CardInfoBean>> getRoomInfo(@FieldMap Map<String, String> map);

    /**
     * 创建私聊房间
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/chat/route")
    Flowable<BaseBean<PrivateChatListBean>> createChatRoom(@FieldMap Map<String, String> map);

    /**
     * 自己退出语聊房
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/party/leave")
    Flowable<BaseBean<PaiDuiListCreateBean>> ExitEmptyRoom(@FieldMap Map<String, String> map);

    /**
     *
     * 获取群聊详情
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("/api/chatgroup/detail")
    Flowable<BaseBean<GroupChatBean>> getChatRoom(@FieldMap Map<String, String> map);

    /**
     * 获取群成员
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/chatgroup/member")
    Flowable<BaseBean<GroupChatMembersBean>> getGroupUsers(@FieldMap Map<String, String> map);

    /**
     * 话题帖聊天内成员列表
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/topic/member")
    Flowable<BaseBean<ChatTopicMembersBean>> getGroupUsers2(@FieldMap Map<String, String> map);
    /**
     * 获取推荐群聊的list
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/party/random")
    Flowable<BaseBean<HuanFangJianBean>> recommandChatList(@FieldMap Map<String, String> map);

    /**
     * 获取私聊用户头像昵称性别年龄
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/chat/more")
    Flowable<BaseBean<PrivateUserDetailBean>> getPrivateUserInfo(@FieldMap Map<String, String> map);

    /**
     * 获取附近的人
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/nperson")
    Flowable<BaseBean<NearPersonBean>> getGroupUserInfo(@FieldMap Map<String, String> map);

    /**
     * 根据tag获取用户信息列表
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/discover/find")
    Flowable<BaseBean<FindMeiNvShuaiGeListBean>> getUserByTag(@FieldMap Map<String, String> map);

    /**
     * 发现页获取用户
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/discover/find")
    Flowable<BaseBean<FindMeiNvShuaiGeBean>> getFindMeiNvShuaiGe(@FieldMap Map<String, String> map);


    /**
     * 根据筛选条件获取内容
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/discover/search")
    Flowable<BaseBean<FindSearchListBean>> getUserByFilter(@FieldMap Map<String, String> map);

    /**
     * 获取赞我的用户列表
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/favor/likes")
    Flowable<BaseBean<ZanMeListBean>> getZanUserList(@FieldMap Map<String, String> map);

    /**
     * 获取语聊房邀请列表
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/party/invite")
    Flowable<BaseBean<ZanMeListBean>> getZanUserList2(@FieldMap Map<String, String> map);

    /**
     * 获取个人中心统计信息
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/statist")
    Flowable<BaseBean<UserContentBean>> getUserContentInfo(@FieldMap Map<String, String> map);

    /**
     * 获取动态菜单内容
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/thread/menu")
    Flowable<BaseBean<HomeFilterMenuBean>> getHomeFilterMenuInfo(@FieldMap Map<String, String> map);

    /**
     * 获取发现页菜单
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/discover/menu")
    Flowable<BaseBean<FindWindowListBean>> getFindButtonList(@FieldMap Map<String, String> map);

    /**
     * 获取黑名单
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/blocklist")
    Flowable<BaseBean<MyBlackListBean>> getBlackList(@FieldMap Map<String, String> map);

    /**
     * 关注用户
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/follow")
    Flowable<BaseBean<FollowActionBean>> getFollowAction(@FieldMap Map<String, String> map);

    /**
     * 拉黑用户
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/block")
    Flowable<BaseBean<BlackActionBean>> getUserBlackAction(@FieldMap Map<String, String> map);

    /**
     * 语聊房管理
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/party/manage")
    Flowable<BaseBean<VoiceManageBean>> getVoiceChatManager(@FieldMap Map<String, String> map);

    /**
     * 获取游戏大厅列表
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/party/game")
    Flowable<BaseBean<GameVoiceBean>> getGameVoiceManager(@FieldMap Map<String, String> map);

    /**
     * 获取触发通知
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/notice")
    Flowable<BaseBean<NoticeChangeBean>> getChangeById(@FieldMap Map<String, String> map);

    /**
     * 删除帖子
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/thread/del")
    Flowable<BaseBean<DeleteDramaBean>> getDeleteTheme(@FieldMap Map<String, String> map);

    /**
     * 获取访客列表
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/visitor")
    Flowable<BaseBean<LookListRespBean>> getVisitorList(@FieldMap Map<String, String> map);

    /**
     * 清除用户访客记录
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/visitordel")
    Flowable<BaseBean<LookListRespBean>> clearVisitorList(@FieldMap Map<String, String> map);

    /**
     * 获取剧本房间
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/script/scriptroom")
    Flowable<BaseBean<ScriptWaitBean>> setUserStatus(@FieldMap Map<String, String> map);

    /**
     * 获取剧本等待列表
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/script/getwaitinglist")
    Flowable<BaseBean<ScriptWaitBean>> getWaitingList(@FieldMap Map<String, Object> map);

    /**
     * 显示公告栏
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/notice/noticeinfo")
    Flowable<BaseBean<BindPhoneWindowBean>> getNoticeWindowData(@FieldMap Map<String, String> map);

    /**
     * 好友关注
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/related")
    Flowable<BaseBean<MyFansRespBean>> getMyFriendsData(@FieldMap Map<String, String> map);

    /**
     * 话题通知状态
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/topic/notice")
    Flowable<BaseBean<NoticeStatusBean>> getFollowNoticeData(@FieldMap Map<String, String> map);

    /**
     * 用户绑定手机号
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/bindphone")
    Flowable<BaseBean<RegisterBean>> setPhoneBind(@FieldMap Map<String, String> map);

    /**
     * 已绑定手机号忘记密码
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/phonefindpass")
    Flowable<BaseBean<ModifyUserinfoBean>> getPhoneBindGetBack(@FieldMap Map<String, String> map);

    /**
     * 未绑定手机号忘记密码
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/repassword")
    Flowable<BaseBean<ModifyUserinfoBean>> getPhoneGetBack(@FieldMap Map<String, String> map);

    /**
     * 消息界面
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/chat/route")
    Flowable<BaseBean<MessageFragmentBean>> getMessageFragment(@FieldMap Map<String, String> map);

    /**
     * 设置签到
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/signin")
    Flowable<BaseBean<SetSigninBean>> setSignIn(@FieldMap Map<String, String> map);

    /**
     * 设置通知
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/push/set")
    Flowable<BaseBean<SetPushSettingBean>> getSetNoticeData(@FieldMap Map<String, String> map);

    /**
     * 获取推送设置
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/push/get")
    Flowable<BaseBean<GetPushSettingBean>> getGetNoticeData(@FieldMap Map<String, String> map);
    /**
     * 获取背景音乐
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/party/bgm")
    Flowable<BaseBean<MusicBackGroundBean>> getMusic(@FieldMap Map<String, String> map);

    /**
     * 大喇叭购买
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/horn/goods")
    Flowable<BaseBean<DaLaBaGoodsListBean>> getDaLaBaGoodList(@FieldMap Map<String, String> map);

    /**
     * 生成大喇叭订单
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/horn/create")
    Flowable<BaseBean<DaLaBaBean>> createDaLaBa(@FieldMap Map<String, String> map);

    /**
     *大喇叭列表展示
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("/api/horn/statement")
    Flowable<BaseBean<CustomDramaExampleBean>> getDaLaBaData(@FieldMap Map<String, String> map);

    /**
     * 创建动态
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("/api/thread/create")
    Flowable<BaseBean<CreateThreadBean>> createTheme(@FieldMap Map<String, String> map);

    /**
     * 保存动态的草稿
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/draft/create")
    Flowable<BaseBean<PublishThemeDraftBean>> createDraft(@FieldMap Map<String, String> map);

    /**
     * 设置系统消息状态
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/system/message/setstatus")
    Flowable<BaseBean<ClearNewsBean>> ClearReplyList(@FieldMap Map<String, String> map);

    /**
     * 意见反馈的文字列表
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/advice/types")
    Flowable<BaseBean<ToReportListBean>> ToReportList(@FieldMap Map<String, String> map);

    /**
     * 检查升级
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/app/upgrade")
    Flowable<BaseBean<UpgradeBean>> Upgrade(@FieldMap Map<String, String> map);

    /**
     * 获取邀请分享内容
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/invite")
    Flowable<BaseBean<ShareContentBean>> getShareContentBean(@FieldMap Map<String, String> map);

    /**
     * 获取剧本开演状态
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/script/startactingstatus")
    Flowable<BaseBean<CheckOfficialDramBean>> getCheckOfficialDram(@FieldMap Map<String, String> map);

    /**
     * 获取剧本类型list
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/script/officescripttypelist")
    Flowable<BaseBean<DramaClassBean>> getDramaClassList(@FieldMap Map<String, String> map);

    /**
     * 官方剧本列表
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("/api/script/officialscriptlist")
    Flowable<BaseBean<MatchBean>> getDramaList(@FieldMap Map<String, String> map);

    /**
     * 剧本横幅列表
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("/api/script/bannerlist")
    Flowable<BaseBean<BannerListRespBean>> getBannerList(@FieldMap Map<String, String> map);


    /**
     * 匹配剧本
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("/api/script/getmatchingscript")
    Flowable<BaseBean<MatchingScript>> getMatchScript(@FieldMap Map<String, Object> map);

    /**
     * 请求tcp链接地址
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/tcpconnect")
    Flowable<BaseBean<SocketAddressBean>> connectTcpService(@FieldMap Map<String, String> map);

    /**
     *停止剧本
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("/api/script/stop")
    Flowable<BaseBean<DramaReadExitBean>> getDramaInfo(@FieldMap Map<String, String> map);

    /**
     *自定义剧本用户列表
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/script/freescriptuserlist")
    Flowable<BaseBean<CustomDramaRecordBean>> getCustomDramaRecord(@FieldMap Map<String, String> map);

    /**
     *系统消息
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/system/message")
    Flowable<BaseBean<SystemNoticesBean>> getSystemNotice(@FieldMap Map<String, String> map);

    /**
     *动态页面获取标签
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/thread/g")
    Flowable<BaseBean<ThemeListBean>> getThemeListTag(@FieldMap Map<String, String> map);

    /**
     *检查昵称
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user")
    Flowable<BaseBean<CheckNickNameBean>> checkNickName(@FieldMap Map<String, String> map);

    /**
     *获取用户信息
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user")
    Flowable<BaseBean<UserInfoBean>> getUserInfo(@FieldMap Map<String, String> map);

    /**
     *请求token
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/token")
    Flowable<BaseBean<TokenBean>> getMessageToken(@FieldMap Map<String, String> map);

    /**
     *福利动态列表
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/thread/welfare")
    Flowable<BaseBean<ThemeListBean>> getWelfare(@FieldMap Map<String, String> map);

    /**
     *设置聊天状态
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/chat/setstatus")
    Flowable<BaseBean<SetMesStatusBean>> getMesStatus(@FieldMap Map<String, String> map);

    /**
     *请求视频链接
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/video/s")
    Flowable<BaseBean<VideoSecretBean>> getVideoSrc(@FieldMap Map<String, String> map);

    /**
     *请求语音token
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/audio/s")
    Flowable<BaseBean<AudioTokenBean>> getAudioToken(@FieldMap Map<String, String> map);

    /**
     *获取剧本信息
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("/api/script/info")
    Flowable<BaseBean<OfficialDramaInfoBean>> getShareDrama(@FieldMap Map<String, String> map);

    /**
     *系统消息滚动显示
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/system/feedmessage")
    Flowable<BaseBean<FeedMessageBean>> getFeedMessage(@FieldMap Map<String, String> map);

    /**
     *系统消息数量
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/system/feedmessagecount")
    Flowable<BaseBean<FeedMessageCountBean>> getFeedMessageCount(@FieldMap Map<String, String> map);

    /**
     *上报日志
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/system/logs")
    Flowable<BaseBean<setAdRiZhiBean>> setAdRiZhi(@FieldMap Map<String, String> map);

    /**
     *测试接口
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/app/a.php")
    Flowable<BaseBean<TestBean>> getNewAppSdk(@FieldMap Map<String, String> map);

    /**
     *用户设置
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/settings")
    Flowable<BaseBean<SetShowPositionBean>> getSetPosition(@FieldMap Map<String, String> map);

    /**
     *剧本评价
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/script/evaluate")
    Flowable<BaseBean<ScriptEvaluateBean>> getScriptEvaluate(@FieldMap Map<String, Object> map);

    /**
     *上报
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/app/report")
    Flowable<BaseBean<ReportToWebBean>> ReportToWeb(@FieldMap Map<String, String> map);

    /**
     *获取系统配置
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("/api/system/config")
    Flowable<BaseBean<SystemConfig>> getSystemConfig(@FieldMap Map<String, String> map);

    /**
     * 获取广告
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/ad")
    Flowable<BaseBean<AdvertisingBean>> getAdvertising(@FieldMap Map<String, String> map);

    /**
     * 用户计时
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/user/timer")
    Flowable<BaseBean<ConfigBean>> getUserTimer(@FieldMap Map<String, String> map);

    /**
     * 获取话题帖漂流瓶
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/matching")
    Flowable<BaseBean<ShanPeiBean>> getPiao(@FieldMap Map<String, String> map);


    /**
     * 获取动画列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/art/artlist")
    Flowable<BaseBean<ArtBean>> getArtList(@FieldMap Map<String, Object> map);

    /**
     * 创建动画
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/art/create")
    Flowable<BaseBean<CreateArtBean>> createArt(@FieldMap Map<String, Object> map);


    /**
     * 删除动画
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/art/delete")
    Flowable<BaseBean<CreateArtBean>> deleteArt(@FieldMap Map<String, Object> map);

    /**
     * 获取首页用户信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/detail")
    Flowable<BaseBean<UserDetailBean>> getUserDetailInfo(@FieldMap Map<String, String> map);

    /**
     * 设置通知别名
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/push/alias")
    Flowable<BaseBean<SetPushIdBean>> setPushId(@FieldMap Map<String, String> map);

    /**
     * 获取剧本首页信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/api/script/index")
    Flowable<BaseBean<MatchInfoBean>> getScriptInfo(@FieldMap Map<String, String> map);

    /**
     * 剧本延长时间
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/api/script/extendtime")
    Flowable<BaseBean<ExtendTimeBean>> getExtendTime(@FieldMap Map<String, String> map);

    /**
     * 剧本已读状态
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/script/scriptreadstatus")
    Flowable<BaseBean<ScriptReadStatusBean>> getScriptReadStatus(@FieldMap Map<String, String> map);

    /**
     * 自定义剧本列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/api/script/freescriptlist")
    Flowable<BaseBean<ThemeListBean>> getScriptList(@FieldMap Map<String, String> map);

    /**
     * 自定义剧本列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/api/script/freescriptlist")
    Flowable<BaseBean<ThemeListBean>> getFreeScriptList(@FieldMap Map<String, String> map);

    /**
     * 聊天表情列表
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/chat/getpics")
    Flowable<BaseBean<EmojiPicBean>> getChatEmoji(@FieldMap Map<String, Object> map);

    /**
     * 所有礼物列表
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("api/gift/list")
    Flowable<BaseBean<AllGiftsBean>> getAllGifts(@FieldMap Map<String, String> map);


    /**
     * 请求token
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("/api/u/tl")
    Flowable<BaseBean<RegisterBean>> checkUserToken(@FieldMap Map<String, String> map);

    /**
     * 刷新Token
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/api/u/rl")
    Flowable<BaseBean<RegisterBean>> reCheckTokenData(@FieldMap Map<String, String> map);

    // Endpoints the callers name that had no declaration; each posts the caller's form map.
    @FormUrlEncoded
    @POST("api/user/block")
    Flowable<BaseBean<BlackActionBean>> blockUser(@FieldMap Map<String, String> map);

    /**
     * Posts to the same unslashed path as getCheckOfficialDram and reads the reply into the same
     * CheckOfficialDramBean, so the two methods give identical results for the same map.
     */
    @FormUrlEncoded
    @POST("api/script/startactingstatus")
    Flowable<BaseBean<CheckOfficialDramBean>> checkOfficialDrama(@FieldMap Map<String, String> map);

    /**
     * Uses the unslashed "api/thread/create", while createTheme uses "/api/thread/create" with the
     * same CreateThreadBean; they reach one address only when the base URL has no path below the
     * host root.
     */
    @FormUrlEncoded
    @POST("api/thread/create")
    Flowable<BaseBean<CreateThreadBean>> createThread(@FieldMap Map<String, String> map);

    /**
     * Shares api/thread/del with deleteTheme, getDeleteTheme and getDetail; deleteTheme reads that
     * reply as PublishThemeBean while this method reads it as DeleteDramaBean, so callers see only
     * the fields DeleteDramaBean maps.
     */
    @FormUrlEncoded
    @POST("api/thread/del")
    Flowable<BaseBean<DeleteDramaBean>> deleteDrama(@FieldMap Map<String, String> map);

    /**
     * Posts to api/horn/statement and parses into GetYuJuBean exactly as getBet does, so the
     * fields the caller puts in the map are the only thing that distinguishes the two requests.
     */
    @FormUrlEncoded
    @POST("api/horn/statement")
    Flowable<BaseBean<GetYuJuBean>> deleteMessage(@FieldMap Map<String, String> map);

    /**
     * Same path and PostDelBean type as deleteReply; the form body is built from the map entries,
     * so a map holding a null key or value makes Retrofit throw IllegalArgumentException before
     * anything is sent.
     */
    @FormUrlEncoded
    @POST("api/post/del")
    Flowable<BaseBean<PostDelBean>> deletePost(@FieldMap Map<String, String> map);

    /**
     * Same path and getGoldBean type as getGold and getList; the lowercase class name is used as
     * it stands.
     */
    @FormUrlEncoded
    @POST("api/user/drawgold")
    Flowable<BaseBean<getGoldBean>> drawGold(@FieldMap Map<String, String> map);

    /**
     * Takes a Map of Object values like getScriptEvaluate; Retrofit turns each value into a form
     * field through its string converter, which for ordinary objects calls toString, so an Integer
     * 5 is sent as "5" and Boolean true as "true".
     */
    @FormUrlEncoded
    @POST("api/script/evaluate")
    Flowable<BaseBean<ScriptEvaluateBean>> evaluateScript(@FieldMap Map<String, Object> map);

    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path in
     * the base URL: with a base path of v1/, "/api/script/stop" loses v1 while "api/script/stop"
     * would keep it.
     */
    @FormUrlEncoded
    @POST("/api/script/stop")
    Flowable<BaseBean<DramaReadExitBean>> exitDramaRead(@FieldMap Map<String, String> map);

    /**
     * Posts to api/user/follow and reads FollowActionBean, the same pairing used by
     * getFollowAction and followUser.
     */
    @FormUrlEncoded
    @POST("api/user/follow")
    Flowable<BaseBean<FollowActionBean>> follow(@FieldMap Map<String, String> map);

    /**
     * Identical in path, body encoding and response type to follow and getFollowAction.
     */
    @FormUrlEncoded
    @POST("api/user/follow")
    Flowable<BaseBean<FollowActionBean>> followUser(@FieldMap Map<String, String> map);

    /**
     * Same path and BindPhoneWindowBean type as getNoticeWindowData.
     */
    @FormUrlEncoded
    @POST("api/notice/noticeinfo")
    Flowable<BaseBean<BindPhoneWindowBean>> getByType(@FieldMap Map<String, String> map);

    /**
     * Posts to api/gift/list and reads AllGiftsBean, exactly as getAllGifts does.
     */
    @FormUrlEncoded
    @POST("api/gift/list")
    Flowable<BaseBean<AllGiftsBean>> getChatConfig(@FieldMap Map<String, String> map);

    /**
     * Slashed "/api/horn/statement" with CustomDramaExampleBean, like getDaLaBaData, whereas
     * getBet and deleteMessage use the unslashed path with GetYuJuBean, so replies from that
     * endpoint are read as two different types depending on the method.
     */
    @FormUrlEncoded
    @POST("/api/horn/statement")
    Flowable<BaseBean<CustomDramaExampleBean>> getCustomDramaExamples(@FieldMap Map<String, String> map);

    /**
     * Same path and CustomDramaRecordBean type as getCustomDramaRecord.
     */
    @FormUrlEncoded
    @POST("api/script/freescriptuserlist")
    Flowable<BaseBean<CustomDramaRecordBean>> getCustomDramaRecords(@FieldMap Map<String, String> map);

    /**
     * Posts to api/user/signin and reads SetSigninBean, matching setSignIn and signIn.
     */
    @FormUrlEncoded
    @POST("api/user/signin")
    Flowable<BaseBean<SetSigninBean>> getDefault(@FieldMap Map<String, String> map);

    /**
     * Posts to api/thread/del and reads DeleteDramaBean, matching deleteDrama and getDeleteTheme.
     */
    @FormUrlEncoded
    @POST("api/thread/del")
    Flowable<BaseBean<DeleteDramaBean>> getDetail(@FieldMap Map<String, String> map);

    /**
     * Same unslashed path and DramaClassBean type as getDramaClassList.
     */
    @FormUrlEncoded
    @POST("api/script/officescripttypelist")
    Flowable<BaseBean<DramaClassBean>> getDramaClasses(@FieldMap Map<String, String> map);

    /**
     * Like getChatEmoji, takes Object values, each of which reaches the body as its string form
     * through Retrofit's string converter.
     */
    @FormUrlEncoded
    @POST("api/chat/getpics")
    Flowable<BaseBean<EmojiPicBean>> getEmojiList(@FieldMap Map<String, Object> map);

    /**
     * Posts to api/horn/goods and reads DaLaBaGoodsListBean, the same as getDaLaBaGoodList.
     */
    @FormUrlEncoded
    @POST("api/horn/goods")
    Flowable<BaseBean<DaLaBaGoodsListBean>> getFeed(@FieldMap Map<String, String> map);

    /**
     * Same path and FindWindowListBean type as getFindButtonList.
     */
    @FormUrlEncoded
    @POST("api/discover/menu")
    Flowable<BaseBean<FindWindowListBean>> getFindWindowList(@FieldMap Map<String, String> map);

    /**
     * Posts to api/user/matching and reads ShanPeiBean, the same as getPiao.
     */
    @FormUrlEncoded
    @POST("api/user/matching")
    Flowable<BaseBean<ShanPeiBean>> getIndex(@FieldMap Map<String, String> map);

    /**
     * Same path and ShareContentBean type as getShareContentBean.
     */
    @FormUrlEncoded
    @POST("api/user/invite")
    Flowable<BaseBean<ShareContentBean>> getInviteShare(@FieldMap Map<String, String> map);

    /**
     * One of five methods on api/thread/lists with ThemeListBean, alongside themeList,
     * getMessagesPage, getThreadList and getTopicPosts; they differ only by name, so any
     * difference in results comes from the map fields.
     */
    @FormUrlEncoded
    @POST("api/thread/lists")
    Flowable<BaseBean<ThemeListBean>> getLastThread(@FieldMap Map<String, String> map);

    /**
     * Posts to api/user/drawgold and reads getGoldBean, exactly as getGold and drawGold do.
     */
    @FormUrlEncoded
    @POST("api/user/drawgold")
    Flowable<BaseBean<getGoldBean>> getList(@FieldMap Map<String, String> map);

    /**
     * Slashed path and MatchInfoBean type matching getScriptInfo, so it too resolves from the host
     * root rather than below any base URL path.
     */
    @FormUrlEncoded
    @POST("/api/script/index")
    Flowable<BaseBean<MatchInfoBean>> getMatchInfo(@FieldMap Map<String, String> map);

    /**
     * Same slashed path, Object-valued map and MatchingScript type as getMatchScript.
     */
    @FormUrlEncoded
    @POST("/api/script/getmatchingscript")
    Flowable<BaseBean<MatchingScript>> getMatchingScript(@FieldMap Map<String, Object> map);

    /**
     * Each map entry becomes one URL-encoded name=value pair joined by ampersands, so a map of
     * page to "2" and uid to "7" yields a body of page=2&uid=7, in the map's iteration order.
     */
    @FormUrlEncoded
    @POST("api/thread/lists")
    Flowable<BaseBean<ThemeListBean>> getMessagesPage(@FieldMap Map<String, String> map);

    /**
     * Posts to api/user/nperson and reads NearPersonBean, as getGroupUserInfo does.
     */
    @FormUrlEncoded
    @POST("api/user/nperson")
    Flowable<BaseBean<NearPersonBean>> getNearbyPersons(@FieldMap Map<String, String> map);

    /**
     * Slashed "/api/script/info" with OfficialDramaInfoBean, the same as getShareDrama.
     */
    @FormUrlEncoded
    @POST("/api/script/info")
    Flowable<BaseBean<OfficialDramaInfoBean>> getOfficialDramaInfo(@FieldMap Map<String, String> map);

    /**
     * Same unslashed path and ScriptReadStatusBean type as getScriptReadStatus.
     */
    @FormUrlEncoded
    @POST("api/script/scriptreadstatus")
    Flowable<BaseBean<ScriptReadStatusBean>> getReadScriptStatus(@FieldMap Map<String, String> map);

    /**
     * Posts to api/post/gets and reads ThemeDetailReplyBean, the same as getThemeReplyList.
     */
    @FormUrlEncoded
    @POST("api/post/gets")
    Flowable<BaseBean<ThemeDetailReplyBean>> getReplyList(@FieldMap Map<String, String> map);

    /**
     * Same path and type as setUserStatus; getWaitingList and getWaitingScripts also yield
     * ScriptWaitBean, but from api/script/getwaitinglist with an Object-valued map.
     */
    @FormUrlEncoded
    @POST("api/script/scriptroom")
    Flowable<BaseBean<ScriptWaitBean>> getScriptWaitInfo(@FieldMap Map<String, String> map);

    /**
     * Posts to api/user/timer and reads ConfigBean, matching getUserTimer.
     */
    @FormUrlEncoded
    @POST("api/user/timer")
    Flowable<BaseBean<ConfigBean>> getSettings(@FieldMap Map<String, String> map);

    /**
     * Same path and ShengHuoJiShaiXuanBean type as burnTips.
     */
    @FormUrlEncoded
    @POST("api/thread/menu/auth")
    Flowable<BaseBean<ShengHuoJiShaiXuanBean>> getShjTypeList(@FieldMap Map<String, String> map);

    /**
     * Shares the slashed free-script path with getScriptList and getFreeScriptList, so
     * ThemeListBean serves as the parse target both for these script lists and for the
     * api/thread/lists methods.
     */
    @FormUrlEncoded
    @POST("/api/script/freescriptlist")
    Flowable<BaseBean<ThemeListBean>> getThemeList(@FieldMap Map<String, String> map);

    /**
     * Posts to api/thread/g and reads ThemeListBean, matching getThemeListTag.
     */
    @FormUrlEncoded
    @POST("api/thread/g")
    Flowable<BaseBean<ThemeListBean>> getThreadDetail(@FieldMap Map<String, String> map);

    /**
     * Same path and HaveReadBean type as themeHaveRead and getThreadStatus; setCallbackBurn also
     * yields HaveReadBean but from api/post/audioread.
     */
    @FormUrlEncoded
    @POST("api/thread/read")
    Flowable<BaseBean<HaveReadBean>> getThreadInfo(@FieldMap Map<String, String> map);

    /**
     * With Retrofit's RxJava2 adapter a non-2xx status arrives at the subscriber as an
     * HttpException error rather than as a BaseBean, so error handling sits in the subscriber's
     * onError.
     */
    @FormUrlEncoded
    @POST("api/thread/lists")
    Flowable<BaseBean<ThemeListBean>> getThreadList(@FieldMap Map<String, String> map);

    /**
     * Identical in path and HaveReadBean type to getThreadInfo and themeHaveRead.
     */
    @FormUrlEncoded
    @POST("api/thread/read")
    Flowable<BaseBean<HaveReadBean>> getThreadStatus(@FieldMap Map<String, String> map);

    /**
     * Because the Flowable is cold, every subscription sends a fresh POST; subscribing twice to
     * one returned Flowable posts twice.
     */
    @FormUrlEncoded
    @POST("api/thread/lists")
    Flowable<BaseBean<ThemeListBean>> getTopicPosts(@FieldMap Map<String, String> map);

    /**
     * Posts to api/user/detail and reads UserDetailBean, as getUserDetailInfo does.
     */
    @FormUrlEncoded
    @POST("api/user/detail")
    Flowable<BaseBean<UserDetailBean>> getUserDetail(@FieldMap Map<String, String> map);

    /**
     * Same path and UserContentBean type as getUserContentInfo.
     */
    @FormUrlEncoded
    @POST("api/user/statist")
    Flowable<BaseBean<UserContentBean>> getUserStatistics(@FieldMap Map<String, String> map);

    /**
     * Posts to api/app/upgrade and reads UpgradeBean, matching Upgrade.
     */
    @FormUrlEncoded
    @POST("api/app/upgrade")
    Flowable<BaseBean<UpgradeBean>> getVersionInfo(@FieldMap Map<String, String> map);

    /**
     * Same path, Object-valued map and ScriptWaitBean type as getWaitingList.
     */
    @FormUrlEncoded
    @POST("api/script/getwaitinglist")
    Flowable<BaseBean<ScriptWaitBean>> getWaitingScripts(@FieldMap Map<String, Object> map);

    /**
     * One of three methods on api/thread/like with LikeBean, together with doLiked and
     * switchThread.
     */
    @FormUrlEncoded
    @POST("api/thread/like")
    Flowable<BaseBean<LikeBean>> like(@FieldMap Map<String, String> map);

    /**
     * Posts to api/user/logout like logout, but reads the reply as LoginOutBean where logout reads
     * it as FeedbackBean.
     */
    @FormUrlEncoded
    @POST("api/user/logout")
    Flowable<BaseBean<LoginOutBean>> logoutUser(@FieldMap Map<String, String> map);

    /**
     * The one declaration of api/u/onekey; like UserLogin, userRegister, checkCode, setPhoneBind,
     * checkUserToken, reCheckTokenData and thirdPartyLogin, it yields BaseBean of RegisterBean.
     */
    @FormUrlEncoded
    @POST("api/u/onekey")
    Flowable<BaseBean<RegisterBean>> oneKeyLogin(@FieldMap Map<String, String> map);

    /**
     * Same path and PublishThemeDraftBean type as createDraft; publishThreadDraft posts to the
     * same path but reads PublishThemeBean.
     */
    @FormUrlEncoded
    @POST("api/draft/create")
    Flowable<BaseBean<PublishThemeDraftBean>> publishDraft(@FieldMap Map<String, String> map);

    /**
     * Posts to unslashed api/thread/create and reads PublishThemeBean, as publishTheme and
     * publishTopic do; createThread and createTheme read that endpoint as CreateThreadBean.
     */
    @FormUrlEncoded
    @POST("api/thread/create")
    Flowable<BaseBean<PublishThemeBean>> publishThread(@FieldMap Map<String, String> map);

    /**
     * Shares api/draft/create with createDraft and publishDraft but parses the reply into
     * PublishThemeBean instead of PublishThemeDraftBean.
     */
    @FormUrlEncoded
    @POST("api/draft/create")
    Flowable<BaseBean<PublishThemeBean>> publishThreadDraft(@FieldMap Map<String, String> map);

    /**
     * Same path and PublishThemeBean type as publishTheme and publishThread.
     */
    @FormUrlEncoded
    @POST("api/thread/create")
    Flowable<BaseBean<PublishThemeBean>> publishTopic(@FieldMap Map<String, String> map);

    /**
     * Posts to api/thread/welfare and reads ThemeListBean, exactly as getWelfare does; reportAdTo
     * is the method whose address is supplied at call time.
     */
    @FormUrlEncoded
    @POST("api/thread/welfare")
    Flowable<BaseBean<ThemeListBean>> reportAd(@FieldMap Map<String, String> map);

    /**
     * Posts to api/horn/create and reads DaLaBaBean, matching createDaLaBa.
     */
    @FormUrlEncoded
    @POST("api/horn/create")
    Flowable<BaseBean<DaLaBaBean>> sendGroupMessage(@FieldMap Map<String, String> map);

    /**
     * Same path and SetMesStatusBean type as getMesStatus.
     */
    @FormUrlEncoded
    @POST("api/chat/setstatus")
    Flowable<BaseBean<SetMesStatusBean>> setMessageStatus(@FieldMap Map<String, String> map);

    /**
     * One of three methods on api/user/block with BlackActionBean, together with
     * getUserBlackAction and blockUser.
     */
    @FormUrlEncoded
    @POST("api/user/block")
    Flowable<BaseBean<BlackActionBean>> setTargetRelation(@FieldMap Map<String, String> map);

    /**
     * Posts to api/user/settings and reads SetShowPositionBean, matching getSetPosition.
     */
    @FormUrlEncoded
    @POST("api/user/settings")
    Flowable<BaseBean<SetShowPositionBean>> setUserSettings(@FieldMap Map<String, String> map);

    /**
     * Same path and SetSigninBean type as setSignIn and getDefault.
     */
    @FormUrlEncoded
    @POST("api/user/signin")
    Flowable<BaseBean<SetSigninBean>> signIn(@FieldMap Map<String, String> map);

    /**
     * Same path and setAdRiZhiBean type as setAdRiZhi; reportAdTo also yields setAdRiZhiBean, but
     * its bare POST uses the url argument as the address, resolved against the base URL when it is
     * relative.
     */
    @FormUrlEncoded
    @POST("api/system/logs")
    Flowable<BaseBean<setAdRiZhiBean>> submitReport(@FieldMap Map<String, String> map);

    /**
     * Posts to api/thread/like and reads LikeBean, as doLiked and like do.
     */
    @FormUrlEncoded
    @POST("api/thread/like")
    Flowable<BaseBean<LikeBean>> switchThread(@FieldMap Map<String, String> map);

    /**
     * The one declaration of api/u/third, returning the same RegisterBean wrapper as the other
     * login and registration calls.
     */
    @FormUrlEncoded
    @POST("api/u/third")
    Flowable<BaseBean<RegisterBean>> thirdPartyLogin(@FieldMap Map<String, String> map);

    /**
     * Same path and NoticeStatusBean type as getFollowNoticeData.
     */
    @FormUrlEncoded
    @POST("api/topic/notice")
    Flowable<BaseBean<NoticeStatusBean>> topicAction(@FieldMap Map<String, String> map);

    /**
     * Posts to api/user/geo and reads UpLocationBean, exactly as upLocation does.
     */
    @FormUrlEncoded
    @POST("api/user/geo")
    Flowable<BaseBean<UpLocationBean>> updateLocation(@FieldMap Map<String, String> map);

    /**
     * An ad report to the address given by the server's configuration.
     */
    @FormUrlEncoded
    @POST
    Flowable<BaseBean<setAdRiZhiBean>> reportAdTo(@Url String url, @FieldMap Map<String, String> map);
}
