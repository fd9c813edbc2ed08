package com.branono.memeshorts.common.model.enums

/**
 * 登录方式
 */
object LoginType {
    /**
     * 游客登录
     */
    const val VISITOR_LOGIN = "1"

    /**
     * 谷歌登录
     */
    const val GOOGLE_LOGIN = "2"

    /**
     * 脸书登录
     */
    const val FACEBOOK_LOGIN = "3"
}
