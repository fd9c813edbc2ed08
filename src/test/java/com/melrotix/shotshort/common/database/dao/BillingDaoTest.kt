/*
 * Checks two billing DAOs on an in-memory Room database: purchase tokens recorded, found and
 * deleted by token, and product prices where a later insert for the same product replaces the
 * earlier one. The database is rebuilt for each test, so the tests share no rows.
 */
package com.melrotix.shotshort.common.database.dao

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.branono.memeshorts.common.database.RoomDatabaseManager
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

@RunWith(RobolectricTestRunner::class)
class BillingDaoTest {
    private lateinit var db: RoomDatabaseManager

    @Before
    fun open() {
        // The DAO calls run synchronously on the test thread, so main-thread queries are allowed.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), RoomDatabaseManager::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    /**
     * Every row gets the same fields except the token, so lookups can only tell rows apart by
     * token.
     */
    private fun token(token: String) =
        PayPurchaseToken(userId = "7", storeId = "coins_100", goodsId = "12", source = 2, bookId = 5, chapterId = 9,
            packageName = "app", purchaseToken = token, tempId = "t1")

    @Test
    fun recordedPurchaseIsFoundByItsTokenUntilConsumed() {
        val dao = db.payPurchaseTokenDao
        dao.addItem(token("tok-a"))
        dao.addItem(token("tok-b"))

        val found = dao.getItem("tok-a")!!
        assertEquals(1, found.size)
        // The id is assigned by the database on insert.
        assertNotEquals(0L, found[0].id)
        assertEquals("12", found[0].goodsId)
        assertEquals(5, found[0].bookId)

        // Deleting by token removes only that token's row; tok-b remains.
        dao.deleteByToken("tok-a")
        assertTrue(dao.getItem("tok-a")!!.isEmpty())
        assertEquals(listOf("tok-b"), dao.getAllData()!!.map { it.purchaseToken })
    }

    @Test
    fun latestPriceOfAProductReplacesTheStoredOne() {
        val dao = db.goodDetailDao
        dao.insertGoodDetail(GoodsDetailInfo("coins_100", "USD", "990000"))
        // The second insert uses the same product id with a different currency and price.
        dao.insertGoodDetail(GoodsDetailInfo("coins_100", "EUR", "890000"))

        val stored = dao.getGoodDetail("coins_100")!!
        assertEquals("EUR", stored.countryCode)
        assertEquals("890000", stored.price)
        // An id never inserted yields null, not an empty row.
        assertNull(dao.getGoodDetail("coins_500"))
    }
}
