/*
 * Wraps the result map returned by the Alipay SDK and copies out only resultStatus, result and
 * memo. Any other keys are ignored. With a null map, all three fields stay null, and toString
 * shows them as "null".
 */
package com.lannevan.cf_hospitalapp.utils.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付结果（AuthTask/PayTask返回的map）：resultStatus 9000成功、6001用户取消，其它为失败
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // TextUtils.equals also accepts a null key without throwing. If keys repeat, the last
        // value copied wins.
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(key, "result")) {
                result = entry.getValue();
            } else if (TextUtils.equals(key, "memo")) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
