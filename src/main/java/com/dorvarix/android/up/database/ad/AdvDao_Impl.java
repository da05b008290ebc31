/*
 * Reads and writes ad records in adv_table, each with a row key dbId, a numeric id, a zone id, an
 * ad unit path, an enable flag and size and row strings. Both queries return Flows that rerun
 * their cursor-to-object mapping on collection and again whenever adv_table is reported changed,
 * instead of giving a single snapshot. Single-row insert and delete go through entity adapters
 * inside a transaction, and clearing the table reuses one shared prepared DELETE. The enable flag
 * is stored as 1 or 0 and read back as true for any nonzero value.
 */
package com.dorvarix.android.up.database.ad;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdvDao_Impl implements AdvDao {
  private final RoomDatabase __db;

  // Builds and caches the insert statement; OR ABORT makes a duplicate key fail instead of
  // overwriting.
  private final EntityInsertionAdapter<AdvDBM> __insertionAdapterOfAdvDBM;

  private final EntityDeletionOrUpdateAdapter<AdvDBM> __deletionAdapterOfAdvDBM;

  // Holds one compiled DELETE that callers borrow with acquire and must give back with release.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public AdvDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdvDBM = new EntityInsertionAdapter<AdvDBM>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `adv_table` (`dbId`,`id`,`zoneId`,`adUnitPath`,`enable`,`size`,`row`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, AdvDBM entity) {
        // A null dbId binds NULL, leaving key assignment to the table definition.
        if (entity.getDbId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDbId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getZoneId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getZoneId());
        }
        if (entity.getAdUnitPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAdUnitPath());
        }
        if (entity.getEnable() == null) {
          statement.bindNull(5);
        } else {
          // true is stored as 1 and false as 0; a null flag stays NULL rather than becoming false.
          statement.bindLong(5, entity.getEnable() ? 1 : 0);
        }
        if (entity.getSize() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSize());
        }
        if (entity.getRow() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRow());
        }
      }
    };
    // Deletion is keyed on dbId only, so a record whose dbId is null binds NULL and removes
    // nothing.
    this.__deletionAdapterOfAdvDBM = new EntityDeletionOrUpdateAdapter<AdvDBM>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `adv_table` WHERE `dbId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, AdvDBM entity) {
        if (entity.getDbId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDbId());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM adv_table";
        return _query;
      }
    };
  }

  @Override
  public Flow<List<AdvDBM>> getAll() {
    final String _sql = "SELECT * FROM adv_table";
    // The statement is acquired once and reused for every rerun of the Flow, so it is released
    // only when the callable is finalized, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // The false argument runs the query outside a transaction, and the table array names the table
    // whose invalidation triggers a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"adv_table"}, new Callable<List<AdvDBM>>() {
      @Override
      public List<AdvDBM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
          final int _cursorIndexOfAdUnitPath = CursorUtil.getColumnIndexOrThrow(_cursor, "adUnitPath");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
          // Each emission builds a fresh list sized to the row count; an empty table emits an
          // empty list.
          final List<AdvDBM> _result = new ArrayList<AdvDBM>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _tmpDbId;
            if (_cursor.isNull(_cursorIndexOfDbId)) {
              _tmpDbId = null;
            } else {
              _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            }
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpZoneId;
            if (_cursor.isNull(_cursorIndexOfZoneId)) {
              _tmpZoneId = null;
            } else {
              _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
            }
            final String _tmpAdUnitPath;
            if (_cursor.isNull(_cursorIndexOfAdUnitPath)) {
              _tmpAdUnitPath = null;
            } else {
              _tmpAdUnitPath = _cursor.getString(_cursorIndexOfAdUnitPath);
            }
            final Boolean _tmpEnable;
            if (_cursor.isNull(_cursorIndexOfEnable)) {
              _tmpEnable = null;
            } else {
              // Reverses the binding above: a stored 1 gives true, 0 gives false, and any other
              // nonzero integer, such as 2, also gives true.
              _tmpEnable = _cursor.getInt(_cursorIndexOfEnable) != 0;
            }
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            final String _tmpRow;
            if (_cursor.isNull(_cursorIndexOfRow)) {
              _tmpRow = null;
            } else {
              _tmpRow = _cursor.getString(_cursorIndexOfRow);
            }
            final AdvDBM _item = new AdvDBM(_tmpDbId, _tmpId, _tmpZoneId, _tmpAdUnitPath, _tmpEnable, _tmpSize, _tmpRow);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive for the next emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insert(final AdvDBM advDBM) {
    // The surrounding transaction means a failed insert leaves no partial row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdvDBM.insert(advDBM);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AdvDBM> advList) {
    // Passes this instance to the interface's default body, so list insertion is carried out
    // through whatever DAO calls that body makes on this object.
    AdvDao.DefaultImpls.insertAll(AdvDao_Impl.this, advList);
  }

  @Override
  public void delete(final AdvDBM advDBM) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing row is not an error; the transaction still commits.
      __deletionAdapterOfAdvDBM.handle(advDBM);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction so the outer finally always returns the statement, even when
    // beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();

    try {
      __db.beginTransaction();
      try {
        // Removes every row while keeping the table and its schema.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public Flow<AdvDBM> findAdvRecord(final String key) {
    // The key is bound once when the Flow is created, so each rerun searches the same zone id.
    final String _sql = "SELECT * FROM adv_table WHERE zoneId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binding NULL makes `zoneId = NULL` match nothing, so a null key yields a Flow that emits
    // null.
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"adv_table"}, new Callable<AdvDBM>() {
      @Override
      public AdvDBM call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
          final int _cursorIndexOfAdUnitPath = CursorUtil.getColumnIndexOrThrow(_cursor, "adUnitPath");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
          final AdvDBM _result;
          // Only the first matching row is mapped; with no ORDER BY, which row that is remains
          // unspecified when several share a zone id.
          if (_cursor.moveToFirst()) {
            final Long _tmpDbId;
            if (_cursor.isNull(_cursorIndexOfDbId)) {
              _tmpDbId = null;
            } else {
              _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            }
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpZoneId;
            if (_cursor.isNull(_cursorIndexOfZoneId)) {
              _tmpZoneId = null;
            } else {
              _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
            }
            final String _tmpAdUnitPath;
            if (_cursor.isNull(_cursorIndexOfAdUnitPath)) {
              _tmpAdUnitPath = null;
            } else {
              _tmpAdUnitPath = _cursor.getString(_cursorIndexOfAdUnitPath);
            }
            final Boolean _tmpEnable;
            if (_cursor.isNull(_cursorIndexOfEnable)) {
              _tmpEnable = null;
            } else {
              _tmpEnable = _cursor.getInt(_cursorIndexOfEnable) != 0;
            }
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            final String _tmpRow;
            if (_cursor.isNull(_cursorIndexOfRow)) {
              _tmpRow = null;
            } else {
              _tmpRow = _cursor.getString(_cursorIndexOfRow);
            }
            _result = new AdvDBM(_tmpDbId, _tmpId, _tmpZoneId, _tmpAdUnitPath, _tmpEnable, _tmpSize, _tmpRow);
          } else {
            // Emits null rather than throwing when no row matches, so collectors must handle a
            // missing record.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No column needs a type converter, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
