/*
 * Shows one randomly picked book from the config's book list as a cover in a non-looping gallery
 * banner, under a title, with a close button and a play button. newInstance puts the
 * PopupSceneConfig into the arguments under "config", and initView reads it back, fills
 * detailBeans, builds the adapter and banner and wires the clicks. The play button and banner taps
 * both route to "/watchplaylet/main" with the book's bookId. Closing through the close button or
 * the back key runs closeDialogListener, dismisses the dialog and posts on the
 * "hide_recommend_dialog" bus channel. currentPos, updated on page selection, picks which entry
 * the play button opens.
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
import com.branono.memeshorts.common.databinding.CommonDialogEpisodeRecommendLayoutBinding
import com.branono.memeshorts.common.databinding.MainEpisodeItemRecommendBinding
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.AppTextUtils
import com.therouter.TheRouter
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import ext.clickDebounce
import livebus.LiveEventBusApi

/**
 * 彈出推薦視頻彈窗
 */
class EpisodeRecommendDialogFragment : BaseBindDialog<CommonDialogEpisodeRecommendLayoutBinding>() {
    /**
     * Invoked by closeDialog and playVideo; banner taps dismiss without invoking it.
     */
    var closeDialogListener: (() -> Unit)? = null
    private var dialogControlBean: PopupSceneConfig? = null
    private var bannerAdapter: EpisodeRecommendAdapter? = null
    /**
     * Index into detailBeans of the selected banner page; written by onPageSelected and reset to 0
     * by playVideo when out of range.
     */
    var currentPos = 0
    /**
     * Holds at most one book in this dialog, because initView adds a single random pick; the
     * adapter is built over this same list.
     */
    private val detailBeans = ArrayList<BookInfo>()

    companion object{
        // Keeping the config in the arguments Bundle lets initView read it again after the
        // fragment is recreated.
        fun newInstance(dialogControlBean: PopupSceneConfig): EpisodeRecommendDialogFragment {
            val fragment = EpisodeRecommendDialogFragment()
            val args = Bundle()
            args.putParcelable("config", dialogControlBean)
            fragment.arguments = args
            return fragment
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.common_dialog_episode_recommend_layout
    }

    override fun initView() {
        super.initView()
        // When no config is present, the dialog logs and dismisses itself before any view is set
        // up.
        val dialogControlBean = arguments?.getParcelable<PopupSceneConfig>("config")
        if (dialogControlBean == null) {
            AppLogger.logError("ExitRecommendDialogFragment config is null")
            dismissAllowingStateLoss()
            return
        }
        val bookList = dialogControlBean.bookList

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
        AppTextUtils.applyFuturaTypefaces(listOf(binding.tvTitle, binding.llPlayNow))
        binding.tvTitle.text = requireActivity().getString(R.string.common_may_like)
        detailBeans.clear()
        // randomOrNull gives null for an empty bookList, and the elvis then returns from initView,
        // leaving the banner and both click handlers unset; with three books, one is chosen at
        // random and detailBeans has size 1.
        detailBeans.add(bookList.randomOrNull() ?: return)
        if(detailBeans.isEmpty()){
            return
        }
        bannerAdapter = EpisodeRecommendAdapter(detailBeans)
        initBanner()
        binding.ivClose.clickDebounce { closeDialog() }
        binding.llPlayNow.clickDebounce { playVideo() }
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
        binding.banner.setBannerGalleryEffect(30, 30, 16, 0.75f)
            .isAutoLoop(false)
            .setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(this)
            .setOnBannerListener { data, position ->
                if (data !is BookInfo) return@setOnBannerListener
                // A banner tap opens the tapped book and dismisses directly, without invoking
                // closeDialogListener or posting on the bus.
                TheRouter.build("/watchplaylet/main")
                    .withInt("bookId", data.bookId)
                    .navigation()
                dismiss()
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
                    // Keeps currentPos on the visible page so the play button opens the book being
                    // shown.
                    currentPos = position
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            .start()

    }

    /**
     * Clamps the index before reading, e.g. currentPos 2 with one entry becomes 0 and entry 0
     * opens; it then navigates, invokes the listener and dismisses.
     */
    private fun playVideo() {
        if (detailBeans.isEmpty()) {
            return
        }
        if (currentPos >= detailBeans.size) {
            currentPos = 0
        }
        val detailBean = detailBeans[currentPos]
        TheRouter.build("/watchplaylet/main")
            .withInt("bookId", detailBean.bookId)
            .navigation()
        closeDialogListener?.invoke()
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
        // 設置對話框寬度為全屏，並居中顯示
        window.setGravity(Gravity.CENTER)
        // The transparent background with full width and wrap-content height leaves the layout to
        // define the visible shape; the 0.8 dim darkens what is behind.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
        window.setDimAmount(0.8f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
