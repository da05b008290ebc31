/*
 * Stores and reads rows of the ArticleHistory table, each holding a nullable numeric id, an
 * article id and a signature code. Reads run a pooled query, walk the cursor and turn each row
 * into an ArticleHistory, mapping SQL NULL to Java null. Writes go through insertion and deletion
 * adapters inside a transaction that commits only if the adapter returns normally. The database
 * passed to the constructor is shared by every method and supplies both the transactions and the
 * query execution.
 */
package com.dorvarix.android.up.database.ArticleHistory;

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
public final class ArticleHistoryDao_Impl implements ArticleHistoryDao {
  private final RoomDatabase __db;

  // Compiles the INSERT once per DAO; with OR ABORT, a row whose id already exists raises a
  // constraint error instead of replacing the stored row.
  private final EntityInsertionAdapter<ArticleHistory> __insertionAdapterOfArticleHistory;

  private final EntityDeletionOrUpdateAdapter<ArticleHistory> __deletionAdapterOfArticleHistory;

  public ArticleHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleHistory = new EntityInsertionAdapter<ArticleHistory>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `ArticleHistory` (`id`,`article_Id`,`signature_Code`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ArticleHistory entity) {
        // A null id binds NULL, which lets SQLite assign the next AUTOINCREMENT key; a set id is
        // stored as given.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getArticleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getArticleId());
        }
        if (entity.getSignatureCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSignatureCode());
        }
      }
    };
    // Deletes match on id alone, so the other two fields of the passed entity are ignored; an
    // entity with a null id binds NULL, and `id = NULL` matches no row.
    this.__deletionAdapterOfArticleHistory = new EntityDeletionOrUpdateAdapter<ArticleHistory>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `ArticleHistory` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ArticleHistory entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public List<ArticleHistory> getAll() {
    final String _sql = "SELECT * FROM articleHistory";
    // The argument 0 is the number of bind slots; the statement comes from a shared pool and must
    // be released after the cursor is read, as the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_Id");
      final int _cursorIndexOfSignatureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_Code");
      // The list is presized to the row count; an empty table yields an empty list, never null.
      final List<ArticleHistory> _result = new ArrayList<ArticleHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpArticleId;
        if (_cursor.isNull(_cursorIndexOfArticleId)) {
          _tmpArticleId = null;
        } else {
          _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
        }
        final String _tmpSignatureCode;
        if (_cursor.isNull(_cursorIndexOfSignatureCode)) {
          _tmpSignatureCode = null;
        } else {
          _tmpSignatureCode = _cursor.getString(_cursorIndexOfSignatureCode);
        }
        final ArticleHistory _item = new ArticleHistory(_tmpId, _tmpArticleId, _tmpSignatureCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArticleHistory loadAllByIds(final String articleId) {
    // One bound value inside IN behaves like equality; with no ORDER BY, LIMIT 1 keeps whichever
    // matching row SQLite returns first when several rows share the article id.
    final String _sql = "SELECT * FROM articleHistory WHERE article_Id IN (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds NULL, and `article_Id IN (NULL)` is never true, so the method then
    // returns null.
    if (articleId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, articleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_Id");
      final int _cursorIndexOfSignatureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_Code");
      final ArticleHistory _result;
      // When no row is found the result is null rather than an exception.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpArticleId;
        if (_cursor.isNull(_cursorIndexOfArticleId)) {
          _tmpArticleId = null;
        } else {
          _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
        }
        final String _tmpSignatureCode;
        if (_cursor.isNull(_cursorIndexOfSignatureCode)) {
          _tmpSignatureCode = null;
        } else {
          _tmpSignatureCode = _cursor.getString(_cursorIndexOfSignatureCode);
        }
        _result = new ArticleHistory(_tmpId, _tmpArticleId, _tmpSignatureCode);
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
  public void insert(final ArticleHistory articleHistory) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticleHistory.insert(articleHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArticleHistory... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction: if any row fails, every row of this call is rolled
      // back; an empty array commits nothing.
      __insertionAdapterOfArticleHistory.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ArticleHistory articleHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns normally when no row matched, so deleting an entity that is not stored does
      // nothing.
      __deletionAdapterOfArticleHistory.handle(articleHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addBatchListToDB(final List<ArticleHistory> artList) {
    // Passes this instance to the interface's default body, so any DAO calls made there run
    // through the methods above.
    ArticleHistoryDao.DefaultImpls.addBatchListToDB(ArticleHistoryDao_Impl.this, artList);
  }

  // Empty because every column maps to a Long or String without a type converter; the database
  // reads this list when building its converter map.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
