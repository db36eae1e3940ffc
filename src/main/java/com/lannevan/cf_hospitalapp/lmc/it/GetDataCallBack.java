package com.lannevan.cf_hospitalapp.lmc.it;

/**
 * Model -> presenter callback. Every model request ends in exactly one of the two methods:
 * onError with a message to show, or onComplete2 with the raw response text, which the presenter
 * parses itself (JsonUtil, fastjson or org.json).
 */
public interface GetDataCallBack {
    /**
     * 请求失败，message 为可直接展示给用户的提示
     */
    void onError(String message);

    /**
     * 请求成功，data 为服务端返回的原始字符串
     */
    void onComplete2(String data);
}
