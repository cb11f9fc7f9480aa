/*
 * Backs ConsumerDatabase with Room, defining four tables: SearchJobs, SearchJobs_metadata,
 * VisitedVehicle and PriceReduction. createOpenHelper installs a RoomOpenHelper delegate that
 * creates or drops these tables and runs user callbacks on create, open and destructive migration.
 * createInvalidationTracker lists the same tables so observers learn of writes. The two DAOs are
 * made lazily on first request and then reused. clearAllTables empties every table in one
 * transaction and then compacts the file.
 */
package ch.welnezo.core.consumer.internal.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobDao;
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobDao_Impl;
import ch.welnezo.core.consumer.traces.datasource.local.database.TracesDao;
import ch.welnezo.core.consumer.traces.datasource.local.database.TracesDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of search jobs and visited vehicles, schema version 5 (DATABASE_VERSION).
 */
public final class ConsumerDatabase_Impl extends ConsumerDatabase {
  /**
   * Held in a volatile field so that after the locked first build, other threads read the finished
   * DAO without taking the lock.
   */
  private volatile SearchJobDao _searchJobDao;

  private volatile TracesDao _tracesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate reports version 5; RoomOpenHelper compares it with the stored version to decide
    // between creating, migrating or opening. The first hash string passed at the end must equal
    // the one written into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so running this against a file that already has some
        // of the tables does not fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchJobs` (`searchJobId` INTEGER NOT NULL, `dateCreated` INTEGER, `dateModified` INTEGER, `dateValid` INTEGER, `isContact` INTEGER NOT NULL, `isEmail` INTEGER NOT NULL, `queryString` TEXT NOT NULL, `title` TEXT, `remoteUrl` TEXT, `searchUrl` TEXT, `userId` INTEGER NOT NULL, `isPush` INTEGER NOT NULL, `numberOfVehicles` INTEGER NOT NULL, PRIMARY KEY(`searchJobId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchJobs_metadata` (`deviceToken` TEXT NOT NULL, `dateModified` INTEGER, PRIMARY KEY(`deviceToken`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `VisitedVehicle` (`id` INTEGER NOT NULL, `lastVisitTime` INTEGER NOT NULL, `rawData` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `hasPriceReduction` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PriceReduction` (`id` INTEGER NOT NULL, `priceDroppedVehicleCount` INTEGER NOT NULL, `lastModifiedTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row for this id, so a rerun overwrites the stored
        // hash instead of adding a duplicate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c0a5e1f3b2d44e6f8a9b7c6d5e4f3a21')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // The tables dropped here must match those created above, or a destructive rebuild leaves
        // stale tables behind.
        db.execSQL("DROP TABLE IF EXISTS `SearchJobs`");
        db.execSQL("DROP TABLE IF EXISTS `SearchJobs_metadata`");
        db.execSQL("DROP TABLE IF EXISTS `VisitedVehicle`");
        db.execSQL("DROP TABLE IF EXISTS `PriceReduction`");
        // mCallbacks may be null when no callbacks were registered, hence the guard before
        // notifying them.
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
        // mDatabase is set before the invalidation tracker is initialised and before user
        // callbacks run, so both see an open database.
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
        // Removes full-text-search sync triggers before migrations run; this schema declares no
        // FTS tables, so the call finds nothing to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c0a5e1f3b2d44e6f8a9b7c6d5e4f3a21", "5f0d8a3c6b1e4d2f9a7c8b6e5d4c3b2a");
    // The open helper uses the configured context and file name, and the callback above, so every
    // schema event passes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The empty maps mean there are no FTS shadow tables or views to track; the four names must
    // match the created tables for change notifications to reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchJobs", "SearchJobs_metadata", "VisitedVehicle", "PriceReduction");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SearchJobs`");
      _db.execSQL("DELETE FROM `SearchJobs_metadata`");
      _db.execSQL("DELETE FROM `VisitedVehicle`");
      _db.execSQL("DELETE FROM `PriceReduction`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after the transaction ends, so the write-ahead log is checkpointed even
      // if a delete threw.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction in SQLite, so it is skipped when an outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO to the type converters it needs, so Room can check that they are supplied when
    // the database is built.
    _typeConvertersMap.put(SearchJobDao.class, SearchJobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TracesDao.class, TracesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns empty collections: this database declares no automatic migrations or their specs.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public SearchJobDao searchJobDao() {
    // Double-checked locking: the unlocked read is the fast path, and the second null check under
    // the lock stops two threads from each building a DAO.
    if (_searchJobDao != null) {
      return _searchJobDao;
    } else {
      synchronized (this) {
        if (_searchJobDao == null) {
          _searchJobDao = new SearchJobDao_Impl(this);
        }
        return _searchJobDao;
      }
    }
  }

  @Override
  public TracesDao tracesDao() {
    // Same lazy pattern as searchJobDao, giving one TracesDao per database instance.
    if (_tracesDao != null) {
      return _tracesDao;
    } else {
      synchronized (this) {
        if (_tracesDao == null) {
          _tracesDao = new TracesDao_Impl(this);
        }
        return _tracesDao;
      }
    }
  }
}
