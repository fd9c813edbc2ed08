/*
 * Keeps purchase token records in the PayPurchaseToken table through a Room database that the
 * caller supplies. The class offers insert-or-replace, delete by token and two reads. The
 * constructor builds one reusable insert adapter and one shared delete statement. addItem and
 * deleteByToken each run their statement in a transaction that commits only when it finishes
 * without throwing. getAllData and getItem map rows the same way: column indexes are resolved by
 * name first, then each row becomes a new PayPurchaseToken, with SQL NULL mapped to Java null and
 * the stored isSubscription integer turned back into a boolean.
 */
package com.melrotix.shotshort.common.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrotix.shotshort.common.database.entity.PayPurchaseToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PayPurchaseTokenDaoImpl implements PayPurchaseTokenDao {
  // Database shared by the insert adapter, the delete statement and every transaction opened here.
  private final RoomDatabase __db;

  // Reused by addItem for every insert, so the SQL below is compiled once per adapter.
  private final EntityInsertionAdapter<PayPurchaseToken> __insertionAdapterOfPayPurchaseToken;

  // Compiled once and handed out to deleteByToken through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByToken;

  public PayPurchaseTokenDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayPurchaseToken = new EntityInsertionAdapter<PayPurchaseToken>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders follow the column list in order. nullif(?, 0) stores an id of 0 as
        // NULL, which lets SQLite choose the key when id is the integer primary key. OR REPLACE
        // overwrites a row that clashes on a key or unique constraint instead of failing.
        return "INSERT OR REPLACE INTO `PayPurchaseToken` (`id`,`userId`,`storeId`,`productId`,`source`,`bookId`,`chapterId`,`packageName`,`purchaseToken`,`isSubscription`,`tempId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable getter is tested before binding, so null values become SQL NULL rather than
      // failing when unboxed or bound.
      @Override
      public void bind(SupportSQLiteStatement stmt, PayPurchaseToken value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          // userId is a string in this entity, unlike the other order table's integer userId, so
          // it is bound with bindString.
          stmt.bindString(2, value.getUserId());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStoreId());
        }
        // The productId column takes its value from getGoodsId, and the reads map it back into the
        // goods id.
        if (value.getGoodsId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGoodsId());
        }
        // source is a primitive int and is always bound as a number.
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
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0.
        _tmp = value.isSubscription() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getTempId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTempId());
        }
      }
    };
    this.__preparedStmtOfDeleteByToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on purchaseToken only; every row carrying that token is removed.
        final String _query = "delete from PayPurchaseToken where  purchaseToken=?";
        return _query;
      }
    };
  }

  // Empty because each column maps to a number, a string or a boolean already handled inline, so
  // no type converter is required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts or replaces one row inside its own transaction. A throw from insert skips
  // setTransactionSuccessful, so endTransaction rolls the change back.
  @Override
  public void addItem(final PayPurchaseToken item) {
    // Room's check that this blocking call is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayPurchaseToken.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all rows with the given token in one transaction. A null token binds NULL, and since
  // purchaseToken=NULL never matches in SQL, nothing is deleted then.
  @Override
  public void deleteByToken(final String purchaseToken) {
    __db.assertNotSuspendingTransaction();
    // The statement has to be bound before the transaction opens, and the finally block hands it
    // back once the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByToken.acquire();
    if (purchaseToken == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, purchaseToken);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction on both paths, so a failed delete still returns the shared
      // statement.
      __preparedStmtOfDeleteByToken.release(_stmt);
    }
  }

  // Reads every row into a new list with one bean per row. There is no ORDER BY, so row order is
  // not fixed. An empty table yields an empty list, not null.
  @Override
  public List<PayPurchaseToken> getAllData() {
    final String _sql = "select * from PayPurchaseToken";
    // Pooled query with 0 bind arguments, returned to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before iterating. If a column is missing,
      // getColumnIndexOrThrow throws instead of letting a wrong index be read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
      final int _cursorIndexOfIsSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscription");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "tempId");
      // The initial capacity equals the row count, so the list does not resize while filling.
      final List<PayPurchaseToken> _result = new ArrayList<PayPurchaseToken>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PayPurchaseToken _item;
        final long _tmpId;
        // id and source are primitives and are read directly. Each other nullable column is tested
        // with isNull so that SQL NULL becomes Java null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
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
        final boolean _tmpIsSubscription;
        final int _tmp;
        // Any nonzero stored value reads as true: a row written with true holds 1 and reads back
        // true, and a row holding 0 reads back false.
        _tmp = _cursor.getInt(_cursorIndexOfIsSubscription);
        _tmpIsSubscription = _tmp != 0;
        final String _tmpTempId;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId = null;
        } else {
          _tmpTempId = _cursor.getString(_cursorIndexOfTempId);
        }
        // The argument order must match the constructor, with the productId value in the goods id
        // position and the boolean flag before tempId.
        _item = new PayPurchaseToken(_tmpId,_tmpUserId,_tmpStoreId,_tmpGoodsId,_tmpSource,_tmpBookId,_tmpChapterId,_tmpPackageName,_tmpPurchaseToken,_tmpIsSubscription,_tmpTempId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to the pool, whether the
      // loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose purchaseToken equals the argument, so more than one match is possible.
  // A null argument binds NULL, which matches no row, and the list comes back empty.
  @Override
  public List<PayPurchaseToken> getItem(final String purchaseToken) {
    final String _sql = "select * from PayPurchaseToken where purchaseToken=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1 for the single placeholder.
    int _argIndex = 1;
    if (purchaseToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, purchaseToken);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
      final int _cursorIndexOfIsSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscription");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "tempId");
      final List<PayPurchaseToken> _result = new ArrayList<PayPurchaseToken>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PayPurchaseToken _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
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
        final boolean _tmpIsSubscription;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSubscription);
        // Same integer-to-boolean rule as in getAllData: 0 gives false and any other value gives
        // true.
        _tmpIsSubscription = _tmp != 0;
        final String _tmpTempId;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId = null;
        } else {
          _tmpTempId = _cursor.getString(_cursorIndexOfTempId);
        }
        _item = new PayPurchaseToken(_tmpId,_tmpUserId,_tmpStoreId,_tmpGoodsId,_tmpSource,_tmpBookId,_tmpChapterId,_tmpPackageName,_tmpPurchaseToken,_tmpIsSubscription,_tmpTempId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query even when building a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
