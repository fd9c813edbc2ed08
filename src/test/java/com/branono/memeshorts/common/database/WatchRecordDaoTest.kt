/*
 * Exercises the watch-record DAO on a fresh in-memory RoomDatabaseManager that open builds and
 * close shuts for each test. It checks that two records for one book leave a single record with
 * the later chapter, and that deleting by book id removes that book and leaves the others.
 */
package com.branono.memeshorts.common.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.branono.memeshorts.common.database.entity.WatchRecordBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WatchRecordDaoTest {
    private lateinit var db: RoomDatabaseManager

    @Before
    fun open() {
        // allowMainThreadQueries lets the DAO calls run directly on the test thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), RoomDatabaseManager::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    /**
     * Builds a record from a book id and chapter order; for example, record(3, 4) gives "Book 3",
     * 40 in the third field, chapter order 4 and "Episode 4".
     */
    private fun record(bookId: Int, chapterOrder: Int) =
        WatchRecordBean(bookId, "Book $bookId", chapterOrder * 10, chapterOrder, "Episode $chapterOrder", null, "2024-05-0$chapterOrder")

    @Test
    fun aBookKeepsOnlyItsLatestRecordUntilDeleted() {
        val dao = db.watchRecordBeanDao
        dao.addItem(record(3, 1))
        dao.addItem(record(3, 4))
        dao.addItem(record(8, 2))

        // Book 3 was added twice, and the chapter-4 record replaced the chapter-1 one, so the
        // whole list holds two records, not three.
        assertEquals(4, dao.getItemByBookId(3)!!.chapterOrder)
        assertEquals(2, dao.getWatchRecordList()!!.size)

        dao.deleteItemByBookId(3)
        assertNull(dao.getItemByBookId(3))
        // Only book 8 is left.
        assertEquals(listOf(8), dao.getWatchRecordList()!!.map { it.bookId })
    }
}
