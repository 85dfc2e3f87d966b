/*
 * Turns a list of emoji pages into pages that each hold a 4-column grid of PartyRoomEmojiAdapter
 * cells. setPages replaces the page list. For each page it binds, convert builds a fresh grid
 * adapter holding that page's emojis and passes a tapped emoji to the onEmojiClick callback given
 * at construction.
 */
package com.dorrono.partyroom.page.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemPartyRoomEmojiPageBinding
import com.dorrono.partyroom.entity.PartyRoomEmoji

class PartyRoomEmojiPageAdapter(
    private val onEmojiClick: (PartyRoomEmoji) -> Unit
) : BaseQuickAdapter<List<PartyRoomEmoji>, BaseDataBindingHolder<ItemPartyRoomEmojiPageBinding>>(
    R.layout.item_party_room_emoji_page,
    null
) {
    fun setPages(pages: List<List<PartyRoomEmoji>>) {
        this.setList(pages)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemPartyRoomEmojiPageBinding>,
        item: List<PartyRoomEmoji>
    ) {
        holder.dataBinding?.run {
            this.rvEmojiPage.apply {
                // Page views are recycled and rebound, so the spacing decoration is added only
                // once; adding it on every bind would stack the offsets.
                if (itemDecorationCount == 0) {
                    addItemDecoration(EmojiSpaceItemDecoration())
                }
                // This span count must match the 4 used in EmojiSpaceItemDecoration, or the column
                // math there puts the gaps in the wrong places.
                layoutManager = GridLayoutManager(context, 4)
                adapter = PartyRoomEmojiAdapter().also { adapter ->
                    adapter.setList(item)
                    adapter.setOnItemClickListener { _, _, position ->
                        val data = adapter.getItem(position)
                        onEmojiClick.invoke(data)
                    }
                }
            }
        }
    }

    /** Spreads the horizontal gap evenly over a 4-column grid and adds a top gap from the second row on. */
    private class EmojiSpaceItemDecoration : RecyclerView.ItemDecoration() {
        private val hSpace = ConvertUtils.dp2px(16f)
        private val vSpace = ConvertUtils.dp2px(12f)
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // With hSpace 48px, columns 0 to 3 get left/right 0/36, 12/24, 24/12 and 36/0, so each
            // cell gives up 36px and each gap between neighbours is 48px.
            val column = position % 4
            val row = position / 4
            outRect.left = hSpace * column / 4
            outRect.right = hSpace - (column + 1) * hSpace / 4
            outRect.top = if (row == 0) 0 else vSpace
            outRect.bottom = 0
        }
    }
}
