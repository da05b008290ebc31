/*
 * Opens the SQLite database holding menu_table, one row per menu entry, at schema version 24, and
 * hands out the menu DAO. createOpenHelper passes the configured helper factory a callback that
 * creates, drops, validates and announces the table, and onOpen stores the database and starts
 * invalidation tracking before user callbacks run. The CREATE TABLE text and the expected columns
 * in onValidateSchema describe the same table and must change together with the version number.
 * The DAO instance is created once on demand and shared.
 */
package com.dorvarix.android.up.database.menu;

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
public final class MenuDatabase_Impl extends MenuDatabase {
  // volatile lets the lock-free read in menuDao see only a fully built instance.
  private volatile MenuDao _menuDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // When the version stored in the file differs from 24, the database is migrated, recreated or
    // rejected according to the configuration rather than opened as is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(24) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // id is a caller-supplied INTEGER key with no AUTOINCREMENT; the six INTEGER columns are
        // NOT NULL, so every insert must provide them, while every TEXT column may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `menu_table` (`id` INTEGER NOT NULL, `chiName` TEXT, `chiNameFontCode` TEXT, `subMenu` TEXT, `subTagTitleImgUrl` TEXT, `apiURL` TEXT, `signatureCode` TEXT, `fontCode` TEXT, `colorCode` TEXT, `displayOrder` INTEGER NOT NULL, `fireBaseChannelName` TEXT, `subTagLayoutType` INTEGER NOT NULL, `subTag` TEXT, `showRedDot` INTEGER NOT NULL, `jetSoCalendarURL` TEXT, `jetSoCalendarCellRow` INTEGER NOT NULL, `showUgc` INTEGER NOT NULL, `ugcParam` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash in row 42; later opens check it against the first hash passed
        // to RoomOpenHelper, so both copies must match.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '79602c0655c27fc498624c6ce6c5311b')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `menu_table`");
        // Runs after the table is dropped so each callback can react to the lost data.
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
        // Sets the database before initializing the tracker so observers are bound to the open
        // connection before any callback queries it.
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
        // Drops full-text sync triggers ahead of a migration; there is nothing to rebuild
        // afterward, so onPostMigrate is empty.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Capacity 18 matches the number of columns declared for the table.
        final HashMap<String, TableInfo.Column> _columnsMenuTable = new HashMap<String, TableInfo.Column>(18);
        // Primary-key position 1 marks id as the sole key column; every other entry uses 0.
        _columnsMenuTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("chiName", new TableInfo.Column("chiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("chiNameFontCode", new TableInfo.Column("chiNameFontCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("subMenu", new TableInfo.Column("subMenu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("subTagTitleImgUrl", new TableInfo.Column("subTagTitleImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("apiURL", new TableInfo.Column("apiURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("signatureCode", new TableInfo.Column("signatureCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("fontCode", new TableInfo.Column("fontCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("colorCode", new TableInfo.Column("colorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The true argument means NOT NULL and must agree with the CREATE TABLE text, otherwise
        // validation fails even on a freshly created database.
        _columnsMenuTable.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("fireBaseChannelName", new TableInfo.Column("fireBaseChannelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("subTagLayoutType", new TableInfo.Column("subTagLayoutType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("subTag", new TableInfo.Column("subTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("showRedDot", new TableInfo.Column("showRedDot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("jetSoCalendarURL", new TableInfo.Column("jetSoCalendarURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("jetSoCalendarCellRow", new TableInfo.Column("jetSoCalendarCellRow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("showUgc", new TableInfo.Column("showUgc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuTable.put("ugcParam", new TableInfo.Column("ugcParam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuTable = new TableInfo("menu_table", _columnsMenuTable, _foreignKeysMenuTable, _indicesMenuTable);
        // Reads the live table's columns, foreign keys and indices so they can be compared field
        // by field with the expected description.
        final TableInfo _existingMenuTable = TableInfo.read(db, "menu_table");
        // Any difference, for example a column added to the CREATE text but not listed above,
        // makes opening fail with both descriptions in the message.
        if (!_infoMenuTable.equals(_existingMenuTable)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_table(com.dorvarix.android.up.database.menu.model.MenuDBM).\n"
                  + " Expected:\n" + _infoMenuTable + "\n"
                  + " Found:\n" + _existingMenuTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "79602c0655c27fc498624c6ce6c5311b", "290138e3546eb42c5a6a269384242e64");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks only menu_table; writes there notify any observers of that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "menu_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread because the delete, checkpoint and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Empties the table but keeps its definition.
      _db.execSQL("DELETE FROM `menu_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes the write-ahead log before VACUUM compacts the file, and VACUUM is
      // skipped inside an outer transaction because SQLite forbids it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the DAO interface with whatever converter list MenuDao_Impl reports, so the
    // database knows which converters that DAO needs.
    _typeConvertersMap.put(MenuDao.class, MenuDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs or auto-migrations are declared, so both collections stay empty.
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
  public MenuDao menuDao() {
    // The unsynchronized check returns the cached DAO; the second check under the lock prevents
    // two threads from each building one.
    if (_menuDao != null) {
      return _menuDao;
    } else {
      synchronized(this) {
        if(_menuDao == null) {
          _menuDao = new MenuDao_Impl(this);
        }
        return _menuDao;
      }
    }
  }
}
