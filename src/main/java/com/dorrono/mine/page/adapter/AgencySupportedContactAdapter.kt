package com.dorrono.mine.page.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.mine.R

class AgencySupportedContactAdapter :
    BaseQuickAdapter<Map<String, String>, BaseViewHolder>(R.layout.item_agency_supported_contact) {
    override fun convert(holder: BaseViewHolder, item: Map<String, String>) {
        val type = item["type"]
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        holder.getView<TextView>(R.id.tvContactType).text = type
        holder.getView<TextView>(R.id.tvPhone).text = item["number"]
        // The type is compared with localized strings, so it only matches text in the current
        // language. Any other type clears the icon.
        if (type == context.getString(R.string.Whatsapp)) {
            ivIcon.setImageResource(R.drawable.whatsapp_icon2)
        } else if (type == context.getString(R.string.Telegram)) {
            ivIcon.setImageResource(R.drawable.telegram_icon2)
        } else {
            ivIcon.setImageDrawable(null)
        }
    }
}
