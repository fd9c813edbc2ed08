/*
 * Shows a banner of image URLs. Each page inflates a data-binding layout and loads its string into
 * the cover view through the rounded image loader.
 */
package com.branono.memeshorts.profile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.base.util.ImageLoader
import com.branono.memeshorts.profile.databinding.ProfileItemBannerBinding
import com.youth.banner.adapter.BannerAdapter

class ChargeVipBannerAdapter(val context: Context, data: List<String>) :
    BannerAdapter<String, ChargeVipBannerAdapter.BannerViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val layoutInflater = LayoutInflater.from(parent?.context)

        // The layout is inflated without attaching it to the parent, because the banner adds the
        // page view itself. The holder then reaches the binding through dataBinding.
        return BannerViewHolder(
            ProfileItemBannerBinding.inflate(layoutInflater, parent, false).root
        )
    }

    override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, pageSize: Int) {
        // A null URL, binding or cover view leaves the page unloaded.
        data?.let {
            holder?.dataBinding?.ivCover?.let { iv ->
                ImageLoader.loadRoundedImage(iv, it, 8)
            }
        }

    }

    class BannerViewHolder(itemView: View) : BaseDataBindingHolder<ProfileItemBannerBinding>(itemView) {
    }
}
