/*
 * Wraps a recommended book list that starts empty but accepts null.
 */
package com.branono.memeshorts.common.model

data class MemberBenefitsItemBean(
    var recommendBookList: List<BookData>? = emptyList(),
)
