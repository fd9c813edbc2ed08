package com.branono.memeshorts.home.ui.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.draledor.base.decoration.GridSpacingItemDecoration
import com.draledor.base.ext.android.content.dpToPx
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.ConnectActivityViewBind
import com.branono.memeshorts.home.model.bean.Follow
import com.branono.memeshorts.home.ui.adapter.CollectionAdapter
import com.branono.memeshorts.home.viewmodel.CollectionViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 描  述：收藏列表：我的收听
 */
@AndroidEntryPoint
@Route(path = "/home/activity_collection")
class CollectionsActivity : BaseActivity<ConnectActivityViewBind, CollectionViewModel>() {

    override fun getTitleText(): String {
        return getString(R.string.home_title_collection)
    }

    override val backgroundResId: Int
        get() = R.drawable.common_shape_gradient_black_bg

    override val showsBackButton: Boolean
        get() = true

    override fun getLayoutId(): Int {
        return R.layout.home_layout_connection
    }

    override val usesDefaultStatusBar: Boolean
        get() = false


    private var adapter: CollectionAdapter? = null

    // 首次数据返回后置为 true，之后回到页面时刷新列表
    private var needsRefresh = false

    override fun onLoadData() {
        super.onLoadData()
        viewModel.loadCollection(1)
    }

    override fun observeData() {
        super.observeData()
        viewModel.collectionLiveData.observe(this) { data ->
            needsRefresh = true
            // Each result replaces the whole list instead of appending, so reloading page 1 never
            // duplicates items.
            adapter?.data?.clear()

            if (data.follow.isNotEmpty()) {
                adapter?.data?.addAll(data.follow)
            }
            adapter?.notifyDataSetChanged()

            // Checked after the update, so the empty layout appears only when the result had no
            // follow entries.
            if (adapter?.data?.isEmpty() == true) {
                val emptyView = View.inflate(this, R.layout.common_empty_layout, null)
                adapter?.X0(emptyView)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        adapter = CollectionAdapter().apply {
            v1 { _, _, position ->
                this@CollectionsActivity.adapter?.let {
                    // The cast holds because the observer only ever adds Follow items to this
                    // list.
                    val follow = it.data[position] as Follow
                    ARouter.getInstance()
                        .build("/watchplaylet/main")
                        .withInt("bookId", follow.bookId)
                        .withInt("chapterId", follow.chapterId)
                        .navigation()
                }
            }
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        // Span count 2 must match the GridLayoutManager's column count; spacing is 12 dp.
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
        // needsRefresh stays false until the first result arrives, so the resume right after
        // creation does not fetch again alongside onLoadData.
        if (needsRefresh) {
            // Reload runs 1000 ms after resuming and requests page 1 again.
            binding.recyclerView.postDelayed({ reloadFirstPage() }, 1000)
        }
    }

    private fun reloadFirstPage() {
        viewModel.loadCollection(1)
    }
}
