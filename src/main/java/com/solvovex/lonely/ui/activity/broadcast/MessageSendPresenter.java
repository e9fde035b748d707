/*
 * Builds string-keyed form maps for app server calls and hands each one to request helpers
 * inherited from BaseApiModel, together with a caller-chosen tag, request id or key; results come
 * back through the Contract.ResultView callback. It also sends private and group chat messages
 * over the app's long connection through App.sendTcpMessage. Because it registers itself as an App
 * event listener at construction, it parses incoming long-connection JSON by its "a" action code
 * into bean types. It forwards each parsed bean to the same callback under the fixed request code
 * 999999. Many optional arguments are left out of the map when they are empty or zero, so the
 * server only receives the fields that were set.
 */
package com.solvovex.lonely.ui.activity.broadcast;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.GroupChatRemoveBean;
import com.solvovex.lonely.bean.LianMaiSuPeiFaQiTcpBus;
import com.solvovex.lonely.bean.LianMaiSuPeiOtherAgreeTcpBus;
import com.solvovex.lonely.bean.MessageFragmentBean;
import com.solvovex.lonely.bean.PrivateMesChangedBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.SendPrivateMesBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.drama.model.BaseApiModel;
import com.solvovex.lonely.util.AppUtil;
import com.solvovex.lonely.util.JsonRequests;
import com.solvovex.lonely.util.LogUtil;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The int passed as tag or requestId is handed unchanged to the inherited request helper; it is
 * the only per-call identifier these methods supply.
 */
public class MessageSendPresenter extends BaseApiModel implements App.AppEventListener {

    /**
     * Request code attached to every callback raised from onMessage, because pushed
     * long-connection messages answer no caller request; listeners must tell them apart by bean
     * class instead.
     */
    public static final int DEFAULT_REQUEST_CODE = 999999;

    /**
     * The callback and activity go to BaseApiModel, which supplies the apiService, gson and
     * callback fields this class uses.
     */
    public MessageSendPresenter(Contract.ResultView callback, Activity activity) {
        super(callback, activity);
        // Registering in the constructor means every instance receives onMessage from creation
        // onward, even before any request is made.
        App.getInstance().addEventListener(this);
    }

    /**
     * @param target_id 用户ID
     * @param act       操作类型
     * @param requestId 请求ID
     */
    public void requestTargetAction(int target_id, int act, int requestId) {
        // target_id and act are sent as decimal strings, and the int requestId becomes the request
        // tag.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("target_id", target_id + "");
        map.put("act", act + "");
        requestWithTag(apiService.setTargetRelation(map), requestId);
    }

    /**
     * @param message_id 私信ID
     * @param requestId  请求ID
     */
    public void deleteMessage(String message_id, int requestId) {
        // The message id is sent as given under the key id, with no empty check.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("id", message_id);
        requestWithTag(apiService.deleteMessage(map), requestId);
    }

    /**
     * @param requestId 请求ID
     */
    public void requestDefault(int requestId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        requestWithTag(apiService.getDefault(map), requestId);
    }

    /**
     * @param requestId 请求ID
     */
    public void requestSettings(int requestId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // This is the same getSettings endpoint as requestPopSetting, but without is_pop, so the
        // server receives an empty map.
        requestWithTag(apiService.getSettings(map), requestId);
    }

    /**
     * @param is_pop    是否弹窗
     * @param requestId 请求ID
     */
    public void requestPopSetting(int is_pop, int requestId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // is_pop is the only difference from requestSettings; it is added to the same getSettings
        // call as a decimal string.
        map.put("is_pop", is_pop + "");
        requestWithTag(apiService.getSettings(map), requestId);

    }

    /**
     * @param requestId 请求ID
     */
    public void requestConfig(int requestId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        requestWithTag(apiService.getChatConfig(map), requestId);
    }

