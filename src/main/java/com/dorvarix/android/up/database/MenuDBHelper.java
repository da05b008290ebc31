/*
 * Opens Menu.db and keeps the menu table's schema in step with the database version. onCreate
 * builds the table from SQL_CREATE_ENTRIES. onUpgrade adds the sub-tag layout and sub-tag columns
 * when an older file lacks them, and checks each one through existsColumnInTable so that a rerun
 * adds nothing twice. onDowngrade drops and rebuilds the table, which loses its rows. The read and
 * write tasks each create their own instance.
 */
package com.dorvarix.android.up.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MenuDBHelper extends SQLiteOpenHelper {

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing files; lowering it calls
     * onDowngrade.
     */
    public static final int DATABASE_VERSION = 2;
    public static final String DATABASE_NAME = "Menu.db";

    /**
     * Holds the full current schema, so a fresh install already has every column that onUpgrade
     * would add. chiName, signatureCode and colorCode are NOT NULL, so a write with any of them
     * missing fails.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + MenuContract.menuEntry.TABLE_NAME + " ("
                    + MenuContract.menuEntry.COLUMN_NAME_ID + " INTEGER PRIMARY KEY,"
                    + MenuContract.menuEntry.COLUMN_NAME_CHI_NAME + " TEXT NOT NULL,"
                    + MenuContract.menuEntry.COLUMN_NAME_SUB_MENU + " TEXT,"
                    + MenuContract.menuEntry.COLUMN_NAME_API_URL + " TEXT,"
                    + MenuContract.menuEntry.COLUMN_NAME_SIGNATURE_CODE + " TEXT NOT NULL,"
                    + MenuContract.menuEntry.COLUMN_NAME_FONT_CODE + " TEXT,"
                    + MenuContract.menuEntry.COLUMN_NAME_COLOR_CODE + " TEXT NOT NULL,"
                    + MenuContract.menuEntry.COLUMN_NAME_DISPLAY_ORDER + " INTEGER,"
                    + MenuContract.menuEntry.COLUMN_NAME_FIREBASE_CHANNEL_NAME + " TEXT,"
                    + MenuContract.menuEntry.COLUMN_NAME_SUB_TAG_LAYOUT_TYPE + " TEXT,"
                    + MenuContract.menuEntry.COLUMN_NAME_SUB_TAG + " TEXT "
                    + ")";

    public MenuDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    public void onCreate(SQLiteDatabase db) {
        Log.d("dbtest","create table");
        db.execSQL(SQL_CREATE_ENTRIES);
    }


    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Any increase runs both column checks; the steps are not tied to particular version
        // numbers.
        if(newVersion > oldVersion) {
            if(!existsColumnInTable(db, MenuContract.menuEntry.TABLE_NAME, MenuContract.menuEntry.COLUMN_NAME_SUB_TAG_LAYOUT_TYPE )) {
                db.execSQL("ALTER TABLE "+  MenuContract.menuEntry.TABLE_NAME  + " ADD COLUMN " + MenuContract.menuEntry.COLUMN_NAME_SUB_TAG_LAYOUT_TYPE + " TEXT" );
            }
            if(!existsColumnInTable(db, MenuContract.menuEntry.TABLE_NAME, MenuContract.menuEntry.COLUMN_NAME_SUB_TAG )) {
                db.execSQL("ALTER TABLE "+  MenuContract.menuEntry.TABLE_NAME  + " ADD COLUMN " + MenuContract.menuEntry.COLUMN_NAME_SUB_TAG + " TEXT" );
            }

        }
    }
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // After this the table is empty, which sends MenuWriteAsyncTask down its first-fill path
        // on the next write.
        if(oldVersion > newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + MenuContract.menuEntry.TABLE_NAME);
            db.execSQL(SQL_CREATE_ENTRIES);
        }
    }

    /**
     * Returns true only when the table's result layout names the column; any error, including a
     * missing table, yields false, so the caller then attempts the ALTER.
     */
    private boolean existsColumnInTable(SQLiteDatabase inDatabase,String inTable,String columnToCheck) {
        Cursor mCursor = null;
        try {
            // Query no rows, only the column layout
            mCursor = inDatabase.rawQuery("SELECT * FROM " + inTable + " LIMIT 0",
                    null);

            // getColumnIndex() gives us the index (0 to ...) of the column -
            // otherwise we get a -1
            if (mCursor.getColumnIndex(columnToCheck) != -1) {
                Log.d("dbtest","exists? = true");
                return true;
            } else {
                Log.d("dbtest","exists? = false");
                return false;
            }

        } catch (Exception Exp) {
            Log.d("dbtest","When checking whether a column exists in the table, an error occurred: " + Exp.getMessage());
            return false;
        } finally {
            if (mCursor != null) mCursor.close();
        }
    }




}
