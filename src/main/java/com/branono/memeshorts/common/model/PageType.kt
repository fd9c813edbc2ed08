/*
 * Page name strings, held as vars, so any caller can reassign them.
 */
package com.branono.memeshorts.common.model

object PageType {
    var settings = "Settings"
    var profile = "Profile"
    var login = "Login"
}
