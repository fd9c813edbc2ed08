/*
 * Shows one video's chapters in a dialog: the header shows title, cover and up to two tags, and
 * the chapter list is cut into pages of at most 30 chapters, each with its own tab and child
 * fragment. initView reads the newInstance arguments, and initData then builds page ranges, tabs
 * and fragments from them. The listener given to setEpisodeListener must be set before initData,
 * because each page fragment takes it then; collect taps also go to it. A recommendation bound
 * earlier is stored and rendered at the end of initData, and every dismiss runs the optional
 * callback afterwards.
 */
package com.branono.memeshorts.playet.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.draledor.base.base.dialog.BaseBindDialog
import com.draledor.base.ext.android.content.dpToPx
import com.draledor.base.util.ImageLoadHelper
import com.branono.memeshorts.common.base.FragmentPagerAdapter
import com.branono.memeshorts.playet.model.bean.ChapterInfoBean
import com.branono.memeshorts.playet.model.bean.PlayerRecommendBean
import com.branono.memeshorts.playet.model.bean.VideoInfoBean
import com.branono.memeshorts.playet.ui.adapter.RecommendAdapter
import com.branono.memeshorts.playet.ui.adapter.SelectEpisodeAdapter
import com.branono.memeshorts.playet.ui.fragment.SelectEpisodeItemFragment
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.EllatiaDialogSelectEpisodeNewBinding
import com.therouter.TheRouter
import kotlin.math.ceil

class SelectEpisodeDialog : BaseBindDialog<EllatiaDialogSelectEpisodeNewBinding>() {
    private var videoInfo: VideoInfoBean? = null
    /**
     * Zero-based index of the chapter to mark as selected; initData splits it into a page number
     * and a position within that page.
     */
    private var currentIndex = 0
    private var dismissCallback: (() -> Unit)? = null
    private var episodeListener: EpisodeSelectListener? = null
    /**
     * Kept so that a recommendation passed to bindRecommend before the views are ready can be
     * rendered at the end of initData.
     */
    private var recommendBean: PlayerRecommendBean? = null
    
    // 分页相关
    private var episodeAdapter = SelectEpisodeAdapter()
    /**
     * Inclusive (start, end) chapter indexes, one pair per tab page, filled in initData.
     */
    private var pageRanges = ArrayList<Pair<Int, Int>>()

    /**
     * The callback runs after the base dismiss on every route, including the close button and a
     * recommendation tap.
     */
    override fun dismiss() {
        super.dismiss()
        dismissCallback?.invoke()
    }

    fun setDismissCallback(callback: () -> Unit) {
        this.dismissCallback = callback
    }

