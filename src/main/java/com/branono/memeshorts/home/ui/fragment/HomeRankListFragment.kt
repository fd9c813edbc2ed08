/*
 * Shows a ranking screen with tabs: initData reads a TabDetail from the arguments, joins its page
 * keys and asks HomeViewModel for the first page, and each firstPageData emission builds one child
 * fragment per ChannelPageData in a ViewPager2 linked to a TabLayout through a TabLayoutMediator.
 * tabTitles is refilled by createPageFragments before the mediator attaches, then read by the
 * configuration strategy and the selection listener. Tab styling (title color, side indicator
 * drawables and the background of tabLine) depends on position: positions 1 and 2 have their own
 * resources, and every other position uses the first set.
 */
package com.branono.memeshorts.home.ui.fragment

import android.os.Build
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.ToastUtil
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeFragmentRankListLayoutBinding
import com.branono.memeshorts.home.model.bean.ChannelPageData
import com.branono.memeshorts.home.model.bean.PageKey
import com.branono.memeshorts.home.model.bean.TabDetail
import com.branono.memeshorts.home.ui.adapter.RankPagerAdapter
import com.branono.memeshorts.home.viewmodel.HomeViewModel
import app.callback.RecyclerScrollListener
import com.draledor.base.ext.android.content.dpToPx
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeRankListFragment : Hilt_HomeRankListFragment<HomeFragmentRankListLayoutBinding, HomeViewModel>() {

    companion object {
        const val TAG = "HomeRankListFragment"
        /**
         * The argument key "tabInfo" must match the key initData reads back, or initData returns
         * without requesting any data.
         */
        fun newInstance(tabInfo: TabDetail): HomeRankListFragment {
            val fragment = HomeRankListFragment()
            val args = Bundle()
            args.putParcelable("tabInfo", tabInfo)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read only while createPageFragments builds the children, so a listener set after the pages
     * exist does not reach them.
     */
    private var listener: RecyclerScrollListener? = null

    /**
     * Index i holds the title of page i; it is cleared and refilled on each page build and also
     * handed to RankPagerAdapter.
     */
    val tabTitles = mutableListOf<String>()

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun isNotPad(): Boolean = true

    override val layoutId = R.layout.home_fragment_rank_list_layout

    override fun initData() {
        super.initData()
        // API 33 and later use the typed getParcelable overload; older versions use the deprecated
        // untyped one, and a missing argument ends initData before any request.
        val tabInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("tabInfo", TabDetail::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("tabInfo")
        } ?: return
        requestRankData(tabInfo)
    }

    override fun initObservable() {
        super.initObservable()
        // Each emission rebuilds the fragment list and the pager adapter.
        viewModel.firstPageData.observe(this){
            setupViewPager(it)
        }
        viewModel.errorMsg.observe(this){
            showError(it)
        }
    }

    fun setListener(listener: RecyclerScrollListener) {
        this.listener = listener
    }

    /**
     * The mediator runs this for each position when it attaches; the custom view is inflated only
     * if absent, and the title color depends on whether that tab is currently selected.
     */
    private val tabConfigStrategy =
        TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            AppLogger.logError(TAG, "initView: tab--->>$tab" + "pos-->> $position")
            if (tab.customView == null) {
                tab.setCustomView(R.layout.home_layout_tab)
            }
            // The last tab loses its padding, so with three titles only position 2 is changed.
            if (position == tabTitles.size - 1) {
                tab.view.setPaddingRelative(0, 0, 0, 0)
            }
            tab.customView?.findViewById<TextView?>(R.id.tv_tab_title)?.apply {
                textSize = 12f
                text = tabTitles[position]
                if (tab.isSelected) {
                    setTextColor(ApplicationContextHolder.applicationContext.getColor(getTextColorRes(position)))
                } else {
                    setTextColor(ApplicationContextHolder.applicationContext.getColor(R.color.common_page_color_a4a4a4))
                }
            }

            updateTabBackground(position)
        }

    /**
     * Position 1 maps to bg_2 and position 2 to bg_3, while 0 and any other value fall back to
     * bg_1.
     */
    private fun updateTabBackground(pos: Int) {
        binding.tabLine.background = AppCompatResources.getDrawable(
            ApplicationContextHolder.applicationContext, when (pos) {
                1 -> {
                    R.drawable.home_shape_rank_list_top_bg_2
                }

                2 -> {
                    R.drawable.home_shape_rank_list_top_bg_3
                }

                else -> {
                    R.drawable.home_shape_rank_list_top_bg_1
                }
            }
        )
    }

    private fun setupViewPager(tabInfoList: List<ChannelPageData>) {
        // An empty list returns early and leaves any existing adapter and tabs untouched.
        if(tabInfoList.isNullOrEmpty()) return
        val fragmentList = createPageFragments(tabInfoList)
        val adapter = RankPagerAdapter(this@HomeRankListFragment, fragmentList, tabTitles)
        binding.viewPager.adapter = adapter
        // The default limit leaves offscreen caching to ViewPager2's own RecyclerView behavior
        // instead of keeping a fixed number of pages alive.
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // 添加tab切换监听
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                AppLogger.logError(TAG, "onTabReselected: $tab")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                AppLogger.logError(TAG, "onTabUnselected: $tab")
                resetTabStyle(tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                AppLogger.logError(TAG, "onTabSelected: $tab")
                applySelectedTabStyle(tab)
                // The range includes tabCount itself; the size check skips indexes that have no
                // title, so with three tabs and three titles index 3 is skipped.
                for (index in 0..binding.tabLayout.tabCount) {
                    if (tabTitles.size > index) {
                        binding.tabLayout.getTabAt(index)?.customView?.findViewById<TextView?>(R.id.tv_tab_title)
                            ?.apply {
                                text = tabTitles[index]
                            }
                    }
                }
            }
        })

        // Created after the adapter is set, because TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager, tabConfigStrategy
        )
            .also {
                it.attach()
            }
    }

    /**
     * Titles and fragments are appended in the same order, so tab i, title i and page i always
     * line up, and each child receives its own index.
     */
    private fun createPageFragments(data: List<ChannelPageData>): ArrayList<Fragment> {
        tabTitles.clear()
        val fragmentList = ArrayList<Fragment>()
        for ((i, item) in data.withIndex()) {
            tabTitles.add(item.title)
            val fragment = HomeRankListChildFragment.newInstance(item, i)
            listener?.let {
                fragment.setRecyclerScrollListener(it)
            }
            fragmentList.add(fragment)
        }
        return fragmentList
    }

    /**
     * Undoes applySelectedTabStyle: grey text, no drawable padding and no compound drawables.
     */
    private fun resetTabStyle(tab: TabLayout.Tab?) {
        val customView = tab?.customView ?: return
        customView.findViewById<TextView?>(R.id.tv_tab_title)?.apply {
            setTextColor(
                ApplicationContextHolder.applicationContext.getColor(R.color.common_page_color_a4a4a4)
            )
            compoundDrawablePadding = context.dpToPx(0)
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * The selected tab gets its position color, 6 dp of drawable padding and an indicator on each
     * side of the title, and its position also picks the tabLine background.
     */
    private fun applySelectedTabStyle(tab: TabLayout.Tab?) {
        val customView = tab?.customView ?: return
        customView.findViewById<TextView?>(R.id.tv_tab_title)?.apply {
            val pos = tab.position
            setTextColor(
                ApplicationContextHolder.applicationContext.getColor(getTextColorRes(pos))
            )
            compoundDrawablePadding = context.dpToPx(6)
            // When isArabicLanguage returns true, the left and right indicator resources trade
            // places in the start and end slots.
            if (AppTextUtils.isArabicLanguage()) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    getRightIndicatorRes(pos), 0, getLeftIndicatorRes(pos), 0
                )
            } else {
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    getLeftIndicatorRes(pos), 0, getRightIndicatorRes(pos), 0
                )
            }

            updateTabBackground(pos)
        }
    }

    /**
     * Same position mapping as the background and indicators: 1 and 2 have their own color, and
     * every other position uses the default one.
     */
    private fun getTextColorRes(pos: Int): Int {
        return when (pos) {
            1 -> {
                R.color.common_page_color_f6affe
            }

            2 -> {
                R.color.common_page_color_45d7ff
            }

            else -> {
                R.color.common_page_color_fed4af
            }
        }
    }

    /**
     * Positions other than 1 and 2, including 0, use the first left indicator.
     */
    private fun getLeftIndicatorRes(pos: Int): Int {
        return when (pos) {
            1 -> {
                R.mipmap.home_ic_rank_tab_indication_left_2
            }

            2 -> {
                R.mipmap.home_ic_rank_tab_indication_left_3
            }

            else -> {
                R.mipmap.home_ic_rank_tab_indication_left_1
            }
        }
    }

    /**
     * Mirrors getLeftIndicatorRes, with the matching right-hand drawables for each position.
     */
    private fun getRightIndicatorRes(pos: Int): Int {
        return when (pos) {
            1 -> {
                R.mipmap.home_ic_rank_tab_indication_right_2
            }

            2 -> {
                R.mipmap.home_ic_rank_tab_indication_right_3
            }

            else -> {
                R.mipmap.home_ic_rank_tab_indication_right_1
            }
        }
    }

    override fun getBackgroundColor(): Int = R.color.color_transparent

    private fun PageKey.toKeyText() = key

    private fun requestRankData(tabInfo: TabDetail){
        // Keys are joined with commas, so keys "a" and "b" give "a,b", and an empty pageKeys list
        // gives an empty string, which leads to the no-data toast.
        val params = tabInfo.pageKeys.joinToString(",") { key -> key.toKeyText() }
        if (params.isNotEmpty()) {
            viewModel.loadFirstPage(params,1)
        } else {
            ToastUtil.makeToast(requireContext(), getString(R.string.common_no_data), Toast.LENGTH_SHORT, ToastUtil.defaultGravity(), ToastUtil.defaultXOffset(), ToastUtil.defaultYOffset()).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The mediator was attached to views that belong to the destroyed view, so it is detached
        // here and a later setupViewPager creates a new one.
        tabLayoutMediator?.detach()
    }
}
