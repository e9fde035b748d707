/*
 * Builds the request-parameter maps for the thread and topic screens and hands each finished API
 * call to BaseApiModel's request helpers, together with an int request code or a client key. The
 * publish, reply and draft methods shape their maps the same way: optional fields are added only
 * when non-empty or non-zero, and file lists are joined into one comma-separated string. The
 * publish and reply methods also copy location fields from the static AppConstants values at call
 * time. Picture uploads go through buildUploadParts with fixed type and cate fields. No method
 * returns data; the constructor hands the result view and activity to BaseApiModel.
 */
package com.solvovex.lonely.ui.activity.broadcast;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.drama.model.BaseApiModel;

import java.io.File;
import java.util.List;
import java.util.Map;

public class PublishModel extends BaseApiModel {
    public PublishModel(Contract.ResultView resultView, Activity activity) {
        super(resultView, activity);
    }

    /**
     * Sends an empty map, so the type list is requested with no filter.
     */
    public void requestShjTypeList(int onRequest) {
        Map<String, String> params = new ArrayMap<>();
        requestWithTag(apiService.getShjTypeList(params), onRequest);
    }

    public void requestThreadList(String topicId, String realPublishTime, int direct, int seeType, int onRequest){
        // Only this method calls onStatus with the request code before building its parameters;
        // the other request methods here go straight to a request helper.
        onStatus(onRequest);
        Map<String, String> params = new ArrayMap<>();
        params.put("topic_id", topicId);
        // Paging fields travel as a pair: with no realPublishTime (first page) both last_at and
        // direct are left out, and with a value both are sent.
        if (realPublishTime!=null && !TextUtils.isEmpty(realPublishTime)) {
            params.put("last_at", ""+realPublishTime);
            params.put("direct", ""+direct);
        }
        // A seeType of 0 means no label filter, so the key is omitted rather than sent as 0.
        if (seeType!=0) {
            params.put("label", ""+seeType);
        }
        requestWithTag(apiService.getThreadList(params), onRequest);
    }

    public void requestLastThread(String realPublishTime, int tagId, int topic_id, int onRequest) {
        // All three values are stringified without checks, so a null realPublishTime is sent as
        // the text "null".
        Map<String, String> params = new ArrayMap<>();
        params.put("id", ""+realPublishTime);
        params.put("type", ""+tagId);
        params.put("last_thread_id", ""+topic_id);
        requestWithTag(apiService.getLastThread(params), onRequest);
    }

    /**
     * Posts a reply to the same publishThread endpoint as publishTheme, but without terminal_id,
     * invite, enable or auth fields; clientId serves only as the request key.
     */
    public void publishReply(String topicId, String content, int contentType, List<String> strings, String clientId, String atlist, int onRequest) {
        Map<String, String> params = new ArrayMap<>();
        params.put("topic_id", topicId);
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        if (contentType!=0) {
            params.put("content_type", ""+contentType);
        }
        // Joins the non-null paths, e.g. ["a", null, "b"] gives "a,b"; if every entry is null the
        // buffer stays empty and file is sent as "".
        if (strings !=null && strings.size()>0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (String s : strings) {
                if (s!=null) {
                    stringBuffer.append(s).append(",");
                }
            }
            if (stringBuffer.length()>0) {
                // Removes the trailing comma left by the last append.
                stringBuffer.deleteCharAt(stringBuffer.length()-1);
            }
            params.put("file", stringBuffer.toString());
        }
        if (!TextUtils.isEmpty(atlist)) {
            params.put("content2", atlist);
        }
        params.put("lat", ""+AppConstants.sLongitude);
        params.put("lng", ""+AppConstants.sLatitude);
        params.put("city", AppConstants.sCityName);
        // Keying by clientId lets the response be matched to the locally created message.
        requestWithKey(apiService.publishThread(params), clientId, onRequest);
    }


