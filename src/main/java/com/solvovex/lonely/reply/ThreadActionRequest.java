/*
 * Sends the actions for one thread and reports their results through LiveData: follow, like,
 * reply, deleting a post or a drama entry, paging replies and loading a classic case, all sent
 * through ApiResponseHandler. Errors from each request go to the state LiveData from
 * BaseRepository. Reply pages go to the data LiveData, and every other result goes to its own
 * LiveData handed in by a setter. threadId starts at 0 and is read when a request is built, so
 * setThreadId must come first. lastPostId and the in-flight like marks persist between calls, so
 * paging can resume and a repeated like for a pending target is dropped.
 */
package com.solvovex.lonely.reply;

import android.util.ArrayMap;
import android.util.SparseBooleanArray;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.bean.ClassicCaseBean;
import com.solvovex.lonely.bean.DeleteDramaBean;
import com.solvovex.lonely.bean.FollowActionBean;
import com.solvovex.lonely.bean.LikeBean;
import com.solvovex.lonely.bean.PostDelBean;
import com.solvovex.lonely.bean.PublishReplyBean;
import com.solvovex.lonely.bean.ThemeDetailReplyBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.data.common.BaseRepository;
import com.solvovex.lonely.api.ApiClient;
import com.solvovex.lonely.net.api.ApiService;
import com.solvovex.lonely.util.ListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThreadActionRequest extends BaseRepository<ThemeDetailReplyBean> {

    /**
     * These result targets stay null until their setters run. While its target is null, a follow,
     * like, publish or delete-post result is not posted.
     */
    private MutableLiveData<PublishReplyBean> publishResult;
    private MutableLiveData<FollowActionBean> followResult;
    private MutableLiveData<LikeBean> likeResult;
    private MutableLiveData<PostDelBean> postDelResult;
    private MutableLiveData<ClassicCaseBean.DataBeanX.DataBean> classicResult;
    private MutableLiveData<DeleteDramaBean> deleteDramaResult;

    private int threadId; // 帖子/梗id

    /**
     * Id of the last reply on the most recent non-empty page, sent as pid when loadMore(true)
     * continues paging.
     */
    private int lastPostId;
    /**
     * True while a like request for the thread itself (postId 0) is pending. Both callbacks clear
     * it, so a failed request does not block later likes.
     */
    private boolean likeInFlight;

    //点赞的回复帖id
    private final SparseBooleanArray likingPosts = new SparseBooleanArray();

    public ThreadActionRequest(MutableLiveData<ApiError> stateLiveData, MutableLiveData<ThemeDetailReplyBean> dataLiveData) {
        super(stateLiveData, dataLiveData);
    }

    public void follow(int act, int followId) {
        ArrayMap<String, String> param = new ArrayMap<>();
        //act：1关注，-1取消关注
        param.put("act", String.valueOf(act));
        // The returned FollowActionBean does not carry followId back.
        param.put("target_id", String.valueOf(followId));
        // This is the only request in this class sent through requestCached. That call is also
        // given the endpoint path and the parameter map.
        ApiResponseHandler.getInstance().requestCached(apiService.follow(param), "api/user/follow", param, new ApiResponseHandler.Callback<FollowActionBean>() {
            @Override
            public void onError(ApiError error) {
                stateLiveData.postValue(error);
            }

            @Override
            public void onSuccess(FollowActionBean data) {
                // A null body still counts as success. An empty bean is created so the observer
                // still receives the follow state.
                if (data == null) {
                    data = new FollowActionBean();
                }
                // The state comes from the requested act, not from the server: act 1 gives true,
                // and -1 or any other value gives false.
                data.setFollow(act == 1);
                if (followResult != null) {
                    followResult.postValue(data);
                }
            }
        });
    }

    /**
     * showToNext false asks for the first page (pid 0), and true continues after lastPostId.
     * reply_pid is fixed at 0 here, while ThreadReplyRequest sends its own replyPid.
     */
    public void loadMore(boolean showToNext) {
        ArrayMap<String, String> param = new ArrayMap<>();
        param.put("thread_id", "" + threadId);
        param.put("reply_pid", "0");
        // Example: if the previous page ended with reply id 532, loadMore(true) sends pid=532 and
        // loadMore(false) sends pid=0.
        param.put("pid", String.valueOf(showToNext ? lastPostId : 0));
        param.put("direct", "1");

        ApiResponseHandler.getInstance().requestSimple(apiService.getReplyList(param), new ApiResponseHandler.Callback<ThemeDetailReplyBean>() {
            @Override
            public void onError(ApiError error) {
                stateLiveData.postValue(error);
            }

            @Override
            public void onSuccess(ThemeDetailReplyBean data) {
                // Marks the page as appended or first, matching the request's flag.
                data.setLoadMore(showToNext);

                List<ThemeDetailReplyBean.DataBean> list = data.getData();
                // Only a non-empty page moves the cursor. An empty page leaves lastPostId as it
                // was, so the next loadMore(true) asks from the same point.
                if (!ListUtils.isNullOrEmpty(list)) {
                    ThemeDetailReplyBean.DataBean dataBean = ListUtils.getOrNull(list, list.size() - 1);
                    // A null last element resets the cursor to 0, which makes the next
                    // loadMore(true) ask for the first page.
                    lastPostId = dataBean == null ? 0 : dataBean.getId();
                }

                dataLiveData.postValue(data);
            }
        });
    }

    //传梗进来获取相关内容
    public void loadClassicCase(int id) {
        // Sends page 1, the fixed topic_id and direction values and the given id. Only the first
        // item of the returned list is used.
        Map<String, String> param = new HashMap<String, String>();
        param.put("page", "1");
        param.put("topic_id", "2");
        param.put("direction", "equal");
        param.put("id", String.valueOf(id));

        // This call creates its service through ApiClient instead of using the inherited
        // apiService, and it goes through requestBaseResponse.
        ApiResponseHandler.getInstance().requestBaseResponse(ApiClient.getInstance().createService(ApiService.class).getClassicCaseList(param), new ApiResponseHandler.Callback<ClassicCaseBean>() {

            @Override
            public void onError(ApiError error) {
                stateLiveData.postValue(error);
            }

            @Override
            public void onSuccess(ClassicCaseBean data) {
                ClassicCaseBean.DataBeanX dataBeanX = data.getData();
                // A missing data block or an empty list is sent to the state LiveData as an error
                // message, and nothing is posted to classicResult.
                if (dataBeanX == null || ListUtils.isNullOrEmpty(dataBeanX.getData())) {
                    stateLiveData.postValue(ApiError.ofMessage("动态不存在"));
                    return;
                }

                // getOrNull can still return null for a null first element, which is reported the
                // same way.
                ClassicCaseBean.DataBeanX.DataBean dataBean = ListUtils.getOrNull(dataBeanX.getData(), 0);
                if (dataBean == null) {
                    stateLiveData.postValue(ApiError.ofMessage("动态不存在"));
                } else {
                    classicResult.postValue(dataBean);
                }
            }
        });
    }

    /**
     * postId 0 likes or unlikes the thread itself, and any other postId targets that reply. index
     * is not sent to the server and only comes back as the LikeBean position. A call for a target
     * whose request is still pending returns at once, with no request and no result.
     */
    public void like(int postId, int index, boolean like) {
        ArrayMap<String, String> param = new ArrayMap<>();
        param.put("thread_id", String.valueOf(threadId));
        //act：如果是帖子行为，1点赞，2取消点赞;如果是回复帖行为，点赞/取消点赞

        param.put("act", like ? "1" : "2");

        // Reply likes are tracked per post id in likingPosts, so likes on different replies can
        // run at the same time. The thread like uses the single likeInFlight flag. Example:
        // calling like(532, 3, true) twice before the first reply arrives sends one request.
        if (postId != 0) {
            if (likingPosts.get(postId)) {
                return;
            }
            likingPosts.put(postId, true);
            // post_id is sent only for reply likes, so a thread like carries just thread_id and
            // act.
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
                // be tried again.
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
                // These setters overwrite the body's values with the request arguments. The
                // observer therefore sees the requested like state, the target and the position,
                // whatever the server returned.
                data.setThread_id(threadId);
                data.setPost_id(postId);
                data.setPosition(index);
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

    /**
     * ThreadActionViewModel calls all six setters in its constructor, before any request is made.
     */
    public void setPublishObserver(MutableLiveData<PublishReplyBean> publishObserver) {
        this.publishResult = publishObserver;
    }

    public void setClassicObserver(MutableLiveData<ClassicCaseBean.DataBeanX.DataBean> classicObserver) {
        this.classicResult = classicObserver;
    }

    public void setDeleteDramaObserver(MutableLiveData<DeleteDramaBean> deleteDramaObserver) {
        this.deleteDramaResult = deleteDramaObserver;
    }

    public void setFollowObserver(MutableLiveData<FollowActionBean> followObserver) {
        this.followResult = followObserver;
    }

    public void setLikeObserver(MutableLiveData<LikeBean> likeObserver) {
        this.likeResult = likeObserver;
    }

    public void setPostDelObserver(MutableLiveData<PostDelBean> observer) {
        this.postDelResult = observer;
    }

    /**
     * like, loadMore, publishReply and deletePost read this value when they build their
     * parameters, so it must be set first.
     */
    public void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    //直接回复楼主，不回复别的楼层
    public void publishReply(String content) {
        // Unlike ThreadReplyRequest.publishReply, this sends no pid.
        ArrayMap<String, String> param = new ArrayMap<>();
        param.put("thread_id", String.valueOf(threadId));
        param.put("content", content);
        param.put("content_type", "10");
        ApiResponseHandler.getInstance().requestSimple(apiService.publishReply(param), new ApiResponseHandler.Callback<PublishReplyBean>() {
            @Override
            public void onError(ApiError error) {
                stateLiveData.postValue(error);
            }

            @Override
            public void onSuccess(PublishReplyBean data) {
                // Builds the new reply from the signed-in user so it can be shown at once. Only
                // the post id comes from the server; a null body still counts as success, with id 0.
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

                // The built item travels on the PublishReplyBean, so the observer can show the new
                // reply without reloading the list.
                data.setDataBean(dataBean);

                if (publishResult != null) {
                    publishResult.postValue(data);
                }
            }
        });
    }

    /**
     * Sends only the given id and no threadId. The id is written into the result so the observer
     * knows which entry was removed.
     */
    public void deleteDrama(int id) {
        ArrayMap<String, String> param = new ArrayMap<>();
        param.put("id", String.valueOf(id));
        ApiResponseHandler.getInstance().requestSimple(apiService.deleteDrama(param), new ApiResponseHandler.Callback<DeleteDramaBean>() {
            @Override
            public void onError(ApiError error) {
                stateLiveData.postValue(error);
            }

            @Override
            public void onSuccess(DeleteDramaBean data) {
                if (data == null) {
                    data = new DeleteDramaBean();
                }
                data.setId(id);
                deleteDramaResult.postValue(data);
            }
        });
    }

    /**
     * position is not sent to the server. It is only copied into the result so the observer knows
     * which row to remove.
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
}
