/*
 * Loads the cached menus from Menu.db on a background thread, sorted by display order, and turns
 * each row back into a Menu. doInBackground opens a MenuDBHelper and calls readMenu. readMenu
 * queries the table, rebuilds the sub-menu and sub-tag lists from the JSON text the write tasks
 * store, and closes the cursor and the database before it returns. onPostExecute does nothing with
 * the result beyond the base call; readMenu is public and can also be called directly with a
 * helper.
 */
package com.dorvarix.android.up.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Menu;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.SubMenu;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.SubTag;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MenuReadAsyncTask extends AsyncTask<String, Void , ArrayList<Menu>> {

    private Context context;
    private MenuDBHelper menuDBHelper;

    public MenuReadAsyncTask(Context context) {
        try {
            this.context = context;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    protected ArrayList<Menu> doInBackground(String... params) {
        this.menuDBHelper = new MenuDBHelper(context);
        return this.readMenu(this.menuDBHelper);
    }

    @Override
    protected void onPostExecute(ArrayList<Menu> result) {
        super.onPostExecute(result);
    }


    /**
     * Never returns null: no rows give an empty list, and an exception while reading stops the
     * loop and returns the menus built so far.
     */
    public ArrayList<Menu> readMenu(MenuDBHelper menuDBHelper) {
        // Opening the database here first runs onCreate or onUpgrade when the file is new or older
        // than the current version.
        SQLiteDatabase db = menuDBHelper.getWritableDatabase();
        // Lists each column that SQL_CREATE_ENTRIES defines, so every getColumnIndex call below
        // finds its column.
        String[] projection = {
                MenuContract.menuEntry.COLUMN_NAME_ID,
                MenuContract.menuEntry.COLUMN_NAME_CHI_NAME,
                MenuContract.menuEntry.COLUMN_NAME_SUB_MENU,
                MenuContract.menuEntry.COLUMN_NAME_API_URL,
                MenuContract.menuEntry.COLUMN_NAME_SIGNATURE_CODE,
                MenuContract.menuEntry.COLUMN_NAME_FONT_CODE,
                MenuContract.menuEntry.COLUMN_NAME_COLOR_CODE,
                MenuContract.menuEntry.COLUMN_NAME_DISPLAY_ORDER,
                MenuContract.menuEntry.COLUMN_NAME_FIREBASE_CHANNEL_NAME,
                MenuContract.menuEntry.COLUMN_NAME_SUB_TAG_LAYOUT_TYPE,
                MenuContract.menuEntry.COLUMN_NAME_SUB_TAG
        };

        // Sorting only by display order leaves rows with equal values in no set order.
        String sortOrder =
                MenuContract.menuEntry.COLUMN_NAME_DISPLAY_ORDER;

        ArrayList<Menu> menuList = new ArrayList<>();
        Cursor c = null;
        try {
            c = db.query(
                    MenuContract.menuEntry.TABLE_NAME,   // The table to query
                    projection,             // The array of columns to return (pass null to get all)
                    null,              // The columns for the WHERE clause
                    null,          // The values for the WHERE clause
                    null,                   // don't group the rows
                    null,                   // don't filter by row groups
                    sortOrder               // The sort order
            );
            Log.d("dbtest","c = "+ c.getCount());
            // Zero rows skip the loop and leave the list empty.
            if(c.getCount() != 0) {
                c.moveToFirst();
                while(!c.isAfterLast()){
                    // id is read as an int and widened to long for the Menu constructor.
                    long id = c.getInt(c.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_ID));
                    String chiName = c.getString(c.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_CHI_NAME));
                    Log.d("dbtest","c chiName = "+ chiName);
                    String fireBaseChannelName =  c.getString(c.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_FIREBASE_CHANNEL_NAME));
                    String apiURL = c.getString(c.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_API_URL));
                    String colorCode = c.getString(c.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_COLOR_CODE));
                    int displayOrder = c.getInt(c.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_DISPLAY_ORDER));
                    String fontCode = c.getString(c.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_FONT_CODE));
                    String signatureCode = c.getString(c.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_SIGNATURE_CODE));
                    // The column is declared TEXT; getInt relies on SQLite converting the stored
                    // text to a number.
                    int subTagLayoutType = c.getInt(c.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_SUB_TAG_LAYOUT_TYPE));
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic element type, so Gson builds SubMenu objects
                    // rather than untyped maps.
                    Type subMenuListType = new TypeToken<List<SubMenu>>() {}.getType();
                    String stringSubMenuList = c.getString(c.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_SUB_MENU));
                    // Writers store gson.toJson of the list, so a null list is stored as the text
                    // null and comes back here as a null list.
                    List<SubMenu> subMenuList = gson.fromJson(stringSubMenuList, subMenuListType);

                    Type subTagListType = new TypeToken<List<SubTag>>() {}.getType();
                    String stringSubTagList = c.getString(c.getColumnIndex(MenuContract.menuEntry.COLUMN_NAME_SUB_TAG));
                    List<SubTag> subTagList = gson.fromJson(stringSubTagList, subTagListType);
                    // Menus are added in displayOrder; the fields this table does not store (name
                    // font code, title image, red dot, UGC flag, calendar link and rows) are left
                    // null.
                    Menu menu = new Menu(id, chiName, null, subMenuList, apiURL, signatureCode, fontCode, colorCode, displayOrder, fireBaseChannelName, subTagLayoutType,subTagList,null, null, null, null, null);
                    menuList.add(menu);
                    c.moveToNext();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        db.close();
        return menuList;

    }
}
