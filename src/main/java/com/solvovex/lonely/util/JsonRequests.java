/*
 * Turns client requests into JSON text with org.json, using one static builder for each request
 * shape. Most builders write an integer "a" field that selects the request; the message-body and
 * thread builders write payloads without it. No state is kept between calls: each builder fills a
 * fresh JSONObject in a fixed order and returns its toString(), and the try-wrapped builders turn
 * any exception into an empty string. The chat-message variants share buildChatJson, and the topic
 * and unlock posts first build a thread object and embed its serialized text under "tags".
 */
package com.solvovex.lonely.util;

import com.solvovex.lonely.util.crypto.AesCrypto;
import android.os.Build;
import android.text.TextUtils;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.data.UserManager;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * The try-wrapped builders never throw, so an empty string is the only failure signal a caller
 * gets from them; buildCursorRequest has no failure path at all.
 */
public class JsonRequests {

    /**
     * The session id is sent as text under "session_id". Because JSONObject.put removes a key
     * whose value is null, a null sessionId yields just {"a":302}.
     */
    public static String buildSessionCheck(String sessionId) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("a", 302);
            obj.put("session_id", sessionId);
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Carries only the code, so it matches buildCodeOnly(310).
     */
    public static String buildCode310() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("a", 310);
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same shape as buildSessionCheck, with code 312.
     */
    public static String buildCode312(String sessionId) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("a", 312);
            obj.put("session_id", sessionId);
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same shape as buildSessionCheck, with code 311.
     */
    public static String buildCode311(String sessionId) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("a", 311);
            obj.put("session_id", sessionId);
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Carries only the code, so it matches buildCodeOnly(301).
     */
    public static String buildCode301() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("a", 301);
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Every field except the code passes through String.valueOf, so all three keys are always
     * present. A sessionId of 42 becomes "42", and a null chatId or sign is sent as the text
     * "null" instead of being left out.
     */
    public static String buildSessionInfo(int code, int sessionId, String chatId, String sign) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("a", code);
            obj.put("si", String.valueOf(sessionId));
            obj.put("ci", String.valueOf(chatId));
            obj.put("s", String.valueOf(sign));
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * There is no try here. Error handling is whatever JsonUtils does, and si goes in as the int
     * value rather than as text.
     */
    public static String buildSessionInfoWithOption(int code, int sessionId, String chatId, String sign, int option) {
        JSONObject obj = new JSONObject();
        JsonUtils.putValue(obj, "a", code);
        JsonUtils.putValue(obj, "si", sessionId);
        JsonUtils.putValue(obj, "ci", chatId);
        JsonUtils.putValue(obj, "s", sign);
        JsonUtils.putValue(obj, "option", option);
        return obj.toString();
    }

