/*
 * Presenter holding a LianMaiModel plus two UI helpers. getFen formats a count of seconds as a
 * clock string. showYuEBuZu opens a confirm dialog whose confirm action starts MyVipActivity.
 * Unlike the gold dialog in SocialRelationPresenter, a dialog that is already showing here is
 * dismissed and replaced rather than kept.
 */
package com.solvovex.lonely.presenter;

import android.content.Context;

import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.drama.model.LianMaiModel;
import com.solvovex.lonely.ui.activity.MyVipActivity;
import com.solvovex.lonely.dialog.CommonConfirmDialog;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.GoldSupplementDialog;
import com.solvovex.lonely.dialog.PermissionTipDialog;

public class VipRechargePresenter extends BasePresenter {
    LianMaiModel mModel;
    GoldSupplementDialog settingJInBiBuZuDialog;
    PermissionTipDialog settingZuanShiBuZuDialog;
    public VipRechargePresenter(ContractPresenter view) {
        super(view);
        mModel = new LianMaiModel(this, view.getHostActivity());
        netModel = mModel;
    }

    /**
     * Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, returned as "01:02:05". 125
     * gives "02:05", because the hour part is left out when it is zero. Each part is padded with a
     * zero when below 10, and hour counts of 100 or more print in full.
     */
    public String getFen(int seconds) {
        // 除法运算
        long hoursPartAsLong = seconds / 3600;// h

        long remainingSeconds = seconds - (3600 * hoursPartAsLong);

        long minutesPartAsLong = remainingSeconds / 60;//m
        remainingSeconds = remainingSeconds - (60 * minutesPartAsLong);//s
        long secondsPartAsLong = remainingSeconds;


        String h = "" + hoursPartAsLong;
        String m = "" + minutesPartAsLong;
        String s = "" + secondsPartAsLong;
        if (hoursPartAsLong < 10) {
            h = "0" + hoursPartAsLong;
        }
        if (minutesPartAsLong < 10) {
            m = "0" + minutesPartAsLong;
        }
        if (secondsPartAsLong < 10) {
            s = "0" + secondsPartAsLong;
        }
        if (hoursPartAsLong > 0) {

            return h + ":" + m + ":" + s;
        } else {
            return m + ":" + s;
        }
    }

    private CommonConfirmDialog settingPublicDialog;
    /**
     * Insufficient balance, leads to the VIP page（余额不足）
     */
    public void showYuEBuZu(Context context, String strTitle, String strContent) {
        // Dismissing the old dialog first leaves only the newest one visible, showing the latest
        // title and content. The two button texts are fixed as 取消 and 立即充值.
        if (settingPublicDialog != null) {
            if (settingPublicDialog.isShowing()) {
                settingPublicDialog.dismiss();
            }
        }
        settingPublicDialog = DialogFactory.createCommonConfirmDialog(context)
                .setTexts(strTitle, strContent, "取消", "立即充值")
                .setListener(new CommonConfirmDialog.CommonConfirmListener() {
                    // The cancel callback is empty; only the confirm action navigates.
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onOk() {
                        MyVipActivity.start(context);
                    }

                })
                .setupWindow();

        settingPublicDialog.show();
    }

}
