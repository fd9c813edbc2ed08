/*
 * Shows a one-row section with a looping gallery banner over the data list, and keeps a blurred
 * copy of the current page's cover as the top background. On bind, the holder is saved in
 * bannerHolder and the banner gets an ImageBannerAdapter and a page listener. Each page selection,
 * and the first item at bind when the list is not empty, calls loadBlurredCover. That method loads
 * the cover with Coil, blurs it with BlurUtil and sets it on ivTopBg of whichever holder is stored
 * when the load finishes.
 */
package com.branono.memeshorts.home.ui.section

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.target.Target
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.base.ext.android.ApplicationContextHolder
import com.branono.memeshorts.common.util.BlurUtil
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeSectionBannerLayoutBinding
import com.branono.memeshorts.home.model.bean.DiscoverItemData
import com.youth.banner.listener.OnPageChangeListener
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class HomeBannerSection(val data: MutableList<DiscoverItemData>) : Section(
    SectionParameters.builder().itemResourceId(
        R.layout.home_section_banner_layout
    ).build()
) {

    /**
     * The latest bound holder. loadBlurredCover reads ivTopBg from it both when a load starts and
     * when it ends, so a rebind in between sends the result to the newer view.
     */
    private var bannerHolder: BannerViewHolder? = null

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        bannerHolder = holder as BannerViewHolder

        val adapter = ImageBannerAdapter(data)
        bannerHolder?.dataBinding?.banner?.apply {
            setBannerGalleryEffect(16, 16, 12, 0.8f)
            isAutoLoop(true)
            setAdapter(adapter)
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // The position from the banner is used directly as an index into data.
                override fun onPageSelected(position: Int) {
                    loadBlurredCover(data[position])
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

            // An empty list has no page to show and data[0] would throw, so the background is left
            // untouched.
            if (data.isNotEmpty()) {
                loadBlurredCover(data[0])
            }
        }
    }

    // 加载封面并模糊后设置为顶部背景
    private fun loadBlurredCover(data: DiscoverItemData) {
        val context = bannerHolder?.dataBinding?.ivTopBg?.context
        // allowHardware(false) makes Coil return a software bitmap, whose pixels toBitmap and the
        // blur step can read. The enabled memory cache lets a page revisited in the loop reuse its
        // cover without refetching.
        Coil.imageLoader(context!!).enqueue(
            ImageRequest.Builder(ApplicationContextHolder.applicationContext)
                .data(data.coverUrl)
                .crossfade(true)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .allowHardware(false)
                .target(object : Target {
                    override fun onSuccess(result: Drawable) {
                        // The holder or its binding may be gone by the time the load completes,
                        // and then the result is dropped.
                        if (bannerHolder?.dataBinding?.ivTopBg != null) {
                            val bitmap =
                                BlurUtil.blur(
                                    bannerHolder?.dataBinding?.ivTopBg?.context, result.toBitmap(), 25
                                )
                            bannerHolder?.dataBinding?.ivTopBg?.setImageBitmap(bitmap)
                        }
                    }

                    override fun onStart(placeholder: Drawable?) {
                    }

                    // On a failed load the background keeps whatever image it already had.
                    override fun onError(error: Drawable?) {
                    }
                })
                .build()
        )
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return BannerViewHolder(view!!, data)
    }

    /**
     * The whole banner is a single row, whatever the size of data.
     */
    override fun getContentItemsTotal(): Int {
        return 1
    }

    class BannerViewHolder(itemView: View, val data: List<DiscoverItemData>) :
        BaseDataBindingHolder<HomeSectionBannerLayoutBinding>(itemView)
}
