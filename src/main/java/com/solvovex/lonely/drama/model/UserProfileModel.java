package com.solvovex.lonely.drama.model;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.util.AppUtil;
import com.solvovex.lonely.util.Utils2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 用户资料Model
 */
public class UserProfileModel extends BaseApiModel {
    public UserProfileModel(Contract.ResultView callback, Activity context) {
        super(callback, context);
    }

    /**
     * 按名称请求标签
     * @param name
     * @param requestCode
     */
    public void requestTagsByName(String name,int requestCode){
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        requestWithTag(RequestParams.tagsByName(map), requestCode);
    }

    /**
     * 请求默认数据
     * @param requestCode
     */
    public void requestSettings(int requestCode){
        ArrayMap<String, String> map = new ArrayMap<>();
        requestWithTag(RequestParams.defaultData(map), requestCode);
    }

    /**
     * 用户资料修改
     * @param userName
     * @param userIcon
     * @param description
     * @param sex
     * @param brithday
     * @param code
     * @param requestCode
     */
    public void updateProfile(String userName, String userIcon, String description, String sex, String brithday ,String code,int requestCode){
        Map<String, String> map = new ArrayMap<>();
        map.put("username", userName);
        map.put("portrait", userIcon);
        // sex is "1" only for exactly "男". Any other text, an empty string or null all send "2".
        if (!TextUtils.isEmpty(sex)&&sex.equals("男")){
            map.put("sex", "1");
        }else {
            map.put("sex", "2");
        }
        map.put("birthday", brithday);
        // introduce is left out entirely when description is empty or null, so no key is added
        // rather than a blank value.
        if (!TextUtils.isEmpty(description)){
            map.put("introduce", description);
        }
        // invite_code is always added, even when code is null.
        map.put("invite_code", code);
        requestWithTag(RequestParams.updateProfile(map), requestCode);
    }

    /**
     * 用户资料修改 附带修改关于我
     * @param userName
     * @param userIcon
     * @param description
     * @param sex
     * @param brithday
     * @param height
     * @param weight
     * @param live
     * @param label
     * @param requestCode
     */
    public void updateProfileDetail(String userName, String userIcon, String description, String sex, String brithday ,String height,String weight,String live,String label,int requestCode){
        Map<String, String> map = new ArrayMap<>();
        map.put("username", userName);
        map.put("portrait", userIcon);
        if (!TextUtils.isEmpty(sex)&&sex.equals("男")){
            map.put("sex", "1");
        }else {
            map.put("sex", "2");
        }
        map.put("birthday", brithday);
        // height, weight, live and label are added as given, null included; only introduce is
        // optional here.
        map.put("height", height);
        map.put("weight",weight);
        map.put("live",live);
        map.put("label",label);
        if (!TextUtils.isEmpty(description)){
            map.put("introduce", description);
        }
        requestWithTag(RequestParams.updateProfile(map), requestCode);
    }

    /**
     * 用户资料修改 附带修改语音介绍
     * @param userName
     * @param userIcon
     * @param description
     * @param sex
     * @param brithday
     * @param height
     * @param weight
     * @param live
     * @param label
     * @param voice
     * @param requestCode
     */
    public void updateProfileWithVoice(String userName, String userIcon, String description, String sex, String brithday ,String height,String weight,String live,String label,String voice,int requestCode){
        Map<String, String> map = new ArrayMap<>();
        map.put("username", userName);
        map.put("portrait", userIcon);
        // Unlike the two methods above, this one also accepts "1" as male. Every other value,
        // including empty or null, still sends "2".
        if (!TextUtils.isEmpty(sex)&&sex.equals("男")){
            map.put("sex", "1");
        }else if (!TextUtils.isEmpty(sex)&&sex.equals("1")) {
            map.put("sex", "1");
        }
        else {
            map.put("sex", "2");
        }
        map.put("birthday", brithday);
        map.put("height", height);
        map.put("weight",weight);
        map.put("live",live);
        map.put("label",label);
        if (!TextUtils.isEmpty(description)){
            map.put("introduce", description);
        }
        // voice_introduce is added only when voice is non-empty, so an empty voice leaves the key
        // out.
        if (!TextUtils.isEmpty(voice)) {
            map.put("voice_introduce", voice);
        }
        requestWithTag(RequestParams.updateProfile(map), requestCode);
    }

    /**
     * 推送令牌上传
     * @param requestCode
     */
    public void uploadPushId(int requestCode) {
        Map<String, String> map = new ArrayMap<>();
        // The push id is passed through Utils2.md5 before sending, so the request carries that
        // result, not the raw id.
        map.put("pushid", Utils2.md5(AppUtil.getDeviceId(App.getInstance())));
        requestWithTag(RequestParams.uploadPushId(map), requestCode);
    }

    /**
     * 图片上传
     * @param file
     * @param requestCode
     */
    public void uploadPicture(File file, int requestCode) {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "pic");
        map.put("cate", "portrait");
        // requestCode is given both to buildUploadParts and as the tag of the upload request.
        requestWithTag(RequestParams.upload(buildUploadParts(map, file, requestCode)), requestCode);
    }

    /**
     * 音频上传
     * @param file
     * @param localpath
     * @param timeLength
     * @param time
     * @param requestCode
     */
    public void uploadAudio(File file,String localpath,long timeLength,int time, int requestCode) {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "audio");
        map.put("cate", "portrait");
        // timelen comes from the int time. timeLength is handed separately to
        // requestWithLocalPathDuration as a decimal string, together with localpath and time.
        map.put("timelen", ""+time);
        requestWithLocalPathDuration(RequestParams.upload(buildUploadParts(map, file, requestCode)),""+timeLength,localpath,time, requestCode);
    }

}
