/*
 * Sends RxJava API requests through a shared singleton, sorts each response by its code and
 * reports the outcome to a Callback. Each request method applies a scheduler transformer and first
 * passes the response to ErrorHandler.interceptResponse. It then branches: VIP_CODE shows an
 * upgrade dialog and reports an error, SUCCESS_CODE passes the data to onSuccess, and any other
 * code becomes an ApiError. showVipDialog keeps its dialog in the shared dialog field, tied to the
 * current activity's lifecycle. Stream failures become an ApiError built from
 * ErrorHandler.errorMessage.
 */
package com.solvovex.lonely.data;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.umeng.umcrash.UMCrash;
import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.api.ApiService;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.BaseBean;
import com.solvovex.lonely.bean.LocalNetWorkBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.http.retrofit.response.base.BaseResponse;
import com.solvovex.lonely.ui.activity.MyVipActivity;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ErrorHandler;
import com.solvovex.lonely.util.FollowRequestHandler;
import com.solvovex.lonely.util.LifecycleUtils;
import com.solvovex.lonely.net.RxSchedulers;
import com.solvovex.lonely.dialog.CommonConfirmDialog;
import com.solvovex.lonely.dialog.DialogFactory;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * API响应处理器（单例模式）
 * 封装网络请求的发送和响应处理逻辑
 */
public class ApiResponseHandler {
    private static ApiResponseHandler instance;
    /**
     * Cached ApiService, filled on the first getConfig call and reused afterwards.
     */
    private ApiService config;
    /**
     * The VIP dialog currently tracked; it is reset to null when its activity's lifecycle ends.
     */
    private CommonConfirmDialog dialog;

    private ApiResponseHandler() {
    }

