/*
 * Builds the on-disk side of the notification database. On first open it creates
 * notification_centre and the master table. On every open it checks that the stored table still
 * has the expected three text columns, and on a destructive migration it drops the table. The open
 * helper calls the delegate either to create or to migrate, and then calls onOpen, which stores
 * the database and starts the invalidation tracker watching notification_centre. The DAO is built
 * on first request and shared by all callers.
 */
package com.dorvarix.android.up.database.notificationCentre;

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
public final class NotificationCentreDB_Impl extends NotificationCentreDB {
  // Volatile so that the double-checked locking in notificationCentreDao publishes a fully built
  // DAO to other threads.
  private volatile NotificationCentreDao _notificationCentreDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate version 1 must match the version on the database annotation. A stored schema of
    // another version goes down the migration path rather than through createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // notificationId is the primary key, so a second row with the same id conflicts; all three
        // columns reject NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_centre` (`notificationId` TEXT NOT NULL, `isRead` TEXT NOT NULL, `insertDate` TEXT NOT NULL, PRIMARY KEY(`notificationId`))");
        // Records the schema identity hash under row id 42. On later opens RoomOpenHelper compares
        // it with the first hash passed to its constructor and treats a difference as a changed
        // schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'edfb8c0672c443552994ea9cb104f0fe')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Runs only on destructive migration, and the callbacks hear about it after the table is
        // gone.
        db.execSQL("DROP TABLE IF EXISTS `notification_centre`");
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
        // The database and the invalidation tracker are set up before the registered callbacks
        // run, so a query issued from an onOpen callback already has a database and change
        // tracking.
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
        // Removes full-text-search sync triggers before migrating. The shadow-table map below is
        // empty, so this schema declares no such tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected shape: three TEXT NOT NULL columns, with notificationId at primary-key position
        // 1 and the other two at 0 (outside the key), and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsNotificationCentre = new HashMap<String, TableInfo.Column>(3);
        _columnsNotificationCentre.put("notificationId", new TableInfo.Column("notificationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationCentre.put("isRead", new TableInfo.Column("isRead", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationCentre.put("insertDate", new TableInfo.Column("insertDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationCentre = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationCentre = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationCentre = new TableInfo("notification_centre", _columnsNotificationCentre, _foreignKeysNotificationCentre, _indicesNotificationCentre);
        final TableInfo _existingNotificationCentre = TableInfo.read(db, "notification_centre");
        // Any difference, such as a missing or nullable column, returns a failed result whose
        // message prints both the expected and the found shape, and opening the database then
        // fails.
        if (!_infoNotificationCentre.equals(_existingNotificationCentre)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_centre(com.dorvarix.android.up.database.notificationCentre.NotificationCentre).\n"
                  + " Expected:\n" + _infoNotificationCentre + "\n"
                  + " Found:\n" + _existingNotificationCentre);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "edfb8c0672c443552994ea9cb104f0fe", "814f974362e6de32eab763b050cc4627");
    // config.name is the file name given to the Room builder, and config.context supplies the
    // context the open helper needs.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so notification_centre is the only table observed for
    // changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification_centre");
  }

  @Override
  public void clearAllTables() {
    // All rows are deleted inside one transaction. If the delete throws, endTransaction rolls it
    // back because setTransactionSuccessful was never reached.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notification_centre`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the write-ahead log is checkpointed and the file vacuumed to
      // reclaim space. VACUUM is skipped while an enclosing transaction is still open, because
      // SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, since every column maps to a plain String.
    _typeConvertersMap.put(NotificationCentreDao.class, NotificationCentreDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this schema has a single version and no automatic migrations or specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public NotificationCentreDao notificationCentreDao() {
    // Once the DAO exists, this path returns it without locking. The second null check inside
    // synchronized stops two racing threads from each building a DAO.
    if (_notificationCentreDao != null) {
      return _notificationCentreDao;
    } else {
      synchronized(this) {
        if(_notificationCentreDao == null) {
          _notificationCentreDao = new NotificationCentreDao_Impl(this);
        }
        return _notificationCentreDao;
      }
    }
  }
}
