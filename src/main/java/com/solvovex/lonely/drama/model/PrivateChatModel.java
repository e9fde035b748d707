/*
 * Drives a private chat session. HTTP requests cover follow state, chat records, script info,
 * session status and media uploads. Socket sends cover messages, gifts, typing signals and drama
 * state, and go through App.sendSocketData. Socket send methods build their JSON with
 * JsonRequests, and several pick a state-2 or a state-1 variant by a boolean flag. The constructor
 * registers the model with App and unregisterListener removes it. While registered, onMessage maps
 * push action codes to beans and onSendSuccess forwards acknowledgements, all to one callback
 * under DEFAULT_CODE.
 */
package com.solvovex.lonely.drama.model;

import android.content.Context;
import android.util.ArrayMap;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.A320JoinRoomBean;
import com.solvovex.lonely.bean.A322ChatRoomBean;
import com.solvovex.lonely.bean.A323GiftRoomBean;
import com.solvovex.lonely.bean.A3guanzhuBean;
import com.solvovex.lonely.bean.AddChatBean;
import com.solvovex.lonely.bean.AddOfficialTimeBean;
import com.solvovex.lonely.bean.BaseSocketBean;
import com.solvovex.lonely.bean.BothInChatBean;
import com.solvovex.lonely.bean.ChatInputtingBean;
import com.solvovex.lonely.bean.MesInfoChangeBean;
import com.solvovex.lonely.bean.MutualRelationBean;
import com.solvovex.lonely.bean.PrivateChatListBean;
import com.solvovex.lonely.bean.PrivateMesChangedBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.SendPrivateMesBean;
import com.solvovex.lonely.bean.SendToServerIsSuccessBean;
import com.solvovex.lonely.bean.VoiceRoomA40Bean;
import com.solvovex.lonely.bean.VoiceRoomA41Bean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.data.UserSession;
import com.solvovex.lonely.util.JsonRequests;
import com.solvovex.lonely.util.LogUtil;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

public class PrivateChatModel extends BaseApiModel implements App.AppEventListener {

    /**
     * Tag for every result and error that comes from socket events, as opposed to the tag a caller
     * passes to a request method.
     */
    public static final int DEFAULT_CODE = 999999;

    public PrivateChatModel(Contract.ResultView callback, Context context) {
        super(callback, context);
        // Paired with unregisterListener; until that is called, App keeps delivering socket events
        // to this model and its callback.
        App.getInstance().registerListener(this);
    }

