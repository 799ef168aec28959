package com.ixberio.RokuTVFree;

import android.content.Context;

import c.v.a0.e_2;
import c.v.j;
import c.v.r;
import c.v.u;
import c.v.v;
import c.x.a.c_2;

import app.favorites.FavoriteChannelDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppDatabaseRoom_Impl extends AppDatabaseRoom {
  public volatile FavoriteChannelDao _favoriteDao;

  @Override
  public c_2 a(c.v.a configuration) {
    final u _openCallback = new u(configuration, new u.a(1) {
      @Override
      public void a(c.x.a.b_2 _db) {
        ((c.x.a.f.c_2) _db).a.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteChannelsTb` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tv_name` TEXT, `channel_id` TEXT, `fav_index` INTEGER NOT NULL, `channel_name` TEXT, `channel_num` INTEGER NOT NULL, `extra1` TEXT, `extra2` TEXT)");
        final c.x.a.f.c_2 _frameworkDb = (c.x.a.f.c_2) _db;
        _frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash string must stay identical to the first hash passed to the u constructor
        // below; change both together.
        _frameworkDb.a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6db3c6f64340a42ffb282a8429c6528')");
      }

      @Override
      public void b(c.x.a.b_2 _db) {
        ((c.x.a.f.c_2) _db).a.execSQL("DROP TABLE IF EXISTS `FavoriteChannelsTb`");
        List<r.b_2> _callbacks = AppDatabaseRoom_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Registered callbacks must not be null
            if (AppDatabaseRoom_Impl.this.g.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void c(c.x.a.b_2 _db) {
        List<r.b_2> _callbacks = AppDatabaseRoom_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            if (AppDatabaseRoom_Impl.this.g.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void d(c.x.a.b_2 _db) {
        // The database is stored in a_5 and handed to d_3 before any registered callback runs, so
        // callbacks see it already set.
        AppDatabaseRoom_Impl.this.a_5 = _db;
        AppDatabaseRoom_Impl.this.d_3.a(_db);
        List<r.b_2> _callbacks = AppDatabaseRoom_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDatabaseRoom_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void f(c.x.a.b_2 _db) {
        c.v.a0.a.a(_db);
      }

      @Override
      public void e(c.x.a.b_2 _db) {
      }

      @Override
      public v g(c.x.a.b_2 _db) {
        // Expected shape of FavoriteChannelsTb; it must match the CREATE TABLE above. The three
        // true flags fall on exactly the NOT NULL columns (uid, fav_index, channel_num), and uid
        // alone gets 1.
        final HashMap<String, c.v.a0.b_2> _columnsFavoriteChannelsTb = new HashMap<String, c.v.a0.b_2>(8);
        _columnsFavoriteChannelsTb.put("uid", new c.v.a0.b_2("uid", "INTEGER", true, 1, null, 1));
        _columnsFavoriteChannelsTb.put("tv_name", new c.v.a0.b_2("tv_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteChannelsTb.put("channel_id", new c.v.a0.b_2("channel_id", "TEXT", false, 0, null, 1));
        _columnsFavoriteChannelsTb.put("fav_index", new c.v.a0.b_2("fav_index", "INTEGER", true, 0, null, 1));
        _columnsFavoriteChannelsTb.put("channel_name", new c.v.a0.b_2("channel_name", "TEXT", false, 0, null, 1));
        _columnsFavoriteChannelsTb.put("channel_num", new c.v.a0.b_2("channel_num", "INTEGER", true, 0, null, 1));
        _columnsFavoriteChannelsTb.put("extra1", new c.v.a0.b_2("extra1", "TEXT", false, 0, null, 1));
        _columnsFavoriteChannelsTb.put("extra2", new c.v.a0.b_2("extra2", "TEXT", false, 0, null, 1));
        final HashSet<c.v.a0.c_2> _foreignKeysFavoriteChannelsTb = new HashSet<c.v.a0.c_2>(0);
        final HashSet<e_2> _indicesFavoriteChannelsTb = new HashSet<e_2>(0);
        final c.v.a0.f_2 _infoFavoriteChannelsTb = new c.v.a0.f_2("FavoriteChannelsTb", _columnsFavoriteChannelsTb, _foreignKeysFavoriteChannelsTb, _indicesFavoriteChannelsTb);
        final c.v.a0.f_2 _existingFavoriteChannelsTb = c.v.a0.f_2.a(_db, "FavoriteChannelsTb");
        // Any difference in columns, foreign keys or indices from the table on disk returns
        // v(false, …) with both dumps for diagnosis.
        if (! _infoFavoriteChannelsTb.equals(_existingFavoriteChannelsTb)) {
          return new v(false, "FavoriteChannelsTb(com.ixberio.RokuTVFree.FavoriteChannelsTb).\n"
                  + " Expected:\n" + _infoFavoriteChannelsTb + "\n"
                  + " Found:\n" + _existingFavoriteChannelsTb);
        }
        return new v(true, null);
      }
    }, "a6db3c6f64340a42ffb282a8429c6528", "68b6319e42d009d25b6c3f91e672c767");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Fails before a helper is built, so no open callback ever runs without a context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final c_2.b_2 _sqliteConfig = new c_2.b_2(_context, _name, _openCallback);
    final c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public j d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // FavoriteChannelsTb is the only table listed, with empty shadow-table and view maps.
    return new j(this, _shadowTablesMap, _viewTables, "FavoriteChannelsTb");
  }

  @Override
  public FavoriteChannelDao getFavoriteDao() {
    // Double-checked locking: the volatile field makes a DAO built inside the lock visible to
    // threads that skip the lock. At most one DAO is created per instance.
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
