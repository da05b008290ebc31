/*
 * Backs a Room database with two tables, one of ad slot records and one of event records carrying
 * animation asset paths. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops,
 * validates and opens the schema at version 6, then hands it to the configured SQLite helper
 * factory. The invalidation tracker watches the same two tables, and clearAllTables empties both
 * in one transaction. The two DAO getters lazily create one DAO each per database instance,
 * sharing the database object as their lock. Type converter needs are gathered from the DAO
 * implementations, and no auto-migrations are declared.
 */
package com.dorvarix.android.up.database;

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

import com.dorvarix.android.up.database.ad.AdvDao;
import com.dorvarix.android.up.database.ad.AdvDao_Impl;
import com.dorvarix.android.up.database.uFunEvent.UFunEventDao;
import com.dorvarix.android.up.database.uFunEvent.UFunEventDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose CREATE statements, validation maps and tracker table names must all
 * describe the same two tables and columns, or opening fails validation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ULifestyleDB_Impl extends ULifestyleDB {
  // Cached DAO; volatile so a thread that reads it as non-null also sees a fully constructed
  // object.
  private volatile AdvDao _advDao;

  // Cached the same way as the ad DAO field.
  private volatile UFunEventDao _uFunEventDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 6 is the schema version given to Room; the two strings after the delegate are the identity
    // hash and a legacy hash that Room compares with the stored hash on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps this from failing on a file where the table already exists; dbId is
        // the autoincrement key, and every column here may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `adv_table` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `zoneId` TEXT, `adUnitPath` TEXT, `enable` INTEGER, `size` TEXT, `row` TEXT)");
        // Only dbId, beforeLoginLottie and displayData may be null; an insert that leaves any
        // other column null fails its NOT NULL constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uFunEvent_table` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `probability` INTEGER NOT NULL, `dailyMaxAttempts` INTEGER NOT NULL, `dollar` INTEGER NOT NULL, `seconds` INTEGER NOT NULL, `remain` INTEGER NOT NULL, `lottiePath` TEXT NOT NULL, `afterLottiePath` TEXT NOT NULL, `afterLottiePathWidth` TEXT NOT NULL, `afterLottiePathHeight` TEXT NOT NULL, `afterLottieDeeplink` TEXT NOT NULL, `beforeLoginLottie` TEXT, `earnUfunLottie` TEXT NOT NULL, `earnUfunLottieWidth` TEXT NOT NULL, `earnUfunLottieHeight` TEXT NOT NULL, `url` TEXT NOT NULL, `available` INTEGER NOT NULL, `displayData` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This stored hash must equal the first hash passed to RoomOpenHelper below, or the next
        // open treats the schema as changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e259cd45366d4c803282fa4efa275acc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables, leaving room_master_table, then tells each registered
        // callback a destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `adv_table`");
        _db.execSQL("DROP TABLE IF EXISTS `uFunEvent_table`");
        // mCallbacks may be null when none were registered, so each notification loop checks it
        // first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and invalidation tracker are set before user callbacks run, so a
        // callback that queries or observes tables finds them ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration and removes full-text-search sync triggers Room may have
        // installed.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 7 matches the seven columns of adv_table; each Column gives name, SQL type,
        // not-null flag, primary-key position (1 for dbId, 0 otherwise) and default value.
        final HashMap<String, TableInfo.Column> _columnsAdvTable = new HashMap<String, TableInfo.Column>(7);
        _columnsAdvTable.put("dbId", new TableInfo.Column("dbId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvTable.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvTable.put("zoneId", new TableInfo.Column("zoneId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvTable.put("adUnitPath", new TableInfo.Column("adUnitPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvTable.put("enable", new TableInfo.Column("enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvTable.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvTable.put("row", new TableInfo.Column("row", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdvTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdvTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdvTable = new TableInfo("adv_table", _columnsAdvTable, _foreignKeysAdvTable, _indicesAdvTable);
        // Reads the live table's columns, foreign keys and indices from the opened file.
        final TableInfo _existingAdvTable = TableInfo.read(_db, "adv_table");
        // Any difference, such as a column turned NOT NULL, fails validation with both
        // descriptions in the message; the event table is then not checked at all.
        if (!_infoAdvTable.equals(_existingAdvTable)) {
          return new RoomOpenHelper.ValidationResult(false, "adv_table(com.dorvarix.android.up.database.ad.AdvDBM).\n"
                  + " Expected:\n" + _infoAdvTable + "\n"
                  + " Found:\n" + _existingAdvTable);
        }
        // Capacity 20, one per column of uFunEvent_table; the not-null flags below must mirror the
        // CREATE statement above, or validation fails.
        final HashMap<String, TableInfo.Column> _columnsUFunEventTable = new HashMap<String, TableInfo.Column>(20);
        _columnsUFunEventTable.put("dbId", new TableInfo.Column("dbId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUFunEventTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUFunEventTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUFunEventTable.put("probability", new TableInfo.Column("probability", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUFunEventTable.put("dailyMaxAttempts", new TableInfo.Column("dailyMaxAttempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUFunEventTable.put("dollar", new TableInfo.Column("dollar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUFunEventTable.put("seconds", new TableInfo.Column("seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUFunEventTable.put("remain", new TableInfo.Column("remain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUFunEventTable.put("lottiePath", new TableInfo.Column("lottiePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUFunEventTable.put("afterLottiePath", new TableInfo.Column("afterLottiePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUFunEventTable.put("afterLottiePathWidth", new TableInfo.Column("afterLottiePathWidth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUFunEventTable.put("afterLottiePathHeight", new TableInfo.Column("afterLottiePathHeight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUFunEventTable.put("afterLottieDeeplink", new TableInfo.Column("afterLottieDeeplink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUFunEventTable.put("beforeLoginLottie", new TableInfo.Column("beforeLoginLottie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUFunEventTable.put("earnUfunLottie", new TableInfo.Column("earnUfunLottie", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUFunEventTable.put("earnUfunLottieWidth", new TableInfo.Column("earnUfunLottieWidth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUFunEventTable.put("earnUfunLottieHeight", new TableInfo.Column("earnUfunLottieHeight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUFunEventTable.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUFunEventTable.put("available", new TableInfo.Column("available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUFunEventTable.put("displayData", new TableInfo.Column("displayData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUFunEventTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUFunEventTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUFunEventTable = new TableInfo("uFunEvent_table", _columnsUFunEventTable, _foreignKeysUFunEventTable, _indicesUFunEventTable);
        final TableInfo _existingUFunEventTable = TableInfo.read(_db, "uFunEvent_table");
        if (!_infoUFunEventTable.equals(_existingUFunEventTable)) {
          return new RoomOpenHelper.ValidationResult(false, "uFunEvent_table(com.dorvarix.android.up.database.uFunEvent.UFunEventDBM).\n"
                  + " Expected:\n" + _infoUFunEventTable + "\n"
                  + " Found:\n" + _existingUFunEventTable);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e259cd45366d4c803282fa4efa275acc", "12c502226316b29cda85b3d8abc46fee");
    // Uses the file name from the config and installs the Room callback, so create, upgrade and
    // open events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to either named table produce change notifications for observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "adv_table","uFunEvent_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM do disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so if either throws, neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `adv_table`");
      _db.execSQL("DELETE FROM `uFunEvent_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even after a failed delete; a full checkpoint moves WAL contents into the
      // main file, and the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when this call sits within an
      // outer transaction that endTransaction left open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface; each value is the converter list that DAO's implementation reports
    // needing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AdvDao.class, AdvDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UFunEventDao.class, UFunEventDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty: no auto-migrations are produced for any version step.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AdvDao advDao() {
    // Lock-free fast path once the DAO exists.
    if (_advDao != null) {
      return _advDao;
    } else {
      // Locks on the database instance; the second null check stops two threads that both missed
      // the fast path from creating two DAOs.
      synchronized(this) {
        if(_advDao == null) {
          _advDao = new AdvDao_Impl(this);
        }
        return _advDao;
      }
    }
  }

  @Override
  public UFunEventDao uFunEventDao() {
    if (_uFunEventDao != null) {
      return _uFunEventDao;
    } else {
      synchronized(this) {
        if(_uFunEventDao == null) {
          // Same double-checked pattern and same lock as advDao, so creating either DAO briefly
          // blocks creating the other.
          _uFunEventDao = new UFunEventDao_Impl(this);
        }
        return _uFunEventDao;
      }
    }
  }
}
