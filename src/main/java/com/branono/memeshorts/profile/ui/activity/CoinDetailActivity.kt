/*
 * Shows the coin account log in a RecyclerView under two tabs, type 1 and type 2. A tab click
 * calls selectTab, which either resubmits a list already held in accountDetailsByType or asks the
 * view model for page 1. The observer set up in onPrepare stores each result by type and shows it
 * only while that type's tab is selected.
 */
package com.branono.memeshorts.profile.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.draledor.base.ext.android.ApplicationContextHolder
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.databinding.ProfileActivityCoinDetailLayoutBinding
import com.branono.memeshorts.profile.model.bean.AccountDetailBean
import com.branono.memeshorts.profile.ui.adapter.CoinDetailAdapter
import com.branono.memeshorts.profile.viewmodel.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoinDetailActivity :
    Hilt_CoinDetailActivity<ProfileActivityCoinDetailLayoutBinding, ProfileViewModel>() {

    override val layoutId: Int
        get() = R.layout.profile_activity_coin_detail_layout

    override fun hasSimpleTitle(): Boolean {
        return true
    }

    override val titleText: String
        get() = getString(R.string.profile_coin_detail)

    fun isBackEnabled(): Boolean {
       return false
    }

    override fun onInitView() {
        super.onInitView()
        val ivBg = findViewById<ImageView>(R.id.iv_bg)
        ivBg.setImageResource(R.mipmap.main_bg)
        // The other tab is deselected first, so llMore.isSelected is already false when the type 1
        // load starts.
        binding.llThisMonth.setOnClickListener {
            selectTab(binding.llMore, false) //单选
            selectTab(binding.llThisMonth, true, 1)
        }
        binding.llMore.setOnClickListener {
            selectTab(binding.llMore, true, 2) //单选
            selectTab(binding.llThisMonth, false)
        }

        adapter = CoinDetailAdapter()
        binding.ry.layoutManager = LinearLayoutManager(this)
        binding.ry.adapter = adapter
        adapter?.setStateViewLayout(this, R.layout.common_empty_layout)
        // This runs last so the adapter exists before the first type 1 list can be submitted.
        binding.llThisMonth.performClick()
    }


    private fun selectTab(linearLayout: LinearLayout, selected: Boolean, type: Int = 1) {
        // Each tab layout must hold its label TextView as child 0, or this cast throws.
        val textView = linearLayout.getChildAt(0) as TextView
        linearLayout.isSelected = selected
        if (selected) {
            // 选中状态 - 主题色粗体
            textView.setTextColor(
                ApplicationContextHolder.applicationContext.getColor(R.color.theme_color)
            )
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

            // Each type is requested only once per activity; switching back shows the stored list
            // without a new request.
            if (accountDetailsByType.containsKey(type)) {
                submitCachedList(type)
            } else {
                viewModel.loadAccountDetails(type, 1, true)
            }

        } else {
            // 未选中状态 - 半透明白色常规字体
            textView.setTextColor(Color.parseColor("#66ffffff"))
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

    }

    override fun onPrepare() {
        super.onPrepare()
        viewModel.getAccountDetails().observe(this) {
            // Null entries are dropped and a null list is stored as empty, so that type counts as
            // loaded and is not requested again.
            accountDetailsByType[it.first] = it.second.orEmpty().filterNotNull()
            // Example: the user opens type 2 while type 1 is still loading; the type 1 result is
            // cached but not shown, because llMore is selected.
            if (it.first == if (binding.llMore.isSelected) 2 else 1) {
                submitCachedList(it.first)
            }
        }
    }


    private var adapter: CoinDetailAdapter? = null

    private val accountDetailsByType = HashMap<Int, List<AccountDetailBean>>()

    private fun submitCachedList(type: Int) {
        val cached = accountDetailsByType[type] ?: return
        adapter?.submitList(cached)
    }
}
