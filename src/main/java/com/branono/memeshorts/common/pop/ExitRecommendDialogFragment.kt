/*
 * Shows up to the first five books from the config in a non-looping gallery banner, with the
 * selected book's name and recommend intro below it, in a full-width dialog pinned to the bottom.
 * newInstance puts the PopupSceneConfig into the arguments under "config", and initView reads it
 * back, fills detailBeans, builds the adapter and banner, sets the first book's texts and wires
 * the clicks. Page selection updates currentPos and the texts; the play button and banner taps
 * both go through playVideo, which routes to "/watchplaylet/main" with the selected bookId.
 * Closing through the close button or back runs closeDialogListener, dismisses and posts on
 * "hide_recommend_dialog".
 */
package com.branono.memeshorts.common.pop

import android.os.Bundle
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.draledor.base.base.dialog.BaseBindDialog
import com.draledor.base.util.ImageLoadHelper
import com.branono.memeshorts.common.R
import com.branono.memeshorts.common.databinding.CommonDialogExitRecommendLayoutBinding
import com.branono.memeshorts.common.databinding.MainEpisodeItemRecommendBinding
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.AppTextUtils
import com.therouter.TheRouter
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import ext.clickDebounce
import livebus.LiveEventBusApi

/**
 * 彈出劇集推薦彈窗
 */
class ExitRecommendDialogFragment : BaseBindDialog<CommonDialogExitRecommendLayoutBinding>() {
    /**
     * Invoked by closeDialog and by playVideo, so banner taps and the play button both trigger it.
     */
    var closeDialogListener: (() -> Unit)? = null
    private var dialogControlBean: PopupSceneConfig? = null
    private var bannerAdapter: EpisodeRecommendAdapter? = null
    /**
     * Index into detailBeans of the selected page; set by onPageSelected and banner taps, reset to
     * 0 by playVideo when out of range.
     */
    var currentPos = 0
    /**
     * Holds at most five books and backs both the adapter and the text lookups in onPageSelected.
     */
    private val detailBeans = mutableListOf<BookInfo>()

