/*
 * The two popup kinds, content and recharge, that callers can branch on.
 */
package com.branono.memeshorts.common.pop

enum class PopupType {
    CONTENT,  // 内容弹窗
    RECHARGE  // 充值弹窗
}
