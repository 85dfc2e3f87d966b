/*
 * Binds each list item, a list of gifts for one page, to the eight fixed GiftItemView slots in its
 * layout. fromType is passed to each slot together with its gift.
 */
package com.dorrono.common.page.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.R
import com.dorrono.common.widget.GiftItemView
import com.dorrono.library.entity.GiftEntity

class ChooseGiftAdapter(val fromType: String = "") :
    BaseQuickAdapter<List<GiftEntity>, BaseViewHolder>(R.layout.item_choose_gift) {

    override fun convert(holder: BaseViewHolder, item: List<GiftEntity>) {
        //IdList
        val listViewId = listOf(
            R.id.giv_item_1, R.id.giv_item_2,
            R.id.giv_item_3, R.id.giv_item_4,
            R.id.giv_item_5, R.id.giv_item_6,
            R.id.giv_item_7, R.id.giv_item_8
        )
        //设置初始数据
        var index = 0;
        // Example: with 5 gifts, slots 0 to 4 show them and slots 5 to 7 become INVISIBLE, which
        // keeps their space so the layout does not shift. Gifts after the eighth are never shown.
        while (index < listViewId.size) {
            val giftItemView = holder.getView<GiftItemView>(listViewId[index])
            if (index < item.size) {
                val gift: GiftEntity = item[index]
                giftItemView.setGiftEntity(fromType, gift)
                giftItemView.setVisibility(View.VISIBLE)
            } else {
                giftItemView.setVisibility(View.INVISIBLE)
            }
            index++
        }
    }
}
