/*
 * Bottom sheet that asks the user to unlock a paid episode. newInstance stores the charge bean in
 * the fragment arguments, and loadArguments reads it back to fill in the price title and, when a
 * balance covers the price, the unlock button and both balances. Clicks are passed on to the two
 * callbacks a caller registers through the setters: the chapter id on unlock, and the auto-unlock
 * checkbox state on each toggle.
 */
package com.jalveria.videos.memeshorts.playet.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.Window
import com.jalveria.videos.memeshorts.playet.model.bean.ChapterBean
import com.jalveria.videos.memeshorts.playet.model.bean.VideoChargeDetailBean
import com.draledor.base.ext.android.content.getScreenHeight
import com.draledor.base.ext.android.content.getScreenWidth
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.WatchplayletDialogUnlockEpisodeBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.MessageFormat

@AndroidEntryPoint
class UnlockEpisodeDialog:
    BaseBottomSheetDialogFragment<WatchplayletDialogUnlockEpisodeBinding>()
{

    private var unlockCallback : ((Int?) -> Unit)? = null
    private var checkedCallback : ((Boolean) -> Unit)? = null
    private var videoDetail: VideoChargeDetailBean? = null

    override fun getLayoutId(): Int {
        return R.layout.watchplaylet_dialog_unlock_episode
    }

    override fun setupClickListeners() {
        super.setupClickListeners()

        binding.btnUnlock.setOnClickListener {
            // chapterId is parsed with toIntOrNull, so a null or non-numeric id reaches the
            // callback as null; the sheet then closes whether or not a callback was set.
            unlockCallback?.invoke(this.videoDetail?.chapterId?.toIntOrNull())
            dismiss()

        }

        binding.cbAutoUnlock.setOnClickListener {
            checkedCallback?.invoke(binding.cbAutoUnlock.isChecked)
        }
    }

    override fun loadArguments() {
        super.loadArguments()
        // Only the "videoDetail" key is read here; with no arguments or no bean, the block below
        // is skipped and the views keep their layout state.
        this.videoDetail = arguments?.getParcelable("videoDetail")

        this.videoDetail?.let {


            // MessageFormat puts price into the placeholder of the title string.
            binding.tvTitle.text = MessageFormat.format(getString(R.string.ellatia_pay_titlle_price), it.price)
            binding.cbAutoUnlock.isChecked = false
            // The button and balances are set only when one balance alone covers the price;
            // otherwise nothing here changes them.
            if(it.enablePayCoil()){

                binding.btnUnlock.visibility = View.VISIBLE
                binding.tvMyAmount.text = it.myAmount.toString()
                binding.tvMyAwardAmount.text = it.myAwardAmount.toString()
            }

        }
    }

    override fun adjustWindowSize(window: Window) {
        super.adjustWindowSize(window)
        // The window is made as large as the whole screen; dialog and its window are assumed
        // non-null at this point.
        dialog!!.window!!.let {
            val params = it.attributes
            params.width = requireActivity().getScreenWidth()
            params.height = requireActivity().getScreenHeight()
            it.setAttributes(params)
        }
    }

    /**
     * Stored only in a field, so it must be set on this instance before the user clicks.
     */
    fun setUnlockCallback(listener: ((Int?) -> Unit)?) {
        this.unlockCallback = listener
    }

    fun setCheckedCallback(listener: ((Boolean) -> Unit)?) {
        this.checkedCallback = listener
    }

    companion object {
        fun newInstance(chapter : ChapterBean?, videoDetail : VideoChargeDetailBean?): UnlockEpisodeDialog {
            val fragment = UnlockEpisodeDialog()
            val args = Bundle()
            args.putParcelable("chargeItem", chapter)
            args.putParcelable("videoDetail", videoDetail)

            fragment.arguments = args
            return fragment
        }
    }
}
