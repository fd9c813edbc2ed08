package com.branono.memeshorts.common.contract

import androidx.fragment.app.FragmentActivity

/**
 * 登录监听器
 */
interface ILoginService {

    /**
     * 拉起登录界面
     * @param activity 当前页面
     */
    fun launchLogin(activity: FragmentActivity)

    /**
     * 登出操作
     */
    fun logout()

    /**
     * 刷新登录操作
     */
    fun refreshLogin()

    /**
     * 判断用户是否为游客
     * @return true 为游客模式, false 已登录
     */
    fun isGuest(): Boolean

    /**
     * 判断用户是否已登录
     * @return true 已登录 false 未登录
     */
    fun isLoggedIn(): Boolean

    /**
     * 判断用户是否已绑定手机号
     * @return true 手机号已绑定 false 手机号未绑定
     */
    fun isPhoneBound(): Boolean

}
