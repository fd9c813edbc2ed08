/*
 * Shows one page of an episode picker as a five-column grid, fed by the page index and that page's
 * slice of episodes given to the constructor. initView sets up the grid, initData pushes the
 * preset highlight and the list into the adapter, and initListener turns taps into listener calls.
 * Each tap's position is converted to an index across all pages before it is reported.
 * selectedIndex has to be set before initData runs, or the highlight will not appear when the page
 * opens.
 */
package com.branono.memeshorts.playet.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.draledor.base.base.fragment.BaseBindFragment
import com.draledor.base.decoration.GridSpacingItemDecoration
import com.draledor.base.ext.android.content.dpToPx
import com.branono.memeshorts.playet.model.bean.ChapterInfoBean
import com.branono.memeshorts.playet.ui.adapter.SelectEpisodeAdapter
import com.branono.memeshorts.playet.ui.dialog.SelectEpisodeDialog
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.EllatiaFragmentSelectEpisodeBinding

class SelectEpisodeItemFragment : BaseBindFragment<EllatiaFragmentSelectEpisodeBinding> {

    var listener: SelectEpisodeDialog.EpisodeSelectListener? = null
    private val pageIndex: Int
    /**
     * Absolute indices assume every earlier page held exactly this many items.
     */
    val pageSize: Int = 30

    private val episodeItems: List<ChapterInfoBean>
    var selectedIndex: Int = -1
    private val adapter: SelectEpisodeAdapter by lazy { createAdapter() }

    /**
     * With the no-arg constructor the fragment is page 0 with an empty list, so it shows no items
     * and can never report a tap.
     */
    constructor() : this(0, ArrayList())

    constructor(pageIndex: Int, episodeItems: List<ChapterInfoBean>) : super() {
        this.pageIndex = pageIndex
        this.episodeItems = episodeItems
    }

    private fun createAdapter(): SelectEpisodeAdapter {
        return SelectEpisodeAdapter()
    }

    override val layoutId: Int
        get() = R.layout.ellatia_fragment_select_episode

    override fun initData() {
        super.initData()
        adapter.selectIndex(selectedIndex)
        adapter.submitList(episodeItems)
    }

    override fun initListener() {
        super.initListener()
        // For example, a tap at position 4 on page 2 gives 2 * 30 + 4 = 64.
        adapter.setOnItemClickListener { _, _, position ->
            // index of the episode across all pages
            val absoluteIndex = pageIndex * pageSize + position
            // Items whose chapterOrder is zero or less ignore taps entirely.
            if (episodeItems[position].chapterOrder > 0) {
                // Only read episodes move the highlight, but unread ones are still reported to the
                // listener.
                if (episodeItems[position].isRead) {
                    adapter.selectIndex(position)
                    adapter.notifyDataSetChanged()
                }
                listener?.onEpisodeSelected(episodeItems[position], absoluteIndex)
            }
        }
    }

    override fun initView() {
        super.initView()
        // The span count here must stay equal to the 5 passed to the spacing decoration, or the
        // gaps will not line up with the columns.
        binding.recyclerView.setLayoutManager(GridLayoutManager(getContext(), 5))
        val context = getContext()
        if (context != null) {
            binding.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    5,
                    context.dpToPx(8), false
                )
            )
        }
        binding.recyclerView.setAdapter(adapter)
    }
}
