/*
 * Turns RxJava Flowable calls that emit BaseBean responses into callbacks on a
 * Contract.ResultView, each keyed by an integer request id. Each request method calls
 * startLoading, subscribes through RxSchedulers.applySchedulers and passes the response through
 * ErrorHandler.interceptResponse. It then reports onSuccess with the bean's data, or onError with
 * a ResultBean built from the code and the notice or message. Every subscription is stored in
 * disposables under its request id, so onStatus can cancel one request and onComplete cancels all
 * of them. The variants differ in what they attach to results (a key, a local path, a duration),
 * whether they cache, and whether code 400000 opens the VIP dialog.
 */
package com.solvovex.lonely.drama.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.google.gson.Gson;
import com.umeng.umcrash.UMCrash;
import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.api.ApiService;
import com.solvovex.lonely.api.CacheService;
import com.solvovex.lonely.api.NetworkErrorCodes;
import com.solvovex.lonely.api.ProgressRequestBody;
import com.solvovex.lonely.base.ApiCallback;
import com.solvovex.lonely.base.ProgressCallback;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.BaseBean;
import com.solvovex.lonely.bean.LocalNetWorkBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.http.retrofit.response.base.BaseResponse;
import com.solvovex.lonely.ui.activity.MyVipActivity;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.DataCache;
import com.solvovex.lonely.util.ErrorHandler;
import com.solvovex.lonely.util.FollowRequestHandler;
import com.solvovex.lonely.net.RxSchedulers;
import com.solvovex.lonely.util.Utils2;
import com.solvovex.lonely.dialog.CommonConfirmDialog;
import com.solvovex.lonely.dialog.DialogFactory;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BaseApiModel implements ApiCallback {
    private static final String LOG_TAG = "NetModelError";

    /**
     * Service object taken from the ApiClient singleton; subclasses call its methods to build the
     * Flowables they pass into the request methods here.
     */
    protected ApiService apiService;

    protected CacheService netConfig;
    protected Context context;
    /**
     * Receives every startLoading, onSuccess, onError and onProgress call made in this class,
     * always together with the request id the result belongs to.
     */
    public Contract.ResultView callback;
    /**
     * Shared Gson that writes cached data to JSON and reads it back as ResultBean in
     * onResponseError.
     */
    protected Gson gson;
    //按请求tag保存的订阅
    private Map<Integer, Disposable> disposables = new ArrayMap<>();

    //用于存取缓存
    private DataCache cache = new DataCache();

    /**
     * Last VIP dialog built; kept so showVipDialog can skip building another while this one is
     * still on screen.
     */
    private CommonConfirmDialog dialogBuilder;

    /**
     * Service, cache service and Gson come from the ApiClient singleton, so all models share them;
     * context is used for the VIP dialog and for starting MyVipActivity, and when it is null the
     * dialog is skipped.
     */
    public BaseApiModel(Contract.ResultView callback, Context context) {
        this.context = context;
        this.callback = callback;
        this.apiService = ApiClient.getInstance().getApiService();
        this.netConfig = ApiClient.getInstance().getCacheService();
        this.gson = ApiClient.getInstance().getGson();
    }

    /**
     * 弹出升级vip的提示 当弹窗已在显示中时不重复弹出
     *
     * @param msg
     */
    private void showVipDialog(String msg) {
        if (context == null) {
            return;
        }
        // A null or empty notice falls back to a fixed prompt text, so the dialog never opens
        // without a message.
        if (TextUtils.isEmpty(msg)) {
            msg = "升级vip";
        }
        // A new dialog is built only when none exists or the last one is no longer showing; a
        // second 400000 response while one is visible just reports the error.
        if (null == dialogBuilder || !dialogBuilder.isShowing()) {
            dialogBuilder = DialogFactory.createCommonConfirmDialog(context)
                    .setTexts("提示", msg, "放弃机会", "去升级")
                    .setListener(new CommonConfirmDialog.CommonConfirmListener() {
                        @Override
                        public void onOk() {
                            // The confirm button opens MyVipActivity; the cancel listener does
                            // nothing.
                            MyVipActivity.start(context);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).setupWindow();
            dialogBuilder.show();
        }
    }

    /**
     * 请求成功时把接口地址和参数交给FollowRequestHandler处理
     *
     * @param call      api接口的请求
     * @param url       请求的api地址
     * @param requestId 请求唯一id
     * @param mapParams 存放请求参数的 集合
     */
    @Override
    public void requestWithMap(Flowable<? extends BaseBean> call, String url, int requestId, ArrayMap<String, String> mapParams) {
        // startLoading is called before subscribing, so the view enters its loading state for this
        // id before any result or error for it.
        callback.startLoading(requestId);
        Disposable disposable = call.compose(RxSchedulers.applySchedulers()).subscribe(baseBean -> {
            if (App.isDebug) {
                Log.d(LOG_TAG, "baseBean" + baseBean.toString());
            }
            //错误拦截统一处理
            LocalNetWorkBean localNetWorkBean = ErrorHandler.interceptResponse(baseBean, null);
            // When ErrorHandler intercepts the response this method returns without calling the
            // view, while requestWithTag reports the interceptor's message through onError.
            if (localNetWorkBean.isIntercept()) {
                return;
            }
            // Code 400000 opens the VIP dialog and reports an error with an empty message, since
            // the dialog shows the notice; the type is TYPE_SHOW when a notice exists, otherwise
            // TYPE_DEAL.
            if (baseBean.getCode() == 400000) {
                showVipDialog(baseBean.getNotice());
                callback.onError(new ResultBean("" + baseBean.getCode(), "",
                        baseBean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW), requestId);
            } else if (baseBean.getCode() == 100000) {
                // FollowRequestHandler receives the url and parameters only on code 100000, and it
                // runs before the view's onSuccess.
                FollowRequestHandler.handleFollowResult(url, mapParams);
                callback.onSuccess(baseBean.getData(), requestId, true);
            } else {
                // Any other code prefers the notice over the message as text: a code of 200001
                // with a null notice sends the message with TYPE_DEAL, and with a notice sends the
                // notice with TYPE_SHOW.
                callback.onError(new ResultBean("" + baseBean.getCode(),
                        baseBean.getNotice() == null ? baseBean.getMessage() : baseBean.getNotice(),
                        baseBean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW), requestId);
            }
        }, throwable -> {
            // A failure of the Flowable itself is printed, logged to UMCrash and AppLog, and
            // reported under NetworkErrorCodes.networkErrorCode; debug builds show the raw
            // throwable text, release builds the ErrorHandler message.
            throwable.printStackTrace();
            UMCrash.generateCustomLog(throwable, "UmengException");
            AppLog.debug(LOG_TAG, "tag : " + requestId + " , throwable : " + throwable.toString());
            if (App.isDebug) {
                callback.onError(new ResultBean(NetworkErrorCodes.networkErrorCode, throwable.toString(), ResultBean.TYPE_SHOW), requestId);
            } else {
                callback.onError(new ResultBean(NetworkErrorCodes.networkErrorCode, ErrorHandler.errorMessage(throwable),
                        ResultBean.TYPE_SHOW), requestId);
            }

        });
        // Putting under requestId replaces any earlier subscription stored for the same id without
        // disposing it, so onStatus and onComplete can then reach only the newest one.
        disposables.put(requestId, disposable);
    }

    @Override
    public void onComplete() {
        // Disposes every stored subscription that is still active and then empties the map, so
        // under RxJava rules their consumers receive no further results.
        for (Map.Entry<Integer, Disposable> stringDisposableEntry : disposables.entrySet()) {
            if (!stringDisposableEntry.getValue().isDisposed()) {
                stringDisposableEntry.getValue().dispose();
            }
        }
        disposables.clear();
    }

    @Override
    public void onStatus(int task) {
        // Cancels only the subscription stored for this request id; the entry stays in the map
        // until onComplete clears it, and an id with no entry is ignored.
        Disposable disposable = disposables.get(task);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void requestWithTag(Flowable<? extends BaseBean> call, int requestId) {
        callback.startLoading(requestId);
        Disposable disposable = call.compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if (App.isDebug) {
                    Log.d(LOG_TAG, "baseBean" + baseBean.toString());
                }
                //错误拦截统一处理
                LocalNetWorkBean localNetWorkBean = ErrorHandler.interceptResponse(baseBean, null);
                // An intercepted response still reaches the view as an error, with the
                // interceptor's message as text and the type chosen from the notice as elsewhere.
                if (localNetWorkBean.isIntercept()) {
                    callback.onError(new ResultBean("" + baseBean.getCode(), localNetWorkBean.getMessage(),
                            baseBean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW), requestId);
                    return;
                }
                if (baseBean.getCode() == 400000) {
                    showVipDialog(baseBean.getNotice());
                    callback.onError(new ResultBean("" + baseBean.getCode(), "",
                            baseBean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW), requestId);
                } else if (baseBean.getCode() == 100000) {
                    // Code 100000 passes the data straight to onSuccess; there is no follow
                    // handling in this method.
                    callback.onSuccess(baseBean.getData(), requestId, true);
                } else {
                    callback.onError(new ResultBean("" + baseBean.getCode(),
                            baseBean.getNotice() == null ? baseBean.getMessage() : baseBean.getNotice(),
                            baseBean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW), requestId);
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            UMCrash.generateCustomLog(throwable, "UmengException");
            AppLog.debug(LOG_TAG, "tag : " + requestId + " , throwable : " + throwable.toString());
            if (App.isDebug) {
                callback.onError(new ResultBean(NetworkErrorCodes.networkErrorCode, throwable.toString(), ResultBean.TYPE_SHOW), requestId);
            } else {
                callback.onError(new ResultBean(NetworkErrorCodes.networkErrorCode, ErrorHandler.errorMessage(throwable),
                        ResultBean.TYPE_SHOW), requestId);
            }
        });
        disposables.put(requestId, disposable);
    }

    /**
     * 带缓存的请求
     *
     * @param call      请求的实体对象
     * @param requestId 请求的唯一标识
     * @param key       缓存的键
     * @param duration  缓存时长 小于等于0时总是请求网络 否则有缓存时直接使用缓存
     */
    @Override
    public void onResponseError(Flowable<? extends BaseBean> call, int requestId, String key, int duration) {
        // With a duration of 0 or less the network is always used; a success refreshes the cache
        // through put with no duration, and a failure falls back to the cached copy.
        if (duration <= 0) {
            callback.startLoading(requestId);
            // The map step caches and unwraps the data, so subscribers receive ResultBean; only
            // SUCCESS_CODE data is cached, but data from any code, intercepted or not, is passed
            // on to onSuccess.
            Disposable disposable = call.map(new Function<BaseBean, ResultBean>() {
                @Override
                public ResultBean apply(BaseBean bean) throws Exception {
                    if (App.isDebug) {
                        Log.d(LOG_TAG, "baseBean" + bean.toString());
                    }
                    //错误拦截统一处理
                    LocalNetWorkBean localNetWorkBean = ErrorHandler.interceptResponse(bean, null);
                    if (localNetWorkBean.isIntercept()) {
                        return bean.getData();
                    }
                    if (bean.getCode() == BaseResponse.SUCCESS_CODE) {
                        // The key is hashed with Utils2.md5 on both write and read, so the same
                        // raw key always reaches the same entry.
                        cache.put(Utils2.md5(key), gson.toJson(bean.getData()));
                    }
                    return bean.getData();
                }
            }).compose(RxSchedulers.applySchedulers()).subscribe(result -> callback.onSuccess(result, requestId, true),
                    throwable -> {
                        throwable.printStackTrace();
                        UMCrash.generateCustomLog(throwable, "UmengException");
                        //请求失败时先回调缓存的数据
                        String json = cache.getString(Utils2.md5(key));
                        if (!TextUtils.isEmpty(json)) {
                            callback.onSuccess(gson.fromJson(json, ResultBean.class), requestId, false);
                        }
                        callback.onError(new ResultBean(NetworkErrorCodes.networkErrorCode, ErrorHandler.errorMessage(throwable),
                                ResultBean.TYPE_SHOW), requestId);
                    });
            disposables.put(requestId, disposable);
        } else {
            // With a duration above 0 a cached copy is returned at once: for example, duration 60
            // with a stored entry calls neither startLoading nor subscribes to call.
            String json = cache.getString(Utils2.md5(key));
            if (TextUtils.isEmpty(json)) {
                callback.startLoading(requestId);
                Disposable disposable = call.map(new Function<BaseBean, ResultBean>() {
                    @Override
                    public ResultBean apply(BaseBean bean) throws Exception {
                        //错误拦截统一处理
                        LocalNetWorkBean localNetWorkBean = ErrorHandler.interceptResponse(bean, null);
                        if (localNetWorkBean.isIntercept()) {
                            return bean.getData();
                        }
                        if (bean.getCode() == BaseResponse.SUCCESS_CODE) {
                            // Only SUCCESS_CODE data is stored here, together with the caller's
                            // duration.
                            cache.putWithDuration(Utils2.md5(key), gson.toJson(bean.getData()), duration);
                        }
                        return bean.getData();
                    }
                }).compose(RxSchedulers.applySchedulers()).subscribe(result -> callback.onSuccess(result, requestId, true),
                        throwable -> {
                            throwable.printStackTrace();
                            UMCrash.generateCustomLog(throwable, "UmengException");
                            // No cache fallback is tried here, because this branch runs only when
                            // the cached entry was empty.
                            callback.onError(new ResultBean(NetworkErrorCodes.networkErrorCode, ErrorHandler.errorMessage(throwable),
                                    ResultBean.TYPE_SHOW), requestId);
                        });
                disposables.put(requestId, disposable);
            } else {
                // Cached JSON is read back as ResultBean and reported with false, which in this
                // class marks data taken from the cache rather than the network.
                callback.onSuccess(gson.fromJson(json, ResultBean.class), requestId, false);
            }
        }
    }

    /**
     * 构建上传文件的请求体 上传进度回调给callback
     *
     * @param map
     * @return
     */
    public Map<String, okhttp3.RequestBody> buildUploadParts(Map<String, String> map, File file, int requestId) {
        Map parts = new ConcurrentHashMap<>();
        // The file body reports its upload progress through the ProgressCallback, which forwards
        // it to the view under the same requestId used for the request.
        ProgressRequestBody fileBody = new ProgressRequestBody(file,
                okhttp3.MediaType.parse(ApiClient.getInstance().getMimeType(file.getAbsolutePath())), new ProgressCallback() {
            @Override
            public void onProgress(long progress, final long total, boolean done) {

                // The percentage is progress*100/total in float, truncated: 512 of 2048 bytes
                // gives 25. A total of 0 gives NaN or Infinity, which the int cast turns into 0 or
                // Integer.MAX_VALUE.
                callback.onProgress((int) (progress * 100.0F / total), requestId, done);

            }
        });
        // The part name carries a quote and a filename fragment, so when it is placed inside a
        // quoted form-data name the part header also names the file.
        parts.put("file\"; filename=\"" + file.getName(), fileBody);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Each text field becomes a body with no media type, holding only its raw string
            // value.
            okhttp3.RequestBody value = okhttp3.RequestBody.create(null, entry.getValue());
            parts.put(entry.getKey(), value);
        }
        return parts;
    }

    /**
     * 请求成功后把key放入返回结果 用于上传图片等资源的接口
     *
     * @param call
     * @param key
     * @param requestId 请求唯一id
     */
    public void requestWithKey(Flowable<? extends BaseBean> call, String key, int requestId) {
        callback.startLoading(requestId);
        Disposable disposable = call.compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if (App.isDebug) {
                    Log.d(LOG_TAG, "baseBean" + baseBean.toString());
                }
                //错误拦截统一处理
                LocalNetWorkBean localNetWorkBean = ErrorHandler.interceptResponse(baseBean, null);
                // As in requestWithMap, an intercepted response ends here with no callback to the
                // view.
                if (localNetWorkBean.isIntercept()) {
                    return;
                }
                if (baseBean.getCode() == 400000) {
                    showVipDialog(baseBean.getNotice());
                    // Error results also carry the key, so the view can match a failed upload to
                    // its source.
                    callback.onError(new ResultBean("" + baseBean.getCode(), "",
                            baseBean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW, key), requestId);
                } else if (baseBean.getCode() == 100000) {
                    // Null data is replaced by an empty ResultBean so the key can still be
                    // attached before onSuccess.
                    ResultBean resultBean = baseBean.getData();
                    if (resultBean == null) {
                        resultBean = new ResultBean();
                    }
                    resultBean.key = key;
                    callback.onSuccess(resultBean, requestId, true);
                } else {
                    callback.onError(new ResultBean("" + baseBean.getCode(),
                            baseBean.getNotice() == null ? baseBean.getMessage() : baseBean.getNotice(),
                            baseBean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW, key), requestId);
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            UMCrash.generateCustomLog(throwable, "UmengException");
            AppLog.debug(LOG_TAG, "key : " + key + " , tag : " + requestId + " , throwable OkHttpClient.: " + throwable.toString());
            if (App.isDebug) {
                callback.onError(new ResultBean(NetworkErrorCodes.networkErrorCode, throwable.toString(), ResultBean.TYPE_SHOW, key), requestId);
            } else {
                callback.onError(new ResultBean(NetworkErrorCodes.networkErrorCode, ErrorHandler.errorMessage(throwable),
                        ResultBean.TYPE_SHOW, key), requestId);
            }
        });
        // A second request under the same id is merged with the earlier one in a
        // CompositeDisposable. For example, three calls with id 7 leave one entry whose dispose
        // cancels all three.
        Disposable previous = disposables.get(requestId);
        disposables.put(requestId, previous == null ? disposable : new CompositeDisposable(previous, disposable));
    }

    /**
     * 与requestWithKey相同 但不处理升级vip的提示
     *
     * @param call
     * @param key
     * @param requestId 请求唯一id
     */
    public void requestWithDataKey(Flowable<? extends BaseBean> call, String key, int requestId) {
        callback.startLoading(requestId);
        Disposable disposable = call.compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if (App.isDebug) {
                    Log.d(LOG_TAG, "baseBean" + baseBean.toString());
                }
                //错误拦截统一处理
                LocalNetWorkBean localNetWorkBean = ErrorHandler.interceptResponse(baseBean, null);
                if (localNetWorkBean.isIntercept()) {
                    return;
                }

                // Success is checked against BaseResponse.SUCCESS_CODE, and a 400000 response
                // falls into the generic error branch without any dialog.
                if (baseBean.getCode() == BaseResponse.SUCCESS_CODE) {
                    ResultBean resultBean = baseBean.getData();
                    if (resultBean == null) {
                        resultBean = new ResultBean();
                    }
                    resultBean.key = key;
                    callback.onSuccess(resultBean, requestId, true);
                } else {
                    callback.onError(new ResultBean("" + baseBean.getCode(),
                            baseBean.getNotice() == null ? baseBean.getMessage() : baseBean.getNotice(),
                            baseBean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW, key), requestId);
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            UMCrash.generateCustomLog(throwable, "UmengException");
            AppLog.debug(LOG_TAG, "tag : " + requestId + " , throwable OkHttpClient.: " + throwable.toString());
            if (App.isDebug) {
                callback.onError(new ResultBean(NetworkErrorCodes.networkErrorCode, throwable.toString(), ResultBean.TYPE_SHOW, key), requestId);
            } else {
                callback.onError(new ResultBean(NetworkErrorCodes.networkErrorCode, ErrorHandler.errorMessage(throwable),
                        ResultBean.TYPE_SHOW, key), requestId);
            }
        });
        // Stored with a plain put, so unlike requestWithKey a repeated id replaces the earlier
        // entry.
        disposables.put(requestId, disposable);
    }

    /**
     * 上传文件到服务器 回调中带回文件的本地路径和key
     *
     * @param call
     * @param key
     * @param localPath
     * @param requestId 请求唯一id
     */
    public void requestWithLocalPath(Flowable<? extends BaseBean> call,
                                     String key, String localPath, int requestId) {
        callback.startLoading(requestId);
        Disposable disposable = call.compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if (App.isDebug) {
                    Log.d(LOG_TAG, "baseBean" + baseBean.toString());
                }
                //错误拦截统一处理
                LocalNetWorkBean localNetWorkBean = ErrorHandler.interceptResponse(baseBean, null);
                if (localNetWorkBean.isIntercept()) {
                    return;
                }

                if (baseBean.getCode() == BaseResponse.SUCCESS_CODE) {
                    ResultBean resultBean = baseBean.getData();
                    if (resultBean == null) {
                        resultBean = new ResultBean();
                    }
                    // Success data gets both the local path and the key, so the view can match the
                    // server reply to the file it sent.
                    resultBean.localPath = localPath;
                    resultBean.key = key;
                    callback.onSuccess(resultBean, requestId, true);
                } else {
                    // Server errors also carry key and localPath, and network failures below do
                    // the same.
                    callback.onError(new ResultBean("" + baseBean.getCode(),
                            baseBean.getNotice() == null ? baseBean.getMessage() : baseBean.getNotice(),
                            baseBean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW, key, localPath), requestId);
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            UMCrash.generateCustomLog(throwable, "UmengException");
            if (App.isDebug) {
                callback.onError(new ResultBean(NetworkErrorCodes.networkErrorCode, throwable.toString(), ResultBean.TYPE_SHOW, key, localPath), requestId);
            } else {
                callback.onError(new ResultBean(NetworkErrorCodes.networkErrorCode, ErrorHandler.errorMessage(throwable),
                        ResultBean.TYPE_SHOW, key, localPath), requestId);
            }
        });
        disposables.put(requestId, disposable);
    }

    /**
     * 上传文件到服务器 回调中带回文件的本地路径、key和时长
     *
     * @param call
     * @param key
     * @param localPath
     * @param duration
     * @param requestId 请求唯一id
     */
    public void requestWithLocalPathDuration(Flowable<? extends BaseBean> call,
                                             String key, String localPath,
                                             int duration, int requestId) {
        callback.startLoading(requestId);
        Disposable disposable = call.compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if (App.isDebug) {
                    Log.d(LOG_TAG, "baseBean" + baseBean.toString());
                }
                //错误拦截统一处理
                LocalNetWorkBean localNetWorkBean = ErrorHandler.interceptResponse(baseBean, null);
                if (localNetWorkBean.isIntercept()) {
                    return;
                }

                if (baseBean.getCode() == BaseResponse.SUCCESS_CODE) {
                    ResultBean resultBean = baseBean.getData();
                    if (resultBean == null) {
                        resultBean = new ResultBean();
                    }
                    resultBean.localPath = localPath;
                    resultBean.key = key;
                    // Duration is attached only to successful results and to the network-failure
                    // results below.
                    resultBean.duration = duration;
                    callback.onSuccess(resultBean, requestId, true);
                } else {
                    // This server-error result carries key and localPath but not duration.
                    callback.onError(new ResultBean("" + baseBean.getCode(),
                            baseBean.getNotice() == null ? baseBean.getMessage() : baseBean.getNotice(),
                            baseBean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW, key, localPath), requestId);
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            UMCrash.generateCustomLog(throwable, "UmengException");
            if (App.isDebug) {
                callback.onError(new ResultBean(NetworkErrorCodes.networkErrorCode, throwable.toString(),
                        ResultBean.TYPE_SHOW, key, localPath, duration), requestId);
            } else {
                callback.onError(new ResultBean(NetworkErrorCodes.networkErrorCode, ErrorHandler.errorMessage(throwable),
                        ResultBean.TYPE_SHOW, key, localPath, duration), requestId);
            }
        });
        disposables.put(requestId, disposable);
    }
}
