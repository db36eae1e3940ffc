/*
 * Stand-in for the result model of Alibaba's phone-number sign-in SDK
 * (com.mobile.auth.gatewayauth.model.TokenRet), which no registry serves. TokenResultListener
 * gets it as JSON text: {"code":…,"msg":…,"token":…}.
 */
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This stub keeps only code, msg and token, while the SDK's TokenRet also carries other fields,
 * such as the vendor name and the request id.
 */
public class TokenRet {

    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /** Null when the text is not a result. */
    public static TokenRet fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            TokenRet ret = new TokenRet();
            ret.code = object.optString("code", null);
            ret.msg = object.optString("msg", null);
            ret.token = object.optString("token", null);
            return ret;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    public String toJsonString() {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("msg", msg);
            object.put("token", token);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }
}
