/*
 * Shows the user's watch history as a two-column grid filled from HomeViewModel's book list.
 * initData requests the current page. The observer registered in onInitListener passes each result
 * to the adapter. Tapping an item opens the player route with that item's bookId and chapterId.
 * After a first result has arrived, each onResume schedules a reload of the same page one second
 * later.
 */
package com.branono.memeshorts.home.ui.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.draledor.base.decoration.GridSpacingItemDecoration
import com.draledor.base.ext.android.content.dpToPx
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeActivityHistoryLayoutBinding
import com.branono.memeshorts.home.ui.adapter.HistoryAdapter
import com.branono.memeshorts.home.viewmodel.HomeViewModel
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryActivity : Hilt_HistoryActivity<HomeActivityHistoryLayoutBinding, HomeViewModel>() {

    private var adapter: HistoryAdapter? = null
    override val layoutId: Int = R.layout.home_activity_history_layout
    override val backgroundColor: Int = R.drawable.common_shape_gradient_black_bg

    override fun hasSimpleTitle(): Boolean = false

    override val titleText: String get() = getString(R.string.home_title_history)

    var page = 1
    override fun onInitView() {
        super.onInitView()
        adapter = HistoryAdapter()
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        binding.ry.layoutManager = GridLayoutManager(this, 2)
        // The span count given here must match the GridLayoutManager's two columns, or the spacing
        // will not line up.
        binding.ry.addItemDecoration(GridSpacingItemDecoration(2, dpToPx(12), false))
        binding.ry.adapter = adapter
    }

    private fun requestPage() {
        viewModel.loadBookList(page)
    }

    private var dataLoaded: Boolean = false
    override fun initData() {
        super.initData()
        viewModel.loadBookList(page = page)
    }

    override fun onInitListener() {
        super.onInitListener()
        viewModel.bookListLiveData.observe(this) { onDataChanged(it) }
    }

    private fun onDataChanged(list: List<BookData>?) {
        // This is set on any emission, including null, and it is what lets onResume trigger a
        // refresh.
        dataLoaded = true
        // Only a non-null empty list turns on the empty state view. Null and non-empty lists both
        // go to submitList.
        if (list != null && list.isEmpty()) {
            adapter?.isStateViewEnable = true
            adapter?.setStateViewLayout(this@HistoryActivity, R.layout.common_empty_layout)
        } else {
            adapter?.submitList(list)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.adapter?.run {
            // The clicked item is cast to BookData. Its bookId and chapterId are converted with
            // toInt before they are passed to the route.
            val data = items[position] as BookData
            TheRouter.build("/watchplaylet/main")
                .withInt("bookId", data.bookId.toInt())
                .withInt("chapterId", data.chapterId.toInt())
                .navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refresh the history when coming back after the first load
        if (dataLoaded) binding.root.postDelayed({
            // The reload is posted on the root view. The new result reaches the adapter through
            // the same observer.
            requestPage()
        }, 1000)
    }

}
