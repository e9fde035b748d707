/*
 * Uploads an image file as a multipart request tagged as a portrait picture and posts the server
 * reply or the ApiError to LiveData. buildUploadParts turns the file and plain string parameters
 * into named request bodies for RemoteApi.uploadImage.
 */
package com.solvovex.lonely.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.api.ProgressRequestBody;
import com.solvovex.lonely.base.ProgressCallback;
import com.solvovex.lonely.bean.UploadBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.common.BaseRepository;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class UploadRequest extends BaseRepository<UploadBean> {

    public UploadRequest(MutableLiveData<ApiError> stateLiveData, MutableLiveData<UploadBean> data) {
        super(stateLiveData, data);

    }

    /**
     * The file part is keyed "file\"; filename=\"<name>". When the map is sent as a multipart part
     * map, that key is placed inside the quoted name of the Content-Disposition header, producing
     * a file field with a filename. The MIME type comes from ApiClient.getMimeType on the absolute
     * path. The progress callback does nothing, so upload progress is not reported. Each string
     * parameter becomes a body with no media type.
     */
    public Map<String, RequestBody> buildUploadParts(Map<String, String> params, File file) {
        Map<String, RequestBody> map = new ArrayMap<>();
        ProgressRequestBody fileBody = new ProgressRequestBody(file, MediaType.parse(ApiClient.getInstance().getMimeType(file.getAbsolutePath())), new ProgressCallback() {
            @Override
            public void onProgress(long progress, long total, boolean done) {
            }
        });
        map.put("file\"; filename=\"" + file.getName(), fileBody);
        for (String key : params.keySet()) {
            map.put(key, RequestBody.create(null, params.get(key)));
        }
        return map;
    }


    /**
     * The type and cate parameters are always "pic" and "portrait".
     */
    public void upload(File file) {
        Map<String, String> params = new ArrayMap<>();
        params.put("type", "pic");
        params.put("cate", "portrait");
        Map<String, RequestBody> requestBody = buildUploadParts(
                params,
                file);
        ApiResponseHandler.getInstance().requestSimple(RemoteApi.uploadImage(requestBody), new ApiResponseHandler.Callback<UploadBean>() {

            @Override
            public void onError(ApiError e) {
                stateLiveData.postValue(e);
            }

            @Override
            public void onSuccess(UploadBean data) {
                dataLiveData.postValue(data);
            }
        });
    }
}
