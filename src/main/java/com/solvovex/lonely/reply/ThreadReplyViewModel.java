/*
 * Connects the reply screen to ThreadReplyRequest. The constructor binds a request to the
 * inherited state and data LiveData and registers the publish, like and delete-post LiveData
 * before any call. Likes are throttled here ahead of the request's own pending checks: the thread
 * like has a shared 1000 ms window, and each reply id has its own window in likeTimes.
 */
package com.solvovex.lonely.reply;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.bean.LikeBean;
import com.solvovex.lonely.bean.PostDelBean;
import com.solvovex.lonely.bean.PublishReplyBean;
import com.solvovex.lonely.bean.ThemeDetailReplyBean;
import com.solvovex.lonely.data.common.LiveDataViewModel;

import java.util.HashMap;

public class ThreadReplyViewModel extends LiveDataViewModel<ThemeDetailReplyBean> {

    private final ThreadReplyRequest request;
    private final MutableLiveData<PublishReplyBean> publishLiveData;
    private final MutableLiveData<LikeBean> likeLiveData;
    private final MutableLiveData<PostDelBean> postDelLiveData;
    /**
     * Time of the last accepted like for each reply id. Entries stay for the life of the view
     * model.
     */
    private final HashMap<Integer, Long> likeTimes;
    private long lastThrottleTime;
    private final long throttleMs = 1000;

    public ThreadReplyViewModel() {
        request = new ThreadReplyRequest(getState(), getData());
        publishLiveData = new MutableLiveData<>();
        likeLiveData = new MutableLiveData<>();
        postDelLiveData = new MutableLiveData<>();
        request.setPublishObserver(publishLiveData);
        request.setLikeObserver(likeLiveData);
        request.setPostDelObserver(postDelLiveData);

        likeTimes = new HashMap<>();
    }

    public void publishReply(String content, int replyId, ThemeDetailReplyBean.DataBean sourceBean) {
        request.publishReply(content, replyId, sourceBean);
    }

    public void deletePost(int replyId, int position) {
        request.deletePost(replyId, position);
    }

    public MutableLiveData<PublishReplyBean> getPublishLiveData() {
        return publishLiveData;
    }

    public void loadMore(boolean isLoadMore) {
        request.loadMore(isLoadMore);
    }

    public MutableLiveData<LikeBean> getLikeLiveData() {
        return likeLiveData;
    }

    public MutableLiveData<PostDelBean> getPostDelLiveData() {
        return postDelLiveData;
    }

    //点赞/取消点赞
    public void likeThread(boolean like) {
        long currentTimeMillis = System.currentTimeMillis();
        // lastThrottleTime starts at 0, so the first call passes. Because the check uses <=, a
        // call exactly 1000 ms later is still dropped.
        if (currentTimeMillis - lastThrottleTime <= throttleMs) {
            return;
        }
        // Only accepted calls move the window, so rapid taps do not extend it.
        lastThrottleTime = System.currentTimeMillis();
        request.likeThread(like);
    }

    //点赞/取消点赞
    public void like(int replyPostId, int index, boolean like) {
        // A reply with no entry counts as last liked at time 0, so its first like passes. Example:
        // a like accepted at 5,000 ms followed by a tap at 5,900 gives 900, and the tap is
        // dropped.
        Long lastLikeTime = likeTimes.containsKey(replyPostId) ? likeTimes.get(replyPostId) : null;
        long l = System.currentTimeMillis() - (lastLikeTime == null ? 0 : lastLikeTime);
        if (l <= throttleMs) {
            return;
        }
        likeTimes.put(replyPostId, System.currentTimeMillis());

        request.like(replyPostId, index, like);
    }

    public void setThreadAndReply(int threadId, int replyPid) {
        // Must be called before any request, because the request reads both ids when it builds its
        // parameters.
        request.setThreadAndReply(threadId, replyPid);
    }
}
