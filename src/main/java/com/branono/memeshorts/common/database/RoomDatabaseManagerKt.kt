/*
 * Top-level Migration objects, each running raw SQL to move the on-disk schema from one version
 * number to the next. Each one only does its work once it is handed to a Room builder. Two objects
 * declare the same 3 to 4 step, and none covers 4 to 5.
 */
package com.branono.memeshorts.common.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * SQLite only accepts ADD COLUMN with NOT NULL when a default is given. Existing rows therefore
 * get '' for each category and 0 for chapters, which match the entity's Kotlin defaults.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // 执行SQL语句来添加字段
        database.execSQL("ALTER TABLE WatchRecordBean ADD COLUMN video1stCategory TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE WatchRecordBean ADD COLUMN video2ndCategory TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE WatchRecordBean ADD COLUMN video3rdCategory TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE WatchRecordBean ADD COLUMN chapters INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * IF EXISTS keeps this step from throwing when either table was never created.
 */
val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // 执行SQL语句来删除表
        database.execSQL("DROP TABLE IF EXISTS GoogleOrderBean")
        database.execSQL("DROP TABLE IF EXISTS PayPurchaseToken")
    }
}

/**
 * Creates the goods table keyed by goodsId. There is no IF NOT EXISTS, so the statement fails if a
 * goodsDetailInfo table is already present.
 */
val goodsDetailMigration = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // 创建 GoodsDetailInfo 表
        database.execSQL(
            """
            CREATE TABLE goodsDetailInfo (
                goodsId TEXT PRIMARY KEY NOT NULL,
                countryCode TEXT NOT NULL,
                price TEXT NOT NULL
            );
            """.trimIndent()
        )
    }
}

/**
 * Rebuilds PayPurchaseToken by creating a copy, copying the rows, dropping the old table and
 * renaming. This is the usual SQLite workaround, because ALTER TABLE cannot change column
 * constraints. The id is copied as-is, so existing row ids are kept. Any old row with a null
 * storeId, productId or purchaseToken breaks the NOT NULL insert and aborts the migration.
 */
val storeIdMigration = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // 创建新表
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `PayPurchaseToken_new` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `userId` TEXT,
                `storeId` TEXT NOT NULL,
                `productId` TEXT NOT NULL,
                `source` INTEGER NOT NULL,
                `bookId` INTEGER,
                `chapterId` INTEGER,
                `packageName` TEXT,
                `purchaseToken` TEXT NOT NULL,
                `isSubscription` INTEGER NOT NULL,
                `tempId` TEXT
            )
        """.trimIndent()
        )

        // 复制原表数据
        database.execSQL(
            """
            INSERT INTO `PayPurchaseToken_new` (
                `id`, `userId`, `storeId`, `productId`, `source`, `bookId`, `chapterId`, `packageName`, `purchaseToken`, `isSubscription`, `tempId`
            ) SELECT
                `id`, `userId`, `storeId`, `productId`, `source`, `bookId`, `chapterId`, `packageName`, `purchaseToken`, `isSubscription`, `tempId`
            FROM `PayPurchaseToken`
        """.trimIndent()
        )

        // 3. 删除原表
        database.execSQL("DROP TABLE `PayPurchaseToken`")

        // 4. 重命名新表为原表名
        database.execSQL("ALTER TABLE `PayPurchaseToken_new` RENAME TO `PayPurchaseToken`")
    }
}


/**
 * The composite key (bookId, rankShowDate) allows one row per book per date. For example, book "7"
 * can have separate rows for two different dates, but not two rows for the same date.
 */
val DramaQualityRankShowDetailMigration = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS makes this creation a no-op when the table already exists.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS DramaQualityRankShowDetail (
                bookId TEXT NOT NULL,
                chapterId TEXT NOT NULL,
                chapterOrder INTEGER NOT NULL,
                bookName TEXT NOT NULL,
                rankShowDate TEXT NOT NULL,
                rankShowTime INTEGER NOT NULL,
                showCount INTEGER NOT NULL,
                PRIMARY KEY(bookId, rankShowDate)
            )
        """.trimIndent()
        )
    }
}
