package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk:alipaysdk-android 15.8.40 is served, but its
 * AuthTask talks to Alipay's own hosts, which this host may not reach). The build keeps the AAR's copy
 * out of the class path; this one answers as when the user leaves the Alipay page: cancelled, never paid.
 */
public class AuthTask {
    public AuthTask(Activity activity) {
    }

    /** Result map in the SDK's form: resultStatus 6001 is "user cancelled". */
    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
