/*
 * Serves a pager from ready-made fragments and titles matched by index. The page count comes from
 * the fragment list alone, so a shorter title list throws in getPageTitle for the extra pages.
 */
package com.branono.memeshorts.home.ui.adapter

import androidx.fragment.app.Fragment
import com.branono.memeshorts.common.adapter.SlidingAdapter

class RankPagerAdapter (
    fragment: Fragment,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : SlidingAdapter(fragment){

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance for this position, the same object on every call.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun getFragmentAt(position: Int): Fragment {
        return fragments[position]
    }


}
