package com.melrotix.shotshort.common.database.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider
import com.melrotix.shotshort.common.database.entity.GoodsDetailInfo
import com.melrotix.shotshort.common.database.entity.PayPurchaseToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The billing tables as the app's RoomDatabaseManager declares them, in memory. */
abstract class BillingDb : RoomDatabase()

class BillingDb_Impl : BillingDb() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL("CREATE TABLE `PayPurchaseToken` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `storeId` TEXT NOT NULL, `productId` TEXT NOT NULL, `source` INTEGER NOT NULL, `bookId` INTEGER, `chapterId` INTEGER, `packageName` TEXT, `purchaseToken` TEXT NOT NULL, `isSubscription` INTEGER NOT NULL, `tempId` TEXT)")
                        db.execSQL("CREATE TABLE `goodsDetailInfo` (`goodsId` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `price` TEXT NOT NULL, PRIMARY KEY(`goodsId`))")
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        )

    override fun createInvalidationTracker() = InvalidationTracker(this, "PayPurchaseToken", "goodsDetailInfo")

    override fun clearAllTables() {}
}

@RunWith(RobolectricTestRunner::class)
class BillingDaoTest {
    private lateinit var db: BillingDb

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), BillingDb::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    private fun token(token: String) =
        PayPurchaseToken(userId = "7", storeId = "coins_100", goodsId = "12", source = 2, bookId = 5, chapterId = 9,
            packageName = "app", purchaseToken = token, tempId = "t1")

    @Test
    fun recordedPurchaseIsFoundByItsTokenUntilConsumed() {
        val dao = PayPurchaseTokenDaoImpl(db)
        dao.addItem(token("tok-a"))
        dao.addItem(token("tok-b"))

        val found = dao.getItem("tok-a")!!
        assertEquals(1, found.size)
        assertNotEquals(0L, found[0].id)
        assertEquals("12", found[0].goodsId)
        assertEquals(5, found[0].bookId)

        dao.deleteByToken("tok-a")
        assertTrue(dao.getItem("tok-a")!!.isEmpty())
        assertEquals(listOf("tok-b"), dao.getAllData()!!.map { it.purchaseToken })
    }

    @Test
    fun latestPriceOfAProductReplacesTheStoredOne() {
        val dao = GoodsDetailDaoImpl(db)
        dao.insertGoodDetail(GoodsDetailInfo("coins_100", "USD", "990000"))
        dao.insertGoodDetail(GoodsDetailInfo("coins_100", "EUR", "890000"))

        val stored = dao.getGoodDetail("coins_100")!!
        assertEquals("EUR", stored.countryCode)
        assertEquals("890000", stored.price)
        assertNull(dao.getGoodDetail("coins_500"))
    }
}
