/*
 * Lists a video's episodes in a five-column grid and reports the tapped one to a listener before
 * closing. newInstance stores the video detail, current index and episode list in arguments.
 * initViews restores them into fields and builds the grid only when the list is non-empty. A tap
 * passes the episode at that position to OnEpisodeSelectedListener and then dismisses, and dismiss
 * also fires the callback set with setOnDismissCallback.
 */
package com.jalveria.videos.memeshorts.playet.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalveria.videos.memeshorts.playet.model.bean.ChapterBean
import com.jalveria.videos.memeshorts.playet.ui.adapter.SelectEpisodeAdapter
import com.draledor.base.base.dialog.BaseBindDialog
import com.draledor.base.decoration.GridSpacingItemDecoration
import com.draledor.base.ext.android.content.dp2px
import com.branono.memeshorts.common.model.VideoChargeDetailBean
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.WatchplayletDialogSelectEpisodeBinding

/**
 * 选择集数对话框
 * 显示所有集数列表，支持网格布局
 */
class SelectEpisodeDialog : BaseBindDialog<WatchplayletDialogSelectEpisodeBinding>() {

    companion object {
        fun newInstance(
            videoInfo: VideoChargeDetailBean?,
            currentIndex: Int,
            episodeArr: ArrayList<ChapterBean>
        ): SelectEpisodeDialog {
            return SelectEpisodeDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("video_detail", videoInfo)
                    putInt("current_index", currentIndex)
                    putParcelableArrayList("episode_list", episodeArr)
                }
            }
        }
    }

    /**
     * 分集选择回调接口
     */
    interface OnEpisodeSelectedListener {
        fun onEpisodeSelected(episode: ChapterBean?, position: Int)
    }

    private var videoDetail: VideoChargeDetailBean? = null
    private var currentIndex = 0
    /**
     * Holds a copy of the argument list. onEpisodeItemClick indexes into it with the adapter
     * position, so it must match the list given to the adapter.
     */
    private var episodes: MutableList<ChapterBean> = arrayListOf()
    private var listener: OnEpisodeSelectedListener? = null

    private val adapter: SelectEpisodeAdapter = SelectEpisodeAdapter()

    private var dismissCallback: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.watchplaylet_dialog_select_episode
    }

    override fun initViews() {
        super.initViews()

        // With no arguments or an empty episode list, the grid is never set up and the count text
        // stays unset. The binding and the book name still receive videoDetail, which may be null.
        arguments?.let { args ->
            currentIndex = args.getInt("current_index")
            videoDetail = args.getParcelable("video_detail")
            args.getParcelableArrayList<ChapterBean>("episode_list")?.let { list ->
                if (list.isNotEmpty()) {
                    this.episodes.clear()
                    this.episodes.addAll(list)
                    // The episode count fills the format string; for example, 80 episodes put 80
                    // into ellatia_total_orders.
                    context?.let { ctx ->
                        binding.tvChapters.text = String.format(
                            ctx.getString(R.string.ellatia_total_orders), list.size
                        )
                    }
                    setupRecyclerView()
                }
            }
        }

        binding.setChargeDetail(videoDetail)
        binding.tvBookName.text = videoDetail?.bookName
    }

    private fun setupRecyclerView() {
        // The spacing decoration is added only when a context exists, while the layout manager
        // takes whatever context is current.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 5)
        context?.let { ctx ->
            binding.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    5,
                    ctx.dp2px(10),
                    false
                )
            )
        }

        // The selected index is set before the adapter is attached, so the first bind already
        // marks currentIndex.
        adapter.setSelectedIndex(currentIndex)
        binding.recyclerView.adapter = adapter

        adapter.m1(this.episodes)
        // The click lambda passed to v1 forwards the adapter, view and position to
        // onEpisodeItemClick.
        adapter.v1 { adapter, view, position ->
            onEpisodeItemClick(adapter, view, position)
        }
    }

    override fun initListeners() {
        super.initListeners()

        binding.btnShutdown.setOnClickListener {
            onCloseClick(it)
        }
    }

    /**
     * The listener runs before dismiss, so it receives the selection before the dismiss callback
     * fires.
     */
    private fun onEpisodeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.adapter.notifyItemChanged(position)
        listener?.onEpisodeSelected(episodes[position], position)
        dismiss()
    }

    fun setOnDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    fun setOnEpisodeSelectedListener(listener: OnEpisodeSelectedListener) {
        this.listener = listener
    }

    /**
     * Uses setSelectedPosition rather than setSelectedIndex and then redraws every item.
     */
    fun selectEpisode(index: Int) {
        adapter.setSelectedPosition(index)
        adapter.notifyDataSetChanged()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * The close button and item clicks both end here, and the callback runs after the base dismiss
     * has finished.
     */
    override fun dismiss() {
        super.dismiss()
        dismissCallback?.invoke()
    }
}
