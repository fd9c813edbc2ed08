/*
 * Builds the one-row daily check-in card: a horizontal day list, a check-in button, a subtitle
 * giving the current day, and a banner that opens an explanation popup. onBindItemViewHolder
 * stores the holder and its context; bindCheckInData, setCheckInEnabled and the popup all work
 * through them, so calls made before the first bind leave the views unchanged. Call
 * bindCheckInData after binding to fill the day list, the reward and day values, and the button
 * state. A check-in tap disables the button and passes the stored values to the listener set by
 * setCheckInListener.
 */
package com.branono.memeshorts.home.ui.section

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.ToastUtil
import com.draledor.base.ext.android.content.dpToPx
import com.draledor.base.util.NetworkUtils
import com.branono.memeshorts.common.util.TextEffectUtil
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeRewardCheckInSectionLayoutBinding
import com.branono.memeshorts.home.model.bean.SignRewardBean
import com.branono.memeshorts.home.ui.adapter.RewardSignMultiAdapter
import ext.clickDebounce
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import textspan.TextEffectSpan

internal class HomeRewardCheckInSection() :
    Section(
        SectionParameters.builder()
            .itemResourceId(R.layout.home_reward_check_in_section_layout)
            .build()
    ) {

    /**
     * This is the last bound holder, and it stays null until onBindItemViewHolder runs.
     */
    private var holder: HomeRecommendViewHolder? = null
    private var context: Context? = null
    /**
     * Both values are passed to the listener on a tap; each is empty until bindCheckInData sets
     * it.
     */
    private var rewardCoins: String = ""
    private var checkedInDay: String = ""

    var rewardList: List<SignRewardBean> = emptyList()

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return HomeRecommendViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {

        // The safe cast leaves holder null for any other holder type, which turns the later view
        // updates into no-ops.
        this@HomeRewardCheckInSection.holder = holder as? HomeRecommendViewHolder
        context = this@HomeRewardCheckInSection.holder?.itemView?.context

        this@HomeRewardCheckInSection.holder?.dataBinding?.apply {

            counterText.clickDebounce {
                // When the network is unavailable, a toast is shown and the button stays enabled
                // so the user can retry.
                if (!NetworkUtils.isAvailable) {
                    val errorText = context?.getString(R.string.network_error) ?: ""
                    ToastUtil.makeToast(
                        ApplicationContextHolder.applicationContext, errorText, Toast.LENGTH_SHORT,
                        ToastUtil.defaultGravity(), ToastUtil.defaultXOffset(), ToastUtil.defaultYOffset()
                    ).show()
                    return@clickDebounce
                }
                // The button is disabled before the listener runs; only setCheckInEnabled(true) or
                // bindCheckInData with isCheckIn false enables it again.
                counterText.isEnabled = false
                counterText.isClickable = false
                checkInListener?.onCheckIn(rewardCoins, checkedInDay)
            }

            bannerImage.clickDebounce {
                showExplainPopup(bannerImage, dayContainer)
            }
        }
    }

    /**
     * Example: if dpToPx(288) is 864 px, popWidth is 432; for an anchor with left 100 and width
     * 200, viewCenterX is 200, so the arrow moves by -232 px and the x offset is -532.
     */
    private fun showExplainPopup(view: View, dayContainer: ViewGroup) {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.home_reward_explain_pop_layout, dayContainer, false)
        val window = PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // This is half the popup's width, measured in pixels.
        val popWidth = ApplicationContextHolder.applicationContext.dpToPx(288) / 2
        val viewCenterX = (view.left + (view.width / 2))
        // The arrow is shifted only when the anchor's center lies closer to its parent's left edge
        // than half the popup's width.
        if (popWidth > viewCenterX) {
            val ivArrow = inflate.findViewById<ImageView>(R.id.iv_arrow)
            ivArrow.translationX = (viewCenterX - popWidth).toFloat()
        }
        // The negative y offset of 6 dp pulls the popup up over the anchor's bottom edge.
        window.showAsDropDown(view, -(popWidth + (view.width / 2)), -ApplicationContextHolder.applicationContext.dpToPx(6))
    }

    /**
     * This is a no-op until the section has been bound.
     */
    fun setCheckInEnabled(enabled: Boolean) {
        holder?.dataBinding?.counterText?.isEnabled = enabled
        holder?.dataBinding?.counterText?.isClickable = enabled
    }

    /**
     * Example: if checkedInDay is "3", the listener later receives "Day 3", while the subtitle is
     * formatted with the plain "3".
     */
    fun bindCheckInData(newData: List<SignRewardBean>, isCheckIn: Boolean, rewardCoins: String, checkedInDay: String) {
        holder?.adapter?.setList(newData)
        this@HomeRewardCheckInSection.rewardCoins = rewardCoins
        this@HomeRewardCheckInSection.checkedInDay = "Day $checkedInDay"
        // The context is null before the first bind, and in that case the subtitle is left
        // unchanged.
        context?.apply {
            val checkInDayDesc = getString(R.string.home_sign_check_in_day_desc_text, checkedInDay)
            val spannableString = SpannableString(checkInDayDesc)
            // indexOf finds the first match, so a copy of the day text earlier in the formatted
            // string would take the highlight instead.
            val currentDayIndex = checkInDayDesc.indexOf(checkedInDay)
            // The day text is drawn white and at 20 dp; the text around it keeps the view's own
            // style apart from the effect spans.
            spannableString.setSpan(
                ForegroundColorSpan(ApplicationContextHolder.applicationContext.getColor(R.color.white)),
                currentDayIndex,
                currentDayIndex + checkedInDay.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(ApplicationContextHolder.applicationContext.dpToPx(20)),
                currentDayIndex,
                currentDayIndex + checkedInDay.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The text before the day and the day itself each get their own shader span; text
            // after the day gets no effect span.
            spannableString.setSpan(
                TextEffectSpan(TextEffectUtil.effect.createShader()),
                0,
                currentDayIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                TextEffectSpan(TextEffectUtil.effect.createShader()),
                currentDayIndex,
                currentDayIndex + checkedInDay.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder?.dataBinding?.subtitleText?.text = spannableString
        }

        // When the user has already checked in, the button is disabled and shows the completed
        // text and background; otherwise it is enabled and clickable again.
        if (isCheckIn) {
            holder?.dataBinding?.counterText?.apply {
                isEnabled = false
                text = this@HomeRewardCheckInSection.context?.getString(R.string.home_reward_sign_btn_check_in_completed)
                background =
                    AppCompatResources.getDrawable(
                        ApplicationContextHolder.applicationContext,
                        R.mipmap.home_ic_bg_checkin_completed
                    )
                setTextColor(ApplicationContextHolder.applicationContext.getColor(R.color.white_30))
            }
        } else {
            holder?.dataBinding?.counterText?.apply {
                isEnabled = true
                isClickable = true
                text = this@HomeRewardCheckInSection.context?.getString(R.string.home_reward_sign_btn_check_in)
                background = AppCompatResources.getDrawable(ApplicationContextHolder.applicationContext, R.mipmap.home_ic_bg_checkin)
                setTextColor(ApplicationContextHolder.applicationContext.getColor(R.color.white))
            }
        }
    }

    fun interface OnCheckInClickListener {
        fun onCheckIn(rewardCoins: String, checkedInDay: String)
    }

    /**
     * With no listener set, a tap still disables the button but reports nothing.
     */
    private var checkInListener: OnCheckInClickListener? = null

    fun setCheckInListener(onCheckInClickListener: OnCheckInClickListener) {
        checkInListener = onCheckInClickListener
    }

    internal class HomeRecommendViewHolder(itemView: View) : BaseDataBindingHolder<HomeRewardCheckInSectionLayoutBinding>(itemView) {

        var adapter: RewardSignMultiAdapter? = null

        init {
            dataBinding?.apply {
                // The day list scrolls horizontally and is not reversed; it is created once for
                // each holder.
                val linearLayoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                dayList.layoutManager = linearLayoutManager
                adapter = RewardSignMultiAdapter()
                dayList.adapter = adapter
            }
        }
    }

}
