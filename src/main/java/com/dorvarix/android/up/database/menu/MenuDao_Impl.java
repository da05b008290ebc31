/*
 * Stores and reads menu rows in menu_table through Room, mapping each MenuDBM to eighteen columns
 * and back. Writes go through two helpers, both wrapped in a transaction on the database passed to
 * the constructor: a prepared insert adapter that replaces conflicting rows, and a shared delete
 * statement. Reads take a pooled query, walk the cursor and rebuild MenuDBM objects column by
 * column. One MenuConverter turns the two list-valued fields into single strings and back, and the
 * two flags are stored as 1 or 0. Every read closes its cursor and releases its query in a finally
 * block, so an error while mapping a row leaks neither.
 */
package com.dorvarix.android.up.database.menu;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvarix.android.up.database.menu.model.MenuDBM;
import com.dorvarix.android.up.database.menu.model.SubMenuDBM;
import com.dorvarix.android.up.database.menu.model.SubTagDBM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MenuDao on top of one RoomDatabase; the suppressed warnings cover the unchecked and
 * deprecated Room calls used below.
 */
@SuppressWarnings({"unchecked", "deprecation", "allocation"})
public final class MenuDao_Impl implements MenuDao {
  // Database every method runs against; the begin and end transaction calls made on it here must
  // stay balanced, because transactions on it nest.
  private final RoomDatabase __db;

  // Compiled once per DAO; it binds one MenuDBM into the eighteen placeholders of the insert
  // statement and runs it for each element handed to insert.
  private final EntityInsertionAdapter<MenuDBM> __insertionAdapterOfMenuDBM;

  // Shared statement for deleteAll; acquire hands out the compiled statement, and release has to
  // follow so later calls can reuse it instead of compiling a new one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter is used both when binding the list fields on insert and when rebuilding them on
  // read. Stored rows can only be read back as long as toSubMenuDBM and toSubTagDBM understand the
  // strings that fromSubMenuDBM and fromSubTagDBM produced.
  private final MenuConverter __menuConverter = new MenuConverter();

