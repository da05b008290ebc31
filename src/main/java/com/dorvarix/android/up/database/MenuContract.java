/*
 * Names the single table that caches menus and each of its columns, so the helper, the reader and
 * the writers all build their SQL from the same strings.
 */
package com.dorvarix.android.up.database;

import android.provider.BaseColumns;

public final class MenuContract {

    /**
     * Implementing BaseColumns brings in the _ID and _COUNT names, but the table is keyed by the
     * id column below.
     */
    public static abstract class menuEntry implements BaseColumns {
        public static final String TABLE_NAME = "menuEntry";
        /**
         * Primary key of the table; every replace call uses it to decide which row a write
         * overwrites.
         */
        public static final String COLUMN_NAME_ID = "id";
        public static final String COLUMN_NAME_CHI_NAME = "chiName";
        /**
         * This column is never created by SQL_CREATE_ENTRIES or onUpgrade, so the read projection
         * leaves it out.
         */
        public static final String COLUMN_NAME_CHI_NAME_FONT_CODE = "chiNameFontCode";
        public static final String COLUMN_NAME_SUB_MENU = "subMenu";
        public static final String COLUMN_NAME_API_URL = "apiURL";
        /**
         * Writers match incoming menus to stored rows by this value and compare it without regard
         * to letter case.
         */
        public static final String COLUMN_NAME_SIGNATURE_CODE = "signatureCode";
        public static final String COLUMN_NAME_FONT_CODE = "fontCode";
        public static final String COLUMN_NAME_COLOR_CODE = "colorCode";
        public static final String COLUMN_NAME_DISPLAY_ORDER = "displayOrder";
        public static final String COLUMN_NAME_FIREBASE_CHANNEL_NAME = "fireBaseChannelName";
        public static final String COLUMN_NAME_SUB_TAG_LAYOUT_TYPE = "subTagLayoutType";
        public static final String COLUMN_NAME_SUB_TAG = "subTag";
    }
}
