/*
 * Holds a data-bound banner item view for a list adapter and also exposes that view as rootView.
 */
package com.branono.memeshorts.home.ui.section

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.branono.memeshorts.home.databinding.HomeItemBannerBinding

class ImageBannerViewHolder(view: View) : BaseDataBindingHolder<HomeItemBannerBinding>(view) {
    val rootView: View = view
}