    /**
     * 打开会话
     *
     * @param thread_id
     * @param requestId 请求ID
     */
    public void openThread(String thread_id, int requestId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("thread_id", thread_id);
        // act 1 opens the thread; closeThread sends act 2 to the same switchThread endpoint, so
        // the two methods differ only in this value.
        map.put("act", "1");
        requestWithTag(apiService.switchThread(map), requestId);
    }
    /**
     * 关闭会话
     *
     * @param thread_id
     * @param requestId 请求ID
     */
    public void closeThread(String thread_id, int requestId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("thread_id", thread_id);
        map.put("act", "2");
        requestWithTag(apiService.switchThread(map), requestId);
    }

    /**
     * @param target_id 用户ID
     * @param requestId 请求ID
     */
    public void requestDetail(int target_id, int requestId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The target user id goes under the key id, not target_id as in requestTargetAction.
        map.put("id", target_id + "");
        requestWithTag(apiService.getDetail(map), requestId);
    }

    /**
     * @param g_id        聊天群ID
     * @param content
     * @param target_id
     * @param type
     * @param num
     * @param mes_auto_id
     */
    public void sendGroupMessage(int g_id, String content, int target_id, String type, int num, int mes_auto_id) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("g_id", g_id + "");
        // Concatenating with "" turns a null content into the text "null" rather than leaving the
        // key out.
        map.put("content", content + "");
        // target_id and num are optional, and a value of 0 leaves the key out. For example, num 0
        // sends no num field, while num 3 sends "3".
        if (target_id != 0) {
            map.put("target_id", target_id + "");
        }
        map.put("type", type + "");
        if (num != 0) {
            map.put("num", num + "");
        }
        // mes_auto_id is passed where the other methods pass requestId.
        requestWithTag(apiService.sendGroupMessage(map), mes_auto_id);
    }

    /**
     * 关注
     *
     * @param follow_id
     * @param requestId
     */
    public void followUser(int follow_id, int userId, int requestId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("act", "" + follow_id);
        map.put("target_id", "" + userId);
        // Unlike the tag-only helper, requestWithMap also receives the endpoint path string and
        // the parameter map itself.
        requestWithMap(apiService.followUser(map), "api/user/follow", requestId, map);
    }

    public void requestFeed(int requestId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        requestWithTag(apiService.getFeed(map), requestId);
    }

    public void updateLocation(String longitude, String latitude, String cityCode, int requestId) {
        // Coordinates and city code are sent as the caller's strings under lng, lat and city, with
        // no empty checks.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("lng", longitude);
        map.put("lat", latitude);
        map.put("city", cityCode);
        requestWithTag(apiService.updateLocation(map), requestId);
    }

    public void requestVersionInfo(int requestId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // channel comes from AppUtil.getChannel, and version is the numeric version code turned
        // into text.
        map.put("channel", AppUtil.getChannel());
        map.put("version", AppUtil.getVersionCode() + "");
        requestWithTag(apiService.getVersionInfo(map), requestId);
    }

    public void requestList(int tag) {
        ArrayMap<String, String> map = new ArrayMap<>();
        requestWithTag(apiService.getList(map), tag);
    }

    public void requestTopicPosts(String topicId, String lastTag, String authorId, String flag, int targetId, int requestCode, String adPlace, int tag) {
        // onStatus(tag) runs before the map is built; the plain request methods above do not make
        // this call.
        onStatus(tag);
        ArrayMap<String, String> map = new ArrayMap<>();
        // topic_id, author_userid, direction and range are sent only when non-empty. id, page and
        // type are always sent, even when lastTag is null.
        if (!TextUtils.isEmpty(topicId)) {
            map.put("topic_id", topicId);
        }
        map.put("id", lastTag);
        if (!TextUtils.isEmpty(authorId)) {
            map.put("author_userid", authorId + "");
        }
        if (!TextUtils.isEmpty(flag)) {
            map.put("direction", flag + "");
        }
        map.put("page", targetId + "");
        map.put("type", requestCode + "");
        if (!TextUtils.isEmpty(adPlace)) {
            map.put("range", adPlace);
        }
        requestWithTag(apiService.getTopicPosts(map), tag);
    }

    /**
     * @param adCode
     * @param mAdCount
     * @param adPlace
     * @param tag
     */
    public void requestAdReport(String adCode, int mAdCount, String adPlace, int tag) {
        // Like requestTopicPosts, this calls onStatus(tag) first. All three fields are always
        // sent, with mAdCount as a decimal string under sex.
        onStatus(tag);
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("ad_code", adCode);
        map.put("source", adPlace);
        map.put("sex", mAdCount + "");
        requestWithTag(apiService.reportAd(map), tag);
    }

    /**
     * @param target_id
     * @param last_mes_id
     * @param last_type
     * @param language
     * @param requestCode
     */
    public void requestMessagesPage(String target_id, String last_mes_id, String last_type, int language, int requestCode, int tag) {
        // onStatus(tag) comes before the request. last_at and direct are added as a pair only when
        // last_type is non-empty, so a call with an empty last_type sends neither. label is left
        // out when requestCode is 0.
        onStatus(tag);
        ArrayMap<String, String> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(last_mes_id)) {
            map.put("topic_id", last_mes_id);
        }
        map.put("id", target_id);
        if (!TextUtils.isEmpty(last_type)) {
            map.put("last_at", last_type + "");
            map.put("direct", language + "");
        }
        if (requestCode != 0) {
            map.put("label", requestCode + "");
        }
        requestWithTag(apiService.getMessagesPage(map), tag);
    }

    /**
     * Sends the same fields to the same getMessagesPage endpoint as requestMessagesPage, plus
     * filterAlias when source is non-empty.
     */
    public void requestFilteredMessages(String target_id, String last_mes_id, String last_type, int language, int requestCode, String source, int tag) {
        onStatus(tag);
        ArrayMap<String, String> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(last_mes_id)) {
            map.put("topic_id", last_mes_id);
        }
        map.put("id", target_id);
        if (!TextUtils.isEmpty(last_type)) {
            map.put("last_at", last_type + "");
            map.put("direct", language + "");
        }
        if (requestCode != 0) {
            map.put("label", requestCode + "");
        }
        if (!TextUtils.isEmpty(source)) {
            map.put("filterAlias", source);
        }
        requestWithTag(apiService.getMessagesPage(map), tag);
    }

    public void requestByType(String bannerType, int tag) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // bannerType is sent under type without an empty check.
        map.put("type", bannerType);
        requestWithTag(apiService.getByType(map), tag);
    }

    /**
     * @param tag
     */
    public void requestIndex(int tag) {
        ArrayMap<String, String> map = new ArrayMap<>();
        requestWithTag(apiService.getIndex(map), tag);
    }

    /**
     * Builds the publish form from a primary slot (content/file) and a secondary slot
     * (content2/file2), adds the enable settings and the cached location, then submits it keyed by
     * contentStatus and userId instead of an int tag.
     */
    public void publishTopic(String topicId, String adTarget, int content, List<String> content2, String contentStatus, String immediately, int languageId, List<String> adStatus, int terminalType, int terminalId, int userId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("topic_id", "1");
        if (!TextUtils.isEmpty(adTarget)) {
            map.put("content", adTarget);
        }
        if (content != 0) {
            map.put("content_type", content + "");
        }
        // Join example: ["a.jpg", "b.jpg"] builds "a.jpg,b.jpg," and deleting the last character
        // leaves "a.jpg,b.jpg". A null or empty list sends no file key.
        if (content2 != null) {
            if (content2.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (String str : content2) {
                    stringBuffer.append(str).append(",");
                }
                if (stringBuffer.length() > 0) {
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                }
                map.put("file", stringBuffer.toString());
            }
        }
        // terminal_id is always sent, even when null or empty. The same value and userId also go
        // to requestWithKey.
        map.put("terminal_id", contentStatus);
        if (!TextUtils.isEmpty(immediately)) {
            map.put("content2", immediately);
        }
        if (languageId != 0) {
            map.put("content_type2", languageId + "");
        }
        // Uses the same comma join as for file, producing file2.
        if (adStatus != null) {
            if (adStatus.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (String str : adStatus) {
                    stringBuffer.append(str).append(",");
                }
                if (stringBuffer.length() > 0) {
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                }
                map.put("file2", stringBuffer.toString());
            }
        }
        // enable_type is sent only above 1, and enable_day only when the type is above 2 and
        // terminalId is positive. Type 1 sends neither; type 2 sends enable_type=2; type 3 with
        // terminalId 7 sends enable_type=3 and enable_day=7; type 3 with terminalId 0 sends only
        // enable_type.
        if (terminalType > 1) {
            map.put("enable_type", terminalType + "");
            if (terminalType > 2) {
                if (terminalId > 0) {
                    map.put("enable_day", terminalId + "");
                }
            }
        }
        // Location and city are read from static AppConstants values at call time, so they reflect
        // whatever was last stored there.
        map.put("lat", AppConstants.sLongitude + "");
        map.put("lng", AppConstants.sLatitude + "");
        map.put("city", AppConstants.sCityName);
        requestWithKey(apiService.publishTopic(map), contentStatus, userId);
    }

    /**
     * Mirrors publishTopic, with draft_id added when non-empty, topic_id taken from the argument
     * and no location fields; the result is again keyed by contentStatus and userId.
     */
    public void publishDraft(String topicId, String draftId, String content, int languageId, List<String> immediately, String contentStatus, String localPath, int requestCode, List<String> fileVId, int terminalType, int terminalId, int userId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("topic_id", topicId);
        if (!TextUtils.isEmpty(draftId)) {
            map.put("draft_id", draftId);
        }
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        if (languageId != 0) {
            map.put("content_type", languageId + "");
        }
        // Uses the same comma join as publishTopic: the list becomes one string with no trailing
        // comma, and a null or empty list sends no file key.
        if (immediately != null) {
            if (immediately.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (String str : immediately) {
                    stringBuffer.append(str).append(",");
                }
                if (stringBuffer.length() > 0) {
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                }
                map.put("file", stringBuffer.toString());
            }
        }
        // terminal_id is always sent here too, even when contentStatus is null or empty.
        map.put("terminal_id", contentStatus);
        if (!TextUtils.isEmpty(localPath)) {
            map.put("content2", localPath);
        }
        if (requestCode != 0) {
            map.put("content_type2", requestCode + "");
        }
        if (fileVId != null) {
            if (fileVId.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (String str : fileVId) {
                    stringBuffer.append(str).append(",");
                }
                if (stringBuffer.length() > 0) {
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                }
                map.put("file2", stringBuffer.toString());
            }
        }
        // Applies the same enable_type and enable_day rule as publishTopic.
        if (terminalType > 1) {
            map.put("enable_type", terminalType + "");
            if (terminalType > 2) {
                if (terminalId > 0) {
                    map.put("enable_day", terminalId + "");
                }
            }
        }
        requestWithKey(apiService.publishDraft(map), contentStatus, userId);
    }


    /**
     * @param thread_id
     * @param requestId
     */
    public void requestThreadInfo(int thread_id, int requestId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The int thread id is sent as a string, and requestId is the request tag.
        map.put("thread_id", "" + thread_id);
        requestWithTag(apiService.getThreadInfo(map), requestId);

    }

    /**
     * 通过长连接发送私信
     *
     * @param unionId
     * @param target_id
     * @param content
     * @return
     */
    public boolean sendRealPrivateMessage(int unionId, int target_id, String content, long timestamp, boolean isRequestType) {
        // isRequestType selects the WithState builder with state 2; otherwise the plain builder is
        // used. The JSON is built twice from identical arguments, once for the log line and once
        // for sending.
        if (isRequestType) {
            LogUtil.i("sendrealmessagemain", JsonRequests.buildChatMessageWithState(unionId, target_id, content, timestamp, 2));
            // Action 4 is the same code that onMessage parses as SendPrivateMesBean. The
            // timestamp goes into the JSON and also, as a string, into the second argument, so
            // both must come from the same value.
            return App.getInstance().sendTcpMessage(JsonRequests.buildChatMessageWithState(unionId, target_id, content, timestamp, 2), "" + timestamp, 4, unionId);
        } else {
            LogUtil.i("sendrealmessagemain", JsonRequests.buildChatMessage(unionId, target_id, content, timestamp));
            // Returns the boolean from sendTcpMessage unchanged. unionId is the final argument,
            // where the group variant passes g_id.
            return App.getInstance().sendTcpMessage(JsonRequests.buildChatMessage(unionId, target_id, content, timestamp), "" + timestamp, 4, unionId);
        }
    }
    /**
     * 通过长连接发送群消息
     *
     * @param g_id
     * @param target_id
     * @param type
     * @param content
     * @return
     */
    public boolean sendRealGroupMessage(int g_id, int target_id, String type, String content, long timestamp, boolean isRequestType) {
        // Same layout as sendRealPrivateMessage: the state 2 builder when isRequestType, action
        // code 4 and the timestamp string as the second argument. The group id g_id fills the
        // final argument.
        if (isRequestType) {
            LogUtil.i("sendrealmessagemain", JsonRequests.buildContentMessageWithState(g_id, target_id, type, content, timestamp, 2));
            return App.getInstance().sendTcpMessage(JsonRequests.buildContentMessageWithState(g_id, target_id, type, content, timestamp, 2), "" + timestamp, 4, g_id);
        } else {
            LogUtil.i("sendrealmessagemain", JsonRequests.buildContentMessage(g_id, target_id, type, content, timestamp));
            return App.getInstance().sendTcpMessage(JsonRequests.buildContentMessage(g_id, target_id, type, content, timestamp), "" + timestamp, 4, g_id);
        }
    }

    public void submitReport(String topicId, String videoId, String videoTime, String stars, String billingId, String title, int tag) {
        // All six fields are sent as given with no empty checks, so null arguments still become
        // map entries.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("content", topicId);
        map.put("code", videoId);
        map.put("type", videoTime);
        map.put("status", stars);
        map.put("ad_status", billingId);
        map.put("idfa", title);
        requestWithTag(apiService.submitReport(map), tag);
    }

    /**
     * @param thread_id
     */
    public void requestTopicAction(String thread_id, int tag, int requestId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // The tag argument is sent as the act value, while requestId, not tag, is the request tag.
        map.put("topic_id", thread_id);
        map.put("act", tag + "");
        requestWithTag(apiService.topicAction(map), requestId);
    }

    @Override
    public void onMessage(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // 按长连接消息的动作码分发
            int a = object.getInt("a");
            switch (a) {
                case 311: {
                    LianMaiSuPeiOtherAgreeTcpBus bean = gson.fromJson(response, LianMaiSuPeiOtherAgreeTcpBus.class);
                    // Code 100000 means success. Otherwise the error fields are filled before
                    // onError: androidcode is the code as text, desc is the notice when present or
                    // else the message, and androidType is TYPE_SHOW when a notice exists and
                    // TYPE_DEAL when it does not. Cases 310, 8 and 4 apply the same rule.
                    if (bean.getCode() == 100000) {
                        callback.onSuccess(bean, DEFAULT_REQUEST_CODE, true);
                    } else {
                        bean.androidcode = bean.getCode() + "";
                        bean.desc = (bean.getNotice() == null ? bean.getMessage() : bean.getNotice());
                        bean.androidType = (bean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW);
                        callback.onError(bean, DEFAULT_REQUEST_CODE);
                    }
                }
                break;
                case 310: {
                    // Handles success and error the same way as 311, parsed as
                    // LianMaiSuPeiFaQiTcpBus.
                    LianMaiSuPeiFaQiTcpBus bean = gson.fromJson(response, LianMaiSuPeiFaQiTcpBus.class);
                    if (bean.getCode() == 100000) {
                        callback.onSuccess(bean, DEFAULT_REQUEST_CODE, true);
                    } else {
                        bean.androidcode = bean.getCode() + "";
                        bean.desc = (bean.getNotice() == null ? bean.getMessage() : bean.getNotice());
                        bean.androidType = (bean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW);
                        callback.onError(bean, DEFAULT_REQUEST_CODE);
                    }
                }
                break;
                case 8: {
                    // Only this case has its own catch, which also covers exceptions thrown by
                    // Gson and by the callback; the outer catch handles JSONException alone.
                    try {
                        MessageFragmentBean bean = gson.fromJson(response, MessageFragmentBean.class);
                        if (bean.getCode() == 100000) {
                            callback.onSuccess(bean, DEFAULT_REQUEST_CODE, true);
                        } else {
                            bean.androidcode = bean.getCode() + "";
                            bean.desc = (bean.getNotice() == null ? bean.getMessage() : bean.getNotice());
                            bean.androidType = (bean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW);
                            callback.onError(bean, DEFAULT_REQUEST_CODE);
                        }
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                    }
                }
                break;
                case 33: {
                    // Action 33 is forwarded as success without any code check.
                    GroupChatRemoveBean bean = gson.fromJson(response, GroupChatRemoveBean.class);
                    callback.onSuccess(bean, DEFAULT_REQUEST_CODE, true);
                }
                break;
                case 4: {
                    // Action 4 matches the code the sendReal methods pass to sendTcpMessage; its
                    // bean goes through the same code check as 311.
                    SendPrivateMesBean bean = gson.fromJson(response, SendPrivateMesBean.class);
                    if (bean.getCode() == 100000) {
                        callback.onSuccess(bean, DEFAULT_REQUEST_CODE, true);
                    } else {
                        bean.androidcode = bean.getCode() + "";
                        bean.desc = (bean.getNotice() == null ? bean.getMessage() : bean.getNotice());
                        bean.androidType = (bean.getNotice() == null ? ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW);
                        callback.onError(bean, DEFAULT_REQUEST_CODE);
                    }
                }
                break;
                case 5: {
                    // Like 33, action 5 always goes to onSuccess.
                    PrivateMesChangedBean bean = gson.fromJson(response, PrivateMesChangedBean.class);
                    callback.onSuccess(bean, DEFAULT_REQUEST_CODE, true);
                }
                break;
            }

        } catch (JSONException e) {
            // On a JSON parse failure the stack trace is printed and the callback is not called.
            e.printStackTrace();
        }

    }

    /**
     * No-op: send results are not reported by this presenter.
     */
    @Override
    public void onSendSuccess(String content, int progress, int totalSize, int uniqueId) {

    }

    /**
     * No-op: socket errors need no handling here.
     */
    @Override
    public void onSocketError(int request_id) {

    }

    /**
     * 上传图片
     *
     * @param file
     * @param path        用于重发消息使用
     * @param unique_id   唯一id
     * @param requestCode
     */
    public void uploadPicture(File file, String path, long unique_id, int requestCode) {
        // The form fields type=pic and cate=thread go with the file into buildUploadParts. The
        // numeric unique_id is passed on as a string alongside path.
        Map<String, String> map = new ArrayMap<String, String>();
        map.put("type", "pic");
        map.put("cate", "thread");
        requestWithLocalPath(apiService.modifyUserImage(buildUploadParts(map, file, requestCode)), unique_id + "", path, requestCode);
    }

    /**
     * @param unique_id
     * @param timelen
     * @param path
     * @param requestCode
     */
    public void uploadAudio(File file, String path, long unique_id, int timelen, int requestCode) {
        // Uses the same modifyUserImage upload endpoint as uploadPicture, with type set to audio.
        Map<String, String> map = new ArrayMap<String, String>();
        map.put("type", "audio");
        map.put("cate", "thread");
        // timelen is sent in the form and also passed on to requestWithLocalPathDuration.
        map.put("timelen", timelen + "");
        requestWithLocalPathDuration(apiService.modifyUserImage(buildUploadParts(map, file, requestCode)), unique_id + "", path, timelen, requestCode);

    }

}
