/*
 * Builds requests for the current user's profile, settings, feedback, push id and account. Many
 * methods send a single field through RequestParams.updateUser, so one builder serves the city,
 * online flag, voice, matching and any-field updates. Four methods build "pushid" the same way,
 * passing the device id from AppUtil.getDeviceId through Utils2.md5.
 */
package com.solvovex.lonely.drama.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.SetShowPositionBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.util.AppUtil;
import com.solvovex.lonely.util.Utils2;

import java.io.File;
import java.util.Map;

public class UserPresenter extends BaseApiModel {

    public UserPresenter(Contract.ResultView callback, Context context) {
        super(callback, context);
    }

    public void fetchUserInfo(int _requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        requestWithTag(RequestParams.getUserInfo(map), _requestCode);
    }

    public void fetchSettings(int _requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();

        // The map is empty, so this sends updateUser with no fields.
        requestWithTag(RequestParams.updateUser(map), _requestCode);
    }

    public void checkUpdate(int _requestCode) {
        ArrayMap map = new ArrayMap<>();
        // getChannel's result goes in as it is; unlike RegisterPresenter there is no fallback, so
        // a null channel becomes a null value.
        map.put("channel", AppUtil.getChannel());
        map.put("version", AppUtil.getVersionCode() + "");

        requestWithTag(RequestParams.checkUpdate(map), _requestCode);
    }

    public void sendFeedback(int _subType, String _feedbackContent, String _feedbackImage, int _requestCode) {
        Map map = new ArrayMap<>();
        // type is always "1" here; the subtype int is sent as decimal text, and the attachment is
        // added only when it is not null or empty.
        map.put("type", "1");
        map.put("subtype", _subType + "");
        map.put("content", _feedbackContent);

        if (!TextUtils.isEmpty(_feedbackImage))
            map.put("attachment", _feedbackImage);

        requestWithTag(RequestParams.submitFeedback(map), _requestCode);
    }

    public void sendVoice(int _voice, int _requestCode) {
        Map map = new ArrayMap<>();
        // The int is sent as decimal text, e.g. 0 becomes "0", through updateUser.
        map.put("voice", _voice + "");

        requestWithTag(RequestParams.updateUser(map), _requestCode);
    }

    // 刷新推送id
    public void refreshPushId(int _requestCode) {
        Map<String, String> map = new ArrayMap<>();
        String imei = AppUtil.getDeviceId(App.getContext());
        // refreshPushId, updatePushId, fetchByType and cancelAccount all build this same device-id
        // hash.
        map.put("pushid", Utils2.md5(imei));

        requestWithTag(RequestParams.refreshPushId(map), _requestCode);
    }

    // 更新推送id
    public void updatePushId(int _requestCode) {
        Map<String, String> map = new ArrayMap<>();
        String imei = AppUtil.getDeviceId(App.getContext());
        map.put("pushid", Utils2.md5(imei));

        // The map is the same as in refreshPushId; only the RequestParams builder differs.
        requestWithTag(RequestParams.updatePushId(map), _requestCode);
    }

    //    按类别获取相关内容
    public void fetchByType(int _type, int _requestCode) {
        Map map = new ArrayMap<>();
        map.put("type", _type + "");
        String imei = AppUtil.getDeviceId(App.getContext());
        map.put("pushid", Utils2.md5(imei));

        requestWithTag(RequestParams.getByType(map), _requestCode);
    }

    //    注销账号
    public void cancelAccount(String cancellation, int _requestCode) {
        Map<String, String> map = new ArrayMap<>();
        String imei = AppUtil.getDeviceId(App.getContext());
        map.put("pushid", Utils2.md5(imei));
        map.put("cancellation", cancellation);
        // The cancellation text goes with the pushid through the refreshPushId builder.
        requestWithTag(RequestParams.refreshPushId(map), _requestCode);
    }

    //更新自己的所在城市
    public void updateCity(String _cityName, int _requestCode) {
        Map<String, String> map = new ArrayMap<>();
        map.put("city", _cityName);
        requestWithTag(RequestParams.updateUser(map), _requestCode);
    }

    //更新自己的在线是否显示
    public void updateOnlineShow(String _onlineIsShow, int _requestCode) {
        Map<String, String> map = new ArrayMap<>();
        map.put("online_is_show", _onlineIsShow);
        requestWithTag(RequestParams.updateUser(map), _requestCode);
    }

    //    修改匹配设置，type为1时修改user_matching，否则修改matching
    public void updateMatching(SetShowPositionBean.MatchingBean m, int type, int _requestCode) {
        Map<String, String> map = new ArrayMap<>();
        Gson gson = new Gson();
        // Gson writes the whole bean as one JSON string and leaves out null fields by default, so
        // the matching settings travel as a single form value.
        String matching = gson.toJson(m);
        if (type == 1) {
            map.put("user_matching", matching);
        } else {
            map.put("matching", matching);
        }
        requestWithTag(RequestParams.updateUser(map), _requestCode);
    }

    //更新指定密钥上的字段值
    public void updateField(String _field, String _fieldValue, int _requestCode) {
        Map<String, String> map = new ArrayMap<>();
        // The caller picks the key, so each call sends exactly one entry under that name, with the
        // value unchanged.
        map.put(_field, _fieldValue);
        requestWithTag(RequestParams.updateUser(map), _requestCode);
    }

    //上传图片
    public void uploadReportPic(File file, int _requestCode) {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "pic");
        map.put("cate", "report");
        // Sends the same parts as ReportPresenter.uploadReportImage: type "pic", cate "report" and
        // the file.
        requestWithTag(RequestParams.uploadFile(buildUploadParts(map, file, _requestCode)), _requestCode);
    }

}
