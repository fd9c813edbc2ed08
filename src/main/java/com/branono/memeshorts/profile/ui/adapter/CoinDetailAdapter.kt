/*
 * Shows coin-history entries as rows with the memo, a timestamp and a signed coin amount. Binding
 * parses createdAt with dateFormat, shifts it from UTC into timeZone, and formats it back with the
 * same dateFormat. It then picks the sign from the entry type. dateFormat and timeZone are public
 * and read on every bind, so changing them affects rows bound afterwards.
 */
package com.branono.memeshorts.profile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.databinding.ProfileItemCoinDetailLayoutBinding
import com.branono.memeshorts.profile.model.bean.AccountDetailBean
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class CoinDetailAdapter :
    BaseQuickAdapter<AccountDetailBean, DataBindingHolder<ProfileItemCoinDetailLayoutBinding>>() {

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ProfileItemCoinDetailLayoutBinding> {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.profile_item_coin_detail_layout, parent, false)
        return DataBindingHolder(view)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ProfileItemCoinDetailLayoutBinding>,
        position: Int,
        item: AccountDetailBean?
    ) {
        val binding = holder.binding
        binding.tvName.text = item?.memo

        // Parsing with a ParsePosition returns null instead of throwing, so a missing, empty or
        // malformed createdAt leaves the date text empty.
        val originalDate = dateFormat.parse(item?.createdAt ?: "", ParsePosition(0))

        val utcTimeZone = TimeZone.getTimeZone("UTC")
        // timeZone starts as the device default, so the Asia/Shanghai fallback applies only if a
        // caller sets it to null.
        val localTimeZone = timeZone ?: TimeZone.getTimeZone("Asia/Shanghai")
        val localDate = originalDate?.let { convertTimeZone(it, utcTimeZone, localTimeZone) }
        val formattedDate = localDate?.let { dateFormat.format(it) } ?: ""
        val coinUnit = context.getString(R.string.profile_coin)
        binding.tvDate.text = formattedDate
        // Type 10 entries are credits shown with a plus. Any other type, or a null item, takes the
        // minus branch, with missing amounts counted as zero.
        if (item?.type == 10){
            binding.tvAmountMoney.text =
                "+" + ((item.awardAmount?:0) + (item.amount).toInt()) + coinUnit
        }else{
            binding.tvAmountMoney.text =
                "-" + ((item?.awardAmount?:0) + (item?.amount?:0)) + coinUnit
        }
    }

    // Shifts the date by the offset difference between the two time zones
    private fun convertTimeZone(date: Date, fromTimeZone: TimeZone, toTimeZone: TimeZone): Date {
        // Worked example: going from UTC (offset 0) to a zone at +8 h gives an offset of 0 − 8 h =
        // −8 h, so the returned time is 8 h later.
        val offset = fromTimeZone.getOffset(date.time) - toTimeZone.getOffset(date.time)
        return Date(date.time - offset)
    }


    // 时间格式
    var dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var timeZone: TimeZone? = TimeZone.getDefault()

}
