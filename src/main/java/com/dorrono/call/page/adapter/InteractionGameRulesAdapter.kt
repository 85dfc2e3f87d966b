/*
 * Shows static rule pages for an interaction game; each RulePage supplied by the caller gives a
 * title, a description and a local cover image.
 */
package com.dorrono.call.page.adapter

import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R

class InteractionGameRulesAdapter :
    BaseQuickAdapter<InteractionGameRulesAdapter.RulePage, BaseViewHolder>(
        R.layout.item_interaction_game_rule,
        null
    ) {

    override fun convert(holder: BaseViewHolder, item: RulePage) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvDesc, item.desc)
        holder.setImageResource(R.id.ivCover, item.cover)
    }

    data class RulePage(
        val title: String,
        val desc: String,
        @DrawableRes val cover: Int
    )
}
