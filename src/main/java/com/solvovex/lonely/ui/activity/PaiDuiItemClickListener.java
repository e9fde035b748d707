/*
 * Handles a tap on one party in PaiDuiActivity's list once the preceding check reports success,
 * and decides whether to join, switch to or return to a voice room. It reads and writes the
 * activity's currentRoomId, currentAuth, dialog and dataList, and keeps the joined party id in the
 * paidui_room_id_key preference so later taps compare against it. Logged-out users go to login; a
 * failed check shows a permission tip dialog instead.
 */
package com.solvovex.lonely.ui.activity;

import android.os.Handler;

import com.yhao.floatwindow.FloatWindow;
import com.solvovex.lonely.bean.PaiDuiLeaveEvenBusBean;
import com.solvovex.lonely.util.LoginChecker;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.callback.Callback;
import com.solvovex.lonely.dialog.CommonConfirmDialog;
import com.solvovex.lonely.dialog.DialogFactory;

import org.greenrobot.eventbus.EventBus;

class PaiDuiItemClickListener implements Callback {
    final PaiDuiActivity activity;
    /**
     * Index of the tapped party in activity.dataList, read again at each use, including inside the
     * delayed join.
     */
    final int position;

    PaiDuiItemClickListener(PaiDuiActivity a, int pos) {
        activity = a;
        position = pos;
    }

    @Override
    public void onSuccess() {
        if (LoginChecker.isLoggedIn(activity)) {
            // While the mic-link flag is set, a toast is shown and no room change happens.
            if (SpUtils.getBoolean("is_live_lianmai_key", false)) {
                ToastUtils.showText("\u73b0\u5728\u6b63\u5728\u8fde\u9ea6\u4e2d\uff0c\u4e0d\u53ef\u70b9\u51fb");
                return;
            }
            // Refreshed from preferences so the comparison below uses the last joined party.
            activity.currentRoomId = SpUtils.getString("paidui_room_id_key", "");
            if (!activity.currentRoomId.equals(activity.dataList.get(position).getParty_id())) {
                // For a different party: if a voice live is running and currentAuth is 3, a toast
                // refuses the switch; if a live is running with any other auth, a confirm dialog
                // is offered; with no live running, the switch happens at once.
                if (SpUtils.getBoolean("is_voice_zhibo_key", false) && activity.currentAuth == 3) {
                    ToastUtils.showText("\u73b0\u5728\u6b63\u5728\u76f4\u64ad\u4e2d\uff0c\u7fa4\u4e3b\u4e0d\u53ef\u968f\u610f\u66f4\u6362\u623f\u95f4\u54e6~");
                    return;
                } else if (SpUtils.getBoolean("is_voice_zhibo_key", false)) {
                    // Only one confirm dialog at a time: a new one is built only when none exists
                    // or the previous one is no longer showing.
                    if (activity.dialog == null || !activity.dialog.isShowing()) {
                        activity.dialog = DialogFactory.createCommonConfirmDialog(activity.context).setTexts("", "\u60a8\u7684\u6d3e\u5bf9\u6b63\u5728\u8fdb\u884c\u4e2d\uff0c\u60a8\u60f3\u8981\u524d\u5f80\u65b0\u7684\u6d3e\u5bf9\u5417\uff01", "", "").setListener(new CommonConfirmDialog.CommonConfirmListener() {
                            @Override
                            public void onOk() {
                                // On OK the loading view is shown and a leave event is posted
                                // first. The join runs 1000 ms later on a Handler created on the
                                // current thread, and it sets auth to 2 and stores the new party
                                // id before launching.
                                activity.showLoading();
                                EventBus.getDefault().post(new PaiDuiLeaveEvenBusBean());
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        activity.dismissLoading();
                                        activity.currentRoomId = activity.dataList.get(position).getParty_id();
                                        SpUtils.putString("paidui_room_id_key", activity.currentRoomId);
                                        activity.currentAuth = 2;
                                        VoiceZhiBoActivity.launchWithJoinData(activity.context, activity.dataList.get(position).getRoom_voice(), activity.dataList.get(position).getParty_id(), activity.dataList.get(position).getName(), activity.dataList.get(position).getLabel(), activity.dataList.get(position).getNotice(), "", activity.dataList.get(position).getUser_id(), null);
                                    }
                                }, 1000);
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).setupWindow();
                        activity.dialog.show();
                    }
                } else {
                    // Stored before launching so the next tap on this party takes the same-room
                    // branch.
                    activity.currentRoomId = activity.dataList.get(position).getParty_id();
                    SpUtils.putString("paidui_room_id_key", activity.currentRoomId);
                    VoiceZhiBoActivity.launchWithJoinData(activity.context, activity.dataList.get(position).getRoom_voice(), activity.dataList.get(position).getParty_id(), activity.dataList.get(position).getName(), activity.dataList.get(position).getLabel(), activity.dataList.get(position).getNotice(), "", activity.dataList.get(position).getUser_id(), null);
                }
            } else if (FloatWindow.get() != null) {
                // For the same party as stored, an existing float window means the running room is
                // reopened; otherwise the room is launched again with the list bean's labels.
                VoiceZhiBoActivity.launch(activity.context);
            } else {
                VoiceZhiBoActivity.launchWithLabels(activity.context, activity.dataList.get(position).getRoom_voice(), activity.dataList.get(position).getParty_id(), activity.dataList.get(position).getName(), activity.dataList.get(position).getLabel(), activity.dataList.get(position).getNotice(), activity.listBean.getLabel());
            }
        } else {
            LoginChecker.goLogin(activity);
        }
    }

    @Override
    public void onFailure() {
        // The dialog's text is chosen by message code 125.
        DialogFactory.createPermissionTipDialog2(activity.context).setMessageByCode(125).setupWindow().show();
    }
}
