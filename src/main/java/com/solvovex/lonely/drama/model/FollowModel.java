package com.solvovex.lonely.drama.model;

import android.app.Activity;
import android.util.ArrayMap;

import com.solvovex.lonely.contract.Contract;

/**
 * 关注Model
 */
public class FollowModel extends BaseApiModel {

    public FollowModel(Contract.ResultView callback, Activity context) {
        super(callback, context);
    }

    /**
     * 设置用户关系
     * @param target_id 用户id
     * @param act 动作
     * @param requestCode
     */
    public void setUserRelation(int target_id,int act,int requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("target_id", "" + target_id);
        map.put("act", "" + act);
        // Parameter order here is target_id then act; followUser below takes act first.
        requestWithTag(RequestParams.userRelation(map),requestCode);
    }

    /**
     * 查看关注/粉丝数量
     * @param requestCode
     */
    public void requestFollowCount(int requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        requestWithTag(RequestParams.followCount(map),requestCode);
    }

    /**
     * 清除我看过谁的记录
     * @param requestCode
     */
    public void requestVisitorDel(int requestCode) {
        requestWithTag(RequestParams.visitorDel(new ArrayMap<>()), requestCode);
    }

    /**
     * 关注与取消关注
     * @param act 动作
     * @param followUserId 用户ID
     * @param requestCode
     */
    public void followUser(int act, int followUserId, int requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("act", "" + act);
        map.put("target_id", "" + followUserId);
        // Unlike the other methods, this passes the path "api/user/follow" and the same map to
        // requestWithMap, in addition to the built request.
        requestWithMap(RequestParams.follow(map), "api/user/follow", requestCode,map);
    }

    /**
     * 查看所有关注
     * @param pageKey
     * @param from
     */
    public void requestFollowers(int pageKey, int from) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("page", "" + pageKey);
        // from is the tag the result comes back with. pageKey is sent as given, with no range
        // check.
        requestWithTag(RequestParams.followers(map), from);
    }
    /**
     * 查看所有关注
     * @param pageKey
     * @param type
     * @param from
     */
    public void requestFollowersByType(int pageKey, int type, int from) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("page", "" + pageKey);
        map.put("type", "" + type);
        requestWithTag(RequestParams.followersByType(map), from);
    }
    /**
     * 查看关注/粉丝列表
     * @param userId 用户id
     * @param type 类别
     * @param pageKey 页码
     * @param requestCode
     */
    public void requestTargetPageList(int userId, int type, int pageKey, int requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("target_id", "" + userId);
        map.put("type", "" + type);
        map.put("page", "" + pageKey);
        requestWithTag(RequestParams.pageOfType(map),requestCode);
    }
    /**
     * 查看所有关注
     * @param pageKey
     * @param from
     */
    public void requestPageOfType(int pageKey, int from) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("page", "" + pageKey);
        // type is always 1 here, whereas requestFollowersByType lets the caller choose it.
        map.put("type", "" + 1);
        requestWithTag(RequestParams.pageOfType(map), from);
    }

    /**
     * 动态详情
     * @param party_id 动态id
     * @param target_id 用户id
     * @param requestCode
     */
    public void requestPartyDetail(String party_id,String target_id,int requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The "" + concatenation turns a null party_id or target_id into the text "null" rather
        // than omitting the key.
        map.put("party_id", "" + party_id);
        map.put("target_id", "" + target_id);
        requestWithTag(RequestParams.partyDetail(map),requestCode);
    }
}