    /**
     * uId and act are sent as decimal strings; request is the tag the result comes back under.
     */
    public void sendPrivateAction(int uId, int act, int request) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("target_id", uId + "");
        params.put("act", act + "");
        requestWithTag(RequestParams.privateActionParams(params), request);
    }

    /**
     * text goes both into the JSON body and as the second argument of sendSocketData, with 10 and
     * -1 filling the last two. The boolean from sendSocketData is returned as is.
     */
    public boolean sendPrivateMessage(int ci, int a, String text, int u, String shopid, String shoptitle, String shoppic, String shoprice) {
        return App.getInstance().sendSocketData(JsonRequests.buildTopicPost(ci, a, text, u, shopid, shoptitle, shoppic, shoprice), text, 10, -1);
    }

    /**
     * Same shape as sendPrivateMessage, but built by buildTopicPostWithChat with an extra
     * optionId; title takes the place of text as the second argument.
     */
    public boolean sendPrivateMediaMessage(int ci, int a, String title, int u, String shopId, String shopTitle, String shopPic, String shopPrice, String optionId) {
        return App.getInstance().sendSocketData(JsonRequests.buildTopicPostWithChat(ci, a, title, u, shopId, shopTitle, shopPic, shopPrice, optionId), title, 10, -1);
    }

    /**
     * char_id is both inside the payload and the second argument of sendSocketData.
     */
    public boolean sendPrivateSignal(int type, String char_id, String solution_id) {
        return App.getInstance().sendSocketData(JsonRequests.buildTargetChat(type, char_id, solution_id), char_id, 10, -1);
    }

    /**
     * flag true passes 2 to buildMessageWithType30 and false passes 1; otherwise the branches are
     * the same. Each branch builds the JSON once for the log and again to send, so both calls must
     * keep identical arguments. optionId's decimal string is the second argument, and 4 and type
     * fill the last two.
     */
    public boolean sendDramaContent(int type, String char_id, long optionId, boolean flag) {
        boolean isSuccess = false;
        if (flag) {
            LogUtil.i("addDramaContent", JsonRequests.buildMessageWithType30(type, char_id, optionId, 2));
            isSuccess = App.getInstance().sendSocketData(JsonRequests.buildMessageWithType30(type, char_id, optionId, 2), optionId + "", 4, type);

        } else {
            LogUtil.i("addDramaContent", JsonRequests.buildMessageWithType30(type, char_id, optionId, 1));
            isSuccess = App.getInstance().sendSocketData(JsonRequests.buildMessageWithType30(type, char_id, optionId, 1), optionId + "", 4, type);

        }
        return isSuccess;
    }

    /**
     * Shares scriptParams with addTime, so both requests carry the same three keys.
     */
    public void fetchScriptInfo(int scriptId, String session_id, String room_id, int reset) {
        requestWithTag(RequestParams.scriptInfoParams(scriptParams(scriptId, session_id, room_id)), reset);
    }

    /**
     * Adds time to the running drama of the room (api/script/extendtime); the result is an
     * ExtendTimeBean under the caller's tag.
     */
    public void addTime(int scriptId, String session_id, String room_id, int reset) {
        requestWithTag(RequestParams.extendTime(scriptParams(scriptId, session_id, room_id)), reset);
    }

    /**
     * scriptId is stringified; session_id and room_id are put as given, null included.
     */
    private static ArrayMap<String, String> scriptParams(int scriptId, String session_id, String room_id) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("script_id", scriptId + "");
        params.put("session_id", session_id);
        params.put("room_id", room_id);
        return params;
    }

    /**
     * Undoes the registration made in the constructor; call it when the owning screen is done so
     * events stop reaching this callback.
     */
    public void unregisterListener() {
        App.getInstance().unregisterListener(this);
    }

    /**
     * Same request as PartyRoomModel.followUser, except that an int userId is stringified here.
     */
    public void setFollowState(int act, int userId, int reset) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("act", act + "");
        params.put("target_id", userId + "");
        requestWithMap(RequestParams.followUserParams(params), "api/user/follow", reset, params);
    }

    /**
     * The fixed "a" value 9 matches the action code that onMessage parses as PrivateChatListBean.
     * s goes out under "type". The hfd argument goes under "s", and the signed-in user's id from
     * UserSession goes under "hfd".
     */
    public void fetchChatRecords(int si, String ci, String s, long hfd, int reset) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("a", 9 + "");
        params.put("type", s);
        params.put("si", si + "");
        params.put("ci", ci);
        params.put("s", hfd + "");
        params.put("hfd", UserSession.getInstance().getUserId());
        requestWithTag(RequestParams.chatRecordsParams(params), reset);
    }

    /**
     * last_id's decimal string is the second argument to sendSocketData, and 9 and si fill the
     * last two.
     */
    public boolean sendChatReceipt(int si, String ci, String s, long last_id) {
        return App.getInstance().sendSocketData(JsonRequests.buildCustomMessage9(si, ci, s, last_id), last_id + "", 9, si);
    }


    /**
     * Uses the same pageParams builder as a plain page fetch but adds party_id, both values as
     * decimal strings.
     */
    public void fetchPartyPage(int page, int partyId, int reset) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("page", page + "");
        params.put("party_id", partyId + "");
        requestWithTag(RequestParams.pageParams(params), reset);
    }

    /**
     * u and c go out as user_id and session_id; request is the tag.
     */
    public void fetchSessionInfo(int u, int c, int request) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("user_id", u + "");
        params.put("session_id", c + "");
        requestWithTag(RequestParams.sessionInfoParams(params), request);
    }

    public boolean sendRealMessageText(int u, int c, String char_id) {

        // The current time in milliseconds is read once. Its string goes into the payload and also
        // as the second argument, so both carry the same value. Unlike most senders here, u and c
        // fill the last two arguments instead of a fixed code.
        long auth_time = System.currentTimeMillis();
        return App.getInstance().sendSocketData(JsonRequests.buildSessionInfo(u, c, char_id, auth_time + ""), auth_time + "", u, c);

    }

    public boolean sendRealMessageMedia(int u, int c, String opt, int char_id) {
        // Same timestamp handling as sendRealMessageText, with opt and char_id passed to the
        // option variant of the builder.
        long auth_time = System.currentTimeMillis();
        return App.getInstance().sendSocketData(JsonRequests.buildSessionInfoWithOption(u, c, opt, auth_time + "", char_id), auth_time + "", u, c);
    }

    /**
     * connectLine selects state 2 or 1 for buildOptionalStateMessage. Unlike the other senders,
     * the result of sendSocketData is dropped, so callers get no success flag.
     */
    public void sendDramaTimeEnd(int u, int c, String char_id, long auth_time, boolean connectLine) {

        if (connectLine) {
            LogUtil.i("sendDramaTimeEnd", JsonRequests.buildOptionalStateMessage(u, c, char_id, auth_time, 2));
            App.getInstance().sendSocketData(JsonRequests.buildOptionalStateMessage(u, c, char_id, auth_time, 2), auth_time + "", 4, u);

        } else {
            LogUtil.i("sendDramaTimeEnd", JsonRequests.buildOptionalStateMessage(u, c, char_id, auth_time, 1));
            App.getInstance().sendSocketData(JsonRequests.buildOptionalStateMessage(u, c, char_id, auth_time, 1), auth_time + "", 4, u);

        }
    }

    public void sendTypingStatus(int si, int ci) {
        // The millisecond string goes into the payload and as the second argument. 18 is used both
        // as the builder's type and as the third argument, and the send result is discarded.
        String s = "" + System.currentTimeMillis();
        App.getInstance().sendSocketData(JsonRequests.buildTypedMessage(18, si, ci, s), s, 18, si);

    }

    /**
     * connectLine true uses the WithState builder with 2. False uses the plain buildChatMessage,
     * which takes no state value at all, unlike sendDramaTimeEnd, which sends 1. Each branch
     * builds the JSON twice, once for the log and once to send.
     */
    public boolean sendRealChatMessage(int u, int c, String s, long auth_time, boolean connectLine) {


        if (connectLine) {
            LogUtil.i("sendrealmessageprivate", JsonRequests.buildChatMessageWithState(u, c, s, auth_time, 2));

            return App.getInstance().sendSocketData(JsonRequests.buildChatMessageWithState(u, c, s, auth_time, 2), auth_time + "", 4, u);
        } else {
            LogUtil.i("sendrealmessageprivate", JsonRequests.buildChatMessage(u, c, s, auth_time));

            return App.getInstance().sendSocketData(JsonRequests.buildChatMessage(u, c, s, auth_time), auth_time + "", 4, u);
        }
    }

    /**
     * Same split as sendRealChatMessage, with g and n passed through to the gift builders.
     */
    public boolean sendRealGiftMessage(int u, int c, String s, int g, int n, long auth_time, boolean connectLine) {

        if (connectLine) {
            LogUtil.i("sendrealmessageprivate", JsonRequests.buildGiftMessageWithState(u, c, s, g, n, auth_time, 2));

            return App.getInstance().sendSocketData(JsonRequests.buildGiftMessageWithState(u, c, s, g, n, auth_time, 2), auth_time + "", 4, u);
        } else {
            LogUtil.i("sendrealmessageprivate", JsonRequests.buildGiftMessage(u, c, s, g, n, auth_time));

            return App.getInstance().sendSocketData(JsonRequests.buildGiftMessage(u, c, s, g, n, auth_time), auth_time + "", 4, u);
        }
    }

    /**
     * Same split again, with info and nav passed through to the content builders.
     */
    public boolean sendRealExtraMessage(int u, int c, String info, String nav, long auth_time, boolean connectLine) {

        if (connectLine) {
            LogUtil.i("sendrealmessageprivate", JsonRequests.buildContentMessageWithState(u, c, info, nav, auth_time, 2));

            return App.getInstance().sendSocketData(JsonRequests.buildContentMessageWithState(u, c, info, nav, auth_time, 2), auth_time + "", 4, u);
        } else {
            LogUtil.i("sendrealmessageprivate", JsonRequests.buildContentMessage(u, c, info, nav, auth_time));

            return App.getInstance().sendSocketData(JsonRequests.buildContentMessage(u, c, info, nav, auth_time), auth_time + "", 4, u);
        }


    }

    /**
     * c and status go out as decimal strings under session_id and status.
     */
    public void updateSessionStatus(int c, int status, int reset) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("session_id", c + "");
        params.put("status", status + "");
        requestWithTag(RequestParams.sessionStatusParams(params), reset);
    }

    /**
     * Marks the upload as type pic in the chat category. chat_type also goes into
     * buildUploadParts. chat_index is stringified and handed to requestWithLocalPath, together
     * with chat_id and chat_type, beside the built request.
     */
    public void uploadChatPicture(File file, String chat_id, long chat_index, int chat_type) {
        Map<String, String> params = new ArrayMap<>();
        params.put("type", "pic");
        params.put("cate", "chat");
        requestWithLocalPath(RequestParams.uploadParams(buildUploadParts(params, file, chat_type)), chat_index + "", chat_id, chat_type);

    }

    /**
     * Same as uploadChatPicture with type audio. It adds timelen as chat_time's decimal string,
     * and chat_time is also passed separately to requestWithLocalPathDuration.
     */
    public void uploadChatAudio(File file, String chat_id, long chat_index, int chat_time, int chat_type) {
        Map<String, String> params = new ArrayMap<>();
        params.put("type", "audio");
        params.put("cate", "chat");
        params.put("timelen", chat_time + "");
        requestWithLocalPathDuration(RequestParams.uploadParams(buildUploadParts(params, file, chat_type)), chat_index + "", chat_id, chat_time, chat_type);
    }

    @Override
    public void onSendSuccess(String ts, int act, int cvs, int opt) {
        SendToServerIsSuccessBean sendToServerIsSuccessBean = new SendToServerIsSuccessBean(ts, act, cvs, opt);

        callback.onSuccess(sendToServerIsSuccessBean, DEFAULT_CODE, true);
    }

    @Override
    public void onSocketError(int errorCode) {
        LogUtil.i("privateerrorsocket:", errorCode + "___");
    }

    @Override
    public void onMessage(String s) {

        try {
            JSONObject jsonObject = new JSONObject(s);
            // the "a" field carries the push's action code
            int act = jsonObject.getInt("a");
            switch (act) {
                case 3:

                    A3guanzhuBean a3guanzhuBean = gson.fromJson(s, A3guanzhuBean.class);

                    callback.onSuccess(a3guanzhuBean, DEFAULT_CODE, true);
                    break;


                case 4:

                    SendPrivateMesBean sendPrivateMesBean = gson.fromJson(s, SendPrivateMesBean.class);

                    // The error branch sets androidcode to the code as text and desc to the notice
                    // if present, else the message. A non-null notice such as "busy" gives desc
                    // "busy" and TYPE_SHOW; a null notice gives TYPE_DEAL.
                    if (sendPrivateMesBean.getCode() == BaseSocketBean.SUCCESS_CODE) {
                        callback.onSuccess(sendPrivateMesBean, DEFAULT_CODE, true);
                    } else {
                        sendPrivateMesBean.androidcode = sendPrivateMesBean.getCode() + "";
                        sendPrivateMesBean.desc = sendPrivateMesBean.getNotice() == null ? sendPrivateMesBean.getMessage() : sendPrivateMesBean.getNotice();
                        sendPrivateMesBean.androidType = sendPrivateMesBean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW;

                        callback.onError(sendPrivateMesBean, DEFAULT_CODE);
                    }

                    break;

                case 5:

                    PrivateMesChangedBean privateMesChangedBean = gson.fromJson(s, PrivateMesChangedBean.class);
                    callback.onSuccess(privateMesChangedBean, DEFAULT_CODE, true);
                    break;

                case 9:

                    PrivateChatListBean privateChatListBean = gson.fromJson(s, PrivateChatListBean.class);

                    if (privateChatListBean.getCode() == BaseSocketBean.SUCCESS_CODE) {
                        callback.onSuccess(privateChatListBean, DEFAULT_CODE, true);
                    } else {
                        privateChatListBean.androidcode = privateChatListBean.getCode() + "";
                        privateChatListBean.desc = privateChatListBean.getNotice() == null ? privateChatListBean.getMessage() : privateChatListBean.getNotice();
                        privateChatListBean.androidType = privateChatListBean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW;

                        callback.onError(privateChatListBean, DEFAULT_CODE);
                    }


                    break;

                case 10:

                    AddChatBean addChatBean = gson.fromJson(s, AddChatBean.class);

                    if (addChatBean.getCode() == BaseSocketBean.SUCCESS_CODE) {
                        callback.onSuccess(addChatBean, DEFAULT_CODE, true);
                    } else {
                        addChatBean.androidcode = addChatBean.getCode() + "";
                        addChatBean.desc = addChatBean.getNotice() == null ? addChatBean.getMessage() : addChatBean.getNotice();
                        addChatBean.androidType = addChatBean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW;
                        callback.onError(addChatBean, DEFAULT_CODE);
                    }


                    break;

                case 15:

                    MesInfoChangeBean mesInfoChangeBean = gson.fromJson(s, MesInfoChangeBean.class);

                    callback.onSuccess(mesInfoChangeBean, DEFAULT_CODE, true);
                    break;
                case 16:
                    BothInChatBean bothInChatBean = gson.fromJson(s, BothInChatBean.class);

                    callback.onSuccess(bothInChatBean, DEFAULT_CODE, true);

                    break;

                case 19:
                    ChatInputtingBean chatInputtingBean = gson.fromJson(s, ChatInputtingBean.class);

                    callback.onSuccess(chatInputtingBean, DEFAULT_CODE, true);
                    break;


                case 40:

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

                case 44:
                    MutualRelationBean mutualRelationBean = gson.fromJson(s, MutualRelationBean.class);
                    callback.onSuccess(mutualRelationBean, DEFAULT_CODE, true);
                    break;

                case 45:
                    AddOfficialTimeBean addOfficialTimeBean = gson.fromJson(s, AddOfficialTimeBean.class);
                    callback.onSuccess(addOfficialTimeBean, DEFAULT_CODE, true);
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

                    // Compared against the literal 100000, not BaseSocketBean.SUCCESS_CODE, so
                    // changing that constant leaves this branch unchanged.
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

            // Reached only when parsing and dispatch did not throw, including for codes with no
            // case.
            LogUtil.i("PrivateChatModel:", s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
