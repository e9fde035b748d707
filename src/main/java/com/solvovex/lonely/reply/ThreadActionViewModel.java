/*
 * Gives the UI access to ThreadActionRequest and holds the LiveData that each result arrives on.
 * The constructor binds a request to the inherited state and data LiveData and registers six
 * result LiveData with it, so each result already has a target before the first call. Likes are
 * throttled here, before the request's own pending checks: the thread like has one shared time
 * window, and each reply id has its own window in likeTimes. Other calls pass straight through to
 * the request.
 */
package com.solvovex.lonely.reply;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.bean.ClassicCaseBean;
import com.solvovex.lonely.bean.DeleteDramaBean;
import com.solvovex.lonely.bean.FollowActionBean;
import com.solvovex.lonely.bean.LikeBean;
import com.solvovex.lonely.bean.PostDelBean;
import com.solvovex.lonely.bean.PublishReplyBean;
import com.solvovex.lonely.bean.ThemeDetailReplyBean;
import com.solvovex.lonely.data.common.LiveDataViewModel;

import java.util.HashMap;

public class ThreadActionViewModel extends LiveDataViewModel<ThemeDetailReplyBean> {

    private final ThreadActionRequest request;
    private final MutableLiveData<PublishReplyBean> publishLiveData;
    private final MutableLiveData<LikeBean> likeLiveData;
    private final MutableLiveData<FollowActionBean> followLiveData;
    private final MutableLiveData<PostDelBean> postDelLiveData;
    private final MutableLiveData<ClassicCaseBean.DataBeanX.DataBean> classicLiveData;
    private final MutableLiveData<DeleteDramaBean> deleteDramaLiveData;
    /**
     * Time of the last accepted like for each reply id. Entries are never removed, so the map
     * gains one entry for each distinct reply that is liked.
     */
    private final HashMap<Integer, Long> likeTimes;
    /**
     * Time of the last accepted thread like. It starts at 0, so the first call always passes.
     */
    private long lastThrottleTime;
    /**
     * Minimum gap in milliseconds. Both checks use <=, so a call exactly 1000 ms after the last
     * accepted one is still dropped.
     */
    private final long throttleMs = 1000;

    public ThreadActionViewModel() {
        request = new ThreadActionRequest(getState(), getData());
        publishLiveData = new MutableLiveData<>();
        likeLiveData = new MutableLiveData<>();
        followLiveData = new MutableLiveData<>();
        postDelLiveData = new MutableLiveData<>();
        classicLiveData = new MutableLiveData<>();
        deleteDramaLiveData = new MutableLiveData<>();
        request.setPublishObserver(publishLiveData);
        request.setLikeObserver(likeLiveData);
        request.setFollowObserver(followLiveData);
        request.setPostDelObserver(postDelLiveData);
        request.setClassicObserver(classicLiveData);
        request.setDeleteDramaObserver(deleteDramaLiveData);

        likeTimes = new HashMap<>();
    }

    public void publishReply(String content) {
        request.publishReply(content);
    }

    public void unfollow(int userId) {
        // Sends act -1. follow below sends 1, and the request also uses that value as the
        // resulting follow state.
        request.follow(-1, userId);
    }

    public void deleteDrama(int id) {
        request.deleteDrama(id);
    }

    public void deletePost(int id, int position) {
        request.deletePost(id, position);
    }

    public void follow(int userId) {
        request.follow(1, userId);
    }

    public MutableLiveData<PublishReplyBean> getPublishLiveData() {
        return publishLiveData;
    }

    public MutableLiveData<ClassicCaseBean.DataBeanX.DataBean> getClassicLiveData() {
        return classicLiveData;
    }

    public MutableLiveData<DeleteDramaBean> getDeleteDramaLiveData() {
        return deleteDramaLiveData;
    }

    public void loadMore(boolean isLoadMore) {
        request.loadMore(isLoadMore);
    }

    public void loadClassicCase(int id) {
        request.loadClassicCase(id);
    }

    public MutableLiveData<FollowActionBean> getFollowLiveData() {
        return followLiveData;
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
        if (currentTimeMillis - lastThrottleTime <= throttleMs) {
            return;
        }
        // Only accepted calls move the window, so a burst of rapid taps does not keep extending
        // it.
        lastThrottleTime = System.currentTimeMillis();
        request.likeThread(like);
    }

    //点赞/取消点赞
    public void like(int replyPostId, int index, boolean like) {
        // A reply with no entry counts as last liked at time 0, so its first like always passes.
        // Example: a like accepted at 10,000 ms followed by a tap at 10,800 gives 800 <= 1000, and
        // the tap is dropped; a tap at 11,200 passes.
        Long lastLikeTime = likeTimes.containsKey(replyPostId) ? likeTimes.get(replyPostId) : null;
        long l = System.currentTimeMillis() - (lastLikeTime == null ? 0 : lastLikeTime);
        if (l <= throttleMs) {
            return;
        }
        likeTimes.put(replyPostId, System.currentTimeMillis());

        request.like(replyPostId, index, like);
    }

    public void setThreadId(int threadId) {
        request.setThreadId(threadId);
    }
}
