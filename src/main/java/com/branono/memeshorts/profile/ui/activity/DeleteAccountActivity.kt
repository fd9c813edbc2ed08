/*
 * Explains what deleting the account removes and makes the user tick a confirmation control before
 * the delete button does anything, then asks ProfileViewModel to delete the account. When the view
 * model's loadingState emits, the observer set up in onPrepare wipes local user data and shows a
 * success dialog.
 */
package com.branono.memeshorts.profile.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.draledor.base.util.MmkvStore
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.util.AppLinkUtil
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.databinding.ProfileActivityDeleteAccountActivityBinding
import com.branono.memeshorts.profile.ui.dialog.DeleteAccountSuccessDialog
import com.branono.memeshorts.profile.viewmodel.ProfileViewModel
import com.therouter.router.Autowired
import stats.AdImpressionCounter
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import app.session.UserSession
import settings.FirstEnterStore

/**
 * 删除账号
 *
 */
@AndroidEntryPoint
class DeleteAccountActivity : Hilt_DeleteAccountActivity<ProfileActivityDeleteAccountActivityBinding, ProfileViewModel>() {

    /**
     * Filled by DeleteAccountActivity__TheRouter__Autowired.autowiredInject, and stays null when
     * no parser returns a value.
     */
    @Autowired
    @JvmField
    var userInfoService: IUserinfoService? = null

    override val layoutId: Int
        get() = R.layout.profile_activity_delete_account_activity

    fun isOptionEnabled(): Boolean {
        return false
    }


    override fun onInitView() {
        super.onInitView()

        findViewById<ImageView>(R.id.iv_bg).setImageResource(R.mipmap.main_bg)

        // The four rows share one layout with tv_title and tv_content, so each row's text is set
        // through findViewById on that row. The third-account row hides its content and shows only
        // a title.
        binding.apply {
            llAccountData.findViewById<TextView>(R.id.tv_title).text = getString(R.string.profile_account_disable_log_title)
            llBalance.findViewById<TextView>(R.id.tv_title).text = getString(R.string.profile_delete_account_member_title)
            llHistory.findViewById<TextView>(R.id.tv_title).text = getString(R.string.profile_delete_account_history_title)
            llThirdAccount.findViewById<TextView>(R.id.tv_title).text = getString(R.string.profile_delete_third_account_title)

            llAccountData.findViewById<TextView>(R.id.tv_content).text = getString(R.string.profile_account_data_desc)
            llBalance.findViewById<TextView>(R.id.tv_content).text = getString(R.string.profile_delete_account_member_desc)
            llHistory.findViewById<TextView>(R.id.tv_content).text = getString(R.string.profile_delete_account_history_desc)
            llThirdAccount.findViewById<TextView>(R.id.tv_content).visibility = View.GONE

            // ivCheck acts as a checkbox by flipping its selected state, and tvDelete returns
            // early until ivCheck is selected.
            ivCheck.setOnClickListener {
                toggleSelected(it)
            }
            tvDelete.setOnClickListener {
                if (!ivCheck.isSelected) return@setOnClickListener

                // No result is handled here; the loadingState observer in onPrepare reacts to what
                // the view model emits.
                viewModel.deleteAccount()
            }
        }
    }

    override fun onPrepare() {
        super.onPrepare()
        // Runs on every emission of loadingState, whatever its value. It resets
        // AppLinkUtil.userParamsSet, the analytics user data and the session before it wipes
        // storage.
        viewModel.loadingState.observe(this) {
            AppLinkUtil.userParamsSet = false
            AdImpressionCounter.setUserData("")
            UserSession.clearSession()
            // 清除所有数据
            MmkvStore.apply {
                clearAll2()
                // These two writes come after clearAll2, so both flags are set to true after the
                // wipe rather than before it.
                putValue("get_install_data", true)
                FirstEnterStore.INSTANCE.writeFirstEnter(true)
            }
            val dialog = DeleteAccountSuccessDialog()
            dialog.show(supportFragmentManager, "delete_account_success")
        }
    }

    private fun toggleSelected(checkBox: View) {
        checkBox.isSelected = !checkBox.isSelected
    }
}
