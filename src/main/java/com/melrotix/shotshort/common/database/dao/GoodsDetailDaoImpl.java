/*
 * Stores and looks up goods details in the goodsDetailInfo table through Room. insertGoodDetail
 * binds an entity's three string fields into an insert-or-replace statement inside a transaction.
 * getGoodDetail binds the id into a select and builds an entity from the first row. Both methods
 * call assertNotSuspendingTransaction before touching the database.
 */
package com.melrotix.shotshort.common.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrotix.shotshort.common.database.entity.GoodsDetailInfo;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsDetailDaoImpl implements GoodsDetailDao {
  private final RoomDatabase __db;

  // Holds the insert statement and fills it through bind for each entity passed to insert.
  private final EntityInsertionAdapter<GoodsDetailInfo> __insertionAdapterOfGoodsDetailInfo;

  public GoodsDetailDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoodsDetailInfo = new EntityInsertionAdapter<GoodsDetailInfo>(__db) {
      @Override
      public String createQuery() {
        // goodsId is the primary key, so a second insert of the same goodsId replaces the row.
        return "INSERT OR REPLACE INTO `goodsDetailInfo` (`goodsId`,`countryCode`,`price`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsDetailInfo value) {
        // Placeholders are 1-based, in column order goodsId, countryCode, price. A null field is
        // bound as SQL NULL rather than skipped, so every placeholder gets a value.
        if (value.getGoodsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGoodsId());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountryCode());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrice());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is a plain String, so no type converters are needed.
    return Collections.emptyList();
  }

  @Override
  public void insertGoodDetail(final GoodsDetailInfo item) {
    __db.assertNotSuspendingTransaction();
    // Commits only if setTransactionSuccessful is reached. An exception from insert skips that
    // call, and endTransaction in finally then rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoodsDetailInfo.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public GoodsDetailInfo getGoodDetail(final String goodsId) {
    final String _sql = "select * from goodsDetailInfo where goodsId=?";
    // Borrows a pooled query with one argument slot; release in the finally block hands it back
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and goodsId=NULL matches no row in SQL, so the method then returns
    // null.
    if (goodsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order of select * does not matter; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      // At most one row: goodsId is the primary key. No row gives null.
      final GoodsDetailInfo _result;
      if (_cursor.moveToFirst()) {
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _result = new GoodsDetailInfo(_tmpGoodsId,_tmpCountryCode,_tmpPrice);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
