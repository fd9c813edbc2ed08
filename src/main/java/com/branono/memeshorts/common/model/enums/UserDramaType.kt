/*
 * Type codes sent as the type query when fetching user drama lists.
 */
package com.branono.memeshorts.common.model.enums

object UserDramaType {
    const val USER_RECENT_READ = 1
    const val USER_COLLECT = 2
    const val USER_LIKE = 3
}
