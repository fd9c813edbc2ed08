/*
 * Shows a paged discover feed in a three-column grid RecyclerView and autoplays a video item from
 * its vertical feed section. Page 1 rebuilds every section from the view model's pagesData. Later
 * pages append to feedItems, the list handed to the vertical section. After each response a
 * delayed call picks an item to play. playItemAt binds the one PlaybackController to the chosen
 * item's video view, and playingPosition, videoView and coverView record which item holds
 * playback. Scroll events, completion events and the lifecycle callbacks then stop, pause, resume
 * or pass playback on to another item.
 */
package com.branono.memeshorts.home.ui.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.playerkit.player.PlayerEvent
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.player.source.Track
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeFragmentDiscoverBinding
import com.branono.memeshorts.home.databinding.HomeItemVerticalLayout103Binding
import com.branono.memeshorts.home.databinding.HomeSectionBannerLayoutBinding
import com.branono.memeshorts.home.model.bean.DiscoverItemData
import com.branono.memeshorts.home.ui.section.HomeBannerSection
import com.branono.memeshorts.home.ui.section.HomeGridVerticalSection102
import com.branono.memeshorts.home.ui.section.HomeHorizontalScrollSection101
import com.branono.memeshorts.home.ui.section.HomeHorizontalScrollSection104
import com.branono.memeshorts.home.ui.section.HomeVerticalSection103
import com.branono.memeshorts.home.viewmodel.HomeViewModel
import com.draledor.base.ext.android.content.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import io.github.luizgrp.sectionedrecyclerviewadapter.compat.SectionedRecyclerViewAdapterV2Compat
import kotlin.jvm.JvmField
import ext.clickDebounce
import settings.GuideSettings
import java.util.UUID

