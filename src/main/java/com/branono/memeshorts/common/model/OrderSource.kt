/*
 * Defines the two allowed recharge source codes, 1 and 2.
 */
package com.branono.memeshorts.common.model

import androidx.annotation.IntDef

/**
 * With SOURCE retention, lint can flag other Int values, but nothing checks them at run time.
 */
@IntDef(OrderSource.CHARGE_NORMAL, OrderSource.CHARGE_WATCH_ELLATIA)
@Retention(AnnotationRetention.SOURCE)
annotation class OrderSource {
    companion object {
        const val CHARGE_NORMAL = 1
        const val CHARGE_WATCH_ELLATIA = 2
    }
}
