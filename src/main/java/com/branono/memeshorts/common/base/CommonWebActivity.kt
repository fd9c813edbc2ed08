package com.branono.memeshorts.common.base

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.draledor.base.base.activity.BaseBindActivity
import com.branono.memeshorts.common.R
import com.branono.memeshorts.common.databinding.CommonWebActivityBinding
import com.therouter.router.Autowired
import com.therouter.router.Route

/**
 * In-app web page: loads webUrl in a WebView placed in wvContainer. With isExternal the address
 * goes to the browser instead and this screen closes.
 */
@Route(path = "/common/web")
class CommonWebActivity : BaseBindActivity<CommonWebActivityBinding>() {

    @Autowired
    var webUrl: String = ""

    @Autowired
    var isExternal: Boolean = false

    private var webView: WebView? = null

    override val layoutId: Int
        get() = R.layout.common_web_activity

    override fun onInitView() {
        super.onInitView()
        if (isExternal) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
            finish()
            return
        }
        val view = WebView(this)
        view.settings.javaScriptEnabled = true
        // Links followed in the page open here, not in the browser.
        view.webViewClient = WebViewClient()
        binding.wvContainer.addView(
            view,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        view.loadUrl(webUrl)
        webView = view
    }

    override fun onDestroy() {
        webView?.let {
            binding.wvContainer.removeView(it)
            it.destroy()
        }
        webView = null
        super.onDestroy()
    }
}
