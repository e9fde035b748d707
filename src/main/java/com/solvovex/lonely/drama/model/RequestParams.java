/*
 * Maps the models' request names onto ApiService endpoints. Each static method fetches the shared
 * service through api() and returns the endpoint's Flowable, passing the caller's map along
 * unchanged. Several names share one endpoint: follow and followUserParams both call
 * getFollowAction, and the three upload methods all send multipart parts to modifyUserImage. The
 * art methods accept Map<String, ?> and cast it unchecked to Map<String, Object>, so any value
 * type passes at compile time.
 */
package com.solvovex.lonely.drama.model;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.api.ApiService;
import com.solvovex.lonely.bean.ArtBean;
import com.solvovex.lonely.bean.BaseBean;
import com.solvovex.lonely.bean.BlackActionBean;
import com.solvovex.lonely.bean.CardInfoBean;
import com.solvovex.lonely.bean.CheckNickNameBean;
import com.solvovex.lonely.bean.CreateArtBean;
import com.solvovex.lonely.bean.DeleteDramaBean;
import com.solvovex.lonely.bean.ExtendTimeBean;
import com.solvovex.lonely.bean.FeedbackBean;
import com.solvovex.lonely.bean.FindMeiNvShuaiGeBean;
import com.solvovex.lonely.bean.FindMeiNvShuaiGeListBean;
import com.solvovex.lonely.bean.FindSearchListBean;
import com.solvovex.lonely.bean.FindWindowListBean;
import com.solvovex.lonely.bean.FollowActionBean;
import com.solvovex.lonely.bean.GameVoiceBean;
import com.solvovex.lonely.bean.GetCodeBean;
import com.solvovex.lonely.bean.GetYanZhengMaBean;
import com.solvovex.lonely.bean.GetZhiFuBean;
import com.solvovex.lonely.bean.GetZhiFuOrderBean;
import com.solvovex.lonely.bean.GetZhiFuZhiFuBaoBean;
import com.solvovex.lonely.bean.GroupChatBean;
import com.solvovex.lonely.bean.LikeBean;
import com.solvovex.lonely.bean.LookListRespBean;
import com.solvovex.lonely.bean.MessageFragmentBean;
import com.solvovex.lonely.bean.ModifyUserinfoBean;
import com.solvovex.lonely.bean.MusicBackGroundBean;
import com.solvovex.lonely.bean.MyFansRespBean;
import com.solvovex.lonely.bean.MyJiLuBean;
import com.solvovex.lonely.bean.MyJinBiBean;
import com.solvovex.lonely.bean.MyLiWuJiLuBean;
import com.solvovex.lonely.bean.MyVipListBean;
import com.solvovex.lonely.bean.OfficialDramaInfoBean;
import com.solvovex.lonely.bean.PaiDuiGetRoomInfoBean;
import com.solvovex.lonely.bean.PaiDuiListBean;
import com.solvovex.lonely.bean.PaiDuiListCreateBean;
import com.solvovex.lonely.bean.PaiDuiListVoiceBean;
import com.solvovex.lonely.bean.PrivateChatListBean;
import com.solvovex.lonely.bean.PrivateUserDetailBean;
import com.solvovex.lonely.bean.QunZhuZhiNanBean;
import com.solvovex.lonely.bean.RankingBean;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.bean.SetMesStatusBean;
import com.solvovex.lonely.bean.SetPushIdBean;
import com.solvovex.lonely.bean.SetPushSettingBean;
import com.solvovex.lonely.bean.SetShowPositionBean;
import com.solvovex.lonely.bean.SystemNoticesBean;
import com.solvovex.lonely.bean.ThemeListBean;
import com.solvovex.lonely.bean.ToReportListBean;
import com.solvovex.lonely.bean.ToReportSuccessBean;
import com.solvovex.lonely.bean.UpgradeBean;
import com.solvovex.lonely.bean.UploadBean;
import com.solvovex.lonely.bean.UserContentBean;
import com.solvovex.lonely.bean.UserDetailBean;
import com.solvovex.lonely.bean.UserInfoBean;
import com.solvovex.lonely.bean.VoiceManageBean;
import com.solvovex.lonely.bean.ZanMeListBean;
import com.solvovex.lonely.bean.ZhiDingBean;
import com.solvovex.lonely.bean.getGoldBean;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.RequestBody;

