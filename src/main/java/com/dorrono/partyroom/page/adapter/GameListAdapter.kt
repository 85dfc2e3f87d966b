/*
 * Binds each GameConfig to a game card showing its name and list-page icon.
 */
package com.dorrono.partyroom.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemGameCardBinding
import com.dorrono.partyroom.entity.GameConfig

class GameListAdapter : BaseQuickAdapter<GameConfig, BaseDataBindingHolder<ItemGameCardBinding>>(R.layout.item_game_card) {

    override fun convert(holder: BaseDataBindingHolder<ItemGameCardBinding>, item: GameConfig) {
        holder.dataBinding?.let {
            // A null gameName is shown as empty text.
            it.tvGameName.text = item.gameName ?: ""
            ImageLoader.load(it.ivGameIcon, item.listPageIcon)
        }
    }
}
