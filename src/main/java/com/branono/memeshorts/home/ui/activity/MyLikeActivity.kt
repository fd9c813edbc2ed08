/*
 * Lists the user's liked items in a single column and opens the player route with the tapped
 * item's bookId and chapterId. initData requests page 1 of likes from the shared
 * CollectionViewModel. The likeListLiveData observer replaces the adapter's list with each result
 * and treats null as no items. On each onRestart, when the activity comes back from being stopped,
 * it reloads page 1 after a one-second delay. onRestart is not called on first start, so no flag
 * is needed.
 */
package com.branono.memeshorts.home.ui.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeLayoutConnectionBinding
import com.therouter.TheRouter
import com.branono.memeshorts.home.model.bean.LikeData
import com.branono.memeshorts.home.ui.adapter.LikeAdapter
import com.branono.memeshorts.home.viewmodel.CollectionViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 描  述：我的点赞列表
 */
@AndroidEntryPoint
@Route(path = "/home/activity_like")
class MyLikeActivity : Hilt_MyLikeActivity<HomeLayoutConnectionBinding, CollectionViewModel>() {

    override val titleText: String get() {
        return getString(R.string.home_title_Like)
    }

    override val backgroundColor: Int
        get() = R.drawable.common_shape_gradient_black_bg

    override fun hasSimpleTitle(): Boolean = true

    override val layoutId: Int = R.layout.home_layout_connection

    private var adapter: LikeAdapter? = null

    override fun initData() {
        super.initData()
        viewModel.loadLikes(1)
    }

    override fun onInitListener() {
        super.onInitListener()
        viewModel.likeListLiveData.observe(this) {
            adapter?.data?.clear()
            // orEmpty turns a null result into an empty list, so after clear and add the adapter
            // always matches the latest emission.
            adapter?.data?.addAll(it.orEmpty())
            adapter?.notifyDataSetChanged()

            // A null result clears the list but fails this check, so no empty view is attached for
            // it. Only a non-null empty list gets one.
            if (it?.isEmpty() == true) {
                val emptyView = View.inflate(this, R.layout.common_empty_layout, null)
                adapter?.setEmptyView(emptyView)
            }
        }
    }


    override fun onInitView() {
        super.onInitView()

        adapter = LikeAdapter().apply {
            setOnItemClickListener { _, _, position ->
                this@MyLikeActivity.adapter?.let {
                    // The cast relies on the observer being the only code shown that adds items,
                    // and it adds only likeListLiveData results.
                    val data = it.data[position] as LikeData
                    TheRouter.build("/watchplaylet/main")
                        .withInt("bookId", data.bookId)
                        .withInt("chapterId", data.chapterId)
                        .navigation()
                }
            }
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 1)
        binding.recyclerView.adapter = adapter
    }

    override fun onRestart() {
        super.onRestart()
        // Unlike CollectionsActivity, this skips the first launch through the lifecycle callback
        // alone and keeps no flag.
        binding.recyclerView.postDelayed({ reloadLikes() }, 1000)
    }

    private fun reloadLikes() {
        viewModel.loadLikes(1)
    }

}