/**
 * The requests the models send: each builder hands the form fields its caller put in the map (or
 * the upload parts) to the ApiService endpoint that takes them.
 */
public final class RequestParams {

    private RequestParams() {
    }

    /**
     * Looked up on every call rather than cached, so each request uses whichever service
     * ApiClient.getInstance() holds at that moment.
     */
    private static ApiService api() {
        return ApiClient.getInstance().getApiService();
    }

    /**
     * Only the form fields in map reach getzhifubaoMoney, so anything that marks this call as a
     * cancel must be among them.
     */
    public static Flowable<BaseBean<GetZhiFuZhiFuBaoBean>> cancelOrder(Map<String, String> map) {
        return api().getzhifubaoMoney(map);
    }

    /**
     * Uses getPhoneBindGetBack; changePasswordLegacy below uses getPhoneGetBack instead, with the
     * same ModifyUserinfoBean reply type.
     */
    public static Flowable<BaseBean<ModifyUserinfoBean>> changePassword(Map<String, String> map) {
        return api().getPhoneBindGetBack(map);
    }

    public static Flowable<BaseBean<ModifyUserinfoBean>> changePasswordLegacy(Map<String, String> map) {
        return api().getPhoneGetBack(map);
    }

    /**
     * Goes through createChatRoom, and the reply is read as a PrivateChatListBean.
     */
    public static Flowable<BaseBean<PrivateChatListBean>> chatRecordsParams(Map<String, String> map) {
        return api().createChatRoom(map);
    }

    public static Flowable<BaseBean<UpgradeBean>> checkUpdate(Map<String, String> map) {
        return api().Upgrade(map);
    }

    /**
     * The unchecked cast only retypes the reference and checks nothing at runtime, so values of
     * any type reach createArt; callers must supply values that endpoint can encode.
     */
    @SuppressWarnings("unchecked")
    public static Flowable<BaseBean<CreateArtBean>> createArt(Map<String, ?> map) {
        return api().createArt((Map<String, Object>) map);
    }

    public static Flowable<BaseBean<GetZhiFuOrderBean>> createOrder(Map<String, String> map) {
        return api().getZhiFuOrder(map);
    }

    /**
     * customerType reads myJinZuan as a MyJinBiBean, while customerTypeDefault below reads
     * getVipList as a MyVipListBean; the two share only the map shape.
     */
    public static Flowable<BaseBean<MyJinBiBean>> customerType(Map<String, String> map) {
        return api().myJinZuan(map);
    }

    public static Flowable<BaseBean<MyVipListBean>> customerTypeDefault(Map<String, String> map) {
        return api().getVipList(map);
    }

    /**
     * Same endpoint and reply type as getUserInfo below, so the two are interchangeable for a
     * given map.
     */
    public static Flowable<BaseBean<UserInfoBean>> defaultData(Map<String, String> map) {
        return api().getUserInfo(map);
    }

    /**
     * Same unchecked retyping as createArt, and with the same CreateArtBean reply type.
     */
    @SuppressWarnings("unchecked")
    public static Flowable<BaseBean<CreateArtBean>> deleteArt(Map<String, ?> map) {
        return api().deleteArt((Map<String, Object>) map);
    }

    /**
     * Sends the map to getDeleteTheme and reads a DeleteDramaBean back.
     */
    public static Flowable<BaseBean<DeleteDramaBean>> deleteById(Map<String, String> map) {
        return api().getDeleteTheme(map);
    }

    public static Flowable<BaseBean<ExtendTimeBean>> extendTime(Map<String, String> map) {
        return api().getExtendTime(map);
    }

    /**
     * follow and followUserParams both reach getFollowAction; only the map decides which action is
     * taken.
     */
    public static Flowable<BaseBean<FollowActionBean>> follow(Map<String, String> map) {
        return api().getFollowAction(map);
    }

    /**
     * Counts come from getUserContentInfo as a UserContentBean.
     */
    public static Flowable<BaseBean<UserContentBean>> followCount(Map<String, String> map) {
        return api().getUserContentInfo(map);
    }

    /**
     * Goes to clearVisitorList, yet the reply is read as a LookListRespBean, the same type
     * pageOfType gets from getVisitorList.
     */
    public static Flowable<BaseBean<LookListRespBean>> visitorDel(Map<String, String> map) {
        return api().clearVisitorList(map);
    }

