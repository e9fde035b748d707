/*
 * Loads the feed page by page and sends follow or unfollow requests through ApiResponseHandler,
 * posting results and errors to the LiveData passed into BaseRepository. loadFeed picks the page
 * number and FeedLoadCallback marks date headers, sets isLoadMore and isHasData, then posts the
 * bean. lastDay survives across pages, so a date header appears only on the first item of each
 * day, even when a day spans two pages. reset clears both lastDay and the page.
 */
package com.solvovex.lonely.message

import android.text.TextUtils
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.solvovex.lonely.bean.FeedMessageBean
import com.solvovex.lonely.bean.FollowActionBean
import com.solvovex.lonely.data.ApiError
import com.solvovex.lonely.data.ApiResponseHandler
import com.solvovex.lonely.data.common.BaseRepository
import com.solvovex.lonely.util.DateUtils
import com.solvovex.lonely.util.ListUtils

class FeedListViewModel(
    stateLiveData: MutableLiveData<ApiError>?,
    data: MutableLiveData<FeedMessageBean>
) :
    BaseRepository<FeedMessageBean>(stateLiveData, data) {
    /**
     * This holds the formatted day of the last item that got a header, and is empty before any
     * item is marked.
     */
    private var lastDay: String = ""
    private var page = 1
    private val pageSize = 10

    private var followLiveData: MutableLiveData<FollowActionBean>? = null

    /**
     * 标记日期
     */
    private fun markDates(fromList: List<FeedMessageBean.DataBean?>) {
        if (ListUtils.isNullOrEmpty(fromList)) {
            return
        }

        // Example: for items on days A, A, B, the first and third get showDate. If the next page
        // starts with B, its first item gets none. A null element throws because of the non-null
        // assertion.
        for (data in fromList) {
            val day = DateUtils.formatDaySlash(data!!.created_at)
            if (TextUtils.isEmpty(lastDay) || !TextUtils.equals(day, lastDay)) {
                lastDay = day
                data.showDate = day
            }
        }
    }

    fun followUser(act: Int, targetId: Int) {
        val params = ArrayMap<String, String>()
        // Values go out as strings, and FeedViewModel passes 1 to follow and -1 to unfollow.
        params["act"] = "" + act
        params["target_id"] = "" + targetId
        ApiResponseHandler.getInstance().requestCached(
            MessageApi.follow(params),
            "api/user/follow",
            params,
            object : ApiResponseHandler.Callback<FollowActionBean> {
                // A successful follow posts nothing to any LiveData.
                override fun onSuccess(list: FollowActionBean?) {
                    //这里不通知监听
                }

                override fun onError(exception: ApiError?) {
                    stateLiveData.postValue(exception)
                }
            })
    }

    fun loadFeed(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            // The page advances before the request, so it stays advanced even if the request
            // fails.
            page++
        }
        val params: MutableMap<String, String> = ArrayMap()
        params["page"] = "" + page
        params["pagesize"] = "" + pageSize
        ApiResponseHandler.getInstance().requestSimple(
            MessageApi.feedList(params), FeedLoadCallback(isRefresh, this)
        )
    }

    fun reset() {
        lastDay = ""
        page = 1
    }

    fun setFollowLiveData(followLiveData: MutableLiveData<FollowActionBean>?) {
        this.followLiveData = followLiveData
    }

    class FeedLoadCallback(
        private val isRefresh: Boolean,
        private val listViewModel: FeedListViewModel
    ) :
        ApiResponseHandler.Callback<FeedMessageBean?> {
        override fun onError(exception: ApiError?) {
            listViewModel.stateLiveData.postValue(exception)
        }

        override fun onSuccess(list: FeedMessageBean?) {
            list?.isLoadMore = !isRefresh
            // let runs even when list is null, so the check below covers both a null bean and null
            // data. In that case isHasData is false where possible and the bean, possibly null, is
            // still posted.
            list?.data.let {
                if (list == null || it == null) {
                    list?.isHasData = false
                    listViewModel.dataLiveData.postValue(list)
                    return
                }
                listViewModel.markDates(it)
                //有数据个数小于一页，则没有更多
                list.isHasData = ListUtils.size(it) >= listViewModel.pageSize
                listViewModel.dataLiveData.postValue(list)
            }

        }
    }
}
