/*
 * Turns socket frames about the LianMai features into typed beans for a Contract.ResultView and
 * reports send results; it issues no requests of its own. The constructor adds the instance to
 * App's event listeners. onMessage reads each frame's integer "a", picks a bean class and decides
 * success from the bean's code, then calls onSuccess or onError, always with DEFAULT_CODE. Every
 * handled case shapes errors the same way: androidcode is the code as text, desc prefers the
 * notice over the message, and androidType is TYPE_SHOW when a notice exists, otherwise TYPE_DEAL.
 * Call unregister when done, or frames keep reaching the callback.
 */
package com.solvovex.lonely.drama.model;

import android.content.Context;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.BaseSocketBean;
import com.solvovex.lonely.bean.LianMaiDuanKaiTcpBus;
import com.solvovex.lonely.bean.LianMaiFaQiTcpBus;
import com.solvovex.lonely.bean.LianMaiGuanBiTcpBus;
import com.solvovex.lonely.bean.LianMaiJiaRu302TcpBus;
import com.solvovex.lonely.bean.LianMaiJiaRuTcpBus;
import com.solvovex.lonely.bean.LianMaiSuPeiFaQiTcpBus;
import com.solvovex.lonely.bean.LianMaiSuPeiOtherAgreeTcpBus;
import com.solvovex.lonely.bean.LianMaiXinTiaoTcpBus;
import com.solvovex.lonely.bean.LianMaiYuEBuZuNumTcpBus;
import com.solvovex.lonely.bean.LianMaiYuEBuZuTcpBus;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.SendToServerIsSuccessBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.util.JsonUtils;
import com.solvovex.lonely.util.LogUtil;

import org.json.JSONObject;

/**
 * 连麦Model
 */
public class LianMaiModel extends BaseApiModel implements App.AppEventListener {
    /**
     * Request code on every callback from this class; it has the same value as
     * ImModel.DEFAULT_CODE, so a view fed by both cannot tell their results apart by code alone.
     */
    public static final int DEFAULT_CODE = 999999;

    public LianMaiModel(Contract.ResultView resultView, Context context) {
        super(resultView, context);
        // Registration starts as soon as the object exists, so socket frames can reach the
        // callback before the caller finishes its own setup.
        App.getInstance().addEventListener(this);
    }

    /**
     * 取消注册
     */
    public void unregister() {
        // Undoes the constructor's registration; nothing else in this class removes it, so the
        // owning view must call this once.
        App.getInstance().removeEventListener(this);
    }

    @Override
    public void onSendSuccess(String result, int from, int success, int noExist) {
        // Packs the send result into SendToServerIsSuccessBean so the view receives it through
        // onSuccess with DEFAULT_CODE, the same path as pushed frames.
        SendToServerIsSuccessBean sendToServerIsSuccess = new SendToServerIsSuccessBean(result, from, success, noExist);
        callback.onSuccess(sendToServerIsSuccess, DEFAULT_CODE, true);
    }

    @Override
    public void onSocketError(int errorCode) {
        // Socket errors are only logged with their code; the callback is not told about them.
        LogUtil.i("privateerrorsocket:", errorCode+"___");

    }

