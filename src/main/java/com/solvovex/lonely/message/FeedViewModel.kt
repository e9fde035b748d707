/*
 * Forwards feed loading, reset and follow or unfollow calls to a FeedListViewModel built on this
 * ViewModel's state and data LiveData, so whatever it posts reaches this ViewModel's observers.
 */
package com.solvovex.lonely.message

import androidx.lifecycle.MutableLiveData
import com.solvovex.lonely.bean.FeedMessageBean
import com.solvovex.lonely.bean.FollowActionBean
import com.solvovex.lonely.data.common.LiveDataViewModel

class FeedViewModel : LiveDataViewModel<FeedMessageBean>() {
    private val listModel = FeedListViewModel(state, data)
    private val followLiveData: MutableLiveData<FollowActionBean> = MutableLiveData()
    fun loadFeed(isRefresh: Boolean) {
        listModel.loadFeed(isRefresh)
    }

    fun reset() {
        listModel.reset()
    }

    fun unfollow(id: Int) {
        listModel.followUser(-1, id)
    }

    fun follow(id: Int) {
        listModel.followUser(1, id)
    }

    fun getFollowLiveData(): MutableLiveData<FollowActionBean> {
        return followLiveData
    }

    /**
     * This init block runs after the property initializers above, so followLiveData is already
     * created when handed over.
     */
    init {
        listModel.setFollowLiveData(followLiveData)
    }
}
