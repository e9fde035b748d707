package com.solvovex.lonely.wxapi;

import com.solvovex.lonely.bean.WeiXinPayStatusBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the WeChat app's payment answers (PayResp), which the WeChat SDK hands to
 * <package>.wxapi.WXPayEntryActivity, and posts them as WeiXinPayStatusBus to the wallet screens.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new WeiXinPayStatusBus(resp.errCode == BaseResp.ErrCode.ERR_OK, resp.errCode));
        }
    }
}
