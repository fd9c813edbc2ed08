/*
 * Feeds a pager with ready-made fragments matched by index to title strings. The pager calls
 * getCount for the number of pages and getItem for the fragment at each position.
 */
package com.obvoza.coolvideo.home.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The two lists must line up: the count comes from the titles, so fragmentList needs at least as
 * many entries or getItem goes out of bounds.
 */
class ChannelFragmentAdapter(
    fm: FragmentManager,
    behavior: Int,
    list: List<String>,
    fragmentList: List<Fragment>
) :
    FragmentStatePagerAdapter(fm, behavior) {

    val titles: List<String> = list

    private val fragments: List<Fragment> = fragmentList

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return titles.size
    }

}
