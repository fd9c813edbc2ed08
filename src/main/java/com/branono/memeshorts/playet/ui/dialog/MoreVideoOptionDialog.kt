/*
 * A bottom-sheet options panel for a video player that lets the user pick a subtitle track, pick a
 * playback speed, or report. newInstance packs a subtitle flag and a subtitle list into the
 * fragment arguments, and initView reads them back. initView fills the subtitle row, sets up the
 * speed row and configures the sheet behaviour. Results go to the host through the nullable
 * callback properties, which must be set before the user interacts. The chosen speed is also
 * written to ApiConfig.playSpeed, and setupSpeedOptions reads that value back the next time the
 * panel opens.
 */
package com.branono.memeshorts.playet.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.playerkit.player.source.Subtitle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.draledor.base.base.dialog.BaseBindDialog
import com.draledor.base.ext.android.ApplicationContextHolder
import com.branono.memeshorts.playet.ui.adapter.CaptionListAdapter
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.MoreVideoOptDlgLayoutMpBinding
import config.ApiConfig
import ext.clickDebounce
import subtitle.SubtitleManager

class MoreVideoOptionDialog() : BaseBindDialog<MoreVideoOptDlgLayoutMpBinding>() {

    var onDismissCallback: (() -> Unit)? = null

    var onReportClick: (() -> Unit)? = null

    /**
     * Receives the speed value and its label, taken from the same index of the two parallel lists
     * below.
     */
    var onSpeedChanged: ((Float, String) -> Unit)? = null
    var onSubtitleSelected: ((Subtitle) -> Unit)? = null
    var onSlide: ((Float) -> Unit)? = null

    /**
     * Label i and value i belong together. setupSpeedOptions indexes these lists by child position
     * in llSpeed, so that row needs at most six children.
     */
    private val speedLabels = listOf("0.75X", "1.0X", "1.25X", "1.5X", "1.75X", "2.0X")
    private val speedValues = listOf(0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f)

    /**
     * Set in initView from SubtitleManager.prependOffOption; this is the list the popup shows.
     */
    var subtitles: List<Subtitle> = ArrayList()

    /**
     * -1 means no speed is highlighted. indexOf compares floats exactly, so if ApiConfig.playSpeed
     * is 0.9f, no entry matches and nothing is coloured.
     */
    var selectedSpeedIndex = -1

    override fun getLayoutId(): Int {
        return R.layout.more_video_opt_dlg_layout_mp
    }

    companion object {
        /**
         * These argument keys must match the ones initView reads back.
         */
        fun newInstance(
            hasSubtitle: Boolean,
            subtitleList: ArrayList<Subtitle>
        ): MoreVideoOptionDialog {
            val dialog = MoreVideoOptionDialog()
            val args = Bundle()
            args.putBoolean("hasSubtitle", hasSubtitle)
            args.putSerializable("subtitleList", subtitleList)
            dialog.arguments = args
            return dialog
        }
    }

    override fun initView() {
        super.initView()

        binding.tvSubtitle.text = getString(R.string.ellatia_text_subtitle)
        binding.tvNoSubtitleTip.text = getString(R.string.ellatia_subtitle_coming_soon)
        binding.tvReportTitle.text = getString(R.string.ellatia_text_report)
        binding.tvSpeedTitle.text = getString(R.string.ellatia_text_speed)

        var hasSubtitle = arguments?.getBoolean("hasSubtitle") ?: false
        var subtitleList: ArrayList<Subtitle> = arguments?.getSerializable("subtitleList") as ArrayList<Subtitle>
        subtitles = SubtitleManager.instance.prependOffOption(subtitleList)
        // Picks from the raw list rather than from subtitles; the result sets the name text and
        // its colour below.
        var currentSubtitle = SubtitleManager.instance
            .pickSubtitle(subtitleList)
        binding.tvSubtitleName.text = currentSubtitle.subtitleDesc
        // A languageId of -1 gets the pale white colour, and any other id gets the theme colour;
        // the popup handler repeats this rule.
        if(currentSubtitle.languageId == -1) {
            binding.tvSubtitleName.setTextColor(Color.parseColor("#E6FFFFFF"))
        } else {
            binding.tvSubtitleName.setTextColor(ApplicationContextHolder.applicationContext.getColor(com.branono.memeshorts.ellatia.R.color.color_theme))
        }
        // The row still takes clicks without subtitles, but the popup only opens when hasSubtitle
        // is true.
        binding.llSubtitle.clickDebounce {
            if (hasSubtitle) {
                showSubtitlePopup()
            }
        }
        if(!hasSubtitle) {
            binding.llSubtitle.visibility = View.GONE
            binding.llSubtitle.visibility = View.GONE
            // The relative drawables come back as start, top, end and bottom. Only the start icon
            // is swapped for the disabled one, and the other three are passed back unchanged.
            val tv_subtitle_ic =
                TextViewCompat.getCompoundDrawablesRelative(binding.tvSubtitle)
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                binding.tvSubtitle,
                ResourcesCompat.getDrawable(binding.tvSubtitle.context.resources, R.mipmap.meme_ellatia_cc_disable_ic, binding.tvSubtitle.context.theme),
                tv_subtitle_ic[1],
                tv_subtitle_ic[2],
                tv_subtitle_ic[3]
            )
            binding.tvSubtitle.setTextColor(Color.parseColor("#4DEBEBEB"))
            binding.tvNoSubtitleTip.visibility = View.VISIBLE
        }