    @Override
    public void onMessage(String message) {
        try {
            JSONObject response = new JSONObject(message);
            // A missing or non-integer "a" throws here, and the catch below drops the frame with
            // no callback and no log line from the end of the try.
            int a = response.getInt("a");
            // Values with no case fall through without a callback but are still logged after the
            // switch.
            switch (a){

                case 300:
                    //发起连麦
                    LianMaiFaQiTcpBus lianMaiFaQiTcpBus = JsonUtils.fromJson(message, LianMaiFaQiTcpBus.class);
                    // Success means the bean's code equals BaseSocketBean.SUCCESS_CODE; any other
                    // code goes to onError after the error fields are filled.
                    if (lianMaiFaQiTcpBus.getCode()==BaseSocketBean.SUCCESS_CODE){
                        callback.onSuccess(lianMaiFaQiTcpBus, DEFAULT_CODE, true);
                    }else {
                        lianMaiFaQiTcpBus.androidcode = ""+lianMaiFaQiTcpBus.getCode();
                        // Example: code 7 with notice "x" gives androidcode "7", desc "x" and
                        // androidType TYPE_SHOW; with a null notice, desc becomes getMessage and
                        // the type TYPE_DEAL.
                        lianMaiFaQiTcpBus.desc = lianMaiFaQiTcpBus.getNotice()==null?lianMaiFaQiTcpBus.getMessage():lianMaiFaQiTcpBus.getNotice();
                        lianMaiFaQiTcpBus.androidType = lianMaiFaQiTcpBus.getNotice()==null?ResultBean.TYPE_DEAL:ResultBean.TYPE_SHOW;
                        callback.onError(lianMaiFaQiTcpBus, DEFAULT_CODE);
                    }
                    break;
                case 301:
                    //连麦心跳
                    LianMaiXinTiaoTcpBus lianMaiXinTiaoTcpBus = JsonUtils.fromJson(message, LianMaiXinTiaoTcpBus.class);
                    if (lianMaiXinTiaoTcpBus.getCode()==BaseSocketBean.SUCCESS_CODE){
                        callback.onSuccess(lianMaiXinTiaoTcpBus, DEFAULT_CODE, true);
                    }else {
                        lianMaiXinTiaoTcpBus.androidcode = ""+lianMaiXinTiaoTcpBus.getCode();
                        lianMaiXinTiaoTcpBus.desc = lianMaiXinTiaoTcpBus.getNotice()==null?lianMaiXinTiaoTcpBus.getMessage():lianMaiXinTiaoTcpBus.getNotice();
                        lianMaiXinTiaoTcpBus.androidType = lianMaiXinTiaoTcpBus.getNotice()==null?ResultBean.TYPE_DEAL:ResultBean.TYPE_SHOW;
                        callback.onError(lianMaiXinTiaoTcpBus, DEFAULT_CODE);
                    }
                    break;
                case 302:
                    //加入连麦
                    LianMaiJiaRu302TcpBus lianMaiJiaRu = JsonUtils.fromJson(message, LianMaiJiaRu302TcpBus.class);
                    if (lianMaiJiaRu.getCode()==BaseSocketBean.SUCCESS_CODE){
                        callback.onSuccess(lianMaiJiaRu, DEFAULT_CODE, true);
                    }else {
                        lianMaiJiaRu.androidcode = ""+lianMaiJiaRu.getCode();
                        lianMaiJiaRu.desc = lianMaiJiaRu.getNotice()==null?lianMaiJiaRu.getMessage():lianMaiJiaRu.getNotice();
                        lianMaiJiaRu.androidType = lianMaiJiaRu.getNotice()==null?ResultBean.TYPE_DEAL:ResultBean.TYPE_SHOW;
                        callback.onError(lianMaiJiaRu, DEFAULT_CODE);
                    }
                    break;
                case 303:
                    //断开连麦
                    LianMaiDuanKaiTcpBus lianMaiDuanKaiTcpBus = JsonUtils.fromJson(message, LianMaiDuanKaiTcpBus.class);
                    if (lianMaiDuanKaiTcpBus.getCode()==BaseSocketBean.SUCCESS_CODE){
                        callback.onSuccess(lianMaiDuanKaiTcpBus, DEFAULT_CODE, true);
                    }else {
                        lianMaiDuanKaiTcpBus.androidcode = ""+lianMaiDuanKaiTcpBus.getCode();
                        lianMaiDuanKaiTcpBus.desc = lianMaiDuanKaiTcpBus.getNotice()==null?lianMaiDuanKaiTcpBus.getMessage():lianMaiDuanKaiTcpBus.getNotice();
                        lianMaiDuanKaiTcpBus.androidType = lianMaiDuanKaiTcpBus.getNotice()==null?ResultBean.TYPE_DEAL:ResultBean.TYPE_SHOW;
                        callback.onError(lianMaiDuanKaiTcpBus, DEFAULT_CODE);
                    }
                    break;
                case 401:
                    //加入连麦
                    LianMaiJiaRuTcpBus lianMaiJiaRuTcpBus = JsonUtils.fromJson(message, LianMaiJiaRuTcpBus.class);
                    if (lianMaiJiaRuTcpBus.getCode()==BaseSocketBean.SUCCESS_CODE){
                        callback.onSuccess(lianMaiJiaRuTcpBus, DEFAULT_CODE, true);
                    }else {
                        lianMaiJiaRuTcpBus.androidcode = ""+lianMaiJiaRuTcpBus.getCode();
                        lianMaiJiaRuTcpBus.desc = lianMaiJiaRuTcpBus.getNotice()==null?lianMaiJiaRuTcpBus.getMessage():lianMaiJiaRuTcpBus.getNotice();
                        lianMaiJiaRuTcpBus.androidType = lianMaiJiaRuTcpBus.getNotice()==null?ResultBean.TYPE_DEAL:ResultBean.TYPE_SHOW;
                        callback.onError(lianMaiJiaRuTcpBus, DEFAULT_CODE);
                    }
                    break;
                case 402:
                    //关闭连麦
                    LianMaiGuanBiTcpBus lianMaiGuanBiTcpBus = JsonUtils.fromJson(message, LianMaiGuanBiTcpBus.class);
                    if (lianMaiGuanBiTcpBus.getCode()==BaseSocketBean.SUCCESS_CODE){
                        callback.onSuccess(lianMaiGuanBiTcpBus, DEFAULT_CODE, true);
                    }else {
                        lianMaiGuanBiTcpBus.androidcode = ""+lianMaiGuanBiTcpBus.getCode();
                        lianMaiGuanBiTcpBus.desc = lianMaiGuanBiTcpBus.getNotice()==null?lianMaiGuanBiTcpBus.getMessage():lianMaiGuanBiTcpBus.getNotice();
                        lianMaiGuanBiTcpBus.androidType = lianMaiGuanBiTcpBus.getNotice()==null?ResultBean.TYPE_DEAL:ResultBean.TYPE_SHOW;
                        callback.onError(lianMaiGuanBiTcpBus, DEFAULT_CODE);
                    }
                    break;
                case 403:
                    //余额不足（数量）
                    LianMaiYuEBuZuNumTcpBus LianMaiYuEBuZuNumTcpBus = JsonUtils.fromJson(message, LianMaiYuEBuZuNumTcpBus.class);
                    // Unlike the other cases, success here is the literal code 100000 rather than
                    // BaseSocketBean.SUCCESS_CODE. The local variable shares its class's name, and
                    // Java resolves the simple name to the variable, so getCode is called on the
                    // parsed instance.
                    if (LianMaiYuEBuZuNumTcpBus.getCode()==100000){
                        callback.onSuccess(LianMaiYuEBuZuNumTcpBus, DEFAULT_CODE, true);
                    }else {
                        LianMaiYuEBuZuNumTcpBus.androidcode = ""+LianMaiYuEBuZuNumTcpBus.getCode();
                        LianMaiYuEBuZuNumTcpBus.desc = LianMaiYuEBuZuNumTcpBus.getNotice()==null?LianMaiYuEBuZuNumTcpBus.getMessage():LianMaiYuEBuZuNumTcpBus.getNotice();
                        LianMaiYuEBuZuNumTcpBus.androidType = LianMaiYuEBuZuNumTcpBus.getNotice()==null?ResultBean.TYPE_DEAL:ResultBean.TYPE_SHOW;
                        callback.onError(LianMaiYuEBuZuNumTcpBus, DEFAULT_CODE);
                    }
                    break;
                case 404:
                    //余额不足
                    LianMaiYuEBuZuTcpBus LianMaiYuEBuZuTcpBus = JsonUtils.fromJson(message, LianMaiYuEBuZuTcpBus.class);
                    // Uses the same literal 100000 check as case 403, with the variable again
                    // named after its class.
                    if (LianMaiYuEBuZuTcpBus.getCode()==100000){
                        callback.onSuccess(LianMaiYuEBuZuTcpBus, DEFAULT_CODE, true);
                    }else {
                        LianMaiYuEBuZuTcpBus.androidcode = ""+LianMaiYuEBuZuTcpBus.getCode();
                        LianMaiYuEBuZuTcpBus.desc = LianMaiYuEBuZuTcpBus.getNotice()==null?LianMaiYuEBuZuTcpBus.getMessage():LianMaiYuEBuZuTcpBus.getNotice();
                        LianMaiYuEBuZuTcpBus.androidType = LianMaiYuEBuZuTcpBus.getNotice()==null?ResultBean.TYPE_DEAL:ResultBean.TYPE_SHOW;
                        callback.onError(LianMaiYuEBuZuTcpBus, DEFAULT_CODE);
                    }
                    break;
                case 310:
                    // Cases 310 and 311 follow the SUCCESS_CODE rule like 300 to 303 and 401 to
                    // 402.
                    LianMaiSuPeiFaQiTcpBus lianMaiSuPeiFaQiTcpBus = JsonUtils.fromJson(message, LianMaiSuPeiFaQiTcpBus.class);
                    if (lianMaiSuPeiFaQiTcpBus.getCode()==BaseSocketBean.SUCCESS_CODE){
                        callback.onSuccess(lianMaiSuPeiFaQiTcpBus, DEFAULT_CODE, true);
                    }else {
                        lianMaiSuPeiFaQiTcpBus.androidcode = ""+lianMaiSuPeiFaQiTcpBus.getCode();
                        lianMaiSuPeiFaQiTcpBus.desc = lianMaiSuPeiFaQiTcpBus.getNotice()==null?lianMaiSuPeiFaQiTcpBus.getMessage():lianMaiSuPeiFaQiTcpBus.getNotice();
                        lianMaiSuPeiFaQiTcpBus.androidType = lianMaiSuPeiFaQiTcpBus.getNotice()==null?ResultBean.TYPE_DEAL:ResultBean.TYPE_SHOW;
                        callback.onError(lianMaiSuPeiFaQiTcpBus, DEFAULT_CODE);
                    }
                    break;
                case 311:
                    LianMaiSuPeiOtherAgreeTcpBus lianMaiSuPeiOtherAgreeTcpBus = JsonUtils.fromJson(message, LianMaiSuPeiOtherAgreeTcpBus.class);
                    if (lianMaiSuPeiOtherAgreeTcpBus.getCode()==BaseSocketBean.SUCCESS_CODE){
                        callback.onSuccess(lianMaiSuPeiOtherAgreeTcpBus, DEFAULT_CODE, true);
                    }else {
                        lianMaiSuPeiOtherAgreeTcpBus.androidcode = ""+lianMaiSuPeiOtherAgreeTcpBus.getCode();
                        lianMaiSuPeiOtherAgreeTcpBus.desc = lianMaiSuPeiOtherAgreeTcpBus.getNotice()==null?lianMaiSuPeiOtherAgreeTcpBus.getMessage():lianMaiSuPeiOtherAgreeTcpBus.getNotice();
                        lianMaiSuPeiOtherAgreeTcpBus.androidType = lianMaiSuPeiOtherAgreeTcpBus.getNotice()==null?ResultBean.TYPE_DEAL:ResultBean.TYPE_SHOW;
                        callback.onError(lianMaiSuPeiOtherAgreeTcpBus, DEFAULT_CODE);
                    }
                    break;
            }
            // Reached only when nothing above threw, so every frame that got past the "a" lookup
            // and bean parsing is logged, whether or not a case handled it.
            LogUtil.i("LianMaiModel:", message);
        } catch (Exception e) {
            // Catches Exception rather than only JSONException, so an exception thrown from the
            // callback's onSuccess or onError is also printed here, and later frames are still
            // delivered.
            e.printStackTrace();
        }
    }
}
