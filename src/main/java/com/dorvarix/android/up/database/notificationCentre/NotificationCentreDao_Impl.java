/*
 * Runs the notification_centre queries against the database passed in. Each write runs in its own
 * transaction that commits only if its statement completes. Each read binds its argument, walks a
 * cursor and maps each row to a NotificationCentre. The constructor prepares the insert, update,
 * delete and mark-all-read statements once, and the methods reuse them. Each overridden method
 * first refuses to run inside a coroutine-based transaction, and reads release their cursor and
 * pooled query in a finally block.
 */
package com.dorvarix.android.up.database.notificationCentre;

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
public final class NotificationCentreDao_Impl implements NotificationCentreDao {
  // Shared with NotificationCentreDB_Impl; every statement and transaction below runs through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<NotificationCentre> __insertionAdapterOfNotificationCentre;

  private final EntityDeletionOrUpdateAdapter<NotificationCentre> __updateAdapterOfNotificationCentre;

  private final EntityDeletionOrUpdateAdapter<NotificationCentre> __deletionAdapterOfNotificationCentre;

  private final SharedSQLiteStatement __preparedStmtOfPutAllToRead;

  public NotificationCentreDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationCentre = new EntityInsertionAdapter<NotificationCentre>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE: when the notificationId already exists, SQLite skips the row without raising
        // an error, so inserting a duplicate id does not throw.
        return "INSERT OR IGNORE INTO `notification_centre` (`notificationId`,`isRead`,`insertDate`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, NotificationCentre entity) {
        if (entity.getNotificationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNotificationId());
        }
        // The Kotlin property isRead is read through a getter of the same name, not getIsRead.
        if (entity.isRead() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.isRead());
        }
        if (entity.getInsertDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInsertDate());
        }
      }
    };
    this.__updateAdapterOfNotificationCentre = new EntityDeletionOrUpdateAdapter<NotificationCentre>(__db) {
      @Override
      protected String createQuery() {
        // Overwrites all three columns of the row whose key equals the entity's id. If no row
        // matches, nothing changes and no error is raised.
        return "UPDATE OR ABORT `notification_centre` SET `notificationId` = ?,`isRead` = ?,`insertDate` = ? WHERE `notificationId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, NotificationCentre entity) {
        if (entity.getNotificationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNotificationId());
        }
        if (entity.isRead() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.isRead());
        }
        if (entity.getInsertDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInsertDate());
        }
        // Placeholder 4 repeats the id for the WHERE clause, so the update can only reach the row
        // that already has this id.
        if (entity.getNotificationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNotificationId());
        }
      }
    };
    this.__deletionAdapterOfNotificationCentre = new EntityDeletionOrUpdateAdapter<NotificationCentre>(__db) {
      @Override
      protected String createQuery() {
        // Deletes by primary key alone; the isRead and insertDate of the passed object play no
        // part.
        return "DELETE FROM `notification_centre` WHERE `notificationId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, NotificationCentre entity) {
        if (entity.getNotificationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNotificationId());
        }
      }
    };
    // One compiled UPDATE reused across calls; putAllToRead takes it with acquire and hands it
    // back with release.
    this.__preparedStmtOfPutAllToRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE notification_centre SET isRead = 'true'";
        return _query;
      }
    };
  }

  @Override
  public List<NotificationCentre> getAll() {
    // No ORDER BY, so rows come back in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM notification_centre";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // Fails fast if the calling thread is inside a coroutine-based transaction, where a blocking
    // call like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
      // The list is presized to the row count; for example, three stored notifications give a list
      // sized 3.
      final List<NotificationCentre> _result = new ArrayList<NotificationCentre>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpNotificationId;
        // The table's NOT NULL columns keep NULL out of stored rows, so these null branches are
        // not taken for rows this table holds.
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
        }
        final String _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getString(_cursorIndexOfIsRead);
        }
        final String _tmpInsertDate;
        if (_cursor.isNull(_cursorIndexOfInsertDate)) {
          _tmpInsertDate = null;
        } else {
          _tmpInsertDate = _cursor.getString(_cursorIndexOfInsertDate);
        }
        final NotificationCentre _item = new NotificationCentre(_tmpNotificationId, _tmpIsRead, _tmpInsertDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NotificationCentre get(final String notificationId) {
    final String _sql = "SELECT * FROM notification_centre WHERE notificationId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and notificationId = NULL is never true in SQL, so the call then
    // returns null.
    if (notificationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, notificationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
      final NotificationCentre _result;
      // LIMIT 1 plus moveToFirst reads at most one row; an unknown id gives null.
      if (_cursor.moveToFirst()) {
        final String _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
        }
        final String _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getString(_cursorIndexOfIsRead);
        }
        final String _tmpInsertDate;
        if (_cursor.isNull(_cursorIndexOfInsertDate)) {
          _tmpInsertDate = null;
        } else {
          _tmpInsertDate = _cursor.getString(_cursorIndexOfInsertDate);
        }
        _result = new NotificationCentre(_tmpNotificationId, _tmpIsRead, _tmpInsertDate);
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
  public void insert(final NotificationCentre notificationCentre) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationCentre.insert(notificationCentre);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NotificationCentre notificationCentre) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is dropped here, so a missing row goes
      // unnoticed.
      __updateAdapterOfNotificationCentre.handle(notificationCentre);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NotificationCentre notificationCentre) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an id that is not stored removes nothing and raises no error.
      __deletionAdapterOfNotificationCentre.handle(notificationCentre);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void putAllToRead() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the statement is
    // returned even when the update or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfPutAllToRead.acquire();

    try {
      __db.beginTransaction();
      try {
        // Marks rows that are already read as well; the number of changed rows is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfPutAllToRead.release(_stmt);
    }
  }

  // No type converters are needed because every field is a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
