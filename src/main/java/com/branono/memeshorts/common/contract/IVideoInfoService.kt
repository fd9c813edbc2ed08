/*
 * Contract with a single initialize call and no other members.
 */
package com.branono.memeshorts.common.contract

interface IVideoInfoService {

    fun initialize()

}
