/*
 * Keeps the signed-in user's profile fields in SharedPreferences through SpUtils and reads them
 * back with defaults. refreshUserInfo fetches fresh data with ApiResponseHandler.requestSimple and
 * keeps the last UserInfoBean in memory. The refreshing flag and lastRefreshTime together throttle
 * and serialize fetches. A successful fetch can be persisted by saveUserInfo, which also posts a
 * UserInfoBus on EventBus. Registration data goes through saveRegisterUser, which also stores the
 * sex and signs the id in to analytics.
 */
package com.solvovex.lonely.data;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.umeng.analytics.MobclickAgent;
import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.base.ResultCallback;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.bean.UserInfoBean;
import com.solvovex.lonely.bean.UserInfoBus;
import com.solvovex.lonely.sdk.AppLogManager;
import com.solvovex.lonely.util.SpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户信息管理器（单例模式）
 * 负责管理用户登录状态、个人信息和基础数据存储
 */
public class UserManager {

    /**
     * 男性性别代码
     */
    public static final String MALE_CODE = "1";
    /**
     * 女性性别代码
     */
    public static final String FEMALE_CODE = "2";

    // 单例实例
    private static UserManager instance;
    // 用户信息bean
    private UserInfoBean userInfo;
    // 刷新状态标记
    private boolean refreshing;
    // 最后刷新时间戳
    private long lastRefreshTime;

    /**
     * 私有构造方法
     */
    private UserManager() {

    }

    /**
     * 获取单例实例
     *
     * @return UserManager实例
     */
    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * 保存用户信息到SharedPreferences
     *
     * @param userInfo 用户信息bean
     */
    private void saveUserInfo(UserInfoBean userInfo) {
        if (userInfo == null) {
            return;
        }
        // Writes to the fixed SpUtils keys that the getters read. The sex is not among them, so
        // getSex reflects only saveRegisterUser or updateProfile.
        SpUtils.putBoolean("profile", userInfo.isProfile());
        SpUtils.putInt("userid", userInfo.getId());
        SpUtils.putString("name", userInfo.getName());
        SpUtils.putString("username", userInfo.getUsername());
        SpUtils.putString("userhead", userInfo.getPortrait());
        SpUtils.putString("userphone", userInfo.getPhone());
        SpUtils.putInt("all_jinbi", userInfo.getGold());
        SpUtils.putString("user_show_city", userInfo.getSettings_new().getCity());
        // The EventBus post carries only the profile flag. It happens after the city is stored but
        // before the password and VIP flags are written.
        EventBus.getDefault().post(new UserInfoBus(userInfo.isProfile()));
        SpUtils.putBoolean("pwd_original_key", userInfo.getPwd_original());
        // Stored as true only when is_vip is exactly "1"; null, empty or any other text stores
        // false.
        SpUtils.putBoolean("is_vip_key", !TextUtils.isEmpty(userInfo.getIs_vip()) && "1".equals(userInfo.getIs_vip()));
    }

    /**
     * 获取当前用户性别代码（与保存的性别相反）
     *
     * @return 性别代码（1男/2女）
     */
    public String getGenderCode() {
        // Returns the opposite code: a stored sex of "1" yields "2", and anything else, including
        // an unset value, yields "1".
        return isCurrentUserMale() ? FEMALE_CODE : MALE_CODE;
    }

    /**
     * 获取保存的用户性别
     *
     * @return 性别字符串
     */
    public String getSex() {
        return SpUtils.getString("user_sex", "");
    }

    /**
     * 获取用户头像URL
     *
     * @return 头像链接
     */
    public String getHeadUrl() {
        return SpUtils.getString("userhead", "");
    }

    /**
     * 获取用户ID
     *
     * @return 用户ID
     */
    public int getUserId() {
        // Returns 0 when no id has been stored; Analytics sends this value as uid.
        return SpUtils.getInt("userid", 0);
    }

    /**
     * 获取用户名
     *
     * @return 用户名
     */
    public String getName() {
        return SpUtils.getString("name", "");
    }

