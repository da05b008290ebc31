/*
 * Writes a list of Menu objects into the "menuEntry" table on a background thread and reports the
 * outcome through MenuWriteCallback. run opens a MenuDBHelper, calls addMenu and closes the
 * helper, and it turns any exception into a false result. addMenu falls back to addNewMenu when
 * the table is empty. Otherwise it refreshes rows whose signatureCode matches a menu, deletes rows
 * that no menu matches, renumbers displayOrder from 1 and appends unmatched menus at the end. Both
 * write methods store subMenu and subTag as Gson JSON strings and close the database before
 * returning.
 */
package com.dorvarix.android.up.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Menu;

import java.util.List;

/**
 * Menus are matched to stored rows by signatureCode, compared ignoring case; no transaction is
 * used, so rows written before a failure stay written.
 */
public class MenuWriteThread extends Thread {

    /**
     * Invoked from run on this worker thread, not on the thread that called start, so a receiver
     * that touches views must switch threads itself.
     */
    private MenuWriteCallback menuWriteCallback;
    private Context context;
    /**
     * Assigned in run, not in the constructor; it stays null until run starts, which the catch
     * block checks before closing it.
     */
    private MenuDBHelper menuDBHelper;
    /**
     * May be null, in which case both write methods return false without writing any row.
     */
    private List<Menu> menuList;

    public MenuWriteThread(Context context, List<Menu> menuList, MenuWriteCallback menuWriteCallback) {
        this.context = context;
        this.menuList = menuList;
        this.menuWriteCallback = menuWriteCallback;
    }

    @Override
    public void run() {
        super.run();
        try {
            // A fresh helper per run; it is closed after addMenu, and if addMenu throws, the catch
            // below closes it before reporting false.
            menuDBHelper = new MenuDBHelper(context);
            // addMenu may delegate to addNewMenu, so the result comes from whichever write path
            // ran; both return false only for a null menuList.
            Boolean isSuccess = addMenu(menuDBHelper);
            menuDBHelper.close();

            // Reached only when no exception was thrown; it reports true even if single row writes
            // failed, because those SQLExceptions are caught and logged inside the write loops.
            menuWriteCallback.menuWriteResponse(isSuccess);
        } catch (Exception e) {
            if (menuDBHelper != null) {
                menuDBHelper.close();
            }
            menuWriteCallback.menuWriteResponse(false);
        }

    }

    @Override
    public void interrupt() {
        super.interrupt();
    }

    /**
     * Receives the outcome of run: true after a completed write, false for a null menuList or any
     * exception.
     */
    public interface MenuWriteCallback {
        void menuWriteResponse(Boolean isSuccess);
    }

    public Boolean addNewMenu(MenuDBHelper dbHelper) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // One ContentValues is reused for every menu; each pass overwrites all eleven keys, so no
        // value from the previous menu carries over.
        ContentValues values = new ContentValues();

        long newRowId;

        if (menuList == null) {
            return false;
        }

        for (Menu menu : menuList) {
            values.put("id", menu.getId());
            values.put("apiURL", menu.getApiURL());
            values.put("chiName", menu.getChiName());
            values.put("colorCode", menu.getColorCode());
            // Here displayOrder is taken from the menu as given, unlike addMenu, which renumbers
            // the stored rows.
            values.put("displayOrder", menu.getDisplayOrder());
            values.put("fireBaseChannelName", menu.getFireBaseChannelName());
            values.put("fontCode", menu.getFontCode());
            values.put("signatureCode", menu.getSignatureCode());
            values.put("subTagLayoutType", menu.getSubTagLayoutType());

            // The nested sub-menu and sub-tag objects are kept in single columns as JSON strings.
            Gson gson = new Gson();
            values.put("subMenu", gson.toJson(menu.getSubMenu()));
            values.put("subTag", gson.toJson(menu.getSubTag()));

            Log.d("dbtest", "new menu.getId() = " + menu.getId());
            Log.d("dbtest", "new menu.getChiName() = " + menu.getChiName());
            // Reset on each pass so that a replace that throws logs 0 rather than the previous
            // menu's row id.
            newRowId = 0;

            try {
                // replace inserts the row, or replaces an existing row that conflicts on a unique
                // key; a failure is logged and the loop moves on to the next menu.
                newRowId = db.replace("menuEntry", null, values);
            } catch (SQLException e) {
                Log.e("dbtest", "SQLException" + e.getMessage());
                e.printStackTrace();
            }
            Log.d("dbtest", "new menu newRowId = " + newRowId);
        }
        // Closes the database taken from the helper; run still closes the helper afterwards.
        db.close();

