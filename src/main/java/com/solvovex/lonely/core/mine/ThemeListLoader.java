/*
 * Loads a user's theme list using a server-issued cursor and deletes single themes, reporting
 * results through LiveData. The page field keeps the nextkey from the last response for the
 * following request. lastDate keeps the date-label state across pages, so assignShowDates marks
 * only the first entry of each date. Passing showLoading to loadThemeList, or calling reset,
 * rewinds both fields. Delete results go to a LiveData that setDeleteDramaLiveData must supply
 * before deleteTheme's callback fires.
 */
package com.solvovex.lonely.core.mine;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.bean.DeleteDramaBean;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.ThemeListBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.common.BaseRepository;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.DateUtils;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.NumberUtils;

import java.util.List;

public class ThemeListLoader extends BaseRepository<ThemeListBean> {

    private int page = 0;
    private MutableLiveData<DeleteDramaBean> deleteDramaLiveData;

    private String lastDate;


    public ThemeListLoader(MutableLiveData<ApiError> stateLiveData, MutableLiveData<ThemeListBean> dataLiveData) {
        super(stateLiveData, dataLiveData);
    }

    // Only the first entry of each date gets a date label.
    private void assignShowDates(List<InnerThemeListBean> list) {
        if (ListUtils.isNullOrEmpty(list)) return;

        for (InnerThemeListBean bean : list) {
            String currentDate = DateUtils.formatMonthDayOf(bean.getLast_at());

            // Example: if lastDate holds D1 from the previous page and this page has entries dated
            // D1, D1, D2, only the third entry gets a label.
            if (!TextUtils.isEmpty(lastDate) && TextUtils.equals(currentDate, lastDate)) {
                continue;
            }

            lastDate = currentDate;
            bean.setShowDate(lastDate);
        }
    }


    public void deleteTheme(int id, int deletePosition) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("id", String.valueOf(id));


        // Sends the same MineApi.deleteDrama request as ClassicCaseLoader; a null body still
        // yields a bean carrying the id and position.
        ApiResponseHandler.getInstance().requestSimple(MineApi.deleteDrama(params), new ApiResponseHandler.Callback<DeleteDramaBean>() {
            @Override
            public void onError(ApiError error) {
                stateLiveData.postValue(error);
            }

            @Override
            public void onSuccess(DeleteDramaBean m) {
                if (m == null) {
                    m = new DeleteDramaBean();
                }
                m.setDeletePosition(deletePosition);
                m.setId(id);
                deleteDramaLiveData.postValue(m);
            }
        });
    }

    public void loadThemeList(int userId, boolean loadMore, boolean showLoading) {

        // showLoading rewinds before the request is built, so nextkey=0 is sent and date labels
        // start fresh. When showLoading is false, the stored cursor is reused whatever the value
        // of loadMore.
        if (showLoading) {
            page = 0;
            lastDate = "";
        }

        ArrayMap<String, String> params = new ArrayMap<>();

        AppLog.debug(ThemeListLoader.class.getSimpleName(), "getMineInfo userId=" + userId);

        params.put("user_id", String.valueOf(userId));
        params.put("nextkey", String.valueOf(page));


        ApiResponseHandler.getInstance().requestSimple(MineApi.getThemeList(params), new ApiResponseHandler.Callback<ThemeListBean>() {
            @Override
            public void onError(ApiError error) {

                stateLiveData.postValue(error);
            }

            @Override
            public void onSuccess(ThemeListBean m) {

                m.setLoadMore(loadMore);

                // A nextkey that converts to 0 marks the list as having no more data.
                page = NumberUtils.toInt(m.getNextkey());
                m.setHasData(page != 0);
                assignShowDates(m.getList());
                dataLiveData.postValue(m);

            }
        });


    }

    public void reset() {
        page = 0;
        lastDate = "";
    }

    public void setDeleteDramaLiveData(MutableLiveData<DeleteDramaBean> deleteDramaLiveData) {
        this.deleteDramaLiveData = deleteDramaLiveData;
    }
}
