/*
 * DAO for the watch history table, where bookId is the primary key. Because inserts use REPLACE,
 * adding a record for an existing book overwrites that book's row instead of failing. The other
 * methods delete rows and read them back, singly, all at once or in pages.
 */
package com.branono.memeshorts.common.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.branono.memeshorts.common.database.entity.WatchRecordBean

//观看记录数据Dao
@Dao
interface WatchRecordBeanDao {

    //数据库新增数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(item: WatchRecordBean?)

    //删除item对象
    @Delete
    fun getDeleteItem(item: WatchRecordBean)

    /**
     * Removes every watch record but keeps the table itself.
     */
    @Query("delete from WatchRecordBean")
    fun cleanDataBase()

    /**
     * bookId is the primary key, so this deletes at most one row; an unknown id deletes nothing.
     */
    @Query("delete from WatchRecordBean where bookId=:bookId")
    fun deleteItemByBookId(bookId:Int)

    //数据库查询全部数据
    @Query("select * from WatchRecordBean ")
    fun getWatchRecordList(): List<WatchRecordBean>?

    //数据库根据指定的ID获取元数据
    @Query("select * from WatchRecordBean where bookId=:bookId")
    fun getItemByBookId(bookId:Int?=0): WatchRecordBean?

    //数据库根据指定列名进行分页查询
    @Query("select * from WatchRecordBean order by :descColum limit :limitStart,:limitEnd")
    fun getQueryByDesc(descColum: String?, limitStart: Int, limitEnd: Int): List<WatchRecordBean>?

}
