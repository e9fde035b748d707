/*
 * Sends like, follow and user-page requests, each as string key/value pairs built from int
 * arguments.
 */
package com.solvovex.lonely.drama.model;

import android.app.Activity;
import android.util.ArrayMap;

import com.solvovex.lonely.contract.Contract;

public class FollowPresenter extends BaseApiModel {

    public FollowPresenter(Contract.ResultView callback, Activity activity) {
        super(callback, activity);
    }

//    点赞
    public void setLikeState(int _targetId, int _targetType, int _requestCode) {
        ArrayMap map = new ArrayMap<>();
        map.put("target_id", _targetId + "");
        // The second argument is sent under "act", not under a type key.
        map.put("act", _targetType + "");
        requestWithTag(RequestParams.like(map), _requestCode);

    }

//    关注用户
    public void followUser(int _status, int _roomId, int _requestCode) {
        ArrayMap map = new ArrayMap<>();
        map.put("act", _status + "");
        map.put("target_id", _roomId + "");
        // Unlike the other calls here, this goes through requestWithMap with an explicit path and
        // passes the same map a second time.
        requestWithMap(RequestParams.follow(map), "api/user/follow", _requestCode, map);
    }

//    获取个人资料主页
    public void fetchUserPage(int targetId, int page, int _requestCode) {
        ArrayMap map = new ArrayMap<>();
        // targetId is sent under "userid" together with the page, both as decimal text.
        map.put("userid", targetId + "");
        map.put("page", page + "");
        requestWithTag(RequestParams.getUserPage(map), _requestCode);
    }

}
