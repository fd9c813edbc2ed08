/*
 * Source-only IntDef limiting an Int to the four search screen states, 0 through 3. The annotation
 * is checked by lint and is not kept at runtime.
 */
package com.branono.memeshorts.mylist.model.enums

import androidx.annotation.IntDef

/**
 * 搜索框界面类型 0：推荐数据 1：联想列表 2：搜索结果列表 3：空布局
 *
 */
@IntDef(
    SearchPageDelegateType.RECOMMEND,
    SearchPageDelegateType.ASSOCIATE,
    SearchPageDelegateType.RESULT,
    SearchPageDelegateType.EMPTY
)
@Retention(AnnotationRetention.SOURCE)
annotation class SearchPageDelegateType {
    companion object {
        const val EMPTY = 3
        const val RESULT = 2
        const val ASSOCIATE = 1
        const val RECOMMEND = 0
    }
}
