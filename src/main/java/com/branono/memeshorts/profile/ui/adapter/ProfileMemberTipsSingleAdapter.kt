/*
 * Builds the single full-width tips block at the bottom of the membership page. On bind it loads
 * the tips text and two phrases from resources, finds each phrase inside the tips text, and gives
 * it a click span and a colour span, so one TextView holds plain text plus two tappable regions.
 * The refresh region calls the listener stored through setRefreshListener. The email region opens
 * a mail action for that address. Four more labels are underlined, and each routes to the shared
 * web page route with its own page address.
 */
package com.branono.memeshorts.profile.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.branono.memeshorts.common.util.ActivityHelper
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.databinding.ProfileActivityMemberItemTipsLayoutBinding
import com.therouter.TheRouter
import com.chad.library.adapter4.fullspan.FullSpanAdapterType
import ext.clickDebounce

/**
 * 开通会员页面底部tips
 */
class ProfileMemberTipsSingleAdapter :
    BaseSingleItemAdapter<String, DataBindingHolder<ProfileActivityMemberItemTipsLayoutBinding>>(),
    FullSpanAdapterType {

    /**
     * Callback for the refresh phrase. It stays null until setRefreshListener is called, and a tap
     * before then does nothing.
     */
    private var refreshListener: (() -> Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ProfileActivityMemberItemTipsLayoutBinding> {
        return DataBindingHolder(LayoutInflater.from(context).inflate(
            R.layout.profile_activity_member_item_tips_layout, parent, false))
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ProfileActivityMemberItemTipsLayoutBinding>,
        item: String?
    ) {
        val binding = holder.binding

        val tips = context.getString(R.string.profile_member_page_tips)
        val tipsRefresh = context.getString(R.string.profile_member_page_tips_tap_to_refresh)
        val email = context.getString(R.string.profile_member_page_tips_email)

        // Spans are placed at the first occurrence of each phrase, so the localized tips text must
        // contain both phrases verbatim; for example, a 9-character phrase found at index 40 is
        // styled from 40 to 49, end exclusive.
        val startRefresh = tips.indexOf(tipsRefresh)
        val endRefresh = startRefresh + tipsRefresh.length

        val startEmail = tips.indexOf(email)
        val endEmail = startEmail + email.length

        // 将字符串转换为Spannable对象
        val spannableString = SpannableStringBuilder(tips)

        // The click span and the colour span use the same bounds, so the tappable area and the
        // highlighted area match.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 处理点击事件
                refreshListener?.invoke()
            }
        }, startRefresh, endRefresh, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#F6B73A")),
            startRefresh,
            endRefresh,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 处理点击事件
                ActivityHelper.sendEmail(context, email)
            }
        }, startEmail, endEmail, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#F6B73A")), startEmail, endEmail,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 设置TextView以便显示可点击的文本
        binding.tvTips.movementMethod = LinkMovementMethod.getInstance()
        // Without the LinkMovementMethod set just above, the ClickableSpans would be drawn but
        // would never receive taps.
        binding.tvTips.text = spannableString

        // Setting the paint flags underlines these four labels so they read as links.
        binding.tvPrivacyPolicy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvRenewal.paint.flags= Paint.UNDERLINE_TEXT_FLAG
        binding.tvMembership.paint.flags= Paint.UNDERLINE_TEXT_FLAG
        binding.tvUserAgreement.paint.flags= Paint.UNDERLINE_TEXT_FLAG

        // Each label opens the same web route and differs only in the webUrl extra passed to it.
        binding.tvPrivacyPolicy.clickDebounce {
            TheRouter.build("/common/web")
                .withString("webUrl", "https://site.example/privacy.html")
                .navigation()
        }

        binding.tvRenewal.clickDebounce {
            TheRouter.build("/common/web")
                .withString("webUrl", "https://site.example/renewal.html")
                .navigation()
        }

        binding.tvMembership.clickDebounce {
            TheRouter.build("/common/web")
                .withString("webUrl", "https://site.example/membership.html")
                .navigation()
        }

        binding.tvUserAgreement.clickDebounce {
            TheRouter.build("/common/web")
                .withString("webUrl", "https://site.example/service_clause.html")
                .navigation()
        }
    }

    fun setRefreshListener(listener: () -> Unit) {
        this.refreshListener = listener
    }
}
