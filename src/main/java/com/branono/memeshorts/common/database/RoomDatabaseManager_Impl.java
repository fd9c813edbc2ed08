/*
 * Room implementation of RoomDatabaseManager for a schema version 1 database with four tables:
 * watch records, two tables of purchase tokens, and goods prices. createOpenHelper hands
 * RoomOpenHelper a delegate that creates the tables for a new file, validates each table's live
 * columns on open, and drops everything for a destructive migration. Each DAO is built on first
 * request and then shared. clearAllTables empties all four tables in one transaction. The four
 * table names recur in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker
 * and clearAllTables, so adding a table means editing all five together.
 */
package com.branono.memeshorts.common.database;

import androidx.annotation.NonNull;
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

import com.branono.memeshorts.common.database.dao.WatchRecordBeanDao;
import com.branono.memeshorts.common.database.dao.WatchRecordBeanDaoImpl;
import com.melrotix.shotshort.common.database.dao.GoodsDetailDao;
import com.melrotix.shotshort.common.database.dao.GoodsDetailDaoImpl;
import com.melrotix.shotshort.common.database.dao.GoogleOrderBeanDao;
import com.melrotix.shotshort.common.database.dao.GoogleOrderBeanDaoImpl;
import com.melrotix.shotshort.common.database.dao.PayPurchaseTokenDao;
import com.melrotix.shotshort.common.database.dao.PayPurchaseTokenDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDatabaseManager_Impl extends RoomDatabaseManager {
  // These fields are volatile, so a thread that finds a DAO non-null outside the lock also sees it
  // fully built; the getters below use double-checked locking on this.
  private volatile WatchRecordBeanDao _watchRecordBeanDao;

  private volatile GoogleOrderBeanDao _googleOrderBeanDao;

  private volatile PayPurchaseTokenDao _payPurchaseTokenDao;

  private volatile GoodsDetailDao _goodsDetailDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1; RoomOpenHelper compares it with the file's version to
    // choose between creating, migrating or opening as is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // bookId alone is the primary key, so the table holds at most one row per book, whatever
        // its chapterId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WatchRecordBean` (`bookId` INTEGER NOT NULL, `bookName` TEXT, `chapterId` INTEGER NOT NULL, `chapterOrder` INTEGER, `chapterName` TEXT NOT NULL, `coverUrl` TEXT, `updateTime` TEXT NOT NULL, `video1stCategory` TEXT NOT NULL, `video2ndCategory` TEXT NOT NULL, `video3rdCategory` TEXT NOT NULL, `chapters` INTEGER NOT NULL, PRIMARY KEY(`bookId`))");
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row, so ids only grow.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GoogleOrderBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER, `storeId` TEXT NOT NULL, `productId` TEXT NOT NULL, `source` INTEGER NOT NULL, `bookId` INTEGER, `chapterId` INTEGER, `packageName` TEXT, `purchaseToken` TEXT NOT NULL, `tempId` TEXT)");
        // This table has the same columns as GoogleOrderBean apart from the type of userId, plus a
        // required isSubscription.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PayPurchaseToken` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `storeId` TEXT NOT NULL, `productId` TEXT NOT NULL, `source` INTEGER NOT NULL, `bookId` INTEGER, `chapterId` INTEGER, `packageName` TEXT, `purchaseToken` TEXT NOT NULL, `isSubscription` INTEGER NOT NULL, `tempId` TEXT)");
        // goodsId alone is the key, so a goods item holds one price, for one countryCode, at a
        // time.
        db.execSQL("CREATE TABLE IF NOT EXISTS `goodsDetailInfo` (`goodsId` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `price` TEXT NOT NULL, PRIMARY KEY(`goodsId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at id 42, so running creation again overwrites the
        // stored hash instead of failing on the key. Room compares this hash with the first one
        // passed to RoomOpenHelper, and a mismatch stops the open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2e7b52136c9d9422f5c5b70dc1461ce')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Room calls this when it falls back to a destructive migration: all rows are lost, and
        // callbacks hear of it only after the tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `WatchRecordBean`");
        db.execSQL("DROP TABLE IF EXISTS `GoogleOrderBean`");
        db.execSQL("DROP TABLE IF EXISTS `PayPurchaseToken`");
        db.execSQL("DROP TABLE IF EXISTS `goodsDetailInfo`");
        // mCallbacks is read into a local once, so the null check and the loop see the same list;
        // the same pattern repeats in onCreate and onOpen.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // This runs after createAllTables on a new file, so callbacks find the tables already in
      // place.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and the invalidation tracker set up before user callbacks run, so
        // callbacks see a fully opened database.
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
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before a migration; none of the four tables here is an
        // FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Each table is read from the file with TableInfo.read and compared with the expected
      // definition. The first mismatch returns false with an Expected/Found message, and Room
      // fails the open with it.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 11 rounds up to a 16-slot table with a resize threshold of 12, so the 11
        // columns fit without resizing.
        final HashMap<String, TableInfo.Column> _columnsWatchRecordBean = new HashMap<String, TableInfo.Column>(11);
        // The third argument is NOT NULL and the fourth is the primary-key position: bookId is 1,
        // every column outside the key is 0, and bookName false means it may be null.
        _columnsWatchRecordBean.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecordBean.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Each flag must agree with the CREATE TABLE above (chapterId NOT NULL, chapterOrder
        // nullable); a mismatch fails validation on every open.
        _columnsWatchRecordBean.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecordBean.put("chapterOrder", new TableInfo.Column("chapterOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecordBean.put("chapterName", new TableInfo.Column("chapterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecordBean.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecordBean.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecordBean.put("video1stCategory", new TableInfo.Column("video1stCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecordBean.put("video2ndCategory", new TableInfo.Column("video2ndCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecordBean.put("video3rdCategory", new TableInfo.Column("video3rdCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchRecordBean.put("chapters", new TableInfo.Column("chapters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets mean no foreign keys or indices are expected, so an index added to the
        // file by other means makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchRecordBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchRecordBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchRecordBean = new TableInfo("WatchRecordBean", _columnsWatchRecordBean, _foreignKeysWatchRecordBean, _indicesWatchRecordBean);
        // A missing table reads back with no columns, so it also fails the comparison.
        final TableInfo _existingWatchRecordBean = TableInfo.read(db, "WatchRecordBean");
        if (!_infoWatchRecordBean.equals(_existingWatchRecordBean)) {
          // The message names the table and its entity class, then prints both definitions so the
          // differing column can be found.
          return new RoomOpenHelper.ValidationResult(false, "WatchRecordBean(com.branono.memeshorts.common.database.entity.WatchRecordBean).\n"
                  + " Expected:\n" + _infoWatchRecordBean + "\n"
                  + " Found:\n" + _existingWatchRecordBean);
        }

        // Ten columns, with id as the only key column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsGoogleOrderBean = new HashMap<String, TableInfo.Column>(10);
        _columnsGoogleOrderBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // userId is INTEGER here but TEXT in PayPurchaseToken below; each check must match its own
        // table.
        _columnsGoogleOrderBean.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleOrderBean.put("storeId", new TableInfo.Column("storeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleOrderBean.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleOrderBean.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleOrderBean.put("bookId", new TableInfo.Column("bookId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleOrderBean.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleOrderBean.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleOrderBean.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleOrderBean.put("tempId", new TableInfo.Column("tempId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoogleOrderBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoogleOrderBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoogleOrderBean = new TableInfo("GoogleOrderBean", _columnsGoogleOrderBean, _foreignKeysGoogleOrderBean, _indicesGoogleOrderBean);
        final TableInfo _existingGoogleOrderBean = TableInfo.read(db, "GoogleOrderBean");
        if (!_infoGoogleOrderBean.equals(_existingGoogleOrderBean)) {
          return new RoomOpenHelper.ValidationResult(false, "GoogleOrderBean(com.melrotix.shotshort.common.database.entity.GoogleOrderBean).\n"
                  + " Expected:\n" + _infoGoogleOrderBean + "\n"
                  + " Found:\n" + _existingGoogleOrderBean);
        }

        // Capacity 11 again matches the column count.
        final HashMap<String, TableInfo.Column> _columnsPayPurchaseToken = new HashMap<String, TableInfo.Column>(11);
        _columnsPayPurchaseToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayPurchaseToken.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayPurchaseToken.put("storeId", new TableInfo.Column("storeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayPurchaseToken.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayPurchaseToken.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayPurchaseToken.put("bookId", new TableInfo.Column("bookId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayPurchaseToken.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayPurchaseToken.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayPurchaseToken.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isSubscription is NOT NULL, so every row must carry a value for it.
        _columnsPayPurchaseToken.put("isSubscription", new TableInfo.Column("isSubscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayPurchaseToken.put("tempId", new TableInfo.Column("tempId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayPurchaseToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayPurchaseToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayPurchaseToken = new TableInfo("PayPurchaseToken", _columnsPayPurchaseToken, _foreignKeysPayPurchaseToken, _indicesPayPurchaseToken);
        final TableInfo _existingPayPurchaseToken = TableInfo.read(db, "PayPurchaseToken");
        if (!_infoPayPurchaseToken.equals(_existingPayPurchaseToken)) {
          return new RoomOpenHelper.ValidationResult(false, "PayPurchaseToken(com.melrotix.shotshort.common.database.entity.PayPurchaseToken).\n"
                  + " Expected:\n" + _infoPayPurchaseToken + "\n"
                  + " Found:\n" + _existingPayPurchaseToken);
        }

        final HashMap<String, TableInfo.Column> _columnsGoodsDetailInfo = new HashMap<String, TableInfo.Column>(3);
        // The true NOT NULL flag matters here: SQLite lets a TEXT primary key hold null unless NOT
        // NULL is declared, as the CREATE TABLE does.
        _columnsGoodsDetailInfo.put("goodsId", new TableInfo.Column("goodsId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsDetailInfo.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsDetailInfo.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodsDetailInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodsDetailInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoodsDetailInfo = new TableInfo("goodsDetailInfo", _columnsGoodsDetailInfo, _foreignKeysGoodsDetailInfo, _indicesGoodsDetailInfo);
        final TableInfo _existingGoodsDetailInfo = TableInfo.read(db, "goodsDetailInfo");
        if (!_infoGoodsDetailInfo.equals(_existingGoodsDetailInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "goodsDetailInfo(com.melrotix.shotshort.common.database.entity.GoodsDetailInfo).\n"
                  + " Expected:\n" + _infoGoodsDetailInfo + "\n"
                  + " Found:\n" + _existingGoodsDetailInfo);
        }
        // Reached only when all four tables match, which lets the open go ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a2e7b52136c9d9422f5c5b70dc1461ce", "fdfe8ee8672023e15096d807643798b5");
    // config.name is the file name; Room passes null for an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The configured factory builds the actual SQLite helper, so another SQLite implementation can
    // be plugged in without changing this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and the tracker watches the four
    // tables by name alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would never notify observers of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WatchRecordBean","GoogleOrderBean","PayPurchaseToken","goodsDetailInfo");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so an exception in any of them leaves all tables
      // untouched.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `WatchRecordBean`");
      _db.execSQL("DELETE FROM `GoogleOrderBean`");
      _db.execSQL("DELETE FROM `PayPurchaseToken`");
      _db.execSQL("DELETE FROM `goodsDetailInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint copies WAL pages back into the main file so VACUUM can shrink it; the
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so VACUUM is skipped while an outer
      // transaction is still open: the rows are gone but the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists the type converters each DAO needs; Room checks them against the converters supplied
    // when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WatchRecordBeanDao.class, WatchRecordBeanDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GoogleOrderBeanDao.class, GoogleOrderBeanDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PayPurchaseTokenDao.class, PayPurchaseTokenDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GoodsDetailDao.class, GoodsDetailDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because the schema is at version 1 and has no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Likewise there are no auto-migrations; a new empty list is returned on each call.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public WatchRecordBeanDao getWatchRecordBeanDao() {
    // This is the fast path once the DAO exists; the second check inside synchronized stops two
    // threads that both saw null from building two DAOs.
    if (_watchRecordBeanDao != null) {
      return _watchRecordBeanDao;
    } else {
      synchronized(this) {
        if(_watchRecordBeanDao == null) {
          _watchRecordBeanDao = new WatchRecordBeanDaoImpl(this);
        }
        return _watchRecordBeanDao;
      }
    }
  }

  @Override
  public GoogleOrderBeanDao getGoogleOrderBeanDao() {
    if (_googleOrderBeanDao != null) {
      return _googleOrderBeanDao;
    } else {
      synchronized(this) {
        if(_googleOrderBeanDao == null) {
          // All four getters lock on this, so a first call to one briefly blocks first calls to
          // the others.
          _googleOrderBeanDao = new GoogleOrderBeanDaoImpl(this);
        }
        return _googleOrderBeanDao;
      }
    }
  }

  @Override
  public PayPurchaseTokenDao getPayPurchaseTokenDao() {
    if (_payPurchaseTokenDao != null) {
      return _payPurchaseTokenDao;
    } else {
      synchronized(this) {
        if(_payPurchaseTokenDao == null) {
          _payPurchaseTokenDao = new PayPurchaseTokenDaoImpl(this);
        }
        return _payPurchaseTokenDao;
      }
    }
  }

  @Override
  public GoodsDetailDao getGoodDetailDao() {
    if (_goodsDetailDao != null) {
      return _goodsDetailDao;
    } else {
      synchronized(this) {
        if(_goodsDetailDao == null) {
          // Built with this database instance, like the other three DAOs.
          _goodsDetailDao = new GoodsDetailDaoImpl(this);
        }
        return _goodsDetailDao;
      }
    }
  }
}
