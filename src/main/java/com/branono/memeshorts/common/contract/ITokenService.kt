package com.branono.memeshorts.common.contract

import java.io.IOException

/**
 * ITokenService 接口，提供与认证相关的操作。
 */
interface ITokenService {

    /**
     * 刷新令牌。
     *
     * @param authorization 用于认证请求的授权字符串。
     *
     * @return 新的令牌字符串。
     * @throws IOException 在刷新令牌时可能会抛出 I/O 异常。
     */
    @Throws(IOException::class)
    fun refreshToken(authorization: String): String

    /**
     * This takes no token argument, so it judges whatever token state the implementation already
     * holds, not a string passed in.
     */
    fun isTokenValid(): Boolean

    /**
     * 获取访问令牌。
     *
     * @return 当前的访问令牌字符串。
     */
    fun getAccessToken(): String

    /**
     * 获取刷新令牌。
     *
     * @return 当前的刷新令牌字符串。
     */
    fun getRefreshToken(): String

    /**
     * 设置访问令牌。
     *
     * @param token 访问令牌字符串。
     */
    fun setAccessToken(token: String)

    /**
     * 设置刷新令牌。
     *
     * @param token 刷新令牌字符串。
     */
    fun setRefreshToken(token: String)

    /**
     * 获取 HTTP 请求头的授权字段。
     *
     * @return 授权字符串。
     */
    fun getAuthorizationHeader(): String
}
