/*
 * Binds gift entries held as raw maps: the image, name and price come from "giftSmallImg", "name"
 * and "giftPrice" through toString(), and a corner tag marks special gifts.
 */
package com.dorrono.call.page.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R
import com.dorrono.library.utils.ImageLoader

class LiveAllGiftAdapter : BaseQuickAdapter<Map<String, Any?>, BaseViewHolder>(R.layout.item_live_all_gift) {
    override fun convert(holder: BaseViewHolder, item: Map<String, Any?>) {
        ImageLoader.load(holder.getView(R.id.ivIcon),item["giftSmallImg"].toString())
        holder.setText(R.id.tvName, item["name"].toString())
            .setText(R.id.tvPrice, item["giftPrice"].toString())
        val sticker = holder.getView<TextView>(R.id.tvSticker)
        // Category "Lucky Gift" is checked before giftTypeV2 "5", so a gift matching both shows
        // "Lucky". Other gifts get INVISIBLE rather than GONE, so the tag still takes up its space
        // in the layout.
        if (item["category"].toString() == "Lucky Gift") {
            sticker.visibility = View.VISIBLE
            sticker.text = "Lucky"
            sticker.setBackgroundResource(R.drawable.shape39)
        } else if (item["giftTypeV2"].toString() == "5"){
            sticker.visibility = View.VISIBLE
            sticker.text = "Sticker"
            sticker.setBackgroundResource(R.drawable.shape38)
        }else {
            sticker.visibility = View.INVISIBLE
        }
    }
}