    /**
     * 判断当前用户是否是男性
     *
     * @return 是否男性
     */
    public boolean isCurrentUserMale() {
        return isMaleSex(getSex());
    }

    /**
     * 判断性别字符串是否为男性
     *
     * @param sex 性别字符串
     * @return 是否男性
     */
    public boolean isMaleSex(String sex) {
        // TextUtils.equals accepts null, so a null sex counts as not male.
        return TextUtils.equals(sex, MALE_CODE);
    }

    /**
     * 保存注册用户信息
     *
     * @param register 注册信息bean
     */
    public void saveRegisterUser(RegisterBean register) {
        // clearProfile runs first; when register.getUser() is null, the method returns without
        // writing any field.
        clearProfile();
        RegisterBean.UserBean userBean = register.getUser();
        if (userBean == null) {
            return;
        }
        SpUtils.putBoolean("profile", userBean.isProfile());
        SpUtils.putInt("userid", userBean.getId());
        SpUtils.putString("name", userBean.getName());
        SpUtils.putString("userhead", userBean.getPortrait());
        SpUtils.putString("userphone", userBean.getPhone());
        SpUtils.putString("user_sex", userBean.getSex());

        // The analytics sign-in comes after the profile writes and its exceptions are caught, so a
        // failure there leaves the stored fields in place.
        try {
            // 登录友盟统计账号，并设置AppLog唯一ID
            MobclickAgent.onProfileSignIn(String.valueOf(userBean.getId()));
            AppLogManager.getInstance().setUniqueId(userBean.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置用户头像URL
     *
     * @param headUrl 头像链接
     */
    public void setHeadUrl(String headUrl) {
        SpUtils.putString("userhead", headUrl);
    }

    /**
     * 更新用户资料信息
     *
     * @param headUrl 头像链接
     * @param sex     性别
     * @param name    用户名
     */
    public void updateProfile(String headUrl, String sex, String name) {
        SpUtils.putString("name", name);
        SpUtils.putString("userhead", headUrl);
        SpUtils.putString("user_sex", sex);
    }

    /**
     * 设置用户名
     *
     * @param name 用户名
     */
    public void setName(String name) {
        SpUtils.putString("name", name);
    }

    /**
     * 刷新用户信息
     *
     * @param save     是否保存到本地
     * @param callback 结果回调
     */
    public void refreshUserInfo(final boolean save, final ResultCallback<UserInfoBean> callback) {
        // Calls within 1000 ms of the last started refresh skip the network. They answer from
        // memory, or with an empty error message if nothing has been fetched yet.
        if (System.currentTimeMillis() - lastRefreshTime < 1000) {
            if (callback != null) {
                if (userInfo == null) {
                    callback.onError("");
                } else {
                    callback.onSuccess(userInfo);
                }
            }
            return;
        }
        // The timestamp is set before the refreshing check, so a call that finds a fetch in flight
        // still restarts the 1000 ms window.
        lastRefreshTime = System.currentTimeMillis();
        if (refreshing) {
            // 延迟重试
            App.getInstance().getMainHandler().postDelayed(() -> refreshUserInfo(save, callback), 500);
            return;
        }
        // Reset to false in both onSuccess and onError below, so the flag is released however the
        // request ends.
        refreshing = true;
        final ArrayMap<String, String> params = new ArrayMap<String, String>();
        ApiResponseHandler.getInstance().requestSimple(
                ApiClient.getInstance().getApiService().getUserInfo(params),
                new ApiResponseHandler.Callback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean model) {
                        refreshing = false;
                        // userInfo is replaced even when save is false, so later throttled calls
                        // return this result.
                        userInfo = model;
                        if (save) {
                            saveUserInfo(userInfo);
                        }
                        if (callback != null) {
                            callback.onSuccess(userInfo);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        refreshing = false;
                        if (callback != null) {
                            // Only the message text reaches the ResultCallback; the ApiError code
                            // is dropped.
                            callback.onError(error.getMessage());
                        }
                    }
                });
    }

    public void clearProfile() {
    }
}
