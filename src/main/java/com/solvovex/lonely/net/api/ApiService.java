package com.solvovex.lonely.net.api;

import com.solvovex.lonely.bean.BaseBean;
import com.solvovex.lonely.bean.ClassicCaseBean;
import com.solvovex.lonely.bean.DramaDetailBean;
import com.solvovex.lonely.bean.EditUserCommitBean;
import com.solvovex.lonely.bean.EditUserInfoBean;
import com.solvovex.lonely.bean.LoginOutBean;
import com.solvovex.lonely.http.retrofit.response.BindPhoneResponse;
import com.solvovex.lonely.http.retrofit.response.BlackNameListResponse;
import com.solvovex.lonely.http.retrofit.response.HomeTopResponse;
import com.solvovex.lonely.http.retrofit.response.HomeWaitResponse;
import com.solvovex.lonely.http.retrofit.response.LabelResponse;
import com.solvovex.lonely.http.retrofit.response.MatchingResponse;
import com.solvovex.lonely.http.retrofit.response.MsgResponse;
import com.solvovex.lonely.http.retrofit.response.base.BaseResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 后台接口
 */
public interface ApiService {
    /**
     * 发送验证码
     */
    @POST("api/user/sms")
    @FormUrlEncoded
    Observable<MsgResponse> sendSmsCode(@Field("phone") String phone,
                               @Field("act") String act,
                               @Field("scene") String scene);

    /**
     * 提交用户信息
     *
     * @param username          昵称
     * @param portrait          头像
     * @param sex               性别
     * @param birthday          生日
     * @param introduce         介绍
     * @param invite_code       邀请码
     * @param label             标签
     * @param voice_introduce   语音介绍
     */
    @POST("api/user/modify")
    @FormUrlEncoded
    Flowable<BaseBean<EditUserCommitBean>> editUserCommit(@Field("username") String username,
                                                     @Field("portrait") String portrait,
                                                     @Field("sex") String sex,
                                                     @Field("birthday") String birthday,
                                                     @Field("introduce") String introduce,
                                                     @Field("invite_code") String invite_code,
                                                     @Field("label") String label,
                                                     @Field("voice_introduce") String voice_introduce);

    /**
     * 绑定手机
     *
     * @param username 手机号
     * @param password 密码
     */
    @POST("api/user/bindphone")
    @FormUrlEncoded
    Observable<BindPhoneResponse> bindPhone(@Field("username") String username,
                                   @Field("password") String password);


    /**
     * 用户发现
     *
     * @param page 页数
     */
    @POST("api/discover/find")
    @FormUrlEncoded
    Observable<HomeWaitResponse> findDiscover(@Field("filterAlias") String filterAlias,
                                     @Field("page") int page,
                                     @Field("type") String type);

    /**
     * 拉黑/取消拉黑
     */
    @POST("api/user/block")
    @FormUrlEncoded
    Observable<BaseResponse> blockUser(@Field("target_id") int targetId, @Field("act") int act);


    /**
     * 黑名单列表
     *
     * @param page 页数
     */
    @POST("api/user/blocklist")
    @FormUrlEncoded
    Observable<BlackNameListResponse> getBlockList(@Field("page") int page);


    /**
     * 匹配开关
     */
    @POST("api/user/settings")
    @FormUrlEncoded
    Observable<MatchingResponse> updateMatchingSettings(@Field("matching") String matching);

    /**
     * 获取首页第一个接口
     */
    @POST("api/script/scriptindex")
    Observable<HomeTopResponse> getScriptIndex();

    /**
     * 用户信息修改
     */
    @POST("api/user/modify")
    @FormUrlEncoded
    Observable<BaseResponse> editUser(@Field("username") String username,
                             @Field("portrait") String portrait,
                             @Field("sex") String sex,
                             @Field("birthday") String birthday,
                             @Field("introduce") String introduce,
                             @Field("invite_code") String invite_code,
                             @Field("label") String label,
                             @Field("voice_introduce") String voice_introduce);

    /**
     * 获取案例列表
     */
    @POST("api/thread/lists")
    Observable<ClassicCaseBean> getClassicCaseList(@QueryMap Map<String, String> params);


    /**
     * 获取剧本列表
     */
    @POST("api/thread/lists")
    Observable<DramaDetailBean> getDramaList(@QueryMap Map<String, String> params);

    /**
     * 获取个人标签
     *
     * @param sex 性别
     */
    @POST("api/u/label")
    @FormUrlEncoded
    Observable<LabelResponse> getUserLabels(@Field("sex") String sex);

    /**
     * 退出登录
     */
    @POST("api/user/logout")
    @FormUrlEncoded
    Flowable<BaseBean<LoginOutBean>> logout(@Field("pushid") String pushid,
                                       @Field("cancellation") String cancellation);

    /**
     * 获取用户信息
     */
    @POST("api/user")
    Flowable<BaseBean<EditUserInfoBean>> getUserInfo();
}
