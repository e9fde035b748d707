/*
 * Maps API response codes and request exceptions to app-wide reactions and user-facing messages.
 * interceptResponse clears the intercept flag on the LocalNetWorkBean from getmInstance. For the
 * two login-expiry codes it sets the flag, notifies the app, posts LoginBus(false) and fails the
 * callback; for the update code it posts an UpgradeEvent. It returns that bean. errorMessage picks
 * a Chinese label by exception type and appends the HTTP status for either HttpException class.
 */
package com.solvovex.lonely.util;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.BaseBean;
import com.solvovex.lonely.bean.LocalNetWorkBean;
import com.solvovex.lonely.bean.LoginBus;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.UpgradeEvent;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

//网络请求的数据异常处理类
public class ErrorHandler {
    public static <M extends ResultBean> LocalNetWorkBean interceptResponse(BaseBean<M> resp, ApiResponseHandler.Callback<M> callback) {
        LocalNetWorkBean localNetWorkBean = LocalNetWorkBean.getmInstance();
        // Cleared on every call, so only the login-expiry codes below leave it set for this
        // response.
        localNetWorkBean.setIntercept(false);
        int code = resp.getCode();
        switch (code) {
            case 100004://登录失效
            case 100007://登录失效
                localNetWorkBean.setIntercept(true);
                AppUtils.notifyLoginExpired();
                App.getInstance().handleLoginExpired();
                EventBus.getDefault().post(new LoginBus(false));
                if (callback != null) {
                    // A null callback is skipped; otherwise it gets an ApiError built from the
                    // message 登录过期.
                    callback.onError(ApiError.ofMessage("登录过期"));
                }
                break;
            case 700001://有更新
                // The update code only posts the event; the intercept flag stays false and the
                // callback is not called.
                EventBus.getDefault().post(new UpgradeEvent());
                break;
            default:
                break;
        }
        return localNetWorkBean;
    }


    public static String errorMessage(Throwable e) {

        String message = "请求错误";

        if (e instanceof UnknownHostException) {
            return "网络错误";
        } else if (e instanceof SocketTimeoutException) {
            return "请求超时";
        } else if (e instanceof HttpException) {
            // A 404 response gives 请求错误404; the next branch does the same for the rxjava2
            // adapter's HttpException class.
            return "请求错误" + ((HttpException) e).code();
        } else if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
            return "请求错误" + ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).code();
        }
        // Any other throwable, including null, gets the generic 请求错误.
        return message;
    }
}