    public static Flowable<BaseBean<FollowActionBean>> followUserParams(Map<String, String> map) {
        return api().getFollowAction(map);
    }

    /**
     * followers and followersByType both call getMyFriendsData, so any type filter has to travel
     * in the map.
     */
    public static Flowable<BaseBean<MyFansRespBean>> followers(Map<String, String> map) {
        return api().getMyFriendsData(map);
    }

    public static Flowable<BaseBean<MyFansRespBean>> followersByType(Map<String, String> map) {
        return api().getMyFriendsData(map);
    }

    public static Flowable<BaseBean<SetPushSettingBean>> getByType(Map<String, String> map) {
        return api().getSetNoticeData(map);
    }

    /**
     * getCaptcha and loginConfig both call getYanZhengMa and return the same reply type.
     */
    public static Flowable<BaseBean<GetYanZhengMaBean>> getCaptcha(Map<String, String> map) {
        return api().getYanZhengMa(map);
    }

    public static Flowable<BaseBean<FindWindowListBean>> getFilters(Map<String, String> map) {
        return api().getFindButtonList(map);
    }

    /**
     * Same unchecked cast as createArt, here for getArtList.
     */
    @SuppressWarnings("unchecked")
    public static Flowable<BaseBean<ArtBean>> getList(Map<String, ?> map) {
        return api().getArtList((Map<String, Object>) map);
    }

    public static Flowable<BaseBean<SystemNoticesBean>> getListPage(Map<String, String> map) {
        return api().getSystemNotice(map);
    }

    public static Flowable<BaseBean<ToReportListBean>> getReportOptions(Map<String, String> map) {
        return api().ToReportList(map);
    }

    public static Flowable<BaseBean<FindMeiNvShuaiGeBean>> getSquareList(Map<String, String> map) {
        return api().getFindMeiNvShuaiGe(map);
    }

    /**
     * Goes to getUserByTag, so the tag to list by has to be in the map.
     */
    public static Flowable<BaseBean<FindMeiNvShuaiGeListBean>> getTransverseList(Map<String, String> map) {
        return api().getUserByTag(map);
    }

    public static Flowable<BaseBean<UserInfoBean>> getUserInfo(Map<String, String> map) {
        return api().getUserInfo(map);
    }

    public static Flowable<BaseBean<UserDetailBean>> getUserPage(Map<String, String> map) {
        return api().getUserDetailInfo(map);
    }

    public static Flowable<BaseBean<MessageFragmentBean>> groupChatList(Map<String, String> map) {
        return api().getMessageFragment(map);
    }

    public static Flowable<BaseBean<GroupChatBean>> groupInfo(Map<String, String> map) {
        return api().getChatRoom(map);
    }

    /**
     * Sends the map to getZanUserList2 and reads a ZanMeListBean back.
     */
    public static Flowable<BaseBean<ZanMeListBean>> invitePartyParams(Map<String, String> map) {
        return api().getZanUserList2(map);
    }

    public static Flowable<BaseBean<LikeBean>> like(Map<String, String> map) {
        return api().doLiked(map);
    }

    /**
     * listByCategory (myBill) and listByType (myJinBiJiLu) both yield MyJiLuBean, so a caller can
     * handle either reply the same way.
     */
    public static Flowable<BaseBean<MyJiLuBean>> listByCategory(Map<String, String> map) {
        return api().myBill(map);
    }

    /**
     * Gift records come from myGifts as a MyLiWuJiLuBean.
     */
    public static Flowable<BaseBean<MyLiWuJiLuBean>> listByFilter(Map<String, String> map) {
        return api().myGifts(map);
    }

    public static Flowable<BaseBean<MyJiLuBean>> listByType(Map<String, String> map) {
        return api().myJinBiJiLu(map);
    }

    /**
     * loginAlternate and phoneLogin both call checkCode with a RegisterBean reply.
     */
    public static Flowable<BaseBean<RegisterBean>> loginAlternate(Map<String, String> map) {
        return api().checkCode(map);
    }

    /**
     * Goes to setPhoneBind while sharing the RegisterBean reply type of the other login methods.
     */
    public static Flowable<BaseBean<RegisterBean>> loginByName(Map<String, String> map) {
        return api().setPhoneBind(map);
    }

