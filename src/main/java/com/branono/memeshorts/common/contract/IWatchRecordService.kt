/*
 * Declares a routable provider that stores watch records and looks up a book's chapter id.
 */
package com.branono.memeshorts.common.contract

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 观看记录相关服务
 */
interface IWatchRecordService: IProvider {
    fun setRecords(list: List<*>)
    fun findChapterId(bookId: String): String
    override fun init(context: Context?) {}
}
