/*
 * Copies a page model along with fresh copies of its reasons, so each mutable isSelected flag
 * stays separate.
 */
@file:JvmName("EllatiaReportModelKt")

package com.branono.memeshorts.playet.model.bean

fun EllatiaReportPageModel.deepCopy(): EllatiaReportPageModel {
    val copiedReasons = reasons.map { it.copy() }

    return this.copy(reasons = copiedReasons)
}