@Route(path = "/home/fragment_discover")
@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment<HomeFragmentDiscoverBinding, HomeViewModel>() {
    @Autowired
    @JvmField
    var userinfoService: IUserinfoService? = null

    private var verticalSection: HomeVerticalSection103? = null
    private var playbackController: PlaybackController? = null

    /**
     * The page number last requested. Load-more raises it before the request and a network error
     * lowers it again, and the pagesData observer reads it to decide whether a response replaces
     * the feed or extends it.
     */
    var page = 1
    var adapter = SectionedRecyclerViewAdapterV2Compat()
    /**
     * Cleared and refilled in place on page 1 and extended on later pages, so the same list object
     * is the one passed to the vertical section.
     */
    private var feedItems = ArrayList<DiscoverItemData>()

    /**
     * Adapter position last given to playItemAt, or -1 when nothing is assigned. playItemAt sets
     * it even for positions it then rejects.
     */
    private var playingPosition = -1
    /**
     * Video and cover views of the item that currently owns the controller. showCover and
     * showVideo toggle only these two references.
     */
    private var videoView: View? = null
    private var coverView: View? = null

    fun isImmersiveEnabled(): Boolean {
        return false
    }

    override fun getBackgroundColor(): Int {
        return R.color.common_page_color
    }

    override val layoutId: Int = R.layout.home_fragment_discover

    override fun initListener() {
        super.initListener()

        viewModel.getHomePages(page)
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            viewModel.getHomePages(page)
        }
        // The page is raised before the request so that the observer sees page > 1 and appends the
        // result.
        binding.refreshLayout.setOnLoadMoreListener {
            page += 1
            viewModel.getHomePages(page)
        }
    }

    override fun initObservable() {
        super.initObservable()

        viewModel.networkError.observe(viewLifecycleOwner) {
            // Only a load-more is rolled back. For example, a failed request for page 3 leaves
            // page at 2, so the next load-more asks for page 3 again.
            if (page > 1) {
                page -= 1
            }
            binding.refreshLayout.finishRefresh(false)
            binding.refreshLayout.finishLoadMore(false)
        }

        viewModel.pagesData.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }

            val trendingList = it.trending
            val likeList = it.like

            if (page == 1) {

                binding.refreshLayout.finishRefresh()
                // Resetting to -1 keeps playItemAt from treating a position in the rebuilt list as
                // already playing.
                playingPosition = -1
                adapter.removeAllSections()

                val recommendList = it.recommendation
                val listTop3 = it.top3

                if (recommendList.isNotEmpty()) {
                    adapter.addSection(HomeBannerSection(recommendList.toMutableList()))
                }

                if (listTop3.isNotEmpty()) {
                    // More than three items are cut to the first four by subList(0, 4), so 6 items
                    // give 4 and 3 items are kept as they are.
                    val listData = if (listTop3.isNotEmpty() && listTop3.size > 3) {
                        listTop3.subList(0, 4)
                    } else {
                        listTop3
                    }
                    adapter.addSection(HomeHorizontalScrollSection101(listData.toMutableList()))
                }

                if (trendingList.isNotEmpty()) {
                    adapter.addSection(
                        HomeHorizontalScrollSection104(
                            trendingList,
                            requireActivity().getString(R.string.home_trending_now)
                        )
                    )
                }

                feedItems.clear()
                feedItems.addAll(likeList)

                verticalSection = HomeVerticalSection103(
                    feedItems, requireActivity().getString(R.string.home_may_like)
                )
                adapter.addSection(verticalSection)
                adapter.notifyDataSetChanged()
            } else {
                val pagesData = it.pages
                // An empty pages list ends paging and shows the no-more-data footer.
                if (pagesData.isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    feedItems.addAll(pagesData)
                    adapter.notifyDataSetChanged()
                    binding.refreshLayout.finishLoadMore()
                }
            }

            // The 500 ms delay gives the RecyclerView time to lay out the new sections before the
            // completely visible positions are read.
            binding.recyclerView.postDelayed({
                playVisibleItems()
            }, 500)
        }
    }

    /**
     * Walks the completely visible positions in order and stops at the first one playItemAt
     * accepts. For example, with 2..5 visible, banner positions 2 and 3 return false and video
     * item 4 returns true. With nothing fully visible, both bounds are -1 and that position is
     * skipped.
     */
    private fun playVisibleItems() {
        val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

        if (firstVisibleItemPosition <= lastVisibleItemPosition) {
            for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                if (position != -1 && playItemAt(
                        position, firstVisibleItemPosition, lastVisibleItemPosition
                    )
                ) {
                    return
                }
                if (position == lastVisibleItemPosition) {
                    return
                }
            }
        }
    }

    /**
     * Runs when a video completes and moves on only to the position right after playingPosition,
     * and only if it is completely visible. With playingPosition 7 and 5..8 visible it plays 8.
     * With 5..7 visible nothing plays.
     */
    private fun playNextItem() {
        val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        var position = playingPosition
        if (position == -1) {
            return
        }
        position++
        if (position >= adapter.getItemCount()) {
            return
        }
        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        if (position in firstVisibleItemPosition..lastVisibleItemPosition) {
            playItemAt(
                position, firstVisibleItemPosition, lastVisibleItemPosition
            )
        }
    }

    /**
     * A single controller serves all items. It is created here from initView and dropped in
     * onDestroyView.
     */
    private fun initPlaybackController() {
        playbackController = PlaybackController()
        playbackController!!.addPlaybackListener {
            // Rendering start reveals the video, completion returns to the cover and moves on
            // to the next item, and a start applies the saved mute state.
            when (it.code()) {
                PlayerEvent.Info.VIDEO_RENDERING_START -> showVideo()
                PlayerEvent.State.COMPLETED -> {
                    showCover()
                    playNextItem()
                }

                PlayerEvent.State.STARTED -> {
                    // The saved mute flag is applied on each start, so every new video follows the
                    // last toggle.
                    playbackController?.player()?.isMuted = GuideSettings.INSTANCE.isMute()
                }
            }
        }
    }

    private fun showCover() {
        videoView?.visibility = View.INVISIBLE
        coverView?.visibility = View.VISIBLE
    }

    private fun showVideo() {
        videoView?.visibility = View.VISIBLE
        coverView?.visibility = View.INVISIBLE
    }

    /**
     * Returns true when the position already plays or playback was just set up, and false when the
     * position holds no playable video item.
     */
    private fun playItemAt(
        position: Int, firstVisibleItemPosition: Int, lastVisibleItemPosition: Int
    ): Boolean {
        val current = this.playingPosition
        // Counted as success so that playVisibleItems stops searching.
        if (current == position) {
            return true
        }
        // The previous item is stopped and its view dropped only when it is no longer completely
        // visible. A previous value of -1 also falls outside any valid range.
        if (current !in firstVisibleItemPosition..lastVisibleItemPosition) {
            showCover()
            videoView = null
            playbackController?.stopPlayback()
        }
        // Set before the checks below, so even a rejected position becomes the current one and
        // playNextItem counts from it.
        this.playingPosition = position

        // With 10 items, position 10 lies in 1..10 and is rejected. With 0 items the range is
        // empty and this check does not reject anything.
        if (adapter.getItemCount() in 1..position) {
            return false
        }

        val itemViewType = adapter.getSectionItemViewType(position)
        val section = adapter.getSectionForPosition(position)
        // Only items of HomeVerticalSection103 with a non-zero view type are treated as videos.
        if (itemViewType != 0 && section is HomeVerticalSection103) {
            val itemPositionInSection = adapter.getPositionInSection(position)

            // 获取对应的 ViewHolder
            val viewHolder = binding.recyclerView.findViewHolderForLayoutPosition(position)
            if (viewHolder is HomeVerticalSection103.HomeVerticalSection103ViewHolder) {
                val itemBinding: HomeItemVerticalLayout103Binding? = viewHolder.dataBinding
                if (itemBinding != null) {
                    // Guards the section lookup when the adapter position maps past the section's
                    // data.
                    if (section.data.size <= itemPositionInSection) {
                        return false
                    }
                    val data = section.data[itemPositionInSection]
                    if (playbackController == null) {
                        return false
                    }
                    // The mute listener is set again on each call. It flips the icon, saves the
                    // flag and applies it to the live player.
                    itemBinding.audioIcon.clickDebounce {
                        val newState = !itemBinding.audioIcon.isSelected()
                        itemBinding.audioIcon.isSelected = newState
                        GuideSettings.INSTANCE.setMute(newState)
                        playbackController?.player()?.isMuted = newState
                    }
                    // Same view already bound: only the icon is synced and playback is left as it
                    // is.
                    if (videoView === itemBinding.videoView) {
                        itemBinding.audioIcon.isSelected = GuideSettings.INSTANCE.isMute()
                        return true
                    }

                    // Puts the previous item back to its cover before the references move to the
                    // new item.
                    showCover()
                    val itemVideoView = itemBinding.videoView
                    videoView = itemVideoView
                    coverView = itemBinding.coverImage
                    itemVideoView.visibility = View.VISIBLE
                    // Both views are left visible. VIDEO_RENDERING_START hides the cover once the
                    // video is ready.
                    coverView?.visibility = View.VISIBLE
                    playbackController?.bind(itemVideoView)

                    // A random id gives every play a new media source, even when the same item is
                    // played again.
                    val media = MediaSource(UUID.randomUUID().toString(), 0)
                    media.coverUrl = data.coverUrl

                    val track = Track()
                    track.trackType = 1
                    track.url = data.sdUrl
                    media.tracks = mutableListOf(track)

                    itemVideoView.bindDataSource(media)
                    // When the fragment is not resumed, onResume starts playback later.
                    if (isResumed()) {
                        itemVideoView.startPlayback()
                    }

                    itemBinding.audioIcon.isSelected = GuideSettings.INSTANCE.isMute()
                    return true
                }
            }
        }

        return false
    }

    override fun initView() {
        super.initView()

        initPlaybackController()

        // Three spans: items of HomeGridVerticalSection102 take one span each, three to a row, and
        // every other item fills the full width.
        val layoutManager = GridLayoutManager(activity, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getSectionForPosition(position)
                        is HomeGridVerticalSection102
                ) 1 else 3
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Each scroll state change looks again for a completely visible video to play.
                playVisibleItems()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 获取当前可见项的位置
                val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                // When the banner is the first visible item, the top of its visible rect grows as
                // it scrolls off. alpha = top / (bottom / 2), so with bottom 400, top 100 gives
                // 0.5 and top 200 gives 1.0.
                if (adapter.getSectionForPosition(
                        firstVisibleItemPosition
                    ) is HomeBannerSection
                ) {
                    val viewHolder =
                        binding.recyclerView.findViewHolderForLayoutPosition(firstVisibleItemPosition)
                    if (viewHolder != null && viewHolder is HomeBannerSection.BannerViewHolder) {
                        val bounds = Rect()
                        val itemBinding: HomeSectionBannerLayoutBinding? = viewHolder.dataBinding
                        if (itemBinding != null) {
                            itemBinding.banner?.getLocalVisibleRect(bounds)
                        }

                        val isTop = bounds.top > 0
                        if (isTop) {
                            binding.bgImage.alpha = bounds.top * 1f / (bounds.bottom / 2)
                        }
                    }
                }

                if (videoView != null) {
                    val rect = Rect()
                    videoView!!.getGlobalVisibleRect(rect)
                    // Playback stops once the video's bottom edge on screen is within 115 dp of
                    // the top, or once its position is past the last visible item.
                    if (rect.bottom - requireContext().dpToPx(115) <= 0 || playingPosition > lastVisibleItemPosition) {
                        videoView = null
                        playingPosition = -1
                        playbackController?.stopPlayback()
                    }
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Pausing here stops the video while the fragment is not in front.
        playbackController?.pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        playbackController?.startPlayback()
    }

    /**
     * Stops playback and clears the item view references before the view is destroyed, so the next
     * view starts with no item assigned.
     */
    override fun onDestroyView() {
        playbackController?.stopPlayback()
        playbackController = null
        videoView = null
        coverView = null
        playingPosition = -1
        super.onDestroyView()
    }
}
