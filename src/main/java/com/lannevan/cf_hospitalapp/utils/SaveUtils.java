/*
 * Wraps two private SharedPreferences files. CONFIG holds general key-value data, including the
 * login token under "paient_token" and the "randomStr" identifier. CONFIG2 holds the saved
 * latitude, longitude and region code, each with a fixed fallback. The generic put and get pick
 * the typed accessor from the runtime type of the value or default, so a key must be read with a
 * default of the same type it was written with. Writes go through apply, commit or a reflective
 * apply-else-commit helper depending on the method, and because CONFIG and CONFIG2 are mutable
 * statics, reassigning them redirects every later call.
 */
package com.lannevan.cf_hospitalapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.superrtc.ContextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

/**
 * 数据存取
 */
public class SaveUtils {
    public static String CONFIG = "cf_patient_app";
    public static String CONFIG2 = "cf_patient_app2";
    /**
     *数据初始化
     */
    public static void  init(Context context){
        SharedPreferences.Editor sp = context.getSharedPreferences(CONFIG2, context.MODE_PRIVATE).edit();
    }
    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        // Only CONFIG is cleared, so location data in CONFIG2 survives; commit writes
        // synchronously, so the clear is persisted before this returns.
        SharedPreferences sp = context.getSharedPreferences(CONFIG, context.MODE_PRIVATE);
        sp.edit().clear().commit();
    }
    /**
     * 保存软件唯一标识码
     * */
    public static void saveRandomStr(String randomStr){
        // Uses the application context from ContextUtils instead of a caller's context; any
        // exception is swallowed, so a failure leaves the value unsaved without telling the
        // caller.
        try {
            Context con = ContextUtils.getApplicationContext();
            SaveUtils.put(con, "randomStr", randomStr);
        }catch (Exception e){

        }

    }

    public static String getRandomStr(){
        // Stays "" when nothing was saved or when any exception occurs; the cast holds because a
        // String default makes get call getString.
        String randomStr = "";
        try {
            Context con = ContextUtils.getApplicationContext();
            randomStr= (String) SaveUtils.get(con,"randomStr","");
        }catch (Exception e){

        }
        return randomStr;
    }

    /**
     * 存储
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(CONFIG, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        // apply updates memory at once and writes to disk in the background, whereas clear and
        // remove use a synchronous commit.
        editor.apply();
    }

    /**
     * 获取保存的数据
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(CONFIG, context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            return null;
        }
    }
    /**
     * Removes the key from CONFIG only, with a synchronous commit; a key that is absent is simply
     * ignored.
     */
    public static void remove(Context context,String key){
        SharedPreferences sp = context.getSharedPreferences(CONFIG, context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove(key);
        edit.commit();
    }

    /**
     * 判断是否登录
     */
    public static boolean isLogin(Context context) {
        SharedPreferences sp = context.getSharedPreferences(CONFIG, context.MODE_PRIVATE);
        // Being logged in means a non-empty token under this key; clearUserInfo writes "" to the
        // same key, which makes this return false.
        String token = sp.getString("paient_token", "");
        return !TextUtils.isEmpty(token) ? true : false;
    }

    /**
     * 存储
     */
    public static void putSet(Context context, String key, Set<String> object) {
        SharedPreferences sp = context.getSharedPreferences(CONFIG, context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putStringSet(key,object).apply();
    }

    /**
     * 获取保存的数据
     */
    public static Set<String> getSet(Context context, String key, Set<String> defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(CONFIG, context.MODE_PRIVATE);
        // A set returned by getStringSet must not be modified in place, so callers should copy it
        // before editing.
        return sp.getStringSet(key, defaultObject);
    }

    /**
     * Resolves Editor.apply by reflection once, when the class is first used. It falls back to a
     * synchronous commit when that method is missing or its invocation throws one of the caught
     * exceptions.
     */
    private static class SharedPreferencesCompat {
        private static final Method sApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
            }
            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException unused) {
            } catch (IllegalAccessException unused2) {
            } catch (InvocationTargetException unused3) {
            }
            // Reached only when sApplyMethod is null or invoke failed, so the edit is still
            // written.
            editor.commit();
        }
    }
    /**
     * 保存纬度
     */
    public static void saveLat(Context context, String lat){
        SharedPreferences sp = context.getSharedPreferences(CONFIG2,context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("lat",lat);
        SharedPreferencesCompat.apply(editor);
    }
    /**
     * 获取纬度
     */
    public static String getLat(Context context){
        SharedPreferences sp = context.getSharedPreferences(CONFIG2,context.MODE_PRIVATE);
        // Returns this fixed fallback until saveLat has stored a value; because the location keys
        // live in CONFIG2, clear leaves them intact.
        return sp.getString("lat","39.826696");
    }
    /**
     * 保存行政区编码
     */
    public static void saveCode(Context context, String code){
        SharedPreferences sp = context.getSharedPreferences(CONFIG2,context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("pcode",code);
        SharedPreferencesCompat.apply(editor);
    }
    /**
     * 获取行政区编码
     */
    public static String getCode(Context context){
        SharedPreferences sp = context.getSharedPreferences(CONFIG2,context.MODE_PRIVATE);
        // Returns this fixed fallback until saveCode has stored a value.
        return sp.getString("pcode","110000");
    }
    /**
     * 保存经度
     */
    public static void saveLon(Context context, String lon){
        SharedPreferences sp = context.getSharedPreferences(CONFIG2,context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("lon",lon);
        SharedPreferencesCompat.apply(editor);
    }
    /**
     * 取出经度
     */
    public static String getLon(Context context){
        SharedPreferences sp = context.getSharedPreferences(CONFIG2,context.MODE_PRIVATE);
        // Returns this fixed fallback until saveLon has stored a value.
        return sp.getString("lon","116.296707");
    }
    /**
     * 清除用户token
     */
    public static boolean clearUserInfo(){
        // Returns false only if getting the application context or the put throws; a true result
        // does not mean the apply has reached disk yet.
        try {
            Context con = ContextUtils.getApplicationContext();
            SaveUtils.put(con, "paient_token", "");
        }catch (Exception e){
            return false;
        }
        return true;
    }

}
