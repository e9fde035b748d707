/*
 * Sends the actions on the replies under one reply of one thread, identified by threadId and
 * replyPid: publishing a reply, deleting, liking and paging replies. Errors go to the inherited
 * state LiveData. Pages go to the data LiveData, and the other results go to LiveData handed in by
 * setters. setThreadAndReply must run before any request, because each request reads threadId and
 * loadMore also reads replyPid. As in ThreadActionRequest, likingPosts and likeInFlight block a
 * second like for a pending target, and lastPostId holds the paging cursor between calls.
 */
package com.solvovex.lonely.reply;

import android.util.ArrayMap;
import android.util.SparseBooleanArray;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.bean.LikeBean;
import com.solvovex.lonely.bean.PostDelBean;
import com.solvovex.lonely.bean.PublishReplyBean;
import com.solvovex.lonely.bean.ReplyPostsBean;
import com.solvovex.lonely.bean.ThemeDetailReplyBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.data.common.BaseRepository;
import com.solvovex.lonely.util.ListUtils;

import java.util.List;

public class ThreadReplyRequest extends BaseRepository<ThemeDetailReplyBean> {

    private MutableLiveData<PublishReplyBean> publishResult;
    private MutableLiveData<LikeBean> likeResult;
    private MutableLiveData<PostDelBean> postDelResult;

    private int threadId; // 帖子/梗id
    private int replyPid; // 帖子里的回复贴id

    /**
     * Id of the last reply on the most recent non-empty page, sent as pid by loadMore(true).
     */
    private int lastPostId;
    /**
     * True while the thread like (postId 0) is pending. Both callbacks clear it.
     */
    private boolean likeInFlight;

    //点赞的回复帖id
    private final SparseBooleanArray likingPosts = new SparseBooleanArray();

    public ThreadReplyRequest(MutableLiveData<ApiError> stateLiveData, MutableLiveData<ThemeDetailReplyBean> dataLiveData) {
        super(stateLiveData, dataLiveData);
    }

    /**
     * pid is sent to the server as given. sourceBean is only read to build the quoted reply on the
     * local item, and when it is null no quote is attached.
     */
    public void publishReply(String content, int pid, ThemeDetailReplyBean.DataBean sourceBean) {
        ArrayMap<String, String> param = new ArrayMap<>();
        param.put("thread_id", String.valueOf(threadId));
        param.put("content", content);
        param.put("pid", String.valueOf(pid));
        param.put("content_type", "10");
        ApiResponseHandler.getInstance().requestSimple(apiService.publishReply(param), new ApiResponseHandler.Callback<PublishReplyBean>() {
            @Override
            public void onError(ApiError error) {
                stateLiveData.postValue(error);
            }

            @Override
            public void onSuccess(PublishReplyBean data) {
                // Builds the new reply locally from the signed-in user so it can be shown without
                // a refetch. Counters start at "0" and the time label is a fixed text. A null body
                // still counts as success: the reply is shown with post id 0.
                if (data == null) {
                    data = new PublishReplyBean();
                }
                ThemeDetailReplyBean.DataBean dataBean = new ThemeDetailReplyBean.DataBean();
                ThemeDetailReplyBean.DataBean.UserBean userBean = new ThemeDetailReplyBean.DataBean.UserBean();
                dataBean.setAuthor_userid(UserManager.getInstance().getUserId());
                userBean.setId(UserManager.getInstance().getUserId());
                userBean.setName(UserManager.getInstance().getName());
                userBean.setSex(UserManager.getInstance().getSex());
                userBean.setPortrait_thumb(UserManager.getInstance().getHeadUrl());
                dataBean.setUser(userBean);
                dataBean.setLikecn("0");
                dataBean.setContent(content);
                dataBean.setLikecn("0");
                dataBean.setCommentscn("0");
                dataBean.setCreated_at2("刚刚");
                dataBean.setId(data.getPost_id());
                dataBean.setThread_id(threadId);

                //回复别人的回复info
                if (sourceBean != null) {
                    // Only the source reply's author name, author id and content are copied. A
                    // source without a user produces a quote with no author.
                    ReplyPostsBean replyPostsBean = new ReplyPostsBean();

                    ThemeDetailReplyBean.DataBean.UserBean user1 = sourceBean.getUser();
                    if (user1 != null) {
                        ReplyPostsBean.AuthorBean authorBean = new ReplyPostsBean.AuthorBean();
                        authorBean.setName(user1.getName());
                        authorBean.setIdX(user1.getId());
                        replyPostsBean.setAuthor(authorBean);
                    }
                    replyPostsBean.setContent(sourceBean.getContent());
                    dataBean.setTarget_reply_info(replyPostsBean);
                }

                // The observer receives the built item on the result, so it can show the reply
                // without reloading.
                data.setDataBean(dataBean);

                if (publishResult != null) {
                    publishResult.postValue(data);
                }
            }
        });
    }

