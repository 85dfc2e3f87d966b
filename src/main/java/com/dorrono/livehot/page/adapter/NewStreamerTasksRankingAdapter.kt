/*
 * Binds one row of a task ranking list: rank, nickname and rank value as text, the avatar with a
 * female placeholder, and a country flag. The flag is loaded only when CountryHelper returns an
 * area entity for the row's country.
 */
package com.dorrono.livehot.page.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.helper.CountryHelper
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.entity.NewStreamerTaskRankingEntity

class NewStreamerTasksRankingAdapter : BaseQuickAdapter<NewStreamerTaskRankingEntity.RankingEntity, BaseViewHolder>(R.layout.item_new_streamer_tasks_ranking) {
    override fun convert(holder: BaseViewHolder, entity: NewStreamerTaskRankingEntity.RankingEntity) {
        holder.setText(R.id.tvNo, entity.rank.toString())
            .setText(R.id.tvName, entity.nickname)
            .setText(R.id.tvDiamond, entity.rankValue.toString())
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val ivArea = holder.getView<ImageView>(R.id.ivArea)
        ImageLoader.load(ivIcon, entity.avatar, R.drawable.ic_default_avatar_woman)
        val areaEntity = CountryHelper.get().getAreaEntity(entity.country)
        // When no area is found the flag load is skipped and the ImageView is left as it was.
        if (areaEntity != null) {
            ImageLoader.load(ivArea, areaEntity.icon)
        }
    }
}
