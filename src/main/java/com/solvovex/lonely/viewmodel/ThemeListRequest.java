/*
 * Loads the theme list page by page for the user who was current when the object was created. A
 * nextKey cursor is sent with each request and replaced from each response. Every page is
 * annotated with whether it is a continuation and whether more pages remain before it is posted to
 * the data LiveData.
 */
package com.solvovex.lonely.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.bean.ThemeListBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.data.common.BaseRepository;
import com.solvovex.lonely.util.NumberUtils;

import java.util.Map;

public class ThemeListRequest extends BaseRepository<ThemeListBean> {

    /**
     * Read once in the constructor, so a later change of user does not affect this instance.
     */
    private final int userId;
    /**
     * A value of 0 requests the first page.
     */
    private int nextKey = 0;

    public ThemeListRequest(MutableLiveData<ApiError> stateLiveData, MutableLiveData<ThemeListBean> data) {
        super(stateLiveData, data);
        userId = UserManager.getInstance().getUserId();
    }

    public void loadThemes(boolean refresh) {
        if (refresh)
            nextKey = 0;

        Map<String, String> params = new ArrayMap<>();
        params.put("user_id", String.valueOf(userId));
        params.put("nextkey", String.valueOf(nextKey));
        ApiResponseHandler.getInstance().requestSimple(RemoteApi.getThemeList(params), new ApiResponseHandler.Callback<ThemeListBean>() {


            @Override
            public void onError(ApiError e) {
                stateLiveData.postValue(e);
            }

            @Override
            public void onSuccess(ThemeListBean data) {
                // loadMore is true when this response continues from a non-zero cursor, meaning it
                // was not a first page.
                data.setLoadMore(nextKey != 0);
                // For example, a first page that returns nextkey "20" is marked loadMore false and
                // hasData true, and the next call sends nextkey=20. A returned 0 ends paging.
                nextKey = NumberUtils.parseInt(data.getNextkey());
                data.setHasData(nextKey != 0);
                dataLiveData.postValue(data);
            }
        });
    }
}