        setupSpeedOptions()

        // With a peek height of 0, skipCollapsed and hideable all set, a downward drag goes from
        // expanded straight to hidden. The sheet opens expanded.
        val bottomSheetBehavior = BottomSheetBehavior.from<LinearLayout>(binding.llContent)
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetListener(bottomSheetBehavior, this))

        // The report callback runs before dismiss, so it fires before onDismissCallback.
        binding.llReport.clickDebounce {
            onReportClick?.invoke()
            dismiss()
        }
    }

    private fun setupSpeedOptions() {
        val currentSpeed = ApiConfig.playSpeed
        selectedSpeedIndex = speedValues.indexOf(currentSpeed)
        val speedContainer = binding.llSpeed
        for (i in 0 until speedContainer.childCount) {
            val speedView = speedContainer.getChildAt(i) as TextView
            speedView.text = speedLabels[i]
            if(selectedSpeedIndex == i) {
                speedView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_theme))
            } else {
                speedView.setTextColor(Color.parseColor("#80FFFFFF"))
            }
            // Clears the old highlight first; when selectedSpeedIndex is -1, getChildAt returns
            // null and the safe cast skips the reset. Then it highlights this child, stores its
            // index, persists the value and notifies the host.
            speedView.clickDebounce {
                (binding.llSpeed.getChildAt(selectedSpeedIndex) as? TextView)
                    ?.setTextColor(Color.parseColor("#80FFFFFF"))

                speedView.setTextColor(Color.parseColor("#EC008C"))
                selectedSpeedIndex = i
                ApiConfig.playSpeed = speedValues[i]
                onSpeedChanged?.invoke(speedValues[i], speedLabels[i])
            }
        }
    }


    private fun showSubtitlePopup() {
        val subtitleListAdapter = CaptionListAdapter()

        // This call picks from subtitles, the list that includes the prepended entry. Its
        // languageId is looked up so the adapter can mark the matching row. If nothing matches,
        // the adapter keeps its own default selection.
        val currentSubtitle = SubtitleManager.instance.pickSubtitle(subtitles)
        val matchedSubtitle = subtitles.find { it.languageId == currentSubtitle.languageId }
        if (matchedSubtitle != null) {
            subtitleListAdapter.setSelectedLanguageId(matchedSubtitle.languageId)
        }

        subtitleListAdapter.submitList(subtitles)

        val popupView = LayoutInflater.from(requireActivity()).inflate(R.layout.subtitle_list_popwindow_mp, null)
        // The last argument makes the popup focusable. The transparent background set below lets a
        // touch outside close it.
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        subtitleListAdapter.setOnItemClickListener { adapter, _, position ->
            if (position in 0 until adapter.items.size) {
                val selectedSubtitle = adapter.items[position] as Subtitle
                subtitleListAdapter.setSelectedLanguageId(selectedSubtitle.languageId)
                this@MoreVideoOptionDialog.onSubtitleSelected?.invoke(selectedSubtitle)
                popupWindow.dismiss()
                // Updates the row label in place, so the panel shows the new choice without
                // reopening.
                binding.tvSubtitleName.text = selectedSubtitle.subtitleDesc
                if(selectedSubtitle.languageId == -1) {
                    binding.tvSubtitleName.setTextColor(Color.parseColor("#E6FFFFFF"))
                } else {
                    binding.tvSubtitleName.setTextColor(Color.parseColor("#EC008C"))
                }
            }
        }

        popupView.findViewById<RecyclerView>(R.id.ry_subtitle_list).apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = subtitleListAdapter
        }

        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.showAsDropDown(binding.llSubtitle, 0, 0)
    }

    /**
     * Relays sheet movement to onSlide and closes the dialog when the sheet leaves the expanded
     * range.
     */
    private class BottomSheetListener(
        private val behavior: BottomSheetBehavior<LinearLayout>,
        private val dialog: MoreVideoOptionDialog
    ) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheetIn: View, slideOffset: Float) {
            if(slideOffset > 0) {
                // Positive offsets lie between collapsed and expanded. Multiplying by the content
                // height turns the offset into visible pixels: a 600 px panel at 0.5 gives 300.
                // Negative offsets, which move toward hidden, are not reported.
                val slideHeight = dialog.binding.llContent.height * slideOffset

                dialog.onSlide?.invoke(slideHeight)
            }
        }

        // A hidden or collapsed sheet closes the dialog
        override fun onStateChanged(bottomSheet: View, state: Int) {
            if (behavior.state == BottomSheetBehavior.STATE_HIDDEN || behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                dialog.dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs on every dismissal of the dialog, whether it comes from report, from hiding the
        // sheet, or from the base dialog.
        onDismissCallback?.invoke()
    }
}
