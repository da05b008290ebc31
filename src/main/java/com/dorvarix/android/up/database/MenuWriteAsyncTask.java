/*
 * Merges a freshly received menu list into the cached menu table on a background thread, then
 * passes a Boolean result to a caller-supplied callback on the UI thread. doInBackground opens a
 * MenuDBHelper and runs addMenu. If the table is empty, addMenu hands over to addNewMenu, which
 * stores each menu with its own display order. Otherwise addMenu updates the rows whose signature
 * code appears in the list and keeps their order, deletes the rows whose code is absent, renumbers
 * the remaining rows from 1, and appends menus not yet stored after them.
 */
package com.dorvarix.android.up.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Menu;

import java.util.List;

public class MenuWriteAsyncTask extends AsyncTask<String, Void , Boolean> {

    private Context context;
    private MenuDBHelper menuDBHelper;
    private List<Menu> menuList;
    /**
     * Must be non-null: onPostExecute calls it unconditionally, and answers a failure there by
     * calling it again with false.
     */
    public MenuWriteAsynctaskCallback menuWriteAsynctaskCallback;

    public MenuWriteAsyncTask(Context context, List<Menu> menuList, MenuWriteAsynctaskCallback menuWriteAsynctaskCallback) {
        try {
            this.menuWriteAsynctaskCallback = menuWriteAsynctaskCallback;
            this.context = context;
            this.menuList = menuList;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected Boolean doInBackground(String... params) {
        this.menuDBHelper = new MenuDBHelper(context);
        return this.addMenu(this.menuDBHelper);
    }

    /**
     * Runs on the UI thread with the result of doInBackground; if the callback throws, it is
     * invoked a second time with false, so a listener can see two responses for one run.
     */
    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        try {
            this.menuWriteAsynctaskCallback.menuWriteResponse(result);
        } catch (Exception ex) {
            ex.printStackTrace();
            this.menuWriteAsynctaskCallback.menuWriteResponse(false);
        }
    }

    /**
     * Implemented by the caller to learn whether the write finished; false means a null menu list
     * or a failed callback, not that a row failed to write.
     */
    public interface MenuWriteAsynctaskCallback {
        void menuWriteResponse(Boolean result);
    }



    /**
     * First-fill path, used when the table has no rows: each menu is written with replace using
     * the display order it already carries, and menus that share an id overwrite one another. It
     * opens its own database handle from the helper and closes it at the end.
     */
    private Boolean addNewMenu(MenuDBHelper menuDBHelper) {
        SQLiteDatabase db = menuDBHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        if (menuList == null) {
            return false;
        }
        for (Menu menu : menuList) {
            values.put(MenuContract.menuEntry.COLUMN_NAME_ID, menu.getId());
            values.put(MenuContract.menuEntry.COLUMN_NAME_API_URL, menu.getApiURL());
            values.put(MenuContract.menuEntry.COLUMN_NAME_CHI_NAME, menu.getChiName());
            values.put(MenuContract.menuEntry.COLUMN_NAME_COLOR_CODE, menu.getColorCode());
            values.put(MenuContract.menuEntry.COLUMN_NAME_DISPLAY_ORDER, menu.getDisplayOrder());
            values.put(MenuContract.menuEntry.COLUMN_NAME_FIREBASE_CHANNEL_NAME, menu.getFireBaseChannelName());
            values.put(MenuContract.menuEntry.COLUMN_NAME_FONT_CODE, menu.getFontCode());
            values.put(MenuContract.menuEntry.COLUMN_NAME_SIGNATURE_CODE, menu.getSignatureCode());
            values.put(MenuContract.menuEntry.COLUMN_NAME_SUB_TAG_LAYOUT_TYPE, menu.getSubTagLayoutType());
            Gson gson = new Gson();
            values.put(MenuContract.menuEntry.COLUMN_NAME_SUB_MENU, gson.toJson(menu.getSubMenu()));
            values.put(MenuContract.menuEntry.COLUMN_NAME_SUB_TAG, gson.toJson(menu.getSubTag()));
            Log.d("dbtest","new menu.getId() = "+  menu.getId());
            Log.d("dbtest","new menu.getChiName() = "+  menu.getChiName());
            // Stays 0 if replace throws; replace itself returns -1 when it reports a failure
            // without throwing.
            long newRowId = 0;
            try {
                newRowId = db.replace(MenuContract.menuEntry.TABLE_NAME, null, values);
            } catch(SQLException e) {
                Log.e("dbtest","SQLException" + e.getMessage());
                e.printStackTrace();
            }
            Log.d("dbtest", "new menu newRowId = " + newRowId);
        }
        db.close();
        return true;
    }

    /**
     * Returns false only for a null list and true otherwise, whether or not single rows failed.
     * Worked case: stored rows A(1), B(2), C(3) and the incoming list [C, D, A]. A and C are
     * updated and keep orders 1 and 3, and B is deleted. Renumbering gives A=1 and C=2, and D is
     * appended as 3.
     */
    private Boolean addMenu(MenuDBHelper menuDBHelper) {
        SQLiteDatabase db = menuDBHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        if (menuList == null) {
            return false;
        }
        // Every stored row, in display order, drives the update-or-delete pass below.
        Cursor data = db.query(
                MenuContract.menuEntry.TABLE_NAME,   // The table to query
                null,             // The array of columns to return (pass null to get all)
                null,              // The columns for the WHERE clause
                null,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                MenuContract.menuEntry.COLUMN_NAME_DISPLAY_ORDER               // The sort order
        );
        // A missing or empty result leaves nothing to merge with, so every menu is inserted as
        // new.
        if (data == null || data.getCount() == 0) {
            if (data != null) {
                data.close();
            }
            return addNewMenu(menuDBHelper);
        }

        if (data.getCount() > 0) {
            data.moveToFirst();
            while(!data.isAfterLast()){
                // A row is removed unless some incoming menu carries its signature code.
                Boolean shouldDelete = true;
                String signatureCode = data.getString(data.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_SIGNATURE_CODE));
                for (Menu menu  : this.menuList) {
                    // This comparison ignores case, but the SQL lookup below uses =, which in
                    // SQLite matches case exactly; a code that differs only in case keeps its row
                    // without rewriting it.
                    if (menu.getSignatureCode().equalsIgnoreCase(signatureCode) ) {
                        // Re-reads the matching row to get its current display order, which the
                        // update keeps.
                        Cursor c = db.query(
                                MenuContract.menuEntry.TABLE_NAME,  // The table to query
                                null,
                                MenuContract.menuEntry.COLUMN_NAME_SIGNATURE_CODE + "=?" ,
                                new String[]{menu.getSignatureCode()},
                                null,
                                null,
                                null
                        );
                        if (c.moveToFirst()) {
                            // replace conflicts only on id: if the incoming id differs from the
                            // stored row's id, a new row is added and the old one stays, and both
                            // carry the same signature code.
                            values.put(MenuContract.menuEntry.COLUMN_NAME_ID, menu.getId());
                            values.put(MenuContract.menuEntry.COLUMN_NAME_API_URL, menu.getApiURL());
                            values.put(MenuContract.menuEntry.COLUMN_NAME_CHI_NAME, menu.getChiName());
                            values.put(MenuContract.menuEntry.COLUMN_NAME_COLOR_CODE, menu.getColorCode());
                            // Keeps the stored position, so an updated menu does not move in the
                            // order.
                            values.put(MenuContract.menuEntry.COLUMN_NAME_DISPLAY_ORDER, c.getInt(c.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_DISPLAY_ORDER)));
                            values.put(MenuContract.menuEntry.COLUMN_NAME_FIREBASE_CHANNEL_NAME, menu.getFireBaseChannelName());
                            values.put(MenuContract.menuEntry.COLUMN_NAME_FONT_CODE, menu.getFontCode());
                            values.put(MenuContract.menuEntry.COLUMN_NAME_SIGNATURE_CODE, menu.getSignatureCode());
                            values.put(MenuContract.menuEntry.COLUMN_NAME_SUB_TAG_LAYOUT_TYPE, menu.getSubTagLayoutType());
                            Gson gson = new Gson();
                            values.put(MenuContract.menuEntry.COLUMN_NAME_SUB_MENU, gson.toJson(menu.getSubMenu()));
                            values.put(MenuContract.menuEntry.COLUMN_NAME_SUB_TAG, gson.toJson(menu.getSubTag()));
                            Log.d("dbtest","menu.getId() = "+  menu.getId());
                            Log.d("dbtest"," menu.getSubTagLayoutType() = "+  menu.getSubTagLayoutType());
                            try {
                                db.replace(MenuContract.menuEntry.TABLE_NAME, null, values);
                            } catch(SQLException e) {
                                Log.e("dbtest","SQLException" + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                        if (c != null) {
                            c.close();
                        }

                        // A match keeps the row, and the search stops at the first menu with this
                        // code.
                        shouldDelete = false;
                        break;
                    }
                }

                if (shouldDelete) {
                    Log.d("dbtest","delete tab = "+ signatureCode);
                    String selection = MenuContract.menuEntry.COLUMN_NAME_SIGNATURE_CODE + "=?" ;
                    String[] selectionArgs = {signatureCode};
                    // Deletes by signature code, so every row that holds this code is removed, not
                    // just the current one.
                    db.delete(MenuContract.menuEntry.TABLE_NAME, selection, selectionArgs);
                }

                data.moveToNext();
            }

        }

        data.close();

        // A fresh query reflects the updates and deletions just made; its rows, in display order,
        // are renumbered and then searched for codes that are already stored.
        Cursor newData = db.query(
                MenuContract.menuEntry.TABLE_NAME,   // The table to query
                null,             // The array of columns to return (pass null to get all)
                null,              // The columns for the WHERE clause
                null,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                MenuContract.menuEntry.COLUMN_NAME_DISPLAY_ORDER               // The sort order
        );
        // On an empty result moveToFirst fails and isAfterLast is true, so neither loop body runs
        // and every menu is appended starting at order 1.
        newData.moveToFirst();
        // Renumbering closes the gaps that deletions leave: orders 1, 3, 4 become 1, 2, 3, and
        // displayOrder ends one past the last row, ready for appended menus.
        int displayOrder = 1;
        while(!newData.isAfterLast()){

            // Every column is copied back unchanged except display order, so replace on the same
            // id rewrites only the position.
            values.put(MenuContract.menuEntry.COLUMN_NAME_ID, newData.getInt(newData.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_ID)));
            values.put(MenuContract.menuEntry.COLUMN_NAME_API_URL,newData.getString(newData.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_API_URL)));
            values.put(MenuContract.menuEntry.COLUMN_NAME_CHI_NAME,newData.getString(newData.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_CHI_NAME)));
            values.put(MenuContract.menuEntry.COLUMN_NAME_COLOR_CODE, newData.getString(newData.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_COLOR_CODE)));
            values.put(MenuContract.menuEntry.COLUMN_NAME_DISPLAY_ORDER, displayOrder);
            values.put(MenuContract.menuEntry.COLUMN_NAME_FIREBASE_CHANNEL_NAME,newData.getString(newData.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_FIREBASE_CHANNEL_NAME)));
            values.put(MenuContract.menuEntry.COLUMN_NAME_FONT_CODE,newData.getString(newData.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_FONT_CODE)));
            values.put(MenuContract.menuEntry.COLUMN_NAME_SIGNATURE_CODE,newData.getString(newData.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_SIGNATURE_CODE)));
            values.put(MenuContract.menuEntry.COLUMN_NAME_SUB_MENU,newData.getString(newData.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_SUB_MENU)));
            values.put(MenuContract.menuEntry.COLUMN_NAME_SUB_TAG_LAYOUT_TYPE,newData.getString(newData.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_SUB_TAG_LAYOUT_TYPE)));
            values.put(MenuContract.menuEntry.COLUMN_NAME_SUB_TAG,newData.getString(newData.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_SUB_TAG)));
            try {
                db.replace(MenuContract.menuEntry.TABLE_NAME, null, values);
            } catch(SQLException e) {
                Log.e("dbtest","SQLException" + e.getMessage());
                e.printStackTrace();
            }
            displayOrder++;
            newData.moveToNext();
        }

        // Second pass: any incoming menu whose code matches no renumbered row is new and gets
        // appended.
        if (newData != null) {
            for (Menu menu : this.menuList) {
                String signatureCode = menu.getSignatureCode();
                Boolean shouldInsert = true;
                // The cursor is rewound for each menu, so this check costs one scan of the stored
                // rows per incoming menu.
                newData.moveToFirst();
                while(!newData.isAfterLast()) {
                    if (newData.getString(newData.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_SIGNATURE_CODE)).equalsIgnoreCase(signatureCode)) {
                        shouldInsert = false;
                        break;
                    }
                    newData.moveToNext();
                }

                if (shouldInsert) {
                    values.put(MenuContract.menuEntry.COLUMN_NAME_ID, menu.getId());
                    values.put(MenuContract.menuEntry.COLUMN_NAME_API_URL, menu.getApiURL());
                    values.put(MenuContract.menuEntry.COLUMN_NAME_CHI_NAME, menu.getChiName());
                    values.put(MenuContract.menuEntry.COLUMN_NAME_COLOR_CODE, menu.getColorCode());
                    // New menus go after the renumbered rows, each taking the next order value.
                    values.put(MenuContract.menuEntry.COLUMN_NAME_DISPLAY_ORDER, displayOrder++);
                    values.put(MenuContract.menuEntry.COLUMN_NAME_FIREBASE_CHANNEL_NAME, menu.getFireBaseChannelName());
                    values.put(MenuContract.menuEntry.COLUMN_NAME_FONT_CODE, menu.getFontCode());
                    values.put(MenuContract.menuEntry.COLUMN_NAME_SIGNATURE_CODE, menu.getSignatureCode());
                    values.put(MenuContract.menuEntry.COLUMN_NAME_SUB_TAG_LAYOUT_TYPE, menu.getSubTagLayoutType());
                    Gson gson = new Gson();
                    values.put(MenuContract.menuEntry.COLUMN_NAME_SUB_MENU, gson.toJson(menu.getSubMenu()));
                    values.put(MenuContract.menuEntry.COLUMN_NAME_SUB_TAG, gson.toJson(menu.getSubTag()));
                    Log.d("dbtest","menu.getId() = "+  menu.getId());
                    Log.d("dbtest"," menu.getChiName() = "+  menu.getChiName());
                    try {
                        // Conflicts only on id: an incoming id already used by a stored row with
                        // another code replaces that row.
                        db.replace(MenuContract.menuEntry.TABLE_NAME, null, values);
                    } catch(SQLException e) {
                        Log.e("dbtest","SQLException" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        }
        newData.close();
        db.close();
        return true;
        }
    }
