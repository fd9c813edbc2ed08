/*
 * Stores, looks up and removes order rows in the GoogleOrderBean table through a Room database
 * that the caller supplies. The constructor builds three reusable statements: an
 * insert-or-replace, a delete by id and a delete by purchase token. The write methods run one of
 * them inside their own transaction, which commits only if the statement finishes without
 * throwing. The two read methods run a select, resolve every column index by name first and turn
 * each row into a new GoogleOrderBean, mapping SQL NULL to Java null for the boxed and string
 * fields. Pooled statements and cursors are handed back in finally blocks on every path.
 */
package com.melrotix.shotshort.common.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrotix.shotshort.common.database.entity.GoogleOrderBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoogleOrderBeanDaoImpl implements GoogleOrderBeanDao {
  // Database that every statement and transaction in this class runs against; all adapters built
  // in the constructor share it.
  private final RoomDatabase __db;

  // Writes one entity with the insert SQL below and is reused across calls to addItem.
  private final EntityInsertionAdapter<GoogleOrderBean> __insertionAdapterOfGoogleOrderBean;

  // Removes one entity by matching its id; no other field takes part in the match.
  private final EntityDeletionOrUpdateAdapter<GoogleOrderBean> __deletionAdapterOfGoogleOrderBean;

  // Compiled once and reused by deleteOderByToken through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOderByToken;

  public GoogleOrderBeanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoogleOrderBean = new EntityInsertionAdapter<GoogleOrderBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes a row that clashes on a key or unique constraint and writes
        // the new one in its place instead of failing. nullif(?, 0) turns an id of 0 into NULL, so
        // a bean with id 0 lets SQLite choose the key when id is the integer primary key. A bean
        // with id 7 replaces the row that has id 7.
        return "INSERT OR REPLACE INTO `GoogleOrderBean` (`id`,`userId`,`storeId`,`productId`,`source`,`bookId`,`chapterId`,`packageName`,`purchaseToken`,`tempId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Binds placeholders 1 to 10 in the insert's column order. Each nullable getter is tested
      // first, so a null is stored as SQL NULL instead of throwing when it is unboxed for
      // bindLong.
      @Override
      public void bind(SupportSQLiteStatement stmt, GoogleOrderBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStoreId());
        }
        // The productId column is filled from getGoodsId, and the read methods map it back the
        // same way.
        if (value.getGoodsId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGoodsId());
        }
        // source is a primitive int and is always bound, so this column never receives NULL from
        // this adapter.
        stmt.bindLong(5, value.getSource());
        if (value.getBookId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBookId());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getChapterId());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPackageName());
        }
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPurchaseToken());
        }
        if (value.getTempId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTempId());
        }
      }
    };
    this.__deletionAdapterOfGoogleOrderBean = new EntityDeletionOrUpdateAdapter<GoogleOrderBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GoogleOrderBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoogleOrderBean value) {
        // Only the id is bound, so a bean whose other fields differ from the stored row still
        // deletes that row. An id with no matching row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteOderByToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from GoogleOrderBean where purchaseToken=?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column here is a plain number or string, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts or replaces one row as its own transaction. If insert throws, setTransactionSuccessful
  // is skipped and endTransaction rolls the write back.
  @Override
  public void addItem(final GoogleOrderBean item) {
    // Room's check that this blocking call is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoogleOrderBean.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches item's id, committing only if handle returns normally.
  @Override
  public void deleteItem(final GoogleOrderBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGoogleOrderBean.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row whose purchaseToken equals token, as one transaction. A null token is bound
  // as NULL, and because purchaseToken=NULL is never true in SQL, nothing is deleted in that case.
  @Override
  public void deleteOderByToken(final String token) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the release in the finally block returns it for the
    // next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOderByToken.acquire();
    if (token == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, token);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction, so the statement is returned whether the delete succeeds or
      // throws.
      __preparedStmtOfDeleteOderByToken.release(_stmt);
    }
  }

  // Returns one new bean per row. The query has no ORDER BY, so the order is whatever SQLite
  // yields. An empty table gives an empty list, not null.
  @Override
  public List<GoogleOrderBean> getAllData() {
    final String _sql = "select * from GoogleOrderBean";
    // Borrows a pooled query object with 0 bind arguments; release in the finally block returns
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop. A missing column throws here instead
      // of reading the wrong field later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "tempId");
      // Sized by the row count, so adding the items never has to grow the list.
      final List<GoogleOrderBean> _result = new ArrayList<GoogleOrderBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoogleOrderBean _item;
        final long _tmpId;
        // id and source are read straight into primitives. Every other field is tested with isNull
        // first so that SQL NULL comes back as Java null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        final Integer _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        }
        final Integer _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpPurchaseToken;
        if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
          _tmpPurchaseToken = null;
        } else {
          _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
        }
        final String _tmpTempId;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId = null;
        } else {
          _tmpTempId = _cursor.getString(_cursorIndexOfTempId);
        }
        // The arguments must follow the constructor's order, with the productId value in the goods
        // id position.
        _item = new GoogleOrderBean(_tmpId,_tmpUserId,_tmpStoreId,_tmpGoodsId,_tmpSource,_tmpBookId,_tmpChapterId,_tmpPackageName,_tmpPurchaseToken,_tmpTempId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on both the normal and
      // the exceptional path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose purchaseToken equals the argument, as a list because the query does
  // not assume the token is unique. A null argument binds NULL, which matches no row, so the list
  // comes back empty.
  @Override
  public List<GoogleOrderBean> getItem(final String purchaseToken) {
    final String _sql = "select * from GoogleOrderBean where purchaseToken=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite placeholder positions start at 1, not 0.
    int _argIndex = 1;
    if (purchaseToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, purchaseToken);
    }
    // Checked after binding but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column set and row mapping below are the same as in getAllData, so a column change
      // must be made in both places.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "tempId");
      final List<GoogleOrderBean> _result = new ArrayList<GoogleOrderBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoogleOrderBean _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        final Integer _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        }
        final Integer _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpPurchaseToken;
        if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
          _tmpPurchaseToken = null;
        } else {
          _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
        }
        final String _tmpTempId;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId = null;
        } else {
          _tmpTempId = _cursor.getString(_cursorIndexOfTempId);
        }
        _item = new GoogleOrderBean(_tmpId,_tmpUserId,_tmpStoreId,_tmpGoodsId,_tmpSource,_tmpBookId,_tmpChapterId,_tmpPackageName,_tmpPurchaseToken,_tmpTempId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even when building a bean
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
