/*
 * Opens the search-tag SQLite database at schema version 1 and hands out its one DAO,
 * SearchTagDao_Impl. The single table is SearchTagDBM. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops, validates and opens the schema, and builds the helper from the
 * supplied configuration's factory. onOpen keeps the database and starts the invalidation tracker,
 * which watches only SearchTagDBM. clearAllTables deletes every row in a transaction, then
 * checkpoints and vacuums. searchTagDao lazily creates one DAO per database instance with
 * double-checked locking.
 */
package com.dorvarix.android.up.database.searchTag;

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
public final class SearchTagDatabase_Impl extends SearchTagDatabase {
  // Volatile so that a DAO created inside the synchronized block is seen fully by threads that
  // take the lock-free read path.
  private volatile SearchTagDao _searchTagDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 1 is what RoomOpenHelper compares with the file's stored version. The two strings
    // after the delegate are the identity hash and the legacy hash used to check an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite picks one more than the
        // current largest id. After the highest row is deleted, its id can be handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchTagDBM` (`id` INTEGER, `searchKey` TEXT, `value` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the schema identity into row 42. Later opens compare it with the identity hash
        // and refuse a mismatching file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dd50fdd334e00950f967fed708d8f2e7')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the data table is dropped; the master row is overwritten when createAllTables runs
        // its INSERT OR REPLACE.
        db.execSQL("DROP TABLE IF EXISTS `SearchTagDBM`");
        // Null when no callbacks were configured. Each configured callback is told that a
        // destructive migration happened.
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
        // Stored before the tracker and callbacks run, so anything they reach sees an open
        // database.
        mDatabase = db;
        // Connects the invalidation tracker so that writes to SearchTagDBM notify observers.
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
        // Runs before migrations. This schema has no FTS tables, so normally there are no sync
        // triggers to remove.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsSearchtagdbm = new HashMap<String, TableInfo.Column>(3);
        // The 1 marks id as the first and only primary-key column, matching PRIMARY KEY(`id`). The
        // other columns use 0 and none is NOT NULL.
        _columnsSearchtagdbm.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchtagdbm.put("searchKey", new TableInfo.Column("searchKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchtagdbm.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchtagdbm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchtagdbm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchtagdbm = new TableInfo("SearchTagDBM", _columnsSearchtagdbm, _foreignKeysSearchtagdbm, _indicesSearchtagdbm);
        final TableInfo _existingSearchtagdbm = TableInfo.read(db, "SearchTagDBM");
        // Any difference between the expected and actual tables fails validation, and the message
        // shows both.
        if (!_infoSearchtagdbm.equals(_existingSearchtagdbm)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchTagDBM(com.dorvarix.android.up.database.searchTag.SearchTagDBM).\n"
                  + " Expected:\n" + _infoSearchtagdbm + "\n"
                  + " Found:\n" + _existingSearchtagdbm);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dd50fdd334e00950f967fed708d8f2e7", "a0c6ab6262210bec2fe3f06936dc7fd6");
    // The file name comes from the configuration, and its factory creates the helper around the
    // RoomOpenHelper callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No FTS shadow tables or views are declared, so both maps are empty and only SearchTagDBM is
    // observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchTagDBM");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is run through the RoomDatabase methods so that Room's transaction
      // handling and invalidation tracking apply.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SearchTagDBM`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so the write-ahead log is merged into the
      // file that VACUUM then compacts.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction remains open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to its converter list, which is empty because
    // SearchTagDao_Impl.getRequiredConverters returns an empty list.
    _typeConvertersMap.put(SearchTagDao.class, SearchTagDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so both methods return empty
    // collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SearchTagDao searchTagDao() {
    // Lock-free fast path once the DAO exists.
    if (_searchTagDao != null) {
      return _searchTagDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that racing first callers end up sharing one instance.
        if(_searchTagDao == null) {
          _searchTagDao = new SearchTagDao_Impl(this);
        }
        return _searchTagDao;
      }
    }
  }
}