    /**
     * Builds a bare message body with no "a". The keys mt and s are always set, while co and ct
     * are added only when non-empty, so null and "" both leave them out. Unlike buildChatJson, s
     * stays a number here.
     */
    public static String buildMessageMeta(int messageType, String content, String contentType, long sendTime) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("mt", messageType);
            if (!TextUtils.isEmpty(content)) {
                obj.put("co", content);
            }
            if (!TextUtils.isEmpty(contentType)) {
                obj.put("ct", contentType);
            }
            obj.put("s", sendTime);
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String buildMessageWithGift(int messageType, String content, String contentType, long sendTime, int giftType, int giftNum) {
        // Type 18 ignores giftType and giftNum. It also requires content to be JSON object text:
        // empty or malformed content makes the JSONObject constructor throw, and the result is
        // then "".
        if (messageType == 18) {
            try {
                JSONObject obj = new JSONObject();
                obj.put("mt", messageType);
                if (!TextUtils.isEmpty(content)) {
                    JSONObject preObj = new JSONObject();
                    JSONObject contentObj = new JSONObject(content);
                    Iterator<String> keys = contentObj.keys();
                    // Copying every key gives preObj the same members as contentObj. The net
                    // effect is that co holds the content as JSONObject re-serializes it, a string
                    // of escaped JSON, not the caller's raw text and not a nested object.
                    while (keys.hasNext()) {
                        String key = keys.next();
                        Object value = contentObj.get(key);
                        preObj.put(key, value);
                    }
                    obj.put("co", preObj.toString());
                }
                if (!TextUtils.isEmpty(contentType)) {
                    obj.put("ct", contentType);
                }
                obj.put("s", sendTime);
                return obj.toString();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        try {
            JSONObject obj = new JSONObject();
            obj.put("mt", messageType);
            if (!TextUtils.isEmpty(content)) {
                obj.put("co", content);
            }
            if (!TextUtils.isEmpty(contentType)) {
                obj.put("ct", contentType);
            }
            obj.put("s", sendTime);
            // Gift type and count are appended only for message types 8 and 9; for any other type
            // these two arguments are dropped.
            if (messageType == 8 || messageType == 9) {
                obj.put("gt", giftType);
                obj.put("gn", giftNum);
            }
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Type 18 uses the nested-content route with no ct and a numeric s. Every other type goes
     * through buildChatJson with no content type and no state, where s becomes text. For example,
     * sendTime 1000 gives "s":1000 for type 18 but "s":"1000" for type 1.
     */
    public static String buildChatMessage(int sessionId, int messageType, String content, long sendTime) {
        if (messageType == 18) {
            try {
                JSONObject obj = new JSONObject();
                obj.put("a", 4);
                obj.put("si", sessionId);
                obj.put("mt", messageType);
                obj.put("s", sendTime);

                JSONObject preObj = new JSONObject();
                // Content that is not a JSON object, including an empty string, makes this
                // constructor throw, so the method returns "".
                JSONObject contentObj = new JSONObject(content);
                Iterator<String> keys = contentObj.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = contentObj.get(key);
                    preObj.put(key, value);
                }
                obj.put("co", preObj.toString());
                return obj.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
        return buildChatJson(sessionId, messageType, content, null, false, 0, sendTime);
    }

    /**
     * Shared back end for the code-4 chat payloads. A null content is sent as "null" through
     * String.valueOf. ct is written whenever contentType is non-null, even when it is empty, and
     * st is written only when withState is set. s is always the decimal text of sendTime.
     */
    private static String buildChatJson(int sessionId, int messageType, String content, String contentType, boolean withState, int sendState, long sendTime) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("a", 4);
            obj.put("si", sessionId);
            obj.put("mt", messageType);
            obj.put("co", String.valueOf(content));
            if (contentType != null) {
                obj.put("ct", contentType);
            }
            if (withState) {
                obj.put("st", sendState);
            }
            obj.put("s", String.valueOf(sendTime));
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Like buildChatMessage, except that st is written on both paths, the nested type-18 route and
     * the buildChatJson route.
     */
    public static String buildChatMessageWithState(int sessionId, int messageType, String content, long sendTime, int sendState) {
        if (messageType == 18) {
            try {
                JSONObject obj = new JSONObject();
                obj.put("a", 4);
                obj.put("si", sessionId);
                obj.put("mt", messageType);
                obj.put("st", sendState);
                obj.put("s", sendTime);

                JSONObject preObj = new JSONObject();
                JSONObject contentObj = new JSONObject(content);
                Iterator<String> keys = contentObj.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = contentObj.get(key);
                    preObj.put(key, value);
                }
                obj.put("co", preObj.toString());
                return obj.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
        return buildChatJson(sessionId, messageType, content, null, true, sendState, sendTime);
    }

    /**
     * All fields are written unconditionally and s stays numeric. Only a null content drops a key,
     * through put's null removal.
     */
    public static String buildGiftMessage(int sessionId, int messageType, String content, int giftType, int giftNum, long sendTime) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("a", 4);
            obj.put("si", sessionId);
            obj.put("mt", messageType);
            obj.put("co", content);
            obj.put("s", sendTime);
            obj.put("gt", giftType);
            obj.put("gn", giftNum);
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same payload as buildGiftMessage with st added between co and s.
     */
    public static String buildGiftMessageWithState(int sessionId, int messageType, String content, int giftType, int giftNum, long sendTime, int sendState) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("a", 4);
            obj.put("si", sessionId);
            obj.put("mt", messageType);
            obj.put("co", content);
            obj.put("st", sendState);
            obj.put("s", sendTime);
            obj.put("gt", giftType);
            obj.put("gn", giftNum);
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Note the argument order: contentType comes before content here but after it in
     * buildChatJson. String.valueOf makes contentType non-null, so ct is always written, and a
     * null argument arrives as "null".
     */
    public static String buildContentMessage(int sessionId, int messageType, String contentType, String content, long sendTime) {
        return buildChatJson(sessionId, messageType, content, String.valueOf(contentType), false, 0, sendTime);
    }

    /**
     * Same as buildContentMessage but always writes st.
     */
    public static String buildContentMessageWithState(int sessionId, int messageType, String contentType, String content, long sendTime, int sendState) {
        return buildChatJson(sessionId, messageType, content, String.valueOf(contentType), true, sendState, sendTime);
    }

    public static String buildOptionalStateMessage(int sessionId, int messageType, String content, long sendTime, int sendState) {
        // Only state 2 is reported: sendState 2 adds "st":2, and any other value leaves st out
        // entirely instead of sending it.
        if (sendState == 2) {
            return buildChatJson(sessionId, messageType, content, null, true, sendState, sendTime);
        } else {
            return buildChatJson(sessionId, messageType, content, null, false, 0, sendTime);
        }
    }

    public static String buildTopicPost(int targetId, int topicType, String sign, int threadId, String content, String chat, String threadContentType, String content2) {
        // The thread object is built outside the try with topic id fixed at 1. If
        // buildThreadContent fails it returns "", and the post then carries empty tags instead of
        // failing.
        String tags = buildThreadContent(1, threadId, threadContentType, content, content2);
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("a", 10);
            jobj.put("targetid", targetId);
            jobj.put("type", topicType);
            jobj.put("s", sign);
            if (!TextUtils.isEmpty(chat)) {
                jobj.put("chat", chat);
            }
            jobj.put("tags", tags);
            // source records whether content was given: 1 when content is non-empty, otherwise 2.
            if (!TextUtils.isEmpty(content)) {
                jobj.put("source", 1);
            } else {
                jobj.put("source", 2);
            }
            return jobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same as buildTopicPost, except that the thread's content2 falls back to fallbackContent2
     * when content2 is empty.
     */
    public static String buildTopicPostWithChat(int targetId, int topicType, String sign, int threadId, String content, String fallbackContent2, String chat, String threadContentType, String content2) {
        String tags = buildThreadContentWithFallback(1, threadId, threadContentType, content, fallbackContent2, content2);
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("a", 10);
            jobj.put("targetid", targetId);
            jobj.put("type", topicType);
            jobj.put("s", sign);
            if (!TextUtils.isEmpty(chat)) {
                jobj.put("chat", chat);
            }
            jobj.put("tags", tags);
            if (!TextUtils.isEmpty(content)) {
                jobj.put("source", 1);
            } else {
                jobj.put("source", 2);
            }
            return jobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String buildTopicPostWithTags(int targetId, int topicType, String sign, String content2, String chat, String threadContentType, String content, int threadId) {
        // buildThreadReply takes content2 before content, so the arguments are swapped here on
        // purpose to land in the matching keys.
        String tags = buildThreadReply(1, threadId, threadContentType, content2, content);
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("a", 10);
            jobj.put("targetid", targetId);
            jobj.put("type", topicType);
            jobj.put("s", sign);
            if (!TextUtils.isEmpty(chat)) {
                jobj.put("chat", chat);
            }
            jobj.put("tags", tags);
            // Here source depends on content2, not on content as in the other topic posts.
            if (!TextUtils.isEmpty(content2)) {
                jobj.put("source", 1);
            } else {
                jobj.put("source", 2);
            }
            return jobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Both branches write content the same way and differ only in content2. An empty or null
     * content2 is written as "", so that key is always present. A null content or
     * threadContentType drops its key through put's null removal.
     */
    public static String buildThreadContent(int topicId, int threadId, String threadContentType, String content, String content2) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("topic_id", topicId);
            jobj.put("thread_id", threadId);
            if (!TextUtils.isEmpty(content2)) {
                jobj.put("content", content);
                jobj.put("content2", content2);
            } else {
                jobj.put("content", content);
                jobj.put("content2", "");
            }
            jobj.put("thread_content_type", threadContentType);
            return jobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String buildThreadContentWithFallback(int topicId, int threadId, String threadContentType, String content, String fallbackContent2, String content2) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("topic_id", topicId);
            jobj.put("thread_id", threadId);
            // When content2 is empty, fallbackContent2 is written instead; if that is also null,
            // the content2 key is left out.
            if (!TextUtils.isEmpty(content2)) {
                jobj.put("content", content);
                jobj.put("content2", content2);
            } else {
                jobj.put("content", content);
                jobj.put("content2", fallbackContent2);
            }
            jobj.put("thread_content_type", threadContentType);
            return jobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Writes no tags. type is fixed at 1 and source at 3. The content argument goes under "s", and
     * content2 goes under "chat" only when non-empty.
     */
    public static String buildTargetChat(int targetId, String content, String content2) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("a", 10);
            jobj.put("targetid", targetId);
            jobj.put("type", 1);
            jobj.put("s", content);
            if (!TextUtils.isEmpty(content2)) {
                jobj.put("chat", content2);
            }
            jobj.put("source", 3);
            return jobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Message type is fixed at 30. The state rule is the same as in buildOptionalStateMessage:
     * only sendState 2 is written.
     */
    public static String buildMessageWithType30(int sessionId, String content, long nowTime, int sendState) {
        if (sendState == 2) {
            return buildChatJson(sessionId, 30, content, null, true, sendState, nowTime);
        } else {
            return buildChatJson(sessionId, 30, content, null, false, 0, nowTime);
        }
    }

    /**
     * Writes every field as given, with no empty-to-"" substitution, unlike buildThreadContent.
     */
    public static String buildThreadReply(int topicId, int threadId, String threadContentType, String content2, String content) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("topic_id", topicId);
            jobj.put("thread_id", threadId);
            jobj.put("content", content);
            jobj.put("content2", content2);
            jobj.put("thread_content_type", threadContentType);
            return jobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Thread id is fixed at 0, type at 1 and unlock at 1. The chat and source rules are the same
     * as in buildTopicPost.
     */
    public static String buildUnlockPost(int targetId, String sign, String content, String chat, String threadContentType, String content2) {
        String tags = buildThreadContent(1, 0, threadContentType, content, content2);
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("a", 10);
            jobj.put("targetid", targetId);
            jobj.put("type", 1);
            jobj.put("unlock", 1);
            jobj.put("s", sign);
            if (!TextUtils.isEmpty(chat)) {
                jobj.put("chat", chat);
            }
            jobj.put("tags", tags);
            if (!TextUtils.isEmpty(content)) {
                jobj.put("source", 1);
            } else {
                jobj.put("source", 2);
            }
            return jobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * msg_type is fixed at 1, and both ids are sent as the strings given.
     */
    public static String buildPartyMessage(String partyId, String targetId, String msgContent) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("a", 322);
            jobj.put("party_id", partyId);
            jobj.put("target_id", targetId);
            jobj.put("content", msgContent);
            jobj.put("msg_type", 1);
            return jobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Built by string concatenation with no try, because formatting an int cannot fail. For
     * example, cursor 20 gives {"a":35,"cursor":20}, and the method never returns "".
     */
    public static String buildCursorRequest(int cursor) {
        return "{\"a\":35,\"cursor\":" + cursor + "}";
    }

    /**
     * The token argument is sent under "authorization". The "token" key instead holds the device
     * id encrypted by AesCrypto. OS, app info and device model come from AppUtil and Build, and
     * terminal is fixed at 4.
     */
    public static String buildLoginRequest(String token, String macId, String key) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("a", 1);
            jobj.put("authorization", token);
            jobj.put("macid", macId);
            jobj.put("os", AppUtil.getOsInfo());
            jobj.put("phone", Build.MODEL);
            jobj.put("app", AppUtil.getAppInfo());
            // An exception from the device-id lookup or from encryption is caught below, so the
            // whole login request becomes "".
            jobj.put("token", AesCrypto.encrypt(AppUtil.getDeviceId(App.getInstance()), AesCrypto.SECRET_KEY));
            jobj.put("key", key);
            jobj.put("terminal", 4);
            return jobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * messageContent goes under the "type" key as text. ci and s are stringified, while si stays
     * an int.
     */
    public static String buildCustomMessage9(int sessionId, String chatId, String messageContent, long sendTime) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("a", 9);
            obj.put("si", sessionId);
            obj.put("ci", String.valueOf(chatId));
            obj.put("type", String.valueOf(messageContent));
            obj.put("s", String.valueOf(sendTime));
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * "must":"yes" is added only when must is true; otherwise the key is absent, not "no".
     */
    public static String buildScriptRequest(String sessionId, int userId, int scriptId, boolean must) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("a", 601);
            jobj.put("session_id", sessionId);
            jobj.put("user_id", userId);
            jobj.put("script_id", scriptId);
            if (must) {
                jobj.put("must", "yes");
            }
            return jobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String buildScriptDecision(boolean isValid, String sessionId, int scriptId, int userId, int reasonId) {
        try {
            JSONObject jobj = new JSONObject();
            // The flag picks the code: 609 when valid and 612 when not.
            jobj.put("a", isValid ? 609 : 612);
            jobj.put("script_id", scriptId);
            jobj.put("session_id", sessionId);
            jobj.put("user_id", userId);
            // reason_id is sent only for a rejection, and -1 means no reason. For example, isValid
            // false with reasonId 3 gives a 612 request with "reason_id":3, while reasonId -1
            // leaves the key out.
            if (!isValid && reasonId != -1) {
                jobj.put("reason_id", reasonId);
            }
            return jobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Session id as text and user id as a number, with code 630.
     */
    public static String buildCode630(String sessionId, int userId) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("a", 630);
            jobj.put("session_id", sessionId);
            jobj.put("user_id", userId);
            return jobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * user_id is read from UserManager when the call is made, so the request reflects the user
     * current at that moment.
     */
    public static String buildUserRequest() {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("a", 602);
            jobj.put("user_id", UserManager.getInstance().getUserId());
            return jobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String buildUserScriptQuery(int targetId, int scriptType) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("a", 600);
            jobj.put("user_id", UserManager.getInstance().getUserId());
            // Zero means "not given" for both filters. targetId 0 and scriptType 0 each leave
            // their key out, so a call with both at 0 sends only a and user_id.
            if (targetId != 0) {
                jobj.put("target_id", targetId);
            }
            if (scriptType != 0) {
                jobj.put("script_type", scriptType);
            }
            return jobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * room_id is sent as the string given, and user_id as a number.
     */
    public static String buildRoomRequest(int userId, String roomId) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("a", 1003);
            jobj.put("room_id", roomId);
            jobj.put("user_id", userId);
            return jobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Generic code-only request, the same shape as buildCode301 and buildCode310 with a
     * caller-chosen code.
     */
    public static String buildCodeOnly(int code) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("a", code);
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * num is sent as a number; every other field is sent as the given string.
     */
    public static String buildGiftSend(String partyId, String giftId, String giftType, String targetId, int num) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("a", 323);
            jobj.put("party_id", partyId);
            jobj.put("gift_id", giftId);
            jobj.put("gift_type", giftType);
            jobj.put("target_id", targetId);
            jobj.put("num", num);
            return jobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The code is chosen by the caller. timeMillis is already text, so String.valueOf only changes
     * a null into "null".
     */
    public static String buildTypedMessage(int code, int sessionId, int messageType, String timeMillis) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("a", code);
            obj.put("si", sessionId);
            obj.put("type", messageType);
            obj.put("s", String.valueOf(timeMillis));
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Party id only, under code 320.
     */
    public static String buildPartyRequest(String partyId) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("a", 320);
            jobj.put("party_id", partyId);
            return jobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * session_id as text and operated as the caller's int, under code 303.
     */
    public static String buildSessionOperated(String sessionId, int operate) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("a", 303);
            obj.put("session_id", sessionId);
            obj.put("operated", operate);
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Delegates with check false, so the result never contains a check key.
     */
    public static String buildTargetSession(String targetId, String sessionId, String source) {
        return buildTargetSessionWithCheck(targetId, sessionId, source, false);
    }

    public static String buildTargetSessionWithCheck(String targetId, String sessionId, String source, boolean check) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("a", 300);
            obj.put("target_id", targetId);
            obj.put("session_id", sessionId);
            obj.put("source", source);
            // check is written as 1 only when requested, and is absent otherwise.
            if (check) {
                obj.put("check", 1);
            }
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
