/*
 * Shows the user's followed items in a two-column grid and opens the player route for a tapped
 * item. initData requests page 1 through the view model. The collectionLiveData observer replaces
 * the adapter's whole list with each result and attaches an empty view when nothing is left. Once
 * any result has arrived, every later onResume requests page 1 again after a one-second delay, so
 * the list is fetched again when the user comes back to this screen.
 */
package com.branono.memeshorts.home.ui.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.draledor.base.decoration.GridSpacingItemDecoration
import com.draledor.base.ext.android.content.dpToPx
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeLayoutConnectionBinding
import com.therouter.TheRouter
import com.branono.memeshorts.home.model.bean.Follow
import com.branono.memeshorts.home.ui.adapter.CollectionAdapter
import com.branono.memeshorts.home.viewmodel.CollectionViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 描  述：收藏列表：我的收听
 */
@AndroidEntryPoint
@Route(path = "/home/activity_collection")
class CollectionsActivity : Hilt_CollectionsActivity<HomeLayoutConnectionBinding, CollectionViewModel>() {

    override val titleText: String get() {
        return getString(R.string.home_title_collection)
    }

    override val backgroundColor: Int
        get() = R.drawable.common_shape_gradient_black_bg

    override fun hasSimpleTitle(): Boolean = true

    override val layoutId: Int = R.layout.home_layout_connection


    /**
     * Null until onInitView builds it, and every use goes through a safe call.
     */
    private var adapter: CollectionAdapter? = null

    // 首次数据返回后置为 true，之后回到页面时刷新列表
    private var needsRefresh = false

    override fun initData() {
        super.initData()
        viewModel.loadCollection(1)
    }

    override fun onInitListener() {
        super.onInitListener()
        viewModel.collectionLiveData.observe(this) { data ->
            needsRefresh = true
            adapter?.data?.clear()

            if (data.follow.isNotEmpty()) {
                adapter?.data?.addAll(data.follow)
            }
            adapter?.notifyDataSetChanged()

            // This checks the adapter's list after the refill, so an empty follow list in the
            // result leads here.
            if (adapter?.data?.isEmpty() == true) {
                val emptyView = View.inflate(this, R.layout.common_empty_layout, null)
                adapter?.setEmptyView(emptyView)
            }
        }
    }

    override fun onInitView() {
        super.onInitView()
        adapter = CollectionAdapter().apply {
            setOnItemClickListener { _, _, position ->
                this@CollectionsActivity.adapter?.let {
                    // The position indexes the adapter's current list. The cast relies on the
                    // observer filling that list only from data.follow.
                    val follow = it.data[position] as Follow
                    TheRouter.build("/watchplaylet/main")
                        .withInt("bookId", follow.bookId)
                        .withInt("chapterId", follow.chapterId)
                        .navigation()
                }
            }
        }
        // The decoration below repeats the span count of 2, so the two must change together. It
        // also sets 12 dp of spacing.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                dpToPx(12),
                false
            )
        )
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // This is false on the first resume, before any data has arrived, so the initial load from
        // initData is not repeated.
        if (needsRefresh) {
            binding.recyclerView.postDelayed({ reloadFirstPage() }, 1000)
        }
    }

    private fun reloadFirstPage() {
        viewModel.loadCollection(1)
    }
}