    companion object{
        fun newInstance(dialogControlBean: PopupSceneConfig): ExitRecommendDialogFragment {
            val fragment = ExitRecommendDialogFragment()
            val args = Bundle()
            args.putParcelable("config", dialogControlBean)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.common_dialog_exit_recommend_layout
    }

    override fun initView() {
        super.initView()
        // Unlike the episode dialog, the config is kept in the field here.
        dialogControlBean = arguments?.getParcelable<PopupSceneConfig>("config") as PopupSceneConfig
        val bookList = dialogControlBean?.bookList
        // Back goes through closeDialog so the listener and bus post also run; returning true
        // consumes the key, other keys return false.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                closeDialog()
                true
            } else {
                false
            }
        }
        AppTextUtils.applyFuturaTypefaces(listOf(binding.llPlayNow, binding.tvBookName, binding.tvBookIntro))
        detailBeans.clear()
        // Keeps the leading books only, e.g. eight books give the first five; a null list gives
        // none, and initView then returns with no banner, texts or click handlers.
        detailBeans.addAll(bookList?.toList()?.take(5) ?: emptyList())
        if(detailBeans.isEmpty()){
            return
        }
        bannerAdapter = EpisodeRecommendAdapter(detailBeans)
        initBanner()
        binding.ivClose.clickDebounce { closeDialog() }
        binding.llPlayNow.clickDebounce { playVideo() }
        // The texts start on the first book, matching the banner's first page, and onPageSelected
        // replaces them afterwards.
        binding.tvBookName.text = detailBeans.first().bookName
        binding.tvBookIntro.text = detailBeans.first().recommendIntro
    }

    /**
     * Runs the listener first, then dismisses, then posts an empty string on
     * "hide_recommend_dialog" for subscribers of that channel.
     */
    private fun closeDialog() {
        closeDialogListener?.invoke()
        dismissAllowingStateLoss()
        LiveEventBusApi.channel("hide_recommend_dialog", String::class.java).post("")
        dismiss()
    }

    private fun initBanner() {
        // Auto loop is off, and addBannerLifecycleObserver ties the banner to this fragment's
        // lifecycle.
        binding.banner.setBannerGalleryEffect(70, 70, 13, 0.75f)
            .isAutoLoop(false)
            .setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(this)
            .setOnBannerListener { data, position ->
                if (data !is BookInfo) return@setOnBannerListener
                // Banner taps set currentPos to the tapped page and go through playVideo, so they
                // open the tapped book. They also invoke the callback and dismiss, like the play
                // button.
                currentPos = position
                playVideo()
            }
            .addOnPageChangeListener(object: OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    AppLogger.debug("onPageScrolled $position  $positionOffset  $positionOffsetPixels")
                }

                override fun onPageSelected(position: Int) {
                    currentPos = position
                    // Looks up detailBeans directly by page position, since the adapter shows the
                    // same list in the same order.
                    val bookInfo = detailBeans[position]
                    binding.tvBookName.text = bookInfo.bookName
                    binding.tvBookIntro.text = bookInfo.recommendIntro
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            .start()

    }

    /**
     * The listener runs before navigation here; the index is then clamped, e.g. currentPos 5 with
     * three entries becomes 0 and the first book opens, before dismissing.
     */
    private fun playVideo() {
        if (detailBeans.isEmpty()) {
            return
        }
        closeDialogListener?.invoke()
        if (currentPos >= detailBeans.size) {
            currentPos = 0
        }
        val detailBean = detailBeans[currentPos]
        TheRouter.build("/watchplaylet/main")
            .withInt("bookId", detailBean.bookId)
            .navigation()
        dismiss()
    }



    class EpisodeRecommendAdapter(
        data: List<BookInfo>
    ) : BannerAdapter<BookInfo, ExitRecommendViewHolder>(data) {
        /**
         * Records the holder last bound at each position; every bind overwrites the entry for that
         * position.
         */
        val viewHolderMap = HashMap<Int, ExitRecommendViewHolder?>()

        override fun onBindView(
            holder: ExitRecommendViewHolder?,
            data: BookInfo?,
            position: Int,
            size: Int) {
            viewHolderMap[position] = holder
            AppLogger.debug("cache holder $viewHolderMap")
            holder?.dataBinding?.apply {
                ivCover.visibility = View.VISIBLE
                // A null book or cover URL falls back to an empty string before the image load.
                ImageLoadHelper.loadRoundedCornersImage(ivCover, data?.coverUrl ?: "", 24)
            }
        }

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ExitRecommendViewHolder {
            return ExitRecommendViewHolder(
                LayoutInflater.from(parent?.context)
                    .inflate(R.layout.main_episode_item_recommend, parent, false)
            )
        }
    }

    class ExitRecommendViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Null when the view has no data binding, in which case onBindView leaves the item
         * untouched.
         */
        var dataBinding: MainEpisodeItemRecommendBinding? = DataBindingUtil.bind(view)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Same effect as assigning closeDialogListener directly.
     */
    fun setDismissCallback(callback: () -> Unit) {
        this.closeDialogListener = callback
    }

    override fun setupWindow(window: Window) {
        super.setupWindow(window)
        // Not cancelable, so back and outside taps don't dismiss on their own; the key listener
        // from initView handles back instead.
        setCancelable(false)
        // 設置對話框寬度為全屏，並固定在底部
        window.setGravity(Gravity.BOTTOM)
        // A transparent background leaves the layout to define the visible shape of the bottom
        // sheet.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The attributes are edited in place and assigned back, so the window applies the new
        // width and height.
        window.attributes = window.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Darkens the content behind the dialog while it is shown.
        window.setDimAmount(0.8f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
