package com.branono.memeshorts.main.ui

import OOOOoo.i0
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.therouter.oooooooooo
import com.therouter.router.ooooooo_2

/**
 *@ Description: 外链启动类
 */
class SchemeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        oooooooooo.OooO(this)
        val data = intent.data
        val scheme = data?.scheme
        val host = data?.host
        val path = data?.toString()?.replace("$scheme://$host", "")
        oooooooooo.OoO(path)
            .ooOOO(this, object : i0 {
                override fun ooO(postcard: ooooooo_2) {
                    finish()
                }
            })
    }
}
