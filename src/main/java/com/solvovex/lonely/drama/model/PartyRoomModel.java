/*
 * Turns party-room screen actions into HTTP requests, and turns socket pushes from the app into
 * beans for one result view. Each fetch or update method fills an ArrayMap of string parameters,
 * wraps it with a RequestParams builder and hands it on with the caller's tag. Most use
 * requestWithTag; followUser uses requestWithMap. The constructor registers the model with App,
 * and App then calls onMessage, onSendSuccess and onSocketError. onMessage dispatches on the
 * push's action code, and both socket paths report to the same callback under DEFAULT_CODE.
 */
package com.solvovex.lonely.drama.model;

import android.app.Activity;
import android.util.ArrayMap;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.A320JoinRoomBean;
import com.solvovex.lonely.bean.A322ChatRoomBean;
import com.solvovex.lonely.bean.A323GiftRoomBean;
import com.solvovex.lonely.bean.BaseSocketBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.SendToServerIsSuccessBean;
import com.solvovex.lonely.bean.VoiceRoomA40Bean;
import com.solvovex.lonely.bean.VoiceRoomA41Bean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.util.LogUtil;

import org.json.JSONObject;

public class PartyRoomModel extends BaseApiModel implements App.AppEventListener {


    /**
     * Tag passed to the callback with every socket-derived success and error in this class, in
     * place of a caller-supplied tag.
     */
    public static final int DEFAULT_CODE = 999999;

    public PartyRoomModel(Contract.ResultView callback, Activity activity) {
        super(callback, activity);
        // Registration happens as soon as the model is built, so socket pushes can reach callback
        // from that moment on.
        App.getInstance().registerListener(this);

    }

