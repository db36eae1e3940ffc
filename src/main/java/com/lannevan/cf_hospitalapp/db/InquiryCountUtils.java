/*
 * Keeps one unread message count per session id in a private preferences file. Reads return 0 when
 * there is no entry, adds read the current value and write it back plus one, and clears delete the
 * key. A null session id is ignored by every method.
 */
package com.lannevan.cf_hospitalapp.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.lannevan.cf_hospitalapp.base.Mapplication;

/**
 * 问诊会话未读消息数，按sessionId保存在本地
 */
public class InquiryCountUtils {
    /**
     * Name of the preferences file; every entry in it is a sessionId key mapped to an int count.
     */
    private static final String SP_NAME = "inquiry_count";
    private static InquiryCountUtils instance;

    private InquiryCountUtils() {
    }

    /**
     * Synchronized lazy creation, so concurrent first calls still get one shared instance.
     */
    public static synchronized InquiryCountUtils getInstance() {
        if (instance == null) {
            instance = new InquiryCountUtils();
        }
        return instance;
    }

    /**
     * Fetched from the application on each call, so this works before any activity exists.
     */
    private SharedPreferences sp() {
        return Mapplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 会话的未读数，没有记录为0
     */
    public int getInquiryCountBySessionId(String sessionId) {
        if (sessionId == null) {
            return 0;
        }
        return sp().getInt(sessionId, 0);
    }

    /**
     * 收到一条未读消息，会话未读数加一
     */
    public void addInquiryCountBySessionId(String sessionId) {
        if (sessionId == null) {
            return;
        }
        // Read then write: with a stored 2 the new value is 3; with no entry, 0 becomes 1.
        sp().edit().putInt(sessionId, getInquiryCountBySessionId(sessionId) + 1).apply();
    }

    /**
     * 进入会话后清零
     */
    public void clearInquiryCountNumberBySessionId(String sessionId) {
        if (sessionId == null) {
            return;
        }
        // Removes the key instead of writing 0; the getter then falls back to its default of 0.
        sp().edit().remove(sessionId).apply();
    }
}