        // True once the loop ends, whether or not every replace succeeded.
        return true;
    }

    // Syncs the stored menu with menuList: updates matching rows, deletes rows no longer
    // present, renumbers displayOrder, then appends entries that are not stored yet.
    public Boolean addMenu(MenuDBHelper dbHelper) {
        // values is shared by the update, renumber and append passes; each pass sets all eleven
        // keys before writing, so fields never leak from one row to the next.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        if (menuList == null) {
            return false;
        }

        String[] projection = null;
        String selection = null;
        String[] selectionArgs = null;
        String sortOrder = "displayOrder";

        // Reads every stored row in displayOrder order; a null projection returns all columns.
        Cursor cursor = db.query(
                "menuEntry",   // The table to query
                projection,             // The columns to return
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null, // don't group the rows
                null,                   // don't filter by row groups
                sortOrder               // The sort order
        );
        // With nothing stored there is nothing to update, delete or renumber, so every menu is
        // written as new with its own displayOrder.
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            return addNewMenu(dbHelper);
        }

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Boolean isDeleteTag = true;
                String dbSignatureCode = cursor.getString(cursor.getColumnIndex("signatureCode"));

                // The first menu whose signatureCode equals the stored one, ignoring case, claims
                // the row; the break below ends the search, so later duplicates in menuList do not
                // update it.
                for (Menu menu : menuList) {

                    if (menu.getSignatureCode().equalsIgnoreCase(dbSignatureCode)) {
                        isDeleteTag = false;
                        String selectedSignature = menu.getSignatureCode();

                        selection = "signatureCode" + "=?";
                        selectionArgs = new String[]{selectedSignature};
                        sortOrder = null;

                        // Re-reads the stored row by the menu's signatureCode to get its current
                        // displayOrder.
                        Cursor matchCursor = db.query(
                                "menuEntry",   // The table to query
                                projection,             // The columns to return
                                selection,              // The columns for the WHERE clause
                                selectionArgs,          // The values for the WHERE clause
                                null, // don't group the rows
                                null,                   // don't filter by row groups
                                sortOrder               // The sort order
                        );
                        if (matchCursor.moveToFirst()) {
                            values.put("id", menu.getId());
                            values.put("apiURL", menu.getApiURL());
                            values.put("chiName", menu.getChiName());
                            values.put("colorCode", menu.getColorCode());

                            // Keeps the stored position; every other field comes from the new
                            // menu.
                            values.put("displayOrder", matchCursor.getInt(matchCursor.getColumnIndex("displayOrder")));

                            values.put("fireBaseChannelName", menu.getFireBaseChannelName());
                            values.put("fontCode", menu.getFontCode());
                            values.put("signatureCode", menu.getSignatureCode());
                            values.put("subTagLayoutType", menu.getSubTagLayoutType());
                            Gson gson = new Gson();
                            values.put("subMenu", gson.toJson(menu.getSubMenu()));
                            values.put("subTag", gson.toJson(menu.getSubTag()));

                            Log.d("dbtest", "menu.getId() = " + menu.getId());
                            Log.d("dbtest", " menu.getSubTagLayoutType() = " + menu.getSubTagLayoutType());
                            try {
                                db.replace("menuEntry", null, values);
                            } catch (SQLException e) {
                                Log.e("dbtest", "SQLException" + e.getMessage());
                                e.printStackTrace();
                            }
                        }

                        if (matchCursor != null) {
                            matchCursor.close();
                        }
                        break;
                    }
                }
                // No menu in menuList has this row's signatureCode, so the row is removed from the
                // table.
                if (isDeleteTag) {
                    Log.d("dbtest", "delete tab = " + dbSignatureCode);
                    db.delete("menuEntry", "signatureCode" + "=?", new String[]{dbSignatureCode});
                }
                cursor.moveToNext();

            }
        }

        cursor.close();

        String[] projection1 = null;
        String selection1 = null;
        String[] selectionArgs1 = null;
        String sortOrder1 = "displayOrder";

        // Second pass: reads the rows left after the updates and deletions, again ordered by
        // displayOrder.
        Cursor orderedCursor = db.query(
                "menuEntry",   // The table to query
                projection1,             // The columns to return
                selection1,              // The columns for the WHERE clause
                selectionArgs1,          // The values for the WHERE clause
                null, // don't group the rows
                null,                   // don't filter by row groups
                sortOrder1               // The sort order
        );

        // Positions are rewritten as 1, 2, 3 and so on in the current order, closing gaps left by
        // deletions; for example, stored orders 2, 5 and 9 become 1, 2 and 3.
        int i = 1;
        orderedCursor.moveToFirst();
        while (!orderedCursor.isAfterLast()) {
            values.put("id", orderedCursor.getInt(orderedCursor.getColumnIndex("id")));
            values.put("apiURL", orderedCursor.getString(orderedCursor.getColumnIndex("apiURL")));
            values.put("chiName", orderedCursor.getString(orderedCursor.getColumnIndex("chiName")));
            values.put("colorCode", orderedCursor.getString(orderedCursor.getColumnIndex("colorCode")));

            values.put("displayOrder", i);

            values.put("fireBaseChannelName", orderedCursor.getString(orderedCursor.getColumnIndex("fireBaseChannelName")));
            values.put("fontCode", orderedCursor.getString(orderedCursor.getColumnIndex("fontCode")));
            values.put("signatureCode", orderedCursor.getString(orderedCursor.getColumnIndex("signatureCode")));
            // subMenu and subTag are copied back as the stored JSON strings, not serialised again.
            values.put("subMenu", orderedCursor.getString(orderedCursor.getColumnIndex("subMenu")));
            values.put("subTagLayoutType", orderedCursor.getString(orderedCursor.getColumnIndex("subTagLayoutType")));
            values.put("subTag", orderedCursor.getString(orderedCursor.getColumnIndex("subTag")));

            try {
                db.replace("menuEntry", null, values);
            } catch (SQLException e) {
                Log.e("dbtest", "SQLException" + e.getMessage());
                e.printStackTrace();
            }
            // After the loop, i is one more than the number of stored rows, which is where
            // appended menus start; with 3 rows, new menus get 4, then 5, and so on.
            i = i + 1;
            orderedCursor.moveToNext();
        }
        // If every stored row was deleted, every menu in menuList is added here as new.
        if (orderedCursor != null) {
            // For each menu, scans the rows already read for its signatureCode, ignoring case;
            // only menus with no match are appended, and the work grows with menus times rows.
            for (Menu menu : menuList) {
                Boolean isNotStored = true;
                // The signature code used to look for the menu among stored rows.
                String signatureCode = menu.getSignatureCode();

                orderedCursor.moveToFirst();
                while (!orderedCursor.isAfterLast()) {
                    // A stored row with a null signatureCode makes the call below throw, which run
                    // reports as false.
                    String dbSignatureCode = orderedCursor.getString(orderedCursor.getColumnIndex("signatureCode"));
                    if (dbSignatureCode.equalsIgnoreCase(signatureCode)) {
                        isNotStored = false;
                        break;
                    }
                    orderedCursor.moveToNext();
                }
                if (isNotStored) {
                    values.put("id", menu.getId());
                    values.put("apiURL", menu.getApiURL());
                    values.put("chiName", menu.getChiName());
                    values.put("colorCode", menu.getColorCode());

                    // New menus go after the renumbered rows, each taking the next order value.
                    values.put("displayOrder", i);
                    i = i + 1;

                    values.put("fireBaseChannelName", menu.getFireBaseChannelName());
                    values.put("fontCode", menu.getFontCode());
                    values.put("signatureCode", menu.getSignatureCode());
                    values.put("subTagLayoutType", menu.getSubTagLayoutType());

                    Gson gson = new Gson();
                    values.put("subMenu", gson.toJson(menu.getSubMenu()));
                    values.put("subTag", gson.toJson(menu.getSubTag()));

                    Log.d("dbtest", "menu.getId() = " + menu.getId());
                    Log.d("dbtest", " menu.getChiName() = " + menu.getChiName());

                    try {
                        db.replace("menuEntry", null, values);
                    } catch (SQLException e) {
                        Log.e("dbtest", "SQLException" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        }
        orderedCursor.close();
        // Closes the database; run closes the helper itself.
        db.close();
        return true;
    }
}
