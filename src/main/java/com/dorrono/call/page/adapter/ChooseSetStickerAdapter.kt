/*
 * Shows stickers with name and image, marking the row at selectedPosition.
 */
package com.dorrono.call.page.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R
import com.dorrono.call.entity.LiveSpecial
import com.dorrono.library.utils.ImageLoader

class ChooseSetStickerAdapter : BaseQuickAdapter<LiveSpecial, BaseViewHolder>(R.layout.item_choose_set_sticker) {
    /**
     * -1 means nothing is selected; each assignment refreshes every row so the old mark goes and
     * the new one appears.
     */
    var selectedPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: LiveSpecial) {
        helper.setText(R.id.tv_gift_name, item.specialName)
        ImageLoader.load(helper.getView<ImageView>(R.id.iv_gift), item.specialImage)
        // The mark is hidden on every row but the selected adapter position.
        helper.setGone(R.id.iv_selected, helper.adapterPosition != selectedPosition)
    }
}
