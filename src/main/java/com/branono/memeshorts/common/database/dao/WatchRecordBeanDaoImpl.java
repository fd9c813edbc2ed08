/*
 * Stores and reads watch-history rows in the `WatchRecordBean` table of a Room database. Writes go
 * through an insertion adapter (`INSERT OR REPLACE`), a delete adapter keyed on `bookId`, and two
 * reusable shared statements, each run inside a begin / setTransactionSuccessful / end block so a
 * failing write is rolled back. Reads build a `RoomSQLiteQuery`, bind its arguments, walk the
 * returned cursor and build a `WatchRecordBean` column by column, with nullable columns kept as
 * Java null. Shared statements and pooled queries are handed back in `finally` blocks so they can
 * be reused after both success and failure.
 */
package com.branono.memeshorts.common.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branono.memeshorts.common.database.entity.WatchRecordBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchRecordBeanDaoImpl implements WatchRecordBeanDao {
  // Database every adapter and statement below is bound to; it also supplies the transactions and
  // the suspending-transaction check each method runs first.
  private final RoomDatabase __db;

  // Writes a whole bean in one statement; because of OR REPLACE, a row that collides with an
  // existing row on a primary or unique key replaces that row instead of raising a constraint
  // error.
  private final EntityInsertionAdapter<WatchRecordBean> __insertionAdapterOfWatchRecordBean;

  // Deletes by `bookId` only, so every other field of the bean passed in is ignored when choosing
  // the row.
  private final EntityDeletionOrUpdateAdapter<WatchRecordBean> __deletionAdapterOfWatchRecordBean;

  // Compiled once and reused; callers must acquire it before binding or executing and release it
  // afterwards so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Same acquire/release rule as the delete-all statement; its single placeholder is filled by
  // `deleteItemByBookId`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBookId;

  public WatchRecordBeanDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchRecordBean = new EntityInsertionAdapter<WatchRecordBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The eleven placeholders are filled by `bind` strictly by position 1 to 11 in this column
        // order, so adding or moving a column means changing this list and the bind indexes
        // together.
        return "INSERT OR REPLACE INTO `WatchRecordBean` (`bookId`,`bookName`,`chapterId`,`chapterOrder`,`chapterName`,`coverUrl`,`updateTime`,`video1stCategory`,`video2ndCategory`,`video3rdCategory`,`chapters`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final WatchRecordBean value) {
        // `bookId`, `chapterId` and `chapters` are bound without a null check; each other column
        // gets `bindNull` when its getter returns null, so absent values are stored as SQL NULL
        // rather than as 0 or an empty string.
        stmt.bindLong(1, value.getBookId());
        if (value.getBookName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookName());
        }
        stmt.bindLong(3, value.getChapterId());
        // `chapterOrder` is the only numeric column with a null check; when present it is widened
        // to long, for example 7 is stored as the integer 7.
        if (value.getChapterOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getChapterOrder());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChapterName());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverUrl());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdateTime());
        }
        if (value.getVideo1stCategory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVideo1stCategory());
        }
        if (value.getVideo2ndCategory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVideo2ndCategory());
        }
        if (value.getVideo3rdCategory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVideo3rdCategory());
        }
        // `chapters` fills the last placeholder, 11, matching the final column in the insert list.
        stmt.bindLong(11, value.getChapters());
      }
    };
    this.__deletionAdapterOfWatchRecordBean = new EntityDeletionOrUpdateAdapter<WatchRecordBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches only on `bookId`; if no row has that id the statement deletes nothing and raises
        // no error.
        return "DELETE FROM `WatchRecordBean` WHERE `bookId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final WatchRecordBean value) {
        // Only the key is bound, so two beans with the same `bookId` but different names delete
        // the same row.
        stmt.bindLong(1, value.getBookId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from WatchRecordBean";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBookId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is the `bookId` bound in `deleteItemByBookId`.
        final String _query = "delete from WatchRecordBean where bookId=?";
        return _query;
      }
    };
  }

  // Every column maps to an int or a String, so this DAO registers no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addItem(final WatchRecordBean item) {
    // Room check that the call is not made from inside a suspending transaction; the blocking
    // transaction calls below would not work correctly there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, `setTransactionSuccessful` is skipped and `endTransaction` in `finally`
      // rolls the write back.
      __insertionAdapterOfWatchRecordBean.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void cleanDataBase() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after it ends, so
    // no other caller reuses it while the delete is still running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the returned count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after `endTransaction` even when the delete throws, so the shared statement is
      // never left checked out.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteItemByBookId(final int bookId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookId.acquire();
    int _argIndex = 1;
    // The int id is widened to long for binding; for example 42 matches rows whose `bookId` is 42.
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      // Deleting an id that has no row changes nothing and still commits normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByBookId.release(_stmt);
    }
  }

  @Override
  public void getDeleteItem(final WatchRecordBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` binds the bean's `bookId` and runs the keyed delete; the number of rows affected
      // is not returned to the caller.
      __deletionAdapterOfWatchRecordBean.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public WatchRecordBean getItemByBookId(final Integer bookId) {
    // Returns at most one bean; if several rows shared a `bookId`, only the first row the cursor
    // yields is mapped.
    final String _sql = "select * from WatchRecordBean where bookId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL; since `bookId = NULL` is never true in SQL, that case
    // yields no row and the method returns null.
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading, and a missing column throws
      // instead of reading the wrong index.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfChapterOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterOrder");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfVideo1stCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "video1stCategory");
      final int _cursorIndexOfVideo2ndCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "video2ndCategory");
      final int _cursorIndexOfVideo3rdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "video3rdCategory");
      final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
      final WatchRecordBean _result;
      // `moveToFirst` is false on an empty result, which is how a missing id turns into a null
      // return.
      if (_cursor.moveToFirst()) {
        final int _tmpBookId;
        // `bookId`, `chapterId` and `chapters` are read with `getInt` and no null check, matching
        // how `bind` writes them without one.
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final Integer _tmpChapterOrder;
        // Each `isNull` check keeps SQL NULL as Java null instead of letting `getInt` or
        // `getString` turn it into a default value.
        if (_cursor.isNull(_cursorIndexOfChapterOrder)) {
          _tmpChapterOrder = null;
        } else {
          _tmpChapterOrder = _cursor.getInt(_cursorIndexOfChapterOrder);
        }
        final String _tmpChapterName;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        final String _tmpVideo1stCategory;
        if (_cursor.isNull(_cursorIndexOfVideo1stCategory)) {
          _tmpVideo1stCategory = null;
        } else {
          _tmpVideo1stCategory = _cursor.getString(_cursorIndexOfVideo1stCategory);
        }
        final String _tmpVideo2ndCategory;
        if (_cursor.isNull(_cursorIndexOfVideo2ndCategory)) {
          _tmpVideo2ndCategory = null;
        } else {
          _tmpVideo2ndCategory = _cursor.getString(_cursorIndexOfVideo2ndCategory);
        }
        final String _tmpVideo3rdCategory;
        if (_cursor.isNull(_cursorIndexOfVideo3rdCategory)) {
          _tmpVideo3rdCategory = null;
        } else {
          _tmpVideo3rdCategory = _cursor.getString(_cursorIndexOfVideo3rdCategory);
        }
        final int _tmpChapters;
        _tmpChapters = _cursor.getInt(_cursorIndexOfChapters);
        // Arguments are passed in the same order as the insert column list, so this read and
        // `bind` stay mirror images of each other.
        _result = new WatchRecordBean(_tmpBookId,_tmpBookName,_tmpChapterId,_tmpChapterOrder,_tmpChapterName,_tmpCoverUrl,_tmpUpdateTime,_tmpVideo1stCategory,_tmpVideo2ndCategory,_tmpVideo3rdCategory,_tmpChapters);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both run in `finally` so a
      // mapping exception still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<WatchRecordBean> getQueryByDesc(final String descColum, final int limitStart,
      final int limitEnd) {
    // SQLite reads `LIMIT a,b` as skip a rows and return at most b, so `limitStart` 20 with
    // `limitEnd` 10 returns rows 21 to 30 of the ordered result.
    final String _sql = "select * from WatchRecordBean order by ? limit ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The first argument is bound as a value into the ORDER BY clause; null is bound as SQL NULL.
    if (descColum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, descColum);
    }
    _argIndex = 2;
    // Both limit values are bound as integers after the order argument, matching placeholder
    // positions 2 and 3.
    _statement.bindLong(_argIndex, limitStart);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limitEnd);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfChapterOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterOrder");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfVideo1stCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "video1stCategory");
      final int _cursorIndexOfVideo2ndCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "video2ndCategory");
      final int _cursorIndexOfVideo3rdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "video3rdCategory");
      final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
      // The list is pre-sized to the cursor's row count, so adding the mapped rows does not
      // trigger any resizing.
      final List<WatchRecordBean> _result = new ArrayList<WatchRecordBean>(_cursor.getCount());
      // The cursor starts before the first row, so `moveToNext` visits every row once; an empty
      // result returns an empty list, never null.
      while (_cursor.moveToNext()) {
        final WatchRecordBean _item;
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final Integer _tmpChapterOrder;
        if (_cursor.isNull(_cursorIndexOfChapterOrder)) {
          _tmpChapterOrder = null;
        } else {
          _tmpChapterOrder = _cursor.getInt(_cursorIndexOfChapterOrder);
        }
        final String _tmpChapterName;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        final String _tmpVideo1stCategory;
        if (_cursor.isNull(_cursorIndexOfVideo1stCategory)) {
          _tmpVideo1stCategory = null;
        } else {
          _tmpVideo1stCategory = _cursor.getString(_cursorIndexOfVideo1stCategory);
        }
        final String _tmpVideo2ndCategory;
        if (_cursor.isNull(_cursorIndexOfVideo2ndCategory)) {
          _tmpVideo2ndCategory = null;
        } else {
          _tmpVideo2ndCategory = _cursor.getString(_cursorIndexOfVideo2ndCategory);
        }
        final String _tmpVideo3rdCategory;
        if (_cursor.isNull(_cursorIndexOfVideo3rdCategory)) {
          _tmpVideo3rdCategory = null;
        } else {
          _tmpVideo3rdCategory = _cursor.getString(_cursorIndexOfVideo3rdCategory);
        }
        final int _tmpChapters;
        _tmpChapters = _cursor.getInt(_cursorIndexOfChapters);
        _item = new WatchRecordBean(_tmpBookId,_tmpBookName,_tmpChapterId,_tmpChapterOrder,_tmpChapterName,_tmpCoverUrl,_tmpUpdateTime,_tmpVideo1stCategory,_tmpVideo2ndCategory,_tmpVideo3rdCategory,_tmpChapters);
        // Rows are appended in cursor order, so the list keeps the order and paging chosen by the
        // query.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<WatchRecordBean> getWatchRecordList() {
    // No WHERE, ORDER BY or LIMIT is applied, so every row is returned in whatever order SQLite
    // produces.
    final String _sql = "select * from WatchRecordBean ";
    // Zero bind arguments are requested because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfChapterOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterOrder");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfVideo1stCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "video1stCategory");
      final int _cursorIndexOfVideo2ndCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "video2ndCategory");
      final int _cursorIndexOfVideo3rdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "video3rdCategory");
      final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
      // Same pre-sizing and per-row mapping as the paged query, but over the whole table.
      final List<WatchRecordBean> _result = new ArrayList<WatchRecordBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WatchRecordBean _item;
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final Integer _tmpChapterOrder;
        if (_cursor.isNull(_cursorIndexOfChapterOrder)) {
          _tmpChapterOrder = null;
        } else {
          _tmpChapterOrder = _cursor.getInt(_cursorIndexOfChapterOrder);
        }
        final String _tmpChapterName;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        final String _tmpVideo1stCategory;
        if (_cursor.isNull(_cursorIndexOfVideo1stCategory)) {
          _tmpVideo1stCategory = null;
        } else {
          _tmpVideo1stCategory = _cursor.getString(_cursorIndexOfVideo1stCategory);
        }
        final String _tmpVideo2ndCategory;
        if (_cursor.isNull(_cursorIndexOfVideo2ndCategory)) {
          _tmpVideo2ndCategory = null;
        } else {
          _tmpVideo2ndCategory = _cursor.getString(_cursorIndexOfVideo2ndCategory);
        }
        final String _tmpVideo3rdCategory;
        if (_cursor.isNull(_cursorIndexOfVideo3rdCategory)) {
          _tmpVideo3rdCategory = null;
        } else {
          _tmpVideo3rdCategory = _cursor.getString(_cursorIndexOfVideo3rdCategory);
        }
        final int _tmpChapters;
        _tmpChapters = _cursor.getInt(_cursorIndexOfChapters);
        // Built with the same argument order as the other two readers, so all three return beans
        // with identical field mapping.
        _item = new WatchRecordBean(_tmpBookId,_tmpBookName,_tmpChapterId,_tmpChapterOrder,_tmpChapterName,_tmpCoverUrl,_tmpUpdateTime,_tmpVideo1stCategory,_tmpVideo2ndCategory,_tmpVideo3rdCategory,_tmpChapters);
        _result.add(_item);
      }
      // Returns a new list per call; an empty table gives an empty list rather than null.
      return _result;
    } finally {
      _cursor.close();
      // The pooled query goes back to Room only after the cursor is closed, on both the normal and
      // the exception path.
      _statement.release();
    }
  }
}
