/*
 * Opens the search-history SQLite database at schema version 2 and hands out its one DAO. The file
 * holds a single table, SearchHistory_table. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates, drops, validates and opens that schema, then gets a helper from the configured
 * factory. onOpen records the live database and starts the invalidation tracker, which watches
 * only that table. clearAllTables empties the table in a transaction, then checkpoints and vacuums
 * outside it. searchHistoryDao builds one DAO per database instance under double-checked locking.
 */
package com.dorvarix.android.up.database.searchHistory;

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
public final class SearchHistoryDatabase_Impl extends SearchHistoryDatabase {
  // Volatile so that a DAO published inside the synchronized block is fully visible to threads
  // that read it on the unlocked fast path.
  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 2 goes to the delegate, and RoomOpenHelper compares it with the file's stored
    // version to choose between create, migrate or destructive recreate. The two trailing strings
    // are the identity hash and the legacy hash that RoomOpenHelper checks against an existing
    // file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row. searchKey and
        // searchType have no NOT NULL constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `searchKey` TEXT, `searchType` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema identity. RoomOpenHelper reads it on later opens and rejects
        // the file if it differs from the hash passed to the constructor.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca23cf5c0a95eeeb6174a13e0d54336e')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // room_master_table is left in place, and the INSERT OR REPLACE in createAllTables
        // overwrites its row when the schema is recreated.
        db.execSQL("DROP TABLE IF EXISTS `SearchHistory_table`");
        // Read once into a local, and null when no callbacks were configured. The same pattern
        // recurs in onCreate and onOpen.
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
        // mDatabase is set before the tracker starts and before the callbacks run, so code reached
        // from them sees the opened database.
        mDatabase = db;
        // Hooks the invalidation tracker to this connection so that writes to SearchHistory_table
        // reach observers.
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
        // Runs before any migration. This schema declares no FTS tables, so normally there are no
        // sync triggers to remove.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsSearchhistoryTable = new HashMap<String, TableInfo.Column>(3);
        // A primary-key position of 1 marks id as the sole key column, and 0 marks the others as
        // non-key. No column is NOT NULL and none has a default.
        _columnsSearchhistoryTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchhistoryTable.put("searchKey", new TableInfo.Column("searchKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchhistoryTable.put("searchType", new TableInfo.Column("searchType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchhistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchhistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchhistoryTable = new TableInfo("SearchHistory_table", _columnsSearchhistoryTable, _foreignKeysSearchhistoryTable, _indicesSearchhistoryTable);
        // Reads the table's actual columns, foreign keys and indices from the open file for
        // comparison.
        final TableInfo _existingSearchhistoryTable = TableInfo.read(db, "SearchHistory_table");
        // Any difference in columns, types, keys or indices fails validation. The message puts the
        // expected and found descriptions side by side.
        if (!_infoSearchhistoryTable.equals(_existingSearchhistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistory_table(com.dorvarix.android.up.database.searchHistory.SearchHistoryDBM).\n"
                  + " Expected:\n" + _infoSearchhistoryTable + "\n"
                  + " Found:\n" + _existingSearchhistoryTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ca23cf5c0a95eeeb6174a13e0d54336e", "9dbbec3f5a0a4965f15ceb03547b674a");
    // The file name comes from the configuration, and the helper factory in that configuration
    // creates the concrete helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so only
    // SearchHistory_table is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchHistory_table");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the RoomDatabase methods rather than _db directly, so Room's
      // own transaction bookkeeping and the invalidation tracker see it.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SearchHistory_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after endTransaction so the write-ahead log is folded into the main
      // file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Associates the DAO class with the converter classes its implementation reports needing.
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because this database declares no auto-migration specs and no auto-migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Fast path that reads the volatile field without taking the lock once a DAO exists.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        // The check is repeated under the lock so that two threads that both saw null at the fast
        // path create only one DAO.
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
