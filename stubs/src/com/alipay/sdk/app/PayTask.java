/* Stand-in for the Alipay SDK (com.alipay.sdk.app): only the members this app calls. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay is not installed here, so a payment is never made: payV2 answers "6001" (cancelled,
 * unpaid). A test may call setNextResult to have the next payV2 answer another status once.
 */
public class PayTask {
    private static String sNextResultStatus;

    public PayTask(Activity activity) {
    }

    /** Used only by tests: the next payV2 call answers this status (e.g. "9000" paid), once. */
    public static synchronized void setNextResult(String resultStatus) {
        sNextResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = sNextResultStatus;
            sNextResultStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        if (status == null) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户取消，未支付");
            result.put("result", "");
        } else {
            result.put("resultStatus", status);
            result.put("memo", "");
            result.put("result", orderInfo);
        }
        return result;
    }
}
