/*
 * Unwraps a JSON response envelope. A zero status yields the data field parsed into the given
 * class with fastjson. Any other status shows the message and returns null, and status 401 also
 * logs the user out and opens the login screen.
 */
package com.lannevan.cf_hospitalapp.tbxl.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.hyphenate.chat.EMClient;
import com.lannevan.cf_hospitalapp.login.activity.LoginForCode;
import com.lannevan.cf_hospitalapp.search.RecordsDao;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import org.json.JSONObject;

import java.lang.reflect.Type;

public class AuthJsonUtil {

    private static Intent intent;

    /**
     * Reads code and desc first; org.json throws if either key is missing, so both must be present
     * even on success. Code 1 and other nonzero codes other than 401 are handled alike.
     */
    public static <T> T getJsonSource2(String content, Context context, Class<?> clazz) throws Exception {
        JSONObject json = new JSONObject(content);
        int code = json.getInt("code");
        String desc = json.getString("desc");
        if (code == 0) {
            String data = json.getString("data");
            return JSON.parseObject(data, (Type) clazz);
        } else if (code==1){
            Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
        } else if (code == 401) {
            //  跳转到登录接口
            toLogin(context, desc);
        } else {
            Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    public static <T> T getJsonSourceForW(String content, Context context,Class<?> clazz) throws Exception {
        JSONObject json = new JSONObject(content);
        // Same flow as getJsonSource2, but the envelope uses the keys status and message.
        int code = json.getInt("status");
        String desc = json.getString("message");
        if (code == 0) {
            String data = json.getString("data");
            return JSON.parseObject(data, (Type) clazz);
        } else if (code==1){
            Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
        } else if (code == 401) {
            toLogin(context, desc);
        } else {
            Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
        }
        return null;
    }


    /**
     * Clears local session state before opening LoginForCode. The stored token is emptied, the
     * chat client logs out, the push alias is removed, and the search records for the saved phone
     * are deleted.
     */
    public static void toLogin(Context context,String desc){
        Toast.makeText(context, desc, Toast.LENGTH_LONG).show();
        //  清除掉token
        SaveUtils.put(context, "paient_token","");
        //  退出环信登录
        EMClient.getInstance().logout(true);
        //  取消极光推送
        JPushInterface.deleteAlias(context, 0);
        //  清楚搜索历史数据
        String myPhone = (String) SaveUtils.get(context, "USER_PHONE", "");
        RecordsDao dao = new RecordsDao(context, myPhone);
        dao.deleteAllFamily();

        context.startActivity(new Intent(context, LoginForCode.class));
    }
}
