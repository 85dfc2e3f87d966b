/*
 * Binds online track rows with a 1-based number, the name, a formatted duration and the like
 * state, and highlights the name at one selected position. Taps on the like icon reach the owner
 * through the child click listener.
 */
package com.dorrono.partyroom.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.common.ktx.seconds2ShortHMSString
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemNetMusicBinding
import com.dorrono.partyroom.entity.NetMusic

class NetMusicAdapter :
    BaseQuickAdapter<NetMusic, BaseDataBindingHolder<ItemNetMusicBinding>>(R.layout.item_net_music),
    LoadMoreModule {
    /**
     * -1 matches no position, so no row starts highlighted.
     */
    private var selectedIndex = -1
    init {
        addChildClickViewIds(R.id.ivLike)
    }
    override fun convert(holder: BaseDataBindingHolder<ItemNetMusicBinding>, item: NetMusic) {
        holder.dataBinding?.apply {
            tvIndex.text = "${holder.adapterPosition + 1}"
            tvMusicName.text = item.songName
            tvMusicName.isSelected = selectedIndex == holder.adapterPosition
            tvTime.text = item.durationSeconds.seconds2ShortHMSString()
            ivLike.isSelected = item.like
        }
    }

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        // Every row is rebound so that both the old and the new selection repaint.
        notifyDataSetChanged()
    }
}
