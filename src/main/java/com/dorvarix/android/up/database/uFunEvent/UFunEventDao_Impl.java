/*
 * Stores and reads UFunEventDBM rows in uFunEvent_table through a Room database. Each write runs
 * synchronously inside a database transaction. Every entity is flattened into twenty positional
 * parameters: the before-login lottie list and the display data become strings through one shared
 * UFunEventConverter, and the boolean is stored as 1 or 0. Each read returns a Kotlin Flow that
 * runs its SELECT again whenever uFunEvent_table is invalidated, and rebuilds every row with the
 * same converter. Writes bind by position and reads look columns up by name, so a column change
 * needs the INSERT and UPDATE texts, the bind indexes and the read mapping edited together.
 */
package com.dorvarix.android.up.database.uFunEvent;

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

/**
 * Implements UFunEventDao on top of one RoomDatabase. Every statement adapter is built once in the
 * constructor and then reused by all later calls, so an instance keeps its compiled statements
 * from one call to the next.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UFunEventDao_Impl implements UFunEventDao {
  // The database that every adapter, query and transaction here runs against. Its invalidation
  // tracker is also what triggers the Flow queries to run again.
  private final RoomDatabase __db;

  // Used only by insertAllEvent. Its INSERT OR REPLACE clause means a row whose key clashes with
  // an existing one replaces that row instead of failing the batch.
  private final EntityInsertionAdapter<UFunEventDBM> __insertionAdapterOfUFunEventDBM;

  // Used only by insert. Its INSERT OR ABORT clause makes a key clash raise a constraint error, so
  // a single insert never overwrites an existing row.
  private final EntityInsertionAdapter<UFunEventDBM> __insertionAdapterOfUFunEventDBM_1;

  // Deletes by dbId alone. Every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<UFunEventDBM> __deletionAdapterOfUFunEventDBM;

  // Rewrites all twenty columns of the row whose dbId equals the entity's dbId.
  private final EntityDeletionOrUpdateAdapter<UFunEventDBM> __updateAdapterOfUFunEventDBM;

  // The reusable statement behind nukeTable. Each acquire must be paired with a release so the
  // shared compiled statement goes back to Room.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // One converter instance is shared by every adapter and every read query. This keeps the string
  // form written by bind the same as the form read back by the Flow queries.
  private final UFunEventConverter __uFunEventConverter = new UFunEventConverter();

  // Only builds the adapters and the shared statement. Nothing touches the database until a DAO
  // method runs.
  public UFunEventDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUFunEventDBM = new EntityInsertionAdapter<UFunEventDBM>(__db) {
      // Binds parameters 1 to 20 in the exact column order of the INSERT text in createQuery
      // below. Nullable references go through bindNull when null. The five ints and the boolean
      // are always bound as numbers.
      @Override
      protected void bind(SupportSQLiteStatement statement, UFunEventDBM entity) {
        // A null dbId is bound as SQL NULL rather than skipped, so the column list stays fixed at
        // twenty parameters whatever the entity holds.
        if (entity.getDbId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDbId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // These five values are primitive ints, so they have no null case. Each one is widened to
        // a long for bindLong.
        statement.bindLong(4, entity.getProbability());
        statement.bindLong(5, entity.getDailyMaxAttempts());
        statement.bindLong(6, entity.getDollar());
        statement.bindLong(7, entity.getSeconds());
        statement.bindLong(8, entity.getRemain());
        if (entity.getLottiePath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLottiePath());
        }
        if (entity.getAfterLottiePath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAfterLottiePath());
        }
        if (entity.getAfterLottiePathWidth() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAfterLottiePathWidth());
        }
        if (entity.getAfterLottiePathHeight() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAfterLottiePathHeight());
        }
        if (entity.getAfterLottieDeeplink() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAfterLottieDeeplink());
        }
        // The converter turns the list into a single string. If it returns null, the column is
        // stored as NULL.
        final String _tmp = __uFunEventConverter.fromUFunEventBeforeLoginLottieDBM(entity.getBeforeLoginLottieArray());
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp);
        }
        if (entity.getEarnUfunLottie() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getEarnUfunLottie());
        }
        if (entity.getEarnUfunLottieWidth() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getEarnUfunLottieWidth());
        }
        if (entity.getEarnUfunLottieHeight() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getEarnUfunLottieHeight());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUrl());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read side treats
        // any nonzero value as true.
        final int _tmp_1 = entity.getAvailable() ? 1 : 0;
        statement.bindLong(19, _tmp_1);
        // Display data goes through the same converter instance as a single string, or is stored
        // as NULL if the converter returns null.
        final String _tmp_2 = __uFunEventConverter.fromUFunEventDisplayDataDBM(entity.getDisplayData());
        if (_tmp_2 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_2);
        }
      }

      @Override
      protected String createQuery() {
        // With OR REPLACE, when a row breaks a unique or primary-key constraint, SQLite deletes
        // the old row and inserts this one. Running insertAllEvent twice with the same keys
        // therefore leaves one copy of each row.
        return "INSERT OR REPLACE INTO `uFunEvent_table` (`dbId`,`id`,`name`,`probability`,`dailyMaxAttempts`,`dollar`,`seconds`,`remain`,`lottiePath`,`afterLottiePath`,`afterLottiePathWidth`,`afterLottiePathHeight`,`afterLottieDeeplink`,`beforeLoginLottie`,`earnUfunLottie`,`earnUfunLottieWidth`,`earnUfunLottieHeight`,`url`,`available`,`displayData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfUFunEventDBM_1 = new EntityInsertionAdapter<UFunEventDBM>(__db) {
      // The binding is identical to the REPLACE adapter above; only the conflict clause in
      // createQuery differs. Any change to one bind body has to be mirrored in the other, or the
      // two insert paths will store different values.
      @Override
      protected void bind(SupportSQLiteStatement statement, UFunEventDBM entity) {
        if (entity.getDbId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDbId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getProbability());
        statement.bindLong(5, entity.getDailyMaxAttempts());
        statement.bindLong(6, entity.getDollar());
        statement.bindLong(7, entity.getSeconds());
        statement.bindLong(8, entity.getRemain());
        if (entity.getLottiePath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLottiePath());
        }
        if (entity.getAfterLottiePath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAfterLottiePath());
        }
        if (entity.getAfterLottiePathWidth() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAfterLottiePathWidth());
        }
        if (entity.getAfterLottiePathHeight() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAfterLottiePathHeight());
        }
        if (entity.getAfterLottieDeeplink() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAfterLottieDeeplink());
        }
        final String _tmp = __uFunEventConverter.fromUFunEventBeforeLoginLottieDBM(entity.getBeforeLoginLottieArray());
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp);
        }
        if (entity.getEarnUfunLottie() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getEarnUfunLottie());
        }
        if (entity.getEarnUfunLottieWidth() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getEarnUfunLottieWidth());
        }
        if (entity.getEarnUfunLottieHeight() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getEarnUfunLottieHeight());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUrl());
        }
        final int _tmp_1 = entity.getAvailable() ? 1 : 0;
        statement.bindLong(19, _tmp_1);
        final String _tmp_2 = __uFunEventConverter.fromUFunEventDisplayDataDBM(entity.getDisplayData());
        if (_tmp_2 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_2);
        }
      }

      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint clash throws and undoes this statement. Because insert then
        // never reaches setTransactionSuccessful, its whole transaction is rolled back as well.
        return "INSERT OR ABORT INTO `uFunEvent_table` (`dbId`,`id`,`name`,`probability`,`dailyMaxAttempts`,`dollar`,`seconds`,`remain`,`lottiePath`,`afterLottiePath`,`afterLottiePathWidth`,`afterLottiePathHeight`,`afterLottieDeeplink`,`beforeLoginLottie`,`earnUfunLottie`,`earnUfunLottieWidth`,`earnUfunLottieHeight`,`url`,`available`,`displayData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfUFunEventDBM = new EntityDeletionOrUpdateAdapter<UFunEventDBM>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, UFunEventDBM entity) {
        if (entity.getDbId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDbId());
        }
      }

      @Override
      protected String createQuery() {
        // The match is on dbId only, so two entities that share a dbId delete the same row.
        return "DELETE FROM `uFunEvent_table` WHERE `dbId` = ?";
      }
    };
    this.__updateAdapterOfUFunEventDBM = new EntityDeletionOrUpdateAdapter<UFunEventDBM>(__db) {
      // Binds 21 parameters. Positions 1 to 20 are the new values in SET order, and position 21 is
      // the key used in the WHERE clause.
      @Override
      protected void bind(SupportSQLiteStatement statement, UFunEventDBM entity) {
        if (entity.getDbId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDbId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getProbability());
        statement.bindLong(5, entity.getDailyMaxAttempts());
        statement.bindLong(6, entity.getDollar());
        statement.bindLong(7, entity.getSeconds());
        statement.bindLong(8, entity.getRemain());
        if (entity.getLottiePath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLottiePath());
        }
        if (entity.getAfterLottiePath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAfterLottiePath());
        }
        if (entity.getAfterLottiePathWidth() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAfterLottiePathWidth());
        }
        if (entity.getAfterLottiePathHeight() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAfterLottiePathHeight());
        }
        if (entity.getAfterLottieDeeplink() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAfterLottieDeeplink());
        }
        final String _tmp = __uFunEventConverter.fromUFunEventBeforeLoginLottieDBM(entity.getBeforeLoginLottieArray());
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp);
        }
        if (entity.getEarnUfunLottie() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getEarnUfunLottie());
        }
        if (entity.getEarnUfunLottieWidth() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getEarnUfunLottieWidth());
        }
        if (entity.getEarnUfunLottieHeight() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getEarnUfunLottieHeight());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUrl());
        }
        final int _tmp_1 = entity.getAvailable() ? 1 : 0;
        statement.bindLong(19, _tmp_1);
        final String _tmp_2 = __uFunEventConverter.fromUFunEventDisplayDataDBM(entity.getDisplayData());
        if (_tmp_2 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_2);
        }
        // dbId is bound a second time as the WHERE key. The row is therefore found by the entity's
        // own dbId, and SET dbId writes back the same value. A null dbId matches no row, so the
        // update changes nothing.
        if (entity.getDbId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getDbId());
        }
      }

      @Override
      protected String createQuery() {
        // With OR ABORT, if the new values break a constraint, the update throws and the caller's
        // transaction is rolled back.
        return "UPDATE OR ABORT `uFunEvent_table` SET `dbId` = ?,`id` = ?,`name` = ?,`probability` = ?,`dailyMaxAttempts` = ?,`dollar` = ?,`seconds` = ?,`remain` = ?,`lottiePath` = ?,`afterLottiePath` = ?,`afterLottiePathWidth` = ?,`afterLottiePathHeight` = ?,`afterLottieDeeplink` = ?,`beforeLoginLottie` = ?,`earnUfunLottie` = ?,`earnUfunLottieWidth` = ?,`earnUfunLottieHeight` = ?,`url` = ?,`available` = ?,`displayData` = ? WHERE `dbId` = ?";
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of uFunEvent_table is removed.
        final String _query = "DELETE FROM uFunEvent_table";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction. If any row throws, endTransaction runs without the
  // success mark and none of the rows are kept. Key clashes do not throw here because of the
  // REPLACE clause. An empty list just commits an empty transaction.
  @Override
  public void insertAllEvent(final List<UFunEventDBM> uFunList) {
    // Room's guard for blocking DAO calls: it throws instead of letting this write run outside a
    // suspending Room transaction that is in progress.
    __db.assertNotSuspendingTransaction();
    // Order matters here. Begin first, do the work, mark the transaction successful, then end it
    // in finally. endTransaction commits only if the transaction was marked, and rolls back
    // otherwise, so an exception in the middle leaves the table unchanged and the transaction
    // closed.
    __db.beginTransaction();
    try {
      // Binds and executes the cached statement once for each element, reusing one compiled
      // statement for the whole list.
      __insertionAdapterOfUFunEventDBM.insert(uFunList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one entity through the ABORT adapter. Unlike insertAllEvent, an existing row with a
  // clashing key makes this call throw instead of being replaced.
  @Override
  public void insert(final UFunEventDBM advDBM) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, the success mark below is skipped and the finally block rolls the
      // transaction back.
      __insertionAdapterOfUFunEventDBM_1.insert(advDBM);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose dbId equals the entity's dbId. If no row matches, nothing changes and no
  // error is raised.
  @Override
  public void delete(final UFunEventDBM advDBM) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were affected. That count is dropped here, so callers cannot
      // tell a miss from a hit.
      __deletionAdapterOfUFunEventDBM.handle(advDBM);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the same dbId. A missing row is not created; the call
  // simply changes nothing.
  @Override
  public void update(final UFunEventDBM advDBM) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count from handle is discarded.
      __updateAdapterOfUFunEventDBM.handle(advDBM);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default body for insertAll, reached through the Kotlin DefaultImpls
  // bridge, inside one outer transaction. Any write that body makes through this DAO nests inside
  // that transaction, so the writes commit or roll back together.
  @Override
  public void insertAll(final List<UFunEventDBM> uFunList) {
    __db.beginTransaction();
    try {
      // Passes this instance so the default body calls back into the methods of this class.
      UFunEventDao.DefaultImpls.insertAll(UFunEventDao_Impl.this, uFunList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction. The shared statement is acquired before the transaction
  // and released in the outer finally, so it goes back to Room even when the delete or the commit
  // throws.
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows deleted, which is not used. Deleting from an empty table is
        // not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The release has to run on every path; skipping it would keep the shared statement checked
      // out.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Returns a cold Flow. It runs the SELECT each time it is collected, and again after any write
  // that invalidates uFunEvent_table, emitting a fresh list each time. An empty table emits an
  // empty list, not null.
  @Override
  public Flow<List<UFunEventDBM>> getAll() {
    final String _sql = "SELECT * FROM uFunEvent_table";
    // The query is acquired once here and reused by every run of call(). It goes back to Room only
    // in finalize, not when a collector stops.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the SELECT is not wrapped in a transaction. The array names the tables whose
    // changes make the Flow query again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"uFunEvent_table"}, new Callable<List<UFunEventDBM>>() {
      @Override
      public List<UFunEventDBM> call() throws Exception {
        // A new cursor is opened for each emission and closed in finally once the list is built,
        // so no cursor outlives a single run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the mapping does not depend on the order
          // SELECT * returns. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "probability");
          final int _cursorIndexOfDailyMaxAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyMaxAttempts");
          final int _cursorIndexOfDollar = CursorUtil.getColumnIndexOrThrow(_cursor, "dollar");
          final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
          final int _cursorIndexOfRemain = CursorUtil.getColumnIndexOrThrow(_cursor, "remain");
          final int _cursorIndexOfLottiePath = CursorUtil.getColumnIndexOrThrow(_cursor, "lottiePath");
          final int _cursorIndexOfAfterLottiePath = CursorUtil.getColumnIndexOrThrow(_cursor, "afterLottiePath");
          final int _cursorIndexOfAfterLottiePathWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "afterLottiePathWidth");
          final int _cursorIndexOfAfterLottiePathHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "afterLottiePathHeight");
          final int _cursorIndexOfAfterLottieDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "afterLottieDeeplink");
          final int _cursorIndexOfBeforeLoginLottie = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeLoginLottie");
          final int _cursorIndexOfEarnUfunLottie = CursorUtil.getColumnIndexOrThrow(_cursor, "earnUfunLottie");
          final int _cursorIndexOfEarnUfunLottieWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "earnUfunLottieWidth");
          final int _cursorIndexOfEarnUfunLottieHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "earnUfunLottieHeight");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfDisplayData = CursorUtil.getColumnIndexOrThrow(_cursor, "displayData");
          // The list is sized up front from the cursor's row count.
          final List<UFunEventDBM> _result = new ArrayList<UFunEventDBM>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row once and ends
          // after the last one. Zero rows leave the list empty.
          while(_cursor.moveToNext()) {
            final UFunEventDBM _item;
            final Long _tmpDbId;
            if (_cursor.isNull(_cursorIndexOfDbId)) {
              _tmpDbId = null;
            } else {
              _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpProbability;
            // Android cursors return 0 from getInt when the value is NULL, so these five fields
            // come back as 0 rather than null.
            _tmpProbability = _cursor.getInt(_cursorIndexOfProbability);
            final int _tmpDailyMaxAttempts;
            _tmpDailyMaxAttempts = _cursor.getInt(_cursorIndexOfDailyMaxAttempts);
            final int _tmpDollar;
            _tmpDollar = _cursor.getInt(_cursorIndexOfDollar);
            final int _tmpSeconds;
            _tmpSeconds = _cursor.getInt(_cursorIndexOfSeconds);
            final int _tmpRemain;
            _tmpRemain = _cursor.getInt(_cursorIndexOfRemain);
            final String _tmpLottiePath;
            if (_cursor.isNull(_cursorIndexOfLottiePath)) {
              _tmpLottiePath = null;
            } else {
              _tmpLottiePath = _cursor.getString(_cursorIndexOfLottiePath);
            }
            final String _tmpAfterLottiePath;
            if (_cursor.isNull(_cursorIndexOfAfterLottiePath)) {
              _tmpAfterLottiePath = null;
            } else {
              _tmpAfterLottiePath = _cursor.getString(_cursorIndexOfAfterLottiePath);
            }
            final String _tmpAfterLottiePathWidth;
            if (_cursor.isNull(_cursorIndexOfAfterLottiePathWidth)) {
              _tmpAfterLottiePathWidth = null;
            } else {
              _tmpAfterLottiePathWidth = _cursor.getString(_cursorIndexOfAfterLottiePathWidth);
            }
            final String _tmpAfterLottiePathHeight;
            if (_cursor.isNull(_cursorIndexOfAfterLottiePathHeight)) {
              _tmpAfterLottiePathHeight = null;
            } else {
              _tmpAfterLottiePathHeight = _cursor.getString(_cursorIndexOfAfterLottiePathHeight);
            }
            final String _tmpAfterLottieDeeplink;
            if (_cursor.isNull(_cursorIndexOfAfterLottieDeeplink)) {
              _tmpAfterLottieDeeplink = null;
            } else {
              _tmpAfterLottieDeeplink = _cursor.getString(_cursorIndexOfAfterLottieDeeplink);
            }
            final List<UFunEventBeforeLoginLottieDBM> _tmpBeforeLoginLottie;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBeforeLoginLottie)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBeforeLoginLottie);
            }
            // Either the stored string or null is passed to the converter. What a NULL column
            // turns into is decided by toUFunEventBeforeLoginLottieDBM.
            _tmpBeforeLoginLottie = __uFunEventConverter.toUFunEventBeforeLoginLottieDBM(_tmp);
            final String _tmpEarnUfunLottie;
            if (_cursor.isNull(_cursorIndexOfEarnUfunLottie)) {
              _tmpEarnUfunLottie = null;
            } else {
              _tmpEarnUfunLottie = _cursor.getString(_cursorIndexOfEarnUfunLottie);
            }
            final String _tmpEarnUfunLottieWidth;
            if (_cursor.isNull(_cursorIndexOfEarnUfunLottieWidth)) {
              _tmpEarnUfunLottieWidth = null;
            } else {
              _tmpEarnUfunLottieWidth = _cursor.getString(_cursorIndexOfEarnUfunLottieWidth);
            }
            final String _tmpEarnUfunLottieHeight;
            if (_cursor.isNull(_cursorIndexOfEarnUfunLottieHeight)) {
              _tmpEarnUfunLottieHeight = null;
            } else {
              _tmpEarnUfunLottieHeight = _cursor.getString(_cursorIndexOfEarnUfunLottieHeight);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final boolean _tmpAvailable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
            // Any nonzero value maps to true, so stored values 1 and 2 both give true. Only 0, or
            // a NULL column that getInt reads as 0, gives false.
            _tmpAvailable = _tmp_1 != 0;
            UFunEventDisplayDataDBM _tmpDisplayData;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDisplayData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDisplayData);
            }
            // The reverse of fromUFunEventDisplayDataDBM on the write side. A NULL column is
            // passed through to the converter as null.
            _tmpDisplayData = __uFunEventConverter.toUFunEventDisplayDataDBM(_tmp_2);
            // The constructor arguments follow the table's column order. Reordering the entity's
            // constructor parameters means reordering this call too.
            _item = new UFunEventDBM(_tmpDbId,_tmpId,_tmpName,_tmpProbability,_tmpDailyMaxAttempts,_tmpDollar,_tmpSeconds,_tmpRemain,_tmpLottiePath,_tmpAfterLottiePath,_tmpAfterLottiePathWidth,_tmpAfterLottiePathHeight,_tmpAfterLottieDeeplink,_tmpBeforeLoginLottie,_tmpEarnUfunLottie,_tmpEarnUfunLottieWidth,_tmpEarnUfunLottieHeight,_tmpUrl,_tmpAvailable,_tmpDisplayData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to Room only when this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the first row whose id equals key, or null when there is none, and emits again after
  // every change to the table.
  @Override
  public Flow<UFunEventDBM> findUFunEventRecord(final String key) {
    // IN with a single placeholder behaves like id = ?. A null key binds NULL, and id IN (NULL)
    // matches nothing, so the Flow emits null.
    final String _sql = "SELECT * FROM uFunEvent_table WHERE id IN (?)";
    // The argument is bound once here, before the Flow exists, so every later re-query uses the
    // same key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Same settings as getAll: no wrapping transaction, and re-run on changes to uFunEvent_table.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"uFunEvent_table"}, new Callable<UFunEventDBM>() {
      @Override
      public UFunEventDBM call() throws Exception {
        // The query runs again on each invalidation, and its cursor is closed in finally after
        // each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "probability");
          final int _cursorIndexOfDailyMaxAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyMaxAttempts");
          final int _cursorIndexOfDollar = CursorUtil.getColumnIndexOrThrow(_cursor, "dollar");
          final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
          final int _cursorIndexOfRemain = CursorUtil.getColumnIndexOrThrow(_cursor, "remain");
          final int _cursorIndexOfLottiePath = CursorUtil.getColumnIndexOrThrow(_cursor, "lottiePath");
          final int _cursorIndexOfAfterLottiePath = CursorUtil.getColumnIndexOrThrow(_cursor, "afterLottiePath");
          final int _cursorIndexOfAfterLottiePathWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "afterLottiePathWidth");
          final int _cursorIndexOfAfterLottiePathHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "afterLottiePathHeight");
          final int _cursorIndexOfAfterLottieDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "afterLottieDeeplink");
          final int _cursorIndexOfBeforeLoginLottie = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeLoginLottie");
          final int _cursorIndexOfEarnUfunLottie = CursorUtil.getColumnIndexOrThrow(_cursor, "earnUfunLottie");
          final int _cursorIndexOfEarnUfunLottieWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "earnUfunLottieWidth");
          final int _cursorIndexOfEarnUfunLottieHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "earnUfunLottieHeight");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfDisplayData = CursorUtil.getColumnIndexOrThrow(_cursor, "displayData");
          final UFunEventDBM _result;
          // Only the first row is read. If several rows share the id, which one comes first is not
          // fixed, because the query has no ORDER BY.
          if (_cursor.moveToFirst()) {
            final Long _tmpDbId;
            if (_cursor.isNull(_cursorIndexOfDbId)) {
              _tmpDbId = null;
            } else {
              _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpProbability;
            // As in getAll, NULL values in these int columns are read as 0.
            _tmpProbability = _cursor.getInt(_cursorIndexOfProbability);
            final int _tmpDailyMaxAttempts;
            _tmpDailyMaxAttempts = _cursor.getInt(_cursorIndexOfDailyMaxAttempts);
            final int _tmpDollar;
            _tmpDollar = _cursor.getInt(_cursorIndexOfDollar);
            final int _tmpSeconds;
            _tmpSeconds = _cursor.getInt(_cursorIndexOfSeconds);
            final int _tmpRemain;
            _tmpRemain = _cursor.getInt(_cursorIndexOfRemain);
            final String _tmpLottiePath;
            if (_cursor.isNull(_cursorIndexOfLottiePath)) {
              _tmpLottiePath = null;
            } else {
              _tmpLottiePath = _cursor.getString(_cursorIndexOfLottiePath);
            }
            final String _tmpAfterLottiePath;
            if (_cursor.isNull(_cursorIndexOfAfterLottiePath)) {
              _tmpAfterLottiePath = null;
            } else {
              _tmpAfterLottiePath = _cursor.getString(_cursorIndexOfAfterLottiePath);
            }
            final String _tmpAfterLottiePathWidth;
            if (_cursor.isNull(_cursorIndexOfAfterLottiePathWidth)) {
              _tmpAfterLottiePathWidth = null;
            } else {
              _tmpAfterLottiePathWidth = _cursor.getString(_cursorIndexOfAfterLottiePathWidth);
            }
            final String _tmpAfterLottiePathHeight;
            if (_cursor.isNull(_cursorIndexOfAfterLottiePathHeight)) {
              _tmpAfterLottiePathHeight = null;
            } else {
              _tmpAfterLottiePathHeight = _cursor.getString(_cursorIndexOfAfterLottiePathHeight);
            }
            final String _tmpAfterLottieDeeplink;
            if (_cursor.isNull(_cursorIndexOfAfterLottieDeeplink)) {
              _tmpAfterLottieDeeplink = null;
            } else {
              _tmpAfterLottieDeeplink = _cursor.getString(_cursorIndexOfAfterLottieDeeplink);
            }
            final List<UFunEventBeforeLoginLottieDBM> _tmpBeforeLoginLottie;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBeforeLoginLottie)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBeforeLoginLottie);
            }
            // Converted by the same converter instance that the write adapters used to produce the
            // string.
            _tmpBeforeLoginLottie = __uFunEventConverter.toUFunEventBeforeLoginLottieDBM(_tmp);
            final String _tmpEarnUfunLottie;
            if (_cursor.isNull(_cursorIndexOfEarnUfunLottie)) {
              _tmpEarnUfunLottie = null;
            } else {
              _tmpEarnUfunLottie = _cursor.getString(_cursorIndexOfEarnUfunLottie);
            }
            final String _tmpEarnUfunLottieWidth;
            if (_cursor.isNull(_cursorIndexOfEarnUfunLottieWidth)) {
              _tmpEarnUfunLottieWidth = null;
            } else {
              _tmpEarnUfunLottieWidth = _cursor.getString(_cursorIndexOfEarnUfunLottieWidth);
            }
            final String _tmpEarnUfunLottieHeight;
            if (_cursor.isNull(_cursorIndexOfEarnUfunLottieHeight)) {
              _tmpEarnUfunLottieHeight = null;
            } else {
              _tmpEarnUfunLottieHeight = _cursor.getString(_cursorIndexOfEarnUfunLottieHeight);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final boolean _tmpAvailable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
            // A nonzero value means true; 0 or NULL means false.
            _tmpAvailable = _tmp_1 != 0;
            UFunEventDisplayDataDBM _tmpDisplayData;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDisplayData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDisplayData);
            }
            _tmpDisplayData = __uFunEventConverter.toUFunEventDisplayDataDBM(_tmp_2);
            // Arguments are in the same column order as the insert binding and the getAll mapping.
            _result = new UFunEventDBM(_tmpDbId,_tmpId,_tmpName,_tmpProbability,_tmpDailyMaxAttempts,_tmpDollar,_tmpSeconds,_tmpRemain,_tmpLottiePath,_tmpAfterLottiePath,_tmpAfterLottiePathWidth,_tmpAfterLottiePathHeight,_tmpAfterLottieDeeplink,_tmpBeforeLoginLottie,_tmpEarnUfunLottie,_tmpEarnUfunLottieWidth,_tmpEarnUfunLottieHeight,_tmpUrl,_tmpAvailable,_tmpDisplayData);
          } else {
            // No matching row: the Flow emits null rather than throwing, so collectors must handle
            // null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released only when this Callable is collected, not after each
        // emission.
        _statement.release();
      }
    });
  }

  // Finds a row whose url contains articleId anywhere in it, and re-emits whenever the table
  // changes.
  @Override
  public Flow<UFunEventDBM> findUFunEventRecordByArticleId(final String articleId) {
    // The argument is wrapped in % on both sides, so articleId 123 matches url a/123/b and also
    // a/1234/b. Any % or _ inside articleId acts as a wildcard. An empty string matches every
    // non-null url. A null argument makes the whole pattern NULL, so nothing matches and null is
    // emitted. SQLite's LIKE ignores ASCII case by default.
    final String _sql = "SELECT * FROM uFunEvent_table WHERE url LIKE '%' || ? || '%'";
    // One placeholder, filled once below; every re-query reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (articleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"uFunEvent_table"}, new Callable<UFunEventDBM>() {
      @Override
      public UFunEventDBM call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolved by name on each run, as in the other queries.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "probability");
          final int _cursorIndexOfDailyMaxAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyMaxAttempts");
          final int _cursorIndexOfDollar = CursorUtil.getColumnIndexOrThrow(_cursor, "dollar");
          final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
          final int _cursorIndexOfRemain = CursorUtil.getColumnIndexOrThrow(_cursor, "remain");
          final int _cursorIndexOfLottiePath = CursorUtil.getColumnIndexOrThrow(_cursor, "lottiePath");
          final int _cursorIndexOfAfterLottiePath = CursorUtil.getColumnIndexOrThrow(_cursor, "afterLottiePath");
          final int _cursorIndexOfAfterLottiePathWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "afterLottiePathWidth");
          final int _cursorIndexOfAfterLottiePathHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "afterLottiePathHeight");
          final int _cursorIndexOfAfterLottieDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "afterLottieDeeplink");
          final int _cursorIndexOfBeforeLoginLottie = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeLoginLottie");
          final int _cursorIndexOfEarnUfunLottie = CursorUtil.getColumnIndexOrThrow(_cursor, "earnUfunLottie");
          final int _cursorIndexOfEarnUfunLottieWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "earnUfunLottieWidth");
          final int _cursorIndexOfEarnUfunLottieHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "earnUfunLottieHeight");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfDisplayData = CursorUtil.getColumnIndexOrThrow(_cursor, "displayData");
          final UFunEventDBM _result;
          // With several matching urls, only the first row returned is used, and without an ORDER
          // BY that choice is not fixed.
          if (_cursor.moveToFirst()) {
            final Long _tmpDbId;
            if (_cursor.isNull(_cursorIndexOfDbId)) {
              _tmpDbId = null;
            } else {
              _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpProbability;
            // NULL in these int columns reads as 0.
            _tmpProbability = _cursor.getInt(_cursorIndexOfProbability);
            final int _tmpDailyMaxAttempts;
            _tmpDailyMaxAttempts = _cursor.getInt(_cursorIndexOfDailyMaxAttempts);
            final int _tmpDollar;
            _tmpDollar = _cursor.getInt(_cursorIndexOfDollar);
            final int _tmpSeconds;
            _tmpSeconds = _cursor.getInt(_cursorIndexOfSeconds);
            final int _tmpRemain;
            _tmpRemain = _cursor.getInt(_cursorIndexOfRemain);
            final String _tmpLottiePath;
            if (_cursor.isNull(_cursorIndexOfLottiePath)) {
              _tmpLottiePath = null;
            } else {
              _tmpLottiePath = _cursor.getString(_cursorIndexOfLottiePath);
            }
            final String _tmpAfterLottiePath;
            if (_cursor.isNull(_cursorIndexOfAfterLottiePath)) {
              _tmpAfterLottiePath = null;
            } else {
              _tmpAfterLottiePath = _cursor.getString(_cursorIndexOfAfterLottiePath);
            }
            final String _tmpAfterLottiePathWidth;
            if (_cursor.isNull(_cursorIndexOfAfterLottiePathWidth)) {
              _tmpAfterLottiePathWidth = null;
            } else {
              _tmpAfterLottiePathWidth = _cursor.getString(_cursorIndexOfAfterLottiePathWidth);
            }
            final String _tmpAfterLottiePathHeight;
            if (_cursor.isNull(_cursorIndexOfAfterLottiePathHeight)) {
              _tmpAfterLottiePathHeight = null;
            } else {
              _tmpAfterLottiePathHeight = _cursor.getString(_cursorIndexOfAfterLottiePathHeight);
            }
            final String _tmpAfterLottieDeeplink;
            if (_cursor.isNull(_cursorIndexOfAfterLottieDeeplink)) {
              _tmpAfterLottieDeeplink = null;
            } else {
              _tmpAfterLottieDeeplink = _cursor.getString(_cursorIndexOfAfterLottieDeeplink);
            }
            final List<UFunEventBeforeLoginLottieDBM> _tmpBeforeLoginLottie;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBeforeLoginLottie)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBeforeLoginLottie);
            }
            // The same converter logic as getAll, so the stored string round-trips the same way.
            _tmpBeforeLoginLottie = __uFunEventConverter.toUFunEventBeforeLoginLottieDBM(_tmp);
            final String _tmpEarnUfunLottie;
            if (_cursor.isNull(_cursorIndexOfEarnUfunLottie)) {
              _tmpEarnUfunLottie = null;
            } else {
              _tmpEarnUfunLottie = _cursor.getString(_cursorIndexOfEarnUfunLottie);
            }
            final String _tmpEarnUfunLottieWidth;
            if (_cursor.isNull(_cursorIndexOfEarnUfunLottieWidth)) {
              _tmpEarnUfunLottieWidth = null;
            } else {
              _tmpEarnUfunLottieWidth = _cursor.getString(_cursorIndexOfEarnUfunLottieWidth);
            }
            final String _tmpEarnUfunLottieHeight;
            if (_cursor.isNull(_cursorIndexOfEarnUfunLottieHeight)) {
              _tmpEarnUfunLottieHeight = null;
            } else {
              _tmpEarnUfunLottieHeight = _cursor.getString(_cursorIndexOfEarnUfunLottieHeight);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final boolean _tmpAvailable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAvailable);
            // Any nonzero value is read as true.
            _tmpAvailable = _tmp_1 != 0;
            UFunEventDisplayDataDBM _tmpDisplayData;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDisplayData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDisplayData);
            }
            _tmpDisplayData = __uFunEventConverter.toUFunEventDisplayDataDBM(_tmp_2);
            // Built in the same column order as the other read paths.
            _result = new UFunEventDBM(_tmpDbId,_tmpId,_tmpName,_tmpProbability,_tmpDailyMaxAttempts,_tmpDollar,_tmpSeconds,_tmpRemain,_tmpLottiePath,_tmpAfterLottiePath,_tmpAfterLottiePathWidth,_tmpAfterLottiePathHeight,_tmpAfterLottieDeeplink,_tmpBeforeLoginLottie,_tmpEarnUfunLottie,_tmpEarnUfunLottieWidth,_tmpEarnUfunLottieHeight,_tmpUrl,_tmpAvailable,_tmpDisplayData);
          } else {
            // No url contains articleId, so null is emitted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when the Callable is garbage collected.
        _statement.release();
      }
    });
  }

  // Returns an empty list because UFunEventConverter is created directly in this class, so no
  // converter instance has to be supplied to Room for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
