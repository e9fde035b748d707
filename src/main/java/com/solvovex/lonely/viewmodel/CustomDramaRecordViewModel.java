/*
 * Loads custom script records for the current user one page at a time. nextKey is the paging
 * cursor kept between requests: loadRecords sends it, the success callback replaces it with the
 * server's next key, and resetNextKey sets it back to 0 for a refresh. setScriptId should be
 * called before loadRecords; until then script_id is sent as 0.
 */
package com.solvovex.lonely.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.bean.CustomDramaRecordBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.data.common.BaseRepository;
import com.solvovex.lonely.util.NumberUtils;

/**
 * 自定义剧本记录ViewModel
 */
public class CustomDramaRecordViewModel extends BaseRepository<CustomDramaRecordBean> {
    private int nextKey;
    private int scriptId;
    /**
     * Read once in the constructor, so every request from this instance uses the user id current
     * at that moment.
     */
    private final int userId;

    public CustomDramaRecordViewModel(MutableLiveData<ApiError> stateLiveData,
                                      MutableLiveData<CustomDramaRecordBean> dataLiveData) {
        super(stateLiveData, dataLiveData);
        userId = UserManager.getInstance().getUserId();
    }

    public void loadRecords() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("user_id", String.valueOf(userId));
        params.put("nextkey", String.valueOf(nextKey));
        params.put("script_id", String.valueOf(scriptId));
        ApiResponseHandler.getInstance().requestSimple(apiService.getCustomDramaRecords(params), new ApiResponseHandler.Callback<CustomDramaRecordBean>() {
            @Override
            public void onError(ApiError apiError) {
                stateLiveData.postValue(apiError);
            }

            @Override
            public void onSuccess(CustomDramaRecordBean response) {
                // 首次加载或刷新nextKey为0
                boolean loadMore = nextKey != 0;
                response.setLoadMore(loadMore);
                nextKey = NumberUtils.parseInt(response.getNextkey());
                boolean full = nextKey != 0;
                response.setHasData(full);
                dataLiveData.postValue(response);
            }
        });
    }

    /**
     * 重置nextKey
     */
    public void resetNextKey() {
        nextKey = 0;
    }

    public void setScriptId(int scriptId) {
        this.scriptId = scriptId;
    }
}
