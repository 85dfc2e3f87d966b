/*
 * Binds each local track row to its song name and a formatted duration, using the quick-adapter
 * base class with its load-more module so the list can page in more tracks.
 */
package com.dorrono.partyroom.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.common.ktx.seconds2ShortHMSString
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemLocalMusicBinding
import com.dorrono.partyroom.entity.NetMusic

class LocalMusicAdapter :
    BaseQuickAdapter<NetMusic, BaseDataBindingHolder<ItemLocalMusicBinding>>(R.layout.item_local_music),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemLocalMusicBinding>, item: NetMusic) {
        // When the holder has no data binding, the row's views are left as they are.
        holder.dataBinding?.apply {
            tvMusicName.text = item.songName
            // `durationSeconds` is in seconds; `seconds2ShortHMSString` formats it for display.
            tvTime.text = item.durationSeconds.seconds2ShortHMSString()
        }
    }
}
