/*
 * Shows a star-rating dialog that sends a star count and a text entry to a caller-supplied
 * callback. A rating above three stars submits at once and dismisses the dialog. A rating of three
 * or fewer reveals the text field and a submit button, whose debounced click submits in the same
 * way. A shared ad-impression flag is raised when the view is set up and cleared when it is
 * destroyed, so it spans the dialog's visible life.
 */
package com.branono.memeshorts.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.RatingBar
import stats.AdImpressionCounter
import ext.clickDebounce
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.content.dpToPx
import com.draledor.base.ext.android.content.screenWidth
import com.draledor.base.ext.android.setCornerRadius
import com.branono.memeshorts.common.R
import com.branono.memeshorts.common.databinding.DialogRateStarsBinding
import com.branono.memeshorts.common.util.AppTextUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RatingStarDialog : Hilt_RatingStarDialog<DialogRateStarsBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_rate_stars
    }

    /**
     * Stays null until setSubmitCallback is called. If it is still null, submitting just dismisses
     * the dialog.
     */
    private var submitCallback: Function2<in Int, in String, Unit>? = null

    override fun initListener() {
        super.initListener()
        // The fromUser flag is ignored, so changes made in code follow the same path as taps.
        binding.rbStars.setOnRatingBarChangeListener { ratingBar: RatingBar, rating: Float, fromUser: Boolean ->
            onRatingChanged(ratingBar, rating, fromUser)
        }

        binding.btnSubmit.clickDebounce { view -> onSubmitClicked(view) }
    }

    override fun initView() {
        super.initView()
        binding.root.setCornerRadius(ApplicationContextHolder.applicationContext.dpToPx(24).toFloat())
        AdImpressionCounter.setDialogShowing(true)
    }

    override fun onDestroyView() {
        AdImpressionCounter.setDialogShowing(false)
        super.onDestroyView()
    }

    fun setSubmitCallback(submitCallback: Function2<in Int, in String, Unit>) {
        this.submitCallback = submitCallback
    }

    override fun onAttach(context: Context) {
        // The language is applied before super.onAttach, so it is already in place when the
        // dialog's views are later built.
        AppTextUtils.setLanguage(context)
        super.onAttach(context)
    }

    private fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // The rating is truncated. For example, 4.5 becomes 4 and submits immediately, while 0.5
        // becomes 0, so the bar is reset to 1 star.
        val starCount = rating.toInt()
        if (starCount <= 0) {
            binding.rbStars.rating = 1.0f
        }
        if (starCount > 5) {
            binding.rbStars.rating = 5.0f
        }
        // The star count computed before any clamping is used here, so a 0 still takes the
        // text-entry path.
        handleStars(starCount)
    }

    private fun handleStars(stars: Int) {
        if (stars > 3) {
            submitRating()
        } else {
            binding.etRate.visibility = View.VISIBLE
            binding.btnSubmit.visibility = View.VISIBLE
        }
    }

    private fun onSubmitClicked(view: View) {
        submitRating()
    }

    private fun submitRating() {
        // The rating is read again from the bar at submit time, so any clamp applied above is what
        // the callback receives.
        submitCallback?.invoke(
            binding.rbStars.rating.toInt(),
            binding.etRate.getText()
        )
        dismiss()
    }

    override fun setupWindow(window: Window) {
        window.setGravity(Gravity.CENTER)
        val screenWidth = ApplicationContextHolder.applicationContext.screenWidth
        // With dpToPx(38) at 114 px, a 1080 px screen gives a dialog width of 1080 - 228 = 852 px.
        val dialogWidth = screenWidth - ApplicationContextHolder.applicationContext.dpToPx(38) * 2  // 两侧各留38dp
        val params = window.attributes
        params.width = dialogWidth
        window.attributes = params
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    companion object {
        fun newInstance(): RatingStarDialog {
            return RatingStarDialog()
        }
    }
}
