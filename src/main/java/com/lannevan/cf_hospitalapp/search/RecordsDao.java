/*
 * Wraps one lazily opened SQLite database from RecordSQLiteOpenHelper and scopes every
 * search-history query by the username given at construction. Adds and deletes call an optional
 * listener afterwards so a UI can reload. Family rows are keyed by uid: add and read take it per
 * call, while deleteAllFamily uses username. After closeDatabase, the next access reopens the
 * database.
 */
package com.lannevan.cf_hospitalapp.search;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地库（RecordSQLiteOpenHelper）读写：按用户保存的搜索历史（records表）与就诊人草稿（family表）
 */
public class RecordsDao {
    private static final String TABLE_RECORDS = "records";
    private static final String TABLE_FAMILY = "family";

    private final RecordSQLiteOpenHelper recordHelper;
    /**
     * Opened on first use and reopened after closeDatabase. Access goes through synchronized
     * methods.
     */
    private SQLiteDatabase recordsDb;
    // 用户标识（手机号），历史与草稿都按它区分
    private final String username;
    private NotifyDataChanged mNotifyDataChanged;

    public RecordsDao(Context context, String username) {
        this.recordHelper = new RecordSQLiteOpenHelper(context);
        // A null username becomes an empty string, because Android rejects null selection
        // arguments.
        this.username = username == null ? "" : username;
    }

    /**
     * 数据变化（增、删）时的回调
     */
    public interface NotifyDataChanged {
        void notifyDataChanged();
    }

    public void setNotifyDataChanged(NotifyDataChanged notifyDataChanged) {
        mNotifyDataChanged = notifyDataChanged;
    }

    public void removeNotifyDataChanged() {
        mNotifyDataChanged = null;
    }

    private synchronized SQLiteDatabase getWritableDatabase() {
        // Reopens when the handle was closed, not only on first use.
        if (recordsDb == null || !recordsDb.isOpen()) {
            recordsDb = recordHelper.getWritableDatabase();
        }
        return recordsDb;
    }

    public synchronized void closeDatabase() {
        if (recordsDb != null && recordsDb.isOpen()) {
            recordsDb.close();
        }
        // Cleared even when the handle was already closed, so the next call reopens it.
        recordsDb = null;
    }

    private void notifyDataChanged() {
        if (mNotifyDataChanged != null) {
            mNotifyDataChanged.notifyDataChanged();
        }
    }

    /**
     * 添加搜索记录；已有的同名记录先删掉，使其排到最前
     */
    public void addRecords(String keyword) {
        // Blank or whitespace-only keywords are ignored, and no listener fires.
        if (keyword == null || keyword.trim().length() == 0) {
            return;
        }
        SQLiteDatabase db = getWritableDatabase();
        // Deleting before inserting gives the keyword a new, higher _id, which the read query
        // sorts on. For example, adding a, b and then a again reads back as a, b.
        db.delete(TABLE_RECORDS, "username = ? and keyword = ?", new String[]{username, keyword});
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("keyword", keyword);
        db.insert(TABLE_RECORDS, null, values);
        notifyDataChanged();
    }

    /**
     * 最近的num条搜索记录，新的在前
     */
    public List<String> getRecordsByNumber(int num) {
        List<String> list = new ArrayList<>();
        Cursor cursor = getWritableDatabase().query(TABLE_RECORDS, new String[]{"keyword"},
                "username = ?", new String[]{username}, null, null, "_id desc", String.valueOf(num));
        // The finally block closes the cursor even if a read throws.
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(cursor.getColumnIndexOrThrow("keyword")));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * 删除一条搜索记录
     */
    public void deleteRecord(String keyword) {
        int count = getWritableDatabase().delete(TABLE_RECORDS, "username = ? and keyword = ?", new String[]{username, keyword});
        // The listener fires only when a row was actually removed.
        if (count > 0) {
            notifyDataChanged();
        }
    }

    /**
     * 清空当前用户的搜索记录
     */
    public void deleteUsernameAllRecords() {
        // Unlike deleteRecord, this notifies the listener even when nothing was deleted.
        getWritableDatabase().delete(TABLE_RECORDS, "username = ?", new String[]{username});
        notifyDataChanged();
    }

    /**
     * 暂存就诊人编辑草稿，每个用户只保留一份
     */
    public void addFamily(String uid, String name, String idNum, String phoneNum, String relationShip, String relationshipId,
                          String value, String type, String medicalNum, String provinceCode, String provinceName,
                          String cityCode, String cityName, String areaCode, String areaName) {
        SQLiteDatabase db = getWritableDatabase();
        // Deleting that uid's existing row first keeps a single draft per uid.
        db.delete(TABLE_FAMILY, "uid = ?", new String[]{uid == null ? "" : uid});
        ContentValues values = new ContentValues();
        values.put("uid", uid);
        values.put("name", name);
        values.put("idNum", idNum);
        values.put("phoneNum", phoneNum);
        values.put("relationShip", relationShip);
        values.put("relationshipId", relationshipId);
        values.put("value", value);
        values.put("type", type);
        values.put("medicalNum", medicalNum);
        values.put("provinceCode", provinceCode);
        values.put("provinceName", provinceName);
        values.put("cityCode", cityCode);
        values.put("cityName", cityName);
        values.put("areaCode", areaCode);
        values.put("areaName", areaName);
        db.insert(TABLE_FAMILY, null, values);
        notifyDataChanged();
    }

    /**
     * 用户的就诊人草稿，调用方负责关闭cursor
     */
    public Cursor getInfoByUid(String uid) {
        // Ordered newest first by _id. The cursor reads from the shared database handle, so close
        // it before closeDatabase.
        return getWritableDatabase().query(TABLE_FAMILY, null, "uid = ?", new String[]{uid == null ? "" : uid},
                null, null, "_id desc");
    }

    /**
     * 删除当前用户的就诊人草稿（提交成功、退出登录时）
     */
    public void deleteAllFamily() {
        // Uses username as the uid, so it removes only drafts stored under the current user's
        // identifier.
        getWritableDatabase().delete(TABLE_FAMILY, "uid = ?", new String[]{username});
        notifyDataChanged();
    }
}
