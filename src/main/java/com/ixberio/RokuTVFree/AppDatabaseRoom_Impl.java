/*
 * Concrete Room database holding the single FavoriteChannelsTb table at schema version 1.
 * createOpenHelper wraps a RoomOpenHelper whose delegate creates, drops and validates that table,
 * and on open stores the database and starts the invalidation tracker before notifying registered
 * callbacks. createInvalidationTracker watches only FavoriteChannelsTb. clearAllTables empties it
 * inside a transaction, then checkpoints and vacuums. getFavoriteDao lazily builds one shared
 * FavoriteChannelDao using double-checked locking.
 */
package com.ixberio.RokuTVFree;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.favorites.FavoriteChannelDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppDatabaseRoom_Impl extends AppDatabaseRoom {
  /**
   * Volatile so the unlocked null check in getFavoriteDao sees a fully built DAO published by
   * another thread.
   */
  public volatile FavoriteChannelDao _favoriteDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version; the two strings after the delegate are the
    // identity hash and the legacy hash Room compares against room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column order and constraints here must match onValidateSchema below, or the first open
        // of a fresh database fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteChannelsTb` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tv_name` TEXT, `channel_id` TEXT, `fav_index` INTEGER NOT NULL, `channel_name` TEXT, `channel_num` INTEGER NOT NULL, `extra1` TEXT, `extra2` TEXT)");
        final SupportSQLiteDatabase _frameworkDb = _db;
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash string must stay identical to the first hash passed to the RoomOpenHelper constructor
        // below; change both together.
        _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6db3c6f64340a42ffb282a8429c6528')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `FavoriteChannelsTb`");
        // This pass only checks the list for null entries; it calls no method on the callbacks.
        List<RoomDatabase.Callback> _callbacks = AppDatabaseRoom_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Registered callbacks must not be null
            if (AppDatabaseRoom_Impl.this.mCallbacks.get(_i) == null) {
              // A null entry makes this throw a NullPointerException, aborting the drop.
              throw null;
            }
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<RoomDatabase.Callback> _callbacks = AppDatabaseRoom_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            if (AppDatabaseRoom_Impl.this.mCallbacks.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored in mDatabase and handed to the invalidation tracker before any registered callback runs, so
        // callbacks see it already set.
        AppDatabaseRoom_Impl.this.mDatabase = _db;
        // Starting the tracker here ties it to the open database, so observers on
        // FavoriteChannelsTb get notified of later writes.
        AppDatabaseRoom_Impl.this.internalInitInvalidationTracker(_db);
        List<RoomDatabase.Callback> _callbacks = AppDatabaseRoom_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDatabaseRoom_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room drops its FTS sync triggers before migrating; this schema has no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFavoriteChannelsTb = new HashMap<String, TableInfo.Column>(8);
        // Arguments are name, SQL type, not-null flag, primary-key position (1 for uid, 0
        // elsewhere), default value and created-from source.
        _columnsFavoriteChannelsTb.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsFavoriteChannelsTb.put("tv_name", new TableInfo.Column("tv_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteChannelsTb.put("channel_id", new TableInfo.Column("channel_id", "TEXT", false, 0, null, 1));
        _columnsFavoriteChannelsTb.put("fav_index", new TableInfo.Column("fav_index", "INTEGER", true, 0, null, 1));
        _columnsFavoriteChannelsTb.put("channel_name", new TableInfo.Column("channel_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteChannelsTb.put("channel_num", new TableInfo.Column("channel_num", "INTEGER", true, 0, null, 1));
        _columnsFavoriteChannelsTb.put("extra1", new TableInfo.Column("extra1", "TEXT", false, 0, null, 1));
        _columnsFavoriteChannelsTb.put("extra2", new TableInfo.Column("extra2", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteChannelsTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteChannelsTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteChannelsTb = new TableInfo("FavoriteChannelsTb", _columnsFavoriteChannelsTb, _foreignKeysFavoriteChannelsTb, _indicesFavoriteChannelsTb);
        // Reads the table as it actually exists on disk so it can be compared field by field with
        // the expected description.
        final TableInfo _existingFavoriteChannelsTb = TableInfo.read(_db, "FavoriteChannelsTb");
        // Any difference in columns, foreign keys or indices from the table on disk returns
        // ValidationResult(false, …) with both dumps for diagnosis.
        if (! _infoFavoriteChannelsTb.equals(_existingFavoriteChannelsTb)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteChannelsTb(com.ixberio.RokuTVFree.FavoriteChannelsTb).\n"
                  + " Expected:\n" + _infoFavoriteChannelsTb + "\n"
                  + " Found:\n" + _existingFavoriteChannelsTb);
        }
        // A true result lets Room open the database; a false one makes Room raise an error with
        // the message above.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a6db3c6f64340a42ffb282a8429c6528", "68b6319e42d009d25b6c3f91e672c767");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context check runs only after the delegate is built, but before any SQLite helper is
    // created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory from the configuration decides the concrete SQLite helper; this method only
    // hands it the name and callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views, so only changes to FavoriteChannelsTb are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FavoriteChannelsTb");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, checkpoint and vacuum below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a Room transaction so observers are notified once, when it commits.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FavoriteChannelsTb`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint runs in the finally block, so it happens whether or not the delete
      // succeeded.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped if an outer transaction is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FavoriteChannelDao getFavoriteDao() {
    // Fast path without locking once the DAO exists; the synchronized block is entered only on the
    // first calls.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteChannelDao(this);
        }
        return _favoriteDao;
      }
    }
  }
}