    /**
     * loginCode and sendPhoneCode both call getCode.
     */
    public static Flowable<BaseBean<GetCodeBean>> loginCode(Map<String, String> map) {
        return api().getCode(map);
    }

    public static Flowable<BaseBean<GetYanZhengMaBean>> loginConfig(Map<String, String> map) {
        return api().getYanZhengMa(map);
    }

    /**
     * Goes to getVoiceChatManager and reads a VoiceManageBean back.
     */
    public static Flowable<BaseBean<VoiceManageBean>> managePartyParams(Map<String, String> map) {
        return api().getVoiceChatManager(map);
    }

    /**
     * micListParams and onlineListParams both call getPartyMemberList, so the map alone separates
     * the two lists.
     */
    public static Flowable<BaseBean<PaiDuiListVoiceBean>> micListParams(Map<String, String> map) {
        return api().getPartyMemberList(map);
    }

    public static Flowable<BaseBean<PaiDuiListVoiceBean>> onlineListParams(Map<String, String> map) {
        return api().getPartyMemberList(map);
    }

    /**
     * Goes to getWeixinMoney and reads a GetZhiFuBean back.
     */
    public static Flowable<BaseBean<GetZhiFuBean>> orderDetail(Map<String, String> map) {
        return api().getWeixinMoney(map);
    }

    /**
     * Goes to getGold; the reply type is the lower-case getGoldBean.
     */
    public static Flowable<BaseBean<getGoldBean>> ordersByFiltration(Map<String, String> map) {
        return api().getGold(map);
    }

    public static Flowable<BaseBean<LookListRespBean>> pageOfType(Map<String, String> map) {
        return api().getVisitorList(map);
    }

    /**
     * pageParams and partyListParams both call getGroupList with a PaiDuiListBean reply.
     */
    public static Flowable<BaseBean<PaiDuiListBean>> pageParams(Map<String, String> map) {
        return api().getGroupList(map);
    }

    /**
     * Goes to ExitParty, and the reply is read as a QunZhuZhiNanBean.
     */
    public static Flowable<BaseBean<QunZhuZhiNanBean>> partyConfigParams(Map<String, String> map) {
        return api().ExitParty(map);
    }

    /**
     * partyDetail reads getRoomInfo as a CardInfoBean, while partyDetailParams reads getPartyInfo
     * as a PaiDuiGetRoomInfoBean.
     */
    public static Flowable<BaseBean<CardInfoBean>> partyDetail(Map<String, String> map) {
        return api().getRoomInfo(map);
    }

    public static Flowable<BaseBean<PaiDuiGetRoomInfoBean>> partyDetailParams(Map<String, String> map) {
        return api().getPartyInfo(map);
    }

    public static Flowable<BaseBean<PaiDuiListBean>> partyListParams(Map<String, String> map) {
        return api().getGroupList(map);
    }

    /**
     * Goes to getMusic and reads a MusicBackGroundBean back.
     */
    public static Flowable<BaseBean<MusicBackGroundBean>> partyTagsParams(Map<String, String> map) {
        return api().getMusic(map);
    }

    /**
     * The only method here that uses UserLogin.
     */
    public static Flowable<BaseBean<RegisterBean>> passwordLogin(Map<String, String> map) {
        return api().UserLogin(map);
    }

    public static Flowable<BaseBean<RegisterBean>> phoneLogin(Map<String, String> map) {
        return api().checkCode(map);
    }

    /**
     * privateActionParams and userRelation both call getUserBlackAction.
     */
    public static Flowable<BaseBean<BlackActionBean>> privateActionParams(Map<String, String> map) {
        return api().getUserBlackAction(map);
    }

    /**
     * Goes to getGameVoiceManager and reads a GameVoiceBean back.
     */
    public static Flowable<BaseBean<GameVoiceBean>> queryPartyParams(Map<String, String> map) {
        return api().getGameVoiceManager(map);
    }

    public static Flowable<BaseBean<RankingBean>> rankingParams(Map<String, String> map) {
        return api().userRank(map);
    }

    /**
     * Goes to logout, and the reply is read as a FeedbackBean, the same type submitFeedback uses.
     */
    public static Flowable<BaseBean<FeedbackBean>> refreshPushId(Map<String, String> map) {
        return api().logout(map);
    }

