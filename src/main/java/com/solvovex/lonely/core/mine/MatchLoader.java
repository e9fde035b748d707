/*
 * Loads a user's match list using a server-issued cursor and labels the entries by date. The page
 * field holds the nextkey from the last response and sends it with the next request, while
 * lastDate carries the date-label state across pages. loadMatches never rewinds either field, so
 * reset must be called before reloading from the start.
 */
package com.solvovex.lonely.core.mine;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.bean.MatchBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.common.BaseRepository;
import com.solvovex.lonely.util.DateUtils;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.NumberUtils;

import java.util.List;

public class MatchLoader extends BaseRepository<MatchBean> {
    private int page;
    private String lastDate;

    public MatchLoader(MutableLiveData<ApiError> stateLiveData, MutableLiveData<MatchBean> dataLiveData) {
        super(stateLiveData, dataLiveData);
    }

    // Only the first entry of each date gets a date label.
    private void assignShowDates(List<MatchBean.ListDTO> list) {
        if (ListUtils.isNullOrEmpty(list)) return;

        for (MatchBean.ListDTO bean : list) {
            String currentDate = DateUtils.formatMonthDayOf(bean.createdAt);

            if (!TextUtils.isEmpty(lastDate) && TextUtils.equals(currentDate, lastDate)) {
                continue;
            }

            lastDate = currentDate;
            bean.setShowDate(lastDate);
        }
    }

    /**
     * loadMore plays no part in building the request; it is only copied onto the posted result.
     */
    public void loadMatches(String userId, boolean loadMore) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("user_id", userId);
        params.put("nextkey", String.valueOf(page));
        ApiResponseHandler.getInstance().requestSimple(MineApi.getMatchList(params), new ApiResponseHandler.Callback<MatchBean>() {
            @Override
            public void onError(ApiError error) {
                stateLiveData.postValue(error);
            }

            @Override
            public void onSuccess(MatchBean matchBean) {
                matchBean.setLoadMore(loadMore);
                // Example: a nextkey that converts to 20 makes the next request send nextkey=20
                // and sets hasData to true. One that converts to 0 sets hasData to false, and a
                // further call would then request page 0 again.
                page = NumberUtils.toInt(matchBean.nextkey);
                matchBean.setHasData(page != 0);
                assignShowDates(matchBean.list);
                dataLiveData.postValue(matchBean);
            }
        });
    }

    public void reset() {
        page = 0;
        lastDate = "";
    }
}