    /**
     * Topic publish: on top of the reply fields it sends terminal_id, the invite type and uid
     * list, the enable settings and an optional auth_type.
     */
    public void publishTheme(String topicId, String content, int contentType, List<String> strings, String clientId, String atlist,
                             int inviteType, List<String> inviteUids, int enableType, int enableDay, String authType, int onRequest) {
        Map<String, String> params = new ArrayMap<>();
        params.put("topic_id", topicId);
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        if (contentType!=0) {
            params.put("content_type", ""+contentType);
        }
        if (strings !=null && strings.size()>0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (String s : strings) {
                if (s!=null) {
                    stringBuffer.append(s).append(",");
                }
            }
            if (stringBuffer.length()>0) {
                stringBuffer.deleteCharAt(stringBuffer.length()-1);
            }
            params.put("file", stringBuffer.toString());
        }
        // Put unconditionally, unlike the optional fields around it.
        params.put("terminal_id", clientId);
        if (!TextUtils.isEmpty(atlist)) {
            params.put("content2", atlist);
        }

        if (inviteType != 0) {
            params.put("content_type2", "" + inviteType);
        }
        // Unlike the file list, null entries are not skipped here and are appended as the text
        // "null".
        if (inviteUids !=null && inviteUids.size()>0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (String s : inviteUids) {
                stringBuffer.append(s).append(",");
            }
            if (stringBuffer.length()>0) {
                stringBuffer.deleteCharAt(stringBuffer.length()-1);
            }
            params.put("file2", stringBuffer.toString());
        }
        // Type 3 with day 7 sends both enable_type and enable_day, type 2 with day 7 sends only
        // enable_type, and type 1 or lower sends neither.
        if (enableType > 1) {
            params.put("enable_type", ""+enableType);
            if (enableType > 2 && enableDay > 0) {
                params.put("enable_day", ""+enableDay);
            }
        }
        params.put("lat", ""+ AppConstants.sLongitude);
        params.put("lng", ""+AppConstants.sLatitude);
        params.put("city", AppConstants.sCityName);
        if (!TextUtils.isEmpty(authType)) {
            params.put("auth_type", authType);
        }
        requestWithKey(apiService.publishThread(params), clientId, onRequest);
    }

    /**
     * Saves a topic draft with the same field rules as publishTheme, minus location and auth_type,
     * and posts it to publishThreadDraft.
     */
    public void submitThemeDraft(String topicId, String oldClientId,String content, int contentType, List<String> strings, String clientId, String atlist,
                                 int inviteType, List<String> inviteUids, int enableType, int enableDay, int onRequest) {
        Map<String, String> params = new ArrayMap<>();
        params.put("topic_id", topicId);
        // A non-empty oldClientId is sent as draft_id; when it is empty no draft_id is sent.
        if (!TextUtils.isEmpty(oldClientId)) {
            params.put("draft_id", oldClientId);
        }
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        if (contentType != 0) {
            params.put("content_type", "" + contentType);
        }
        if (strings != null && strings.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (String s : strings) {
                if (s!=null) {
                    stringBuffer.append(s).append(",");
                }
            }
            if (stringBuffer.length()>0) {
                stringBuffer.deleteCharAt(stringBuffer.length()-1);
            }
            params.put("file", stringBuffer.toString());
        }
        params.put("terminal_id", clientId);
        if (!TextUtils.isEmpty(atlist)) {
            params.put("content2", atlist);
        }

        if (inviteType != 0) {
            params.put("content_type2", "" + inviteType);
        }
        if (inviteUids != null && inviteUids.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (String s : inviteUids) {
                stringBuffer.append(s).append(",");
            }
            if (stringBuffer.length()>0) {
                stringBuffer.deleteCharAt(stringBuffer.length()-1);
            }
            params.put("file2", stringBuffer.toString());
        }
        if (enableType > 1) {
            params.put("enable_type", ""+enableType);
            if (enableType > 2 && enableDay > 0) {
                params.put("enable_day", ""+enableDay);
            }
        }

        requestWithKey(apiService.publishThreadDraft(params), clientId, onRequest);
    }


    /**
     * The int id is stringified into thread_id; the detail call and the status call below build
     * the same single-key map.
     */
    public void requestThreadDetail(int threadId, int onRequest) {
        Map<String, String> params = new ArrayMap<>();
        params.put("thread_id",""+threadId);
        requestWithTag(apiService.getThreadDetail(params), onRequest);
    }

    public void requestThreadStatus(int tag, int onRequest) {
        Map<String, String> params = new ArrayMap<>();
        params.put("thread_id",""+tag);
        requestWithTag(apiService.getThreadStatus(params),onRequest);
    }

    public void requestTopicAction(String realCreateTime, int action, int onRequest){
        Map<String, String> params = new ArrayMap<>();
        // realCreateTime is sent as the topic_id, alongside the act code.
        params.put("topic_id", realCreateTime);
        params.put("act", ""+action);
        requestWithTag(apiService.topicAction(params), onRequest);
    }

    public void uploadPicture(File file, String clientId, int level){
        Map<String, String> params = new ArrayMap<>();
        params.put("type", "pic");
        params.put("cate", "thread");
        // level is used twice: by buildUploadParts when building the upload parts, and as the
        // request code for the response.
        requestWithDataKey(apiService.modifyUserImage(buildUploadParts(params, file,level)), clientId, level);
    }

    public void uploadPictureReal(File file, String localPath, long clientId, int level){
        Map<String, String> params = new ArrayMap<>();
        params.put("type", "pic");
        params.put("cate", "thread");
        // The long clientId is turned into a string key, and localPath travels with the request,
        // for resending a picture from its local file.
        requestWithLocalPath(apiService.modifyUserImage(buildUploadParts(params, file,level)), ""+clientId,localPath, level);
    }
}