    /**
     * Only thread_id and post_id are sent. position is only copied into the result so the observer
     * knows which row to remove.
     */
    public void deletePost(int postId, int position) {
        ArrayMap<String, String> param = new ArrayMap<>();
        param.put("thread_id", String.valueOf(threadId));
        param.put("post_id", String.valueOf(postId));
        ApiResponseHandler.getInstance().requestSimple(apiService.deletePost(param), new ApiResponseHandler.Callback<PostDelBean>() {
            @Override
            public void onError(ApiError error) {
                stateLiveData.postValue(error);
            }

            @Override
            public void onSuccess(PostDelBean data) {
                if (data == null) {
                    data = new PostDelBean();
                }
                data.setPosition(position);
                if (postDelResult != null) {
                    postDelResult.postValue(data);
                }
            }
        });
    }

    /**
     * Pages the replies under replyPid. pid 0 asks for the first page, and lastPostId continues
     * from the previous page. pos is fixed at 0.
     */
    public void loadMore(boolean isLoadMore) {
        ArrayMap<String, String> param = new ArrayMap<>();
        param.put("thread_id", "" + threadId);
        param.put("reply_pid", String.valueOf(replyPid));
        param.put("pos", "0");
        param.put("pid", String.valueOf(isLoadMore ? lastPostId : 0));
        param.put("direct", "1");
        ApiResponseHandler.getInstance().requestSimple(apiService.getReplyList(param), new ApiResponseHandler.Callback<ThemeDetailReplyBean>() {
            @Override
            public void onError(ApiError error) {
                stateLiveData.postValue(error);
            }

            @Override
            public void onSuccess(ThemeDetailReplyBean data) {
                // A null body is replaced by an empty bean, so the observer still receives the
                // loadMore flag when no data came back.
                if (data == null) {
                    data = new ThemeDetailReplyBean();
                }
                data.setLoadMore(isLoadMore);
                List<ThemeDetailReplyBean.DataBean> list = data.getData();
                // An empty page keeps the cursor as it was, and a null last element resets it to
                // 0, so the next loadMore(true) starts from the first page.
                if (!ListUtils.isNullOrEmpty(list)) {
                    ThemeDetailReplyBean.DataBean dataBean = ListUtils.getOrNull(list, list.size() - 1);
                    lastPostId = dataBean == null ? 0 : dataBean.getId();
                }
                dataLiveData.postValue(data);
            }
        });
    }

    /**
     * postId 0 targets the thread through likeInFlight, and any other id targets that reply,
     * tracked per id in likingPosts. A repeated call for a pending target returns without a
     * request or a result. position is not sent and only comes back on the LikeBean.
     */
    public void like(int postId, int position, boolean like) {
        ArrayMap<String, String> param = new ArrayMap<>();
        param.put("thread_id", String.valueOf(threadId));
        //act：如果是帖子行为，1点赞，2取消点赞;如果是回复帖行为，点赞/取消点赞
        param.put("act", like ? "1" : "2");

        if (postId != 0) {
            if (likingPosts.get(postId)) {
                return;
            }
            likingPosts.put(postId, true);
            param.put("post_id", String.valueOf(postId));
        } else {
            if (likeInFlight) {
                return;
            }
            likeInFlight = true;
        }

        ApiResponseHandler.getInstance().requestSimple(apiService.like(param), new ApiResponseHandler.Callback<LikeBean>() {
            @Override
            public void onError(ApiError error) {
                // The pending mark is cleared before the error is reported, so the same target can
                // be liked again.
                if (postId != 0) {
                    likingPosts.put(postId, false);
                } else {
                    likeInFlight = false;
                }
                stateLiveData.postValue(error);
            }

            @Override
            public void onSuccess(LikeBean data) {
                if (postId != 0) {
                    likingPosts.put(postId, false);
                } else {
                    likeInFlight = false;
                }
                if (data == null) {
                    data = new LikeBean();
                }
                // The request arguments overwrite the body's values, so the observer sees the
                // requested state and position whatever the server returned.
                data.setThread_id(threadId);
                data.setPost_id(postId);
                data.setPosition(position);
                data.setLike(like);
                if (likeResult != null) {
                    likeResult.postValue(data);
                }
            }
        });
    }

    /**
     * Routes to the thread branch of like with postId 0 and position -1.
     */
    public void likeThread(boolean like) {
        like(0, -1, like);
    }

    public void setPublishObserver(MutableLiveData<PublishReplyBean> publishObserver) {
        this.publishResult = publishObserver;
    }

    public void setLikeObserver(MutableLiveData<LikeBean> likeObserver) {
        this.likeResult = likeObserver;
    }

    public void setPostDelObserver(MutableLiveData<PostDelBean> observer) {
        this.postDelResult = observer;
    }

    /**
     * replyPid is read only by loadMore, while threadId is read by every request.
     */
    public void setThreadAndReply(int threadId, int replyPid) {
        this.threadId = threadId;
        this.replyPid = replyPid;
    }
}
