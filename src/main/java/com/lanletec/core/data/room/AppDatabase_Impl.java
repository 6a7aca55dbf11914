/*
 * Concrete database that supplies the schema for the pictures and rewarded_picture tables and
 * lazily creates the two DAO objects. d builds an open callback whose methods create or drop the
 * tables, hand an opened connection to the base class and to the registered callbacks, and compare
 * the live schema with the expected one. It then wraps that callback in an l2.b_2 built from the
 * configuration's context and name. The remaining overrides report the table names, one migration,
 * an empty class set and an empty converter list for each DAO.
 */
package com.lanletec.core.data.room;

import android.content.Context;

import h2.g_2;
import h2.n_2;
import h2.x_2;

import j2.c_2;
import j2.d_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import migration.PictureDatabaseMigration;

import dao.FavoriteDao;
import dao.PictureDao_Impl;
import dao.RewardedPictureDao;
import dao.RewardedPictureDao_Impl;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Both DAO fields are volatile, so the unlocked first read in each accessor sees a fully
   * constructed object once another thread has published it.
   */
  public volatile RewardedPictureDao _rewardedPictureDao;

  public volatile FavoriteDao _pictureDao;

  @Override
  public k2.b_2 d(g_2 configuration) {
    final x_2 _openCallback = new x_2(configuration, new x_2.a_2(2) {
      @Override
      public void a(k2.a_2 _db) {
        // IF NOT EXISTS lets these statements run against a file that already has the tables. In
        // pictures the id is nullable and has no AUTOINCREMENT, while rewarded_picture ids are NOT
        // NULL and generated.
        _db.n("CREATE TABLE IF NOT EXISTS `pictures` (`id` INTEGER, `image` TEXT, `image_sm` TEXT, `timestamp` INTEGER, PRIMARY KEY(`id`))");
        _db.n("CREATE TABLE IF NOT EXISTS `rewarded_picture` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `picture_id` INTEGER NOT NULL)");
        _db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same identity string that is passed as the first string argument to x_2
        // below. INSERT OR REPLACE keeps the table at a single row with id 42.
        _db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18aff6488039f7d7ea667be4d4319351')");
      }

      @Override
      public void b(k2.a_2 _db) {
        // Drops both data tables but leaves room_master_table in place.
        _db.n("DROP TABLE IF EXISTS `pictures`");
        _db.n("DROP TABLE IF EXISTS `rewarded_picture`");
        // The callbacks have no work for this event; each entry is only null-checked.
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(k2.a_2 _db) {
        // The callbacks have no work for this event; each entry is only null-checked.
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(k2.a_2 _db) {
        // The connection is stored in the inherited field a before k and the callbacks run, so
        // they see it already set. Unlike in b and c, each callback's a method is actually invoked
        // here.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.k(_db);
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(k2.a_2 _db) {
      }

      @Override
      public void f(k2.a_2 _db) {
        c_2.a(_db);
      }

      @Override
      public x_2.b_2 g(k2.a_2 _db) {
        // Builds the expected description of each table and compares it with what d_2.a reads from
        // the live database. The first mismatch returns a failed result whose message shows both,
        // so a pictures mismatch hides any rewarded_picture one.
        final HashMap<String, d_2.a_2> _columnsPictures = new HashMap<String, d_2.a_2>(4);
        // The boolean follows the NOT NULL clauses above: it is false for every pictures column
        // and true for both rewarded_picture columns. The 1 after it appears only on id, the
        // primary-key column.
        _columnsPictures.put("id", new d_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsPictures.put("image", new d_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsPictures.put("image_sm", new d_2.a_2("image_sm", "TEXT", false, 0, null, 1));
        _columnsPictures.put("timestamp", new d_2.a_2("timestamp", "INTEGER", false, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysPictures = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesPictures = new HashSet<d_2.d_3>(0);
        final d_2 _infoPictures = new d_2("pictures", _columnsPictures, _foreignKeysPictures, _indicesPictures);
        final d_2 _existingPictures = d_2.a(_db, "pictures");
        if (!_infoPictures.equals(_existingPictures)) {
          return new x_2.b_2(false, "pictures(com.lanletec.core.data.model.Picture).\n"
                  + " Expected:\n" + _infoPictures + "\n"
                  + " Found:\n" + _existingPictures);
        }
        final HashMap<String, d_2.a_2> _columnsRewardedPicture = new HashMap<String, d_2.a_2>(2);
        _columnsRewardedPicture.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsRewardedPicture.put("picture_id", new d_2.a_2("picture_id", "INTEGER", true, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysRewardedPicture = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesRewardedPicture = new HashSet<d_2.d_3>(0);
        final d_2 _infoRewardedPicture = new d_2("rewarded_picture", _columnsRewardedPicture, _foreignKeysRewardedPicture, _indicesRewardedPicture);
        final d_2 _existingRewardedPicture = d_2.a(_db, "rewarded_picture");
        if (!_infoRewardedPicture.equals(_existingRewardedPicture)) {
          return new x_2.b_2(false, "rewarded_picture(com.lanletec.core.data.model.RewardedPicture).\n"
                  + " Expected:\n" + _infoRewardedPicture + "\n"
                  + " Found:\n" + _existingRewardedPicture);
        }
        // Success is returned only after both tables match.
        return new x_2.b_2(true, null);
      }
    }, "18aff6488039f7d7ea667be4d4319351", "e7f572eff2fbe159fc1dc42673bcf91d");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A missing context is rejected before the helper is built; the name is passed through
    // unchecked.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new l2.b_2(_context, _name, _openCallback, false);
  }

  @Override
  public n_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The shadow-table and view maps are empty; the trailing arguments list the two table names
    // this database owns.
    return new n_2(this, _shadowTablesMap, _viewTables, "pictures","rewarded_picture");
  }

  @Override
  public List<i2.b_2> e(
      Map<Class<? extends i2.a_2>, i2.a_2> autoMigrationSpecs) {
    // Returns a fixed-size, one-element list holding a new PictureDatabaseMigration on each call.
    return Arrays.asList(new PictureDatabaseMigration());
  }

  @Override
  public Set<Class<? extends i2.a_2>> f() {
    return new HashSet<Class<? extends i2.a_2>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    // Both DAO classes map to an empty, immutable list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavoriteDao.class, Collections.emptyList());
    _typeConvertersMap.put(RewardedPictureDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public RewardedPictureDao rewardedPictureDao() {
    // Double-checked lazy creation: the volatile read skips locking once the DAO exists, and the
    // second null check under the lock makes concurrent first callers share one instance. Both
    // accessors lock on this database object.
    if (_rewardedPictureDao != null) {
      return _rewardedPictureDao;
    } else {
      synchronized(this) {
        if(_rewardedPictureDao == null) {
          _rewardedPictureDao = new RewardedPictureDao_Impl(this);
        }
        return _rewardedPictureDao;
      }
    }
  }

  @Override
  public FavoriteDao pictureDao() {
    if (_pictureDao != null) {
      return _pictureDao;
    } else {
      synchronized(this) {
        if(_pictureDao == null) {
          _pictureDao = new PictureDao_Impl(this);
        }
        return _pictureDao;
      }
    }
  }
}
