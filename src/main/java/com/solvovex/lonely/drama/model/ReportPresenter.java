/*
 * Sends report data: loading the report options, uploading an image as upload parts, and
 * submitting the report itself with its optional attachment.
 */
package com.solvovex.lonely.drama.model;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.solvovex.lonely.contract.Contract;

import java.io.File;
import java.util.Map;

public class ReportPresenter extends BaseApiModel {

    public ReportPresenter(Contract.ResultView callback, Activity activity) {
        super(callback, activity);
    }

    public void submitReport(String optionId, String op, String type, String subtype, String content, String attachment, int _requestCode) {
        Map<String, String> map = new ArrayMap<>();
        map.put("option_id", optionId);
        map.put("option", op);
        map.put("type", type);
        map.put("subtype", subtype);
        map.put("content", content);
        //图片如果没有就不传
        if (!TextUtils.isEmpty(attachment)) {
            // TextUtils.isEmpty is true for null as well as "", so both leave out the attachment
            // key; every other field is put even when null.
            map.put("attachment", attachment);
        }
        requestWithTag(RequestParams.submitReport(map), _requestCode);
    }

//    举报选项的刷新
    public void fetchReportOptions(int _requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();

        requestWithTag(RequestParams.getReportOptions(map), _requestCode);

    }

    //上传图片
    public void uploadReportImage(File file, int _requestCode) {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "pic");
        map.put("cate", "report");
        // buildUploadParts combines the type/cate map with the file; its result goes to uploadFile
        // and then to requestWithTag, both with the same request code.
        requestWithTag(RequestParams.uploadFile(buildUploadParts(map, file, _requestCode)), _requestCode);
    }
}
