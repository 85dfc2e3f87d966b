/*
 * Binds rank tab titles and marks one as selected, using the selected text state and a visible
 * indicator.
 */
package com.dorrono.partyroom.page.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.partyroom.R

class PartyRoomRankTagAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_party_room_rank_tag) {

    /**
     * Starts at 0, so the first tag shows as selected before any call to setSelectedIndex.
     */
    private var selectedIndex = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tvTitle).apply {
            val selected = selectedIndex == holder.adapterPosition
            isSelected = selected
            text = item
            holder.getView<View>(R.id.viewIndicator).visibility =  if (selected) View.VISIBLE else View.GONE
        }


    }

    fun setSelectedIndex(position: Int) {
        this.selectedIndex = position
        // Rebinding every row clears the previous tag and marks the new one without tracking the
        // old index.
        notifyDataSetChanged()
    }

}
