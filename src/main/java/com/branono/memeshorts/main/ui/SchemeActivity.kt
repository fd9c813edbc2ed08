/*
 * Handles external link launches by removing the scheme and host from the incoming URI and routing
 * the remaining path through TheRouter. The activity finishes once navigation arrives.
 */
package com.branono.memeshorts.main.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.therouter.router.interceptor.NavigationCallback

/**
 *@ Description: 外链启动类
 */
class SchemeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TheRouter.inject(this)
        val data = intent.data
        val scheme = data?.scheme
        val host = data?.host
        val path = data?.toString()?.replace("$scheme://$host", "")
        TheRouter.build(path)
            .navigation(this, object : NavigationCallback() {
                override fun onArrival(navigator: Navigator) {
                    finish()
                }
            })
    }
}
