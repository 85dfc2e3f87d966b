/*
 * Lays out gift pages, each a 4-column grid with its own PartyRoomGiftAdapter filled from that
 * page's giftVoList. A tap on a gift calls updateSelectedGift with the page position and the gift
 * position. That call posts the chosen GiftVo on the event bus and moves the highlight so one gift
 * across the pages is marked.
 */
package com.dorrono.partyroom.page.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemPartyRoomGiftPagerBinding
import com.dorrono.partyroom.entity.GiftInfo

class PartyRoomGiftPagerAdapter :
    BaseQuickAdapter<GiftInfo, BaseDataBindingHolder<ItemPartyRoomGiftPagerBinding>>(
        R.layout.item_party_room_gift_pager,
        null
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPartyRoomGiftPagerBinding>,
        item: GiftInfo
    ) {
        holder.dataBinding?.run {
            val adapter = PartyRoomGiftAdapter().also {
                this.rvGifts.apply {
                    // The qualified this takes the context from this adapter rather than from the
                    // RecyclerView being set up.
                    layoutManager = GridLayoutManager(this@PartyRoomGiftPagerAdapter.context, 4)
                    this.adapter = it
                }
            }
            // The page position is read through holder.adapterPosition when the tap happens, not
            // when the page is bound.
            adapter.setOnItemClickListener { _, _, position ->
                updateSelectedGift(holder.adapterPosition, position)
            }
            adapter.setList(item.giftVoList)
        }
    }

    // Selects the gift on the given page and clears the selection on every other page.
    private fun updateSelectedGift(position: Int, childPosition: Int) {
        // Pages are reached through getViewByPosition; a page whose RecyclerView is not found, or
        // whose adapter is not a PartyRoomGiftAdapter, is skipped.
        repeat(itemCount) { pagerPosition ->
            getViewByPosition(pagerPosition, R.id.rvGifts)?.let {
                (it as? RecyclerView)?.adapter?.let { adapter ->
                    if (position == pagerPosition) {
                        (adapter as? PartyRoomGiftAdapter)?.also { giftAdapter ->
                            val vo = giftAdapter.getItem(childPosition)
                            if (vo != null) {
                                LiveEventBusHelper.post("EVENT_PARTY_ROOM_SELECT_GIFT", vo)
                            }
                            giftAdapter.setSelectIndex(childPosition)
                        }
                    } else {
                        (adapter as? PartyRoomGiftAdapter)?.setSelectIndex(-1)
                    }
                }
            }
        }
    }
}
