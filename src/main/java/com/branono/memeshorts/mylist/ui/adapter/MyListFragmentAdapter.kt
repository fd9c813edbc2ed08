/*
 * Backs a ViewPager2 with a list of fragment instances built up front; createFragment returns the
 * one at that position, and setFragments only replaces the list reference.
 */
package com.branono.memeshorts.mylist.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyListFragmentAdapter (fragment: Fragment, private var fragments: List<Fragment>)
    : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun setFragments(fragments: List<Fragment>) {
        this.fragments = fragments
    }

    fun getFragments(): List<Fragment> {
        return fragments
    }
}
