/*
 * All three checks run the same test, a non-empty token from UserSession. Every login method only
 * opens LoginNewTwoActivity, so callers test first and then start the login.
 */
package com.solvovex.lonely.util;

import android.content.Context;
import android.text.TextUtils;

import com.solvovex.lonely.data.UserSession;
import com.solvovex.lonely.ui.activity.LoginNewTwoActivity;

/**
 * Gate for actions that need a signed-in user: signed in means a stored token; otherwise the
 * login screen opens.
 */
public class LoginChecker {

    public static boolean isLoggedIn(Context context) {
        // TextUtils.isEmpty treats null and "" alike, so a token that was never set and one that
        // was cleared both mean signed out.
        return !TextUtils.isEmpty(UserSession.getInstance().getToken());
    }

    public static boolean check(Context context) {
        return isLoggedIn(context);
    }

    public static boolean hasPermission(Context context) {
        return isLoggedIn(context);
    }

    public static void startLogin(Context context) {
        LoginNewTwoActivity.start(context);
    }

    public static void toLogin(Context context) {
        startLogin(context);
    }

    public static void goLogin(Context context) {
        startLogin(context);
    }

    public static void request(Context context) {
        startLogin(context);
    }

    public static void requestPermission(Context context) {
        startLogin(context);
    }
}
