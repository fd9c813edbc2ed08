/*
 * Contact screen with entries for the service terms, the privacy page, app updates and email. The
 * two document entries navigate to the shared web route with the page address in the webUrl extra;
 * update calls openMarket, and mail starts a mailto intent. The market and mail launches are
 * guarded, so a missing handler app ends in a toast instead of a crash.
 */
package com.branono.memeshorts.profile.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.ImageView
import android.widget.Toast
import androidx.core.net.toUri
import com.draledor.base.base.activity.BaseBindActivity
import com.draledor.base.ext.android.ToastUtil
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.databinding.ProfileActivityContactUsLayoutBinding
import com.therouter.TheRouter
import ext.clickDebounce

class ContactUsActivity: BaseBindActivity<ProfileActivityContactUsLayoutBinding>() {



    override fun onInitView() {
        super.onInitView()

        findViewById<ImageView>(R.id.iv_bg).setImageResource(R.mipmap.main_bg)

        // The web route reads the page address from the webUrl extra.
        binding.tvSoftwareLicense.setOnClickListener {
            TheRouter.build("/common/web")
                .withString("webUrl", "https://legal.app.example/service_clause.html")
                .navigation()
        }

        binding.tvPrivacy.setOnClickListener {
            TheRouter.build("/common/web")
                .withString("webUrl", "https://legal.app.example/privacy.html")
                .navigation()
        }

        binding.tvUpdate.setOnClickListener {
            openMarket(
                this@ContactUsActivity
            )
        }

        binding.tvMail.clickDebounce {
            // ACTION_SENDTO with a mailto URI matches only email apps; when none is installed,
            // startActivity throws ActivityNotFoundException and a short toast is shown instead.
            val intent = Intent(Intent.ACTION_SENDTO)
            val data = Uri.parse("mailto:" + getString(R.string.profile_email_address));
            intent.setData(data);
            try {
                startActivity(intent);
            } catch ( e: ActivityNotFoundException ) {
                ToastUtil.makeToast(
                    this@ContactUsActivity,
                    "no match email app",
                    Toast.LENGTH_SHORT,
                    ToastUtil.defaultGravity(),
                    ToastUtil.defaultXOffset(),
                    ToastUtil.defaultYOffset()
                ).show()
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.profile_activity_contact_us_layout

    fun useImmersiveBar(): Boolean {
        return true
    }

    // The title bar carries the back button.
    override fun hasSimpleTitle(): Boolean {
        return true
    }

    override val titleText: String
        get() = getString(R.string.profile_feedback)



    // Opens the app's Play Store page, falling back to the web page.
    private fun openMarket(activity: Activity){
        try {
            // The intent is limited to the Play Store app's package, and resolveActivityInfo
            // returns null when that app cannot handle it, so the web fallback is tried without
            // having to catch an exception.
            val uri = "market://details?id=" + activity.packageName
            val intent = Intent(Intent.ACTION_VIEW, uri.toUri())
            // NEW_TASK opens the store in its own task rather than on top of this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage("com.android.vending")
            if( intent.resolveActivityInfo(activity.packageManager, PackageManager.MATCH_DEFAULT_ONLY) != null ) {
                activity.startActivity(intent)
            } else {
                // The web intent names no package, so any browser can handle it.
                val newUri = "https://play.google.com/store/apps/details?id=" + activity.packageName
                val newIntent = Intent(Intent.ACTION_VIEW, newUri.toUri())
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if( newIntent.resolveActivityInfo(activity.packageManager, PackageManager.MATCH_DEFAULT_ONLY) != null ) {
                    activity.startActivity(newIntent)
                } else {
                    // Reached when neither the store app nor a browser resolves the intent.
                    ToastUtil.makeToast(
                        this@ContactUsActivity,
                        getString(R.string.profile_no_market_tip),
                        Toast.LENGTH_SHORT,
                        ToastUtil.defaultGravity(),
                        ToastUtil.defaultXOffset(),
                        ToastUtil.defaultYOffset()
                    ).show()
                }
            }
        } catch ( e: Exception ) {
            // Any other failure while building or starting either intent ends in the same notice.
            ToastUtil.makeToast(
                this@ContactUsActivity,
                getString(R.string.profile_no_market_tip),
                Toast.LENGTH_SHORT,
                ToastUtil.defaultGravity(),
                ToastUtil.defaultXOffset(),
                ToastUtil.defaultYOffset()
            ).show()
        }
    }


}
