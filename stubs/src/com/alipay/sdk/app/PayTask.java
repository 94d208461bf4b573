/* Stand-in for the Alipay SDK (com.alipay.sdk.app): only the members this app calls. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Alipay is not installed here, so a payment is never made: payV2 answers "6001" (cancelled,
 * unpaid). A test may call setNextResult to have the next payV2 answer another status once; on
 * "9000" (paid) Alipay's trade notice goes to the order string's notify_url, as Alipay's servers
 * send it to the merchant.
 */
public class PayTask {
    private static String sNextResultStatus;

    public PayTask(Activity activity) {
    }

    /** Used only by tests: the next payV2 call answers this status (e.g. "9000" paid), once. */
    public static synchronized void setNextResult(String resultStatus) {
        sNextResultStatus = resultStatus;
    }

    /**
     * Unlike Alipay's payV2, no cashier screen opens and nothing waits for the user; a paid answer
     * posts the trade notice on this thread before returning.
     */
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
            if (status.equals("9000")) notifyMerchant(orderInfo);
        }
        return result;
    }

    private static void notifyMerchant(String orderInfo) {
        Map<String, String> fields = new HashMap<>();
        try {
            for (String pair : orderInfo.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) fields.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
            String url = fields.get("notify_url");
            if (url == null) return;
            String body = "trade_status=TRADE_SUCCESS&out_trade_no=" + URLEncoder.encode(String.valueOf(fields.get("out_trade_no")), "UTF-8")
                    + "&ordertype=" + URLEncoder.encode(String.valueOf(fields.get("ordertype")), "UTF-8");
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
            c.getResponseCode();
            c.disconnect();
        } catch (Exception e) {
            // Alipay retries its notices later; here the trade simply stays unconfirmed
        }
    }
}
