/*
 * Saves an edited menu list to the local menu table on a background thread, and uses the list's
 * order as the new display order. The constructor stores the context and the list. doInBackground
 * opens a MenuDBHelper and runs addEditMenu, which writes each menu with replace, so a row with
 * the same id is overwritten, and then closes the database. Rows whose ids are not in the list are
 * left alone, and the Boolean result is not passed to any listener.
 */
package com.dorvarix.android.up.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Menu;

import java.util.List;

public class EditMenuWriteAsyncTask extends AsyncTask<String, Void , Boolean> {

    private Context context;
    private MenuDBHelper menuDBHelper;
    private List<Menu> menuList;

    /**
     * Keeps the list reference as given; the list is read only later, when the task runs.
     */
    public EditMenuWriteAsyncTask(Context context, List<Menu> menuList) {
        try {
            this.context = context;
            this.menuList = menuList;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected Boolean doInBackground(String... params) {
        this.menuDBHelper = new MenuDBHelper(context);
        return this.addEditMenu(this.menuDBHelper);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
    }

    /**
     * Returns false only for a null list; an empty list writes nothing and still returns true, as
     * does a list whose rows fail to write.
     */
    private Boolean addEditMenu(MenuDBHelper menuDBHelper) {
        SQLiteDatabase db = menuDBHelper.getWritableDatabase();
        // One ContentValues is reused for every menu; each key is set again on each pass, so no
        // value carries over from the previous menu.
        ContentValues values = new ContentValues();
        if (menuList == null) {
            return false;
        }
        // Order comes from list position, not from the menu's own value: for [A, B, C] the rows
        // get 1, 2 and 3.
        int displayOrder = 1;
        for (Menu menu : menuList) {
            values.put(MenuContract.menuEntry.COLUMN_NAME_ID, menu.getId());
            values.put(MenuContract.menuEntry.COLUMN_NAME_API_URL, menu.getApiURL());
            values.put(MenuContract.menuEntry.COLUMN_NAME_CHI_NAME, menu.getChiName());
            values.put(MenuContract.menuEntry.COLUMN_NAME_COLOR_CODE, menu.getColorCode());
            values.put(MenuContract.menuEntry.COLUMN_NAME_DISPLAY_ORDER, displayOrder);
            values.put(MenuContract.menuEntry.COLUMN_NAME_FIREBASE_CHANNEL_NAME, menu.getFireBaseChannelName());
            values.put(MenuContract.menuEntry.COLUMN_NAME_FONT_CODE, menu.getFontCode());
            values.put(MenuContract.menuEntry.COLUMN_NAME_SIGNATURE_CODE, menu.getSignatureCode());
            values.put(MenuContract.menuEntry.COLUMN_NAME_SUB_TAG_LAYOUT_TYPE, menu.getSubTagLayoutType());

            Gson gson = new Gson();
            values.put(MenuContract.menuEntry.COLUMN_NAME_SUB_MENU, gson.toJson(menu.getSubMenu()));
            values.put(MenuContract.menuEntry.COLUMN_NAME_SUB_TAG, gson.toJson(menu.getSubTag()));
            Log.d("dbtest","new menu.getId() = "+  menu.getId());
            Log.d("dbtest","new menu.getChiName() = "+  menu.getChiName());
            long newRowId = 0;
            try {
                newRowId = db.replace(MenuContract.menuEntry.TABLE_NAME, null, values);
            } catch(SQLException e) {
                Log.e("dbtest","SQLException" + e.getMessage());
                e.printStackTrace();
            }
            Log.d("dbtest", "new menu newRowId = " + newRowId);
            displayOrder++;
        }
        db.close();
        return true;
    }

}
