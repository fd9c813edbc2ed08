/*
 * Contract to start a home page preload and read its possibly null result.
 */
package com.branono.memeshorts.common.contract

interface IHomePagePreLoadService<T : Any> {

    fun preLoad()

    fun getPreLoadedData(): T?
}
