/*
 * Reads and writes rows of the SearchTagDBM table through a Room database. The constructor
 * prepares two reusable statement adapters: an insert-or-replace that binds id, searchKey and
 * value, and a delete keyed by id. getAll and loadAllByIds run queries directly and map each
 * cursor row to a SearchTagDBM, keeping SQL NULL as null. Both release the cursor and pooled
 * statement in finally. insertTag and delete wrap their adapter call in a transaction, and
 * insertAll hands off to a body defined on SearchTagDao itself.
 */
package com.dorvarix.android.up.database.searchTag;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchTagDao_Impl implements SearchTagDao {
  private final RoomDatabase __db;

  // Each adapter compiles its statement once and reuses it for later calls against the same
  // database.
  private final EntityInsertionAdapter<SearchTagDBM> __insertionAdapterOfSearchTagDBM;

  private final EntityDeletionOrUpdateAdapter<SearchTagDBM> __deletionAdapterOfSearchTagDBM;

  public SearchTagDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchTagDBM = new EntityInsertionAdapter<SearchTagDBM>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means an entity whose id already exists overwrites that row instead of
        // failing. A null id lets SQLite assign one, because id is the table's INTEGER PRIMARY
        // KEY.
        return "INSERT OR REPLACE INTO `SearchTagDBM` (`id`,`searchKey`,`value`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SearchTagDBM entity) {
        // Each nullable getter is checked first, so null binds as SQL NULL instead of failing when
        // the Long is unboxed for bindLong.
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
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValue());
        }
      }
    };
    this.__deletionAdapterOfSearchTagDBM = new EntityDeletionOrUpdateAdapter<SearchTagDBM>(__db) {
      @Override
      protected String createQuery() {
        // Matching is by id only. An entity with a null id binds NULL, and `id = NULL` matches no
        // row, so nothing is deleted.
        return "DELETE FROM `SearchTagDBM` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SearchTagDBM entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public List<SearchTagDBM> getAll() {
    final String _sql = "SELECT * FROM SearchTagDBM";
    // Acquires a pooled query with zero arguments; it must be released in finally so it can return
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // Room guard that rejects this blocking call while a suspending transaction is in progress on
    // the database.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory, and the null argument means
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Presizes the list to the row count so that adding items does not trigger regrowth.
      final List<SearchTagDBM> _result = new ArrayList<SearchTagDBM>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpId;
        // The null check comes before getLong because getLong gives 0 for a NULL column, which
        // would turn a null id into 0.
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
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final SearchTagDBM _item = new SearchTagDBM(_tmpId, _tmpSearchKey, _tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run even if column lookup or mapping throws, so the cursor is closed and the
      // statement returns to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SearchTagDBM loadAllByIds(final String key) {
    // With LIMIT 1 and no ORDER BY, if several rows share the key, which one comes back is not
    // defined.
    final String _sql = "SELECT * FROM SearchTagDBM WHERE searchKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL, and `searchKey = NULL` is never true, so the result is null even if
    // rows with a null searchKey exist.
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
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final SearchTagDBM _result;
      // moveToFirst is false on an empty result, which is the no-match case that yields null.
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
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result = new SearchTagDBM(_tmpId, _tmpSearchKey, _tmpValue);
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
  public void insertAll(final List<SearchTagDBM> tags) {
    // Passes this DAO to the interface's own default body, so whatever that body calls runs
    // through the methods below.
    SearchTagDao.DefaultImpls.insertAll(SearchTagDao_Impl.this, tags);
  }

  @Override
  public void insertTag(final SearchTagDBM searchTag) {
    // Runs in a transaction, with endTransaction in finally. If the insert throws,
    // setTransactionSuccessful is never reached and the write is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchTagDBM.insert(searchTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchTagDBM searchTag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns how many rows were deleted, but delete discards it, so a missing row
      // is not reported.
      __deletionAdapterOfSearchTagDBM.handle(searchTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty, because every column maps directly to Long or String and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
