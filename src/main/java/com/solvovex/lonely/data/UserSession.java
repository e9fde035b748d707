/*
 * Holds the session's user id in memory only, and the token both in memory and under the SpUtils
 * key "token". getToken lazily reloads the token from storage when the in-memory copy is empty.
 * setToken keeps both copies in step and removes the stored key for a null or empty token.
 */
package com.solvovex.lonely.data;

import android.text.TextUtils;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.util.SpUtils;

public class UserSession {
    private static UserSession instance;
    private String userId;
    private String token;

    /**
     * 私有构造器
     */
    private UserSession() {

    }

    /**
     * 获取单例实例
     *
     * @return UserSession实例
     */
    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    /**
     * 获取用户ID
     *
     * @return 用户ID
     */
    public String getUserId() {
        // Starts as null and is never read from storage, so it stays null until setUserId is
        // called.
        return userId;
    }

    /**
     * 获取用户令牌
     *
     * @return 用户令牌（为空时从SP读取并缓存）
     */
    public String getToken() {
        // An empty value counts as missing, so while storage also has no token, each call reads
        // storage again.
        if (TextUtils.isEmpty(token)) {
            token = SpUtils.getString("token", "");
        }
        return token;
    }

    /**
     * 设置用户ID
     *
     * @param userId 用户ID
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 设置用户令牌
     *
     * @param token 用户令牌
     */
    public void setToken(String token) {
        this.token = token;
        // A null or empty token removes the stored key instead of writing a blank value.
        if (TextUtils.isEmpty(token)) {
            SpUtils.remove(App.getInstance(), "token");
        } else {
            SpUtils.putString("token", token);
        }
    }

    /**
     * Forgets the signed-in user and its token, in memory and in storage.
     */
    public void clearSession() {
        userId = null;
        setToken(null);
    }
}
