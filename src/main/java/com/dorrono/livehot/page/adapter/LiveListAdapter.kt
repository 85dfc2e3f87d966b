/*
 * Binds each room entry, given as a map of strings, onto item_live_list. It loads two images, sets
 * the name and view count, and shows the weekly income row only for values of 1000 or more. It
 * also toggles the PK and diamond gift icons from string flags. Numeric fields are parsed here,
 * and bad or missing values fall back to hidden views.
 */
package com.dorrono.livehot.page.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.ktx.gone
import com.dorrono.common.ktx.visible
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader

class LiveListAdapter :
    BaseQuickAdapter<Map<String, String>, BaseViewHolder>(R.layout.item_live_list, null) {
    override fun convert(holder: BaseViewHolder, item: Map<String, String>) {
        ImageLoader.load(holder.getView(R.id.ivIcon) as ImageView, item["backgroundImgUrl"])
        ImageLoader.load(holder.getView(R.id.ivHeader) as ImageView, item["icon"])
        holder.setText(R.id.tvName, item["nickname"])
            .setText(R.id.tvViewNum, item["joinNum"])

        val llWeekIncome = holder.getView<LinearLayout>(R.id.llWeekIncome)
        // 处理周收益
        var weekIncome = 0
        // A missing value or one that is not an integer, such as "12.5", leaves weekIncome at 0,
        // which hides the row below.
        if (item["weekIncome"] != null) {
            try {
                weekIncome = item["weekIncome"]!!.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                weekIncome = 0
            }
        }
        // INVISIBLE rather than GONE keeps the row's space, so every item keeps the same height;
        // for example, 999 hides the row and 1000 shows it.
        if (weekIncome < 1000) {
            llWeekIncome.visibility = View.INVISIBLE
        } else {
            llWeekIncome.visibility = View.VISIBLE
            holder.setText(R.id.tvWeekIncome, weekIncome.toString())
        }
        val ivPkStatus = holder.getView<View>(R.id.ivPkStatus)
        // The icon is reset to gone first because a recycled holder may still show it from an
        // earlier item; only a pkStatus of exactly "7" shows it.
        ivPkStatus.gone()
        item["pkStatus"]?.let {
            if (it == "7") {
                ivPkStatus.visible()
            } else {
                ivPkStatus.gone()
            }
        }
        val ivDiamondGiftEntry = holder.getView<ImageView>(R.id.ivDiamondGiftEntry)
        // The flag is compared as text, so both "1" and "1.0" count as active, and a missing key
        // gives null and hides the entry.
        item["diamondGiftActive"].let {
            if (it == "1" || it == "1.0") {
                ivDiamondGiftEntry.visible()
            } else {
                ivDiamondGiftEntry.gone()
            }
        }
    }
}
