/*
 * Starts WXPayEntryActivity with a cancelled PayResp, handed over the way the SDK delivers
 * answers, and checks that the activity finishes. It also checks that exactly one
 * WeiXinPayStatusBus reaches the default EventBus, marked unpaid and carrying the cancel code.
 */
package com.solvovex.lonely.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solvovex.lonely.bean.WeiXinPayStatusBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** WeChat's payment answer reaches the wallet screens as WeiXinPayStatusBus: a cancelled payment is unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    /**
     * Filled by onPayStatus. With EventBus's default posting mode, an event posted during setup()
     * is delivered on the same thread, so it is already here when the assertions run.
     */
    private final List<WeiXinPayStatusBus> heard = new ArrayList<>();

    @Subscribe
    public void onPayStatus(WeiXinPayStatusBus status) {
        heard.add(status);
    }

    @Test
    public void cancelledPaymentIsPostedUnpaid() {
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        cancelled.prepayId = "prepay-1";
        // Only the activity start is wrapped, and finally unregisters this instance even if an
        // assertion throws, so the default EventBus shared by all tests keeps no reference to it.
        EventBus.getDefault().register(this);
        try {
            Activity entry = Robolectric.buildActivity(WXPayEntryActivity.class, WeChatApp.answer(WXPayEntryActivity.class, cancelled)).setup().get();
            assertTrue(entry.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, heard.size());
        assertFalse(heard.get(0).getSuccess());
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, heard.get(0).getCode());
    }
}
