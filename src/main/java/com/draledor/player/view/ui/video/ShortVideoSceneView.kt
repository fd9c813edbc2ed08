package com.draledor.player.view.ui.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader

/**
 * The short video page view inside a pull-to-refresh layout. Pulling down asks for a refresh;
 * reaching the last pages asks for more, once until [finishLoadingMore].
 */
open class ShortVideoSceneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val refreshLayout = SmartRefreshLayout(context)
    private val pageView: ShortVideoPageView = createCustomPageView(context) ?: ShortVideoPageView(context)
    private var onRefresh: (() -> Unit)? = null
    private var onLoadMore: (() -> Unit)? = null
    private var loadingMore = false

    init {
        creteCustomRefreshHeader(context)?.let { refreshLayout.setRefreshHeader(it) }
        refreshLayout.setRefreshContent(pageView)
        refreshLayout.setOnRefreshListener { onRefresh?.invoke() }
        refreshLayout.setOnLoadMoreListener { requestLoadMore() }
        addView(refreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        pageView.viewPager().registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // On the last two pages the next page is asked for, so it is there when needed.
                if (position >= pageView.itemCount - LOAD_MORE_AHEAD) requestLoadMore()
            }
        })
    }

    /**
     * The page view to host; null hosts a plain [ShortVideoPageView].
     */
    open fun createCustomPageView(context: Context): ShortVideoPageView? = null

    /**
     * The pull-down header; null keeps the refresh layout's default one.
     */
    open fun creteCustomRefreshHeader(context: Context): RefreshHeader? = null

    fun pageView(): ShortVideoPageView = pageView

    fun setRefreshEnabled(enabled: Boolean) {
        refreshLayout.setEnableRefresh(enabled)
    }

    /**
     * Turns the pull-up footer on or off; reaching the last pages asks for more either way.
     */
    fun setLoadMoreEnabled(enabled: Boolean) {
        refreshLayout.setEnableLoadMore(enabled)
    }

    fun setOnRefreshListener(listener: () -> Unit) {
        onRefresh = listener
    }

    fun setOnLoadMoreListener(listener: () -> Unit) {
        onLoadMore = listener
    }

    fun finishRefreshing() {
        refreshLayout.finishRefresh()
    }

    fun finishLoadingMore() {
        loadingMore = false
        refreshLayout.finishLoadMore()
    }

    private fun requestLoadMore() {
        if (loadingMore) return
        val listener = onLoadMore ?: return
        loadingMore = true
        listener()
    }

    private companion object {
        const val LOAD_MORE_AHEAD = 2
    }
}
