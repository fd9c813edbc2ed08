/*
 * Room database holding four tables: watch records, orders, purchase tokens and goods details.
 * Callers reach their DAOs through one process-wide instance. That instance is built lazily on the
 * first getInstance() call, and the application context is read only at that moment. The builder
 * allows queries on the main thread, so DAO calls may run there.
 */
package com.branono.memeshorts.common.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.draledor.base.ext.android.ApplicationContextHolder
import com.melrotix.shotshort.common.database.dao.GoodsDetailDao
import com.melrotix.shotshort.common.database.dao.GoogleOrderBeanDao
import com.melrotix.shotshort.common.database.dao.PayPurchaseTokenDao
import com.melrotix.shotshort.common.database.entity.GoodsDetailInfo
import com.melrotix.shotshort.common.database.entity.GoogleOrderBean
import com.melrotix.shotshort.common.database.entity.PayPurchaseToken
import com.branono.memeshorts.common.database.dao.WatchRecordBeanDao
import com.branono.memeshorts.common.database.entity.WatchRecordBean

/**
 * 功能：应用的 Room 数据库
 */
@Database(
    entities = [WatchRecordBean::class, GoogleOrderBean::class, PayPurchaseToken::class, GoodsDetailInfo::class],
    version = 1,
    exportSchema = false
)
abstract class RoomDatabaseManager : RoomDatabase() {


    abstract val watchRecordBeanDao: WatchRecordBeanDao
    abstract val googleOrderBeanDao: GoogleOrderBeanDao
    abstract val payPurchaseTokenDao: PayPurchaseTokenDao
    abstract val goodDetailDao: GoodsDetailDao

    companion object {
        private const val DB_NAME = "memeshort_db"
        /**
         * Kotlin's default lazy is synchronized, so even concurrent first calls build a single
         * database; every later access reuses it.
         */
        private val dataBase: RoomDatabaseManager by lazy {
            Room.databaseBuilder(
                ApplicationContextHolder.applicationContext,
                RoomDatabaseManager::class.java,
                DB_NAME
            )
                .allowMainThreadQueries()  // 允许主线程查询
                .build()
        }

        /**
         * Returns the same lazily built instance on every call, opening the file named by DB_NAME
         * the first time.
         */
        fun getInstance(): RoomDatabaseManager {
            return dataBase
        }
    }
}
