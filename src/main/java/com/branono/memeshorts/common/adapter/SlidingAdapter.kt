package com.branono.memeshorts.common.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A fragment pager whose pages also carry a title, for tabs that slide with the pages.
 */
abstract class SlidingAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    abstract fun getPageTitle(position: Int): CharSequence
}
