package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's payment SDK (com.alipay.sdk.app.PayTask), which no registry serves. It is
 * a billing service and is not rebuilt: every payment answers unpaid ("6001", as when the user
 * leaves the Alipay page). Only a test's own call to setPaidForTest may make it answer paid.
 */
public class PayTask {
    private static volatile boolean paidForTest;
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * For tests only: the next payments answer paid ("9000") while this is set.
     */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (paidForTest) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "支付未完成");
        }
        return result;
    }
}
