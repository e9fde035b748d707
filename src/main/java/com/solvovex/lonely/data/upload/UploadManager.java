/*
 * Singleton that uploads image and audio files as multipart requests through
 * ApiService.modifyUserImage and reports a resulting URL or error text through UploadCallback.
 * buildUploadParams turns a file plus string fields into the part map; each upload method adds its
 * own type, cate and, for audio, timelen fields, subscribes, and stores the Disposable in
 * pendingRequests so dispose can cancel requests still running. Responses that ErrorHandler
 * intercepts never reach the callback, and a success without data yields an empty URL.
 */
package com.solvovex.lonely.data.upload;

import android.util.ArrayMap;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.api.ApiService;
import com.solvovex.lonely.api.ProgressRequestBody;
import com.solvovex.lonely.base.ProgressCallback;
import com.solvovex.lonely.bean.UploadBean;
import com.solvovex.lonely.http.retrofit.response.base.BaseResponse;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ErrorHandler;
import com.solvovex.lonely.net.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * 统一管理媒体文件上传的单例类，支持上传图片和音频。
 * <p>
 * 功能：
 * - 封装上传文件请求参数
 * - 异步上传图片/音频
 * - 回调处理成功与失败
 */
public class UploadManager {

    public interface UploadCallback {
        void onSuccess(String url);

        void onFailure(String error);
    }

    /**
     * Every upload subscription is appended here; dispose cancels those not yet disposed but
     * leaves them in the list.
     */
    private final List<Disposable> pendingRequests = new ArrayList<>();
    protected ApiService apiService;
    private static UploadManager instance;

    private UploadManager() {
        apiService = ApiClient.getInstance().getApiService();
    }

    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    public void dispose() {
        if (pendingRequests.isEmpty()) return;
        for (Disposable disposable : pendingRequests) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    public Map<String, RequestBody> buildUploadParams(Map<String, String> params, File file) {
        Map<String, RequestBody> requestParams = new ArrayMap<>();

        // The MIME type comes from the file path, and progress is written only to the debug log;
        // callers get no progress updates.
        RequestBody fileBody = new ProgressRequestBody(
                file,
                MediaType.parse(ApiClient.getInstance().getMimeType(file.getAbsolutePath())),
                new ProgressCallback() {
                    @Override
                    public void onProgress(long currentBytes, long contentLength, boolean done) {
                        AppLog.debug(UploadManager.class.getSimpleName(), "packParamsToRequestBody currentBytes=" + currentBytes + ",contentLength=" + contentLength);
                    }
                }
        );

        // With parts named by map key, the embedded quotes turn the part header into name="file";
        // filename="<name>": for photo.jpg the key is file"; filename="photo.jpg.
        requestParams.put("file\"; filename=\"" + file.getName(), fileBody);

        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Text fields get a null media type, so only the file part carries a Content-Type.
            RequestBody value = RequestBody.create(null, entry.getValue());
            requestParams.put(entry.getKey(), value);
        }

        return requestParams;
    }

    public void uploadPicture(File file, UploadCallback callback) {
        Map<String, String> params = new ArrayMap<>();
        params.put("type", "pic");
        params.put("cate", "thread");

        Disposable disposable = apiService.modifyUserImage(buildUploadParams(params, file))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(baseBean -> {
                    AppLog.debug(UploadManager.class.getSimpleName(), "baseBean" + baseBean.toString());
                    // An intercepted response stops here, so neither onSuccess nor onFailure is
                    // called for it.
                    if (ErrorHandler.interceptResponse(baseBean, null)
                            .isIntercept()) {
                        return;
                    }
                    if (baseBean.getCode() == BaseResponse.SUCCESS_CODE) {
                        AppLog.debug(UploadManager.class.getSimpleName(), "uploadPicture result=" + baseBean.getData());

                        UploadBean uploadImageBean = baseBean.getData();
                        if (callback != null) {
                            // A success code with null data still counts as success and passes an
                            // empty string as the URL.
                            callback.onSuccess(uploadImageBean == null ? "" : uploadImageBean.getSrc());
                        }
                    } else {
                        if (callback != null) {
                            // The server's notice is preferred over its message as the failure
                            // text.
                            callback.onFailure(baseBean.getNotice() == null ? baseBean.getMessage() : baseBean.getNotice());
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (callback != null) {
                        // Network and parsing errors end up here and are turned into readable text
                        // by ErrorHandler.errorMessage.
                        callback.onFailure(ErrorHandler.errorMessage(throwable));
                    }
                });

        // Stored so dispose can cancel the request if it is still in flight.
        pendingRequests.add(disposable);
    }

    /**
     * Same flow as uploadPicture, except type is "audio" and a timelen field (the recording's
     * length in seconds) is added.
     */
    public void uploadAudio(File file, int timelen, UploadCallback callback) {
        Map<String, String> params = new ArrayMap<>();
        params.put("type", "audio");
        params.put("cate", "thread");
        // The length is sent as decimal text; for example, 12 becomes "12".
        params.put("timelen", String.valueOf(timelen));

        Disposable disposable = apiService.modifyUserImage(buildUploadParams(params, file))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(baseBean -> {
                    AppLog.debug(UploadManager.class.getSimpleName(), "baseBean" + baseBean.toString());
                    if (ErrorHandler.interceptResponse(baseBean, null)
                            .isIntercept()) {
                        return;
                    }
                    if (baseBean.getCode() == BaseResponse.SUCCESS_CODE) {
                        UploadBean audioBean = baseBean.getData();
                        if (callback != null) {
                            callback.onSuccess(audioBean == null ? "" : audioBean.getSrc());
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailure(baseBean.getNotice() == null ? baseBean.getMessage() : baseBean.getNotice());
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (callback != null) {
                        callback.onFailure(ErrorHandler.errorMessage(throwable));
                    }
                });

        pendingRequests.add(disposable);
    }

}
