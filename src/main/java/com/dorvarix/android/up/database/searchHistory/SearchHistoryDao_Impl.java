/*
 * Reads and writes SearchHistory_table, whose rows carry an id, a search key and a searchType
 * string. Four fixed type values split the table into separate histories: HISTORY_TYPE_ARTICLE_TV,
 * HISTORY_TYPE_JETSO, HISTORY_TYPE_CMU and HISTORY_TYPE_PLACEDB. Each type has a list query, a
 * lookup by key that returns the first match or null, and a delete of all its rows, and the four
 * deletes are prepared as shared statements in the constructor. Inserts, and deletes of single
 * rows by id, work for any type. Each overridden method checks that it is not inside a
 * coroutine-based transaction, and each write commits in its own transaction.
 */
package com.dorvarix.android.up.database.searchHistory;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  // All statements and transactions run on this database. The type filters are literals inside the
  // SQL text rather than bound parameters.
  private final RoomDatabase __db;

  // One prepared DELETE per search type. A call acquires it and hands it back afterwards, so the
  // compiled statement is reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllArticleTV;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllJetso;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCmu;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPlaceDB;

  // Inserts a history row of any type; the row gets whatever searchType the entity carries.
  private final EntityInsertionAdapter<SearchHistoryDBM> __insertionAdapterOfSearchHistoryDBM;

  // Removes one row, chosen by id only.
  private final EntityDeletionOrUpdateAdapter<SearchHistoryDBM> __deletionAdapterOfSearchHistoryDBM;

  public SearchHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAllArticleTV = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every ARTICLE_TV row and leaves the other three types untouched; == is SQLite
        // equality, the same as =.
        final String _query = "DELETE FROM SearchHistory_table WHERE searchType == 'HISTORY_TYPE_ARTICLE_TV'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllJetso = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the ARTICLE_TV delete, limited to JETSO rows.
        final String _query = "DELETE FROM SearchHistory_table WHERE searchType == 'HISTORY_TYPE_JETSO'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCmu = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Limited to CMU rows; the other types keep their history.
        final String _query = "DELETE FROM SearchHistory_table WHERE searchType == 'HISTORY_TYPE_CMU'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPlaceDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Limited to PLACEDB rows; the type literal must match exactly, so a differently cased
        // value would not be removed.
        final String _query = "DELETE FROM SearchHistory_table WHERE searchType == 'HISTORY_TYPE_PLACEDB'";
        return _query;
      }
    };
    this.__insertionAdapterOfSearchHistoryDBM = new EntityInsertionAdapter<SearchHistoryDBM>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT: any constraint violation aborts the statement and throws, and insertHistory
        // then rolls back its transaction. Nothing here checks for an existing row with the same
        // searchKey and searchType.
        return "INSERT OR ABORT INTO `SearchHistory_table` (`id`,`searchKey`,`searchType`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SearchHistoryDBM entity) {
        // Placeholders are bound in column order: id to 1, searchKey to 2, searchType to 3, with
        // null values bound as SQL NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getSearchKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSearchKey());
        }
        if (entity.getSearchType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSearchType());
        }
      }
    };
    this.__deletionAdapterOfSearchHistoryDBM = new EntityDeletionOrUpdateAdapter<SearchHistoryDBM>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is bound, so the key and type of the passed object are ignored. An entity
        // with a null id binds NULL, and since id = NULL is never true, nothing is deleted.
        return "DELETE FROM `SearchHistory_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SearchHistoryDBM entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public List<SearchHistoryDBM> getAllArticleTV() {
    // Example: with rows (1,'a',ARTICLE_TV), (2,'b',JETSO) and (3,'c',ARTICLE_TV), this returns
    // the rows with ids 1 and 3. There is no ORDER BY, so their order is whatever SQLite yields.
    final String _sql = "SELECT * FROM SearchHistory_table WHERE searchType == 'HISTORY_TYPE_ARTICLE_TV'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // Fails fast when called from inside a coroutine-based transaction, where this blocking read
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      // The list is presized to the cursor's row count; an empty history gives an empty list,
      // never null.
      final List<SearchHistoryDBM> _result = new ArrayList<SearchHistoryDBM>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpId;
        // The id is read into a boxed Long so that a NULL column comes back as null instead of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpSearchKey;
        if (_cursor.isNull(_cursorIndexOfSearchKey)) {
          _tmpSearchKey = null;
        } else {
          _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
        }
        final String _tmpSearchType;
        if (_cursor.isNull(_cursorIndexOfSearchType)) {
          _tmpSearchType = null;
        } else {
          _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
        }
        final SearchHistoryDBM _item = new SearchHistoryDBM(_tmpId, _tmpSearchKey, _tmpSearchType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SearchHistoryDBM loadAllByKeysArticleTV(final String key) {
    // Both the key and the type must match, so the same key stored under JETSO is not found by
    // this lookup.
    final String _sql = "SELECT * FROM SearchHistory_table WHERE searchKey == ? AND searchType == 'HISTORY_TYPE_ARTICLE_TV'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL, which equals nothing in SQL, so the result is then null.
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final SearchHistoryDBM _result;
      // No match gives null. With several matching rows only the first the cursor yields is
      // mapped, and the rest are ignored.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpSearchKey;
        if (_cursor.isNull(_cursorIndexOfSearchKey)) {
          _tmpSearchKey = null;
        } else {
          _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
        }
        final String _tmpSearchType;
        if (_cursor.isNull(_cursorIndexOfSearchType)) {
          _tmpSearchType = null;
        } else {
          _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
        }
        _result = new SearchHistoryDBM(_tmpId, _tmpSearchKey, _tmpSearchType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllArticleTV() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and returned in the outer finally, so the statement goes back
    // to its shared slot even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllArticleTV.acquire();

    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is discarded; having no rows of this type is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllArticleTV.release(_stmt);
    }
  }

  @Override
  public List<SearchHistoryDBM> getAllJetso() {
    // Lists only JETSO rows, with the same mapping and ordering as the ARTICLE_TV list.
    final String _sql = "SELECT * FROM SearchHistory_table WHERE searchType == 'HISTORY_TYPE_JETSO'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final List<SearchHistoryDBM> _result = new ArrayList<SearchHistoryDBM>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpSearchKey;
        if (_cursor.isNull(_cursorIndexOfSearchKey)) {
          _tmpSearchKey = null;
        } else {
          _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
        }
        final String _tmpSearchType;
        if (_cursor.isNull(_cursorIndexOfSearchType)) {
          _tmpSearchType = null;
        } else {
          _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
        }
        final SearchHistoryDBM _item = new SearchHistoryDBM(_tmpId, _tmpSearchKey, _tmpSearchType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SearchHistoryDBM loadAllByKeysJetso(final String key) {
    // Example: with rows (2,'sale',JETSO) and (5,'sale',ARTICLE_TV), calling with 'sale' returns
    // row 2.
    final String _sql = "SELECT * FROM SearchHistory_table WHERE searchKey == ? AND searchType == 'HISTORY_TYPE_JETSO'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final SearchHistoryDBM _result;
      // Only the first matching row is mapped; if there is none, the method returns null.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpSearchKey;
        if (_cursor.isNull(_cursorIndexOfSearchKey)) {
          _tmpSearchKey = null;
        } else {
          _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
        }
        final String _tmpSearchType;
        if (_cursor.isNull(_cursorIndexOfSearchType)) {
          _tmpSearchType = null;
        } else {
          _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
        }
        _result = new SearchHistoryDBM(_tmpId, _tmpSearchKey, _tmpSearchType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllJetso() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as the ARTICLE_TV delete, applied to JETSO rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllJetso.acquire();

    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllJetso.release(_stmt);
    }
  }

  @Override
  public List<SearchHistoryDBM> getAllCmu() {
    // Lists only CMU rows; an empty result gives an empty list.
    final String _sql = "SELECT * FROM SearchHistory_table WHERE searchType == 'HISTORY_TYPE_CMU'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final List<SearchHistoryDBM> _result = new ArrayList<SearchHistoryDBM>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpSearchKey;
        if (_cursor.isNull(_cursorIndexOfSearchKey)) {
          _tmpSearchKey = null;
        } else {
          _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
        }
        final String _tmpSearchType;
        if (_cursor.isNull(_cursorIndexOfSearchType)) {
          _tmpSearchType = null;
        } else {
          _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
        }
        final SearchHistoryDBM _item = new SearchHistoryDBM(_tmpId, _tmpSearchKey, _tmpSearchType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SearchHistoryDBM loadAllByKeysCmu(final String key) {
    // Lookup is confined to CMU rows, and a null key finds nothing.
    final String _sql = "SELECT * FROM SearchHistory_table WHERE searchKey == ? AND searchType == 'HISTORY_TYPE_CMU'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final SearchHistoryDBM _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpSearchKey;
        if (_cursor.isNull(_cursorIndexOfSearchKey)) {
          _tmpSearchKey = null;
        } else {
          _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
        }
        final String _tmpSearchType;
        if (_cursor.isNull(_cursorIndexOfSearchType)) {
          _tmpSearchType = null;
        } else {
          _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
        }
        _result = new SearchHistoryDBM(_tmpId, _tmpSearchKey, _tmpSearchType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllCmu() {
    __db.assertNotSuspendingTransaction();
    // Removes every CMU row in one transaction that rolls back if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCmu.acquire();

    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCmu.release(_stmt);
    }
  }

  @Override
  public List<SearchHistoryDBM> getAllPlaceDB() {
    // Lists only PLACEDB rows, read into the same three-field objects.
    final String _sql = "SELECT * FROM SearchHistory_table WHERE searchType == 'HISTORY_TYPE_PLACEDB'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final List<SearchHistoryDBM> _result = new ArrayList<SearchHistoryDBM>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpSearchKey;
        if (_cursor.isNull(_cursorIndexOfSearchKey)) {
          _tmpSearchKey = null;
        } else {
          _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
        }
        final String _tmpSearchType;
        if (_cursor.isNull(_cursorIndexOfSearchType)) {
          _tmpSearchType = null;
        } else {
          _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
        }
        final SearchHistoryDBM _item = new SearchHistoryDBM(_tmpId, _tmpSearchKey, _tmpSearchType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SearchHistoryDBM loadAllByKeysPlaceDB(final String key) {
    // Returns the first PLACEDB row whose key equals the argument, or null.
    final String _sql = "SELECT * FROM SearchHistory_table WHERE searchKey == ? AND searchType == 'HISTORY_TYPE_PLACEDB'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final SearchHistoryDBM _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpSearchKey;
        if (_cursor.isNull(_cursorIndexOfSearchKey)) {
          _tmpSearchKey = null;
        } else {
          _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
        }
        final String _tmpSearchType;
        if (_cursor.isNull(_cursorIndexOfSearchType)) {
          _tmpSearchType = null;
        } else {
          _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
        }
        _result = new SearchHistoryDBM(_tmpId, _tmpSearchKey, _tmpSearchType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllPlaceDB() {
    __db.assertNotSuspendingTransaction();
    // Removes every PLACEDB row. The statement is released in finally whether or not the
    // transaction commits.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPlaceDB.acquire();

    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllPlaceDB.release(_stmt);
    }
  }

  @Override
  public void insertHistory(final SearchHistoryDBM searchTag) {
    // The insert and its commit form one transaction. If the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryDBM.insert(searchTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchHistoryDBM searchTag) {
    // Deleting an entity whose id is not stored changes nothing and raises no error.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSearchHistoryDBM.handle(searchTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are required; ids are Longs and the other fields are Strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
