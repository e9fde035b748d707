/*
 * Fetches one author's classic-case list page by page and deletes single entries, reporting
 * results through LiveData. Each list response goes through assignShowDates, which uses the
 * lastDate field to put a date label only where the date changes. That field persists across
 * pages, so clearLastDate or reset must come before a load that starts over. Delete results go to
 * a separate LiveData, which setDeleteDramaLiveData must supply before deleteDrama's callback
 * fires. Errors from both requests go to the shared state LiveData.
 */
package com.solvovex.lonely.core.mine;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.bean.ClassicCaseBean;
import com.solvovex.lonely.bean.DeleteDramaBean;
import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.common.BaseRepository;
import com.solvovex.lonely.net.api.ApiService;
import com.solvovex.lonely.util.DateUtils;
import com.solvovex.lonely.util.ListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassicCaseLoader extends BaseRepository<ClassicCaseBean.DataBeanX> {

    private int page = 0;
    private MutableLiveData<DeleteDramaBean> deleteDramaLiveData;
    private MutableLiveData<ClassicCaseBean.DataBeanX> classicCaseLiveData;
    /**
     * Month-day text of the last labeled entry, kept between calls so that a page beginning on the
     * previous page's final date adds no second label.
     */
    private String lastDate;


    public ClassicCaseLoader(MutableLiveData<ApiError> stateLiveData, MutableLiveData<ClassicCaseBean.DataBeanX> dataLiveData) {
        super(stateLiveData, dataLiveData);
    }


    // Only the first entry of each date gets a date label.
    private void assignShowDates(List<ClassicCaseBean.DataBeanX.DataBean> list) {
        if (ListUtils.isNullOrEmpty(list)) return;

        for (ClassicCaseBean.DataBeanX.DataBean bean : list) {
            String currentDate = DateUtils.formatMonthDayOf(bean.getLast_at());

            // lastDate starts null and is later cleared to "", and TextUtils.isEmpty treats both
            // as empty, so the first entry after a reset always gets a label. For dates A, A, B,
            // the first entry gets A, the second gets none and the third gets B.
            if (!TextUtils.isEmpty(lastDate) && TextUtils.equals(currentDate, lastDate)) {
                continue;
            }

            lastDate = currentDate;
            bean.setShowDate(lastDate);
        }
    }


    public void deleteDrama(int id, int deletePosition) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("id", String.valueOf(id));


        ApiResponseHandler.getInstance().requestSimple(MineApi.deleteDrama(params), new ApiResponseHandler.Callback<DeleteDramaBean>() {
            @Override
            public void onError(ApiError error) {
                stateLiveData.postValue(error);
            }

            @Override
            public void onSuccess(DeleteDramaBean m) {


                // A null body is replaced with a fresh bean, so observers still receive the id and
                // list position of the removed row.
                if (m == null) {
                    m = new DeleteDramaBean();
                }
                m.setDeletePosition(deletePosition);
                m.setId(id);
                deleteDramaLiveData.postValue(m);
            }
        });
    }


    public void loadClassicCases(int page, int authorUserId) {

        // request params
        Map<String, String> params = new HashMap<>();

        params.put("page", String.valueOf(page));
        params.put("topic_id", String.valueOf(2));
        // Page 0 asks for the recommended range; every later page asks for the newest.
        if (page == 0) {
            params.put("range", "recommend");
        } else {
            params.put("range", "new");
        }
        params.put("author_userid", authorUserId + "");


        ApiResponseHandler.getInstance().requestBaseResponse(ApiClient.getInstance()
                .createService(ApiService.class)
                .getClassicCaseList(params), new ApiResponseHandler.Callback<ClassicCaseBean>() {
            @Override
            public void onError(ApiError error) {

                stateLiveData.postValue(error);
            }

            @Override
            public void onSuccess(ClassicCaseBean m) {
                ClassicCaseBean.DataBeanX dataBeanX = m.getData();
                // A missing data block gives a null list, which assignShowDates ignores; the block
                // is still posted even when it is null.
                List<ClassicCaseBean.DataBeanX.DataBean> list = dataBeanX == null ? null : dataBeanX.getData();
                assignShowDates(list);

                dataLiveData.postValue(m.getData());
            }
        });


    }

    /**
     * Unlike reset, this leaves the page field untouched.
     */
    public void clearLastDate() {
        lastDate = "";
    }

    public void reset() {
        page = 0;
        lastDate = "";
    }

    public void setDeleteDramaLiveData(MutableLiveData<DeleteDramaBean> deleteDramaLiveData) {
        this.deleteDramaLiveData = deleteDramaLiveData;
    }

    public void setClassicCaseLiveData(MutableLiveData<ClassicCaseBean.DataBeanX> classicCaseLiveData) {
        this.classicCaseLiveData = classicCaseLiveData;
    }
}
