/*
 * Each instance opens its own writable connection through Helper in the constructor and uses it
 * for every call until close. Rows are keyed by notification id: insert writes a whole row and
 * replaces one with the same id, and update changes only the read flag. get and getAll turn rows
 * into NotificationCentre objects through getRecord. A version change drops the table and every
 * stored state with it.
 */
package com.dorvarix.android.up.widget.NotificationCentreDB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The read state of the notification centre's notifications, kept in SQLite.
 */
public class NotificationCentreDB {
    public static final String TABLE_NAME = "NotificationCentreTable";
    public static final String NOTIFICATION_ID = "notificationId";
    public static final String IS_READ = "isRead";
    public static final String INSERT_DATE = "insertDate";

    private static final String DATABASE_NAME = "NotificationCentre.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * The primary key allows one row per notification id, and a null read flag or date cannot be
     * stored.
     */
    private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (" +
            NOTIFICATION_ID + " TEXT PRIMARY KEY, " +
            IS_READ + " TEXT NOT NULL, " +
            INSERT_DATE + " TEXT NOT NULL)";

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(db);
        }
    }

    private final SQLiteDatabase db;

    public NotificationCentreDB(Context context) {
        // Built on the application context, so no activity is kept; the file and table are created
        // on first open.
        db = new Helper(context.getApplicationContext()).getWritableDatabase();
    }

    /**
     * False after close; the other methods then throw IllegalStateException.
     */
    public boolean checkDBOpen() {
        return db.isOpen();
    }

    public void close() {
        db.close();
    }

    public void insert(String notificationId, String isRead, String insertDate) {
        ContentValues values = new ContentValues();
        values.put(NOTIFICATION_ID, notificationId);
        values.put(IS_READ, isRead);
        values.put(INSERT_DATE, insertDate);
        // Re-inserting an id replaces the row, insertDate included.
        db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public boolean update(String notificationId, String isRead) {
        ContentValues values = new ContentValues();
        values.put(IS_READ, isRead);
        // True only when a row with that id exists; an unknown id adds nothing.
        return db.update(TABLE_NAME, values, NOTIFICATION_ID + " = ?", new String[]{notificationId}) > 0;
    }

    public boolean delete(String notificationId) {
        return db.delete(TABLE_NAME, NOTIFICATION_ID + " = ?", new String[]{notificationId}) > 0;
    }

    /**
     * Returns null when no row has that id.
     */
    public NotificationCentre get(String notificationId) {
        Cursor cursor = db.query(TABLE_NAME, null, NOTIFICATION_ID + " = ?",
                new String[]{notificationId}, null, null, null);
        NotificationCentre item = null;
        if (cursor.moveToFirst()) {
            item = getRecord(cursor);
        }
        cursor.close();
        return item;
    }

    public List<NotificationCentre> getAll() {
        List<NotificationCentre> list = new ArrayList<>();
        // No order is given, so rows come in whatever order SQLite returns.
        Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            list.add(getRecord(cursor));
        }
        cursor.close();
        return list;
    }

    private NotificationCentre getRecord(Cursor cursor) {
        NotificationCentre item = new NotificationCentre();
        // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing.
        item.setNotificationId(cursor.getString(cursor.getColumnIndexOrThrow(NOTIFICATION_ID)));
        item.setIsRead(cursor.getString(cursor.getColumnIndexOrThrow(IS_READ)));
        item.setInsertDate(cursor.getString(cursor.getColumnIndexOrThrow(INSERT_DATE)));
        return item;
    }
}
