/*
 * Keeps key/value tag pairs in one SQLite table, using a handle obtained from AllTagDBHelper when
 * the object is built. Writes turn AllTag objects into ContentValues for the two text columns.
 * Reads map each cursor row back through getRecord, which reads by column position in the order
 * id, key, value. Only getAllTagValue reopens the handle when it is null or closed; every other
 * method uses it as it stands, so calls after close() should go through getAllTagValue.
 */
package com.dorvarix.android.up.widget.AllTagDB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class AllTagDB {
    public static final String KEY_ID = "_id";
    public static final String ALL_TAG_KEY = "allTagKey";
    public static final String ALL_TAG_VALUE = "allTagValue";

    public static final String TABLE_NAME = "AllTagTable";
    /**
     * _id autoincrements and both text columns reject null, but nothing makes allTagKey unique, so
     * one key may appear in several rows.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME +
            " (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            ALL_TAG_KEY + " TEXT NOT NULL, " +
            ALL_TAG_VALUE + " TEXT NOT NULL)";


    /**
     * The order matches the table's columns, which is the order getRecord reads by index.
     */
    public final String[] returnFormat = new String[]{
            KEY_ID,
            ALL_TAG_KEY,
            ALL_TAG_VALUE
    };

    private SQLiteDatabase db;

    /**
     * If opening fails, the exception is swallowed and db keeps its default null, so later calls
     * other than getAllTagValue dereference null.
     */
    public AllTagDB(Context context){
        try {
            db = AllTagDBHelper.getDatabase(context);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        Log.i("test","AllTagDB getDatabase run");
    }

    public boolean checkDBOpen() {
        return db.isOpen();
    }

    public void close(){
        db.close();
    }

    /**
     * All inserts run inside one transaction so they commit together; each row gets a fresh _id,
     * and the ids are not written back to the items.
     */
    public void insertList(ArrayList<AllTag> data){
        db.beginTransaction();
        Iterator<AllTag> _iterator = data.iterator();

        while (_iterator.hasNext()){
            AllTag dataItem = _iterator.next();
            ContentValues values = new ContentValues();
            values.put(ALL_TAG_KEY, dataItem.getKey());
            values.put(ALL_TAG_VALUE, dataItem.getValue());
            db.insert(TABLE_NAME, null, values);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * db.insert returns the new row id, or -1 on failure, and that value is stored on the item;
     * for example, the first row in a never-used table gets 1.
     */
    public AllTag insert(AllTag item){
        ContentValues values = new ContentValues();
        values.put(ALL_TAG_KEY, item.getKey());
        values.put(ALL_TAG_VALUE, item.getValue());

        long id = db.insert(TABLE_NAME, null, values);
        item.setId(id);
        return item;
    }

    /**
     * Matches the row by the item's id and returns true only when at least one row changed, so an
     * id with no row gives false.
     */
    public boolean update(AllTag item){
        ContentValues values = new ContentValues();
        values.put(ALL_TAG_KEY, item.getKey());
        values.put(ALL_TAG_VALUE, item.getValue());

        String where = KEY_ID + "='" + item.getId() + "'";
        int result = db.update(TABLE_NAME, values, where, null);
        return result > 0;
    }

    public boolean delete(long index) {
        String where = KEY_ID + "='" + index + "'";
        int result = db.delete(TABLE_NAME, where , null);
        return (result > 0);
    }

    /**
     * A null where clause removes every row; on an already empty table the result is false.
     */
    public boolean deleteAll() {
        int result = db.delete(TABLE_NAME, null, null);
        return (result > 0);
    }

    public List<AllTag> getAll() {
        List<AllTag> _list = new ArrayList<>();

        // Null columns select every column in table order, so getRecord's indices 0 to 2 line up.
        Cursor cursor = db.query(
                TABLE_NAME, null, null, null, null, null, null, null);

        while (cursor.moveToNext()) {
            _list.add(getRecord(cursor));
        }
        cursor.close();
        return _list;
    }

    /**
     * Returns null when no row has this id.
     */
    public AllTag get(long id) {
        String where = KEY_ID + "=" + id;

        Cursor result = db.query(TABLE_NAME, null, where, null, null, null, null, null);

        AllTag item = null;
        if (result.moveToFirst()) {
            item = getRecord(result);
        }

        result.close();
        return item;
    }

    /**
     * The cursor must already sit on a row, and its columns must be in the order id, key, value.
     */
    public AllTag getRecord(Cursor cursor) {
        AllTag item = new AllTag();

        item.setId(cursor.getLong(0));
        item.setKey(cursor.getString(1));
        item.setValue(cursor.getString(2));

        return item;
    }

    public Date getDefaultDate(Date myDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        sdf.format(myDate);
        return myDate;

    }

    /**
     * The returned number comes straight from getTime, the milliseconds since the epoch.
     */
    public long convertDateToLong(Date myDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String strDate = sdf.format(myDate);
        return myDate.getTime();

    }


    public int getCount() {
        // COUNT(*) yields one row, so the loop runs once and count stays 0 only if no row comes
        // back.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + TABLE_NAME, null);
        int count=0;
        while(cursor.moveToNext()){
            count = cursor.getInt(0);
        }
        cursor.close();
        return count;
    }


    /**
     * Returns the value of the first row with this key, or "" when the key is absent, the database
     * cannot be opened, or the query throws; the key is bound as an argument rather than pasted
     * into the SQL.
     */
    public String getAllTagValue(Context context, String key){
        String str_return = "";
        try {
            if (db == null || !db.isOpen()) {
                // reopen the database before querying
                db = AllTagDBHelper.getDatabase(context);
            }
            if (db != null && db.isOpen()) {
                String _sql = "SELECT " + ALL_TAG_VALUE + " FROM " + TABLE_NAME + " WHERE " + ALL_TAG_KEY + " = ? ";
                Cursor cursor = db.rawQuery(_sql, new String[]{key});
                // With duplicate keys only the first returned row is used, and without ORDER BY
                // which row that is is not fixed.
                if(cursor.moveToNext()){
                    str_return = cursor.getString(0);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }

        return str_return;
    }

}