    public static Flowable<BaseBean<RegisterBean>> register(Map<String, String> map) {
        return api().userRegister(map);
    }

    /**
     * Goes to getShareDrama and reads an OfficialDramaInfoBean back.
     */
    public static Flowable<BaseBean<OfficialDramaInfoBean>> scriptInfoParams(Map<String, String> map) {
        return api().getShareDrama(map);
    }

    /**
     * Goes to getUserByFilter, so the name to search has to be in the map.
     */
    public static Flowable<BaseBean<FindSearchListBean>> searchByName(Map<String, String> map) {
        return api().getUserByFilter(map);
    }

    public static Flowable<BaseBean<GetCodeBean>> sendPhoneCode(Map<String, String> map) {
        return api().getCode(map);
    }

    /**
     * Goes to getPrivateUserInfo and reads a PrivateUserDetailBean back.
     */
    public static Flowable<BaseBean<PrivateUserDetailBean>> sessionInfoParams(Map<String, String> map) {
        return api().getPrivateUserInfo(map);
    }

    /**
     * sessionStatus and sessionStatusParams both call getMesStatus.
     */
    public static Flowable<BaseBean<SetMesStatusBean>> sessionStatus(Map<String, String> map) {
        return api().getMesStatus(map);
    }

    public static Flowable<BaseBean<SetMesStatusBean>> sessionStatusParams(Map<String, String> map) {
        return api().getMesStatus(map);
    }

    /**
     * Goes to setTop and reads a ZhiDingBean back.
     */
    public static Flowable<BaseBean<ZhiDingBean>> sessionTop(Map<String, String> map) {
        return api().setTop(map);
    }

    public static Flowable<BaseBean<FeedbackBean>> submitFeedback(Map<String, String> map) {
        return api().feedback(map);
    }

    public static Flowable<BaseBean<ToReportSuccessBean>> submitReport(Map<String, String> map) {
        return api().toReport(map);
    }

    /**
     * Goes to checkNickName and reads a CheckNickNameBean back.
     */
    public static Flowable<BaseBean<CheckNickNameBean>> tagsByName(Map<String, String> map) {
        return api().checkNickName(map);
    }

    /**
     * Goes to themeList and reads a ThemeListBean back.
     */
    public static Flowable<BaseBean<ThemeListBean>> targetPageList(Map<String, String> map) {
        return api().themeList(map);
    }

    public static Flowable<BaseBean<RegisterBean>> thirdPartyLogin(Map<String, String> map) {
        return api().thirdPartyLogin(map);
    }

    /**
     * Goes to GroupCreateRoom, with a PaiDuiListCreateBean reply.
     */
    public static Flowable<BaseBean<PaiDuiListCreateBean>> updatePartyParams(Map<String, String> map) {
        return api().GroupCreateRoom(map);
    }

    public static Flowable<BaseBean<ModifyUserinfoBean>> updateProfile(Map<String, String> map) {
        return api().modifyUserInfo(map);
    }

    /**
     * updatePushId and uploadPushId both call setPushId.
     */
    public static Flowable<BaseBean<SetPushIdBean>> updatePushId(Map<String, String> map) {
        return api().setPushId(map);
    }

    /**
     * Goes to getSetPosition and reads a SetShowPositionBean back.
     */
    public static Flowable<BaseBean<SetShowPositionBean>> updateUser(Map<String, String> map) {
        return api().getSetPosition(map);
    }

    /**
     * Takes multipart parts keyed by part name instead of form strings; upload, uploadFile and
     * uploadParams all send them to modifyUserImage.
     */
    public static Flowable<BaseBean<UploadBean>> upload(Map<String, RequestBody> parts) {
        return api().modifyUserImage(parts);
    }

    public static Flowable<BaseBean<UploadBean>> uploadFile(Map<String, RequestBody> parts) {
        return api().modifyUserImage(parts);
    }

    public static Flowable<BaseBean<UploadBean>> uploadParams(Map<String, RequestBody> parts) {
        return api().modifyUserImage(parts);
    }

    public static Flowable<BaseBean<SetPushIdBean>> uploadPushId(Map<String, String> map) {
        return api().setPushId(map);
    }

    public static Flowable<BaseBean<BlackActionBean>> userRelation(Map<String, String> map) {
        return api().getUserBlackAction(map);
    }
}
