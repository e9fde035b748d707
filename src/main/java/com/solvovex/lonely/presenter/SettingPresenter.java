/*
 * Forwards account and settings requests to a UserPresenter model created from the host activity
 * and also stored as netModel. Each method makes exactly one model call and passes the caller's
 * tag through unchanged. outLogin is overloaded: the int-only form calls refreshPushId, while the
 * form taking a mobile number calls cancelAccount. Several settings methods take a String or int
 * flag and pass it on without any checking or conversion here.
 */
package com.solvovex.lonely.presenter;

import com.solvovex.lonely.bean.SetShowPositionBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.drama.model.UserPresenter;

import java.io.File;

public class SettingPresenter extends BasePresenter {
    private UserPresenter mModel;

    public SettingPresenter(Contract.ContractPresenter view) {
        super(view);
        mModel = new UserPresenter(this, view.getHostActivity());
        netModel = mModel;
    }

    /**
     * 更新用户的信息
     */
    public void getUserInfo(int tag) {
        mModel.fetchUserInfo(tag);
    }

    public void getPushSetting(int tag) {
        // Sends no local data; only the tag reaches updatePushId.
        mModel.updatePushId(tag);
    }

    /**
     * 注销
     */
    public void outLogin(int tag) {
        mModel.refreshPushId(tag);
    }

    /**
     * 隐身
     */
    public void setShowYinShen(String is_show, int tag) {
        mModel.updateOnlineShow(is_show, tag);
    }


    /**
     * 设置推送消息
     */
    public void setPushSetting(int is_receive_message, int tag) {
        // The int flag becomes the first argument of fetchByType.
        mModel.fetchByType(is_receive_message, tag);
    }

    /**
     * 注销
     */
    public void outLogin(String mobile, int tag) {
        // Only this overload sends the mobile number, and it goes to cancelAccount.
        mModel.cancelAccount(mobile, tag);
    }

    public void getVipSetting(int tag) {
        mModel.fetchSettings(tag);
    }


    public void setVipSetting(String title, String explain, int tag) {
        mModel.updateField(title, explain, tag);
    }


    /**
     * 设置是否允许匹配与显示自己的地理位置
     */
    public void setShowPosition(String city, int tag) {
        mModel.updateCity(city, tag);
    }


    public void setSuPei(SetShowPositionBean.MatchingBean getGoinstitute, int goinstitute_high, int tag) {
        // The matching bean and the int limit are sent together in a single updateMatching call.
        mModel.updateMatching(getGoinstitute, goinstitute_high, tag);
    }

    /**
     * 是否可以连麦
     */
    public void setLianMai(int i, int tag) {
        // The int i is forwarded to sendVoice as given, with no range check here.
        mModel.sendVoice( i,tag);
    }

    public void upgradeCheck(int tag) {
        mModel.checkUpdate(tag);
    }


    /**
     * 反馈
     */
    public void pushFeedback(int type ,String report_content,String report_content_phone,int tag) {
        mModel.sendFeedback(type, report_content, report_content_phone, tag);
    }


    public void uploadPic(File file,int tag) {
        // The file goes to uploadReportPic exactly as passed.
        mModel.uploadReportPic(file, tag);
    }
}