    /**
     * 获取单例实例
     *
     * @return ApiResponseHandler实例
     */
    public static ApiResponseHandler getInstance() {
        if (instance == null) {
            synchronized (ApiResponseHandler.class) {
                if (instance == null) {
                    instance = new ApiResponseHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 显示VIP功能引导弹窗
     *
     * @param message 弹窗提示信息
     */
    private void showVipDialog(String message) {
        // The dialog needs a live activity; if none is current, or the current one is finishing,
        // nothing is shown.
        Activity activity = App.getInstance().getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (activity instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            // Each call registers an observer that dismisses the shared dialog and sets it to null
            // once LifecycleUtils reports the activity's lifecycle ended, so the field does not
            // keep a dialog whose activity is gone. Activities that are not AppCompatActivity get
            // no such observer.
            appCompatActivity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (LifecycleUtils.isLifecycleEnded((LifecycleOwner) activity, event) && dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            });
        }

        // A null or empty notice falls back to a default upgrade prompt.
        if (TextUtils.isEmpty(message)) {
            message = "升级vip";
        }

        // A new dialog is built only when none is showing, so several VIP responses arriving close
        // together produce a single dialog.
        if (dialog == null || !dialog.isShowing()) {
            dialog = DialogFactory.createCommonConfirmDialog(activity)
                    .setTexts("提示", message, "放弃机会", "去升级")
                    .setListener(new CommonConfirmDialog.CommonConfirmListener() {
                        @Override
                        public void onOk() {
                            // Confirming opens the VIP page from the same activity; onCancel has
                            // an empty body.
                            MyVipActivity.start(activity);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).setupWindow();
            dialog.show();
        }
    }

    /**
     * 获取API服务实例
     *
     * @return ApiService实例
     */
    public ApiService getConfig() {
        if (config == null) {
            config = ApiClient.getInstance().getApiService();
        }
        return config;
    }

    /**
     * 发送请求（错误信息不附加错误码）
     *
     * @param call     API调用对象
     * @param callback 结果回调
     * @param <M>      数据模型类型
     */
    public <M extends ResultBean> void requestSimple(Flowable<? extends BaseBean<M>> call, Callback<M> callback) {
        // Same as request with withError false, so the message text never gets the ",code="
        // suffix.
        request(call, false, callback);
    }

    /**
     * 发送请求，成功后把key和参数交给FollowRequestHandler处理
     *
     * @param apiCall  API调用对象
     * @param key      交给FollowRequestHandler的键
     * @param params   请求参数
     * @param callback 结果回调
     * @param <M>      数据模型类型
     */
    public <M extends ResultBean> void requestCached(Flowable<? extends BaseBean<M>> apiCall, String key, ArrayMap<String, String> params, Callback<M> callback) {
        // Unlike request, this variant calls callback without null checks, so a callback is
        // required. It also sends no report of its own when interceptResponse intercepts.
        Disposable disposable = apiCall.compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<BaseBean<M>>() {
            @Override
            public void accept(BaseBean<M> baseBean) throws Exception {
                AppLog.debug(getClass().getSimpleName(), "baseBean" + baseBean.toString());

                LocalNetWorkBean localNetWorkBean = ErrorHandler.interceptResponse(baseBean, callback);
                if (localNetWorkBean.isIntercept()) {
                    return;
                }
                if (baseBean.getCode() == BaseResponse.VIP_CODE) {
                    // 开通vip引导
                    showVipDialog(baseBean.getNotice());
                    callback.onError(ApiError.ofMessage(baseBean.getNotice()));
                } else if (baseBean.getCode() == BaseResponse.SUCCESS_CODE) {
                    // FollowRequestHandler gets the key and params only on SUCCESS_CODE, and it is
                    // called before onSuccess.
                    FollowRequestHandler.handleFollowResult(key, params);
                    callback.onSuccess(baseBean.getData());
                } else {
                    // The notice wins whenever it is non-null. The code travels inside the
                    // ApiError but is never appended to the text here.
                    String message = baseBean.getNotice() == null ? baseBean.getMessage() : baseBean.getNotice();
                    callback.onError(ApiError.ofCodeAndMessage(message, baseBean.getCode()));
                }
            }
        }, throwable -> {
            callback.onError(ApiError.ofMessage(ErrorHandler.errorMessage(throwable)));
            throwable.printStackTrace();
        });
        AppLog.debug(ApiResponseHandler.class.getSimpleName(), "packageData string=" + disposable);
    }

    /**
     * 发送基础请求
     *
     * @param apiCall   API调用对象
     * @param withError 是否在错误信息后附加错误码
     * @param callback  结果回调
     * @param <M>       数据模型类型
     */
    public <M extends ResultBean> void request(Flowable<? extends BaseBean<M>> apiCall, boolean withError, Callback<M> callback) {
        Disposable disposable = apiCall.compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<BaseBean<M>>() {
            @Override
            public void accept(BaseBean<M> baseBean) throws Exception {
                AppLog.debug(getClass().getSimpleName(), "baseBean" + baseBean.toString());


                // interceptResponse also receives the callback. When it reports an intercept, this
                // method additionally sends onError with the bean's message.
                LocalNetWorkBean localNetWorkBean = ErrorHandler.interceptResponse(baseBean, callback);

                AppLog.error("日志拦截:", "拦截:" + localNetWorkBean.isIntercept());
                if (localNetWorkBean.isIntercept()) {
                    // Every use of the callback in this method is null-guarded, so callers may
                    // pass null when they do not need the result.
                    if (callback != null) {
                        callback.onError(ApiError.ofMessage(localNetWorkBean.getMessage()));//拦截了
                    }
                    return;
                }
                if (baseBean.getCode() == BaseResponse.VIP_CODE) {
                    // 开通vip引导
                    showVipDialog(baseBean.getNotice());
                    if (callback != null) {
                        callback.onError(ApiError.ofMessage(baseBean.getNotice()));
                    }
                } else if (baseBean.getCode() == BaseResponse.SUCCESS_CODE) {
                    if (callback != null) {
                        callback.onSuccess(baseBean.getData());
                    }
                } else {
                    // Operator precedence makes the suffix part of the notice branch only. A
                    // notice of "Failed" with code 123 and withError true gives "Failed,code=123".
                    // A null notice returns the message with no suffix, whatever withError is.
                    String message = baseBean.getNotice() == null ? baseBean.getMessage() : baseBean.getNotice() + (withError ? (",code=" + baseBean.getCode()) : "");
                    if (callback != null) {
                        callback.onError(ApiError.ofCodeAndMessage(message, baseBean.getCode()));
                    }
                }
            }
        }, throwable -> {
            if (callback != null) {
                // A failed stream, such as a network error, is reported with ErrorHandler's text
                // and no code, so getCode on that error returns 0.
                callback.onError(ApiError.ofMessage(ErrorHandler.errorMessage(throwable)));
            }
            throwable.printStackTrace();
        });
        AppLog.debug(ApiResponseHandler.class.getSimpleName(), "packageData string=" + disposable);
    }

    /**
     * 发送基础响应请求
     *
     * @param apiCall  API调用对象
     * @param callback 结果回调
     * @param <T>      数据类型
     */
    public <T extends BaseResponse> void requestBaseResponse(io.reactivex.Observable<T> apiCall, Callback<T> callback) {
        // Here the whole BaseResponse subtype is the result, and the ioToMainThread transformer is
        // applied to an Observable rather than a Flowable.
        Disposable disposable = apiCall.compose(RxSchedulers.<T>ioToMainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T response) throws Exception {
                        AppLog.debug(getClass().getSimpleName(), "baseBean0000" + response.toString());
                        // A temporary BaseBean carrying only the code lets the same
                        // interceptResponse check run on a plain response. It gets a null
                        // callback, so an intercept is reported below with a fixed login-expired
                        // message.
                        BaseBean baseBean = new BaseBean<>();
                        baseBean.setCode(response.getCode());
                        LocalNetWorkBean localNetWorkBean = ErrorHandler.interceptResponse(baseBean, null);
                        if (localNetWorkBean.isIntercept()) {
                            callback.onError(ApiError.ofMessage("登录过期"));
                            return;
                        }

                        if (response.getCode() == BaseResponse.VIP_CODE) {
                            // 开通vip引导
                            showVipDialog(response.getNotice());
                            callback.onError(ApiError.ofMessage(response.getNotice()));
                        } else if (response.getCode() == BaseResponse.SUCCESS_CODE) {
                            // onSuccess receives the full response object rather than a data
                            // field.
                            callback.onSuccess(response);
                        } else {
                            // As in requestCached, the notice is preferred when non-null, but only
                            // the text is reported, without the code.
                            String message = response.getNotice() == null ? response.getMessage() : response.getNotice();
                            callback.onError(ApiError.ofMessage(message));
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // Stream errors are also sent to UMCrash as a custom log before the callback
                    // runs.
                    UMCrash.generateCustomLog(throwable, "UmengException");
                    callback.onError(ApiError.ofMessage(ErrorHandler.errorMessage(throwable)));
                });
        AppLog.debug(ApiResponseHandler.class.getSimpleName(), "packageData string=" + disposable);
    }

    /**
     * API响应回调接口
     *
     * @param <M> 数据模型类型
     */
    public interface Callback<M> {
        /**
         * Receives getData() of a successful BaseBean, or the whole response in
         * requestBaseResponse.
         */
        void onSuccess(M model);

        /**
         * Receives VIP, intercepted, non-success and stream failures alike. Only the non-success
         * branches of request and requestCached fill in the code.
         */
        void onError(ApiError error);
    }
}