    /**
     * tag goes out under label and desc under notice; all four values are put as given, null
     * included, since ArrayMap accepts null values.
     */
    public void updatePartyInfo(String partyId, String name, String tag, String desc, int reset) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("party_id", partyId);
        params.put("name", name);
        params.put("label", tag);
        params.put("notice", desc);
        requestWithTag(RequestParams.updatePartyParams(params), reset);

    }

    /**
     * desc is sent as the party name and tag as label, through the same builder as updatePartyInfo
     * but with no party_id key.
     */
    public void createParty(String desc, String tag, int reset) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("name", desc);
        params.put("label", tag);
        requestWithTag(RequestParams.updatePartyParams(params), reset);
    }

    /**
     * act is sent as its decimal string. Besides the built request, requestWithMap also receives
     * the endpoint path and the raw map itself.
     */
    public void followUser(int act, String userId, int reset) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("act", act + "");
        params.put("target_id", userId + "");
        requestWithMap(RequestParams.followUserParams(params), "api/user/follow", reset, params);
    }

    /**
     * page and type go out as decimal strings, so page 2 and type 1 become "2" and "1"; restet is
     * the tag.
     */
    public void fetchPartyList(int page, int type, int restet) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("page", page + "");
        params.put("type", type + "");
        requestWithTag(RequestParams.partyListParams(params), restet);
    }

    /**
     * playId is sent under the party_id key.
     */
    public void invitePartyMember(String playId, String userId, int reset) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("party_id", playId);
        params.put("target_id", userId);
        requestWithTag(RequestParams.invitePartyParams(params), reset);
    }

    /**
     * The map is left empty, so only what partyConfigParams itself adds is sent.
     */
    public void fetchPartyConfig(int reset) {
        ArrayMap<String, String> params = new ArrayMap<>();
        requestWithTag(RequestParams.partyConfigParams(params), reset);
    }

    /**
     * Uses the generic pageParams builder, with page as the only key.
     */
    public void fetchPartyRecords(int pg, int reset) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("page", pg + "");
        requestWithTag(RequestParams.pageParams(params), reset);
    }

    public void fetchPartyRankings(String partyId, String type, int reset) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("party_id", partyId);
        params.put("type", type);
        requestWithTag(RequestParams.rankingParams(params), reset);
    }


    /**
     * Empty map: the request carries no caller parameters.
     */
    public void fetchPartyTags(int reset) {
        ArrayMap<String, String> params = new ArrayMap<>();
        requestWithTag(RequestParams.partyTagsParams(params), reset);
    }


    /**
     * Empty map, as in fetchPartyTags.
     */
    public void fetchPartyOnlineList(int reset) {
        ArrayMap<String, String> params = new ArrayMap<>();
        requestWithTag(RequestParams.onlineListParams(params), reset);
    }

    public void fetchPartyDetail(String partyId, int reset) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("party_id", partyId);
        requestWithTag(RequestParams.partyDetailParams(params), reset);
    }

    public void fetchPartyMicList(String partyId, int reset) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("party_id", partyId);
        requestWithTag(RequestParams.micListParams(params), reset);
    }

    /**
     * manage and act are passed through unchanged, under the manage and action keys.
     */
    public void managePartyMember(String playId, String targetId, String manage, String act, int reset) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("party_id", playId);
        params.put("target_id", targetId);
        params.put("manage", manage);
        params.put("action", act);
        requestWithTag(RequestParams.managePartyParams(params), reset);
    }

    public void queryPartyByType(String type, String partyId, int reset) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("type", type);
        params.put("party_id", partyId);
        requestWithTag(RequestParams.queryPartyParams(params), reset);
    }


    @Override
    public void onSendSuccess(String ts, int act, int cvs, int opt) {

        SendToServerIsSuccessBean sendToServerIsSuccessBean = new SendToServerIsSuccessBean(ts, act, cvs, opt);

        callback.onSuccess(sendToServerIsSuccessBean, DEFAULT_CODE, true);
    }

    @Override
    public void onMessage(String s) {

        try {
            JSONObject jsonObject = new JSONObject(s);
            // the "a" field carries the push's action code
            int act = jsonObject.getInt("a");

            switch (act) {
                case 40:
                    VoiceRoomA40Bean bean = gson.fromJson(s, VoiceRoomA40Bean.class);
                    // Every error branch fills the bean the same way. androidcode becomes the code
                    // as text, desc prefers notice over message, and androidType is TYPE_SHOW when
                    // a notice exists, else TYPE_DEAL. For example, code 7 with a null notice and
                    // message "m" yields "7", "m" and TYPE_DEAL.
                    if (bean.getCode() == BaseSocketBean.SUCCESS_CODE) {
                        callback.onSuccess(bean, DEFAULT_CODE, true);
                    } else {
                        bean.androidcode = bean.getCode() + "";
                        bean.desc = bean.getNotice() == null ? bean.getMessage() : bean.getNotice();
                        bean.androidType = bean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW;
                        callback.onError(bean, DEFAULT_CODE);
                    }

                    break;

                case 41:

                    VoiceRoomA41Bean voiceRoomA41Bean = gson.fromJson(s, VoiceRoomA41Bean.class);

                    if (voiceRoomA41Bean.getCode() == BaseSocketBean.SUCCESS_CODE) {
                        callback.onSuccess(voiceRoomA41Bean, DEFAULT_CODE, true);
                    } else {
                        voiceRoomA41Bean.androidcode = voiceRoomA41Bean.getCode() + "";
                        voiceRoomA41Bean.desc = voiceRoomA41Bean.getNotice() == null ? voiceRoomA41Bean.getMessage() : voiceRoomA41Bean.getNotice();
                        voiceRoomA41Bean.androidType = voiceRoomA41Bean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW;
                        callback.onError(voiceRoomA41Bean, DEFAULT_CODE);
                    }
                    break;


                case 43:

                    // Action 43 is parsed into VoiceRoomA40Bean as well, so the bean class alone
                    // does not tell it apart from action 40.
                    VoiceRoomA40Bean voiceRoomA40Bean = gson.fromJson(s, VoiceRoomA40Bean.class);

                    if (voiceRoomA40Bean.getCode() == BaseSocketBean.SUCCESS_CODE) {
                        callback.onSuccess(voiceRoomA40Bean, DEFAULT_CODE, true);
                    } else {
                        voiceRoomA40Bean.androidcode = voiceRoomA40Bean.getCode() + "";
                        voiceRoomA40Bean.desc = voiceRoomA40Bean.getNotice() == null ? voiceRoomA40Bean.getMessage() : voiceRoomA40Bean.getNotice();
                        voiceRoomA40Bean.androidType = voiceRoomA40Bean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW;

                        callback.onError(voiceRoomA40Bean, DEFAULT_CODE);
                    }

                    break;
                case 320:


                    A320JoinRoomBean a320JoinRoomBean = gson.fromJson(s, A320JoinRoomBean.class);

                    if (a320JoinRoomBean.getCode() == BaseSocketBean.SUCCESS_CODE) {
                        callback.onSuccess(a320JoinRoomBean, DEFAULT_CODE, true);
                    } else {
                        a320JoinRoomBean.androidcode = a320JoinRoomBean.getCode() + "";
                        a320JoinRoomBean.desc = a320JoinRoomBean.getNotice() == null ? a320JoinRoomBean.getMessage() : a320JoinRoomBean.getNotice();
                        a320JoinRoomBean.androidType = a320JoinRoomBean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW;
                        callback.onError(a320JoinRoomBean, DEFAULT_CODE);
                    }
                    break;

                case 322:

                    A322ChatRoomBean a322ChatRoomBean = gson.fromJson(s, A322ChatRoomBean.class);

                    if (a322ChatRoomBean.getCode() == BaseSocketBean.SUCCESS_CODE) {
                        callback.onSuccess(a322ChatRoomBean, DEFAULT_CODE, true);
                    } else {
                        a322ChatRoomBean.androidcode = a322ChatRoomBean.getCode() + "";
                        a322ChatRoomBean.desc = a322ChatRoomBean.getNotice() == null ? a322ChatRoomBean.getMessage() : a322ChatRoomBean.getNotice();
                        a322ChatRoomBean.androidType = a322ChatRoomBean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW;
                        callback.onError(a322ChatRoomBean, DEFAULT_CODE);
                    }

                    break;

                case 323:

                    A323GiftRoomBean a323GiftRoomBean = gson.fromJson(s, A323GiftRoomBean.class);

                    // This branch compares against the literal 100000 rather than
                    // BaseSocketBean.SUCCESS_CODE, so a change to that constant does not reach
                    // here.
                    if (a323GiftRoomBean.getCode() == 100000) {
                        callback.onSuccess(a323GiftRoomBean, DEFAULT_CODE, true);
                    } else {
                        a323GiftRoomBean.androidcode = a323GiftRoomBean.getCode() + "";
                        a323GiftRoomBean.desc = a323GiftRoomBean.getNotice() == null ? a323GiftRoomBean.getMessage() : a323GiftRoomBean.getNotice();
                        a323GiftRoomBean.androidType = a323GiftRoomBean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW;
                        callback.onError(a323GiftRoomBean, DEFAULT_CODE);
                    }

                    break;


            }

            // Reached only when parsing and dispatch did not throw.
            LogUtil.i("PaiDuiModel:", s);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSocketError(int codes) {

    }
}
