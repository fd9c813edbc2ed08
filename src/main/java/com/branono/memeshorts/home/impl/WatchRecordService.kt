/*
 * Keeps the last list passed to setRecords and answers chapter lookups by scanning it for a
 * matching book id.
 */
package com.branono.memeshorts.home.impl

import com.alibaba.android.arouter.facade.annotation.Route
import com.branono.memeshorts.common.contract.IWatchRecordService
import com.branono.memeshorts.common.model.BookData

@Route(path = "/home/service_watch_record")
class WatchRecordService: IWatchRecordService {

    private var records:List<BookData>? = null;
    override fun setRecords(list: List<*>) {
       records = list as List<BookData>
    }

    /**
     * Returns "-1" before any records are set or when no entry matches; if book ids repeat, the
     * first match wins.
     */
    override fun findChapterId(bookId: String): String {
        if(records == null){
            return "-1"
        }
        for(it in records!!){
            if(it.bookId == bookId){
                return it.chapterId
            }
        }
        return "-1";
    }
}