  // Only builds the insert and delete helpers; no SQL runs until one of the DAO methods is called.
  public MenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuDBM = new EntityInsertionAdapter<MenuDBM>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: id is 1, chiName 2,
        // and so on up to ugcParam at 18. OR REPLACE means that a new row colliding with a stored
        // one on a unique key deletes the old row and takes its place instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `menu_table` (`id`,`chiName`,`chiNameFontCode`,`subMenu`,`subTagTitleImgUrl`,`apiURL`,`signatureCode`,`fontCode`,`colorCode`,`displayOrder`,`fireBaseChannelName`,`subTagLayoutType`,`subTag`,`showRedDot`,`jetSoCalendarURL`,`jetSoCalendarCellRow`,`showUgc`,`ugcParam`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders in the order of the column list above. Each nullable string goes in
      // as SQL NULL when absent rather than as an empty string, so the readers below give back
      // null again.
      @Override
      protected void bind(SupportSQLiteStatement stmt, MenuDBM value) {
        // id is bound as a long without any null branch, so it always carries a value, and under
        // OR REPLACE that value decides which stored row is overwritten.
        stmt.bindLong(1, value.getId());
        if (value.getChiName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChiName());
        }
        if (value.getChiNameFontCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChiNameFontCode());
        }
        // The sub-menu list is stored as one text column. Whatever string the converter returns,
        // including null, is exactly what toSubMenuDBM later receives on read.
        final String _tmp = __menuConverter.fromSubMenuDBM(value.getSubMenu());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getSubTagTitleImgUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubTagTitleImgUrl());
        }
        if (value.getApiURL() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getApiURL());
        }
        if (value.getSignatureCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSignatureCode());
        }
        if (value.getFontCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFontCode());
        }
        if (value.getColorCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getColorCode());
        }
        // displayOrder is bound as a 64-bit integer with no null branch, unlike the text columns
        // around it.
        stmt.bindLong(10, value.getDisplayOrder());
        if (value.getFireBaseChannelName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFireBaseChannelName());
        }
        stmt.bindLong(12, value.getSubTagLayoutType());
        // Sub tags take the same string round trip as sub menus, through the converter's other
        // pair of methods.
        final String _tmp_1 = __menuConverter.fromSubTagDBM(value.getSubTag());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        // Booleans are stored as 1 for true and 0 for false; the readers treat any nonzero stored
        // value as true.
        final int _tmp_2 = value.getShowRedDot() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getJetSoCalendarURL() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getJetSoCalendarURL());
        }
        // The calendar row count is bound as an integer, like displayOrder and subTagLayoutType.
        stmt.bindLong(16, value.getJetSoCalendarCellRow());
        // The second flag uses the same 1 or 0 encoding as showRedDot at placeholder 14.
        final int _tmp_3 = value.getShowUgc() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        if (value.getUgcParam() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUgcParam());
        }
      }
    };
    // Built once and handed out through acquire and release. The statement takes no arguments and
    // has no WHERE clause, so it clears every row of menu_table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_table";
        return _query;
      }
    };
  }

  // Inserts all given menus inside one transaction. If binding or inserting any element throws,
  // setTransactionSuccessful is skipped and endTransaction rolls every row back. An empty array
  // commits an empty transaction.
  @Override
  public void insertMenu(final MenuDBM... menus) {
    // Room's guard against making this blocking call from a coroutine context that belongs to a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its compiled statement once per element, in array order, so
      // a later element with the same key replaces an earlier one.
      __insertionAdapterOfMenuDBM.insert(menus);
      // Reached only if every insert succeeded; without it, endTransaction rolls the whole batch
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default insertAll body on this DAO inside one transaction, so whatever
  // that body writes is committed together, or rolled back together if it throws.
  @Override
  public void insertAll(final List<MenuDBM> menus) {
    __db.beginTransaction();
    try {
      // Any DAO calls the default body makes on this object open nested transactions on the same
      // database. Their writes only become permanent when this outer transaction is marked
      // successful and ended.
      MenuDao.DefaultImpls.insertAll(MenuDao_Impl.this, menus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties menu_table in one transaction. The outer try makes sure the shared statement is
  // released even if the delete or a transaction call throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed; that count is discarded here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the statement back whatever happened above; if it were skipped, the shared statement
      // would stay marked in use, and later calls would compile a fresh one each time.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row of menu_table as MenuDBM objects, in whatever order SQLite yields them,
  // because the query has no ORDER BY. An empty table gives an empty list, never null.
  @Override
  public List<MenuDBM> getAll() {
    final String _sql = "SELECT * FROM menu_table";
    // Takes a pooled query object with zero bound arguments; it goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on __db with no cancellation signal; the returned cursor is closed in the
    // finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. Each lookup throws if its
      // column is missing, so a table lacking any of these eighteen columns fails here before a
      // single row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "chiName");
      final int _cursorIndexOfChiNameFontCode = CursorUtil.getColumnIndexOrThrow(_cursor, "chiNameFontCode");
      final int _cursorIndexOfSubMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "subMenu");
      final int _cursorIndexOfSubTagTitleImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subTagTitleImgUrl");
      final int _cursorIndexOfApiURL = CursorUtil.getColumnIndexOrThrow(_cursor, "apiURL");
      final int _cursorIndexOfSignatureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureCode");
      final int _cursorIndexOfFontCode = CursorUtil.getColumnIndexOrThrow(_cursor, "fontCode");
      final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCode");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfFireBaseChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "fireBaseChannelName");
      final int _cursorIndexOfSubTagLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "subTagLayoutType");
      final int _cursorIndexOfSubTag = CursorUtil.getColumnIndexOrThrow(_cursor, "subTag");
      final int _cursorIndexOfShowRedDot = CursorUtil.getColumnIndexOrThrow(_cursor, "showRedDot");
      final int _cursorIndexOfJetSoCalendarURL = CursorUtil.getColumnIndexOrThrow(_cursor, "jetSoCalendarURL");
      final int _cursorIndexOfJetSoCalendarCellRow = CursorUtil.getColumnIndexOrThrow(_cursor, "jetSoCalendarCellRow");
      final int _cursorIndexOfShowUgc = CursorUtil.getColumnIndexOrThrow(_cursor, "showUgc");
      final int _cursorIndexOfUgcParam = CursorUtil.getColumnIndexOrThrow(_cursor, "ugcParam");
      // Sized from the row count so the list does not have to grow while rows are added.
      final List<MenuDBM> _result = new ArrayList<MenuDBM>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while (_cursor.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpChiName;
        // Each text column is checked for SQL NULL before it is read, keeping null and the empty
        // string distinct on the way back.
        if (_cursor.isNull(_cursorIndexOfChiName)) {
          _tmpChiName = null;
        } else {
          _tmpChiName = _cursor.getString(_cursorIndexOfChiName);
        }
        final String _tmpChiNameFontCode;
        if (_cursor.isNull(_cursorIndexOfChiNameFontCode)) {
          _tmpChiNameFontCode = null;
        } else {
          _tmpChiNameFontCode = _cursor.getString(_cursorIndexOfChiNameFontCode);
        }
        final List<SubMenuDBM> _tmpSubMenu;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSubMenu)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSubMenu);
        }
        // Called even when the column was NULL, so what the field gets for a missing list is
        // decided by the converter, not here.
        _tmpSubMenu = __menuConverter.toSubMenuDBM(_tmp);
        final String _tmpSubTagTitleImgUrl;
        if (_cursor.isNull(_cursorIndexOfSubTagTitleImgUrl)) {
          _tmpSubTagTitleImgUrl = null;
        } else {
          _tmpSubTagTitleImgUrl = _cursor.getString(_cursorIndexOfSubTagTitleImgUrl);
        }
        final String _tmpApiURL;
        if (_cursor.isNull(_cursorIndexOfApiURL)) {
          _tmpApiURL = null;
        } else {
          _tmpApiURL = _cursor.getString(_cursorIndexOfApiURL);
        }
        final String _tmpSignatureCode;
        if (_cursor.isNull(_cursorIndexOfSignatureCode)) {
          _tmpSignatureCode = null;
        } else {
          _tmpSignatureCode = _cursor.getString(_cursorIndexOfSignatureCode);
        }
        final String _tmpFontCode;
        if (_cursor.isNull(_cursorIndexOfFontCode)) {
          _tmpFontCode = null;
        } else {
          _tmpFontCode = _cursor.getString(_cursorIndexOfFontCode);
        }
        final String _tmpColorCode;
        if (_cursor.isNull(_cursorIndexOfColorCode)) {
          _tmpColorCode = null;
        } else {
          _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        }
        final int _tmpDisplayOrder;
        // Integer columns are read directly with getInt, without the NULL check used for text
        // columns.
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmpFireBaseChannelName;
        if (_cursor.isNull(_cursorIndexOfFireBaseChannelName)) {
          _tmpFireBaseChannelName = null;
        } else {
          _tmpFireBaseChannelName = _cursor.getString(_cursorIndexOfFireBaseChannelName);
        }
        final int _tmpSubTagLayoutType;
        _tmpSubTagLayoutType = _cursor.getInt(_cursorIndexOfSubTagLayoutType);
        final List<SubTagDBM> _tmpSubTag;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSubTag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSubTag);
        }
        // Rebuilds the sub tags from their stored string through the converter, mirroring
        // fromSubTagDBM in bind.
        _tmpSubTag = __menuConverter.toSubTagDBM(_tmp_1);
        final boolean _tmpShowRedDot;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowRedDot);
        // Any nonzero stored value reads back as true: 1 gives true, 0 gives false, and a stored 2
        // would also give true.
        _tmpShowRedDot = _tmp_2 != 0;
        final String _tmpJetSoCalendarURL;
        if (_cursor.isNull(_cursorIndexOfJetSoCalendarURL)) {
          _tmpJetSoCalendarURL = null;
        } else {
          _tmpJetSoCalendarURL = _cursor.getString(_cursorIndexOfJetSoCalendarURL);
        }
        final int _tmpJetSoCalendarCellRow;
        _tmpJetSoCalendarCellRow = _cursor.getInt(_cursorIndexOfJetSoCalendarCellRow);
        final boolean _tmpShowUgc;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowUgc);
        _tmpShowUgc = _tmp_3 != 0;
        final String _tmpUgcParam;
        if (_cursor.isNull(_cursorIndexOfUgcParam)) {
          _tmpUgcParam = null;
        } else {
          _tmpUgcParam = _cursor.getString(_cursorIndexOfUgcParam);
        }
        // The arguments follow MenuDBM's constructor order, which here matches the column order of
        // the insert statement.
        _result.add(new MenuDBM(_tmpId,_tmpChiName,_tmpChiNameFontCode,_tmpSubMenu,_tmpSubTagTitleImgUrl,_tmpApiURL,_tmpSignatureCode,_tmpFontCode,_tmpColorCode,_tmpDisplayOrder,_tmpFireBaseChannelName,_tmpSubTagLayoutType,_tmpSubTag,_tmpShowRedDot,_tmpJetSoCalendarURL,_tmpJetSoCalendarCellRow,_tmpShowUgc,_tmpUgcParam));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both run even when a column lookup or a
      // converter call throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same row mapping as getAll, but returns only the rows that carry an API URL.
  @Override
  public List<MenuDBM> getAllWithOutApiUrlNull() {
    // In SQLite a comparison with null yields null and is never true, so the second test never
    // selects a row on its own. Only rows whose apiURL is not NULL and differs from the empty
    // string are returned.
    final String _sql = "SELECT * FROM menu_table WHERE apiURL != '' OR apiURL != null ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read with the same rules as in getAll: nullable text is checked for NULL, list
    // columns pass through the converter, and flags are turned from integers into booleans.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name, so they stay correct even if the column order
      // returned by SELECT * changes.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "chiName");
      final int _cursorIndexOfChiNameFontCode = CursorUtil.getColumnIndexOrThrow(_cursor, "chiNameFontCode");
      final int _cursorIndexOfSubMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "subMenu");
      final int _cursorIndexOfSubTagTitleImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subTagTitleImgUrl");
      final int _cursorIndexOfApiURL = CursorUtil.getColumnIndexOrThrow(_cursor, "apiURL");
      final int _cursorIndexOfSignatureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureCode");
      final int _cursorIndexOfFontCode = CursorUtil.getColumnIndexOrThrow(_cursor, "fontCode");
      final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCode");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfFireBaseChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "fireBaseChannelName");
      final int _cursorIndexOfSubTagLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "subTagLayoutType");
      final int _cursorIndexOfSubTag = CursorUtil.getColumnIndexOrThrow(_cursor, "subTag");
      final int _cursorIndexOfShowRedDot = CursorUtil.getColumnIndexOrThrow(_cursor, "showRedDot");
      final int _cursorIndexOfJetSoCalendarURL = CursorUtil.getColumnIndexOrThrow(_cursor, "jetSoCalendarURL");
      final int _cursorIndexOfJetSoCalendarCellRow = CursorUtil.getColumnIndexOrThrow(_cursor, "jetSoCalendarCellRow");
      final int _cursorIndexOfShowUgc = CursorUtil.getColumnIndexOrThrow(_cursor, "showUgc");
      final int _cursorIndexOfUgcParam = CursorUtil.getColumnIndexOrThrow(_cursor, "ugcParam");
      // When no row passes the filter, the result is an empty list rather than null.
      final List<MenuDBM> _result = new ArrayList<MenuDBM>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpChiName;
        if (_cursor.isNull(_cursorIndexOfChiName)) {
          _tmpChiName = null;
        } else {
          _tmpChiName = _cursor.getString(_cursorIndexOfChiName);
        }
        final String _tmpChiNameFontCode;
        if (_cursor.isNull(_cursorIndexOfChiNameFontCode)) {
          _tmpChiNameFontCode = null;
        } else {
          _tmpChiNameFontCode = _cursor.getString(_cursorIndexOfChiNameFontCode);
        }
        final List<SubMenuDBM> _tmpSubMenu;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSubMenu)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSubMenu);
        }
        _tmpSubMenu = __menuConverter.toSubMenuDBM(_tmp);
        final String _tmpSubTagTitleImgUrl;
        if (_cursor.isNull(_cursorIndexOfSubTagTitleImgUrl)) {
          _tmpSubTagTitleImgUrl = null;
        } else {
          _tmpSubTagTitleImgUrl = _cursor.getString(_cursorIndexOfSubTagTitleImgUrl);
        }
        final String _tmpApiURL;
        if (_cursor.isNull(_cursorIndexOfApiURL)) {
          _tmpApiURL = null;
        } else {
          _tmpApiURL = _cursor.getString(_cursorIndexOfApiURL);
        }
        final String _tmpSignatureCode;
        if (_cursor.isNull(_cursorIndexOfSignatureCode)) {
          _tmpSignatureCode = null;
        } else {
          _tmpSignatureCode = _cursor.getString(_cursorIndexOfSignatureCode);
        }
        final String _tmpFontCode;
        if (_cursor.isNull(_cursorIndexOfFontCode)) {
          _tmpFontCode = null;
        } else {
          _tmpFontCode = _cursor.getString(_cursorIndexOfFontCode);
        }
        final String _tmpColorCode;
        if (_cursor.isNull(_cursorIndexOfColorCode)) {
          _tmpColorCode = null;
        } else {
          _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        }
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmpFireBaseChannelName;
        if (_cursor.isNull(_cursorIndexOfFireBaseChannelName)) {
          _tmpFireBaseChannelName = null;
        } else {
          _tmpFireBaseChannelName = _cursor.getString(_cursorIndexOfFireBaseChannelName);
        }
        final int _tmpSubTagLayoutType;
        _tmpSubTagLayoutType = _cursor.getInt(_cursorIndexOfSubTagLayoutType);
        final List<SubTagDBM> _tmpSubTag;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSubTag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSubTag);
        }
        // Sub tags are rebuilt through the same converter call as in getAll.
        _tmpSubTag = __menuConverter.toSubTagDBM(_tmp_1);
        final boolean _tmpShowRedDot;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowRedDot);
        _tmpShowRedDot = _tmp_2 != 0;
        final String _tmpJetSoCalendarURL;
        if (_cursor.isNull(_cursorIndexOfJetSoCalendarURL)) {
          _tmpJetSoCalendarURL = null;
        } else {
          _tmpJetSoCalendarURL = _cursor.getString(_cursorIndexOfJetSoCalendarURL);
        }
        final int _tmpJetSoCalendarCellRow;
        _tmpJetSoCalendarCellRow = _cursor.getInt(_cursorIndexOfJetSoCalendarCellRow);
        final boolean _tmpShowUgc;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowUgc);
        _tmpShowUgc = _tmp_3 != 0;
        final String _tmpUgcParam;
        if (_cursor.isNull(_cursorIndexOfUgcParam)) {
          _tmpUgcParam = null;
        } else {
          _tmpUgcParam = _cursor.getString(_cursorIndexOfUgcParam);
        }
        // Each matching row becomes its own MenuDBM, and the list keeps the cursor's order.
        _result.add(new MenuDBM(_tmpId,_tmpChiName,_tmpChiNameFontCode,_tmpSubMenu,_tmpSubTagTitleImgUrl,_tmpApiURL,_tmpSignatureCode,_tmpFontCode,_tmpColorCode,_tmpDisplayOrder,_tmpFireBaseChannelName,_tmpSubTagLayoutType,_tmpSubTag,_tmpShowRedDot,_tmpJetSoCalendarURL,_tmpJetSoCalendarCellRow,_tmpShowUgc,_tmpUgcParam));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a single menu by exact chiName. It returns null when no row matches. When several
  // rows share the name, only the first one the cursor yields is mapped and the rest are ignored.
  @Override
  public MenuDBM searchByChiName(final String menuChiName) {
    final String _sql = "SELECT * FROM menu_table WHERE chiName = (?)";
    // Pooled query with one argument slot, filled below at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL. Because chiName = NULL is never true in SQL, such a call
    // returns null rather than the rows whose chiName is NULL.
    if (menuChiName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, menuChiName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "chiName");
      final int _cursorIndexOfChiNameFontCode = CursorUtil.getColumnIndexOrThrow(_cursor, "chiNameFontCode");
      final int _cursorIndexOfSubMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "subMenu");
      final int _cursorIndexOfSubTagTitleImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subTagTitleImgUrl");
      final int _cursorIndexOfApiURL = CursorUtil.getColumnIndexOrThrow(_cursor, "apiURL");
      final int _cursorIndexOfSignatureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureCode");
      final int _cursorIndexOfFontCode = CursorUtil.getColumnIndexOrThrow(_cursor, "fontCode");
      final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCode");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfFireBaseChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "fireBaseChannelName");
      final int _cursorIndexOfSubTagLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "subTagLayoutType");
      final int _cursorIndexOfSubTag = CursorUtil.getColumnIndexOrThrow(_cursor, "subTag");
      final int _cursorIndexOfShowRedDot = CursorUtil.getColumnIndexOrThrow(_cursor, "showRedDot");
      final int _cursorIndexOfJetSoCalendarURL = CursorUtil.getColumnIndexOrThrow(_cursor, "jetSoCalendarURL");
      final int _cursorIndexOfJetSoCalendarCellRow = CursorUtil.getColumnIndexOrThrow(_cursor, "jetSoCalendarCellRow");
      final int _cursorIndexOfShowUgc = CursorUtil.getColumnIndexOrThrow(_cursor, "showUgc");
      final int _cursorIndexOfUgcParam = CursorUtil.getColumnIndexOrThrow(_cursor, "ugcParam");
      final MenuDBM _result;
      // moveToFirst returns false on an empty result, which sends the method to the null branch.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpChiName;
        if (_cursor.isNull(_cursorIndexOfChiName)) {
          _tmpChiName = null;
        } else {
          _tmpChiName = _cursor.getString(_cursorIndexOfChiName);
        }
        final String _tmpChiNameFontCode;
        if (_cursor.isNull(_cursorIndexOfChiNameFontCode)) {
          _tmpChiNameFontCode = null;
        } else {
          _tmpChiNameFontCode = _cursor.getString(_cursorIndexOfChiNameFontCode);
        }
        final List<SubMenuDBM> _tmpSubMenu;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSubMenu)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSubMenu);
        }
        // The sub-menu list is rebuilt through the converter even when the stored column was NULL.
        _tmpSubMenu = __menuConverter.toSubMenuDBM(_tmp);
        final String _tmpSubTagTitleImgUrl;
        if (_cursor.isNull(_cursorIndexOfSubTagTitleImgUrl)) {
          _tmpSubTagTitleImgUrl = null;
        } else {
          _tmpSubTagTitleImgUrl = _cursor.getString(_cursorIndexOfSubTagTitleImgUrl);
        }
        final String _tmpApiURL;
        if (_cursor.isNull(_cursorIndexOfApiURL)) {
          _tmpApiURL = null;
        } else {
          _tmpApiURL = _cursor.getString(_cursorIndexOfApiURL);
        }
        final String _tmpSignatureCode;
        if (_cursor.isNull(_cursorIndexOfSignatureCode)) {
          _tmpSignatureCode = null;
        } else {
          _tmpSignatureCode = _cursor.getString(_cursorIndexOfSignatureCode);
        }
        final String _tmpFontCode;
        if (_cursor.isNull(_cursorIndexOfFontCode)) {
          _tmpFontCode = null;
        } else {
          _tmpFontCode = _cursor.getString(_cursorIndexOfFontCode);
        }
        final String _tmpColorCode;
        if (_cursor.isNull(_cursorIndexOfColorCode)) {
          _tmpColorCode = null;
        } else {
          _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        }
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmpFireBaseChannelName;
        if (_cursor.isNull(_cursorIndexOfFireBaseChannelName)) {
          _tmpFireBaseChannelName = null;
        } else {
          _tmpFireBaseChannelName = _cursor.getString(_cursorIndexOfFireBaseChannelName);
        }
        final int _tmpSubTagLayoutType;
        _tmpSubTagLayoutType = _cursor.getInt(_cursorIndexOfSubTagLayoutType);
        final List<SubTagDBM> _tmpSubTag;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSubTag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSubTag);
        }
        _tmpSubTag = __menuConverter.toSubTagDBM(_tmp_1);
        final boolean _tmpShowRedDot;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowRedDot);
        _tmpShowRedDot = _tmp_2 != 0;
        final String _tmpJetSoCalendarURL;
        if (_cursor.isNull(_cursorIndexOfJetSoCalendarURL)) {
          _tmpJetSoCalendarURL = null;
        } else {
          _tmpJetSoCalendarURL = _cursor.getString(_cursorIndexOfJetSoCalendarURL);
        }
        final int _tmpJetSoCalendarCellRow;
        _tmpJetSoCalendarCellRow = _cursor.getInt(_cursorIndexOfJetSoCalendarCellRow);
        final boolean _tmpShowUgc;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowUgc);
        _tmpShowUgc = _tmp_3 != 0;
        final String _tmpUgcParam;
        if (_cursor.isNull(_cursorIndexOfUgcParam)) {
          _tmpUgcParam = null;
        } else {
          _tmpUgcParam = _cursor.getString(_cursorIndexOfUgcParam);
        }
        _result = new MenuDBM(_tmpId,_tmpChiName,_tmpChiNameFontCode,_tmpSubMenu,_tmpSubTagTitleImgUrl,_tmpApiURL,_tmpSignatureCode,_tmpFontCode,_tmpColorCode,_tmpDisplayOrder,_tmpFireBaseChannelName,_tmpSubTagLayoutType,_tmpSubTag,_tmpShowRedDot,_tmpJetSoCalendarURL,_tmpJetSoCalendarCellRow,_tmpShowUgc,_tmpUgcParam);
      } else {
        // No match means the caller gets null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and query are released here even when the row was mapped successfully and
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  // Performs the same kind of lookup as searchByChiName but keyed on signatureCode: exact match,
  // first row only, and null when nothing matches.
  @Override
  public MenuDBM menuSearchBySignatureCode(final String menuSignatureCode) {
    final String _sql = "SELECT * FROM menu_table WHERE signatureCode = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing null binds SQL NULL, and signatureCode = NULL matches nothing, so the result is
    // null.
    if (menuSignatureCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, menuSignatureCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChiName = CursorUtil.getColumnIndexOrThrow(_cursor, "chiName");
      final int _cursorIndexOfChiNameFontCode = CursorUtil.getColumnIndexOrThrow(_cursor, "chiNameFontCode");
      final int _cursorIndexOfSubMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "subMenu");
      final int _cursorIndexOfSubTagTitleImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subTagTitleImgUrl");
      final int _cursorIndexOfApiURL = CursorUtil.getColumnIndexOrThrow(_cursor, "apiURL");
      final int _cursorIndexOfSignatureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureCode");
      final int _cursorIndexOfFontCode = CursorUtil.getColumnIndexOrThrow(_cursor, "fontCode");
      final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCode");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfFireBaseChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "fireBaseChannelName");
      final int _cursorIndexOfSubTagLayoutType = CursorUtil.getColumnIndexOrThrow(_cursor, "subTagLayoutType");
      final int _cursorIndexOfSubTag = CursorUtil.getColumnIndexOrThrow(_cursor, "subTag");
      final int _cursorIndexOfShowRedDot = CursorUtil.getColumnIndexOrThrow(_cursor, "showRedDot");
      final int _cursorIndexOfJetSoCalendarURL = CursorUtil.getColumnIndexOrThrow(_cursor, "jetSoCalendarURL");
      final int _cursorIndexOfJetSoCalendarCellRow = CursorUtil.getColumnIndexOrThrow(_cursor, "jetSoCalendarCellRow");
      final int _cursorIndexOfShowUgc = CursorUtil.getColumnIndexOrThrow(_cursor, "showUgc");
      final int _cursorIndexOfUgcParam = CursorUtil.getColumnIndexOrThrow(_cursor, "ugcParam");
      final MenuDBM _result;
      // Only the first row is mapped; any later rows are never read before the cursor closes.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpChiName;
        if (_cursor.isNull(_cursorIndexOfChiName)) {
          _tmpChiName = null;
        } else {
          _tmpChiName = _cursor.getString(_cursorIndexOfChiName);
        }
        final String _tmpChiNameFontCode;
        if (_cursor.isNull(_cursorIndexOfChiNameFontCode)) {
          _tmpChiNameFontCode = null;
        } else {
          _tmpChiNameFontCode = _cursor.getString(_cursorIndexOfChiNameFontCode);
        }
        final List<SubMenuDBM> _tmpSubMenu;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSubMenu)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSubMenu);
        }
        _tmpSubMenu = __menuConverter.toSubMenuDBM(_tmp);
        final String _tmpSubTagTitleImgUrl;
        if (_cursor.isNull(_cursorIndexOfSubTagTitleImgUrl)) {
          _tmpSubTagTitleImgUrl = null;
        } else {
          _tmpSubTagTitleImgUrl = _cursor.getString(_cursorIndexOfSubTagTitleImgUrl);
        }
        final String _tmpApiURL;
        if (_cursor.isNull(_cursorIndexOfApiURL)) {
          _tmpApiURL = null;
        } else {
          _tmpApiURL = _cursor.getString(_cursorIndexOfApiURL);
        }
        final String _tmpSignatureCode;
        if (_cursor.isNull(_cursorIndexOfSignatureCode)) {
          _tmpSignatureCode = null;
        } else {
          _tmpSignatureCode = _cursor.getString(_cursorIndexOfSignatureCode);
        }
        final String _tmpFontCode;
        if (_cursor.isNull(_cursorIndexOfFontCode)) {
          _tmpFontCode = null;
        } else {
          _tmpFontCode = _cursor.getString(_cursorIndexOfFontCode);
        }
        final String _tmpColorCode;
        if (_cursor.isNull(_cursorIndexOfColorCode)) {
          _tmpColorCode = null;
        } else {
          _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        }
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmpFireBaseChannelName;
        if (_cursor.isNull(_cursorIndexOfFireBaseChannelName)) {
          _tmpFireBaseChannelName = null;
        } else {
          _tmpFireBaseChannelName = _cursor.getString(_cursorIndexOfFireBaseChannelName);
        }
        final int _tmpSubTagLayoutType;
        _tmpSubTagLayoutType = _cursor.getInt(_cursorIndexOfSubTagLayoutType);
        final List<SubTagDBM> _tmpSubTag;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSubTag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSubTag);
        }
        // Sub tags are rebuilt through the converter exactly as in getAll.
        _tmpSubTag = __menuConverter.toSubTagDBM(_tmp_1);
        final boolean _tmpShowRedDot;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowRedDot);
        // Any nonzero stored showRedDot value is read as true, as in the other readers.
        _tmpShowRedDot = _tmp_2 != 0;
        final String _tmpJetSoCalendarURL;
        if (_cursor.isNull(_cursorIndexOfJetSoCalendarURL)) {
          _tmpJetSoCalendarURL = null;
        } else {
          _tmpJetSoCalendarURL = _cursor.getString(_cursorIndexOfJetSoCalendarURL);
        }
        final int _tmpJetSoCalendarCellRow;
        _tmpJetSoCalendarCellRow = _cursor.getInt(_cursorIndexOfJetSoCalendarCellRow);
        final boolean _tmpShowUgc;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowUgc);
        _tmpShowUgc = _tmp_3 != 0;
        final String _tmpUgcParam;
        if (_cursor.isNull(_cursorIndexOfUgcParam)) {
          _tmpUgcParam = null;
        } else {
          _tmpUgcParam = _cursor.getString(_cursorIndexOfUgcParam);
        }
        // The MenuDBM is built with the same argument order as in every other reader in this
        // class.
        _result = new MenuDBM(_tmpId,_tmpChiName,_tmpChiNameFontCode,_tmpSubMenu,_tmpSubTagTitleImgUrl,_tmpApiURL,_tmpSignatureCode,_tmpFontCode,_tmpColorCode,_tmpDisplayOrder,_tmpFireBaseChannelName,_tmpSubTagLayoutType,_tmpSubTag,_tmpShowRedDot,_tmpJetSoCalendarURL,_tmpJetSoCalendarCellRow,_tmpShowUgc,_tmpUgcParam);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes that Room would have to supply from outside; this DAO creates its
  // MenuConverter itself in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
