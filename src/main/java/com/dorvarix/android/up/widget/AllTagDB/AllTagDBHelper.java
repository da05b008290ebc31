/*
 * Opens the SQLite file AllTag.db, creating AllTagDB's table on first open.
 */
package com.dorvarix.android.up.widget.AllTagDB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database that holds AllTagDB's table.
 */
public class AllTagDBHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "AllTag.db";
    public static final int VERSION = 1;
    private static SQLiteDatabase database;

    public AllTagDBHelper(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    /**
     * Hands out one shared writable connection, opening a new one when none exists or the last one
     * was closed; synchronized so two threads cannot each open one, and built on the application
     * context so no activity is kept.
     */
    public static synchronized SQLiteDatabase getDatabase(Context context) {
        if (database == null || !database.isOpen()) {
            database = new AllTagDBHelper(context.getApplicationContext()).getWritableDatabase();
        }
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(AllTagDB.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every stored tag.
        db.execSQL("DROP TABLE IF EXISTS " + AllTagDB.TABLE_NAME);
        onCreate(db);
    }
}
