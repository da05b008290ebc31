/*
 * Opens the SQLite database holding the single ArticleHistory table at schema version 1 and hands
 * out its DAO. createOpenHelper wires a delegate whose hooks create, drop, validate and announce
 * the table, and it passes the callback that runs them to the helper factory from the
 * configuration. onOpen records the opened database and starts invalidation tracking before user
 * callbacks run. The DAO is built on first request and reused afterwards.
 */
package com.dorvarix.android.up.database.ArticleHistory;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleHistoryDatabase_Impl extends ArticleHistoryDatabase {
  // volatile so a thread that sees a non-null value on the fast path also sees the fully
  // constructed DAO.
  private volatile ArticleHistoryDao _articleHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 1 is compared with the version stored in the file to decide between creating,
    // migrating or opening as is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `article_Id` TEXT, `signature_Code` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table stores the identity hash; on open it is compared against the
        // first hash passed below, so a schema change must update both strings together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '599f9d8a5c6d21ea90618d132c2db3e8')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ArticleHistory`");
        // Each registered callback learns that data was discarded rather than migrated.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialized so both point at the same open
        // connection before any callback runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes full-text sync triggers before a migration; onPostMigrate has nothing to restore
        // because this schema has no such tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsArticlehistory = new HashMap<String, TableInfo.Column>(3);
        // Expected shape: id is a nullable INTEGER at primary-key position 1, the two text columns
        // are nullable and outside the key, and there are no foreign keys or indices.
        _columnsArticlehistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlehistory.put("article_Id", new TableInfo.Column("article_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlehistory.put("signature_Code", new TableInfo.Column("signature_Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticlehistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticlehistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticlehistory = new TableInfo("ArticleHistory", _columnsArticlehistory, _foreignKeysArticlehistory, _indicesArticlehistory);
        final TableInfo _existingArticlehistory = TableInfo.read(db, "ArticleHistory");
        // A mismatch, such as a missing column or a changed type, makes the open fail with the
        // expected and found table descriptions.
        if (!_infoArticlehistory.equals(_existingArticlehistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ArticleHistory(com.dorvarix.android.up.database.ArticleHistory.ArticleHistory).\n"
                  + " Expected:\n" + _infoArticlehistory + "\n"
                  + " Found:\n" + _existingArticlehistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "599f9d8a5c6d21ea90618d132c2db3e8", "eb90fec8f5a44cfe2740f610684341a7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only ArticleHistory is tracked, with no shadow tables or views, so only writes to that table
    // notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ArticleHistory");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread because the delete and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes rows but keeps the table; SQLite's AUTOINCREMENT counter is not reset, so after
      // clearing a table whose largest id was 10 the next insert gets 11.
      _db.execSQL("DELETE FROM `ArticleHistory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint first moves write-ahead log pages into the main file, and VACUUM is
      // skipped while an outer transaction is open because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Pairs the DAO interface with its empty converter list.
    _typeConvertersMap.put(ArticleHistoryDao.class, ArticleHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migrations are declared, so this set and the list below are both empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ArticleHistoryDao articleHistoryDao() {
    // Double-checked locking: the unsynchronized read serves the common case, and the second check
    // inside the lock stops two threads from creating two DAOs.
    if (_articleHistoryDao != null) {
      return _articleHistoryDao;
    } else {
      synchronized(this) {
        if(_articleHistoryDao == null) {
          _articleHistoryDao = new ArticleHistoryDao_Impl(this);
        }
        return _articleHistoryDao;
      }
    }
  }
}
