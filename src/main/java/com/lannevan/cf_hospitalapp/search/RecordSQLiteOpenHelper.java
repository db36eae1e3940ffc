/*
 * Opens a local SQLite database holding search keywords per username and family-member records
 * with identity, contact and region fields. The Android helper creates both tables on first open
 * through onCreate, and the IF NOT EXISTS clauses keep a repeated run from failing.
 */
package com.lannevan.cf_hospitalapp.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {
    /**
     * Raising this number makes the framework call onUpgrade with the old and new values on the
     * next open.
     */
    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "search_history.db";

    public RecordSQLiteOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //建表语句
        db.execSQL("CREATE TABLE IF NOT EXISTS records (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "username TEXT, " +
                "keyword TEXT, " +
                "time NOT NULL DEFAULT (datetime('now','localtime'))" +//该时间字段插入时会根据手机时间自动更新
                ");");
        // Every family column besides _id is TEXT, so ID numbers, phone numbers and region codes
        // are stored as strings.
        db.execSQL("CREATE TABLE IF NOT EXISTS family (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "uid TEXT," +
                "name TEXT," +
                "idNum TEXT," +
                "phoneNum TEXT," +
                "relationShip TEXT," +
                "type TEXT," +
                "value TEXT," +
                "medicalNum TEXT," +
                "relationshipId TEXT," +
                "provinceCode TEXT," +
                "provinceName TEXT," +
                "cityCode TEXT," +
                "cityName TEXT," +
                "areaCode TEXT," +
                "areaName TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
