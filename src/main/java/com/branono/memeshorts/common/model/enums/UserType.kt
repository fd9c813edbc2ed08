/*
 * User kinds whose type number is sent as userIaaType for product lists.
 */
package com.branono.memeshorts.common.model.enums

enum class UserType(val type: Int) {
    USER_IAA(1),
    USER_IAP(2),
}
