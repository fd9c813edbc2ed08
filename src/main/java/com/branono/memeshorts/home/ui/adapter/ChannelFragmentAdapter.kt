/*
 * Feeds a ViewPager2 with a fixed list of prebuilt fragments, returning the fragment at each page
 * index and using the list size as the page count.
 */
package com.branono.memeshorts.home.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ChannelFragmentAdapter(
    fragment: Fragment,
    var fragments: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int = fragments.size
}