    companion object {
        const val PAGE_SIZE = 30

        /**
         * Both values go into the arguments under the keys initView reads back; with a null
         * videoInfo, initData builds no pages.
         */
        fun newInstance(videoInfo: VideoInfoBean?, currentIndex: Int): SelectEpisodeDialog {
            val dialog = SelectEpisodeDialog()
            val bundle = Bundle()
            bundle.putParcelable("video_detail", videoInfo)
            bundle.putInt("current_index", currentIndex)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutId(): Int = R.layout.ellatia_dialog_select_episode_new

    @SuppressLint("SuspiciousIndentation")
    override fun initView() {
        super.initView()
        arguments?.let {
            currentIndex = it.getInt("current_index")
            // The safe cast leaves videoInfo null when the stored parcelable is not a
            // VideoInfoBean.
            videoInfo = it.getParcelable<Parcelable>("video_detail") as? VideoInfoBean
        }
        
        binding.episode = videoInfo
        binding.tvVideoTitle.text = videoInfo?.bookName
        ImageLoadHelper.loadRoundedCornersImage(binding.ivCover, videoInfo?.coverUrl, 6)
        // When labelStr is null, neither branch runs and both tag views keep their layout
        // visibility.
        videoInfo?.labelStr?.let {
            if (it.isNotEmpty()) {
                binding.tvTags1.visibility = View.VISIBLE
                binding.tvTags1.text = videoInfo?.labelStr?.get(0)
                if (it.count()>1) {
                    binding.tvTags2.visibility = View.VISIBLE
                    binding.tvTags2.text = videoInfo?.labelStr?.get(1)
                } else
                    binding.tvTags2.visibility = View.GONE
            } else {
                binding.tvTags1.visibility = View.GONE
                binding.tvTags2.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        super.initData()
        // Without a chapter list, this returns before any tabs are built, so the collect state and
        // the stored recommendation are not bound either.
        val list = videoInfo?.chapterList ?: return
        
        // Example: currentIndex 45 gives page 1 and position 15 within that page.
        val currentPage = currentIndex / PAGE_SIZE
        val indexInPage = currentIndex % PAGE_SIZE
        
        // 生成 ranges
        val totalPages = ceil(list.size.toDouble() / PAGE_SIZE).toInt()
        for (i in 0 until totalPages) {
            val start = i * PAGE_SIZE
            var end = (i + 1) * PAGE_SIZE - 1
            // Clamps the last page to the final chapter index.
            if (end > list.size - 1) end = list.size - 1
            pageRanges.add(Pair(start, end))
        }
        
        val tabs = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        
        pageRanges.forEachIndexed { pageIndex, range ->
            tabs.add("${range.first + 1} - ${range.second + 1}")
            // subList's end is exclusive, so the inclusive end gets +1; the tab label is
            // one-based, e.g. "31 - 60".
            val subList = list.subList(range.first, range.second + 1)
            val fragment = SelectEpisodeItemFragment(pageIndex, subList)
            
            // 仅对当前页设置选中
            if (currentPage == pageIndex) {
                // selectedIndex is relative to the page's sublist, not to the whole chapter list.
                fragment.selectedIndex = indexInPage
            }
            
            // The listener is taken at this point, so one set later does not reach these
            // fragments.
            fragment.listener = episodeListener
            fragments.add(fragment)
        }
        
        val tabAdapter = FragmentPagerAdapter(childFragmentManager, tabs, fragments)
        binding.viewPager.adapter = tabAdapter
        // A limit equal to the page count keeps every page fragment alive, so switching tabs does
        // not recreate them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.tabLayout.setCurrentTab(currentPage) // 切换到用户选择的那一页（如果是第二页，就显示第二页）
        
        for (i in tabs.indices) {
            val tabView = binding.tabLayout.getTitleView(i)
            // Only the first tab title gets 20dp of right padding.
            if (i == 0) {
                tabView.setPadding(0, 0, requireActivity().dpToPx(20), 0)
            }
        }
        
        updateCollectState()
        // Renders any recommendation stored by an earlier bindRecommend call, now that the views
        // exist.
        bindRecommend(recommendBean,true)
    }

    override fun initListener() {
        super.initListener()
        binding.btnShutdown.setOnClickListener {
            dismiss()
        }
        
        // The introduction tab hides the episode pager and shows the content block; the episodes
        // tab below reverses this.
        binding.tvIntroduction.setOnClickListener {
            binding.tabLayout.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
            binding.clContent.visibility = View.VISIBLE
            updateTabStyle(false)
        }
        
        binding.tvEpisodes.setOnClickListener {
            binding.clContent.visibility = View.GONE
            binding.tabLayout.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE
            updateTabStyle(true)
        }
        
        binding.clCollectLayout.setOnClickListener {
            // Sends the current collect flag (false when videoInfo or the flag is null). The
            // dialog does not flip it itself; updateCollectState redraws from videoInfo.
            episodeListener?.onCollectChanged(videoInfo?.isCollect == true)
        }
    }
    
    fun onPageSelected(position: Int) {
    }
    
    /**
     * Reads binding, so it needs the dialog's views to exist.
     */
    fun updateCollectState() {
        if (videoInfo?.isCollect == true) {
            binding.ivCollect.setImageResource(R.mipmap.ic_select_collect_check)
            binding.tvCollect.text = getString(R.string.ellatia_collected)
        } else {
            binding.ivCollect.setImageResource(R.mipmap.ic_select_collect_no)
            binding.tvCollect.text = getString(R.string.ellatia_collect)
        }
    }
    
    fun setEpisodeListener(listener: EpisodeSelectListener) {
        this.episodeListener = listener
    }

    /**
     * With isBindBookData false, this only stores the recommendation; initData later renders it
     * with true.
     */
    fun bindRecommend(recommend: PlayerRecommendBean?, isBindBookData: Boolean) {
        this.recommendBean = recommend
        if (!isBindBookData)
            return
        if (recommend != null && recommend.bookList.isNotEmpty()) {
            binding.tvRecommendName.visibility = View.VISIBLE
            binding.tvRecommendName.text = recommend.titleName
            binding.ryRecommend.visibility = View.VISIBLE
            binding.ryRecommend.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Removes the first existing decoration so that repeated binds do not stack the 5dp
            // spacing.
            if (binding.ryRecommend.itemDecorationCount > 0)
                binding.ryRecommend.removeItemDecorationAt(0)
            context?.let { ctx ->
                binding.ryRecommend.addItemDecoration(HorizontalItemDecoration(ctx.dpToPx( 5)))
            }
            val adapter = RecommendAdapter()
            binding.ryRecommend.adapter = adapter
            adapter.submitList(recommend.bookList)
            // A tap casts the item to VideoInfoBean, opens the player route with its bookId and
            // chapterId, then dismisses the dialog and finishes the host activity.
            adapter.setOnItemClickListener { _, _, position ->
                val current = recommend.bookList[position] as VideoInfoBean
                TheRouter.build("/watchplaylet/main")
                    .withString("bookId",current.bookId)
                    .withString("chapterId",current.chapterId.toString())
                    .navigation()
                dismiss()
                activity?.finish()
            }
        } else {
            binding.tvRecommendName.visibility = View.GONE
            binding.ryRecommend.visibility = View.GONE
        }
    }

    /**
     * The selected label becomes white and bold, and the other becomes the white_alpha_40 color
     * and normal weight; nothing changes without a context.
     */
    private fun updateTabStyle(isEpisodesSelected: Boolean) {
        context?.let { context ->
            binding.tvIntroduction.setTextColor(ContextCompat.getColor(context, if(isEpisodesSelected) com.draledor.base.R.color.white_alpha_40 else R.color.white))
            binding.tvEpisodes.setTextColor(ContextCompat.getColor(context, if(isEpisodesSelected) R.color.white else com.draledor.base.R.color.white_alpha_40))
            
            // 设置字体加粗
            binding.tvIntroduction.setTypeface(null, if (isEpisodesSelected) Typeface.NORMAL else Typeface.BOLD)
            binding.tvEpisodes.setTypeface(null, if (isEpisodesSelected) Typeface.BOLD else Typeface.NORMAL)
        }
    }



    /**
     * onEpisodeSelected is handed to the page fragments, and onCollectChanged is called from the
     * collect button.
     */
    interface EpisodeSelectListener {
        fun onEpisodeSelected(chapter: ChapterInfoBean?, index: Int)
        fun onCollectChanged(isCollected: Boolean)
    }
}
